/*
 * Builds custom alert and input dialogs from layouts and shows short toasts. The alert and input
 * builders share one static dialog reference, and each closes the previous dialog before showing a
 * new one. Button clicks reach the caller's callback as 0 for the positive button and 1 for the
 * negative one. The message wrappers return without showing anything when the activity is
 * finishing.
 */
package org.app.mydukan.utils;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import org.app.mydukan.R;

/**
 * DialogHelper.java: Contains common code for the showing the dialogs
 */

public class DialogHelper {

	/**
	 * Holds the dialog most recently built by showAlertWithButtons or showInputAlert, so opening
	 * one closes the last.
	 */
	private static AlertDialog dialog;

	/**
	 * Shows the message with two buttons and no title or footer.
	 */
	public static void showAlertWithFooter(Activity activity, String message, String buttonText1,
										   String buttonText2, ClickCallback clickCallback) {
		// A finishing activity gets no dialog, so nothing is attached to a window that is being
		// torn down.
		if (!activity.isFinishing()) {
			showAlertWithButtons(activity, null, message, null, buttonText1,
					buttonText2, clickCallback);
		}
	}

	public static void showAlertWithCallback(Activity activity, String message,
											 String buttonText, ClickCallback clickCallback) {
		if (!activity.isFinishing()) {
			showAlertWithButtons(activity, null, message, null, buttonText,
					null, clickCallback);
		}
	}

	/**
	 * Shows one button and no callback, so a click only closes the dialog.
	 */
	public static void showAlert(Activity activity, String message, String buttonText) {
		if (!activity.isFinishing()) {
			showAlertWithButtons(activity, null, message, null, buttonText,
					null, null);
		}
	}

	public static void showAlertWithButton(Activity activity, String message, String footer, String buttonText1, String buttonText2,
										   ClickCallback clickCallback) {
		if (!activity.isFinishing()) {
			showAlertWithButtons(activity, null, message, footer, buttonText1, buttonText2,
					clickCallback);
		}
	}


	/**
	 * A null title leaves the layout's own title text. A null footer or button text leaves that
	 * view in its layout visibility. This method does not check isFinishing itself.
	 */
	public static void showAlertWithButtons(Activity activity, String title,
											String message, String footer, String text1, String text2,
											final ClickCallback callback) {


		// Dismissing a dialog whose window is already gone can throw, so failures are printed and
		// the new dialog is still built.
		try {
			if (dialog != null) {
				dialog.dismiss();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}

		AlertDialog.Builder builder = new AlertDialog.Builder(activity);
		LayoutInflater inflater = activity.getLayoutInflater();
		View dialoglayout = inflater.inflate(R.layout.inflate_alert, null);
		builder.setView(dialoglayout);
		dialog = builder.create();
		// The listener keeps this copy because the static field may point to a newer dialog by the
		// time of the click.
		final AlertDialog shownDialog = dialog;
		// Back presses and outside touches do not close the dialog; only its buttons do.
		dialog.setCancelable(false);

		TextView alert_message = dialoglayout.findViewById(R.id.alert_message);
		TextView alert_title = dialoglayout.findViewById(R.id.alert_title);
		TextView footerTv = dialoglayout.findViewById(R.id.footer);

		if (footer != null) {
			footerTv.setVisibility(View.VISIBLE);
			footerTv.setText(footer);
		}

		if (title != null) {
			alert_title.setText(title);
		}

		alert_message.setText(message);

		View.OnClickListener onClickListener = new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				int type = -1;

				switch (v.getId()) {
				case R.id.alert_positive:
					type = 0;
					break;
				case R.id.alert_negative:
					type = 1;
					break;
				default:
					break;
				}

				// The callback runs before the dialog is dismissed. Only the dialog built by this
				// call is closed, so a dialog opened from the callback stays visible.
				if (callback != null) {
					callback.onClick(type);
				}

				shownDialog.dismiss();
			}
		};

		// Each button appears only when its text is given, and both share one listener that tells
		// them apart by view id.
		if (text1 != null) {
			Button btn = (Button) dialoglayout.findViewById(R.id.alert_positive);
			btn.setText(text1);
			btn.setOnClickListener(onClickListener);
			btn.setVisibility(View.VISIBLE);
		}

		if (text2 != null) {
			Button btn = (Button) dialoglayout.findViewById(R.id.alert_negative);
			btn.setText(text2);
			btn.setOnClickListener(onClickListener);
			btn.setVisibility(View.VISIBLE);
		}

		dialog.show();
	}

	/**
	 * Returns quietly for a null context and prints any failure instead of throwing.
	 */
	public static void showToast(Context context, String message) {

		if (context == null) {
			return;
		}

		try {
			// Empty strings are skipped, while a null message is still passed to Toast.makeText.
			if (message == null || !message.isEmpty()) {
				Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public static void showNetworkError(Context context) {
		try {
			showToast(context, "Please check the internet connection");
		} catch (Resources.NotFoundException e) {
			e.printStackTrace();
		}
	}

	/**
	 * Builds a dialog with a message, an input field and a positive button. The message must not
	 * be null, because equalsIgnoreCase is called on it.
	 */
	public static void showInputAlert(Activity activity, String title,
			String message, String hint, String text1, String text2,
			final InputCallback callback) {

		try {
			if (dialog != null) {
				dialog.dismiss();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}

		AlertDialog.Builder builder = new AlertDialog.Builder(activity);
		LayoutInflater inflater = activity.getLayoutInflater();
		View dialoglayout = inflater.inflate(R.layout.inflate_custom_alert, null);
		builder.setView(dialoglayout);
		dialog = builder.create();
		dialog.setCancelable(false);

		TextView tv = (TextView) dialoglayout.findViewById(R.id.alert_message);
		tv.setVisibility(View.VISIBLE);
		tv.setText(message);

		final EditText et = (EditText) dialoglayout.findViewById(R.id.alert_message2);
		// A message equal to this pincode prompt, ignoring case, also marks the field with an
		// error.
		if(message.equalsIgnoreCase("enter valid Pincode.")){
			et.setError("Pincode");
		}
		et.setHint(hint);
		et.setVisibility(View.VISIBLE);

		TextView alert_title = (TextView) dialoglayout.findViewById(R.id.alert_title);

		if (title != null) {
			alert_title.setText(title);
		}

		View.OnClickListener onClickListener = new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				int type = -1;

				switch (v.getId()) {
				case R.id.alert_positive:
					type = 0;
					break;
				case R.id.alert_negative:
					type = 1;
					break;
				default:
					break;
				}

				if (callback != null) {
					// The callback receives the button index together with the field's current
					// text.
					callback.onInput(type, et.getText().toString());
				}

				// Unlike showAlertWithButtons, this closes whatever dialog the shared field holds
				// at click time. That is a newer dialog if the callback opened one.
				dialog.dismiss();
			}
		};

		if (text1 != null) {
			Button btn = (Button) dialoglayout.findViewById(R.id.alert_positive);
			btn.setText(text1);
			btn.setOnClickListener(onClickListener);
			btn.setVisibility(View.VISIBLE);
		}

		dialog.show();
	}

	/**
	 * Receives 0 for the positive button and 1 for the negative one.
	 */
	public interface ClickCallback {
		void onClick(int index);
	}

	public interface InputCallback {
		void onInput(int index, String text);
	}

	public static void showMessage(Context context, String message) {
		showToast(context, message);
	}

	/** A message with one action button; the callback gets 0 when it is pressed. */
	public static void showActionDialog(Activity activity, String message, String buttonText,
										ClickCallback clickCallback) {
		showAlertWithCallback(activity, message, buttonText, clickCallback);
	}

	public static void showAlert(Activity activity, String message) {
		// Uses "OK" as the single button label.
		showAlert(activity, message, "OK");
	}
}

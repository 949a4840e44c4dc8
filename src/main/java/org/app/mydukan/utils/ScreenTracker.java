/*
 * Shows an interstitial ad to users whose stored ISSUBSCRIBED flag is false, and records each ad
 * event through AnalyticsUtils. When the ad is closed it opens a dialog inviting the user to
 * subscribe. track and trackScreen simply forward to showInterstitialAd. Each request replaces the
 * single static ad field, and the load listener shows whatever ad that field holds when the load
 * completes. In the dialog, the action button and the prime layout both start
 * SubscriptionActivity, and the cancel button dismisses it.
 */
package org.app.mydukan.utils;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import org.app.mydukan.R;
import org.app.mydukan.activites.SubscriptionActivity;
import org.app.mydukan.prefs.AppPreferences;

public class ScreenTracker {

    private static InterstitialAd interstitialAd;

    public static void showInterstitialAd(Context context) {
        // A null context or a subscribed user skips both the ad and the follow-up dialog. The flag
        // defaults to false, so an unset preference still gets ads.
        if (context != null && !AppPreferences.getBoolean(context, "ISSUBSCRIBED", false)) {
            Logger.logDebug("AdRequest2=> TRUE");
            AnalyticsUtils.trackEvent("InterstitialAdRequest");
            interstitialAd = new InterstitialAd(context);
            interstitialAd.setAdUnitId(context.getString(R.string.interstitialAdKey));
            AdRequest adRequest = new AdRequest.Builder().build();
            interstitialAd.loadAd(adRequest);
            interstitialAd.setAdListener(new AdListener() {
                @Override
                public void onAdLoaded() {
                    AnalyticsUtils.trackEvent("InterstitialAdLoaded");
                    // The ad appears the moment loading finishes, not at a point the caller
                    // chooses.
                    interstitialAd.show();
                }

                @Override
                public void onAdFailedToLoad(int errorCode) {
                    AnalyticsUtils.trackEvent("InterstitialAdFailedToLoad");
                }

                @Override
                public void onAdOpened() {
                    AnalyticsUtils.trackEvent("InterstitialAdOpened");
                }

                @Override
                public void onAdClicked() {
                    AnalyticsUtils.trackEvent("InterstitialAdClicked");
                }

                @Override
                public void onAdLeftApplication() {
                    AnalyticsUtils.trackEvent("InterstitialAdLeftApplication");
                }

                @Override
                public void onAdClosed() {
                    AnalyticsUtils.trackEvent("InterstitialAdClosed");
                    // The dialog is opened only from here, so a failed load never leads to the
                    // subscription dialog.
                    ScreenTracker.showPrimeDialog(context);
                }
            });
        }
    }

    private static void showPrimeDialog(Context context) {
        try {
            final Dialog dialog = new Dialog(context);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setCancelable(true);
            dialog.setCanceledOnTouchOutside(true);
            dialog.setContentView(R.layout.templet_dialogboxlayout);

            WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
            // Copying the existing attributes means only width and height change. They are applied
            // after the first show(), and the second show() further down is called on a dialog
            // that is already showing.
            lp.copyFrom(dialog.getWindow().getAttributes());
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
            dialog.show();
            dialog.getWindow().setAttributes(lp);

            final Button startBtn = dialog.findViewById(R.id.actionButton);
            final ImageButton cancelBtn = dialog.findViewById(R.id.img_Cancel);
            final LinearLayout goPrime = dialog.findViewById(R.id.layout_goPrime);

            // If a view id is missing from the layout, the button is null here. The catch below
            // then prints the exception, and the dialog stays on screen without click handlers.
            startBtn.setOnClickListener(view -> {
                onActionButtonClick(context, view);
            });

            goPrime.setOnClickListener(view -> {
                onPrimeLayoutClick(context, view);
            });
            cancelBtn.setOnClickListener(view -> {
                onCancelClick(dialog, view);
            });
            dialog.show();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    private static void onActionButtonClick(Context context, View view) {
        try {
            // Starting an activity from a non-activity context without FLAG_ACTIVITY_NEW_TASK
            // throws; the catch only prints it.
            Intent settingsIntent = new Intent(context, SubscriptionActivity.class);
            context.startActivity(settingsIntent);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    private static void onPrimeLayoutClick(Context context, View view) {
        try {
            Intent settingsIntent = new Intent(context, SubscriptionActivity.class);
            context.startActivity(settingsIntent);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    private static void onCancelClick(Dialog dialog, View view) {
        try {
            dialog.dismiss();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    public static void track(Context context) {
        showInterstitialAd(context);
    }

    public static void trackScreen(Context context) {
        showInterstitialAd(context);
    }
}

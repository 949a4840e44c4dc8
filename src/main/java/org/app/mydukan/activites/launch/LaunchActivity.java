/*
 * Runs the launch screen: login, registration, language choice, privacy policy and a WhatsApp
 * contact button. Data binding hands this activity to the layout, whose click attributes call the
 * public onClick methods. The language button shows the name that LanguageBottomSheet saves in the
 * "language" preferences. The WhatsApp flow checks the READ_CONTACTS permission, looks up the
 * placeholder number in the contacts, and then opens a WhatsApp chat or an add-contact screen.
 */
package org.app.mydukan.activites.launch;

import android.Manifest;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.databinding.DataBindingUtil;

import org.app.mydukan.R;
import org.app.mydukan.activites.BaseActivity;
import org.app.mydukan.activites.PrivacyPolicyActivity;
import org.app.mydukan.activites.signup.LoginActivity;
import org.app.mydukan.activites.signup.RegisterActivity;
import org.app.mydukan.databinding.LaunchBindingBase;

public class LaunchActivity extends BaseActivity {


    public LaunchBindingBase binding;

    /**
     * This number is what isContactExists looks up in onClickWhatsAppBtn.
     */
    String placeholder = "";




    String language;




    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_launch);

        binding.setActivity(this);

        SharedPreferences pref = getSharedPreferences("language", Context.MODE_PRIVATE);
        // Falls back to "English" until LanguageBottomSheet has stored a choice under this key.
        language = pref.getString("LANGAUGE", "English");
        binding.languageButton.setText(language);



    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }


    private void requestContactsPermission() {
        // permissionCheck is only read on API 23 and above. Below that, permissions are granted at
        // install time and no dialog is shown.
        int permissionCheck = 0;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            permissionCheck = checkSelfPermission(Manifest.permission.READ_CONTACTS);
            if (permissionCheck != PackageManager.PERMISSION_GRANTED) {
                new AlertDialog.Builder(LaunchActivity.this).setTitle("Info")
                        .setMessage("Please do not deny any permissions, accept all permissions to enter myDukan")

                        .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // Request code 1 comes back in onRequestPermissionsResult.
                                ActivityCompat.requestPermissions(LaunchActivity.this, new String[]{Manifest.permission.READ_CONTACTS}, 1);
                                dialog.dismiss();

                            }

                        })
                        .setIcon(android.R.drawable.ic_dialog_alert)
                        .show();
            }
        }
    }


    public void openWhatsApp() {

        Uri uri = Uri.parse("smsto:" + "+911234567890");


        // A package that is installed but disabled counts as not installed (see
        // isPackageInstalled).
        boolean isAppInstalled = isPackageInstalled("com.whatsapp");
        if (isAppInstalled) {
            Intent whatsappIntent = new Intent(Intent.ACTION_SENDTO, uri);

            whatsappIntent.setPackage("com.whatsapp");

            // setPackage limits the chooser to WhatsApp, so it opens a chat straight to the smsto
            // number.
            startActivity(Intent.createChooser(whatsappIntent, ""));
        } else {
            uri = Uri.parse("market://details?id=com.whatsapp");
            Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
            // The market: scheme needs a store app. If none handles it, ActivityNotFoundException
            // falls back to the store's web page.
            try {
                startActivity(goToMarket);
            } catch (ActivityNotFoundException e) {
                startActivity(new Intent(Intent.ACTION_VIEW,
                        Uri.parse("https://play.google.com/store/apps/details?id=com.whatsapp&hl=en_IN")));
            }
        }
    }

    private boolean isPackageInstalled(String packagename) {
        PackageManager packageManager = getPackageManager();
        try {
            // getPackageInfo throws NameNotFoundException for a missing package, so control
            // reaches the catch and returns false.
            packageManager.getPackageInfo(packagename, PackageManager.GET_ACTIVITIES);
            ApplicationInfo appInfo = packageManager.getApplicationInfo(packagename, 0);
            return appInfo.enabled;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return false;
    }


    public boolean isContactExists(Context context, String number) {
        // PhoneLookup matches numbers loosely, so different formats of one number can match.
        // Uri.encode keeps symbols such as '+' intact in the path.
        Uri lookupUri = Uri.withAppendedPath(ContactsContract.PhoneLookup.CONTENT_FILTER_URI, Uri.encode(number));
        String[] mPhoneNumberProjection = {"", ContactsContract.PhoneLookup.NUMBER, ContactsContract.PhoneLookup.DISPLAY_NAME};
        // query can return null; the finally block closes the cursor on both return paths.
        Cursor cur = context.getContentResolver().query(lookupUri, mPhoneNumberProjection, null, null, null);
        try {
            if (cur != null) {
                // moveToFirst is true when at least one contact matches.
                if (cur.moveToFirst()) {
                    return true;
                }
            }
        } finally {
            if (cur != null)
                cur.close();
        }
        return false;
    }


    public void openAddContact() {
        try {
            Intent intent = new Intent(ContactsContract.Intents.Insert.ACTION);
            intent.setType(ContactsContract.RawContacts.CONTENT_TYPE);

            intent.putExtra(ContactsContract.Intents.Insert.NAME, "MyDukan")
                    .putExtra(ContactsContract.Intents.Insert.PHONE, "");

            // Request code 1; onActivityResult only passes the result to super.
            this.startActivityForResult(intent, 1);
        } catch (Exception e) {
            dismissProgressDialog();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // grantResults can be empty when the permission request is interrupted, so its length is
        // checked before index 0 is read.
        if (grantResults.length > 0) {
            if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            }
        }
    }

    @Override
    public void onBackPressed() {
        finish();
        super.onBackPressed();
    }

    public void onClickRegister(View view) {
        openActivity(this, RegisterActivity.class);
    }

    public void onClickLogin(View view) {
        // Passes an empty Bundle, so LoginActivity receives no extras.
        openActivityWithExtrasAndFinish(this, LoginActivity.class, new Bundle());
    }

    public void onClickLanguage(View view) {
        // Each click builds a new sheet. getTag() on a fragment that was never added returns null,
        // so the sheet is shown without a tag.
        LanguageBottomSheet bottomSheetDialogFragment = new LanguageBottomSheet();
        bottomSheetDialogFragment.show(
                getSupportFragmentManager(), bottomSheetDialogFragment.getTag());
    }

    public void onClickWhatsAppBtn(View view) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            int permissionCheck = checkSelfPermission(Manifest.permission.READ_CONTACTS);
            if (permissionCheck == PackageManager.PERMISSION_GRANTED) {
                // The contact query runs twice. If the contact list does not change between the
                // two lookups, exactly one of WhatsApp or add-contact opens per click.
                if (isContactExists(this, placeholder)) {
                    openWhatsApp();
                }

                if (!isContactExists(this, placeholder)) {
                    openAddContact();
                }

            } else {
                // Without the permission, the click only asks for it; the user has to tap again
                // after granting it.
                requestContactsPermission();
            }

        } else {
            if (isContactExists(this, placeholder)) {
                openWhatsApp();
            }

            if (!isContactExists(this, placeholder)) {
                openAddContact();
            }
        }
    }

    public void onClickPravecyPolicy(View view) {
        try {
            startActivity(new Intent(this, PrivacyPolicyActivity.class));
            // Slides in with right_enter and left_out. A failed start is only printed, and the
            // screen stays as it is.
            overridePendingTransition(R.anim.right_enter, R.anim.left_out);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}

/*
 * Sends an email off the UI thread through MailSender. The caller passes recipient, subject and
 * body as the first three execute arguments, and the sender account and password are read from
 * string resources. Any exception is caught and its message is passed to publishProgress instead
 * of being thrown, and the task's result is always null.
 */
package org.app.mydukan.mail;

import android.app.Activity;
import android.os.AsyncTask;

import org.app.mydukan.R;
import org.app.mydukan.utils.Logger;

public class SendMailTask extends AsyncTask {
    private Activity activity;

    public SendMailTask(Activity activity) {
        this.activity = activity;
    }

    @Override
    protected void onPreExecute() {

    }

    @Override
    protected Object doInBackground(Object... args) {
        try {
            Logger.log("Processing input....");
            MailSender sender = new MailSender(activity.getString(R.string.mail_sender_account),
                        activity.getString(R.string.mail_sender_password),
                    args[0].toString(), args[1].toString(), args[2].toString());
            Logger.log("Preparing mail message....");
            sender.buildMessage();
            Logger.log("Sending email....");
            sender.send();
            Logger.log("Email Sent.");
            Logger.log("SendMailTask : Mail Sent.");
        }catch (Exception e) {
           // Failures from building, connecting or sending all arrive here, so only the exception
           // message reaches progress handling.
           publishProgress(e.getMessage());
        }

        return null;
    }
}

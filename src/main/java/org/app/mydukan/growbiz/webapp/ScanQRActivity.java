package org.app.mydukan.growbiz.webapp;

import org.app.mydukan.activites.BaseActivity;

/**
 * The QR scan screen opened from the home menu and the add-stocks notification.
 */
public class ScanQRActivity extends BaseActivity {
}

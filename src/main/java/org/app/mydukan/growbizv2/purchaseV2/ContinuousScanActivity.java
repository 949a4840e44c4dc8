package org.app.mydukan.growbizv2.purchaseV2;

import org.app.mydukan.activites.BaseActivity;

/**
 * The continuous IMEI scanner screen; the scanning fragments take their log tag from its name.
 */
public class ContinuousScanActivity extends BaseActivity {
}

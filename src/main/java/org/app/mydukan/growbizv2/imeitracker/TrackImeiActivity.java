package org.app.mydukan.growbizv2.imeitracker;

import org.app.mydukan.activites.BaseActivity;

/**
 * The IMEI tracker screen opened from the home menu.
 */
public class TrackImeiActivity extends BaseActivity {
}

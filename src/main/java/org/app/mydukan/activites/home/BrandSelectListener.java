/*
 * Callback that passes the BrandModel a user picked to a listener.
 */
package org.app.mydukan.activites.home;

import org.app.mydukan.models.BrandModel;

public interface BrandSelectListener {
    void onBrandSelected(BrandModel content);
}

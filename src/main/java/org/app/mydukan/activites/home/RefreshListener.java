/*
 * Single-method callback interface with a no-argument refresh() request.
 */
package org.app.mydukan.activites.home;

interface RefreshListener {
    void refresh();
}

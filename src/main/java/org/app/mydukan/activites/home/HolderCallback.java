/*
 * Marker interface with no methods, used as the callback type held by ListenerHolder.
 */
package org.app.mydukan.activites.home;

public interface HolderCallback {}

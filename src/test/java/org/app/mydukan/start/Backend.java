/*
 * Gathers one instance of every backend route group into a single array so the start runner can
 * serve them all from one server; the private constructor keeps the class from being instantiated.
 */
package org.app.mydukan.start;

import org.app.mydukan.backend.BackendServer;
import org.app.mydukan.backend.FeedRoutes;

/** Every part's routes of the backend stand-in, as the start runner serves them. */
final class Backend {
    static final BackendServer.Routes[] ROUTES = {new org.app.mydukan.backend.CatalogueRoutes(), new org.app.mydukan.backend.CommerceRoutes(),
            new org.app.mydukan.backend.AccountRoutes(), new FeedRoutes(), new org.app.mydukan.backend.GrowbizRoutes(),
            new org.app.mydukan.backend.PostRoutes()};

    private Backend() {
    }
}

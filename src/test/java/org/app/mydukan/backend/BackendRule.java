/*
 * Starts a server with the given routes before each test, points ApiClient at its URL, and
 * afterwards clears that URL before stopping the server. The public server field lets tests seed
 * and read its store.
 */
package org.app.mydukan.backend;

import org.app.mydukan.api.ApiClient;
import org.junit.rules.ExternalResource;

/** Serves each test the backend stand-in with the given routes, with every API pointed at it, and stops it after. */
public final class BackendRule extends ExternalResource {
    private final BackendServer.Routes[] routes;
    public BackendServer server;

    public BackendRule(BackendServer.Routes... routes) {
        this.routes = routes;
    }

    @Override
    protected void before() throws Exception {
        server = BackendServer.start(routes);
        ApiClient.setBaseUrl(server.url());
    }

    @Override
    protected void after() {
        // The base URL is cleared before the stop, so no client is left pointing at a stopped
        // server.
        ApiClient.setBaseUrl(null);
        server.stop();
    }
}

package org.app.mydukan.backend;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The commerce part's endpoints on the backend stand-in: the marketplace services, kept in the
 * "marketplaceServices" table with a "status" each, and the user's purchases page; the mall orders,
 * kept in the "mallOrders" table, of the user whose login token the "sessions" table holds; the active
 * exchange orders of the user's exchanges, kept in the "xchangeOrders" table.
 */
public class CommerceRoutes implements BackendServer.Routes {
    @Override
    public void register(final BackendServer server) {
        server.route("GET", "getMarketplaceServices", request -> {
            List<Object> services = new ArrayList<>();
            for (Map<String, Object> service : server.store.<Map<String, Object>>all("marketplaceServices")) {
                if (service.get("status").equals(request.query("status"))) services.add(service);
            }
            Map<String, Object> body = new LinkedHashMap<>();
            body.put("userWebUrl", server.url() + "marketplace/purchases");
            body.put("marketPlaceService", services);
            return body;
        });
        server.route("GET", "getOrdersHistory", request -> {
            Object userId = server.store.get("sessions", request.token);
            if (userId == null) return BackendServer.error(401, "Not logged in");
            List<Object> orders = new ArrayList<>();
            for (Map<String, Object> order : server.store.<Map<String, Object>>all("mallOrders")) {
                if (userId.equals(order.get("userId"))) orders.add(order);
            }
            Map<String, Object> body = new LinkedHashMap<>();
            body.put("usersOrderList", orders);
            return body;
        });
        server.route("POST", "getXchangeQuotes", request -> {
            List<String> xchanges = new ArrayList<>();
            request.json().getAsJsonObject().getAsJsonArray("xchanges").forEach(id -> xchanges.add(id.getAsString()));
            List<Object> orders = new ArrayList<>();
            for (Map<String, Object> order : server.store.<Map<String, Object>>all("xchangeOrders")) {
                if (xchanges.contains(order.get("xchanges")) && Boolean.TRUE.equals(order.get("active"))) orders.add(order);
            }
            Map<String, Object> body = new LinkedHashMap<>();
            body.put("orders", orders);
            return body;
        });
    }
}

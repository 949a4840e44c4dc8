package org.app.mydukan.backend;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The catalogue's endpoints of the backend stand-in: brands, price lists, price drops, products,
 * schemes. Rows are maps in the {@link Store}; each handler filters them by its query parameters.
 */
public class CatalogueRoutes implements BackendServer.Routes {

    /** The rows of a table whose fields equal the request's query values for the given keys (field=query). */
    static List<Map<String, Object>> match(BackendServer server, String table, BackendServer.Request request, String... keys) {
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Map<String, Object> row : server.store.<Map<String, Object>>all(table)) {
            boolean ok = true;
            for (String key : keys) {
                String[] fieldQuery = key.split("=");
                String wanted = request.query(fieldQuery[fieldQuery.length - 1]);
                ok &= wanted == null || wanted.equals(String.valueOf(row.get(fieldQuery[0])));
            }
            if (ok) rows.add(row);
        }
        return rows;
    }

    static Map<String, Object> body(String key, Object value) {
        Map<String, Object> body = new HashMap<>();
        body.put("status", 200);
        body.put(key, value);
        return body;
    }

    /** A request without the login token is refused as the app expects. */
    static BackendServer.Reply unsigned(BackendServer.Request request) {
        return request.token == null || request.token.isEmpty() ? BackendServer.error(401, "Invalid Token") : null;
    }

    @Override
    public void register(BackendServer server) {
        server.route("GET", "getBrands", r -> unsigned(r) != null ? unsigned(r)
                : body("brands", match(server, "brands", r, "category=categoryId")));
        server.route("GET", "getPriceList", r -> {
            if (unsigned(r) != null) return unsigned(r);
            List<Map<String, Object>> prices = match(server, "prices", r, "brandId=pricelistId", "monthId", "year");
            List<Object> dtos = new ArrayList<>();
            if (!prices.isEmpty()) dtos.add(body("prices", prices));
            return body("responseDtos", dtos);
        });
        server.route("GET", "getPriceDrops", r -> unsigned(r) != null ? unsigned(r)
                : body("priceDropModels", match(server, "priceDrops", r, "month", "year", "categoryId")));
        // Schemes: by brand and month, or (p3) the user's favourites; each marked with the user's favourite flag.
        server.route("GET", "getSchemes", r -> {
            if (unsigned(r) != null) return unsigned(r);
            List<Map<String, Object>> schemes = new ArrayList<>();
            for (Map<String, Object> scheme : match(server, "schemes", r, "brand=schemeParam", "monthId", "year", "active")) {
                boolean fav = server.store.get("favourites", r.token + ":" + scheme.get("id")) != null;
                if (!"true".equals(r.query("p3")) || fav) {
                    Map<String, Object> copy = new HashMap<>(scheme);
                    copy.put("isFavorite", fav);
                    schemes.add(copy);
                }
            }
            return body("schemes", schemes);
        });
        server.route("GET", "getSchemeDetails", r -> unsigned(r) != null ? unsigned(r)
                : body("schemes", match(server, "schemes", r, "id=schemeId")));
        server.route("POST", "setSchemeFavourite", r -> {
            if (unsigned(r) != null) return unsigned(r);
            if (server.store.get("schemes", r.query("schemeId")) == null) return BackendServer.error(404, "No such scheme");
            String key = r.token + ":" + r.query("schemeId");
            if (Boolean.parseBoolean(r.query("isFav"))) server.store.put("favourites", key, r.json());
            else server.store.remove("favourites", key);
            return body("message", Boolean.parseBoolean(r.query("isFav")) ? "Added to favourites" : "Removed from favourites");
        });
    }
}

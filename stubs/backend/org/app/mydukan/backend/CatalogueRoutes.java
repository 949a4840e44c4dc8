package org.app.mydukan.backend;

import java.util.ArrayList;
import java.util.Collections;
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

    private static Map<String, Object> earning(String idKey, String id, String nameKey, Object name) {
        Map<String, Object> row = new HashMap<>();
        row.put(idKey, id);
        row.put(nameKey, name);
        return row;
    }

    /** Adds a profit and a sale to the running total (one entry) of a brand's or model's earnings. */
    @SuppressWarnings("unchecked")
    private static void add(Map<String, Object> row, String key, double profit, double amount) {
        Map<String, Object> total = ((List<Map<String, Object>>) row.computeIfAbsent(key, k -> new ArrayList<>(Collections.singletonList(new HashMap<>())))).get(0);
        total.merge("totalProfit", profit, (a, b) -> (Double) a + (Double) b);
        total.merge("totalSelloutAmount", amount, (a, b) -> (Double) a + (Double) b);
    }

    @SuppressWarnings("unchecked")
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
        // A product's store prices: the product with one price entry holding its stores' rows.
        server.route("GET", "getStorePrices", r -> {
            if (unsigned(r) != null) return unsigned(r);
            Map<String, Object> price = new HashMap<>();
            price.put("storePrice", match(server, "storePrices", r, "productId"));
            Map<String, Object> product = new HashMap<>();
            product.put("productId", r.query("productId"));
            product.put("productPrice", Collections.singletonList(price));
            return body("products", Collections.singletonList(product));
        });
        server.route("GET", "getPriceDrops", r -> unsigned(r) != null ? unsigned(r)
                : body("priceDropModels", match(server, "priceDrops", r, "month", "year", "categoryId")));
        // Products of a brand whose series or name matches the query; a product's details with its specifications.
        server.route("GET", "getProductsByBrand", r -> {
            if (unsigned(r) != null) return unsigned(r);
            List<Map<String, Object>> products = new ArrayList<>();
            String query = r.query("query") == null ? "" : r.query("query").toLowerCase();
            for (Map<String, Object> product : match(server, "products", r, "productBrand=brandId")) {
                if (query.equals(String.valueOf(product.get("productBrandSeries")).toLowerCase())
                        || String.valueOf(product.get("primaryName")).toLowerCase().contains(query)) products.add(product);
            }
            return body("products", products);
        });
        server.route("GET", "getProductDetails", r -> {
            if (unsigned(r) != null) return unsigned(r);
            List<Map<String, Object>> products = match(server, "products", r, "productId");
            List<Object> details = new ArrayList<>();
            for (Map<String, Object> product : products) details.add(Collections.singletonMap("productDetails", product.get("details")));
            Map<String, Object> reply = body("products", products);
            reply.put("productDetails", details);
            return reply;
        });
        server.route("GET", "searchProducts", r -> {
            if (unsigned(r) != null) return unsigned(r);
            List<Map<String, Object>> found = new ArrayList<>();
            String text = String.valueOf(r.query("newText")).toLowerCase();
            for (Map<String, Object> product : server.store.<Map<String, Object>>all("products")) {
                if ((product.get("primaryName") + " " + product.get("brandName")).toLowerCase().contains(text)) found.add(product);
            }
            return body("products", found);
        });
        // Phone finder: the RAM sizes and categories on offer, and the phones that pass the posted filters.
        server.route("GET", "getFinderFilters", r -> {
            java.util.Set<Object> rams = new java.util.TreeSet<>(), categories = new java.util.TreeSet<>();
            for (Map<String, Object> phone : server.store.<Map<String, Object>>all("finderProducts")) {
                rams.add(phone.get("ram"));
                categories.addAll((List<?>) phone.get("productCategories"));
            }
            Map<String, Object> lists = new HashMap<>();
            lists.put("ramFilterList", rams);
            lists.put("bestCategoryFilterList", categories);
            return Collections.singletonMap("response", lists);
        });
        server.route("POST", "getProducts", r -> {
            if (unsigned(r) != null) return unsigned(r);
            com.google.gson.JsonObject filter = r.json().getAsJsonObject();
            List<String> rams = new ArrayList<>(), categories = new ArrayList<>();
            if (filter.has("ram")) filter.getAsJsonArray("ram").forEach(ram -> rams.add(ram.getAsJsonObject().get("value").getAsString()));
            if (filter.has("categoryName")) filter.getAsJsonArray("categoryName").forEach(name -> categories.add(name.getAsString()));
            List<Map<String, Object>> phones = new ArrayList<>();
            for (Map<String, Object> phone : server.store.<Map<String, Object>>all("finderProducts")) {
                double dp = ((Number) phone.get("dp")).doubleValue();
                if ((rams.isEmpty() || rams.contains(phone.get("ram")))
                        && (categories.isEmpty() || !Collections.disjoint(categories, (List<?>) phone.get("productCategories")))
                        && (!filter.has("lowDp") || filter.get("lowDp").isJsonNull() || dp >= filter.get("lowDp").getAsDouble())
                        && (!filter.has("highDp") || filter.get("highDp").isJsonNull() || dp <= filter.get("highDp").getAsDouble())) {
                    phones.add(phone);
                }
            }
            return Collections.singletonMap("products", phones);
        });
        server.route("GET", "getServiceCenters", r -> {
            if (unsigned(r) != null) return unsigned(r);
            List<Map<String, Object>> centres = match(server, "serviceCenters", r, "brandId", "state", "city");
            Map<String, Object> reply = body("serviceCenters", centres);
            reply.put("message", centres.isEmpty() ? "No Records Found" : "Service centres");
            return reply;
        });
        server.route("GET", "getSubscriptions", r -> unsigned(r) != null ? unsigned(r) : body("subscriptions", server.store.all("plans")));
        // The payment order's checksum, kept with the order; the gateway reads it back as "CHECKSUMHASH=>value".
        server.route("POST", "getChecksum", r -> {
            Map<String, String> order = new HashMap<>();
            r.json().getAsJsonObject().entrySet().forEach(e -> order.put(e.getKey(), e.getValue().getAsString()));
            String checksum = Integer.toHexString(new java.util.TreeMap<>(order).toString().hashCode());
            order.put("CHECKSUMHASH", checksum);
            server.store.put("orders", order.get("ORDER_ID"), order);
            return "CHECKSUMHASH=>" + checksum;
        });
        // Scheme calculator: each sale in the period earns its units times the payout of the user's scheme on that model.
        server.route("GET", "getSchemeEarnings", r -> {
            if (unsigned(r) != null) return unsigned(r);
            double earned = 0, sold = 0, bought = 0;
            Map<String, Map<String, Object>> brands = new java.util.LinkedHashMap<>(), products = new java.util.LinkedHashMap<>();
            for (Map<String, Object> sale : server.store.<Map<String, Object>>all("sales")) {
                String date = (String) sale.get("date");
                if (date.compareTo(r.query("fromDate")) < 0 || date.compareTo(r.query("toDate")) > 0) continue;
                double amount = ((Number) sale.get("amount")).doubleValue();
                sold += amount;
                bought += ((Number) sale.get("purchase")).doubleValue();
                for (Map<String, Object> scheme : server.store.<Map<String, Object>>all("userSchemes")) {
                    if (!scheme.get("productId").equals(sale.get("productId")) || !r.token.equals(scheme.get("token"))) continue;
                    double profit = ((Number) sale.get("units")).doubleValue() * ((Number) scheme.get("payout")).doubleValue();
                    earned += profit;
                    add(products.computeIfAbsent((String) scheme.get("productId"), id -> earning("productId", id, "primaryName", scheme.get("primaryName"))), "earnings", profit, amount);
                    Map<String, Object> brand = brands.computeIfAbsent((String) scheme.get("brandId"), id -> earning("brandId", id, "brandName", scheme.get("brandName")));
                    add(brand, "brandEarnings", profit, amount);
                    List<Object> models = (List<Object>) brand.computeIfAbsent("productEarnings", k -> new ArrayList<>());
                    if (!models.contains(products.get(scheme.get("productId")))) models.add(products.get(scheme.get("productId")));
                }
            }
            Map<String, Object> totals = new HashMap<>();
            totals.put("earnings", earned);
            totals.put("sales", sold);
            totals.put("purchase", bought);
            Map<String, Object> reply = body("aggregatedTotals", totals);
            reply.put("retailerTypeConfigured", server.store.get("retailerTypes", r.token) != null);
            reply.put("brandEarnings", new ArrayList<>(brands.values()));
            reply.put("productEarnings", new ArrayList<>(products.values()));
            return reply;
        });
        // Scheme setup: brands by name, a brand's top models, and the saved scheme's model payouts,
        // which become the user's scheme rows that the earnings above are worked out from.
        server.route("GET", "getSchemeBrands", r -> {
            if (unsigned(r) != null) return unsigned(r);
            List<Map<String, Object>> brands = new ArrayList<>();
            for (Map<String, Object> brand : server.store.<Map<String, Object>>all("brands")) {
                if (String.valueOf(brand.get("name")).toLowerCase().contains(String.valueOf(r.query("categoryId")).toLowerCase())) brands.add(brand);
            }
            return body("brands", brands);
        });
        server.route("GET", "getTopProducts", r -> unsigned(r) != null ? unsigned(r)
                : body("topProducts", match(server, "products", r, "productBrand=brandId")));
        server.route("POST", "saveSchemeDetails", r -> {
            if (unsigned(r) != null) return unsigned(r);
            List<Map<String, Object>> saved = new ArrayList<>();
            for (com.google.gson.JsonElement element : r.json().getAsJsonObject().getAsJsonArray("userSchemes")) {
                Map<String, Object> scheme = BackendServer.GSON.fromJson(element, Map.class);
                List<Map<String, Object>> groups = (List<Map<String, Object>>) scheme.get("slabGroups");
                if (scheme.get("brandId") == null || groups == null || groups.isEmpty()) return BackendServer.error(400, "Brand and payouts are required");
                for (Map<String, Object> product : (List<Map<String, Object>>) groups.get(0).get("products")) {
                    Map<String, Object> row = new HashMap<>(product);
                    row.put("token", r.token);
                    row.put("brandId", scheme.get("brandId"));
                    row.put("brandName", scheme.get("brandName"));
                    row.put("schemeName", scheme.get("schemeName"));
                    row.put("primaryName", product.get("productName"));
                    row.put("payout", product.get("payoutValue"));
                    row.put("userSchemeSlabId", server.store.nextId());
                    saved.add(server.store.put("userSchemes", (String) row.get("userSchemeSlabId"), row));
                }
            }
            Map<String, Object> reply = body("userSchemes", saved);
            reply.put("message", "Scheme saved");
            return reply;
        });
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

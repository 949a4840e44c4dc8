package org.app.mydukan.backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The commerce part's endpoints on the backend stand-in: the marketplace services, kept in the
 * "marketplaceServices" table with a "status" each, and the user's purchases page; the mall orders,
 * kept in the "mallOrders" table, of the user whose login token the "sessions" table holds; the active
 * exchange orders of the user's exchanges, kept in the "xchangeOrders" table; the bid framework's
 * requests for quotation, one "artifacts" row per item ordered, and their "bids", ranked by price;
 * the mall's order forms ("mallOrderForms"), filled from the "mallProducts" and "mallStores" catalogue
 * and priced on each change; the mall's payment options per user group ("paymentOptions", each with its "groupId"), and the
 * order placed from one of the user's "mallOrderForms", which becomes a "mallOrders" row.
 */
public class CommerceRoutes implements BackendServer.Routes {
    @Override
    @SuppressWarnings("unchecked")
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
        server.route("POST", "createQuote", request -> {
            JsonObject body = request.json().getAsJsonObject();
            Map<String, Object> order = server.store.get("xchangeOrders", body.get("orderId").getAsString());
            if (order == null) return BackendServer.error(404, "No order");
            for (JsonElement line : body.getAsJsonArray("items")) {
                JsonObject wanted = line.getAsJsonObject();
                for (Map<String, Object> item : (List<Map<String, Object>>) order.get("items")) {
                    if (!String.valueOf(item.get("itemId")).equals(wanted.get("itemId").getAsString())) continue;
                    int quoteId = Integer.parseInt(server.store.nextId());
                    server.store.put("xchangeQuotes", String.valueOf(quoteId), map("quoteId", quoteId, "orderId", order.get("orderId"),
                            "itemId", item.get("itemId"), "quantity", value(wanted, "quantity"), "remark", value(wanted, "remarks"),
                            "bidPrice", value(wanted, "bidPrice"), "sellQuote", value(body, "isSell"), "userDetails", value(body, "userDetails"), "quoteStatus", 0));
                    item.put("quote", map("quoteId", quoteId, "quantity", value(wanted, "quantity"), "remark", value(wanted, "remarks")));
                }
            }
            order.put("isQuote", true);
            return map("orders", java.util.Collections.singletonList(order));
        });
        // The user's own orders (all, buy or sell) or those the user quoted on, active ones or past ones.
        server.route("GET", "getOrders", request -> {
            Object userId = server.store.get("sessions", request.token);
            if (userId == null) return BackendServer.error(401, "Not logged in");
            String kind = request.query("p3");
            List<Object> quoted = new ArrayList<>();
            for (Map<String, Object> quote : server.store.<Map<String, Object>>all("xchangeQuotes")) {
                Object by = quote.get("userDetails") instanceof Map ? ((Map<?, ?>) quote.get("userDetails")).get("userId") : null;
                if (userId.equals(by)) quoted.add(String.valueOf(quote.get("orderId")));
            }
            List<Object> orders = new ArrayList<>();
            for (Map<String, Object> order : server.store.<Map<String, Object>>all("xchangeOrders")) {
                boolean mine = kind.equals("my_quote") ? quoted.contains(String.valueOf(order.get("orderId"))) : userId.equals(order.get("userId"))
                        && (kind.equals("all") || kind.equals("my_order") || kind.equals(order.get("orderType")));
                if (mine && order.get("active").equals(Boolean.parseBoolean(request.query("p4")))) orders.add(order);
            }
            return page(orders, "orders", request.query("page"), request.query("pageSize"));
        });
        // A quote action on an order's item: success confirms the item with the IMEIs handed over, cancel cancels it.
        server.route("POST", "updateOrder", request -> {
            JsonObject body = request.json().getAsJsonObject();
            Map<String, Object> order = server.store.get("xchangeOrders", body.get("orderId").getAsString());
            if (order == null) return BackendServer.error(404, "No order");
            for (Map<String, Object> item : (List<Map<String, Object>>) order.get("items")) {
                if (!String.valueOf(item.get("itemId")).equals(body.get("itemId").getAsString())) continue;
                int action = body.get("actionType").getAsInt();
                if (action == 4) {
                    List<Object> imeis = new ArrayList<>();
                    body.getAsJsonArray("imeis").forEach(imei -> imeis.add(map("imei", imei.getAsString())));
                    item.put("imeis", imeis);
                    item.put("lifecycleStage", 3);
                } else if (action == 2) {
                    item.put("lifecycleStage", 5);
                }
                return map("orderId", order.get("orderId"), "itemId", item.get("itemId"), "lifecycleStage", item.get("lifecycleStage"));
            }
            return BackendServer.error(404, "No item");
        });
        server.route("GET", "getOrderDetails", request -> {
            Map<String, Object> order = server.store.get("xchangeOrders", request.query("orderId"));
            if (order == null) return BackendServer.error(404, "No order");
            Map<String, Object> view = new LinkedHashMap<>(order);
            view.put("isCreator", order.get("userId").equals(server.store.get("sessions", request.token)));
            return map("data", view);
        });
        // The screens ask for the best quotes of one item (sent as "orderId"): lowest price first, unpriced last.
        server.route("GET", "getBestQuotes", request -> {
            List<Map<String, Object>> quotes = new ArrayList<>();
            for (Map<String, Object> quote : server.store.<Map<String, Object>>all("xchangeQuotes")) {
                if (String.valueOf(quote.get("itemId")).equals(request.query("orderId"))) quotes.add(quote);
            }
            quotes.sort(Comparator.comparingDouble(q -> q.get("bidPrice") == null ? Double.MAX_VALUE : ((Number) q.get("bidPrice")).doubleValue()));
            int from = Math.min(quotes.size(), Integer.parseInt(request.query("offset")));
            return quotes.subList(from, Math.min(quotes.size(), from + Integer.parseInt(request.query("limit"))));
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
        registerBids(server);
        registerMall(server);
    }

    /** Sets a product's quantity on the form, adding the product from the catalogue if new, and reprices the form. */
    @SuppressWarnings("unchecked")
    private static void putProduct(BackendServer server, Map<String, Object> form, JsonObject line) {
        List<Map<String, Object>> products = (List<Map<String, Object>>) form.get("orderProductList");
        String productId = line.get("productId").getAsString();
        Map<String, Object> product = null;
        for (Map<String, Object> p : products) if (String.valueOf(p.get("product")).equals(productId)) product = p;
        if (product == null) {
            Map<String, Object> item = server.store.get("mallProducts", productId);
            product = map("product", Long.parseLong(productId), "primaryName", item.get("primaryName"), "productPrice", item.get("price"),
                    "minQuantityValue", item.get("minQuantity"), "maxQuantityValue", item.get("maxQuantity"));
            products.add(product);
        }
        product.put("productQuantity", line.get("productQuantity").getAsInt());
        int quantity = 0;
        double gross = 0;
        for (Map<String, Object> p : products) {
            quantity += (Integer) p.get("productQuantity");
            gross += ((Number) p.get("productPrice")).doubleValue() * (Integer) p.get("productQuantity");
        }
        form.put("orderFormPrice", map("totalQuantity", quantity, "grossPrice", gross, "totalPriceOfPrice", gross));
    }

    /** The exchange's product search: names containing the text, or the trending products when asked for. */
    private static Object searchXchangeProducts(BackendServer server, BackendServer.Request request) {
        boolean trending = Boolean.parseBoolean(request.query("trendingOnly"));
        String text = request.query("text").toLowerCase();
        List<Object> found = new ArrayList<>();
        for (Map<String, Object> product : server.store.<Map<String, Object>>all("xchangeProducts")) {
            if (trending ? Boolean.TRUE.equals(product.get("trending")) : String.valueOf(product.get("primaryName")).toLowerCase().contains(text)) found.add(product);
        }
        return map(trending ? "trendingProducts" : "products", found);
    }

    /** An exchange order of the signed-in user, open to quotes from the dealers of its exchange. */
    private static Object createXchangeOrder(BackendServer server, BackendServer.Request request, JsonObject body) {
        Object userId = server.store.get("sessions", request.token);
        if (userId == null) return BackendServer.error(401, "Not logged in");
        int orderId = Integer.parseInt(server.store.nextId());
        List<Object> items = new ArrayList<>(), confirmed = new ArrayList<>();
        for (JsonElement line : body.getAsJsonArray("items")) {
            JsonObject item = line.getAsJsonObject();
            items.add(map("itemId", Integer.parseInt(server.store.nextId()), "productName", value(item, "productName"), "quantity", value(item, "quantity"),
                    "expectedPrice", value(item, "expectedPrice"), "productColor", value(item, "productColor"), "comment", value(item, "comment"),
                    "active", true, "lifecycleStage", 0, "userId", userId, "buyerDetails", server.store.get("users", (String) userId)));
            confirmed.add(map("name", value(item, "productName"), "color", value(item, "productColor"),
                    "quantity", item.get("quantity").getAsString(), "expectedPrice", value(item, "expectedPrice")));
        }
        server.store.put("xchangeOrders", String.valueOf(orderId), map("orderId", orderId, "userId", userId,
                "orderType", Boolean.TRUE.equals(value(body, "sell")) ? "sell" : "buy", "xchanges", value(body, "xchanges"),
                "validTill", value(body, "validTill"), "orderAddress", value(body, "orderAddress"), "active", true, "isQuote", false,
                "isCreator", false, "items", items));
        return new BackendServer.Reply(201, map("orderId", orderId, "items", confirmed));
    }

    @SuppressWarnings("unchecked")
    private void registerMall(final BackendServer server) {
        // A store's products, a page of "p17" at a time, in the shape the mall's lists read.
        server.route("GET", "getStoreProductListings", request -> {
            List<Object> products = new ArrayList<>();
            for (Map<String, Object> item : server.store.<Map<String, Object>>all("mallProducts")) {
                if (String.valueOf(item.get("storeId")).equals(request.query("p1"))) products.add(listing(item));
            }
            int size = Integer.parseInt(request.query("p17")), from = Math.min(products.size(), Integer.parseInt(request.query("skip")) * size);
            return map("status", 200, "totalNumberOfRecords", products.size(), "products", products.subList(from, Math.min(products.size(), from + size)));
        });
        server.route("GET", "getProductListing", request -> {
            Map<String, Object> item = server.store.get("mallProducts", request.query("itemId"));
            return map("productList", item == null ? new ArrayList<>() : java.util.Collections.singletonList(listing(item)));
        });
        server.route("POST", "syncOrderForm", request -> {
            JsonObject body = request.json().getAsJsonObject();
            String id = server.store.nextId();
            Map<String, Object> form = map("id", id, "userId", value(body, "userId"), "orderFormName", value(body, "orderFormName"),
                    "orderDestination", value(body, "orderDestination"), "orderProductList", new ArrayList<>(), "orderSourceList", new ArrayList<>());
            for (JsonElement order : body.getAsJsonArray("orderStoreProductModelList")) {
                String storeId = order.getAsJsonObject().getAsJsonObject("store").get("storeId").getAsString();
                ((List<Object>) form.get("orderSourceList")).add(server.store.get("mallStores", storeId));
                for (JsonElement line : order.getAsJsonObject().getAsJsonArray("products")) putProduct(server, form, line.getAsJsonObject());
            }
            server.store.put("mallOrderForms", id, form);
            return map("status", 200, "message", "Order form created", "response", java.util.Collections.singletonList(form));
        });
        server.route("POST", "updateOrderFormProduct", request -> {
            JsonObject body = request.json().getAsJsonObject();
            Map<String, Object> form = server.store.get("mallOrderForms", body.get("orderFormId").getAsString());
            if (form == null) return BackendServer.error(404, "No order form");
            for (JsonElement order : body.getAsJsonArray("orders")) {
                for (JsonElement line : order.getAsJsonObject().getAsJsonArray("products")) putProduct(server, form, line.getAsJsonObject());
            }
            return map("status", 200, "message", "Order form updated", "response", java.util.Collections.singletonList(form));
        });
        server.route("GET", "getOrderFormPrice", request -> {
            Map<String, Object> form = server.store.get("mallOrderForms", request.query("orderFormId"));
            if (form == null || !form.get("userId").equals(server.store.get("sessions", request.token))) return BackendServer.error(404, "No order form");
            Map<String, Object> price = new LinkedHashMap<>((Map<String, Object>) form.get("orderFormPrice"));
            price.put("totalQuantityName", "Items");
            price.put("totalPriceName", "Total");
            return map("orderPriceModel", price);
        });
        // The form is orderable when it ships to a full address and each line keeps to its product's quantity bounds.
        server.route("POST", "validateOrderForm", request -> {
            Map<String, Object> form = server.store.get("mallOrderForms", request.query("orderFormId"));
            if (form == null) return BackendServer.error(404, "No order form");
            JsonObject destination = request.json().getAsJsonObject().getAsJsonObject("orderDestination");
            if (destination == null || !destination.has("shipPincode") || !destination.get("shipPincode").getAsString().matches("\\d{6}")) {
                return BackendServer.error(400, "Enter a 6 digit pincode");
            }
            for (Map<String, Object> product : (List<Map<String, Object>>) form.get("orderProductList")) {
                Map<String, Object> item = server.store.get("mallProducts", String.valueOf(product.get("product")));
                int quantity = ((Number) product.get("productQuantity")).intValue();
                if (item != null && (quantity < (Integer) item.get("minQuantity") || quantity > (Integer) item.get("maxQuantity"))) {
                    return BackendServer.error(400, "Quantity of " + item.get("primaryName") + " is out of bounds");
                }
            }
            form.put("orderDestination", value(request.json().getAsJsonObject(), "orderDestination"));
            return map("status", 200, "message", "Order form is valid");
        });
        server.route("GET", "getPaymentOptions", request -> {
            List<String> groups = java.util.Arrays.asList(request.query("groupIdsString").split(","));
            if (server.store.get("mallOrderForms", request.query("orderFrromId")) == null) return BackendServer.error(404, "No order form");
            List<Object> options = new ArrayList<>();
            for (Map<String, Object> option : server.store.<Map<String, Object>>all("paymentOptions")) {
                if (groups.contains(option.get("groupId"))) options.add(option);
            }
            return map("paymentOptionsList", options);
        });
        server.route("POST", "placeOrder", request -> {
            Object userId = server.store.get("sessions", request.token);
            Map<String, Object> form = server.store.get("mallOrderForms", request.query("orderFormId"));
            if (userId == null || form == null || !userId.equals(form.get("userId"))) return BackendServer.error(404, "No such order form");
            JsonObject body = request.json().getAsJsonObject();
            List<Object> stores = new ArrayList<>();
            for (Object source : (List<?>) form.get("orderSourceList")) stores.add(map("storeModel", source, "productsList", form.get("orderProductList")));
            server.store.put("mallOrders", request.query("orderFormId"), map("orderformId", Long.parseLong(request.query("orderFormId")),
                    "orderformName", form.get("orderFormName"), "userId", userId, "createdDate", "2026-12-14 10:00:00.000", "placed", true,
                    "paymentType", value(body, "paymentType"), "paymentVerified", value(body, "paymentVerified"),
                    "orderStatus", map("orderStatus", value(body, "orderStatus")), "orderPrice", form.get("orderFormPrice"),
                    "orderSource", form.get("orderSourceList"), "storeProducts", stores));
            server.store.remove("mallOrderForms", request.query("orderFormId"));
            return map("message", "Order placed", "orderAlertMessage", "Order " + request.query("orderFormId") + " placed");
        });
        server.route("GET", "getOrderHistory", request -> {
            Object userId = server.store.get("sessions", request.token);
            Map<String, Object> order = server.store.get("mallOrders", request.query("orderId"));
            boolean mine = order != null && order.get("userId").equals(userId);
            return map("orderDetailsList", mine ? java.util.Collections.singletonList(order) : new ArrayList<>());
        });
    }

    /** A catalogue product as the mall's product screens read it. */
    private static Map<String, Object> listing(Map<String, Object> item) {
        return map("productId", Long.parseLong(String.valueOf(item.get("id"))), "primaryName", item.get("primaryName"), "brandName", item.get("brandName"),
                "scalable", item.get("inStock"), "productPricingDto", map("primaryPriceValue", item.get("price")),
                "minQuantityDto", map("minQuantityValue", item.get("minQuantity"), "minQuantityText", "Min qty"), "maxQuantityDto", map("maxQuantityValue", item.get("maxQuantity")));
    }

    private static Map<String, Object> map(Object... fields) {
        Map<String, Object> row = new LinkedHashMap<>();
        for (int i = 0; i < fields.length; i += 2) row.put((String) fields[i], fields[i + 1]);
        return row;
    }

    private static Object value(JsonObject json, String key) {
        JsonElement e = json.get(key);
        return e == null || e.isJsonNull() ? null : BackendServer.GSON.fromJson(e, Object.class);
    }

    private static double amount(Map<String, Object> bid) {
        return ((Number) bid.get("biddingAmount")).doubleValue();
    }

    /** An artifact's bids with their bidders' details, lowest price first. */
    private static List<Map<String, Object>> bidsOn(BackendServer server, Object artifactId) {
        List<Map<String, Object>> bids = new ArrayList<>();
        for (Map<String, Object> bid : server.store.<Map<String, Object>>all("bids")) {
            if (!String.valueOf(bid.get("artifactId")).equals(String.valueOf(artifactId))) continue;
            Map<String, Object> view = new LinkedHashMap<>(bid);
            view.put("bidderDetails", server.store.get("users", (String) bid.get("bidderId")));
            bids.add(view);
        }
        bids.sort(Comparator.comparingDouble(CommerceRoutes::amount));
        return bids;
    }

    /** An artifact as the bid screens read it: its owner's details, its bids, their count and the lowest. */
    private static Map<String, Object> artifact(BackendServer server, Map<String, Object> row) {
        Map<String, Object> artifact = new LinkedHashMap<>(row);
        List<Map<String, Object>> bids = bidsOn(server, row.get("artifactId"));
        artifact.put("userDetails", server.store.get("users", (String) row.get("userId")));
        artifact.put("bids", bids);
        artifact.put("bidCount", bids.size());
        if (!bids.isEmpty()) artifact.put("minBidAmount", amount(bids.get(0)));
        return artifact;
    }

    private static Map<String, Object> page(List<?> rows, String key, String page, String size) {
        int from = Integer.parseInt(page) * Integer.parseInt(size), to = Math.min(rows.size(), from + Integer.parseInt(size));
        return map("totalNumberOfRecords", rows.size(), "totalNumberOfPages", (rows.size() + Integer.parseInt(size) - 1) / Integer.parseInt(size),
                key, from < to ? rows.subList(from, to) : new ArrayList<>());
    }

    private void registerBids(final BackendServer server) {
        server.route("GET", "searchProducts", request -> {
            if (request.query.containsKey("trendingOnly")) return searchXchangeProducts(server, request);
            String text = String.valueOf(request.query("p1")).toLowerCase();
            List<Object> found = new ArrayList<>();
            for (Map<String, Object> product : server.store.<Map<String, Object>>all("products")) {
                if (String.valueOf(product.get("primaryName")).toLowerCase().contains(text)) found.add(product);
            }
            return map("products", found);
        });
        server.route("POST", "createOrder", request -> {
            JsonObject order = request.json().getAsJsonObject();
            if (order.has("items")) return createXchangeOrder(server, request, order);
            List<Object> created = new ArrayList<>();
            for (JsonElement item : order.getAsJsonArray("artifacts")) {
                JsonObject dto = item.getAsJsonObject();
                long id = Long.parseLong(server.store.nextId());
                created.add(server.store.put("artifacts", String.valueOf(id), map("artifactId", id,
                        "productId", value(dto, "productId"), "userId", value(order, "userId"), "productName", value(dto, "name"),
                        "expectedPrice", value(dto, "expectedPrice"), "maxPrice", value(dto, "maxPrice"), "quantity", value(dto, "quantity"),
                        "isNegotiable", value(dto, "negotiable"), "colorMap", value(dto, "colorMap"), "validTill", value(dto, "validTill"),
                        "createdOn", String.valueOf(value(dto, "validFrom")).replace(' ', 'T'), "distance", value(dto, "distance"), "isActive", true)));
            }
            return map("artifacts", created);
        });
        server.route("GET", "getNearByBids", request -> {
            List<Object> nearBy = new ArrayList<>();
            for (Map<String, Object> row : server.store.<Map<String, Object>>all("artifacts")) {
                if (!row.get("userId").equals(request.query("userId")) && Boolean.TRUE.equals(row.get("isActive"))) nearBy.add(artifact(server, row));
            }
            return page(nearBy, "artifactBidResponses", request.query("page"), request.query("size"));
        });
        server.route("GET", "getArtifactFeed", request -> {
            List<Object> mine = new ArrayList<>();
            for (Map<String, Object> row : server.store.<Map<String, Object>>all("artifacts")) {
                if (row.get("userId").equals(request.query("userId"))) mine.add(artifact(server, row));
            }
            return page(mine, "artifactBidResponses", request.query("page"), request.query("size"));
        });
        server.route("GET", "getArtifact", request -> {
            Map<String, Object> row = server.store.get("artifacts", request.query("artifactId"));
            return row == null ? BackendServer.error(404, "No artifact") : artifact(server, row);
        });
        BackendServer.Handler bids = request -> {
            return bidsOn(server, request.query("artifactId"));
        };
        server.route("GET", "getBids", bids);
        server.route("GET", "getArtifactBids", bids);
        server.route("POST", "createBid", request -> {
            JsonObject body = request.json().getAsJsonObject();
            for (Map<String, Object> bid : bidsOn(server, request.query("artifactId"))) {
                if (bid.get("bidderId").equals(value(body, "bidderId"))) return BackendServer.error(409, "Conflict");
            }
            long id = Long.parseLong(server.store.nextId());
            return server.store.put("bids", String.valueOf(id), map("bidId", id, "artifactId", Long.parseLong(request.query("artifactId")),
                    "bidderId", value(body, "bidderId"), "biddingAmount", value(body, "biddingAmount"), "priceNegotiable", value(body, "priceNegotiable"),
                    "comments", value(body, "comments"), "alertCondition", value(body, "alertCondition"), "isActive", true, "isAccepted", false,
                    "createdOn", "2026-12-14 10:00:00.000"));
        });
        server.route("POST", "acceptBid", request -> {
            Map<String, Object> bid = server.store.get("bids", request.query("bidId"));
            if (bid == null) return BackendServer.error(404, "No bid");
            bid.put("isAccepted", true);
            for (Map<String, Object> other : bidsOn(server, bid.get("artifactId"))) server.store.<Map<String, Object>>get("bids", String.valueOf(other.get("bidId"))).put("isActive", false);
            server.store.<Map<String, Object>>get("artifacts", String.valueOf(bid.get("artifactId"))).put("isActive", false);
            return true;
        });
        server.route("GET", "getUserBids", request -> {
            List<Object> mine = new ArrayList<>();
            for (Map<String, Object> bid : server.store.<Map<String, Object>>all("bids")) {
                boolean active = Boolean.TRUE.equals(bid.get("isActive"));
                String status = request.query("status");
                if (bid.get("bidderId").equals(request.query("userId")) && (status.equals("all") || active == status.equals("active"))) {
                    Map<String, Object> row = new LinkedHashMap<>(bid);
                    row.put("artifactDetailsResponse", artifact(server, server.store.get("artifacts", String.valueOf(bid.get("artifactId")))));
                    mine.add(row);
                }
            }
            return page(mine, "bidResponses", request.query("page"), request.query("pageSize"));
        });
    }
}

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
 * kept in the "mallOrders" table; the active exchange orders of the user's exchanges, kept in the
 * "xchangeOrders" table, others' only; the bid framework's requests for quotation, one "artifacts" row
 * per item ordered, and their "bids", ranked by price; the user's open order form ("mallOrderForms", the
 * cart), which each product chosen joins, filled from the "mallProducts" and "mallStores" catalogue (a
 * store row is shaped as the mall reads a store, its "storeAddress" an object) and priced on each
 * change; the mall's payment options per user group ("paymentOptions", each with its "groupId"), and
 * the order placed from the user's form, which becomes a "mallOrders" row; the exchanges ("xchanges", each
 * with the "pincodes" it serves) open to the caller; prices given in answer to a request for quotation,
 * kept with the post part's "orders". The caller is the user whose
 * login token ("token" of a "users" row, as sign-in sets it) the request carries; the rows a user makes
 * carry the user, and the user's own lists hold only them.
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
            Object userId = caller(server, request);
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
            Object userId = caller(server, request);
            if (userId == null) return BackendServer.error(401, "Not logged in");
            JsonObject body = request.json().getAsJsonObject();
            Map<String, Object> order = server.store.get("xchangeOrders", body.get("orderId").getAsString());
            if (order == null) return BackendServer.error(404, "No order");
            for (JsonElement line : body.getAsJsonArray("items")) {
                JsonObject wanted = line.getAsJsonObject();
                for (Map<String, Object> item : (List<Map<String, Object>>) order.get("items")) {
                    if (!String.valueOf(item.get("itemId")).equals(wanted.get("itemId").getAsString())) continue;
                    // A dealer's second quote on an item changes their first.
                    Map<String, Object> mine = quoteOf(server, item, userId);
                    // The item's first quote allocates a received item: its order screens show the best quote from then on.
                    if (((Number) item.getOrDefault("lifecycleStage", 0)).intValue() == 0 && server.store.<Map<String, Object>>all("xchangeQuotes").stream()
                            .noneMatch(q -> String.valueOf(q.get("itemId")).equals(String.valueOf(item.get("itemId"))))) item.put("lifecycleStage", 1);
                    int quoteId = mine != null ? ((Number) mine.get("quoteId")).intValue() : Integer.parseInt(server.store.nextId());
                    Map<String, Object> quote = map("quoteId", quoteId, "orderId", order.get("orderId"),
                            "itemId", item.get("itemId"), "quantity", value(wanted, "quantity"), "remark", value(wanted, "remarks"),
                            "bidPrice", value(wanted, "bidPrice"), "sellQuote", value(body, "isSell"), "userDetails", value(body, "userDetails"), "quoteStatus", 0,
                            "userId", userId);
                    if (mine != null) mine.putAll(quote);
                    else server.store.put("xchangeQuotes", String.valueOf(quoteId), quote);
                }
            }
            order.put("isQuote", true);
            return map("orders", java.util.Collections.singletonList(seenBy(server, order, userId)));
        });
        // The user's own orders (all, buy or sell) or those the user quoted on, active ones or past ones.
        server.route("GET", "getOrders", request -> {
            Object userId = caller(server, request);
            if (userId == null) return BackendServer.error(401, "Not logged in");
            String kind = request.query("p3");
            List<Object> quoted = new ArrayList<>();
            for (Map<String, Object> quote : server.store.<Map<String, Object>>all("xchangeQuotes")) {
                if (userId.equals(quote.get("userId"))) quoted.add(String.valueOf(quote.get("orderId")));
            }
            List<Object> orders = new ArrayList<>();
            for (Map<String, Object> order : server.store.<Map<String, Object>>all("xchangeOrders")) {
                boolean mine = kind.equals("my_quote") ? quoted.contains(String.valueOf(order.get("orderId"))) : userId.equals(order.get("userId"))
                        && (kind.equals("all") || kind.equals("my_order") || kind.equals(order.get("orderType")));
                if (mine && order.get("active").equals(Boolean.parseBoolean(request.query("p4")))) orders.add(seenBy(server, order, userId));
            }
            return page(orders, "orders", request.query("page"), request.query("pageSize"));
        });
        // A quote action on an order's item moves it to the stage the order screens show for it: accept confirms it,
        // discard takes it back to received, cancel cancels it, contact marks it contacted and success (the items
        // handed over) delivers it; the IMEIs handed over are kept. The order's creator cancels an item with its
        // cancelled stage, 5.
        final int[] stageAfter = {3, 0, 5, 2, 4, 5};
        server.route("POST", "updateOrder", request -> {
            JsonObject body = request.json().getAsJsonObject();
            Map<String, Object> order = server.store.get("xchangeOrders", body.get("orderId").getAsString());
            if (order == null) return BackendServer.error(404, "No order");
            for (Map<String, Object> item : (List<Map<String, Object>>) order.get("items")) {
                if (!String.valueOf(item.get("itemId")).equals(body.get("itemId").getAsString())) continue;
                int action = body.get("actionType").getAsInt();
                if (action < 0 || action >= stageAfter.length) return BackendServer.error(400, "No such action");
                if (body.has("imeis") && body.get("imeis").isJsonArray()) {
                    List<Object> imeis = new ArrayList<>();
                    body.getAsJsonArray("imeis").forEach(imei -> imeis.add(map("imei", imei.getAsString())));
                    item.put("imeis", imeis);
                }
                item.put("lifecycleStage", stageAfter[action]);
                return map("orderId", order.get("orderId"), "itemId", item.get("itemId"), "lifecycleStage", item.get("lifecycleStage"));
            }
            return BackendServer.error(404, "No item");
        });
        server.route("GET", "getOrderDetails", request -> {
            Map<String, Object> order = server.store.get("xchangeOrders", request.query("orderId"));
            if (order == null) return BackendServer.error(404, "No order");
            return map("data", seenBy(server, order, caller(server, request)));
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
        // The active orders of the given exchanges that others placed: the caller's own are not near-by orders to quote on.
        server.route("POST", "getXchangeQuotes", request -> {
            Object userId = caller(server, request);
            if (userId == null) return BackendServer.error(401, "Not logged in");
            List<String> xchanges = new ArrayList<>();
            request.json().getAsJsonObject().getAsJsonArray("xchanges").forEach(ids -> xchanges.addAll(java.util.Arrays.asList(ids.getAsString().split(","))));
            List<Object> orders = new ArrayList<>();
            for (Map<String, Object> order : server.store.<Map<String, Object>>all("xchangeOrders")) {
                if (!java.util.Collections.disjoint(xchanges, java.util.Arrays.asList(String.valueOf(order.get("xchanges")).split(","))) && Boolean.TRUE.equals(order.get("active")) && !userId.equals(order.get("userId"))) orders.add(seenBy(server, order, userId));
            }
            Map<String, Object> body = new LinkedHashMap<>();
            body.put("orders", orders);
            return body;
        });
        registerBids(server);
        registerMall(server);
        registerRemaining(server);
    }

    /** The id of the user whose login token (a "users" row's "token", as sign-in sets it) the request carries, or null. */
    private static Object caller(BackendServer server, BackendServer.Request request) {
        Map<String, Object> user = AccountRoutes.user(server.store, request);
        return user == null ? null : user.get("id");
    }

    /** A buyer or seller as the exchange screens read one: name, number and address. */
    private static Map<String, Object> party(Object userId, Object name, Object number, Object area, Object city, Object district) {
        return map("userId", userId, "userName", name, "contactNumber", number, "userAddress", map("area", area, "city", city, "district", district));
    }

    /** The caller's quote on an exchange order's item, or null. */
    private static Map<String, Object> quoteOf(BackendServer server, Map<String, Object> item, Object userId) {
        for (Map<String, Object> quote : server.store.<Map<String, Object>>all("xchangeQuotes")) {
            if (String.valueOf(quote.get("itemId")).equals(String.valueOf(item.get("itemId"))) && userId != null && userId.equals(quote.get("userId"))) return quote;
        }
        return null;
    }

    /**
     * An exchange order as the caller sees it: whether the caller created it or quoted on it, and each item with the
     * caller's own quote on it ("isQuote", "quote"), not another dealer's.
     */
    @SuppressWarnings("unchecked")
    private static Map<String, Object> seenBy(BackendServer server, Map<String, Object> order, Object userId) {
        Map<String, Object> view = new LinkedHashMap<>(order);
        List<Object> items = new ArrayList<>();
        boolean quoted = false;
        for (Map<String, Object> item : (List<Map<String, Object>>) order.get("items")) {
            Map<String, Object> seen = new LinkedHashMap<>(item);
            Map<String, Object> mine = quoteOf(server, item, userId);
            seen.put("isQuote", mine != null);
            seen.remove("quote");
            if (mine != null) seen.put("quote", map("quoteId", mine.get("quoteId"), "quantity", mine.get("quantity"), "remark", mine.get("remark"), "bidPrice", mine.get("bidPrice")));
            quoted |= mine != null;
            items.add(seen);
        }
        view.put("items", items);
        view.put("isCreator", userId != null && userId.equals(order.get("userId")));
        view.put("isQuote", quoted);
        return view;
    }

    /**
     * Sets a product's quantity on the form, adding the product of the given store from the catalogue if new (and the
     * store as a source of the form), removing it at quantity 0, and reprices the form.
     */
    @SuppressWarnings("unchecked")
    private static void putProduct(BackendServer server, Map<String, Object> form, JsonObject store, JsonObject line) {
        List<Map<String, Object>> products = (List<Map<String, Object>>) form.get("orderProductList");
        String productId = line.get("productId").getAsString();
        Map<String, Object> product = null;
        for (Map<String, Object> p : products) if (String.valueOf(p.get("product")).equals(productId)) product = p;
        if (product == null) {
            Map<String, Object> item = server.store.get("mallProducts", productId);
            product = map("product", Long.parseLong(productId), "primaryName", item.get("primaryName"), "brandName", item.get("brandName"),
                    "productPrice", item.get("price"), "minQuantityValue", item.get("minQuantity"), "maxQuantityValue", item.get("maxQuantity"),
                    "storeId", store.get("storeId").getAsLong());
            products.add(product);
            addSource(server, form, store);
        }
        product.put("productQuantity", line.get("productQuantity").getAsInt());
        if (line.get("productQuantity").getAsInt() == 0) products.remove(product);
        int quantity = 0;
        double gross = 0;
        for (Map<String, Object> p : products) {
            quantity += (Integer) p.get("productQuantity");
            gross += ((Number) p.get("productPrice")).doubleValue() * (Integer) p.get("productQuantity");
        }
        form.put("orderFormPrice", map("totalQuantity", quantity, "grossPrice", gross, "totalPriceOfPrice", gross));
    }

    /** Adds the store to the form's sources, once, as the form reads a source: its address by the id the app sent. */
    @SuppressWarnings("unchecked")
    private static void addSource(BackendServer server, Map<String, Object> form, JsonObject store) {
        List<Map<String, Object>> sources = (List<Map<String, Object>>) form.get("orderSourceList");
        long storeId = store.get("storeId").getAsLong();
        for (Map<String, Object> source : sources) if (String.valueOf(source.get("storeId")).equals(String.valueOf(storeId))) return;
        Map<String, Object> row = server.store.get("mallStores", String.valueOf(storeId));
        sources.add(map("orderForm", Long.parseLong((String) form.get("id")), "orderFormSourceId", Long.parseLong(server.store.nextId()),
                "storeId", storeId, "storeName", row.get("storeName"), "storeDesc", row.get("storeDesc"), "storePrimaryImage", row.get("primaryImage"),
                "storeAddress", store.get("storeAddressId").getAsLong(), "userIdOfSource", form.get("userId")));
    }

    /** The caller's open order form (the cart), or null. */
    private static Map<String, Object> openForm(BackendServer server, Object userId) {
        for (Map<String, Object> form : server.store.<Map<String, Object>>all("mallOrderForms")) {
            if (form.get("userId").equals(userId)) return form;
        }
        return null;
    }

    /** The order form of that id when it is the caller's, or null. */
    private static Map<String, Object> myForm(BackendServer server, BackendServer.Request request, String id) {
        Map<String, Object> form = id == null ? null : server.store.get("mallOrderForms", id);
        return form != null && form.get("userId").equals(caller(server, request)) ? form : null;
    }

    /** A form in the answer the form screens read. */
    private static Map<String, Object> formAnswer(String message, Map<String, Object> form) {
        return map("status", 200, "message", message, "totalNumberOfRecords", 1, "exists", true, "response", java.util.Collections.singletonList(form));
    }

    /** The time now as the app's lists read it. */
    private static String now() {
        return java.time.LocalDateTime.now().format(java.time.format.DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss.SSS"));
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
        Object userId = caller(server, request);
        if (userId == null) return BackendServer.error(401, "Not logged in");
        int orderId = Integer.parseInt(server.store.nextId());
        List<Object> items = new ArrayList<>(), confirmed = new ArrayList<>();
        // The creator is the buyer of a buy order and the seller of a sell order, at the order's address.
        Map<String, Object> me = server.store.get("users", (String) userId);
        JsonObject at = body.has("orderAddress") && body.get("orderAddress").isJsonObject() ? body.getAsJsonObject("orderAddress") : new JsonObject();
        Map<String, Object> creator = party(userId, me.get("name"), me.get("contactNumber"), value(at, "userAddress"), value(at, "userCity"), value(at, "userDistrict"));
        for (JsonElement line : body.getAsJsonArray("items")) {
            JsonObject item = line.getAsJsonObject();
            items.add(map("itemId", Integer.parseInt(server.store.nextId()), "productId", value(item, "productId"), "productName", value(item, "productName"), "quantity", value(item, "quantity"),
                    "expectedPrice", value(item, "expectedPrice"), "itemColor", value(item, "productColor"), "comment", value(item, "comment"),
                    "remark", value(item, "remark"), "active", true, "lifecycleStage", 0, "userId", userId,
                    Boolean.TRUE.equals(value(body, "sell")) ? "sellerDetails" : "buyerDetails", creator));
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
        // The product chosen (the app sends only the new line) joins the caller's open form, or starts one;
        // the destination sent (the delivery screen's changed address) becomes the form's.
        server.route("POST", "syncOrderForm", request -> {
            Object userId = caller(server, request);
            if (userId == null) return BackendServer.error(401, "Not logged in");
            JsonObject body = request.json().getAsJsonObject();
            for (JsonElement order : body.getAsJsonArray("orderStoreProductModelList")) {
                if (server.store.get("mallStores", order.getAsJsonObject().getAsJsonObject("store").get("storeId").getAsString()) == null) return BackendServer.error(404, "No such store");
                for (JsonElement line : order.getAsJsonObject().getAsJsonArray("products")) {
                    if (server.store.get("mallProducts", line.getAsJsonObject().get("productId").getAsString()) == null) return BackendServer.error(404, "No such product");
                }
            }
            Map<String, Object> form = openForm(server, userId);
            if (form == null) {
                String id = server.store.nextId();
                form = server.store.put("mallOrderForms", id, map("id", id, "userId", userId, "orderFormName", value(body, "orderFormName"),
                        "orderDestination", value(body, "orderDestination"), "orderProductList", new ArrayList<>(), "orderSourceList", new ArrayList<>()));
            } else if (body.has("orderDestination")) {
                form.put("orderDestination", value(body, "orderDestination"));
            }
            for (JsonElement order : body.getAsJsonArray("orderStoreProductModelList")) {
                JsonObject store = order.getAsJsonObject().getAsJsonObject("store");
                for (JsonElement line : order.getAsJsonObject().getAsJsonArray("products")) putProduct(server, form, store, line.getAsJsonObject());
            }
            return formAnswer("Order form synced", form);
        });
        server.route("POST", "updateOrderFormProduct", request -> {
            JsonObject body = request.json().getAsJsonObject();
            Map<String, Object> form = myForm(server, request, body.get("orderFormId").getAsString());
            if (form == null) return BackendServer.error(404, "No order form");
            for (JsonElement order : body.getAsJsonArray("orders")) {
                JsonObject store = order.getAsJsonObject().getAsJsonObject("store");
                for (JsonElement line : order.getAsJsonObject().getAsJsonArray("products")) putProduct(server, form, store, line.getAsJsonObject());
            }
            return formAnswer("Order form updated", form);
        });
        server.route("GET", "getOrderFormPrice", request -> {
            Map<String, Object> form = myForm(server, request, request.query("orderFormId"));
            if (form == null) return BackendServer.error(404, "No order form");
            Map<String, Object> price = new LinkedHashMap<>((Map<String, Object>) form.get("orderFormPrice"));
            price.put("totalQuantityName", "Items");
            price.put("totalPriceName", "Total");
            // The mall here charges no delivery, tax or discount on top of the gross price; the screen still names each row.
            price.put("deliveryPriceName", "Delivery charge");
            price.put("taxPriceName", "GST");
            price.put("discountPriceName", "Discount");
            return map("orderPriceModel", price);
        });
        // The form is orderable when it ships to a full address and each line keeps to its product's quantity bounds.
        server.route("POST", "validateOrderForm", request -> {
            Map<String, Object> form = myForm(server, request, request.query("orderFormId"));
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
            if (myForm(server, request, request.query("orderFrromId")) == null) return BackendServer.error(404, "No order form");
            List<Object> options = new ArrayList<>();
            for (Map<String, Object> option : server.store.<Map<String, Object>>all("paymentOptions")) {
                if (groups.contains(option.get("groupId"))) options.add(option);
            }
            return map("paymentOptionsList", options);
        });
        // The form becomes an order, New until the seller moves it on (the app's request says only that it is pending): its sources as the mall's stores (the orders list reads each store's address as an
        // object) and each store with its own products, priced.
        server.route("POST", "placeOrder", request -> {
            Object userId = caller(server, request);
            Map<String, Object> form = myForm(server, request, request.query("orderFormId"));
            if (form == null) return BackendServer.error(404, "No such order form");
            JsonObject body = request.json().getAsJsonObject();
            List<Object> sources = new ArrayList<>(), stores = new ArrayList<>();
            for (Map<String, Object> source : (List<Map<String, Object>>) form.get("orderSourceList")) {
                List<Object> products = new ArrayList<>();
                for (Map<String, Object> p : (List<Map<String, Object>>) form.get("orderProductList")) {
                    if (!String.valueOf(source.get("storeId")).equals(String.valueOf(p.get("storeId")))) continue;
                    double price = ((Number) p.get("productPrice")).doubleValue();
                    int quantity = (Integer) p.get("productQuantity");
                    products.add(map("primaryName", p.get("primaryName"), "quantity", quantity, "productPrice", price, "totalPrice", price * quantity));
                }
                if (products.isEmpty()) continue;
                Map<String, Object> store = server.store.get("mallStores", String.valueOf(source.get("storeId")));
                sources.add(store);
                stores.add(map("storeModel", store, "productsList", products));
            }
            server.store.put("mallOrders", request.query("orderFormId"), map("orderformId", Long.parseLong(request.query("orderFormId")),
                    "orderformName", form.get("orderFormName"), "userId", userId, "createdDate", now(), "placed", true,
                    "paymentType", value(body, "paymentType"), "paymentVerified", value(body, "paymentVerified"),
                    "orderStatus", map("orderStatus", "New"), "orderPrice", form.get("orderFormPrice"),
                    "orderSource", sources, "storeProducts", stores));
            server.store.remove("mallOrderForms", request.query("orderFormId"));
            return map("message", "Order placed", "orderAlertMessage", "Order " + request.query("orderFormId") + " placed");
        });
        server.route("GET", "getOrderHistory", request -> {
            Object userId = caller(server, request);
            Map<String, Object> order = server.store.get("mallOrders", request.query("orderId"));
            boolean mine = order != null && order.get("userId").equals(userId);
            return map("orderDetailsList", mine ? java.util.Collections.singletonList(order) : new ArrayList<>());
        });
    }

    /**
     * Prices given in answer to a request for quotation (a post): an order on that post ("orders", as the post part keeps
     * them) from the caller with the prices offered, which the post's author finds among the received orders.
     */
    private static Object createBidPost(BackendServer server, BackendServer.Request request) {
        Map<String, Object> me = AccountRoutes.user(server.store, request);
        if (me == null) return BackendServer.error(401, "Not logged in");
        @SuppressWarnings("unchecked") Map<String, Object> bid = request.body(Map.class);
        Object postId = bid.get("post") instanceof Map ? ((Map<?, ?>) bid.get("post")).get("id") : null;
        Map<String, Object> post = postId == null ? null : server.store.get("posts", String.valueOf(((Number) postId).longValue()));
        if (post == null) return BackendServer.error(404, "No such post");
        if (!(bid.get("bidPriceLists") instanceof List) || ((List<?>) bid.get("bidPriceLists")).isEmpty()) return BackendServer.error(400, "No prices given");
        String id = server.store.nextId();
        bid.put("id", Long.parseLong(id));
        bid.put("post", post);
        bid.put("subscribedUser", FeedRoutes.publicUser(me));
        bid.put("createDate", now());
        return server.store.put("orders", id, bid);
    }

    /** The endpoints served last: the cart, a quote accepted, an order post changed, the caller's exchanges, a bid changed, a bid post. */
    @SuppressWarnings("unchecked")
    private void registerRemaining(final BackendServer server) {
        // The cart: the caller's open order form.
        server.route("GET", "getOrderForm", request -> {
            Object userId = caller(server, request);
            if (userId == null) return BackendServer.error(401, "Not logged in");
            Map<String, Object> form = openForm(server, userId);
            return form == null ? BackendServer.error(404, "No open order form") : formAnswer("Order form", form);
        });
        // The order's creator takes a quote for its item: the quoting dealer becomes the item's seller, in place of any other.
        server.route("POST", "acceptQuote", request -> {
            Object userId = caller(server, request);
            if (userId == null) return BackendServer.error(401, "Not logged in");
            JsonObject body = request.json().getAsJsonObject();
            Map<String, Object> quote = null;
            for (Map<String, Object> q : server.store.<Map<String, Object>>all("xchangeQuotes")) {
                if (String.valueOf(q.get("quoteId")).equals(body.get("quoteId").getAsString())) quote = q;
            }
            if (quote == null) return BackendServer.error(404, "No quote");
            for (Map<String, Object> order : server.store.<Map<String, Object>>all("xchangeOrders")) {
                for (Map<String, Object> item : (List<Map<String, Object>>) order.get("items")) {
                    if (!String.valueOf(item.get("itemId")).equals(String.valueOf(quote.get("itemId")))) continue;
                    if (!userId.equals(order.get("userId"))) return BackendServer.error(403, "Not your order");
                    for (Map<String, Object> other : server.store.<Map<String, Object>>all("xchangeQuotes")) {
                        if (String.valueOf(other.get("itemId")).equals(String.valueOf(item.get("itemId"))) && Integer.valueOf(2).equals(other.get("quoteStatus"))) other.put("quoteStatus", 1);
                    }
                    quote.put("quoteStatus", 2);
                    item.put("quoteId", quote.get("quoteId"));
                    item.put("allocateQuote", map("itemId", item.get("itemId"), "quoteId", quote.get("quoteId"), "bidPrice", quote.get("bidPrice"),
                            "remark", quote.get("remark"), "quantity", quote.get("quantity")));
                    // The quoting dealer is the other side of the order: the seller of a buy order, the buyer of a sell order.
                    Map<String, Object> dealer = quote.get("userDetails") instanceof Map ? (Map<String, Object>) quote.get("userDetails") : new LinkedHashMap<>();
                    Map<String, Object> at = dealer.get("userAddress") instanceof Map ? (Map<String, Object>) dealer.get("userAddress") : new LinkedHashMap<>();
                    item.put("sell".equals(order.get("orderType")) ? "buyerDetails" : "sellerDetails", party(dealer.get("userId"), dealer.get("userName"),
                            dealer.get("conactNumber"), at.get("userAddress"), at.get("userCity"), at.get("userDistrict")));
                    item.put("lifecycleStage", 1);
                    return map("orderId", order.get("orderId"), "itemId", item.get("itemId"), "quoteId", quote.get("quoteId"), "lifecycleStage", 1);
                }
            }
            return BackendServer.error(404, "No item");
        });
        // The buyer of an order placed on a post (the "orders" rows) changes its lines; the rest of the order stays.
        server.route("POST", "modifyOrder", request -> {
            JsonObject body = request.json().getAsJsonObject();
            Map<String, Object> order = body.has("id") ? server.store.get("orders", body.get("id").getAsString()) : null;
            if (order == null) return BackendServer.error(404, "No such order");
            Object buyer = order.get("subscribedUser") instanceof Map ? ((Map<?, ?>) order.get("subscribedUser")).get("id") : null;
            if (buyer == null || !buyer.equals(caller(server, request))) return BackendServer.error(403, "Not your order");
            order.put("orderRequestForQuotations", value(body, "orderRequestForQuotations"));
            order.put("modifyDate", now());
            return order;
        });
        // The exchanges that serve the caller's pincode ("xchanges" rows with their "pincodes"), as the ids the app keeps.
        server.route("GET", "getXchangeEligibility", request -> {
            Map<String, Object> me = AccountRoutes.user(server.store, request);
            if (me == null) return BackendServer.error(401, "Not logged in");
            Object pincode = me.get("address") instanceof Map ? ((Map<?, ?>) me.get("address")).get("pincode") : null;
            List<String> ids = new ArrayList<>();
            for (Map<String, Object> xchange : server.store.<Map<String, Object>>all("xchanges")) {
                if (((List<?>) xchange.get("pincodes")).contains(pincode)) ids.add(String.valueOf(xchange.get("id")));
            }
            return map("xchangeIds", String.join(",", ids));
        });
        // The bidder changes their own bid while it is open.
        server.route("POST", "updateBid", request -> {
            Map<String, Object> bid = server.store.get("bids", request.query("bidId"));
            if (bid == null || !String.valueOf(bid.get("artifactId")).equals(request.query("artifactId"))) return BackendServer.error(404, "No bid");
            if (!bid.get("bidderId").equals(caller(server, request))) return BackendServer.error(403, "Not your bid");
            if (!Boolean.TRUE.equals(bid.get("isActive"))) return BackendServer.error(409, "The bid is closed");
            JsonObject body = request.json().getAsJsonObject();
            for (String field : new String[] {"biddingAmount", "priceNegotiable", "comments", "alertCondition"}) bid.put(field, value(body, field));
            bid.put("modifiedOn", now());
            refreshBidPosts(server);
            return bid;
        });
        server.route("POST", "createBidPost", request -> createBidPost(server, request));
    }

    /** A catalogue product as the mall's product screens read it. */
    private static Map<String, Object> listing(Map<String, Object> item) {
        return map("productId", Long.parseLong(String.valueOf(item.get("id"))), "primaryName", item.get("primaryName"), "brandName", item.get("brandName"),
                "scalable", item.get("inStock"), "productPricingDto", map("primaryPriceValue", item.get("price")),
                "minQuantityDto", item.get("minQuantity") == null ? null : map("minQuantityValue", item.get("minQuantity"), "minQuantityText", "Min qty"),
                "maxQuantityDto", map("maxQuantityValue", item.get("maxQuantity")));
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

    /** A user as the bid screens show one (name, number, street and city from the user's address), without the login token. */
    private static Map<String, Object> shown(Map<String, Object> user) {
        if (user == null) return null;
        Map<String, Object> shown = FeedRoutes.publicUser(user);
        Map<?, ?> address = user.get("address") instanceof Map ? (Map<?, ?>) user.get("address") : java.util.Collections.emptyMap();
        shown.putIfAbsent("contactNo", user.get("contactNumber"));
        shown.putIfAbsent("addressLineOne", address.get("addresslineOne"));
        shown.putIfAbsent("city", address.get("city"));
        return shown;
    }

    /** An artifact's bids with their bidders' details, lowest price first. */
    private static List<Map<String, Object>> bidsOn(BackendServer server, Object artifactId) {
        List<Map<String, Object>> bids = new ArrayList<>();
        for (Map<String, Object> bid : server.store.<Map<String, Object>>all("bids")) {
            if (!String.valueOf(bid.get("artifactId")).equals(String.valueOf(artifactId))) continue;
            Map<String, Object> view = new LinkedHashMap<>(bid);
            view.put("bidderDetails", shown(server.store.get("users", (String) bid.get("bidderId"))));
            bids.add(view);
        }
        bids.sort(Comparator.comparingDouble(CommerceRoutes::amount));
        return bids;
    }

    /** An artifact as the bid screens read it: its owner's details, its bids, their count and the lowest. */
    private static Map<String, Object> artifact(BackendServer server, Map<String, Object> row) {
        Map<String, Object> artifact = new LinkedHashMap<>(row);
        List<Map<String, Object>> bids = bidsOn(server, row.get("artifactId"));
        artifact.put("userDetails", shown(server.store.get("users", (String) row.get("userId"))));
        artifact.put("bids", bids);
        artifact.put("bidCount", bids.size());
        if (!bids.isEmpty()) artifact.put("minBidAmount", amount(bids.get(0)));
        return artifact;
    }

    /** An artifact as the near-by and own order lists read it: their rows parse its dates with a 'T'. */
    private static Map<String, Object> listed(BackendServer server, Map<String, Object> row) {
        Map<String, Object> artifact = artifact(server, row);
        if (artifact.get("validTill") != null) artifact.put("validTill", String.valueOf(artifact.get("validTill")).replace(' ', 'T'));
        return artifact;
    }

    /**
     * A request for quotation is published in its creator's network feed: a post ("posts", feedType "bids") holding its
     * artifacts as the feed's bid cards read them, with their bids.
     */
    @SuppressWarnings("unchecked")
    private static void publishBidPost(BackendServer server, Object userId, List<Object> artifacts) {
        List<Object> ids = new ArrayList<>();
        for (Object artifact : artifacts) ids.add(((Map<String, Object>) artifact).get("artifactId"));
        String id = server.store.nextId();
        server.store.put("posts", id, map("id", Long.parseLong(id), "feedType", "bids", "user", FeedRoutes.publicUser(server.store.get("users", (String) userId)),
                "createDate", now().replace(' ', 'T'), "artifactIds", ids));
        refreshBidPosts(server);
    }

    /** Brings each bid post's cards up to date with its artifacts and their bids. */
    @SuppressWarnings("unchecked")
    private static void refreshBidPosts(BackendServer server) {
        for (Map<String, Object> post : server.store.<Map<String, Object>>all("posts")) {
            if (!"bids".equals(post.get("feedType")) || !(post.get("artifactIds") instanceof List)) continue;
            List<Object> cards = new ArrayList<>();
            for (Object id : (List<Object>) post.get("artifactIds")) {
                Map<String, Object> card = artifact(server, server.store.get("artifacts", String.valueOf(id)));
                card.put("bidResponses", card.remove("bids"));
                card.put("validFrom", String.valueOf(card.get("createdOn")).replace('T', ' '));
                cards.add(card);
            }
            post.put("orderForNetworkFeedResponse", map("artifactForNetworkFeedResponses", cards));
        }
    }

    private static Map<String, Object> page(List<?> rows, String key, String page, String size) {
        int from = Integer.parseInt(page) * Integer.parseInt(size), to = Math.min(rows.size(), from + Integer.parseInt(size));
        return map("totalNumberOfRecords", rows.size(), "totalNumberOfPages", (rows.size() + Integer.parseInt(size) - 1) / Integer.parseInt(size),
                key, from < to ? rows.subList(from, to) : new ArrayList<>());
    }

    private void registerBids(final BackendServer server) {
        // The catalogue's and the stock screens' searches (newText, keyword) are their parts' routes.
        final BackendServer.Handler otherSearch = server.handler("GET", "searchProducts");
        server.route("GET", "searchProducts", request -> {
            if (request.query.containsKey("trendingOnly")) return searchXchangeProducts(server, request);
            if (!request.query.containsKey("p1") && otherSearch != null) return otherSearch.handle(request);
            String text = String.valueOf(request.query("p1")).toLowerCase();
            List<Object> found = new ArrayList<>();
            for (Map<String, Object> product : server.store.<Map<String, Object>>all("products")) {
                if (String.valueOf(product.get("primaryName")).toLowerCase().contains(text)) found.add(product);
            }
            return map("products", found);
        });
        // An order on a post (the feed part's route) carries the post.
        final BackendServer.Handler postOrders = server.handler("POST", "createOrder");
        server.route("POST", "createOrder", request -> {
            JsonObject order = request.json().getAsJsonObject();
            if (order.has("post") && postOrders != null) return postOrders.handle(request);
            if (order.has("items")) return createXchangeOrder(server, request, order);
            Object userId = caller(server, request);
            if (userId == null) return BackendServer.error(401, "Not logged in");
            List<Object> created = new ArrayList<>();
            for (JsonElement item : order.getAsJsonArray("artifacts")) {
                JsonObject dto = item.getAsJsonObject();
                long id = Long.parseLong(server.store.nextId());
                created.add(server.store.put("artifacts", String.valueOf(id), map("artifactId", id,
                        "productId", value(dto, "productId"), "userId", userId, "productName", value(dto, "name"),
                        "expectedPrice", value(dto, "expectedPrice"), "maxPrice", value(dto, "maxPrice"), "quantity", value(dto, "quantity"),
                        "isNegotiable", value(dto, "negotiable"), "colorMap", value(dto, "colorMap"), "validTill", value(dto, "validTill"),
                        "createdOn", String.valueOf(value(dto, "validFrom")).replace(' ', 'T'), "distance", value(dto, "distance"), "isActive", true)));
            }
            publishBidPost(server, userId, created);
            return map("artifacts", created);
        });
        server.route("GET", "getNearByBids", request -> {
            Object userId = caller(server, request);
            if (userId == null) return BackendServer.error(401, "Not logged in");
            List<Object> nearBy = new ArrayList<>();
            for (Map<String, Object> row : server.store.<Map<String, Object>>all("artifacts")) {
                if (!row.get("userId").equals(userId) && Boolean.TRUE.equals(row.get("isActive"))) nearBy.add(listed(server, row));
            }
            return page(nearBy, "artifactBidResponses", request.query("page"), request.query("size"));
        });
        server.route("GET", "getArtifactFeed", request -> {
            Object userId = caller(server, request);
            List<Object> mine = new ArrayList<>();
            for (Map<String, Object> row : server.store.<Map<String, Object>>all("artifacts")) {
                if (row.get("userId").equals(userId)) mine.add(listed(server, row));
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
            if (request.query("artifactId") == null) return createBidPost(server, request);
            Object userId = caller(server, request);
            if (userId == null) return BackendServer.error(401, "Not logged in");
            JsonObject body = request.json().getAsJsonObject();
            for (Map<String, Object> bid : bidsOn(server, request.query("artifactId"))) {
                if (bid.get("bidderId").equals(userId)) return BackendServer.error(409, "Conflict");
            }
            long id = Long.parseLong(server.store.nextId());
            Map<String, Object> bid = server.store.put("bids", String.valueOf(id), map("bidId", id, "artifactId", Long.parseLong(request.query("artifactId")),
                    "bidderId", userId, "biddingAmount", value(body, "biddingAmount"), "priceNegotiable", value(body, "priceNegotiable"),
                    "comments", value(body, "comments"), "alertCondition", value(body, "alertCondition"), "isActive", true, "isAccepted", false,
                    "createdOn", now()));
            refreshBidPosts(server);
            return bid;
        });
        // Only the order's owner accepts a bid on it.
        server.route("POST", "acceptBid", request -> {
            Map<String, Object> bid = server.store.get("bids", request.query("bidId"));
            if (bid == null) return BackendServer.error(404, "No bid");
            if (!server.store.<Map<String, Object>>get("artifacts", String.valueOf(bid.get("artifactId"))).get("userId").equals(caller(server, request))) {
                return BackendServer.error(403, "Not your order");
            }
            bid.put("isAccepted", true);
            for (Map<String, Object> other : bidsOn(server, bid.get("artifactId"))) server.store.<Map<String, Object>>get("bids", String.valueOf(other.get("bidId"))).put("isActive", false);
            server.store.<Map<String, Object>>get("artifacts", String.valueOf(bid.get("artifactId"))).put("isActive", false);
            refreshBidPosts(server);
            return true;
        });
        server.route("GET", "getUserBids", request -> {
            Object userId = caller(server, request);
            List<Object> mine = new ArrayList<>();
            for (Map<String, Object> bid : server.store.<Map<String, Object>>all("bids")) {
                boolean active = Boolean.TRUE.equals(bid.get("isActive"));
                String status = request.query("status");
                if (bid.get("bidderId").equals(userId) && (status.equals("all") || active == status.equals("active"))) {
                    Map<String, Object> row = new LinkedHashMap<>(bid);
                    row.put("artifactDetailsResponse", artifact(server, server.store.get("artifacts", String.valueOf(bid.get("artifactId")))));
                    mine.add(row);
                }
            }
            return page(mine, "bidResponses", request.query("page"), request.query("pageSize"));
        });
    }
}

package org.app.mydukan.backend;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * The post composer's endpoints on the backend stand-in: a signed-in user (FeedRoutes.addUser)
 * creates posts, which go into the "posts" table that the feed (FeedRoutes) reads, stamped with
 * their author, an id and a date, and edits their own; the profile is FeedRoutes'. Price lists pick from
 * "brands" (id, name), "models" (id, name, brandId, type) and "conditions" (id, name). An order on
 * a post goes into "orders" with its buyer ("subscribedUser") and the whole post; the buyer sees it
 * among sent orders, the post's author among received ones. The own price list reads "categories"
 * (categoryId, name, subCategories) and the brands of a subcategory ("brands" rows with a
 * subCategoryId); getBrands and getCategories are shared with other parts, whose answers stand for
 * requests without this screen's parameters (so these routes are registered after theirs).
 */
public class PostRoutes implements BackendServer.Routes {
    private BackendServer server;

    @Override
    public void register(final BackendServer server) {
        this.server = server;
        server.route("GET", "getPhoneBrands", request -> {
            user(request);
            return server.store.all("brands");
        });
        server.route("GET", "getModelsForBrand", request -> {
            user(request);
            return rows("models", "brandId", request.query("brand_id"));
        });
        server.route("GET", "getPostConditions", request -> {
            user(request);
            return server.store.all("conditions");
        });
        BackendServer.Handler otherBrands = server.handler("GET", "getBrands");
        server.route("GET", "getBrands", request -> {
            if (request.query("categoryId2") == null && otherBrands != null) return otherBrands.handle(request);
            user(request);
            return rows("brands", "subCategoryId", request.query("categoryId2"));
        });
        BackendServer.Handler otherCategories = server.handler("GET", "getCategories");
        server.route("GET", "getCategories", request -> {
            if (!"true".equals(request.query("p1")) && otherCategories != null) return otherCategories.handle(request);
            user(request);
            return server.store.all("categories");
        });
        server.route("GET", "getModels", request -> {
            user(request);
            return rows("models", "brandId", request.query("brandId"));
        });
        BackendServer.Handler getPost = request -> {
            Map<String, Object> me = user(request);
            Map<String, Object> post = server.store.get("posts", request.query("postId"));
            return post == null ? BackendServer.error(404, "No such post") : FeedRoutes.view(post, me);
        };
        server.route("GET", "getPost", getPost);
        server.route("GET", "getPostById", getPost);
        BackendServer.Handler update = request -> {
            Map<String, Object> me = user(request);
            @SuppressWarnings("unchecked") Map<String, Object> sent = request.body(Map.class);
            Map<String, Object> post = sent.get("id") == null ? null : server.store.get("posts", String.valueOf(((Number) sent.get("id")).longValue()));
            if (post == null) return BackendServer.error(404, "No such post");
            if (!me.get("id").equals(((Map<?, ?>) post.get("user")).get("id"))) return BackendServer.error(403, "Only the author edits a post");
            if (sent.containsKey("title") && (sent.get("title") == null || String.valueOf(sent.get("title")).trim().isEmpty())) {
                return BackendServer.error(400, "A post needs a message");
            }
            sent.keySet().removeAll(java.util.Arrays.asList("id", "user", "createdBy", "createDate", "likeCount", "commentCount",
                    "liked", "reported", "reportAbuseCount", "postFeedback"));
            post.putAll(sent);
            post.put("modifyDate", java.time.LocalDateTime.now().withNano(0).toString());
            return FeedRoutes.view(post, me);
        };
        server.route("POST", "updatePost", update);
        server.route("POST", "updatePriceListPost", update);
        server.route("POST", "updateQuotationPost", update);
        server.route("GET", "getOrderStatuses", request -> server.store.all("orderStatuses"));
        // An order on a post carries the post; the commerce part's orders (bids, exchange) go to its route.
        final BackendServer.Handler otherOrders = server.handler("POST", "createOrder");
        server.route("POST", "createOrder", request -> {
            Map<String, Object> me = user(request);
            @SuppressWarnings("unchecked") Map<String, Object> order = request.body(Map.class);
            if (!order.containsKey("post") && otherOrders != null) return otherOrders.handle(request);
            Object postId = ((Map<?, ?>) order.get("post")).get("id");
            Map<String, Object> post = server.store.get("posts", String.valueOf(((Number) postId).longValue()));
            if (post == null) return BackendServer.error(404, "No such post");
            String id = server.store.nextId();
            order.put("id", Long.parseLong(id));
            order.put("post", post);
            order.put("subscribedUser", FeedRoutes.publicUser(me));
            order.put("createDate", java.time.LocalDateTime.now().withNano(0).toString());
            return server.store.put("orders", id, order);
        });
        server.route("GET", "getSentOrders", request -> orders("subscribedUser", request.query("userId")));
        server.route("GET", "getReceivedOrders", request -> orders("post", request.query("userId")));
        server.route("POST", "createPost", request -> {
            Map<String, Object> me = user(request);
            @SuppressWarnings("unchecked") Map<String, Object> post = request.body(Map.class);
            String title = (String) post.get("title");
            if (title == null || title.trim().isEmpty()) return BackendServer.error(400, "A post needs a message");
            String id = server.store.nextId();
            post.put("id", Long.parseLong(id));
            post.put("user", FeedRoutes.publicUser(me));
            post.put("createDate", java.time.LocalDateTime.now().withNano(0).toString());
            post.put("likeCount", 0);
            post.put("commentCount", 0);
            return server.store.put("posts", id, post);
        });
    }

    /** The rows of a table whose field holds the given value. */
    private List<Map<String, Object>> rows(String table, String field, String value) {
        List<Map<String, Object>> found = new ArrayList<>();
        for (Map<String, Object> row : server.store.<Map<String, Object>>all(table)) {
            if (String.valueOf(row.get(field)).equals(value)) found.add(row);
        }
        return found;
    }

    private List<Map<String, Object>> orders(String key, String userId) {
        List<Map<String, Object>> found = new ArrayList<>();
        for (Map<String, Object> order : server.store.<Map<String, Object>>all("orders")) {
            Map<?, ?> user = (Map<?, ?>) ("post".equals(key) ? ((Map<?, ?>) order.get("post")).get("user") : order.get(key));
            if (user != null && String.valueOf(user.get("id")).equals(userId)) found.add(order);
        }
        return found;
    }

    /** The user whose token the request carries; an unknown token is refused. */
    private Map<String, Object> user(BackendServer.Request request) {
        Map<String, Object> user = AccountRoutes.user(server.store, request);
        if (user == null) throw new SecurityException("Unknown login token");
        return user;
    }
}

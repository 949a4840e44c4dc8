package org.app.mydukan.backend;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The feed & network part's endpoints on the backend stand-in. Users sit in the "users" table
 * (id, name, token); a request's user is the one whose token it carries. Posts sit in "posts"
 * (id, title, user, createDate, postType, ...) with the ids of the users who liked and reported
 * each; the feed is newest first and paged, and each post is answered with the asking user's
 * liked/reported state.
 */
public class FeedRoutes implements BackendServer.Routes {
    private BackendServer server;

    @Override
    public void register(final BackendServer server) {
        this.server = server;
        server.route("POST", "validateUserRx", request -> {
            Map<String, Object> me = user(request);
            Map<String, Object> validate = new LinkedHashMap<>();
            validate.put("logoutUser", false);
            validate.put("addressUpdate", me.get("address") == null);
            return answer("userValidate", validate);
        });
        server.route("GET", "getUserProfileDetails", request -> {
            user(request);
            Map<String, Object> profile = server.store.get("users", request.query("userId"));
            return profile == null ? BackendServer.error(404, "No such user") : answer("users", publicUser(profile));
        });
        server.route("GET", "getPostFeed", request -> {
            Map<String, Object> me = user(request);
            List<Map<String, Object>> posts = server.store.all("posts");
            java.util.Collections.reverse(posts);
            int size = Integer.parseInt(request.query("pageSize"));
            int from = Math.min(posts.size(), Integer.parseInt(request.query("pageIndex")) * size);
            return views(posts.subList(from, Math.min(posts.size(), from + size)), me);
        });
        server.route("POST", "likePostObservable", request -> {
            Map<String, Object> me = user(request);
            Map<String, Object> post = server.store.get("posts", request.query("id"));
            if (post == null) return BackendServer.error(404, "No such post");
            List<Object> likedBy = ids(post, "likedBy");
            if (!likedBy.remove(me.get("id"))) likedBy.add(me.get("id"));
            post.put("likeCount", likedBy.size());
            return view(post, me);
        });
        server.route("POST", "reportPostRx", request -> {
            Map<String, Object> me = user(request);
            Map<String, Object> post = server.store.get("posts", request.query("postId"));
            if (post == null) return BackendServer.error(404, "No such post");
            List<Object> reportedBy = ids(post, "reportedBy");
            if (!reportedBy.contains(me.get("id"))) reportedBy.add(me.get("id"));
            post.put("reportAbuseCount", reportedBy.size());
            return views(server.store.all("posts"), me);
        });
        server.route("POST", "deletePost2", request -> {
            Map<String, Object> me = user(request);
            Map<String, Object> post = server.store.get("posts", request.query("postId"));
            if (post == null) return BackendServer.error(404, "No such post");
            if (!me.get("id").equals(((Map<?, ?>) post.get("user")).get("id"))) {
                return BackendServer.error(403, "Only the author deletes a post");
            }
            server.store.remove("posts", request.query("postId"));
            return views(server.store.all("posts"), me);
        });
    }

    /** The user whose token the request carries; an unknown token is refused. */
    private Map<String, Object> user(BackendServer.Request request) throws Exception {
        for (Map<String, Object> user : server.store.<Map<String, Object>>all("users")) {
            if (user.get("token").equals(request.token)) return user;
        }
        throw new SecurityException("Unknown login token");
    }

    private static Map<String, Object> answer(String key, Object value) {
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("status", 200);
        body.put(key, value);
        return body;
    }

    @SuppressWarnings("unchecked")
    private static List<Object> ids(Map<String, Object> row, String key) {
        return (List<Object>) row.computeIfAbsent(key, k -> new ArrayList<>());
    }

    /** A post as the given user sees it: the stored fields and its own liked/reported state. */
    private static Map<String, Object> view(Map<String, Object> post, Map<String, Object> me) {
        Map<String, Object> view = new LinkedHashMap<>(post);
        view.remove("likedBy");
        view.remove("reportedBy");
        view.put("liked", ids(post, "likedBy").contains(me.get("id")));
        view.put("reported", ids(post, "reportedBy").contains(me.get("id")));
        view.put("likeCount", ids(post, "likedBy").size());
        return view;
    }

    private static List<Object> views(List<Map<String, Object>> posts, Map<String, Object> me) {
        List<Object> views = new ArrayList<>();
        for (Map<String, Object> post : posts) views.add(view(post, me));
        return views;
    }

    /** Adds a user who signs in with the given token. */
    public static Map<String, Object> addUser(Store store, String id, String name, String token) {
        Map<String, Object> user = new LinkedHashMap<>();
        user.put("id", id);
        user.put("name", name);
        user.put("token", token);
        user.put("approved", true);
        user.put("userProfileStatus", true);
        Map<String, Object> address = new LinkedHashMap<>();
        address.put("city", "Kochi");
        address.put("state", "Kerala");
        address.put("pincode", "682001");
        user.put("address", address);
        return store.put("users", id, user);
    }

    /** Adds a post by the given user, as the create screens would. */
    public static Map<String, Object> addPost(Store store, Map<String, Object> author, String title) {
        Map<String, Object> post = new LinkedHashMap<>();
        String id = store.nextId();
        post.put("id", Long.parseLong(id));
        post.put("title", title);
        post.put("user", publicUser(author));
        post.put("postType", true);
        post.put("likeCount", 0);
        post.put("commentCount", 0);
        post.put("createDate", "2026-12-14T10:00:00");
        return store.put("posts", id, post);
    }

    static Map<String, Object> publicUser(Map<String, Object> user) {
        Map<String, Object> shown = new LinkedHashMap<>(user);
        shown.remove("token");
        return shown;
    }
}

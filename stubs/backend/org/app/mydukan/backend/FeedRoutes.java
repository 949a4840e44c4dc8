package org.app.mydukan.backend;

import java.util.ArrayList;
import java.util.Collections;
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
@SuppressWarnings("unchecked")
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
        server.route("GET", "getPostCommentsObservable", request -> {
            user(request);
            return page(comments(request.query("postId")), request.query("page"));
        });
        server.route("POST", "postCommentRx", request -> {
            Map<String, Object> me = user(request);
            Map<String, Object> comment = request.body(Map.class);
            Map<?, ?> on = (Map<?, ?>) (comment.get("post") != null ? comment.get("post") : comment.get("poll"));
            String postId = on == null ? null : String.valueOf(((Number) on.get("id")).longValue());
            Map<String, Object> post = postId == null ? null : server.store.get("posts", postId);
            if (post == null) return BackendServer.error(404, "No such post");
            String id = server.store.nextId();
            comment.put("id", Long.parseLong(id));
            comment.put("user", publicUser(me));
            comment.put("postId", postId);
            server.store.put("comments", id, comment);
            post.put("commentCount", comments(postId).size());
            return comment;
        });
        server.route("POST", "deleteCommentByPage", request -> {
            Map<String, Object> me = user(request);
            Map<String, Object> comment = server.store.get("comments", request.query("commentId"));
            if (comment == null) return BackendServer.error(404, "No such comment");
            if (!me.get("id").equals(((Map<?, ?>) comment.get("user")).get("id"))) {
                return BackendServer.error(403, "Only the author deletes a comment");
            }
            server.store.remove("comments", request.query("commentId"));
            String postId = (String) comment.get("postId");
            server.store.<Map<String, Object>>get("posts", postId).put("commentCount", comments(postId).size());
            return page(comments(postId), request.query("p2"));
        });
        server.route("GET", "getPostLikes2", request -> {
            user(request);
            Map<String, Object> post = server.store.get("posts", request.query("postId"));
            if (post == null) return BackendServer.error(404, "No such post");
            List<Object> likes = new ArrayList<>();
            for (Object userId : ids(post, "likedBy")) {
                Map<String, Object> like = new LinkedHashMap<>();
                like.put("id", post.get("id") + "-" + userId);
                like.put("user", publicUser(server.store.get("users", (String) userId)));
                likes.add(like);
            }
            return page(likes, request.query("page"));
        });
        server.route("GET", "getHashTagDetail", request -> {
            Map<String, Object> me = user(request);
            Map<String, Object> tag = hashtag(request.query("hashTagId"));
            if (tag == null) return BackendServer.error(404, "No such hashtag");
            Map<String, Object> detail = new LinkedHashMap<>(tag);
            detail.remove("followers");
            detail.put("count", ids(tag, "followers").size());
            detail.put("following", ids(tag, "followers").contains(me.get("id")));
            return detail;
        });
        server.route("GET", "getHashTagPosts", request -> {
            Map<String, Object> me = user(request);
            List<Map<String, Object>> tagged = new ArrayList<>();
            for (Map<String, Object> post : server.store.<Map<String, Object>>all("posts")) {
                for (Object tag : (List<?>) post.getOrDefault("hashtags", new ArrayList<>())) {
                    if (request.query("hashtag").equalsIgnoreCase(String.valueOf(((Map<?, ?>) tag).get("hashtag")))) tagged.add(0, post);
                }
            }
            return Collections.singletonMap("content", page(views(tagged, me), request.query("page")));
        });
        server.route("POST", "followHashTag", request -> followHashtag(request, true));
        server.route("POST", "unfollowHashTag", request -> followHashtag(request, false));
        server.route("GET", "getUserProfile", request -> {
            Map<String, Object> me = user(request);
            Map<String, Object> user = request.query("userId") == null ? me : server.store.get("users", request.query("userId"));
            if (user == null) return BackendServer.error(404, "No such user");
            Map<String, Object> profile = profile(user, me);
            profile.put("status", 200);
            profile.put("users", profile(user, me));
            return profile;
        });
        server.route("GET", "getNetworkUsers", request -> {
            Map<String, Object> me = user(request);
            List<Object> others = new ArrayList<>();
            for (Map<String, Object> user : server.store.<Map<String, Object>>all("users")) {
                if (!user.get("id").equals(me.get("id"))) others.add(profile(user, me));
            }
            return Collections.singletonMap("content", page(others, request.query("mLoadedItems")));
        });
        server.route("GET", "searchUsers", request -> {
            Map<String, Object> me = user(request);
            List<Object> found = new ArrayList<>();
            for (Map<String, Object> user : server.store.<Map<String, Object>>all("users")) {
                if (((String) user.get("name")).toLowerCase().contains(request.query("id").toLowerCase())) found.add(profile(user, me));
            }
            return Collections.singletonMap("content", found);
        });
        server.route("POST", "followUser", request -> {
            Map<String, Object> me = user(request);
            Map<String, Object> follow = request.body(Map.class);
            Object them = ((Map<?, ?>) follow.get("followingUser")).get("id");
            if (server.store.get("users", (String) them) == null) return BackendServer.error(404, "No such user");
            follow.put("id", me.get("id") + ">" + them);
            follow.put("user", publicUser(me));
            server.store.put("follows", (String) follow.get("id"), follow);
            return follow;
        });
        server.route("POST", "unfollowUser", request -> {
            Map<String, Object> me = user(request);
            Object removed = server.store.remove("follows", me.get("id") + ">" + request.query("userId"));
            return removed == null ? BackendServer.error(404, "Not following") : answer("message", "Unfollowed");
        });
        server.route("GET", "getUserPosts", request -> {
            Map<String, Object> me = user(request);
            List<Map<String, Object>> theirs = new ArrayList<>();
            for (Map<String, Object> post : server.store.<Map<String, Object>>all("posts")) {
                if (request.query("userId").equals(((Map<?, ?>) post.get("user")).get("id"))) theirs.add(0, post);
            }
            return Collections.singletonMap("content", page(views(theirs, me), request.query("page")));
        });
        server.route("POST", "createPoll", request -> {
            Map<String, Object> me = user(request);
            Map<String, Object> poll = request.body(Map.class);
            if (poll.get("pollExpiryDate") == null || String.valueOf(poll.get("pollExpiryDate")).trim().isEmpty()) {
                return BackendServer.error(400, "A poll needs an end date");
            }
            Map<String, Object> post = addPost(server.store, me, (String) poll.get("title"));
            poll.remove("title");
            post.putAll(poll);
            post.put("postType", false);
            for (Object item : (List<?>) post.get("pollItems")) {
                ((Map<String, Object>) item).put("id", Long.parseLong(server.store.nextId()));
                ((Map<String, Object>) item).put("count", 0);
            }
            return view(post, me);
        });
        server.route("POST", "votePoll", request -> {
            Map<String, Object> me = user(request);
            for (Object vote : request.body(List.class)) {
                Object itemId = ((Map<?, ?>) ((Map<?, ?>) vote).get("pollItem")).get("id");
                Map<String, Object> poll = null;
                for (Map<String, Object> post : server.store.<Map<String, Object>>all("posts")) {
                    for (Object item : (List<?>) post.getOrDefault("pollItems", new ArrayList<>())) {
                        Map<String, Object> pollItem = (Map<String, Object>) item;
                        if (((Number) pollItem.get("id")).longValue() != ((Number) itemId).longValue()) continue;
                        List<Object> voters = ids(pollItem, "voters");
                        if (!voters.remove(me.get("id"))) voters.add(me.get("id"));
                        poll = post;
                    }
                }
                if (poll == null) return BackendServer.error(404, "No such poll item");
                int total = 0;
                for (Object item : (List<?>) poll.get("pollItems")) total += ids((Map<String, Object>) item, "voters").size();
                for (Object item : (List<?>) poll.get("pollItems")) {
                    int votes = ids((Map<String, Object>) item, "voters").size();
                    ((Map<String, Object>) item).put("count", total == 0 ? 0 : 100 * votes / total);
                }
                poll.put("totalParticipants", total);
            }
            return answer("message", "Voted");
        });
    }

    private Map<String, Object> profile(Map<String, Object> user, Map<String, Object> me) {
        return profile(server.store, user, me);
    }

    /** A user as the asking user sees them: follower counts and whether they are followed (1) or not (0). */
    static Map<String, Object> profile(Store store, Map<String, Object> user, Map<String, Object> me) {
        Map<String, Object> profile = publicUser(user);
        int followers = 0;
        int following = 0;
        for (Map<String, Object> follow : store.<Map<String, Object>>all("follows")) {
            if (user.get("id").equals(((Map<?, ?>) follow.get("followingUser")).get("id"))) followers++;
            if (user.get("id").equals(((Map<?, ?>) follow.get("user")).get("id"))) following++;
        }
        int status = store.get("follows", me.get("id") + ">" + user.get("id")) == null ? 0 : 1;
        profile.put("followersCount", followers);
        profile.put("followingCount", following);
        profile.put("userStatus", status);
        profile.put("userFollowStatus", status);
        return profile;
    }

    /** Adds or takes the user off a hashtag's followers; answers the hashtags the user follows. */
    private Object followHashtag(BackendServer.Request request, boolean follow) throws Exception {
        Map<String, Object> me = user(request);
        Map<String, Object> tag = hashtag(request.query("hashTag"));
        if (tag == null) return BackendServer.error(404, "No such hashtag");
        List<Object> followers = ids(tag, "followers");
        followers.remove(me.get("id"));
        if (follow) followers.add(me.get("id"));
        List<Object> followed = new ArrayList<>();
        for (Map<String, Object> each : server.store.<Map<String, Object>>all("hashtags")) {
            if (ids(each, "followers").contains(me.get("id"))) followed.add(Collections.singletonMap("hashtag", each.get("hashtag")));
        }
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("statusCodeValue", 200);
        body.put("hashtagDtos", followed);
        return body;
    }

    /** A hashtag by its id or its name. */
    private Map<String, Object> hashtag(String idOrName) {
        for (Map<String, Object> tag : server.store.<Map<String, Object>>all("hashtags")) {
            if (idOrName.equals(String.valueOf(tag.get("id"))) || idOrName.equalsIgnoreCase((String) tag.get("hashtag"))) return tag;
        }
        return null;
    }

    /** A post's comments, oldest first. */
    private List<Object> comments(String postId) {
        List<Object> comments = new ArrayList<>();
        for (Map<String, Object> comment : server.store.<Map<String, Object>>all("comments")) {
            if (postId.equals(comment.get("postId"))) comments.add(comment);
        }
        return comments;
    }

    /** One page of 20 from a list; pages count from 0. */
    private static List<Object> page(List<Object> rows, String page) {
        int from = Math.min(rows.size(), Integer.parseInt(page) * 20);
        return new ArrayList<>(rows.subList(from, Math.min(rows.size(), from + 20)));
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
        if (post.get("pollItems") != null) {
            List<Object> items = new ArrayList<>();
            boolean voted = false;
            for (Object each : (List<?>) post.get("pollItems")) {
                Map<String, Object> item = new LinkedHashMap<>((Map<String, Object>) each);
                item.put("userVoted", ids(item, "voters").contains(me.get("id")));
                voted |= (Boolean) item.get("userVoted");
                item.remove("voters");
                items.add(item);
            }
            view.put("pollItems", items);
            view.put("userVoteStatus", voted);
        }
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

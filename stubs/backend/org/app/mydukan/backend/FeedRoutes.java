package org.app.mydukan.backend;

import static org.app.mydukan.backend.CatalogueRoutes.body;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The feed & network part's endpoints on the backend stand-in. Users sit in the "users" table
 * (id, name, token); a request's user is the one whose token it carries. Posts sit in "posts"
 * (id, title, user, createDate, postType, ...) with the ids of the users who liked and reported
 * each; the feed is newest first and paged, and each post is answered with the asking user's
 * liked/reported state. Comments sit in "comments" (with their postId and likers), follows in
 * "follows" (keyed "follower>followed"), hashtags in "hashtags" (with their followers); a post's
 * feedback is kept on the post, one answer per user. Where the app calls one operation by several
 * names, one handler serves them all.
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
            return body("userValidate", validate);
        });
        server.route("GET", "getUserProfileDetails", request -> {
            user(request);
            Map<String, Object> profile = server.store.get("users", request.query("userId"));
            return profile == null ? BackendServer.error(404, "No such user") : body("users", publicUser(profile));
        });
        server.route("GET", "getPostFeed", request -> spaced(feed(request, false)));
        server.route("GET", "getFeedPosts", request -> feed(request, true));
        BackendServer.Handler likePost = request -> {
            Map<String, Object> me = user(request);
            Map<String, Object> post = server.store.get("posts", param(request, "id", "postId"));
            if (post == null) return BackendServer.error(404, "No such post");
            List<Object> likedBy = ids(post, "likedBy");
            if (!likedBy.remove(me.get("id"))) likedBy.add(me.get("id"));
            post.put("likeCount", likedBy.size());
            return view(post, me);
        };
        server.route("POST", "likePostObservable", likePost);
        server.route("POST", "likePost", likePost);
        BackendServer.Handler report = request -> {
            Map<String, Object> me = user(request);
            Map<String, Object> post = server.store.get("posts", request.query("postId"));
            if (post == null) return BackendServer.error(404, "No such post");
            List<Object> reportedBy = ids(post, "reportedBy");
            if (!reportedBy.contains(me.get("id"))) reportedBy.add(me.get("id"));
            post.put("reportAbuseCount", reportedBy.size());
            return views(server.store.all("posts"), me);
        };
        server.route("POST", "reportPostRx", report);
        server.route("POST", "reportPost", report);
        BackendServer.Handler delete = request -> {
            Map<String, Object> me = user(request);
            Map<String, Object> post = server.store.get("posts", request.query("postId"));
            if (post == null) return BackendServer.error(404, "No such post");
            if (!me.get("id").equals(((Map<?, ?>) post.get("user")).get("id"))) {
                return BackendServer.error(403, "Only the author deletes a post");
            }
            server.store.remove("posts", request.query("postId"));
            return views(server.store.all("posts"), me);
        };
        server.route("POST", "deletePost2", delete);
        server.route("POST", "deletePost", delete);
        BackendServer.Handler comments = request -> {
            Map<String, Object> me = user(request);
            return page(comments(param(request, "postId", "commentPostId"), me), param(request, "page", "p2"));
        };
        server.route("GET", "getPostCommentsObservable", comments);
        server.route("GET", "getComments", comments);
        server.route("GET", "getCommentsById", comments);
        server.route("GET", "getCommentPage", comments);
        server.route("POST", "refreshComments", comments);
        BackendServer.Handler addComment = request -> {
            Map<String, Object> me = user(request);
            Map<String, Object> comment = request.body(Map.class);
            if (comment.get("comment") == null || String.valueOf(comment.get("comment")).trim().isEmpty()) {
                return BackendServer.error(400, "A comment needs text");
            }
            if (comment.get("id") != null) {
                Map<String, Object> old = server.store.get("comments", String.valueOf(((Number) comment.get("id")).longValue()));
                if (old == null) return BackendServer.error(404, "No such comment");
                if (!me.get("id").equals(((Map<?, ?>) old.get("user")).get("id"))) {
                    return BackendServer.error(403, "Only the author edits a comment");
                }
                old.put("comment", comment.get("comment"));
                old.put("modifyDate", java.time.LocalDateTime.now().withNano(0).toString());
                return commentView(old, me);
            }
            Map<?, ?> on = (Map<?, ?>) (comment.get("post") != null ? comment.get("post") : comment.get("poll"));
            String postId = on == null ? null : String.valueOf(((Number) on.get("id")).longValue());
            Map<String, Object> post = postId == null ? null : server.store.get("posts", postId);
            if (post == null) return BackendServer.error(404, "No such post");
            String id = server.store.nextId();
            comment.put("id", Long.parseLong(id));
            comment.put("user", publicUser(me));
            comment.put("postId", postId);
            comment.put("modifyDate", java.time.LocalDateTime.now().withNano(0).toString());
            server.store.put("comments", id, comment);
            post.put("commentCount", comments(postId, me).size());
            return commentView(comment, me);
        };
        server.route("POST", "postCommentRx", addComment);
        server.route("POST", "postComment", addComment);
        server.route("POST", "addComment", addComment);
        server.route("POST", "likeComment", request -> {
            Map<String, Object> me = user(request);
            Map<String, Object> comment = server.store.get("comments", request.query("id"));
            if (comment == null) return BackendServer.error(404, "No such comment");
            List<Object> likedBy = ids(comment, "likedBy");
            if (!likedBy.remove(me.get("id"))) likedBy.add(me.get("id"));
            return commentView(comment, me);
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
            server.store.<Map<String, Object>>get("posts", postId).put("commentCount", comments(postId, me).size());
            return page(comments(postId, me), request.query("p2"));
        });
        BackendServer.Handler postLikes = request -> {
            Map<String, Object> me = user(request);
            Map<String, Object> post = server.store.get("posts", request.query("postId"));
            if (post == null) return BackendServer.error(404, "No such post");
            List<Object> likes = new ArrayList<>();
            for (Object userId : ids(post, "likedBy")) {
                Map<String, Object> like = new LinkedHashMap<>();
                like.put("id", post.get("id") + "-" + userId);
                like.put("user", profile(server.store.get("users", (String) userId), me));
                likes.add(like);
            }
            return page(likes, param(request, "page", "pageNumber"));
        };
        server.route("GET", "getPostLikes2", postLikes);
        server.route("GET", "getPostLikes", postLikes);
        BackendServer.Handler hashtagDetail = request -> {
            Map<String, Object> me = user(request);
            Map<String, Object> tag = hashtag(param(request, "hashTagId", "hashtag"));
            return tag == null ? BackendServer.error(404, "No such hashtag") : tagView(server.store, tag, me);
        };
        server.route("GET", "getHashTagDetail", hashtagDetail);
        server.route("GET", "getHashtagDetail", hashtagDetail);
        BackendServer.Handler hashtagPosts = request -> {
            Map<String, Object> me = user(request);
            return Collections.singletonMap("content", page(views(tagged(server.store, request.query("hashtag")), me), request.query("page"),
                    param(request, "size", "p3")));
        };
        server.route("GET", "getHashTagPosts", request -> spaced(hashtagPosts.handle(request)));
        server.route("GET", "getHashtagPosts", hashtagPosts);
        server.route("POST", "followHashTag", request -> followHashtag(request, true));
        server.route("POST", "followHashtag", request -> followHashtag(request, true));
        server.route("POST", "selectHashtag", request -> followHashtag(request, true));
        server.route("POST", "unfollowHashTag", request -> followHashtag(request, false));
        server.route("POST", "unfollowHashtag", request -> followHashtag(request, false));
        server.route("POST", "toggleHashtag", request -> followHashtag(request, null));
        server.route("GET", "getHashtagSuggestions", request -> {
            Map<String, Object> me = user(request);
            List<Object> suggested = new ArrayList<>();
            for (Map<String, Object> tag : server.store.<Map<String, Object>>all("hashtags")) {
                if (!ids(tag, "followers").contains(me.get("id"))) suggested.add(tagView(server.store, tag, me));
            }
            suggested.sort((a, b) -> (Integer) ((Map<?, ?>) b).get("count") - (Integer) ((Map<?, ?>) a).get("count"));
            return page(suggested, request.query("pageIndex"), request.query("pageSize"));
        });
        server.route("GET", "searchHashtags", request -> {
            Map<String, Object> me = user(request);
            List<Object> found = new ArrayList<>();
            for (Map<String, Object> tag : server.store.<Map<String, Object>>all("hashtags")) {
                if (((String) tag.get("hashtag")).toLowerCase().contains(request.query("search").toLowerCase())) found.add(tagView(server.store, tag, me));
            }
            Map<String, Object> body = new LinkedHashMap<>();
            body.put("statusCodeValue", 200);
            body.put("hashtagDtos", page(found, request.query("pageNo"), request.query("pageSize")));
            return body;
        });
        server.route("GET", "getUserProfile", request -> {
            Map<String, Object> me = user(request);
            Map<String, Object> user = request.query("userId") == null ? me : server.store.get("users", request.query("userId"));
            if (user == null) return BackendServer.error(404, "No such user");
            Map<String, Object> profile = profile(user, me);
            profile.put("status", 200);
            profile.put("users", profile(user, me));
            return profile;
        });
        BackendServer.Handler people = request -> {
            Map<String, Object> me = user(request);
            List<Object> others = new ArrayList<>();
            for (Map<String, Object> user : server.store.<Map<String, Object>>all("users")) {
                if (!user.get("id").equals(me.get("id"))) others.add(profile(user, me));
            }
            return Collections.singletonMap("content", page(others, param(request, "mLoadedItems", "pageIndex", "p1")));
        };
        server.route("GET", "getNetworkUsers", people);
        server.route("GET", "getFilteredRequests", people);
        server.route("GET", "getPendingRequests", people);
        server.route("GET", "searchUsers", search("name", "id"));
        server.route("GET", "searchUsersByPhone", search("contactNumber", "p1"));
        server.route("GET", "searchUsersByMobile", search("contactNumber", "mobile"));
        server.route("GET", "searchUsersByEmail", search("email", "p1"));
        BackendServer.Handler followUser = request -> {
            Map<String, Object> me = user(request);
            Map<String, Object> follow = request.body(Map.class);
            Object them = ((Map<?, ?>) follow.get("followingUser")).get("id");
            if (me.get("id").equals(them)) return BackendServer.error(400, "One can't follow oneself");
            if (server.store.get("users", (String) them) == null) return BackendServer.error(404, "No such user");
            follow.put("id", me.get("id") + ">" + them);
            follow.put("user", publicUser(me));
            server.store.put("follows", (String) follow.get("id"), follow);
            return follow;
        };
        server.route("POST", "followUser", followUser);
        server.route("POST", "followUser2", followUser);
        BackendServer.Handler unfollowUser = request -> {
            Map<String, Object> me = user(request);
            Object removed = server.store.remove("follows", me.get("id") + ">" + request.query("userId"));
            return removed == null ? BackendServer.error(404, "Not following") : body("message", "Unfollowed");
        };
        server.route("POST", "unfollowUser", unfollowUser);
        server.route("POST", "unfollowUserObservable", unfollowUser);
        registerFollowLists(server);
        server.route("GET", "getUserPosts", request -> {
            Map<String, Object> me = user(request);
            List<Object> theirs = views(postsBy(param(request, "userId", "userProfileId")), me);
            return Collections.singletonMap("content", page(theirs, request.query("page"), request.query("p3")));
        });
        server.route("GET", "getUserPostList", request -> {
            Map<String, Object> me = user(request);
            return page(views(postsBy(request.query("profileUserId")), me), request.query("page"), request.query("p3"));
        });
        server.route("GET", "getPosts", request -> {
            Map<String, Object> me = user(request);
            return Collections.singletonMap("content", views(postsBy((String) me.get("id")), me));
        });
        server.route("GET", "getCreatePosts", request -> {
            Map<String, Object> me = user(request);
            return page(views(postsBy((String) me.get("id")), me), request.query("p1"), request.query("p2"));
        });
        server.route("GET", "getPoll", request -> {
            Map<String, Object> me = user(request);
            Map<String, Object> poll = server.store.get("posts", request.query("pollID"));
            if (poll == null || poll.get("pollItems") == null) return BackendServer.error(404, "No such poll");
            Map<String, Object> view = view(poll, me);
            view.put("status", 200);
            return view;
        });
        server.route("POST", "submitPostFeedback", request -> feedback(request, true));
        server.route("POST", "addPostFeedback", request -> feedback(request, true));
        server.route("POST", "deletePostFeedback", request -> feedback(request, false));
        server.route("POST", "removePostFeedback", request -> feedback(request, false));
        server.route("POST", "createPoll", request -> {
            Map<String, Object> me = user(request);
            Map<String, Object> poll = request.body(Map.class);
            if (poll.get("pollItems") == null || ((List<?>) poll.get("pollItems")).isEmpty()) {
                return BackendServer.error(400, "A poll needs options");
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
            return body("message", "Voted");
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
        profile.put("hashtags", followedTags(store, user, me));
        return profile;
    }

    /** The follow lists: a user's followers and followings (the caller's without a userId), and the followers the caller hasn't followed back. */
    private void registerFollowLists(BackendServer server) {
        server.route("GET", "getFollowers", request -> {
            Map<String, Object> me = user(request);
            String of = request.query("userId") == null ? (String) me.get("id") : request.query("userId");
            return follows(me, "followingUser", of);
        });
        server.route("GET", "getFollowUsers", request -> {
            Map<String, Object> me = user(request);
            List<Object> requests = new ArrayList<>();
            for (Object row : follows(me, "followingUser", (String) me.get("id"))) {
                Object them = ((Map<?, ?>) ((Map<?, ?>) row).get("user")).get("id");
                if (server.store.get("follows", me.get("id") + ">" + them) == null) requests.add(row);
            }
            return requests;
        });
        BackendServer.Handler following = request -> {
            Map<String, Object> me = user(request);
            return follows(me, "user", request.query("userId") == null ? (String) me.get("id") : request.query("userId"));
        };
        server.route("GET", "getFollowing", following);
        server.route("GET", "getFollowingUsers", following);
    }

    /**
     * The follows whose side ("user", the follower, or "followingUser") is the given user, both
     * users as the caller sees them; the follower is also the row's followingUserModel.
     */
    private List<Object> follows(Map<String, Object> me, String side, String userId) {
        List<Object> rows = new ArrayList<>();
        for (Map<String, Object> follow : server.store.<Map<String, Object>>all("follows")) {
            if (!userId.equals(((Map<?, ?>) follow.get(side)).get("id"))) continue;
            Map<String, Object> row = new LinkedHashMap<>(follow);
            row.put("user", profile(server.store.get("users", (String) ((Map<?, ?>) follow.get("user")).get("id")), me));
            row.put("followingUser", profile(server.store.get("users", (String) ((Map<?, ?>) follow.get("followingUser")).get("id")), me));
            row.put("followingUserModel", row.get("user"));
            rows.add(row);
        }
        return rows;
    }

    /** Searches users by a field holding the text of the first of the given query parameters. */
    private BackendServer.Handler search(String field, String... keys) {
        return request -> {
            Map<String, Object> me = user(request);
            String text = param(request, keys);
            if (text == null || text.trim().isEmpty()) return BackendServer.error(400, "Nothing to search for");
            List<Object> found = new ArrayList<>();
            for (Map<String, Object> user : server.store.<Map<String, Object>>all("users")) {
                Object value = user.get(field);
                if (value != null && value.toString().toLowerCase().contains(text.trim().toLowerCase())) found.add(profile(user, me));
            }
            return Collections.singletonMap("content", found);
        };
    }

    /** A user's posts, newest first. */
    private List<Map<String, Object>> postsBy(String userId) {
        List<Map<String, Object>> theirs = new ArrayList<>();
        for (Map<String, Object> post : server.store.<Map<String, Object>>all("posts")) {
            if (((Map<?, ?>) post.get("user")).get("id").equals(userId)) theirs.add(0, post);
        }
        return theirs;
    }

    /**
     * Keeps (or with give false takes back) the caller's feedback on a post that asks for it: TRUE,
     * FALSE or NOT SURE, as the app sends the code or its label; answers the post's tally.
     */
    private Object feedback(BackendServer.Request request, boolean give) throws Exception {
        Map<String, Object> me = user(request);
        JsonObject body = request.json().getAsJsonObject();
        Map<String, Object> post = body.has("postId") ? server.store.get("posts", body.get("postId").getAsString()) : null;
        if (post == null) return BackendServer.error(404, "No such post");
        if (!Boolean.TRUE.equals(post.get("requireFeedback"))) return BackendServer.error(400, "This post asks for no feedback");
        Map<String, Object> given = (Map<String, Object>) post.computeIfAbsent("feedbacks", k -> new LinkedHashMap<>());
        if (give) {
            String feedback = body.has("feedback") && !body.get("feedback").isJsonNull() ? body.get("feedback").getAsString().trim().toUpperCase() : "";
            if (!Arrays.asList("TRUE", "FALSE", "NOT SURE").contains(feedback)) return BackendServer.error(400, "Feedback is true, false or not sure");
            given.put((String) me.get("id"), feedback);
        } else {
            given.remove(me.get("id"));
        }
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("message", give ? "Thanks for your feedback" : "Feedback taken back");
        answer.put("postFeedback", view(post, me).get("postFeedback"));
        return answer;
    }

    /** A hashtag as the caller sees it: its followers and posts counted, and whether the caller follows it. */
    private static Map<String, Object> tagView(Store store, Map<String, Object> tag, Map<String, Object> me) {
        Map<String, Object> view = new LinkedHashMap<>(tag);
        view.remove("followers");
        view.put("count", ids(tag, "followers").size());
        view.put("followersCount", ids(tag, "followers").size());
        view.put("postsCount", tagged(store, (String) tag.get("hashtag")).size());
        view.put("following", ids(tag, "followers").contains(me.get("id")));
        return view;
    }

    /** The hashtags a user follows, as the caller sees them. */
    private static List<Object> followedTags(Store store, Map<String, Object> user, Map<String, Object> me) {
        List<Object> followed = new ArrayList<>();
        for (Map<String, Object> each : store.<Map<String, Object>>all("hashtags")) {
            if (ids(each, "followers").contains(user.get("id"))) followed.add(tagView(store, each, me));
        }
        return followed;
    }

    /** The posts carrying a hashtag, newest first. */
    private static List<Map<String, Object>> tagged(Store store, String hashtag) {
        List<Map<String, Object>> tagged = new ArrayList<>();
        for (Map<String, Object> post : store.<Map<String, Object>>all("posts")) {
            for (Object tag : (List<?>) post.getOrDefault("hashtags", new ArrayList<>())) {
                if (hashtag.equalsIgnoreCase(String.valueOf(((Map<?, ?>) tag).get("hashtag")))) {
                    tagged.add(0, post);
                    break;
                }
            }
        }
        return tagged;
    }

    /**
     * Adds (follow true) or takes (false) the user off a hashtag's followers, or toggles (null);
     * answers the hashtags the user follows.
     */
    private Object followHashtag(BackendServer.Request request, Boolean follow) throws Exception {
        Map<String, Object> me = user(request);
        String asked = param(request, "hashTag", "hashtagId", "hashtag");
        Map<String, Object> tag = asked == null ? null : hashtag(asked);
        if (tag == null) return BackendServer.error(404, "No such hashtag");
        List<Object> followers = ids(tag, "followers");
        boolean was = followers.remove(me.get("id"));
        if (follow == null ? !was : follow) followers.add(me.get("id"));
        List<Object> followed = followedTags(server.store, me, me);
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

    /** A post's comments, oldest first, as the given user sees them. */
    private List<Object> comments(String postId, Map<String, Object> me) {
        List<Object> comments = new ArrayList<>();
        for (Map<String, Object> comment : server.store.<Map<String, Object>>all("comments")) {
            if (postId.equals(comment.get("postId"))) comments.add(commentView(comment, me));
        }
        return comments;
    }

    /** A comment with its post and whether the given user likes it. */
    private static Map<String, Object> commentView(Map<String, Object> comment, Map<String, Object> me) {
        Map<String, Object> view = new LinkedHashMap<>(comment);
        view.remove("likedBy");
        view.putIfAbsent("post", Collections.singletonMap("id", Long.parseLong((String) comment.get("postId"))));
        view.put("liked", ids(comment, "likedBy").contains(me.get("id")));
        return view;
    }

    /** One page of 20 from a list; pages count from 0. */
    private static List<Object> page(List<Object> rows, String page) {
        return page(rows, page, null);
    }

    /** One page of the given size (20 without one); no page asked is the first. */
    private static List<Object> page(List<Object> rows, String page, String size) {
        int count = size == null ? 20 : Integer.parseInt(size);
        int from = Math.min(rows.size(), (page == null ? 0 : Integer.parseInt(page)) * count);
        return new ArrayList<>(rows.subList(from, Math.min(rows.size(), from + count)));
    }

    /** The first of the given query parameters the request carries: the app names one value differently per endpoint. */
    private static String param(BackendServer.Request request, String... keys) {
        for (String key : keys) {
            if (request.query(key) != null) return request.query(key);
        }
        return null;
    }

    /** The user whose token the request carries; an unknown token is refused. */
    private Map<String, Object> user(BackendServer.Request request) throws Exception {
        Map<String, Object> user = AccountRoutes.user(server.store, request);
        if (user == null) throw new SecurityException("Unknown login token");
        return user;
    }

    @SuppressWarnings("unchecked")
    private static List<Object> ids(Map<String, Object> row, String key) {
        return (List<Object>) row.computeIfAbsent(key, k -> new ArrayList<>());
    }

    /**
     * A post as the given user sees it: the stored fields and its own liked/reported state, and on a
     * post asking for feedback, the tally and the user's own answer.
     */
    static Map<String, Object> view(Map<String, Object> post, Map<String, Object> me) {
        Map<String, Object> view = new LinkedHashMap<>(post);
        view.remove("likedBy");
        view.remove("reportedBy");
        view.remove("feedbacks");
        if (Boolean.TRUE.equals(post.get("requireFeedback"))) {
            Map<String, Object> given = (Map<String, Object>) post.getOrDefault("feedbacks", new LinkedHashMap<>());
            Map<String, Object> tally = new LinkedHashMap<>();
            tally.put("true", Collections.frequency(given.values(), "TRUE"));
            tally.put("false", Collections.frequency(given.values(), "FALSE"));
            tally.put("notSure", Collections.frequency(given.values(), "NOT SURE"));
            tally.put("userFeedback", given.get(me.get("id")));
            view.put("postFeedback", tally);
        }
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

    /**
     * The home feed's and the hashtag page's rows (getPostFeed, getHashTagPosts) parse a post's date as
     * "yyyy-MM-dd HH:mm:ss"; the other post lists' rows read the stored form up to its 'T'.
     */
    private static Object spaced(Object answer) {
        Object posts = answer instanceof Map ? ((Map<?, ?>) answer).get("content") : answer;
        for (Object post : (List<Object>) posts) {
            Map<String, Object> view = (Map<String, Object>) post;
            if (view.get("createDate") != null) view.put("createDate", String.valueOf(view.get("createDate")).replace('T', ' '));
        }
        return answer;
    }

    /** Newest first; the home tab's rows (getPostFeed) draw no bid card, so its feed leaves out "bids" posts. */
    private Object feed(BackendServer.Request request, boolean bids) throws Exception {
        Map<String, Object> me = user(request);
        List<Map<String, Object>> posts = server.store.all("posts");
        if (!bids) posts.removeIf(post -> "bids".equals(post.get("feedType")));
        java.util.Collections.reverse(posts);
        return page(views(posts, me), param(request, "pageIndex", "pageCount"), request.query("pageSize"));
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

    /** Adds a follow of one user by another, as the follow buttons would. */
    public static Map<String, Object> addFollow(Store store, String from, String to) {
        Map<String, Object> follow = new LinkedHashMap<>();
        follow.put("id", from + ">" + to);
        follow.put("user", publicUser(store.get("users", from)));
        follow.put("followingUser", publicUser(store.get("users", to)));
        follow.put("approved", true);
        return store.put("follows", from + ">" + to, follow);
    }

    /** Adds a hashtag with the ids of the users who follow it. */
    public static Map<String, Object> addHashtag(Store store, long id, String name, String... followers) {
        Map<String, Object> tag = new LinkedHashMap<>();
        tag.put("id", id);
        tag.put("hashtag", name);
        tag.put("followers", new ArrayList<>(Arrays.asList(followers)));
        return store.put("hashtags", String.valueOf(id), tag);
    }

    /** Adds a comment by the given user on a post, counted on the post, as the comment screens would. */
    public static Map<String, Object> addComment(Store store, Map<String, Object> post, String userId, String text) {
        Map<String, Object> comment = new LinkedHashMap<>();
        String id = store.nextId();
        comment.put("id", Long.parseLong(id));
        comment.put("comment", text);
        comment.put("user", publicUser(store.get("users", userId)));
        comment.put("postId", String.valueOf(post.get("id")));
        post.put("commentCount", (Integer) post.get("commentCount") + 1);
        return store.put("comments", id, comment);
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

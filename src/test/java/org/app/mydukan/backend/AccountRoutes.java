package org.app.mydukan.backend;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * The start and account part's endpoints on the backend stand-in. sendOtp issues a six-digit code
 * into the "otps" table; verifyOtp checks it; register creates the user of a verified number (or
 * finds the registered one) in "users" with a fresh token in "tokens"; login checks the number and
 * password. The start lists (categories, group types, media data) are read from their tables;
 * the brands are the catalogue's route.
 */
public class AccountRoutes implements BackendServer.Routes {
    private int codes = 100000;

    @Override
    public void register(final BackendServer server) {
        final Store store = server.store;
        server.route("POST", "sendOtp", request -> {
            JsonObject body = request.json().getAsJsonObject();
            String number = body.get("contactNumber").getAsString();
            Map<String, Object> otp = new LinkedHashMap<>();
            otp.put("contactNumber", number);
            otp.put("otp", String.valueOf(++codes));
            otp.put("message", body.has("message") ? body.get("message").getAsString() : "");
            String valifyId = UUID.randomUUID().toString();
            store.put("otps", valifyId, otp);
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("exists", findUser(store, number) != null);
            data.put("valifyId", valifyId);
            return ok("OTP sent", "data", data);
        });
        server.route("POST", "verifyOtp", request -> {
            JsonObject body = request.json().getAsJsonObject();
            Map<String, Object> otp = store.get("otps", body.get("valifyId").getAsString());
            if (otp == null || !otp.get("otp").equals(body.get("otp").getAsString())) {
                return ok(400, "Invalid OTP");
            }
            otp.put("verified", true);
            return ok("OTP verified");
        });
        server.route("POST", "register", request -> {
            JsonObject body = request.json().getAsJsonObject();
            String number = body.get("contactNumber").getAsString();
            if (!isVerified(store, number)) return BackendServer.error(401, "Number not verified");
            Map<String, Object> user = findUser(store, number);
            if (user == null) {
                user = new LinkedHashMap<>();
                user.put("userId", store.nextId());
                user.put("contactNumber", number);
                user.put("name", body.has("name") ? body.get("name").getAsString() : "");
                user.put("password", body.get("password").getAsString());
                user.put("userType", "retailer");
                user.put("onboarded", false);
                store.put("users", (String) user.get("userId"), user);
            }
            Map<String, Object> reply = ok("Registered");
            reply.put("userId", user.get("userId"));
            reply.put("accessToken", issueToken(store, user));
            reply.put("userOnboarded", user.get("onboarded"));
            return reply;
        });
        server.route("POST", "login", request -> {
            JsonObject body = request.json().getAsJsonObject();
            Map<String, Object> user = findUser(store, body.get("contactNumber").getAsString());
            if (user == null || !user.get("password").equals(body.get("password").getAsString())) {
                return BackendServer.error(401, "Invalid credentials");
            }
            Map<String, Object> status = new LinkedHashMap<>(user);
            status.remove("password");
            status.put("accessToken", issueToken(store, user));
            return ok("Logged in", "userLogInStatus", Collections.singletonList(status));
        });
        server.route("GET", "getMediaData", request -> {
            if (user(store, request) == null) return BackendServer.error(401, "Invalid Token");
            Map<String, Object> media = new LinkedHashMap<>();
            media.put("componentsMap", store.get("media", "componentsMap"));
            return media;
        });
        server.route("GET", "getCategories", request -> {
            if (user(store, request) == null) return BackendServer.error(401, "Invalid Token");
            List<Map<String, Object>> categories = new ArrayList<>();
            for (Map<String, Object> category : store.<Map<String, Object>>all("categories")) {
                if (!"active".equals(request.query("p1")) || Boolean.TRUE.equals(category.get("isActive"))) {
                    categories.add(category);
                }
            }
            return ok("Categories", "categories", categories);
        });
        server.route("POST", "validateUserRx", request -> {
            Map<String, Object> user = user(store, request);
            if (user == null) return BackendServer.error(401, "Invalid Token");
            Map<String, Object> validate = new LinkedHashMap<>();
            validate.put("logoutUser", false);
            validate.put("addressUpdate", false);
            return ok("Valid", "userValidate", validate);
        });
        server.route("GET", "getUserProfileDetails", request -> {
            Map<String, Object> user = user(store, request);
            if (user == null || !user.get("userId").equals(request.query("userId"))) return BackendServer.error(401, "Invalid Token");
            Map<String, Object> profile = new LinkedHashMap<>(user);
            profile.remove("password");
            profile.put("id", user.get("userId"));
            profile.put("approved", true);
            profile.put("userProfileStatus", user.get("onboarded"));
            profile.put("isLogout", false);
            profile.put("isSubUser", false);
            profile.put("hasAccess", true);
            return ok("Profile", "users", profile);
        });
        server.route("GET", "getForceUpdateStatus", request -> ok("Versions", "version", store.all("appVersions")));
        server.route("GET", "getGroupTypes", request -> ok("Group types", "groupTypesModels", store.all("groupTypes")));
    }

    /** The user of the request's token, or null. */
    static Map<String, Object> user(Store store, BackendServer.Request request) {
        String userId = request.token == null ? null : store.get("tokens", request.token);
        return userId == null ? null : store.get("users", userId);
    }

    static Map<String, Object> findUser(Store store, String number) {
        for (Map<String, Object> user : store.<Map<String, Object>>all("users")) {
            if (user.get("contactNumber").equals(number)) return user;
        }
        return null;
    }

    private static boolean isVerified(Store store, String number) {
        for (Map<String, Object> otp : store.<Map<String, Object>>all("otps")) {
            if (otp.get("contactNumber").equals(number) && Boolean.TRUE.equals(otp.get("verified"))) return true;
        }
        return false;
    }

    private static String issueToken(Store store, Map<String, Object> user) {
        String token = Base64.getEncoder().encodeToString(UUID.randomUUID().toString().getBytes());
        store.put("tokens", token, user.get("userId"));
        return token;
    }

    static Map<String, Object> ok(int status, String message) {
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("status", status);
        body.put("message", message);
        return body;
    }

    static Map<String, Object> ok(String message, Object... fields) {
        Map<String, Object> body = ok(200, message);
        for (int i = 0; i < fields.length; i += 2) body.put((String) fields[i], fields[i + 1]);
        return body;
    }
}

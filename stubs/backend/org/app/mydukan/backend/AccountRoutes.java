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
 * finds the registered one) in "users", shaped as the app reads a user, with a fresh "token" (the
 * feed part's routes find users by it); login checks the number and password; onboarding fills the
 * user type, industries and address and sets "userProfileStatus"; the retailer type chosen per
 * brand goes to "retailerChoices". The start lists (categories, group types, media data, app
 * versions) are read from their tables; the brands are the catalogue's route, the profile the
 * feed's.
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
                user.put("id", user.get("userId"));
                user.put("userType", "retailer");
                user.put("approved", true);
                user.put("userProfileStatus", false);
                user.put("isLogout", false);
                user.put("isSubUser", false);
                user.put("hasAccess", true);
                store.put("users", (String) user.get("userId"), user);
            }
            Map<String, Object> reply = ok("Registered");
            reply.put("userId", user.get("userId"));
            reply.put("accessToken", issueToken(store, user));
            reply.put("userOnboarded", user.get("userProfileStatus"));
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
            status.remove("token");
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
            // The stock's brand picker (BrandsPresenter) reads the same list as "data".
            return ok("Categories", "categories", categories, "data", categories);
        });
        server.route("GET", "getForceUpdateStatus", request -> ok("Versions", "version", store.all("appVersions")));
        server.route("GET", "getIndustryList", request -> {
            List<Map<String, Object>> industries = new ArrayList<>();
            for (Map<String, Object> industry : store.<Map<String, Object>>all("industries")) {
                if (request.query("status").equals(industry.get("status"))) industries.add(industry);
            }
            return ok("Industries", "industries", industries);
        });
        server.route("GET", "getUserTypes", request -> ok("User types", "types", store.all("userTypes")));
        BackendServer.Handler onboard = request -> {
            Map<String, Object> user = user(store, request);
            JsonObject body = request.json().getAsJsonObject();
            if (user == null || !user.get("userId").equals(body.get("userId").getAsString())) {
                return BackendServer.error(401, "Invalid Token");
            }
            user.put("userType", body.get("userType").getAsString());
            user.put("name", body.get("userName").getAsString());
            user.put("industries", BackendServer.GSON.fromJson(body.get("industryId"), List.class));
            user.put("address", BackendServer.GSON.fromJson(body.get("address"), Map.class));
            user.put("userProfileStatus", true);
            return ok("User type added");
        };
        server.route("POST", "addUserType", onboard);
        server.route("POST", "onboardUser", onboard);
        server.route("GET", "getPincodeAddress", request -> {
            Map<String, Object> area = store.get("pincodes", request.query("pincode"));
            Map<String, Object> body = new LinkedHashMap<>();
            body.put("status", area == null ? "Error" : "Success");
            body.put("message", area == null ? "No records found" : "Found");
            body.put("postOffice", area == null ? new ArrayList<>() : Collections.singletonList(area));
            return body;
        });
        server.route("POST", "subscribeToNetwork", request -> {
            Map<String, Object> user = user(store, request);
            if (user == null) return BackendServer.error(401, "Invalid Token");
            user.put("networkSubscribed", true);
            return ok("Subscribed");
        });
        server.route("GET", "getRetailerTypes", request -> {
            Map<String, Object> user = userOfToken(store, request.query("userid"));
            if (user == null) return BackendServer.error(401, "Invalid Token");
            return ok("Retailer types", "retailerTypes", retailerBrands(store, user));
        });
        server.route("POST", "updateRetailerTypes", request -> {
            Map<String, Object> user = userOfToken(store, request.query("userid"));
            if (user == null) return BackendServer.error(401, "Invalid Token");
            JsonObject body = request.json().getAsJsonObject();
            String brandId = body.get("productBrandId").getAsString();
            store.put("retailerChoices", user.get("userId") + ":" + brandId, body.get("retailerTypeId").getAsString());
            return ok("Retailer type saved", "retailerTypes", retailerBrands(store, user));
        });
        server.route("GET", "getGroupTypes", request -> ok("Group types", "groupTypesModels", store.all("groupTypes")));
    }

    /** The user of the request's token, or null. */
    static Map<String, Object> user(Store store, BackendServer.Request request) {
        return userOfToken(store, request.token);
    }

    static Map<String, Object> userOfToken(Store store, String token) {
        for (Map<String, Object> user : store.<Map<String, Object>>all("users")) {
            if (token != null && token.equals(user.get("token"))) return user;
        }
        return null;
    }

    /** Each brand with every retailer type; the type the user chose for it carries a retailerBrandTypeId. */
    private static List<Map<String, Object>> retailerBrands(Store store, Map<String, Object> user) {
        List<Map<String, Object>> brands = new ArrayList<>();
        for (Map<String, Object> brand : store.<Map<String, Object>>all("retailerBrands")) {
            Object brandId = brand.get("productBrandId");
            String chosen = store.get("retailerChoices", user.get("userId") + ":" + brandId);
            List<Map<String, Object>> types = new ArrayList<>();
            for (Map<String, Object> type : store.<Map<String, Object>>all("retailerTypes")) {
                Map<String, Object> item = new LinkedHashMap<>();
                item.put("productBrandId", brandId);
                item.put("retailerId", user.get("userId"));
                item.put("retailerTypeId", type.get("id"));
                item.put("retailerTypeName", type.get("name"));
                item.put("retailerBrandTypeId", type.get("id").equals(chosen) ? brandId + ":" + chosen : "");
                types.add(item);
            }
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("brandName", brand.get("brandName"));
            row.put("retailerTypes", types);
            brands.add(row);
        }
        return brands;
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
        user.put("token", token);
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

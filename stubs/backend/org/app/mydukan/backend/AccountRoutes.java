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
 * feed part's routes find users by it); login checks the number and password (without a number,
 * it finds the user by the Google account last linked, the email sent); onboarding fills the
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
            String number = body.has("contactNumber") ? body.get("contactNumber").getAsString() : "";
            String email = body.has("email") ? body.get("email").getAsString() : "";
            // Without a number the Google account the user picked finds them.
            Map<String, Object> user = number.isEmpty() ? findUserByEmail(store, email) : findUser(store, number);
            if (user == null || !number.isEmpty() && !user.get("password").equals(body.get("password").getAsString())) {
                return BackendServer.error(401, "Invalid credentials");
            }
            if (!email.isEmpty()) user.put("email", email);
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
            Map<String, Object> area = store.get("pincodes", request.query(request.query.containsKey("pinCode") ? "pinCode" : "pincode"));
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
        registerSignInAndSettings(server, store);
        registerProfile(server, store);
    }

    /**
     * The other sign-in names, the user's settings and the reference lists. The logins are one
     * operation (by number and password, or by the Google account a number was signed up with);
     * so are the network subscriptions, the FCM token updates, the Pushy token updates, the
     * pincode look-ups and the address/details updates under their names. States, cities, roles,
     * promotions and personalised lists come from their tables ("states", "cities", "roles",
     * "promotions", "priceDrops", "schemes", "priceLists"); a subscription is kept only for an
     * order the payment gateway marked paid ("orders", STATUS TXN_SUCCESS).
     */
    @SuppressWarnings("unchecked")
    private void registerSignInAndSettings(final BackendServer server, final Store store) {
        server.route("POST", "loginMobile", same(server, "POST", "login"));
        server.route("POST", "loginRx", same(server, "POST", "login"));
        server.route("POST", "loginRetailer", same(server, "POST", "login"));
        server.route("POST", "subscribeMyNetwork", same(server, "POST", "subscribeToNetwork"));
        server.route("POST", "validateUser", same(server, "POST", "validateUserRx"));
        server.route("GET", "getForceUpdate", same(server, "GET", "getForceUpdateStatus"));
        server.route("GET", "getAddressByPinCode", same(server, "GET", "getPincodeAddress"));
        server.route("GET", "getAddressByPincode", same(server, "GET", "getPincodeAddress"));
        server.route("GET", "getPinCodeAddress", same(server, "GET", "getPincodeAddress"));
        BackendServer.Handler fcmToken = request -> {
            Map<String, Object> user = user(store, request);
            JsonObject body = request.json().getAsJsonObject();
            if (!isMe(user, body.get("userId").getAsString())) return BackendServer.error(401, "Invalid Token");
            user.put("gcmToken", body.get("gcmToken").getAsString());
            return ok("Token updated");
        };
        server.route("POST", "updateToken", fcmToken);
        server.route("POST", "updateGcmToken", fcmToken);
        BackendServer.Handler pushyToken = request -> {
            Map<String, Object> user = user(store, request);
            List<Map<String, Object>> tokens = (List<Map<String, Object>>) request.body(Map.class).get("tokens");
            for (Map<String, Object> token : tokens) {
                if (!isMe(user, String.valueOf(token.get("userId")))) return BackendServer.error(401, "Invalid Token");
            }
            for (Map<String, Object> token : tokens) {
                if (Boolean.TRUE.equals(token.get("isValid"))) store.put("pushyTokens", (String) token.get("token"), token);
                else store.remove("pushyTokens", (String) token.get("token"));
            }
            return ok("Token updated");
        };
        server.route("POST", "updatePushyToken", pushyToken);
        server.route("POST", "updatePushyTokenRx", pushyToken);
        BackendServer.Handler restrictions = request -> {
            Map<String, Object> user = user(store, request);
            if (!isMe(user, request.query("userId"))) return BackendServer.error(401, "Invalid Token");
            Map<String, Object> address = (Map<String, Object>) user.get("address");
            Map<String, Object> onboard = new LinkedHashMap<>();
            onboard.put("isAddressComplete", address != null && address.get("pincode") != null && !"".equals(address.get("pincode")));
            onboard.put("userAddress", address);
            // The profile of the asked type is complete once a role of that type was chosen.
            boolean completed = user.get("typeRoleId") != null && String.valueOf(user.get("userType")).equalsIgnoreCase(request.query("userType"));
            Map<String, Object> reply = ok("Profile restrictions", "onboardCompleted", onboard);
            reply.put("profile", Collections.singletonMap("isCompleted", completed));
            return reply;
        };
        server.route("GET", "getProfileRestriction", restrictions);
        server.route("GET", "getProfileRestrictions", restrictions);
        server.route("GET", "getRoles", request -> {
            if (user(store, request) == null) return BackendServer.error(401, "Invalid Token");
            return ok("Roles", "roles", rows(store, "roles", "userTypeId", request.query("userTypeId")));
        });
        server.route("GET", "getStates", request -> ok("States", "states", store.all("states")));
        server.route("GET", "getCities", request -> {
            for (Map<String, Object> state : store.<Map<String, Object>>all("states")) {
                // The app's pickers send the state's id under this name.
                if (String.valueOf(state.get("name")).equalsIgnoreCase(request.query("stateName")) || String.valueOf(state.get("id")).equals(request.query("stateName"))) {
                    Map<String, Object> withCities = new LinkedHashMap<>(state);
                    withCities.put("cities", rows(store, "cities", "state", (String) state.get("name")));
                    return ok("Cities", "states", Collections.singletonList(withCities));
                }
            }
            return BackendServer.error(404, "No such state");
        });
        // The caller's address (the body, when sent) and details: contact name and email, user
        // type (one of "userTypes") and approval, each from its query parameter when given.
        BackendServer.Handler updateUser = request -> {
            Map<String, Object> user = user(store, request);
            if (!isMe(user, request.query("userId"))) return BackendServer.error(401, "Invalid Token");
            Map<String, Object> address = request.json() == null ? null : request.body(Map.class);
            if (address != null && (address.get("pincode") == null || "".equals(address.get("pincode")))) {
                return BackendServer.error(400, "Pincode is required");
            }
            String type = request.query("userType");
            if (type != null && rows(store, "userTypes", "name", type).isEmpty()) return BackendServer.error(400, "Unknown user type " + type);
            if (address != null) user.put("address", address);
            if (request.query("contactName") != null) user.put("name", request.query("contactName"));
            if (request.query("contactEmail") != null) user.put("email", request.query("contactEmail"));
            if (type != null) user.put("userType", type);
            if (request.query("approveStatus") != null) user.put("approved", Boolean.parseBoolean(request.query("approveStatus")));
            return ok("Profile updated");
        };
        server.route("POST", "saveUserAddress", updateUser);
        server.route("POST", "updateUserAddress", updateUser);
        server.route("POST", "updateUserDetails", updateUser);
        server.route("GET", "getPersonalization", request -> {
            if (user(store, request) == null) return BackendServer.error(401, "Invalid Token");
            List<String> groups = java.util.Arrays.asList(request.query("feedGroupIds").split(","));
            int limit = Integer.parseInt(request.query("limit"));
            Map<String, Object> personalization = new LinkedHashMap<>();
            String[][] lists = {{"priceDrops", "priceDrops"}, {"schemes", "schemes"}, {"prices", "priceLists"}};
            for (String[] list : lists) {
                if (!Boolean.parseBoolean(request.query(list[0]))) continue;
                List<Map<String, Object>> shown = new ArrayList<>();
                for (Map<String, Object> row : store.<Map<String, Object>>all(list[1])) {
                    if (shown.size() < limit && groups.contains(String.valueOf(row.get("groupId")))) shown.add(row);
                }
                personalization.put(list[1], shown);
            }
            return ok("Personalization", "personalization", personalization);
        });
        server.route("GET", "getPromotions", request -> user(store, request) == null ? BackendServer.error(401, "Invalid Token")
                : ok("Promotions", "promotions", store.all("promotions")));
        server.route("POST", "postSubscription", request -> {
            Map<String, Object> user = user(store, request);
            if (user == null) return BackendServer.error(401, "Invalid Token");
            Map<String, Object> sent = request.body(Map.class);
            List<Map<String, Object>> plans = rows(store, "plans", "subscriptionId", (String) sent.get("subscriptionId"));
            if (plans.isEmpty()) return BackendServer.error(404, "No such plan");
            for (Map<String, Object> member : (List<Map<String, Object>>) sent.get("users")) {
                Map<String, Object> payment = (Map<String, Object>) member.get("paymentDetails");
                Map<String, Object> order = payment == null ? null : store.get("orders", (String) payment.get("orderId"));
                if (!isMe(user, (String) member.get("userId"))) return BackendServer.error(401, "Invalid Token");
                if (order == null || !"TXN_SUCCESS".equals(order.get("STATUS"))
                        || Double.parseDouble((String) order.get("TXN_AMOUNT")) != Double.parseDouble((String) payment.get("txnAmount"))) {
                    return BackendServer.error(402, "Payment not received");
                }
            }
            Map<String, Object> plan = plans.get(0);
            int days = ((Number) plan.get("subscriptionTime")).intValue();
            java.time.LocalDate start = java.time.LocalDate.now();
            Map<String, Object> subscription = new LinkedHashMap<>();
            subscription.put("subscriptionId", plan.get("subscriptionId"));
            subscription.put("subscriptionName", plan.get("subscriptionName"));
            subscription.put("subscriptionPrice", String.valueOf(plan.get("subscriptionPrice")));
            subscription.put("subscriptionStartDate", start.toString());
            subscription.put("subscriptionExpiryDate", start.plusDays(days).toString());
            subscription.put("remainingDays", days);
            subscription.put("active", true);
            subscription.put("userId", user.get("userId"));
            store.put("subscriptions", store.nextId(), subscription);
            ((List<Object>) user.computeIfAbsent("subscriptions", k -> new ArrayList<>())).add(subscription);
            return ok("Subscribed");
        });
    }

    /** A handler that serves a request as the named route does, whichever part registers that route. */
    private static BackendServer.Handler same(BackendServer server, String method, String name) {
        return request -> server.handler(method, name).handle(request);
    }

    /** Whether the user (of the request's token) is the one with this id. */
    private static boolean isMe(Map<String, Object> user, String userId) {
        return user != null && userId != null && (userId.equals(user.get("userId")) || userId.equals(String.valueOf(user.get("id"))));
    }

    /** The rows of a table whose field equals the value. */
    private static List<Map<String, Object>> rows(Store store, String table, String field, String value) {
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Map<String, Object> row : store.<Map<String, Object>>all(table)) {
            if (value != null && value.equals(String.valueOf(row.get(field)))) rows.add(row);
        }
        return rows;
    }

    /**
     * The own profile: name, email and number (a changed number must have passed the OTP step),
     * the photo, and the network user (FeedRoutes' follower counts, with the industry, role and city
     * the profile screens show). The business profile of each kind (retailer, company,
     * distributor/supplier, service centre) is kept per user in its own table, saved by the add and
     * update endpoints alike, and read back for the userId asked for, shaped as the kind's model.
     */
    private void registerProfile(final BackendServer server, final Store store) {
        server.route("POST", "updateProfile", request -> {
            Map<String, Object> user = user(store, request);
            if (user == null) return BackendServer.error(401, "Invalid Token");
            JsonObject body = request.json().getAsJsonObject();
            if (body.has("id") && !body.get("id").getAsString().isEmpty() && !body.get("id").getAsString().equals(String.valueOf(user.get("id")))) {
                return BackendServer.error(403, "Only the own profile is updated");
            }
            String number = body.has("contactNumber") ? body.get("contactNumber").getAsString() : null;
            if (number != null && !number.equals(user.get("contactNumber")) && !isVerified(store, number)) {
                return BackendServer.error(400, "Number not verified");
            }
            for (String field : new String[]{"name", "email", "contactNumber"}) {
                if (body.has(field) && !body.get(field).getAsString().isEmpty()) user.put(field, body.get(field).getAsString());
            }
            return ok("Profile updated");
        });
        server.route("POST", "updateProfileImage", request -> {
            Map<String, Object> user = user(store, request);
            if (user == null) return BackendServer.error(401, "Invalid Token");
            user.put("profilePhotoUrl", request.json().getAsJsonObject().get("profilePhotoUrl").getAsString());
            return ok("Profile image updated");
        });
        // The home screen's details dialog sends the name it asks for as userType and the email as approveStatus,
        // with the address of the pincode it asks for when the user has none.
        BackendServer.Handler details = request -> {
            Map<String, Object> user = user(store, request);
            if (user == null || !String.valueOf(user.get("id")).equals(request.query("userId"))) return BackendServer.error(401, "Invalid Token");
            @SuppressWarnings("unchecked") Map<String, Object> address = request.json() == null ? null : request.body(Map.class);
            if (address != null && (address.get("pincode") == null || "".equals(address.get("pincode")))) {
                return BackendServer.error(400, "Pincode is required");
            }
            if (address != null) user.put("address", address);
            if (request.query("userType") != null) user.put("name", request.query("userType"));
            if (request.query("approveStatus") != null) user.put("email", request.query("approveStatus"));
            return ok("Profile updated");
        };
        server.route("POST", "updateUserProfile", details);
        server.route("POST", "updateUserProfileWithAddress", details);
        BackendServer.Handler networkUser = request -> {
            Map<String, Object> user = user(store, request);
            if (user == null) return BackendServer.error(401, "Invalid Token");
            Map<String, Object> shown = FeedRoutes.profile(store, user, user);
            shown.remove("password");
            List<?> industries = (List<?>) user.get("industries");
            if (industries != null && !industries.isEmpty() && industries.get(0) instanceof Map) {
                shown.put("mainTitle", ((Map<?, ?>) industries.get(0)).get("industry_name"));
            }
            shown.put("subTitle", user.get("userType"));
            if (user.get("address") instanceof Map) shown.put("location", ((Map<?, ?>) user.get("address")).get("city"));
            return shown;
        };
        server.route("GET", "getProfile", networkUser);
        server.route("GET", "getNetworkUser", networkUser);
        server.route("GET", "getNetworkProfile", networkUser);
        server.route("POST", "addRetailerProfile", saveProfile(store, BusinessProfile.RETAILER));
        server.route("POST", "updateRetailerProfile", server.handler("POST", "addRetailerProfile"));
        server.route("POST", "addCompanyProfile", saveProfile(store, BusinessProfile.COMPANY));
        server.route("POST", "updateCompanyProfile", server.handler("POST", "addCompanyProfile"));
        server.route("POST", "addDistributorSupplierProfile", saveProfile(store, BusinessProfile.SUPPLIER));
        server.route("POST", "updateDistributorProfile", server.handler("POST", "addDistributorSupplierProfile"));
        server.route("POST", "addServiceCenterProfile", saveProfile(store, BusinessProfile.SERVICE_CENTER));
        server.route("POST", "updateServiceCenterProfile", server.handler("POST", "addServiceCenterProfile"));
        server.route("GET", "getRetailerProfile", readProfile(store, BusinessProfile.RETAILER));
        server.route("GET", "getCompanyProfile", readProfile(store, BusinessProfile.COMPANY));
        server.route("GET", "getSupplierProfile", readProfile(store, BusinessProfile.SUPPLIER));
        server.route("GET", "getServiceCenterProfile", readProfile(store, BusinessProfile.SERVICE_CENTER));
    }

    /** Adds or updates the caller's business profile of a kind with the fields sent. */
    private static BackendServer.Handler saveProfile(final Store store, final BusinessProfile kind) {
        return request -> {
            Map<String, Object> user = user(store, request);
            if (user == null) return BackendServer.error(401, "Invalid Token");
            String userId = String.valueOf(user.get("id"));
            Map<String, Object> profile = store.get(kind.table, userId);
            if (profile == null) profile = store.put(kind.table, userId, new LinkedHashMap<>(Collections.singletonMap("id", store.nextId())));
            @SuppressWarnings("unchecked") Map<String, Object> body = request.body(Map.class);
            // The brands come as a list under brandId or brands, or as one brandId.
            Object brands = body.remove("brandId");
            if (brands instanceof String) brands = Collections.singletonList(Collections.singletonMap("brandId", brands));
            if (brands == null) brands = body.get("brands");
            body.remove("brands");
            if (brands != null) profile.put("brands", brands);
            profile.putAll(body);
            profile.put("userId", userId);
            return ok("Profile saved");
        };
    }

    /** The business profile of a kind of the userId asked for; none is answered without a profile. */
    private static BackendServer.Handler readProfile(final Store store, final BusinessProfile kind) {
        return request -> {
            if (user(store, request) == null) return BackendServer.error(401, "Invalid Token");
            Map<String, Object> saved = store.get(kind.table, request.query("userId"));
            return ok("Profile", "profile", saved == null ? null : kind.shape(saved));
        };
    }

    /** A kind of business profile (distributors' and suppliers' are one): its table and the keys its model reads. */
    private enum BusinessProfile {
        RETAILER("retailerProfiles", "retailerProfileId", "userId", "typeRoleId", null),
        COMPANY("companyProfiles", "companyProfileId", "user", "typeRole", "brand"),
        SUPPLIER("supplierProfiles", "supplierProfileId", "userId", "typeRoleId", "brandId[]"),
        SERVICE_CENTER("serviceCenterProfiles", "serviceCenterProfileId", "userId", "typeRoleId", "brandId[]");

        final String table;
        final String idKey;
        final String userKey;
        final String roleKey;
        /** The brand's key, ending in [] where the model reads a list of brands. */
        final String brandKey;

        BusinessProfile(String table, String idKey, String userKey, String roleKey, String brandKey) {
            this.table = table;
            this.idKey = idKey;
            this.userKey = userKey;
            this.roleKey = roleKey;
            this.brandKey = brandKey;
        }

        /** A saved profile as the kind's model reads it: the user, role and brands as objects. */
        Map<String, Object> shape(Map<String, Object> saved) {
            Map<String, Object> profile = new LinkedHashMap<>(saved);
            for (String key : new String[]{"id", "userId", "typeRoleId", "brands"}) profile.remove(key);
            profile.put(idKey, saved.get("id"));
            profile.put(userKey, Collections.singletonMap("userId", saved.get("userId")));
            profile.put(roleKey, Collections.singletonMap("typeRoleId", saved.get("typeRoleId")));
            List<?> brands = (List<?>) saved.get("brands");
            if (brandKey != null && brands != null && !brands.isEmpty()) {
                profile.put(brandKey.replace("[]", ""), brandKey.endsWith("[]") ? brands : brands.get(0));
            }
            return profile;
        }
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
            if (number.equals(user.get("contactNumber"))) return user;
        }
        return null;
    }

    static Map<String, Object> findUserByEmail(Store store, String email) {
        for (Map<String, Object> user : store.<Map<String, Object>>all("users")) {
            if (!email.isEmpty() && email.equalsIgnoreCase((String) user.get("email"))) return user;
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

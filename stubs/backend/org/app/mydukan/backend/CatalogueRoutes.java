package org.app.mydukan.backend;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The catalogue's endpoints of the backend stand-in: categories, brands, price lists, price drops,
 * products, the phone finder, schemes. Rows are maps in the {@link Store}; each handler filters them
 * by its query parameters. Tables: "brands" (brandId or id, name, category), "products" (productId,
 * primaryName, productBrand, productBrandSeries, category, productPrice, params), "priceDrops"
 * (productId, dateCreated, the new and dropped prices), "finderProducts" (the phone finder's phones:
 * ram, battery, os, rom, networkType, simType, mrp, dp, productCategories, productSpecifications),
 * "sales" (a retailer's sales: userId, productId, units, amount, purchase, date), "userSchemes" (the
 * schemes users set up, as the app sends them, with their userId), "schemes" and "favourites".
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

    @SuppressWarnings("unchecked")
    @Override
    public void register(BackendServer server) {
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
        // Products of a brand whose series or name matches the query (each with its price drops); a product's details with its specifications.
        server.route("GET", "getProductsByBrand", r -> {
            if (unsigned(r) != null) return unsigned(r);
            List<Map<String, Object>> products = new ArrayList<>();
            String query = r.query("query") == null ? "" : r.query("query").toLowerCase();
            for (Map<String, Object> product : match(server, "products", r, "productBrand=brandId")) {
                if (query.equals(String.valueOf(product.get("productBrandSeries")).toLowerCase())
                        || String.valueOf(product.get("primaryName")).toLowerCase().contains(query)) products.add(withDrops(server, product));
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
        // Phone finder: the RAM sizes and categories on offer, and the phones that pass the posted filters
        // (the finder's RAM and categories, the filter screen's choices, the dealer price range).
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
            List<Map<String, Object>> phones = new ArrayList<>();
            for (Map<String, Object> phone : server.store.<Map<String, Object>>all("finderProducts")) {
                double dp = ((Number) phone.get("dp")).doubleValue();
                if (chosen(phone, filter)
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
        registerCatalogue(server);
        registerFinderFilters(server);
        registerSchemes(server);
    }

    /** The user of the request's token (users.token as sign-in sets it), or null. */
    static String callerId(BackendServer server, BackendServer.Request request) {
        Map<String, Object> user = AccountRoutes.user(server.store, request);
        return user == null ? null : String.valueOf(user.get("id"));
    }

    /** The page of a list that the request's page (from 0) and size ask for; the whole list without them. */
    static <T> List<T> page(List<T> rows, BackendServer.Request request) {
        if (request.query("page") == null || request.query("size") == null) return rows;
        int size = Integer.parseInt(request.query("size")), from = Math.min(rows.size(), Integer.parseInt(request.query("page")) * size);
        return new ArrayList<>(rows.subList(from, Math.min(rows.size(), from + size)));
    }

    /** A product as the lists send it: the stored row with its price drops. */
    private static Map<String, Object> withDrops(BackendServer server, Map<String, Object> product) {
        Map<String, Object> copy = new HashMap<>(product);
        copy.put("productPricedrops", history(server, String.valueOf(product.get("productId"))));
        return copy;
    }

    /** A product's price drops, oldest first (the history tab takes the last one as today's prices). */
    private static List<Map<String, Object>> history(BackendServer server, String productId) {
        List<Map<String, Object>> drops = new ArrayList<>();
        for (Map<String, Object> drop : server.store.<Map<String, Object>>all("priceDrops")) {
            if (productId.equals(String.valueOf(drop.get("productId")))) drops.add(drop);
        }
        drops.sort(Comparator.comparing(drop -> String.valueOf(drop.get("dateCreated"))));
        return drops;
    }

    /** The dealer price the product list shows: the first group price of the product's last priced entry. */
    @SuppressWarnings("unchecked")
    private static double price(Map<String, Object> product) {
        double price = 0;
        for (Map<String, Object> entry : (List<Map<String, Object>>) product.getOrDefault("productPrice", Collections.emptyList())) {
            List<Map<String, Object>> groups = (List<Map<String, Object>>) entry.get("groupPrice");
            if (groups != null && !groups.isEmpty()) price = GrowbizRoutes.number(groups.get(0).get("priceDop"));
        }
        return price;
    }

    /** The product status flags the catalogue filters by, under the names the filter panel shows. */
    private static final Map<String, String> STATUSES = new LinkedHashMap<>();

    static {
        STATUSES.put("isNewLaunch", "New Launch");
        STATUSES.put("isComingSoon", "Coming Soon");
        STATUSES.put("isFastMoving", "Fast Moving");
        STATUSES.put("isLifeEnd", "Life End");
    }

    /** Whether one of the product's params sets the flag. */
    @SuppressWarnings("unchecked")
    private static boolean flagged(Map<String, Object> product, String flag) {
        for (Map<String, Object> param : (List<Map<String, Object>>) product.getOrDefault("params", Collections.emptyList())) {
            if (Boolean.TRUE.equals(param.get(flag))) return true;
        }
        return false;
    }

    /** Units of each product sold, over every retailer's sales. */
    private static Map<String, Double> unitsSold(BackendServer server) {
        Map<String, Double> units = new HashMap<>();
        for (Map<String, Object> sale : server.store.<Map<String, Object>>all("sales")) {
            units.merge(String.valueOf(sale.get("productId")), GrowbizRoutes.number(sale.get("units")), Double::sum);
        }
        return units;
    }

    /** The products of the request's category and brand, ordered by the key (highest first when p3 is "1"). */
    private static Object sorted(BackendServer server, BackendServer.Request r, java.util.function.ToDoubleFunction<Map<String, Object>> key) {
        if (unsigned(r) != null) return unsigned(r);
        List<Map<String, Object>> products = new ArrayList<>();
        for (Map<String, Object> product : match(server, "products", r, "category=categoryId", "productBrand=brandId")) products.add(withDrops(server, product));
        Comparator<Map<String, Object>> order = Comparator.comparingDouble(key);
        products.sort("1".equals(r.query("p3")) ? order.reversed() : order);
        return body("products", products);
    }

    /** Brands of a category (all brands without one). */
    private static List<Map<String, Object>> brandsOf(BackendServer server, String category) {
        List<Map<String, Object>> brands = new ArrayList<>();
        for (Map<String, Object> brand : server.store.<Map<String, Object>>all("brands")) {
            if (category == null || category.equals(String.valueOf(brand.get("category")))) brands.add(brand);
        }
        return brands;
    }

    /** A brand's id and name, however its row names them. */
    private static String brandId(Map<String, Object> brand) {
        return String.valueOf(brand.containsKey("brandId") ? brand.get("brandId") : brand.get("id"));
    }

    private static String brandName(BackendServer server, String brandId) {
        for (Map<String, Object> brand : server.store.<Map<String, Object>>all("brands")) {
            if (brandId.equals(brandId(brand))) return String.valueOf(brand.get("name"));
        }
        return brandId;
    }

    /** A filter group of the catalogue's filter panel: a header and its values (id, shown value). */
    private static Map<String, Object> filterGroup(String header, Map<String, String> values) {
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Map.Entry<String, String> value : values.entrySet()) {
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("id", value.getKey());
            row.put("filterValue", value.getValue());
            rows.add(row);
        }
        Map<String, Object> group = new LinkedHashMap<>();
        group.put("filterHeader", header);
        group.put("filterValues", rows);
        return group;
    }

    /**
     * Categories, brands and products: the start's active categories (getCategories' answer), the price
     * list's categories, a category's brands, a brand's products by series, products sorted (price,
     * new launches first, most sold first) and filtered (brands and status flags from the category's
     * products), a product's price-drop history, and brand and model searches.
     */
    private void registerCatalogue(BackendServer server) {
        server.route("GET", "getCategoriesObservable", r -> {
            BackendServer.Handler categories = server.handler("GET", "getCategories");
            if (categories == null) return BackendServer.error(404, "No endpoint getCategories");
            Map<String, String> query = new HashMap<>(r.query);
            query.put("p1", r.query("parentCatId"));
            return categories.handle(new BackendServer.Request(r.method, "getCategories", query, r.token, r.body));
        });
        server.route("GET", "getPriceListCategories", r -> {
            if (unsigned(r) != null) return unsigned(r);
            List<Map<String, Object>> categories = new ArrayList<>();
            for (Map<String, Object> category : server.store.<Map<String, Object>>all("categories")) {
                if ("all".equals(r.query("p1")) || Boolean.TRUE.equals(category.get("isActive"))) {
                    Map<String, Object> row = new LinkedHashMap<>();
                    row.put("categoryId", String.valueOf(category.containsKey("categoryId") ? category.get("categoryId") : category.get("id")));
                    row.put("categoryName", category.get("name"));
                    categories.add(row);
                }
            }
            return body("categories", categories);
        });
        BackendServer.Handler brands = r -> unsigned(r) != null ? unsigned(r)
                : body("brands", brandsOf(server, r.query("categoryId") != null ? r.query("categoryId") : r.query("category")));
        server.route("GET", "getBrands", brands);
        server.route("GET", "getBrandsByCategory", brands);
        server.route("GET", "getBrandsByCategoryRx", brands);
        server.route("GET", "getMobileBrandSeries", r -> unsigned(r) != null ? unsigned(r) : body("brands", brandsOf(server, r.query("selectedEntityId"))));
        // A brand's catalogue products, by series.
        server.route("GET", "getSeriesProductsByBrand", r -> {
            if (unsigned(r) != null) return unsigned(r);
            Map<String, Map<String, Object>> series = new LinkedHashMap<>();
            for (Map<String, Object> product : server.store.<Map<String, Object>>all("products")) {
                if (!String.valueOf(product.containsKey("brandId") ? product.get("brandId") : product.get("productBrand")).equals(r.query("selectedEntityId"))) continue;
                String name = product.get("seriesName") == null ? "Others" : String.valueOf(product.get("seriesName"));
                Map<String, Object> one = series.computeIfAbsent(name, n -> {
                    Map<String, Object> s = new LinkedHashMap<>();
                    s.put("seriesName", n);
                    s.put("products", new ArrayList<>());
                    return s;
                });
                @SuppressWarnings("unchecked")
                List<Object> products = (List<Object>) one.get("products");
                products.add(product);
                one.put("totalCount", products.size());
            }
            return body("series", new ArrayList<>(series.values()));
        });
        server.route("GET", "getProductsSortedByPrice", r -> sorted(server, r, CatalogueRoutes::price));
        server.route("GET", "getNewProducts", r -> sorted(server, r, product -> flagged(product, "isNewLaunch") ? 1 : 0));
        server.route("GET", "getPopularProducts", r -> {
            Map<String, Double> units = unitsSold(server);
            return sorted(server, r, product -> units.getOrDefault(String.valueOf(product.get("productId")), 0.0));
        });
        // The filter panel of a category: its products' brands and the status flags they carry.
        server.route("GET", "getFilters", r -> {
            if (unsigned(r) != null) return unsigned(r);
            Map<String, String> brandValues = new LinkedHashMap<>(), statusValues = new LinkedHashMap<>();
            for (Map<String, Object> product : match(server, "products", r, "category=categoryId")) {
                String brand = String.valueOf(product.get("productBrand"));
                brandValues.put(brand, product.get("brandName") != null ? String.valueOf(product.get("brandName")) : brandName(server, brand));
                for (Map.Entry<String, String> status : STATUSES.entrySet()) {
                    if (flagged(product, status.getKey())) statusValues.put(status.getKey(), status.getValue());
                }
            }
            List<Map<String, Object>> groups = new ArrayList<>();
            if (!brandValues.isEmpty()) groups.add(filterGroup("Brands", brandValues));
            if (!statusValues.isEmpty()) groups.add(filterGroup("Status", statusValues));
            Map<String, Object> filters = new LinkedHashMap<>();
            filters.put("categoryId", r.query("categoryId"));
            filters.put("filters", groups);
            return body("filters", groups.isEmpty() ? new ArrayList<>() : Collections.singletonList(filters));
        });
        // The category's products of the chosen brands (ids) with one of the chosen statuses (names);
        // the other names sent are the brands' own.
        server.route("GET", "getProductsByFilters", r -> {
            if (unsigned(r) != null) return unsigned(r);
            List<String> chosenBrands = new ArrayList<>(), names = new ArrayList<>(), statuses = new ArrayList<>();
            for (String id : String.valueOf(r.query("selectedBrand")).split(",")) if (!id.trim().isEmpty()) chosenBrands.add(id.trim());
            for (String name : String.valueOf(r.query("combineSelectedFilters")).split(",")) names.add(name.trim());
            for (Map.Entry<String, String> status : STATUSES.entrySet()) if (names.contains(status.getValue())) statuses.add(status.getKey());
            List<Map<String, Object>> products = new ArrayList<>();
            for (Map<String, Object> product : match(server, "products", r, "category=categoryId")) {
                boolean brandOk = chosenBrands.isEmpty() || chosenBrands.contains(String.valueOf(product.get("productBrand")));
                boolean statusOk = statuses.isEmpty() || statuses.stream().anyMatch(flag -> flagged(product, flag));
                if (brandOk && statusOk) products.add(withDrops(server, product));
            }
            return body("products", products);
        });
        server.route("GET", "getPriceDropHistory", r -> {
            if (unsigned(r) != null) return unsigned(r);
            if (r.query("productId") == null || server.store.<Map<String, Object>>all("products").stream()
                    .noneMatch(product -> r.query("productId").equals(String.valueOf(product.get("productId"))))) {
                return BackendServer.error(404, "No such product");
            }
            Map<String, Object> reply = body("priceDropModels", history(server, r.query("productId")));
            reply.put("message", "Price drop history");
            return reply;
        });
        server.route("GET", "searchBrands", r -> {
            if (unsigned(r) != null) return unsigned(r);
            String keyword = String.valueOf(r.query("keyword")).toLowerCase();
            List<Map<String, Object>> found = new ArrayList<>();
            for (Map<String, Object> brand : server.store.<Map<String, Object>>all("brands")) {
                if (String.valueOf(brand.get("name")).toLowerCase().contains(keyword)) {
                    Map<String, Object> item = new LinkedHashMap<>();
                    item.put("brandId", brandId(brand));
                    item.put("brandName", brand.get("name"));
                    found.add(item);
                }
            }
            return body("brands", found);
        });
        // Models whose name holds the text, each with its brand (the price list groups them by it).
        server.route("GET", "searchModels", r -> {
            if (unsigned(r) != null) return unsigned(r);
            String text = String.valueOf(r.query("trim")).toLowerCase();
            List<Map<String, Object>> found = new ArrayList<>();
            for (Map<String, Object> model : server.store.<Map<String, Object>>all("models")) {
                if (!String.valueOf(model.get("name")).toLowerCase().contains(text)) continue;
                Map<String, Object> item = new LinkedHashMap<>(model);
                Map<String, Object> brand = new LinkedHashMap<>();
                brand.put("id", model.get("brandId"));
                brand.put("name", brandName(server, String.valueOf(model.get("brandId"))));
                item.put("phoneModel", brand);
                found.add(item);
            }
            return found;
        });
    }

    /** "5000 mAh" as the filter screen's {value, unit}. */
    private static Map<String, Object> measure(String shown) {
        String[] parts = shown.split(" ", 2);
        Map<String, Object> measure = new LinkedHashMap<>();
        measure.put("value", parts[0]);
        measure.put("unit", parts.length > 1 ? parts[1] : "");
        return measure;
    }

    /** A range the filter screen shows by its low and high ends, both the given value. */
    private static Map<String, Object> range(String low, String high, String shown) {
        Map<String, Object> range = new LinkedHashMap<>();
        range.put(low, measure(shown));
        range.put(high, measure(shown));
        return range;
    }

    /** A specification of the phone as "value unit" (e.g. cameraSpecs/frontCamera "16 MP"), or null. */
    @SuppressWarnings("unchecked")
    private static String spec(Map<String, Object> phone, String group, String field) {
        List<Map<String, Object>> specs = (List<Map<String, Object>>) phone.get("productSpecifications");
        Map<String, Object> specGroup = specs == null || specs.isEmpty() ? null : (Map<String, Object>) specs.get(0).get(group);
        Map<String, Object> value = specGroup == null ? null : (Map<String, Object>) specGroup.get(field);
        return value == null ? null : value.get("value") + " " + value.get("unit");
    }

    /** The MRP band of 5000 a phone's price falls in, as the filter screen shows it ("10000 to 15000"). */
    private static String band(Object mrp) {
        if (mrp == null) return null;
        long low = (long) (GrowbizRoutes.number(mrp) / 5000) * 5000;
        return low + " to " + (low + 5000);
    }

    /**
     * What a phone has under one of the phone finder's filters, as the filter screen shows and sends it
     * ("6 GB", "5000 mAh", "16 MP 16 MP"); null for a key that is no filter.
     */
    @SuppressWarnings("unchecked")
    private static List<String> facet(Map<String, Object> phone, String filter) {
        String value;
        switch (filter) {
            case "ram": value = phone.get("ram") == null ? null : phone.get("ram") + " GB"; break;
            case "highBattery": value = (String) phone.get("battery"); break;
            case "os": value = (String) phone.get("os"); break;
            case "memory": value = (String) phone.get("rom"); break;
            case "networkType": value = (String) phone.get("networkType"); break;
            case "simType": value = (String) phone.get("simType"); break;
            case "screenSize": value = spec(phone, "displaySpecs", "screenSize"); break;
            case "front camera": case "rear camera":
                value = spec(phone, "cameraSpecs", filter.startsWith("front") ? "frontCamera" : "rearCamera");
                value = value == null ? null : value + " " + value;
                break;
            case "pricing": value = band(phone.get("mrp")); break;
            case "category": case "categoryName": return (List<String>) phone.getOrDefault("productCategories", Collections.emptyList());
            default: return null;
        }
        return value == null ? Collections.emptyList() : Collections.singletonList(value);
    }

    /** Whether the phone has one of the values chosen under each filter of the posted body that has any chosen. */
    private static boolean chosen(Map<String, Object> phone, com.google.gson.JsonObject filter) {
        for (Map.Entry<String, com.google.gson.JsonElement> entry : filter.entrySet()) {
            List<String> has = facet(phone, entry.getKey());
            if (has == null || !entry.getValue().isJsonArray() || entry.getValue().getAsJsonArray().size() == 0) continue;
            List<String> wanted = new ArrayList<>();
            for (com.google.gson.JsonElement value : entry.getValue().getAsJsonArray()) {
                wanted.add(value.isJsonObject() ? value.getAsJsonObject().get("value").getAsString() + " " + value.getAsJsonObject().get("unit").getAsString()
                        : value.getAsString());
            }
            if (Collections.disjoint(has, wanted)) return false;
        }
        return true;
    }

    /** The distinct values the phones have under a filter, smallest number first. */
    private static List<String> offered(BackendServer server, String filter) {
        java.util.Set<String> values = new java.util.TreeSet<>(Comparator.comparingDouble((String v) -> {
            java.util.regex.Matcher number = java.util.regex.Pattern.compile("^[0-9.]+").matcher(v);
            return number.find() ? Double.parseDouble(number.group()) : Double.MAX_VALUE;
        }).thenComparing(Comparator.naturalOrder()));
        for (Map<String, Object> phone : server.store.<Map<String, Object>>all("finderProducts")) values.addAll(facet(phone, filter));
        return new ArrayList<>(values);
    }

    /** Each value offered under a filter as the filter screen reads it. */
    private static List<Object> options(BackendServer server, String filter, java.util.function.Function<String, Object> shape) {
        List<Object> options = new ArrayList<>();
        for (String value : offered(server, filter)) options.add(shape.apply(value));
        return options;
    }

    /** The phone finder's filter screen: every value the stored phones offer under each of its filters. */
    private void registerFinderFilters(BackendServer server) {
        server.route("GET", "fetchFilters", r -> {
            if (unsigned(r) != null) return unsigned(r);
            Map<String, Object> filters = new LinkedHashMap<>();
            filters.put("batteries", options(server, "highBattery", v -> range("lowBattery", "highBattery", v)));
            filters.put("rams", offered(server, "ram"));
            filters.put("osVersions", options(server, "os", v -> Collections.singletonMap("version", v)));
            filters.put("networkTypes", offered(server, "networkType"));
            filters.put("screenSizes", options(server, "screenSize", v -> range("lowScreenSize", "highScreenSize", v)));
            filters.put("simTypes", options(server, "simType", v -> Collections.singletonMap("desc", v)));
            filters.put("productCategories", options(server, "category", v -> Collections.singletonMap("categoryName", v)));
            filters.put("memory", options(server, "memory", v -> range("lowRom", "highRom", v)));
            Map<String, Object> mrp = new LinkedHashMap<>();
            mrp.put("visible", true);
            mrp.put("mrp", options(server, "pricing", v -> {
                Map<String, Object> band = new LinkedHashMap<>();
                band.put("lowMrp", v.split(" to ")[0]);
                band.put("highMrp", v.split(" to ")[1]);
                return band;
            }));
            filters.put("productPricing", Collections.singletonMap("mrpPricing", mrp));
            Map<String, Object> cameras = new LinkedHashMap<>();
            for (String side : new String[]{"front", "rear"}) {
                cameras.put(side + "Camera", options(server, side + " camera", v -> range("lowCamera", "highCamera", v.substring(0, v.length() / 2))));
            }
            filters.put("cameras", Collections.singletonList(cameras));
            return Collections.singletonMap("response", Collections.singletonList(filters));
        });
    }

    /** A date as the app writes it ("2024-3-5", or "2024-03-32" for a month's end) made comparable: "2024-03-05". */
    static String day(String date) {
        String[] parts = date.split("-");
        return String.format("%s-%02d-%02d", parts[0], Integer.parseInt(parts[1]), Integer.parseInt(parts[2]));
    }

    /** The request's fromDate..toDate as comparable days, or null when either is missing. */
    private static String[] period(BackendServer.Request r) {
        return r.query("fromDate") == null || r.query("toDate") == null ? null : new String[]{day(r.query("fromDate")), day(r.query("toDate"))};
    }

    /** The caller's schemes, as saved (UserScheme rows with their owner). */
    private static List<Map<String, Object>> schemesOf(BackendServer server, String userId) {
        List<Map<String, Object>> schemes = new ArrayList<>();
        for (Map<String, Object> scheme : server.store.<Map<String, Object>>all("userSchemes")) {
            if (userId.equals(scheme.get("userId"))) schemes.add(scheme);
        }
        return schemes;
    }

    /** One of the caller's schemes by its id, or null. */
    private static Map<String, Object> schemeOf(BackendServer server, String userId, String userSchemeId) {
        Map<String, Object> scheme = userSchemeId == null ? null : server.store.get("userSchemes", userSchemeId);
        return scheme != null && userId.equals(scheme.get("userId")) ? scheme : null;
    }

    @SuppressWarnings("unchecked")
    private static List<Map<String, Object>> list(Object rows) {
        return rows == null ? new ArrayList<>() : (List<Map<String, Object>>) rows;
    }

    /** The caller's sales dated from..to. */
    private static List<Map<String, Object>> salesOf(BackendServer server, String userId, String from, String to) {
        List<Map<String, Object>> sales = new ArrayList<>();
        for (Map<String, Object> sale : server.store.<Map<String, Object>>all("sales")) {
            String date = day(String.valueOf(sale.get("date")));
            if (userId.equals(sale.get("userId")) && date.compareTo(from) >= 0 && date.compareTo(to) <= 0) sales.add(sale);
        }
        return sales;
    }

    /** One sale that one of the caller's schemes pays on: the scheme, its product entry, the sale and the payout earned. */
    private static final class Earned {
        final Map<String, Object> scheme, group, product, sale;
        final double profit;

        Earned(Map<String, Object> scheme, Map<String, Object> group, Map<String, Object> product, Map<String, Object> sale) {
            this.scheme = scheme;
            this.group = group;
            this.product = product;
            this.sale = sale;
            double payout = GrowbizRoutes.number(product.get("payoutValue"));
            this.profit = "PERCENTAGE".equals(group.get("payoutCriteriaType"))
                    ? GrowbizRoutes.number(sale.get("SELL_IN".equals(group.get("payoutSellType")) ? "purchase" : "amount")) * payout / 100
                    : GrowbizRoutes.number(sale.get("units")) * payout;
        }
    }

    /**
     * What the caller's active schemes earn from..to: each sale of a scheme's model dated within both that
     * period and the scheme's own earns the model's payout, per unit sold, or for a PERCENTAGE payout that
     * share of the sale's value (of its purchase value for a sell-in scheme).
     */
    private static List<Earned> earned(BackendServer server, String userId, String from, String to) {
        List<Earned> earned = new ArrayList<>();
        for (Map<String, Object> scheme : schemesOf(server, userId)) {
            if (!Boolean.TRUE.equals(scheme.get("active"))) continue;
            String start = scheme.get("periodFrom") == null ? from : day((String) scheme.get("periodFrom"));
            String end = scheme.get("periodTo") == null ? to : day((String) scheme.get("periodTo"));
            start = from.compareTo(start) > 0 ? from : start;
            end = to.compareTo(end) < 0 ? to : end;
            for (Map<String, Object> group : list(scheme.get("slabGroups"))) {
                for (Map<String, Object> product : list(group.get("products"))) {
                    for (Map<String, Object> sale : salesOf(server, userId, start, end)) {
                        if (String.valueOf(product.get("productId")).equals(String.valueOf(sale.get("productId")))) earned.add(new Earned(scheme, group, product, sale));
                    }
                }
            }
        }
        return earned;
    }

    /** Totals of earnings: the payouts, the sale and purchase value they were earned on (each sale once), the schemes. */
    private static Map<String, Object> total(List<Earned> earned) {
        double profit = 0, sellOut = 0, sellIn = 0;
        java.util.Set<Object> sales = Collections.newSetFromMap(new java.util.IdentityHashMap<>()), schemes = new java.util.HashSet<>();
        for (Earned e : earned) {
            profit += e.profit;
            schemes.add(e.scheme.get("userSchemeId"));
            if (sales.add(e.sale)) {
                sellOut += GrowbizRoutes.number(e.sale.get("amount"));
                sellIn += GrowbizRoutes.number(e.sale.get("purchase"));
            }
        }
        Map<String, Object> total = new LinkedHashMap<>();
        total.put("totalProfit", profit);
        total.put("totalSelloutAmount", sellOut);
        total.put("totalSellinAmount", sellIn);
        total.put("totalSchemes", schemes.size());
        return total;
    }

    /** A model's earnings: its name and totals. */
    private static Map<String, Object> model(Map<String, Object> product, List<Earned> earned) {
        Map<String, Object> model = new LinkedHashMap<>();
        model.put("productId", product.get("productId"));
        model.put("primaryName", product.get("productName"));
        model.put("earnings", Collections.singletonList(total(earned)));
        return model;
    }

    /** Earnings by model, the best earning first. */
    private static List<Map<String, Object>> byModel(List<Earned> earned) {
        Map<Object, List<Earned>> models = new LinkedHashMap<>();
        for (Earned e : earned) models.computeIfAbsent(e.product.get("productId"), id -> new ArrayList<>()).add(e);
        List<Map<String, Object>> rows = new ArrayList<>();
        for (List<Earned> ofModel : models.values()) rows.add(model(ofModel.get(0).product, ofModel));
        rows.sort(Comparator.comparingDouble(row -> -(Double) list(row.get("earnings")).get(0).get("totalProfit")));
        return rows;
    }

    /** A scheme's earnings: every model it pays on, with what it earned. */
    private static Map<String, Object> schemeEarning(Map<String, Object> scheme, List<Earned> earned) {
        List<Map<String, Object>> models = new ArrayList<>();
        for (Map<String, Object> group : list(scheme.get("slabGroups"))) {
            for (Map<String, Object> product : list(group.get("products"))) {
                List<Earned> ofModel = new ArrayList<>();
                for (Earned e : earned) if (e.product == product) ofModel.add(e);
                models.add(model(product, ofModel));
            }
        }
        Map<String, Object> row = new LinkedHashMap<>();
        row.put("userSchemeId", scheme.get("userSchemeId"));
        row.put("schemeName", scheme.get("schemeName"));
        row.put("productEarnings", models);
        return row;
    }

    /**
     * The scheme calculator's report for from..to: the totals of the caller's sales and scheme earnings, the
     * earnings by brand (with its models and its active schemes) and the models that earned most.
     */
    private static Map<String, Object> report(BackendServer server, BackendServer.Request r, String userId, String from, String to) {
        double sales = 0, purchase = 0, earnings = 0;
        for (Map<String, Object> sale : salesOf(server, userId, from, to)) {
            sales += GrowbizRoutes.number(sale.get("amount"));
            purchase += GrowbizRoutes.number(sale.get("purchase"));
        }
        List<Earned> earned = earned(server, userId, from, to);
        Map<Object, List<Earned>> byBrand = new LinkedHashMap<>();
        for (Earned e : earned) {
            earnings += e.profit;
            byBrand.computeIfAbsent(e.scheme.get("brandId"), id -> new ArrayList<>()).add(e);
        }
        List<Map<String, Object>> brands = new ArrayList<>();
        for (List<Earned> ofBrand : byBrand.values()) {
            Map<String, Object> brand = new LinkedHashMap<>();
            brand.put("brandId", ofBrand.get(0).scheme.get("brandId"));
            brand.put("brandName", ofBrand.get(0).scheme.get("brandName"));
            brand.put("brandEarnings", Collections.singletonList(total(ofBrand)));
            brand.put("productEarnings", byModel(ofBrand));
            List<Object> schemes = new ArrayList<>();
            for (Map<String, Object> scheme : schemesOf(server, userId)) {
                if (Boolean.TRUE.equals(scheme.get("active")) && brand.get("brandId").equals(scheme.get("brandId"))) schemes.add(schemeEarning(scheme, ofBrand));
            }
            brand.put("schemeEarnings", schemes);
            brands.add(brand);
        }
        Map<String, Object> totals = new LinkedHashMap<>();
        totals.put("earnings", earnings);
        totals.put("sales", sales);
        totals.put("purchase", purchase);
        Map<String, Object> reply = body("aggregatedTotals", totals);
        reply.put("retailerTypeConfigured", server.store.<Map<String, Object>>all("retailerBrands").stream()
                .anyMatch(brand -> server.store.get("retailerChoices", userId + ":" + brand.get("productBrandId")) != null));
        reply.put("brandEarnings", page(brands, r));
        reply.put("productEarnings", page(byModel(earned), r));
        return reply;
    }

    /** A scheme with the caller's favourite flag. */
    private static Map<String, Object> marked(BackendServer server, String userId, Map<String, Object> scheme) {
        Map<String, Object> copy = new HashMap<>(scheme);
        copy.put("isFavorite", server.store.get("favourites", userId + ":" + scheme.get("id")) != null);
        return copy;
    }

    /**
     * Schemes: a brand's schemes by month, the user's favourites, and the user's own schemes (set up on the
     * configure screens, listed, changed and deleted), with what they earn on the user's sales. Every "my"
     * row belongs to the caller of the token.
     */
    @SuppressWarnings("unchecked")
    private void registerSchemes(BackendServer server) {
        BackendServer.Handler earnings = r -> {
            String userId = callerId(server, r);
            if (userId == null) return BackendServer.error(401, "Invalid Token");
            String[] period = period(r);
            if (period == null) return BackendServer.error(400, "fromDate and toDate are required");
            String from = period[0], to = period[1];
            String month = r.query("byMonth");
            if (month != null && !month.isEmpty()) {
                if (!month.matches("\\d{4}-\\d{1,2}")) return BackendServer.error(400, "byMonth is a month: yyyy-MM");
                String first = day(month + "-1"), last = day(month + "-31");
                from = from.compareTo(first) > 0 ? from : first;
                to = to.compareTo(last) < 0 ? to : last;
            }
            return report(server, r, userId, from, to);
        };
        server.route("GET", "getSchemeEarnings", earnings);
        server.route("GET", "getSchemeEarningsByMonth", earnings);
        // The models of one of the caller's schemes with what each earned.
        server.route("GET", "getModelSchemeEarnings", r -> {
            String userId = callerId(server, r);
            if (userId == null) return BackendServer.error(401, "Invalid Token");
            Map<String, Object> scheme = schemeOf(server, userId, r.query("userSchemeId"));
            if (scheme == null) return BackendServer.error(404, "No such scheme");
            String[] period = period(r);
            if (period == null) return BackendServer.error(400, "fromDate and toDate are required");
            List<Earned> ofScheme = new ArrayList<>();
            for (Earned e : earned(server, userId, period[0], period[1])) if (e.scheme == scheme) ofScheme.add(e);
            return body("productEarnings", page(list(schemeEarning(scheme, ofScheme).get("productEarnings")), r));
        });
        // A model's earnings under each of the caller's schemes on it (of the brand, or the one scheme, when asked).
        server.route("GET", "getProductEarnings", r -> {
            String userId = callerId(server, r);
            if (userId == null) return BackendServer.error(401, "Invalid Token");
            String[] period = period(r);
            if (period == null) return BackendServer.error(400, "fromDate and toDate are required");
            List<Earned> earned = earned(server, userId, period[0], period[1]);
            List<Map<String, Object>> details = new ArrayList<>();
            List<Earned> ofModel = new ArrayList<>();
            Map<String, Object> model = null;
            for (Map<String, Object> scheme : schemesOf(server, userId)) {
                if (r.query("brandId") != null && !r.query("brandId").isEmpty() && !r.query("brandId").equals(scheme.get("brandId"))) continue;
                if (r.query("userSchemeId") != null && !r.query("userSchemeId").isEmpty() && !r.query("userSchemeId").equals(scheme.get("userSchemeId"))) continue;
                for (Map<String, Object> group : list(scheme.get("slabGroups"))) {
                    for (Map<String, Object> product : list(group.get("products"))) {
                        if (!String.valueOf(product.get("productId")).equals(r.query("orderId"))) continue;
                        model = product;
                        double units = 0, purchase = 0, profit = 0;
                        for (Earned e : earned) {
                            if (e.product != product) continue;
                            ofModel.add(e);
                            units += GrowbizRoutes.number(e.sale.get("units"));
                            purchase += GrowbizRoutes.number(e.sale.get("purchase"));
                            profit += e.profit;
                        }
                        Map<String, Object> detail = new LinkedHashMap<>();
                        detail.put("schemeName", scheme.get("schemeName"));
                        detail.put("SELL_IN".equals(group.get("payoutSellType")) ? "totalSellinCount" : "totalSelloutCount", (int) units);
                        detail.put("totalProfit", profit);
                        detail.put("totalProfitDetails", profit);
                        detail.put("payout", GrowbizRoutes.number(product.get("payoutValue")));
                        detail.put("priceDop", units == 0 ? 0 : purchase / units);
                        details.add(detail);
                    }
                }
            }
            if (model == null) return body("productEarnings", new ArrayList<>());
            Map<String, Object> row = model(model, ofModel);
            row.put("earningDetails", details);
            return body("productEarnings", Collections.singletonList(row));
        });
        // What each of the caller's schemes asked for covers: its slab groups and last month's sales of its models.
        server.route("POST", "calculateScheme", r -> {
            String userId = callerId(server, r);
            if (userId == null) return BackendServer.error(401, "Invalid Token");
            com.google.gson.JsonObject request = r.json().getAsJsonObject();
            if (request.has("retailerId") && !request.get("retailerId").isJsonNull() && !userId.equals(request.get("retailerId").getAsString())) {
                return BackendServer.error(403, "Not your retailer id");
            }
            java.time.LocalDate lastMonth = java.time.LocalDate.now().minusMonths(1);
            String first = lastMonth.withDayOfMonth(1).toString(), last = lastMonth.withDayOfMonth(lastMonth.lengthOfMonth()).toString();
            List<Object> schemes = new ArrayList<>();
            for (com.google.gson.JsonElement asked : request.has("schemes") ? request.getAsJsonArray("schemes") : new com.google.gson.JsonArray()) {
                Map<String, Object> scheme = schemeOf(server, userId, asked.getAsJsonObject().get("schemeId").getAsString());
                if (scheme == null) return BackendServer.error(404, "No such scheme");
                double sales = 0;
                for (Map<String, Object> group : list(scheme.get("slabGroups"))) {
                    for (Map<String, Object> product : list(group.get("products"))) {
                        for (Map<String, Object> sale : salesOf(server, userId, first, last)) {
                            if (String.valueOf(product.get("productId")).equals(String.valueOf(sale.get("productId")))) sales += GrowbizRoutes.number(sale.get("amount"));
                        }
                    }
                }
                Map<String, Object> item = new LinkedHashMap<>();
                item.put("schemeId", scheme.get("userSchemeId"));
                item.put("schemeName", scheme.get("schemeName"));
                item.put("skSchemeSlabGroups", scheme.get("slabGroups"));
                item.put("prevMonthSales", String.valueOf(sales));
                schemes.add(item);
            }
            return body("schemes", schemes);
        });
        // Scheme setup: brands by name, a brand's top models, and the saved schemes, which become the
        // caller's (a scheme with an id is the caller's own, changed; its new models get slab ids).
        server.route("GET", "getSchemeBrands", r -> {
            if (unsigned(r) != null) return unsigned(r);
            List<Map<String, Object>> found = new ArrayList<>();
            for (Map<String, Object> brand : server.store.<Map<String, Object>>all("brands")) {
                if (String.valueOf(brand.get("name")).toLowerCase().contains(String.valueOf(r.query("categoryId")).toLowerCase())) found.add(brand);
            }
            return body("brands", found);
        });
        server.route("GET", "getTopProducts", r -> unsigned(r) != null ? unsigned(r)
                : body("topProducts", match(server, "products", r, "productBrand=brandId")));
        server.route("POST", "saveSchemeDetails", r -> {
            String userId = callerId(server, r);
            if (userId == null) return BackendServer.error(401, "Invalid Token");
            List<Map<String, Object>> saved = new ArrayList<>();
            for (com.google.gson.JsonElement element : r.json().getAsJsonObject().getAsJsonArray("userSchemes")) {
                Map<String, Object> scheme = BackendServer.GSON.fromJson(element, Map.class);
                List<Map<String, Object>> groups = list(scheme.get("slabGroups"));
                if (scheme.get("brandId") == null || groups.isEmpty() || list(groups.get(0).get("products")).isEmpty()) {
                    return BackendServer.error(400, "Brand and payouts are required");
                }
                String id = (String) scheme.get("userSchemeId");
                if (id != null && !id.isEmpty() && schemeOf(server, userId, id) == null) return BackendServer.error(404, "No such scheme");
                if (id == null || id.isEmpty()) id = server.store.nextId();
                for (String period : new String[]{"periodFrom", "periodTo"}) {
                    if (scheme.get(period) != null && !((String) scheme.get(period)).isEmpty()) scheme.put(period, day((String) scheme.get(period)));
                }
                if (scheme.get("periodFrom") != null && scheme.get("periodTo") != null && ((String) scheme.get("periodTo")).compareTo((String) scheme.get("periodFrom")) < 0) {
                    return BackendServer.error(400, "The scheme ends before it starts");
                }
                for (Map<String, Object> group : groups) {
                    if (group.get("userSchemeSlabGroupId") == null) group.put("userSchemeSlabGroupId", server.store.nextId());
                    for (Map<String, Object> product : list(group.get("products"))) {
                        if (product.get("userSchemeSlabId") == null || "".equals(product.get("userSchemeSlabId"))) product.put("userSchemeSlabId", server.store.nextId());
                    }
                }
                scheme.put("userSchemeId", id);
                scheme.put("userId", userId);
                saved.add(server.store.put("userSchemes", id, scheme));
            }
            Map<String, Object> reply = body("userSchemes", saved);
            reply.put("message", "Scheme saved");
            return reply;
        });
        server.route("GET", "getUserSchemes", r -> {
            String userId = callerId(server, r);
            if (userId == null) return BackendServer.error(401, "Invalid Token");
            List<Map<String, Object>> schemes = new ArrayList<>();
            for (Map<String, Object> scheme : schemesOf(server, userId)) {
                if (r.query("active") == null || Boolean.parseBoolean(r.query("active")) == Boolean.TRUE.equals(scheme.get("active"))) schemes.add(scheme);
            }
            Map<String, Object> reply = body("userSchemes", page(schemes, r));
            reply.put("message", "User schemes");
            return reply;
        });
        // Deletes the caller's schemes (ids, comma separated), or with a status (a slab id) only that model of them.
        server.route("POST", "deleteUserSchemes", r -> {
            String userId = callerId(server, r);
            if (userId == null) return BackendServer.error(401, "Invalid Token");
            String slab = r.query("status") == null ? "" : r.query("status");
            List<String> done = new ArrayList<>(), failed = new ArrayList<>();
            for (String id : String.valueOf(r.query("userSchemes")).split(",")) {
                Map<String, Object> scheme = schemeOf(server, userId, id.trim());
                boolean removed = scheme != null && (slab.isEmpty() ? server.store.remove("userSchemes", id.trim()) != null
                        : list(scheme.get("slabGroups")).stream().anyMatch(group -> list(group.get("products")).removeIf(product -> slab.equals(product.get("userSchemeSlabId")))));
                (removed ? done : failed).add(id.trim());
            }
            if (done.isEmpty()) return BackendServer.error(404, "No such scheme");
            Map<String, Object> reply = body("userSchemes", schemesOf(server, userId));
            reply.put("successUserSchemes", done);
            reply.put("failedUserSchemes", failed);
            reply.put("message", slab.isEmpty() ? "Scheme deleted" : "Model removed from the scheme");
            return reply;
        });
        // Schemes: by brand and month, or (p3) the caller's favourites; each marked with the caller's favourite flag.
        server.route("GET", "getSchemes", r -> {
            String userId = callerId(server, r);
            if (userId == null) return BackendServer.error(401, "Invalid Token");
            List<Map<String, Object>> schemes = new ArrayList<>();
            for (Map<String, Object> scheme : match(server, "schemes", r, "brand=schemeParam", "monthId", "year", "active")) {
                Map<String, Object> marked = marked(server, userId, scheme);
                if (!"true".equals(r.query("p3")) || Boolean.TRUE.equals(marked.get("isFavorite"))) schemes.add(marked);
            }
            return body("schemes", schemes);
        });
        server.route("GET", "getSchemeDetails", r -> {
            String userId = callerId(server, r);
            if (userId == null) return BackendServer.error(401, "Invalid Token");
            List<Map<String, Object>> schemes = new ArrayList<>();
            for (Map<String, Object> scheme : match(server, "schemes", r, "id=schemeId")) schemes.add(marked(server, userId, scheme));
            return body("schemes", schemes);
        });
        BackendServer.Handler favourite = r -> {
            String userId = callerId(server, r);
            if (userId == null) return BackendServer.error(401, "Invalid Token");
            if (server.store.get("schemes", r.query("schemeId")) == null) return BackendServer.error(404, "No such scheme");
            String key = userId + ":" + r.query("schemeId");
            if (Boolean.parseBoolean(r.query("isFav"))) server.store.put("favourites", key, r.json());
            else server.store.remove("favourites", key);
            return body("message", Boolean.parseBoolean(r.query("isFav")) ? "Added to favourites" : "Removed from favourites");
        };
        server.route("POST", "setSchemeFavourite", favourite);
        server.route("POST", "updateSchemeFavorite", favourite);
    }
}

package org.app.mydukan.backend;

import static org.app.mydukan.backend.CatalogueRoutes.body;
import static org.app.mydukan.backend.CatalogueRoutes.unsigned;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * GrowBiz endpoints of the backend stand-in. Stock is kept per IMEI in the "stocks" table (keyed
 * by the IMEI, its "criteriaType" SELL_IN while in stock, SELL_OUT once sold, its "userId" the
 * shop whose stock it is); the "products" table is the catalogue (productId, primaryName,
 * brandId, brandName, seriesName). Lists and totals are computed from the stored IMEIs of the
 * caller's shop: the caller is the user of the request's token, and a staff member with access
 * keeps the books of their owner's shop (the entries they make wait in "approvals" for the
 * owner). Invoices ("invoices"), invoice settings, staff ("staff", keyed by phone) and shares
 * carry their shop too. Documents (invoice PDFs, shares) are PDFs written from the stored rows.
 */
public class GrowbizRoutes implements BackendServer.Routes {

    @SuppressWarnings("unchecked")
    static Map<String, Object> map(Object o) {
        return (Map<String, Object>) o;
    }

    static double number(Object value) {
        return value == null ? 0 : Double.parseDouble(String.valueOf(value));
    }

    /** A handler given the caller, the user of the request's token. */
    interface Signed {
        Object handle(BackendServer.Request request, Map<String, Object> me) throws Exception;
    }

    /** Refuses a request whose token signs no one in, as the app expects; else answers it for the caller. */
    static BackendServer.Handler signed(BackendServer server, Signed handler) {
        return r -> {
            Map<String, Object> me = AccountRoutes.user(server.store, r);
            return me == null ? BackendServer.error(401, "Invalid Token") : handler.handle(r, me);
        };
    }

    /** A user's id (register keys users by "userId"; some rows carry only "id"). */
    static String id(Map<String, Object> user) {
        return String.valueOf(user.get("userId") != null ? user.get("userId") : user.get("id"));
    }

    /** Whose shop a user works in: a staff member with access keeps their owner's books. */
    static String owner(Map<String, Object> user) {
        return Boolean.TRUE.equals(user.get("isSubUser")) && Boolean.TRUE.equals(user.get("hasAccess")) && user.get("parentUserId") != null
                ? String.valueOf(user.get("parentUserId")) : id(user);
    }

    /** The stored IMEIs of a shop in the given state, of one brand when brandId is not null. */
    static List<Map<String, Object>> stock(BackendServer server, String owner, String state, String brandId) {
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Map<String, Object> row : server.store.<Map<String, Object>>all("stocks")) {
            if (owner.equals(row.get("userId")) && state.equals(row.get("criteriaType")) && (brandId == null || brandId.equals(row.get("productBrandId")))) {
                rows.add(row);
            }
        }
        return rows;
    }

    /** Groups IMEIs into series of products, each with its IMEIs, count and value. */
    static List<Map<String, Object>> series(BackendServer server, List<Map<String, Object>> imeis) {
        Map<String, Map<String, Object>> series = new LinkedHashMap<>();
        for (Map<String, Object> imei : imeis) {
            Map<String, Object> product = server.store.get("products", String.valueOf(imei.get("productId")));
            String seriesName = product == null ? "Others" : String.valueOf(product.get("seriesName"));
            Map<String, Object> one = series.computeIfAbsent(seriesName, name -> {
                Map<String, Object> s = new LinkedHashMap<>();
                s.put("seriesName", name);
                s.put("products", new LinkedHashMap<String, Map<String, Object>>());
                return s;
            });
            @SuppressWarnings("unchecked")
            Map<String, Map<String, Object>> products = (Map<String, Map<String, Object>>) one.get("products");
            Map<String, Object> row = products.computeIfAbsent(String.valueOf(imei.get("productId")), id -> {
                Map<String, Object> p = new LinkedHashMap<>(product == null ? new LinkedHashMap<>() : product);
                p.put("productId", id);
                p.put("imeis", new ArrayList<>());
                p.put("totalCount", 0.0);
                p.put("totalValue", 0.0);
                return p;
            });
            ((List<Object>) row.get("imeis")).add(imei);
            row.put("totalCount", number(row.get("totalCount")) + 1);
            row.put("totalValue", number(row.get("totalValue")) + number(imei.get("userPurchasePrice")));
        }
        List<Map<String, Object>> list = new ArrayList<>();
        for (Map<String, Object> one : series.values()) {
            one.put("products", new ArrayList<>(map(one.get("products")).values()));
            list.add(one);
        }
        return list;
    }

    /** A shop's stored IMEIs whose date field lies in [from, to] (yyyy-MM-dd), in the given state when that is not null. */
    static List<Map<String, Object>> dated(BackendServer server, String owner, String field, String from, String to, String state) {
        from = day(from);
        to = day(to);
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Map<String, Object> row : server.store.<Map<String, Object>>all("stocks")) {
            String date = (String) row.get(field);
            if (owner.equals(row.get("userId")) && date != null && date.compareTo(from) >= 0 && date.compareTo(to) <= 0 && (state == null || state.equals(row.get("criteriaType")))) {
                rows.add(row);
            }
        }
        return rows;
    }

    /** A date sent as yyyy-M-d, as yyyy-MM-dd. */
    static String day(String date) {
        String[] parts = date.split("-");
        return String.format("%s-%02d-%02d", parts[0], Integer.parseInt(parts[1]), Integer.parseInt(parts[2]));
    }

    /**
     * IMEIs grouped by brand with their count and value (sell price once sold, else purchase
     * price), and within each brand by series (the sales screens open a brand's series).
     */
    static List<Map<String, Object>> byBrand(List<Map<String, Object>> imeis) {
        Map<String, Map<String, Object>> brands = new LinkedHashMap<>();
        Map<String, Map<String, Object>> series = new LinkedHashMap<>();
        for (Map<String, Object> imei : imeis) {
            Map<String, Object> brand = counted(brands, String.valueOf(imei.get("productBrandId")), "brandId", "brandName", imei.get("brandName"), imei);
            Object name = imei.get("seriesName") != null ? imei.get("seriesName") : imei.get("primaryName");
            Map<String, Object> group = counted(series, brand.get("brandId") + ":" + name, null, "seriesName", name, imei);
            if (!((List<Object>) brand.computeIfAbsent("series", k -> new ArrayList<>())).contains(group)) ((List<Object>) brand.get("series")).add(group);
        }
        return new ArrayList<>(brands.values());
    }

    /** The group of a key, made on first use, with the IMEI counted in and added to its list. */
    private static Map<String, Object> counted(Map<String, Map<String, Object>> groups, String key, String idField, String nameField, Object name, Map<String, Object> imei) {
        Map<String, Object> group = groups.computeIfAbsent(key, id -> {
            Map<String, Object> g = new LinkedHashMap<>();
            if (idField != null) g.put(idField, id);
            g.put(nameField, name);
            g.put("totalCount", 0);
            g.put("totalValue", 0.0);
            g.put("imeis", new ArrayList<>());
            return g;
        });
        group.put("totalCount", (int) number(group.get("totalCount")) + 1);
        group.put("totalValue", number(group.get("totalValue")) + value(imei));
        ((List<Object>) group.get("imeis")).add(imei);
        return group;
    }

    /** A stored IMEI with its product's fields added. */
    static Map<String, Object> described(BackendServer server, Map<String, Object> imei) {
        Map<String, Object> product = server.store.get("products", String.valueOf(imei.get("productId")));
        Map<String, Object> row = new LinkedHashMap<>(product == null ? new LinkedHashMap<>() : product);
        row.putAll(imei);
        return row;
    }

    static List<Map<String, Object>> described(BackendServer server, List<Map<String, Object>> imeis) {
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Map<String, Object> imei : imeis) rows.add(described(server, imei));
        return rows;
    }

    static double value(Map<String, Object> imei) {
        return number(imei.get(imei.get("userSellPrice") != null && !"SELL_IN".equals(imei.get("criteriaType")) ? "userSellPrice" : "userPurchasePrice"));
    }

    static Map<String, Object> imeis(List<Map<String, Object>> rows) {
        Map<String, Object> body = body("imeiHistory", rows);
        body.put("totalStocksQty", rows.size());
        return body;
    }

    /** Adds one IMEI to its month's count and value of a kind (sellin, sellout, activation). */
    static void count(Map<String, Map<String, Object>> months, Object date, String kind, double value) {
        if (date == null) return;
        Map<String, Object> month = months.computeIfAbsent(String.valueOf(date).substring(0, 7), m -> {
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("monthYear", m);
            for (String k : new String[]{"sellin", "sellout", "activation"}) {
                row.put(k + "Count", 0.0);
                row.put(k + "Value", 0.0);
            }
            return row;
        });
        month.put(kind + "Count", number(month.get(kind + "Count")) + 1);
        month.put(kind + "Value", number(month.get(kind + "Value")) + value);
    }

    /** A shop's IMEIs of a dropped model that it held on the drop's date: bought by then and not sold before it. */
    static List<Map<String, Object>> held(BackendServer server, String owner, Map<String, Object> drop) {
        String date = (String) drop.get("priceDropDate");
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Map<String, Object> imei : server.store.<Map<String, Object>>all("stocks")) {
            Object soldOn = imei.get("sellOutDate");
            if (owner.equals(imei.get("userId")) && drop.get("productId").equals(imei.get("productId"))
                    && String.valueOf(imei.get("sellInDate")).compareTo(date) <= 0
                    && (soldOn == null ? "SELL_IN".equals(imei.get("criteriaType")) : String.valueOf(soldOn).compareTo(date) > 0)) {
                rows.add(imei);
            }
        }
        return rows;
    }

    /** A held IMEI as a claim of a drop: with the drop's model, value and date, its claim id (dropId:imei) and whether it is claimed. */
    static Map<String, Object> claim(BackendServer server, Map<String, Object> drop, Map<String, Object> imei) {
        Map<String, Object> row = new LinkedHashMap<>(imei);
        String claimId = drop.get("priceDropId") + ":" + imei.get("imei");
        Map<String, Object> claim = server.store.get("claims", claimId);
        row.put("primaryName", drop.get("primaryName"));
        row.put("brandName", drop.get("brandName"));
        row.put("productBrandId", drop.get("brandId"));
        row.put("priceDropValue", drop.get("priceDropValue"));
        row.put("priceDropDate", drop.get("priceDropDate"));
        row.put("priceDropMonth", String.valueOf(drop.get("priceDropDate")).substring(0, 7));
        row.put("skPDClaimHistoryId", claimId);
        row.put("priceDropClaimed", claim == null ? 0 : 1);
        if (claim != null) row.put("priceDropClaimedDate", claim.get("priceDropClaimedDate"));
        return row;
    }

    /** Every claim a shop can make, made or not, for the price drops dated in [from, to]. */
    static List<Map<String, Object>> claims(BackendServer server, String owner, String from, String to) {
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Map<String, Object> drop : server.store.<Map<String, Object>>all("pricedrops")) {
            String date = (String) drop.get("priceDropDate");
            if (date.compareTo(day(from)) < 0 || date.compareTo(day(to)) > 0) continue;
            for (Map<String, Object> imei : held(server, owner, drop)) rows.add(claim(server, drop, imei));
        }
        return rows;
    }

    /**
     * Price drops ("pricedrops": priceDropId, productId, primaryName, brandId, brandName,
     * priceDropValue, priceDropDate) dated in [from, to], by month (newest first) and brand. With
     * eligible set, only the drops the caller can claim, each with its IMEIs that were in stock on
     * the drop date, their claims ("claims", keyed dropId:imei) and the pending and settled sums.
     */
    static List<Map<String, Object>> drops(BackendServer server, String owner, String from, String to, boolean products, boolean eligible) {
        Map<String, Map<String, Map<String, Object>>> months = new java.util.TreeMap<>(java.util.Collections.reverseOrder());
        for (Map<String, Object> drop : server.store.<Map<String, Object>>all("pricedrops")) {
            String date = (String) drop.get("priceDropDate");
            if (date.compareTo(day(from)) < 0 || date.compareTo(day(to)) > 0) continue;
            List<Map<String, Object>> imeis = new ArrayList<>();
            double pending = 0, settled = 0;
            for (Map<String, Object> imei : held(server, owner, drop)) {
                Map<String, Object> row = claim(server, drop, imei);
                imeis.add(row);
                if (number(row.get("priceDropClaimed")) == 0) pending += number(drop.get("priceDropValue"));
                else settled += number(drop.get("priceDropValue"));
            }
            if (eligible && imeis.isEmpty()) continue;
            Map<String, Map<String, Object>> brands = months.computeIfAbsent(date.substring(0, 7), m -> new LinkedHashMap<>());
            Map<String, Object> brand = brands.computeIfAbsent(String.valueOf(drop.get("brandId")), id -> {
                Map<String, Object> b = new LinkedHashMap<>();
                b.put("brandId", id);
                b.put("brandName", drop.get("brandName"));
                b.put("products", new ArrayList<>());
                return b;
            });
            if (!products) continue;
            Map<String, Object> product = new LinkedHashMap<>(drop);
            product.put("priceDropValue", String.valueOf((long) number(drop.get("priceDropValue"))));
            if (eligible) {
                product.put("imeis", imeis);
                product.put("pendingClaimAmt", String.valueOf((long) pending));
                product.put("settledClaimAmt", String.valueOf((long) settled));
            }
            ((List<Object>) brand.get("products")).add(product);
        }
        List<Map<String, Object>> list = new ArrayList<>();
        for (Map.Entry<String, Map<String, Map<String, Object>>> month : months.entrySet()) {
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("priceDropMonth", month.getKey());
            row.put("brands", new ArrayList<>(month.getValue().values()));
            list.add(row);
        }
        return list;
    }

    /**
     * The growbiz summary's price-drop and scheme figures for [fromDate, toDate]: the price drops,
     * those on the caller's stock with their claims settled and pending; the schemes the caller
     * follows, and what the scheme calculator works out they earned in the period and in each of
     * the last three months.
     */
    static void summaryFigures(BackendServer server, BackendServer.Request r, Map<String, Object> me, Map<String, Object> reply) throws Exception {
        String from = r.query("fromDate"), to = r.query("toDate");
        double all = 0, mine = 0, pending = 0, settled = 0;
        for (boolean eligible : new boolean[]{false, true}) {
            for (Map<String, Object> month : drops(server, owner(me), from, to, true, eligible)) {
                for (Object brand : (List<Object>) month.get("brands")) {
                    for (Object product : (List<Object>) map(brand).get("products")) {
                        if (!eligible) {
                            all++;
                            continue;
                        }
                        mine++;
                        pending += number(map(product).get("pendingClaimAmt"));
                        settled += number(map(product).get("settledClaimAmt"));
                    }
                }
            }
        }
        Map<String, Object> priceDrop = new LinkedHashMap<>();
        priceDrop.put("totalPriceDropsCount", all);
        priceDrop.put("totalMyDropsCount", mine);
        priceDrop.put("claimedAmount", settled);
        priceDrop.put("totalPendingAmount", pending);
        priceDrop.put("claimedPercentage", pending + settled == 0 ? 0 : 100 * settled / (pending + settled));
        reply.put("priceDrop", priceDrop);
        int followed = 0;
        for (Map<String, Object> scheme : server.store.<Map<String, Object>>all("schemes")) {
            if (server.store.get("favourites", CatalogueRoutes.callerId(server, r) + ":" + scheme.get("id")) != null) followed++;
        }
        Map<String, Object> schemes = new LinkedHashMap<>();
        schemes.put("totalSchemes", String.valueOf(followed));
        schemes.put("totalSchemeEarnings", earned(server, r.token, day(from), day(to)));
        List<Map<String, Object>> months = new ArrayList<>();
        for (int back = 2; back >= 0; back--) {
            LocalDate first = LocalDate.parse(day(to)).withDayOfMonth(1).minusMonths(back);
            Map<String, Object> month = new LinkedHashMap<>();
            month.put("yearMonth", first.toString().substring(0, 7));
            month.put("earnings", String.valueOf(earned(server, r.token, first.toString(), first.plusMonths(1).minusDays(1).toString())));
            months.add(month);
        }
        schemes.put("lastThreeMonthEarnings", months);
        reply.put("schemes", schemes);
    }

    /** What the scheme calculator's route (getSchemeEarnings) works out the caller earned in [from, to]; 0 where it is not served. */
    static double earned(BackendServer server, String token, String from, String to) throws Exception {
        BackendServer.Handler calculator = server.handler("GET", "getSchemeEarnings");
        Map<String, String> query = new java.util.HashMap<>();
        query.put("fromDate", from);
        query.put("toDate", to);
        Object reply = calculator == null ? null : calculator.handle(new BackendServer.Request("GET", "getSchemeEarnings", query, token, null));
        return reply instanceof Map ? number(map(map(reply).get("aggregatedTotals")).get("earnings")) : 0;
    }

    @Override
    public void register(BackendServer server) {
        // The price-drop screen sends its date range as catalogueId (from) and brandName (to).
        server.route("GET", "getStocksHistory", signed(server, (r, me) ->
                body("allPriceDrops", drops(server, owner(me), r.query("catalogueId"), r.query("brandName"), false, false))));
        // The catalogue's price-drop list shares this name; its requests carry month and year.
        server.route("GET", "getPriceDrops", r -> {
            if (unsigned(r) != null) return unsigned(r);
            if (r.query("catalogueId") == null) {
                return body("priceDropModels", CatalogueRoutes.match(server, "priceDrops", r, "month", "year", "categoryId"));
            }
            return signed(server, (q, me) -> {
                Map<String, Object> reply = body("allPriceDrops", drops(server, owner(me), q.query("catalogueId"), q.query("brandName"), true, false));
                reply.put("retailerPriceDrops", drops(server, owner(me), q.query("catalogueId"), q.query("brandName"), true, true));
                return reply;
            }).handle(r);
        });
        // A claim is accepted for an IMEI the caller's shop held on its drop's date, once. The
        // claims screens send the same claims as savePriceDropClaims.
        BackendServer.Handler claims = signed(server, (r, me) -> {
            List<String> claimed = new ArrayList<>();
            for (Object o : BackendServer.GSON.fromJson(r.body, List.class)) {
                Map<String, Object> claim = map(o);
                String[] ids = String.valueOf(claim.get("skPDClaimHistoryId")).split(":");
                Map<String, Object> drop = server.store.get("pricedrops", ids[0]);
                Map<String, Object> imei = ids.length < 2 ? null : server.store.get("stocks", ids[1]);
                if (drop == null || imei == null || !held(server, owner(me), drop).contains(imei)
                        || server.store.get("claims", claim.get("skPDClaimHistoryId").toString()) != null) {
                    return BackendServer.error(400, "Not claimable: " + claim.get("skPDClaimHistoryId"));
                }
                claim.put("userId", owner(me));
                server.store.put("claims", claim.get("skPDClaimHistoryId").toString(), claim);
                claimed.add(ids[1]);
            }
            return body("message", claimed.size() + " claimed");
        });
        server.route("POST", "claimPriceDrops", claims);
        server.route("POST", "savePriceDropClaims", claims);
        server.route("GET", "getGrowbizSummary", signed(server, (r, me) -> {
            int mobiles = 0, accessories = 0;
            for (Map<String, Object> imei : stock(server, owner(me), "SELL_IN", null)) {
                if (MOBILES.equals(category(imei))) mobiles++;
                else accessories++;
            }
            String from = r.query("fromDate"), to = r.query("toDate");
            Map<String, Object> month = new LinkedHashMap<>();
            month.put("totalSellInCount", dated(server, owner(me), "sellInDate", from, to, null).size());
            month.put("totalSellOutCount", dated(server, owner(me), "sellOutDate", from, to, null).size());
            month.put("totalActivationCount", dated(server, owner(me), "activationDate", from, to, null).size());
            Map<String, Object> reply = body("currentMonthSales", month);
            reply.put("totalStocksQty", mobiles);
            reply.put("totalAccessoriesQty", accessories);
            summaryFigures(server, r, me, reply);
            return reply;
        }));
        server.route("GET", "getBusinessProfile", r -> unsigned(r) != null ? unsigned(r)
                : body("data", server.store.get("profiles", r.query("userId"))));
        server.route("GET", "searchInvoiceProducts", r -> {
            if (unsigned(r) != null) return unsigned(r);
            List<Map<String, Object>> found = new ArrayList<>();
            for (Map<String, Object> product : server.store.<Map<String, Object>>all("products")) {
                if (String.valueOf(product.get("primaryName")).toLowerCase().contains(r.query("query").toLowerCase())) found.add(product);
            }
            return body("products", found);
        });
        // A sale invoice bills sold IMEIs only: each line's serial must be a sold-out IMEI, which
        // then carries the invoice. The total is the sum of the lines.
        BackendServer.Handler saleInvoice = signed(server, (r, me) -> {
            Map<String, Object> invoice = map(BackendServer.GSON.fromJson(r.body, Map.class));
            double total = 0;
            for (Object o : (List<Object>) invoice.get("products")) {
                Map<String, Object> line = map(o);
                Map<String, Object> imei = owned(server, "stocks", owner(me), line.get("serialNo"));
                if (imei == null || !"SELL_OUT".equals(imei.get("criteriaType")) && !"ACTIVATION".equals(imei.get("criteriaType"))) {
                    return BackendServer.error(400, "IMEI " + line.get("serialNo") + " is not sold");
                }
                total += number(line.get("productPrice")) * number(line.get("productQuantity"));
            }
            String id = server.store.nextId();
            invoice.put("invoiceId", id);
            invoice.put("finalValue", total);
            invoice.put("pendingAmt", total);
            bill(server, invoice);
            keep(server, me, invoice);
            Map<String, Object> reply = body("message", "Invoice " + invoice.get("invoiceNo") + " created");
            reply.put("invoice", java.util.Collections.singletonMap("id", id));
            return reply;
        });
        server.route("POST", "createSaleInvoice2", saleInvoice);
        server.route("POST", "submitInvoice", saleInvoice);
        // A purchase invoice is owed in full until payments are recorded against it.
        server.route("POST", "createSaleInvoice", signed(server, (r, me) -> {
            Map<String, Object> invoice = map(BackendServer.GSON.fromJson(r.body, Map.class));
            if (number(invoice.get("finalValue")) <= 0) return BackendServer.error(400, "Invalid invoice amount");
            keepOwed(server, me, invoice);
            return body("message", "Invoice " + invoice.get("invoiceNo") + " added");
        }));
        // The purchase screens' invoice for the IMEIs just bought, owed in full like the others.
        server.route("POST", "generateInvoice", signed(server, (r, me) -> {
            Map<String, Object> invoice = map(BackendServer.GSON.fromJson(r.body, Map.class));
            if (number(invoice.get("finalValue")) <= 0) return BackendServer.error(400, "Invalid invoice amount");
            return body("invoice", java.util.Collections.singletonMap("id", keepOwed(server, me, invoice)));
        }));
        // The brands of the catalogue whose name holds the query.
        server.route("GET", "searchInvoiceProductBrands", r -> {
            if (unsigned(r) != null) return unsigned(r);
            Map<String, Object> brands = new LinkedHashMap<>();
            for (Map<String, Object> product : server.store.<Map<String, Object>>all("products")) {
                if (String.valueOf(product.get("brandName")).toLowerCase().contains(r.query("query").toLowerCase())) {
                    Map<String, Object> brand = new LinkedHashMap<>();
                    brand.put("id", product.get("brandId"));
                    brand.put("name", product.get("brandName"));
                    brands.put(String.valueOf(product.get("brandId")), brand);
                }
            }
            return body("brands", new ArrayList<>(brands.values()));
        });
        // A file upload (multipart: resource_type, folder, file) is kept under the folder and
        // answered with the address it is served from.
        server.route("POST", "upload", r -> {
            java.util.regex.Matcher name = java.util.regex.Pattern.compile("filename=\"([^\"]+)\"").matcher(r.body);
            java.util.regex.Matcher folder = java.util.regex.Pattern.compile("name=\"folder\"[\\s\\S]*?\r\n\r\n(\\S+)").matcher(r.body);
            if (!name.find() || !folder.find()) return BackendServer.error(400, "No file");
            String path = folder.group(1) + server.store.nextId() + "-" + name.group(1);
            Map<String, Object> file = new LinkedHashMap<>();
            file.put("path", path);
            file.put("size", r.body.length());
            server.store.put("files", path, file);
            return body("secure_url", server.url() + "files/" + path);
        });
        server.route("GET", "getPaymentModes", r -> unsigned(r) != null ? unsigned(r)
                : body("paymentModesList", server.store.all("paymentModes")));
        // A payment is taken up to the amount still owed, which it lowers.
        server.route("POST", "updateInvoicePayment", signed(server, (r, me) -> {
            Map<String, Object> update = map(BackendServer.GSON.fromJson(r.body, Map.class));
            Map<String, Object> invoice = owned(server, "invoices", owner(me), update.get("invoiceId"));
            Map<String, Object> payment = map(update.get("invoicePayment"));
            double paid = number(payment.get("paidAmount")), pending = invoice == null ? 0 : number(invoice.get("pendingAmt"));
            if (invoice == null || paid <= 0 || paid > pending) return BackendServer.error(400, "Payment exceeds the amount due");
            invoice.put("pendingAmt", pending - paid);
            payment.put("pendingAmount", pending - paid);
            payment.put("totalAmount", invoice.get("finalValue"));
            ((List<Object>) invoice.get("invoicePayments")).add(payment);
            return body("message", "Payment of " + paid + " recorded");
        }));
        // IMEI lookup for a sale: an IMEI in the caller's stock comes with its product; any other
        // comes back bare, to be entered as new.
        server.route("POST", "submitImeis", signed(server, (r, me) -> {
            List<Object> found = new ArrayList<>();
            for (Object number : (List<Object>) map(BackendServer.GSON.fromJson(r.body, Map.class)).get("imeis")) {
                Map<String, Object> lookup = new LinkedHashMap<>();
                lookup.put("imei", number);
                Map<String, Object> imei = owned(server, "stocks", owner(me), number);
                if (imei != null && "SELL_IN".equals(imei.get("criteriaType"))) {
                    List<Object> items = java.util.Collections.singletonList(described(server, imei));
                    lookup.put("products", items);
                    lookup.put("stockProducts", items);
                }
                found.add(lookup);
            }
            return body("imeiProducts", found);
        }));
        // An IMEI's history: its stored row with its product's names and prices.
        server.route("GET", "searchImei", signed(server, (r, me) -> {
            Map<String, Object> imei = owned(server, "stocks", owner(me), r.query("queryStr"));
            return imeis(imei == null ? new ArrayList<>() : java.util.Collections.singletonList(described(server, imei)));
        }));
        // The invoice list is asked with the invoice type as "month".
        server.route("GET", "getUserInvoices", signed(server, (r, me) -> {
            List<Map<String, Object>> invoices = new ArrayList<>();
            for (Map<String, Object> invoice : server.store.<Map<String, Object>>all("invoices")) {
                if (owner(me).equals(invoice.get("userId")) && r.query("month").equals(invoice.get("invoiceType"))) invoices.add(0, invoice);
            }
            return body("invoices", page(invoices, r.query("page"), r.query("size")));
        }));
        registerStaff(server);
        server.route("GET", "getStocksByMonth", signed(server, (r, me) -> {
            Map<String, Map<String, Object>> months = new java.util.TreeMap<>(java.util.Collections.reverseOrder());
            for (Map<String, Object> imei : dated(server, owner(me), "sellInDate", r.query("p1"), r.query("p2"), null)) {
                count(months, imei.get("sellInDate"), "sellin", number(imei.get("userPurchasePrice")));
            }
            for (Map<String, Object> imei : dated(server, owner(me), "sellOutDate", r.query("p1"), r.query("p2"), null)) {
                count(months, imei.get("sellOutDate"), "sellout", number(imei.get("userSellPrice")));
            }
            for (Map<String, Object> imei : dated(server, owner(me), "activationDate", r.query("p1"), r.query("p2"), null)) {
                count(months, imei.get("activationDate"), "activation", number(imei.get("userSellPrice")));
            }
            return body("stocksByMonth", new ArrayList<>(months.values()));
        }));
        // The sales screens send the range's first day, its last day and the date field to match
        // under these names: getImeisHistory/getBrandHistoryByRange as (locationId, matchType,
        // queryStr); searchImeiHistory/getBrandImeisHistory as (locationId, fromDate, toDate) and
        // the IMEI state last.
        server.route("GET", "getImeisHistory", signed(server, (r, me) ->
                imeis(dated(server, owner(me), r.query("queryStr"), r.query("locationId"), r.query("matchType"), null))));
        server.route("GET", "searchImeiHistory", signed(server, (r, me) ->
                imeis(dated(server, owner(me), r.query("toDate"), r.query("locationId"), r.query("fromDate"), r.query("imeis")))));
        server.route("GET", "getBrandHistoryByRange", signed(server, (r, me) ->
                body("brands", byBrand(described(server, dated(server, owner(me), r.query("queryStr"), r.query("locationId"), r.query("matchType"), null))))));
        server.route("GET", "getBrandImeisHistory", signed(server, (r, me) ->
                body("brands", byBrand(described(server, dated(server, owner(me), r.query("toDate"), r.query("locationId"), r.query("fromDate"), r.query("queryStr")))))));
        // The purchase screens send their sell-in IMEIs as moveToActivated. A new IMEI joins the
        // caller's shop under its brand, which the older screens send as productBrandId and the
        // purchase v2 screens as brandId. A staff member's entries wait for the owner's approval.
        BackendServer.Handler updateStock = signed(server, (r, me) -> {
            Map<String, Object> request = map(BackendServer.GSON.fromJson(r.body, Map.class));
            List<String> existing = new ArrayList<>();
            int saved = 0;
            for (Object o : (List<Object>) request.get("imeis")) {
                Map<String, Object> imei = map(o);
                String number = String.valueOf(imei.get("imei"));
                Map<String, Object> stored = server.store.get("stocks", number);
                if (stored != null && !owner(me).equals(stored.get("userId")) || stored == null && !"SELL_IN".equals(imei.get("criteriaType"))) {
                    existing.add(number);
                    continue;
                }
                if ("SELL_IN".equals(imei.get("criteriaType"))) {
                    if (stored != null) {
                        existing.add(number);
                        continue;
                    }
                    imei.put("dailyTxnImeiId", number);
                    imei.put("retailerId", request.get("retailerId"));
                    imei.put("userId", owner(me));
                    if (imei.get("productBrandId") == null) imei.put("productBrandId", imei.get("brandId"));
                    server.store.put("stocks", number, imei);
                    stored = imei;
                } else if ("ACTIVATION".equals(imei.get("criteriaType"))) {
                    // A sold IMEI is activated once, on or after its sell-out date.
                    if (!"SELL_OUT".equals(stored.get("criteriaType"))
                            || String.valueOf(imei.get("activationDate")).compareTo(String.valueOf(stored.get("sellOutDate"))) < 0) {
                        existing.add(number);
                        continue;
                    }
                    stored.put("criteriaType", "ACTIVATION");
                    stored.put("activationDate", imei.get("activationDate"));
                } else if ("SELL_IN".equals(stored.get("criteriaType"))) {
                    stored.put("criteriaType", imei.get("criteriaType"));
                    stored.put("sellOutDate", imei.get("sellOutDate"));
                    stored.put("userSellPrice", imei.get("userSellPrice"));
                } else {
                    existing.add(number);
                    continue;
                }
                if (!id(me).equals(owner(me))) approval(server, me, stored);
                saved++;
            }
            Map<String, Object> reply = new LinkedHashMap<>();
            reply.put("status", 200);
            if (!existing.isEmpty()) reply.put("existingImeiIdList", existing);
            reply.put("message", saved + " IMEIs saved");
            return reply;
        });
        server.route("POST", "updateStockImei", updateStock);
        server.route("POST", "moveToActivated", updateStock);
        server.route("POST", "updateStockPurchase", updateStock);
        // Product search: the purchase screens ask with keyword, the catalogue with newText, the
        // market with p1 (the same search, which the start runner's later registration must keep).
        final BackendServer.Handler xchangeSearch = server.handler("GET", "searchProducts");
        server.route("GET", "searchProducts", r -> {
            // The exchange's search (text, trendingOnly) is the commerce part's route.
            if (r.query.containsKey("trendingOnly") && xchangeSearch != null) return xchangeSearch.handle(r);
            if (unsigned(r) != null) return unsigned(r);
            List<Map<String, Object>> found = new ArrayList<>();
            String keyword = r.query("keyword");
            String text = String.valueOf(keyword != null ? keyword : r.query("newText") != null ? r.query("newText") : r.query("p1")).toLowerCase();
            for (Map<String, Object> product : server.store.<Map<String, Object>>all("products")) {
                if ((product.get("primaryName") + " " + product.get("brandName")).toLowerCase().contains(text)) found.add(product);
            }
            Map<String, Object> reply = body("products", found);
            if (keyword != null) reply.put("trendingProducts", server.store.all("products"));
            return reply;
        });
        // Activation: the sold IMEIs (not yet activated), by brand, then by series with each IMEI
        // named by its model.
        server.route("GET", "getStockTotalsByCriteria", signed(server, (r, me) ->
                body("brands", byBrand(stock(server, owner(me), "SELL_OUT", null)))));
        server.route("GET", "getBrandImeisByCriteria", signed(server, (r, me) -> {
            List<Map<String, Object>> brands = byBrand(stock(server, owner(me), "SELL_OUT", r.query("searchStr")));
            for (Map<String, Object> brand : brands) {
                List<Map<String, Object>> series = series(server, (List<Map<String, Object>>) brand.remove("imeis"));
                for (Map<String, Object> one : series) {
                    List<Object> imeis = new ArrayList<>();
                    for (Object product : (List<Object>) one.get("products")) {
                        for (Object imei : (List<Object>) map(product).get("imeis")) {
                            Map<String, Object> row = new LinkedHashMap<>(map(imei));
                            row.put("primaryName", map(product).get("primaryName"));
                            imeis.add(row);
                        }
                    }
                    one.put("imeis", imeis);
                }
                brand.put("series", series);
            }
            return body("brands", brands);
        }));
        // A brand's IMEIs in a state by series; the stock screen's older-stock view
        // (getStockImeisByBrand) names the brand brandName and narrows to a date field's range.
        BackendServer.Handler seriesImeis = signed(server, (r, me) -> {
            String brand = r.query("brand") != null ? r.query("brand") : r.query("brandName");
            List<Map<String, Object>> imeis = stock(server, owner(me), r.query("p2"), brand);
            if (r.query("searchStr") != null) imeis.retainAll(dated(server, owner(me), r.query("searchStr"), r.query("from"), r.query("to"), null));
            return body("series", series(server, imeis));
        });
        server.route("GET", "getSeriesImeis", seriesImeis);
        server.route("GET", "getStockImeisByBrand", seriesImeis);
        // The stock by brand, with its count, value and how much is older than a month. The brand
        // pickers ask the same (getStocksSummary, getStockTotalsByBrand) for one category and,
        // optionally, a sell-in date range.
        BackendServer.Handler totals = signed(server, (r, me) -> {
            Map<String, Map<String, Object>> brands = new LinkedHashMap<>();
            double qty = 0, value = 0, old = 0;
            String monthAgo = LocalDate.now().minusDays(30).toString();
            String category = r.query("selectedEntityId") != null ? r.query("selectedEntityId") : r.query("category");
            List<Map<String, Object>> imeis = stock(server, owner(me), "SELL_IN", null);
            if (r.query("fromDate") != null) imeis.retainAll(dated(server, owner(me), "sellInDate", r.query("fromDate"), r.query("toDate"), null));
            for (Map<String, Object> imei : imeis) {
                if (category != null && !category.equals(category(imei))) continue;
                Map<String, Object> brand = brands.computeIfAbsent(String.valueOf(imei.get("productBrandId")), id -> {
                    Map<String, Object> b = new LinkedHashMap<>();
                    b.put("brandId", id);
                    b.put("productBrandId", id);
                    b.put("brandName", imei.get("brandName"));
                    b.put("totalCount", 0);
                    b.put("totalValue", 0.0);
                    return b;
                });
                brand.put("totalCount", (int) number(brand.get("totalCount")) + 1);
                brand.put("totalValue", number(brand.get("totalValue")) + number(imei.get("userPurchasePrice")));
                qty++;
                value += number(imei.get("userPurchasePrice"));
                if (String.valueOf(imei.get("sellInDate")).compareTo(monthAgo) < 0) old++;
            }
            Map<String, Object> reply = body("brands", new ArrayList<>(brands.values()));
            reply.put("totalStocksQty", qty);
            reply.put("totalStocksPriceDop", value);
            reply.put("stocksMoreThanOneMonthInQty", old);
            return reply;
        });
        server.route("GET", "getTotalsByBrand", totals);
        server.route("GET", "getStocksSummary", totals);
        server.route("GET", "getStockTotalsByBrand", totals);
        registerStock(server);
        registerClaims(server);
        registerInvoices(server);
        registerShares(server);
        registerReport(server);
    }

    /** The mobiles category, which stock sent without a category belongs to. */
    static final String MOBILES = "345876588";

    static String category(Map<String, Object> imei) {
        return imei.get("categoryId") == null ? MOBILES : String.valueOf(imei.get("categoryId"));
    }

    /** A shop's row of a table (an IMEI in "stocks", an invoice in "invoices") under that key, or null. */
    static Map<String, Object> owned(BackendServer server, String table, String owner, Object key) {
        Map<String, Object> row = server.store.get(table, String.valueOf(key));
        return row != null && owner.equals(row.get("userId")) ? row : null;
    }

    static boolean blank(Object value) {
        return value == null || String.valueOf(value).trim().isEmpty();
    }

    static String text(Object value) {
        return value == null ? "" : String.valueOf(value);
    }

    static String amount(Object value) {
        return String.valueOf((long) number(value));
    }

    static double sum(List<Map<String, Object>> rows, String field) {
        double sum = 0;
        for (Map<String, Object> row : rows) sum += number(row.get(field));
        return sum;
    }

    /** The rows of one page (counted from 0) of the given size. */
    static <T> List<T> page(List<T> rows, String page, String size) {
        int n = Integer.parseInt(size), from = Integer.parseInt(page) * n;
        return new ArrayList<>(rows.subList(Math.min(from, rows.size()), Math.min(from + n, rows.size())));
    }

    /** A brand's name as the catalogue, the stock or the price drops have it. */
    static String brandName(BackendServer server, String brandId) {
        for (String table : new String[]{"products", "stocks", "pricedrops"}) {
            for (Map<String, Object> row : server.store.<Map<String, Object>>all(table)) {
                if (brandId.equals(String.valueOf(row.get("brandId"))) || brandId.equals(String.valueOf(row.get("productBrandId")))) return text(row.get("brandName"));
            }
        }
        return brandId;
    }

    /**
     * Keeps an invoice for the caller's shop. An invoice numbered with the shop's current series
     * number for its type moves the series on.
     */
    static void keep(BackendServer server, Map<String, Object> me, Map<String, Object> invoice) {
        invoice.put("userId", owner(me));
        invoice.put("createdBy", id(me));
        server.store.put("invoices", String.valueOf(invoice.get("invoiceId")), invoice);
        Map<String, Object> settings = server.store.get("invoiceSettings", owner(me) + ":" + invoice.get("invoiceType"));
        if (settings != null && text(settings.get("currentSeriesNo")).equals(invoice.get("invoiceNo"))) {
            settings.put("prevSeriesNo", settings.get("currentSeriesNo"));
            settings.put("currentSeriesNo", next(text(settings.get("currentSeriesNo"))));
        }
    }

    /** Keeps a purchase invoice for the caller's shop under a new id, owed in full until payments are recorded; answers the id. */
    static String keepOwed(BackendServer server, Map<String, Object> me, Map<String, Object> invoice) {
        String id = server.store.nextId();
        invoice.put("invoiceId", id);
        invoice.put("pendingAmt", invoice.get("finalValue"));
        invoice.put("invoicePayments", new ArrayList<>());
        keep(server, me, invoice);
        return id;
    }

    /** The number after a series number: its trailing digits counted up, keeping their width ("INV-009" to "INV-010"). */
    static String next(String number) {
        java.util.regex.Matcher digits = java.util.regex.Pattern.compile("\\d*$").matcher(number);
        digits.find();
        String count = digits.group(), up = count.isEmpty() ? "1" : String.valueOf(Long.parseLong(count) + 1);
        while (up.length() < count.length()) up = "0" + up;
        return number.substring(0, digits.start()) + up;
    }

    /** Marks each IMEI an invoice bills with the invoice. */
    static void bill(BackendServer server, Map<String, Object> invoice) {
        for (Object o : (List<Object>) invoice.get("products")) {
            server.store.<Map<String, Object>>get("stocks", String.valueOf(map(o).get("serialNo"))).put("invoiceId", java.util.Collections.singletonList(invoice.get("invoiceId")));
        }
    }

    /** A party of an invoice as the invoice lists read it. */
    static Map<String, Object> party(Object name, Object phone, Object email, Object gst, Object address) {
        Map<String, Object> party = new LinkedHashMap<>();
        party.put("customerName", name);
        party.put("customerPhone", phone);
        party.put("customerEmail", email);
        party.put("customerGst", gst);
        party.put("customerAddressLine", address);
        return party;
    }

    /** Where an invoice's PDF is served, made from the stored invoice each time it is fetched. */
    static String pdfUrl(BackendServer server, Map<String, Object> invoice) {
        invoice.putIfAbsent("pdfKey", java.util.UUID.randomUUID().toString());
        invoice.put("invoiceUrl", server.url() + "api/v1/invoicePdf?key=" + invoice.get("pdfKey"));
        return (String) invoice.get("invoiceUrl");
    }

    /** An invoice's lines as its PDF shows them: the parties, each product, the total and what is due, the shop's terms. */
    static List<String> invoiceLines(BackendServer server, Map<String, Object> invoice) {
        Map<String, Object> seller = map(invoice.get("seller")), buyer = map(invoice.get("buyer"));
        Map<String, Object> settings = server.store.get("invoiceSettings", invoice.get("userId") + ":" + invoice.get("invoiceType"));
        List<String> lines = new ArrayList<>();
        if (seller != null) lines.add(text(seller.get("customerName")) + "  " + text(seller.get("customerPhone")));
        lines.add(("PURCHASE".equals(invoice.get("invoiceType")) ? "Purchase invoice " : "Invoice ") + text(invoice.get("invoiceNo")) + "   Date " + text(invoice.get("invoiceDate")));
        if (buyer != null) lines.add("Billed to " + text(buyer.get("customerName")) + "  " + text(buyer.get("customerPhone")));
        for (Object o : invoice.get("products") == null ? new ArrayList<>() : (List<Object>) invoice.get("products")) {
            Map<String, Object> line = map(o);
            double quantity = line.get("productQuantity") == null ? 1 : number(line.get("productQuantity"));
            lines.add(text(line.get("productName")) + "  IMEI " + text(line.get("serialNo")) + "  " + amount(quantity) + " x Rs "
                    + amount(line.get("productPrice")) + " = Rs " + amount(quantity * number(line.get("productPrice"))));
        }
        lines.add("Total Rs " + amount(invoice.get("finalValue")) + "   Due Rs " + amount(invoice.get("pendingAmt")));
        if (settings != null && !blank(settings.get("disclaimer"))) lines.add("Terms: " + settings.get("disclaimer"));
        return lines;
    }

    /** A one-page PDF (A4, Helvetica 11 pt) of the given lines: the stand-in's documents. */
    static byte[] pdf(List<String> lines) {
        StringBuilder text = new StringBuilder("BT /F1 11 Tf 14 TL 50 800 Td");
        for (String line : lines) text.append(" (").append(line.replace("\\", "\\\\").replace("(", "\\(").replace(")", "\\)")).append(") Tj T*");
        text.append(" ET");
        String[] objects = {"<< /Type /Catalog /Pages 2 0 R >>", "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
                "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 595 842] /Resources << /Font << /F1 4 0 R >> >> /Contents 5 0 R >>",
                "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>",
                "<< /Length " + text.length() + " >>\nstream\n" + text + "\nendstream"};
        StringBuilder pdf = new StringBuilder("%PDF-1.4\n"), xref = new StringBuilder("xref\n0 6\n0000000000 65535 f \n");
        for (int i = 0; i < objects.length; i++) {
            xref.append(String.format("%010d 00000 n \n", pdf.length()));
            pdf.append(i + 1).append(" 0 obj\n").append(objects[i]).append("\nendobj\n");
        }
        int start = pdf.length();
        pdf.append(xref).append("trailer << /Size 6 /Root 1 0 R >>\nstartxref\n").append(start).append("\n%%EOF\n");
        return pdf.toString().getBytes(java.nio.charset.StandardCharsets.ISO_8859_1);
    }

    /** Records a staff member's stock entry for their owner's approval. */
    static void approval(BackendServer server, Map<String, Object> me, Map<String, Object> imei) {
        Map<String, Object> record = described(server, imei);
        record.put("childRecordId", server.store.nextId());
        record.put("childUserId", id(me));
        record.put("childUserName", me.get("name"));
        record.put("parentUserId", owner(me));
        record.put("stockEntry", true);
        record.put("approved", false);
        record.put("rejected", false);
        record.put("createdOn", LocalDate.now().toString());
        record.put("transactionDate", LocalDate.now().toString());
        String entry = "SELL_IN".equals(imei.get("criteriaType")) ? "Bought" : "SELL_OUT".equals(imei.get("criteriaType")) ? "Sold" : "Activated";
        record.put("helpText", entry + " by " + text(me.get("name")) + " on " + LocalDate.now());
        server.store.put("approvals", (String) record.get("childRecordId"), record);
    }

    /** Entries for approval grouped by the staff member who made them. */
    static Map<String, Object> entries(List<Map<String, Object>> records) {
        Map<String, Map<String, Object>> entries = new LinkedHashMap<>();
        for (Map<String, Object> record : records) {
            Map<String, Object> entry = entries.computeIfAbsent(String.valueOf(record.get("childUserId")), id -> {
                Map<String, Object> e = new LinkedHashMap<>();
                e.put("childUserName", record.get("childUserName"));
                e.put("childRecordsList", new ArrayList<>());
                return e;
            });
            ((List<Object>) entry.get("childRecordsList")).add(record);
        }
        return body("childEntries", new ArrayList<>(entries.values()));
    }

    /** Takes back a rejected stock entry still standing as made: a purchase leaves the stock, a sale or activation goes back a step. */
    static void undo(BackendServer server, Map<String, Object> record) {
        Map<String, Object> imei = owned(server, "stocks", String.valueOf(record.get("parentUserId")), record.get("imei"));
        if (imei == null || !imei.get("criteriaType").equals(record.get("criteriaType"))) return;
        if ("SELL_IN".equals(imei.get("criteriaType"))) {
            server.store.remove("stocks", String.valueOf(record.get("imei")));
        } else if ("SELL_OUT".equals(imei.get("criteriaType"))) {
            imei.put("criteriaType", "SELL_IN");
            imei.remove("sellOutDate");
            imei.remove("userSellPrice");
        } else {
            imei.put("criteriaType", "SELL_OUT");
            imei.remove("activationDate");
        }
    }

    private void registerStaff(BackendServer server) {
        // Staff: a user who signed up (found by their number) is added to the caller's staff
        // ("staff", keyed by phone) and marked on their own row as the caller's sub-user; an access
        // code granted to them must match when they validate it, which lets them keep the books.
        server.route("GET", "getMyStaff", signed(server, (r, me) -> {
            List<Map<String, Object>> staff = new ArrayList<>();
            for (Map<String, Object> one : server.store.<Map<String, Object>>all("staff")) {
                if (id(me).equals(one.get("parentUserId"))) staff.add(one);
            }
            return body("subUsers", staff);
        }));
        server.route("POST", "addStaff", signed(server, (r, me) -> {
            String phone = String.valueOf(map(BackendServer.GSON.fromJson(r.body, Map.class)).get("subUserPhone"));
            Map<String, Object> user = null;
            for (Map<String, Object> one : server.store.<Map<String, Object>>all("users")) {
                if (phone.equals(one.get("contactNumber"))) user = one;
            }
            String refused = user == null ? "No user with mobile number " + phone
                    : user == me ? "You cannot add yourself to your staff"
                    : Boolean.TRUE.equals(user.get("isSubUser")) && !id(me).equals(user.get("parentUserId")) ? user.get("name") + " is on another shop's staff" : null;
            if (refused != null) {
                Map<String, Object> reply = body("exists", false);
                reply.put("message", refused);
                return reply;
            }
            if (server.store.get("staff", phone) == null) {
                Map<String, Object> staff = new LinkedHashMap<>();
                staff.put("subUserId", id(user));
                staff.put("subUserName", user.get("name"));
                staff.put("subUserPhone", phone);
                staff.put("subUserEmail", user.get("email"));
                staff.put("isOnboarded", user.get("userProfileStatus"));
                staff.put("parentUserId", id(me));
                staff.put("hasAccess", false);
                server.store.put("staff", phone, staff);
                user.put("isSubUser", true);
                user.put("parentUserId", id(me));
                user.put("parentUserName", me.get("name"));
                user.put("hasAccess", false);
            }
            return body("exists", true);
        }));
        server.route("POST", "grantSubUserAccess", signed(server, (r, me) -> {
            Map<String, Object> staff = server.store.get("staff", String.valueOf(map(BackendServer.GSON.fromJson(r.body, Map.class)).get("subUserPhone")));
            if (staff == null || !id(me).equals(staff.get("parentUserId"))) return BackendServer.error(404, "No such staff");
            staff.put("accessCode", String.format("%06d", Integer.parseInt(server.store.nextId()) * 7919 % 1000000));
            staff.put("accessRequested", false);
            return body("subUser", staff);
        }));
        // The staff member validates the code their owner gave them.
        server.route("POST", "validateSubUserAccess", signed(server, (r, me) -> {
            Map<String, Object> sent = map(BackendServer.GSON.fromJson(r.body, Map.class));
            for (Map<String, Object> staff : server.store.<Map<String, Object>>all("staff")) {
                if (id(me).equals(staff.get("subUserId")) && staff.get("accessCode") != null
                        && staff.get("accessCode").equals(sent.get("accessCode"))) {
                    staff.put("hasAccess", true);
                    me.put("hasAccess", true);
                    me.put("accessCode", staff.get("accessCode"));
                    Map<String, Object> reply = body("subUser", staff);
                    reply.put("message", "Access granted");
                    return reply;
                }
            }
            return body("message", "Invalid access code");
        }));
        // A sub-user signing out gives up their access: the code no longer lets them in.
        server.route("POST", "revokeSubUserAccess", signed(server, (r, me) -> {
            Map<String, Object> sent = map(BackendServer.GSON.fromJson(r.body, Map.class));
            for (Map<String, Object> staff : server.store.<Map<String, Object>>all("staff")) {
                if (String.valueOf(staff.get("subUserId")).equals(sent.get("subUserId"))
                        && (id(me).equals(staff.get("subUserId")) || id(me).equals(staff.get("parentUserId")))) {
                    staff.put("hasAccess", false);
                    staff.remove("accessCode");
                    Map<String, Object> user = server.store.get("users", String.valueOf(staff.get("subUserId")));
                    if (user != null) user.put("hasAccess", false);
                    return body("subUser", staff);
                }
            }
            return BackendServer.error(404, "No such staff");
        }));
        // A staff member without access asks their owner for it (updateSubAccessFlag), or takes
        // the request back; the owner's grant of a code answers it.
        server.route("POST", "updateSubUserAccess", signed(server, (r, me) -> {
            for (Map<String, Object> staff : server.store.<Map<String, Object>>all("staff")) {
                if (id(me).equals(staff.get("subUserId"))) {
                    staff.put("accessRequested", "true".equals(r.query("updateSubAccessFlag")));
                    staff.put("requestedOn", LocalDate.now().toString());
                    Map<String, Object> reply = body("subUser", staff);
                    reply.put("message", Boolean.TRUE.equals(staff.get("accessRequested")) ? "Access requested from " + text(me.get("parentUserName")) : "Request withdrawn");
                    return reply;
                }
            }
            return BackendServer.error(404, "You are on no shop's staff");
        }));
        // The owner's approvals of their staff's entries in the states asked for (and of one
        // invoice number when sent), newest first, a page at a time, by staff member.
        server.route("GET", "getUserApprovals", signed(server, (r, me) -> {
            List<Map<String, Object>> records = new ArrayList<>();
            for (Map<String, Object> record : server.store.<Map<String, Object>>all("approvals")) {
                boolean approved = Boolean.TRUE.equals(record.get("approved")), rejected = Boolean.TRUE.equals(record.get("rejected"));
                if (id(me).equals(record.get("parentUserId"))
                        && ("true".equals(r.query("showPending")) && !approved && !rejected || "true".equals(r.query("showApproved")) && approved
                        || "true".equals(r.query("showRejected")) && rejected)
                        && (blank(r.query("purchaseNo")) || r.query("purchaseNo").equals(record.get("invoiceNo")))) {
                    records.add(0, record);
                }
            }
            return entries(page(records, r.query("pageNo"), r.query("pageSize")));
        }));
        // A staff member's own entries and how their owner decided them.
        server.route("GET", "getSubUserApprovals", signed(server, (r, me) -> {
            List<Map<String, Object>> records = new ArrayList<>();
            for (Map<String, Object> record : server.store.<Map<String, Object>>all("approvals")) {
                if (id(me).equals(record.get("childUserId"))) records.add(0, record);
            }
            return entries(records);
        }));
        // The owner approves or rejects pending entries of their staff; a rejected entry is undone.
        server.route("POST", "updateChildUserApproval", signed(server, (r, me) -> {
            boolean approve = "true".equals(r.query("isApproved"));
            List<Object> sent = (List<Object>) map(BackendServer.GSON.fromJson(r.body, Map.class)).get("recordStatus");
            if (approve == "true".equals(r.query("isRejected")) || sent == null || sent.isEmpty()) {
                return BackendServer.error(400, "Approve or reject the entries");
            }
            List<Map<String, Object>> records = new ArrayList<>();
            for (Object o : sent) {
                Map<String, Object> record = server.store.get("approvals", String.valueOf(map(o).get("childRecordId")));
                if (record == null || !id(me).equals(record.get("parentUserId")) || Boolean.TRUE.equals(record.get("approved")) || Boolean.TRUE.equals(record.get("rejected"))) {
                    return BackendServer.error(400, "No pending entry " + map(o).get("childRecordId") + " of your staff");
                }
                records.add(record);
            }
            for (Map<String, Object> record : records) {
                record.put(approve ? "approved" : "rejected", true);
                record.put("approvedBy", id(me));
                record.put("approvedOn", LocalDate.now().toString());
                if (!approve) undo(server, record);
            }
            return AccountRoutes.ok(records.size() + (approve ? " entries approved" : " entries rejected"));
        }));
    }

    private void registerStock(BackendServer server) {
        // A page (page, p2 rows each) of the caller's stock, newest first.
        server.route("GET", "getStockImeisPage", signed(server, (r, me) -> {
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Map<String, Object> imei : stock(server, owner(me), "SELL_IN", null)) rows.add(0, described(server, imei));
            Map<String, Object> reply = imeis(page(rows, r.query("page"), r.query("p2")));
            reply.put("totalStocksQty", rows.size());
            return reply;
        }));
        // The caller's stocked models whose name or brand holds the keyword, by series, each with its IMEIs.
        server.route("GET", "searchStockProducts", signed(server, (r, me) -> {
            String keyword = text(r.query("keyword")).toLowerCase();
            List<Map<String, Object>> found = new ArrayList<>();
            for (Map<String, Object> imei : stock(server, owner(me), "SELL_IN", null)) {
                Map<String, Object> row = described(server, imei);
                if ((row.get("primaryName") + " " + row.get("brandName")).toLowerCase().contains(keyword)) found.add(imei);
            }
            return body("series", series(server, found));
        }));
        // IMEIs taken out of the caller's stock, sent as a list or as {imeis}. Only IMEIs in stock
        // go; if any other is sent, none goes and the answer (status 400) names it.
        BackendServer.Handler delete = signed(server, (r, me) -> {
            com.google.gson.JsonElement json = r.json();
            List<Object> sent = BackendServer.GSON.fromJson(json.isJsonArray() ? json : json.getAsJsonObject().get("imeis"), List.class);
            List<String> numbers = new ArrayList<>(), refused = new ArrayList<>();
            for (Object o : sent) {
                String number = text(map(o).get("imei") != null ? map(o).get("imei") : map(o).get("dailyTxnImeiId"));
                Map<String, Object> imei = owned(server, "stocks", owner(me), number);
                (imei != null && "SELL_IN".equals(imei.get("criteriaType")) ? numbers : refused).add(number);
            }
            if (!refused.isEmpty()) {
                Map<String, Object> reply = AccountRoutes.ok(400, "Not in your stock: IMEI " + String.join(", ", refused));
                reply.put("existingImeiIdList", refused);
                return reply;
            }
            for (String number : numbers) server.store.remove("stocks", number);
            return AccountRoutes.ok(numbers.size() + " IMEIs deleted");
        });
        server.route("POST", "deleteImeis", delete);
        server.route("POST", "deleteStockImei", delete);
        // The colour list, twenty a page.
        server.route("GET", "getColors", r -> unsigned(r) != null ? unsigned(r)
                : body("colors", page(server.store.all("colors"), r.query("page"), "20")));
        // Models the search did not find join the catalogue; one without a name or brand, or one
        // its brand already has, is refused.
        server.route("POST", "addNewProducts", signed(server, (r, me) -> {
            List<Object> added = new ArrayList<>(), failed = new ArrayList<>();
            for (Object o : (List<Object>) map(BackendServer.GSON.fromJson(r.body, Map.class)).get("products")) {
                Map<String, Object> product = map(o);
                String name = text(product.get("primaryName")).trim();
                boolean known = false;
                for (Map<String, Object> one : server.store.<Map<String, Object>>all("products")) {
                    known |= name.equalsIgnoreCase(text(one.get("primaryName"))) && text(product.get("brandId")).equals(text(one.get("brandId")));
                }
                if (name.isEmpty() || blank(product.get("brandId")) || known) {
                    failed.add(product);
                    continue;
                }
                product.put("productId", server.store.nextId());
                product.put("primaryName", name);
                product.put("createdBy", id(me));
                added.add(server.store.put("products", (String) product.get("productId"), product));
            }
            Map<String, Object> reply = body("successProducts", added);
            reply.put("failedProducts", failed);
            return reply;
        }));
        // The caller's stock that no purchase invoice of theirs bills yet, by brand and series;
        // narrowed to a sell-in range, brands (ids, comma-separated) and a model name when sent.
        server.route("GET", "getPurchasePendingStocks", signed(server, (r, me) -> {
            java.util.Set<Object> billed = new java.util.HashSet<>();
            for (Map<String, Object> invoice : server.store.<Map<String, Object>>all("invoices")) {
                if (owner(me).equals(invoice.get("userId")) && "PURCHASE".equals(invoice.get("invoiceType")) && invoice.get("products") != null) {
                    for (Object line : (List<Object>) invoice.get("products")) billed.add(text(map(line).get("serialNo")));
                }
            }
            List<Map<String, Object>> imeis = stock(server, owner(me), "SELL_IN", null);
            if (r.query("fromDate") != null) imeis.retainAll(dated(server, owner(me), "sellInDate", r.query("fromDate"), r.query("toDate"), null));
            imeis.removeIf(imei -> billed.contains(text(imei.get("imei")))
                    || r.query("brands") != null && !java.util.Arrays.asList(r.query("brands").split(",")).contains(text(imei.get("productBrandId")))
                    || r.query("searchStr") != null && !text(described(server, imei).get("primaryName")).toLowerCase().contains(r.query("searchStr").toLowerCase()));
            List<Map<String, Object>> brands = byBrand(imeis);
            for (Map<String, Object> brand : brands) brand.put("series", series(server, (List<Map<String, Object>>) brand.remove("imeis")));
            return body("brands", brands);
        }));
    }

    private void registerClaims(BackendServer server) {
        // My claims: per month of the drops dated in [p1, p2], the claims still to make and those made.
        server.route("GET", "getPriceDropsByMonth2", signed(server, (r, me) -> {
            Map<String, Map<String, Object>> months = new java.util.TreeMap<>(java.util.Collections.reverseOrder());
            for (Map<String, Object> claim : claims(server, owner(me), r.query("p1"), r.query("p2"))) {
                Map<String, Object> month = months.computeIfAbsent((String) claim.get("priceDropMonth"), m -> {
                    Map<String, Object> row = new LinkedHashMap<>();
                    row.put("monthYear", m);
                    for (String k : new String[]{"pendingCount", "pendingValue", "priceDropClaimedCount", "priceDropClaimedValue"}) row.put(k, 0.0);
                    return row;
                });
                String kind = number(claim.get("priceDropClaimed")) == 0 ? "pending" : "priceDropClaimed";
                month.put(kind + "Count", number(month.get(kind + "Count")) + 1);
                month.put(kind + "Value", number(month.get(kind + "Value")) + number(claim.get("priceDropValue")));
            }
            return body("stocksByMonth", new ArrayList<>(months.values()));
        }));
        server.route("GET", "getPriceDropImeis", signed(server, (r, me) -> imeis(claimed(server, me, r))));
        server.route("GET", "getBrandImeisByGroup", signed(server, (r, me) -> {
            List<Map<String, Object>> brands = byBrand(claimed(server, me, r));
            for (Map<String, Object> brand : brands) brand.put("totalValue", sum((List<Map<String, Object>>) brand.get("imeis"), "priceDropValue"));
            return body("brands", brands);
        }));
    }

    /** A month's claims, its range sent as locationId to queryStr: those still to make with page 0, those made with page 1. */
    static List<Map<String, Object>> claimed(BackendServer server, Map<String, Object> me, BackendServer.Request r) {
        List<Map<String, Object>> rows = claims(server, owner(me), r.query("locationId"), r.query("queryStr"));
        rows.removeIf(claim -> !amount(claim.get("priceDropClaimed")).equals(r.query("page")));
        return rows;
    }

    private void registerInvoices(BackendServer server) {
        // The invoice settings of the caller's shop for an invoice type (the app's are SALE); a
        // shop that saved none has an empty set whose series is not yet set.
        server.route("GET", "getInvoiceSettings", signed(server, (r, me) -> {
            Map<String, Object> settings = server.store.get("invoiceSettings", owner(me) + ":" + r.query("p1"));
            if (settings == null) {
                settings = new LinkedHashMap<>();
                settings.put("settingsId", "");
                settings.put("seriesUpdated", false);
            }
            return body("invoiceSettings", settings);
        }));
        // The sale invoice settings as sent; a new series number keeps the one it replaces as the previous.
        server.route("POST", "saveInvoiceSettings", signed(server, (r, me) -> {
            Map<String, Object> sent = map(map(BackendServer.GSON.fromJson(r.body, Map.class)).get("invoiceSettings"));
            if (sent == null || blank(sent.get("currentSeriesNo")) || blank(sent.get("disclaimer"))) {
                return BackendServer.error(400, "A series number and terms are needed");
            }
            String key = owner(me) + ":SALE";
            Map<String, Object> stored = server.store.get("invoiceSettings", key);
            Map<String, Object> settings = new LinkedHashMap<>(sent);
            settings.put("settingsId", stored == null ? server.store.nextId() : stored.get("settingsId"));
            settings.put("prevSeriesNo", stored == null ? "" : stored.get("currentSeriesNo").equals(sent.get("currentSeriesNo"))
                    ? stored.get("prevSeriesNo") : stored.get("currentSeriesNo"));
            settings.put("userId", owner(me));
            return body("invoiceSettings", server.store.put("invoiceSettings", key, settings));
        }));
        // The customer invoice of IMEIs in the caller's stock (buyer, items and retailer as the
        // invoice screen sends them) is kept as a sale invoice of the shop and answered with the
        // address of its PDF.
        server.route("POST", "getInvoicePdf", signed(server, (r, me) -> {
            Map<String, Object> sent = map(BackendServer.GSON.fromJson(r.body, Map.class));
            Map<String, Object> buyer = map(sent.get("buyer")), retailer = map(sent.get("retailer"));
            List<Object> items = (List<Object>) sent.get("items");
            if (buyer == null || blank(buyer.get("name")) || items == null || items.isEmpty()) return BackendServer.error(400, "An invoice needs a buyer and items");
            Map<String, Object> invoice = new LinkedHashMap<>();
            List<Object> products = new ArrayList<>();
            double total = 0;
            for (Object o : items) {
                Map<String, Object> item = map(o);
                if (owned(server, "stocks", owner(me), item.get("serialNumber")) == null) {
                    return BackendServer.error(400, "IMEI " + item.get("serialNumber") + " is not in your stock");
                }
                Map<String, Object> line = new LinkedHashMap<>();
                line.put("productId", item.get("productId"));
                line.put("brandId", item.get("brandId"));
                line.put("productName", item.get("name"));
                line.put("serialNo", item.get("serialNumber"));
                line.put("productPrice", number(item.get("unitprice")));
                line.put("productQuantity", number(item.get("unit")));
                line.put("metaInfo", item.get("metaInfo"));
                products.add(line);
                total += number(item.get("unitprice")) * number(item.get("unit"));
                invoice.put("invoiceNo", item.get("invoiceNo"));
                invoice.put("invoiceDate", item.get("invoiceDate"));
                invoice.put("invoiceNotes", item.get("notes"));
                invoice.put("isGstInvoice", item.get("gst"));
            }
            invoice.put("invoiceId", server.store.nextId());
            invoice.put("invoiceType", "SALE");
            invoice.put("isSaleInvoice", true);
            invoice.put("products", products);
            invoice.put("buyer", party(buyer.get("name"), buyer.get("phone"), buyer.get("email"), buyer.get("gstinUin"), buyer.get("address1")));
            if (retailer != null) {
                invoice.put("seller", party(blank(retailer.get("title")) ? retailer.get("name") : retailer.get("title"), retailer.get("phone"),
                        retailer.get("email"), retailer.get("gstinUin"), retailer.get("address1")));
            }
            invoice.put("finalValue", total);
            invoice.put("grossValue", total);
            invoice.put("pendingAmt", total);
            invoice.put("invoicePayments", new ArrayList<>());
            bill(server, invoice);
            keep(server, me, invoice);
            Map<String, Object> reply = body("message", "Invoice " + invoice.get("invoiceNo") + " generated");
            reply.put("fileUrl", pdfUrl(server, invoice));
            return reply;
        }));
        // The PDF of one of the caller's invoices.
        server.route("POST", "generateInvoicePdf", signed(server, (r, me) -> {
            Map<String, Object> invoice = owned(server, "invoices", owner(me), map(BackendServer.GSON.fromJson(r.body, Map.class)).get("invoiceId"));
            return invoice == null ? BackendServer.error(404, "No such invoice") : body("invoiceUrl", pdfUrl(server, invoice));
        }));
        // The file behind an invoice's PDF address: written from the invoice as it stands.
        server.route("GET", "invoicePdf", r -> {
            for (Map<String, Object> invoice : server.store.<Map<String, Object>>all("invoices")) {
                if (r.query("key") != null && r.query("key").equals(invoice.get("pdfKey"))) return new BackendServer.Reply(200, pdf(invoiceLines(server, invoice)));
            }
            return BackendServer.error(404, "No such invoice");
        });
        server.route("POST", "deleteInvoice", signed(server, (r, me) -> {
            Map<String, Object> invoice = owned(server, "invoices", owner(me), r.query("invoiceId"));
            if (invoice == null) return BackendServer.error(404, "No such invoice");
            server.store.remove("invoices", r.query("invoiceId"));
            for (Map<String, Object> imei : server.store.<Map<String, Object>>all("stocks")) {
                if (imei.get("invoiceId") instanceof List && ((List<?>) imei.get("invoiceId")).contains(r.query("invoiceId"))) imei.remove("invoiceId");
            }
            return AccountRoutes.ok("Invoice " + invoice.get("invoiceNo") + " deleted");
        }));
        // An invoice made for a sold IMEI is kept on the IMEI (its daily transaction).
        server.route("POST", "updateStockInvoice", signed(server, (r, me) -> {
            Map<String, Object> sent = map(BackendServer.GSON.fromJson(r.body, Map.class));
            Map<String, Object> imei = owned(server, "stocks", owner(me), sent.get("dailyTxnImeiId"));
            if (imei == null || blank(sent.get("invoiceUrl"))) return BackendServer.error(404, "No such IMEI in your stock");
            imei.put("invoiceUrl", sent.get("invoiceUrl"));
            return AccountRoutes.ok("Invoice added to IMEI " + imei.get("imei"));
        }));
    }

    /** Writes a share's PDF and keeps it in "shares" as sent to the distributor named in the request. */
    static byte[] share(BackendServer server, Map<String, Object> me, BackendServer.Request r, String kind, List<String> lines) {
        byte[] pdf = pdf(lines);
        Map<String, Object> share = new LinkedHashMap<>();
        share.put("userId", owner(me));
        share.put("kind", kind);
        share.put("brandId", r.query("brandId"));
        share.put("name", r.query("name"));
        share.put("email", r.query("email"));
        share.put("phone", r.query("phone"));
        share.put("pdf", java.util.Base64.getEncoder().encodeToString(pdf));
        server.store.put("shares", server.store.nextId(), share);
        return pdf;
    }

    private void registerShares(BackendServer server) {
        // The shares write a PDF of the caller's rows of a brand for a distributor. The price-drop
        // share answers the PDF, in Base64, for the app to share: the claims still to make. The
        // stock (shareBrandDetails) and scheme shares say what was sent.
        server.route("POST", "sharePriceDropDetails", signed(server, (r, me) -> {
            List<String> lines = new ArrayList<>();
            double due = 0;
            for (Map<String, Object> claim : claims(server, owner(me), "2000-01-01", "9999-12-31")) {
                if (text(claim.get("productBrandId")).equals(r.query("brandId")) && number(claim.get("priceDropClaimed")) == 0) {
                    lines.add(claim.get("primaryName") + "  IMEI " + claim.get("imei") + "  dropped on " + claim.get("priceDropDate") + "  Rs " + amount(claim.get("priceDropValue")));
                    due += number(claim.get("priceDropValue"));
                }
            }
            if (lines.isEmpty()) return BackendServer.error(404, "No price drops of this brand to claim");
            lines.add(0, "Price drop claims of " + text(me.get("name")) + " for " + brandName(server, r.query("brandId")) + ", to " + r.query("name"));
            lines.add("Total Rs " + amount(due));
            return AccountRoutes.ok(200, java.util.Base64.getEncoder().encodeToString(share(server, me, r, "priceDrops", lines)));
        }));
        server.route("POST", "shareBrandDetails", signed(server, (r, me) -> {
            List<Map<String, Object>> imeis = stock(server, owner(me), "SELL_IN", r.query("brandId"));
            if (imeis.isEmpty()) return BackendServer.error(404, "No stock of this brand to share");
            String brand = brandName(server, r.query("brandId"));
            List<String> lines = new ArrayList<>();
            lines.add("Stock of " + text(me.get("name")) + " in " + brand + ", to " + r.query("name"));
            for (Map<String, Object> imei : imeis) {
                lines.add(described(server, imei).get("primaryName") + "  IMEI " + imei.get("imei") + "  bought " + text(imei.get("sellInDate")) + "  Rs " + amount(imei.get("userPurchasePrice")));
            }
            lines.add(imeis.size() + " pieces, Rs " + amount(sum(imeis, "userPurchasePrice")));
            share(server, me, r, "stock", lines);
            return AccountRoutes.ok("Stock of " + brand + " (" + imeis.size() + ") sent to " + r.query("name") + " at " + r.query("email"));
        }));
        server.route("POST", "shareSchemeDetails", signed(server, (r, me) -> {
            String brand = brandName(server, r.query("brandId"));
            List<String> lines = new ArrayList<>();
            for (Map<String, Object> scheme : server.store.<Map<String, Object>>all("schemes")) {
                if (text(scheme.get("brand")).equals(r.query("brandId")) && !Boolean.FALSE.equals(scheme.get("active"))) {
                    lines.add(scheme.get("name") + ": " + text(scheme.get("desc")) + "  " + text(scheme.get("validFrom")) + " to " + text(scheme.get("validTo")));
                }
            }
            if (lines.isEmpty()) return BackendServer.error(404, "No schemes of this brand to share");
            lines.add(0, "Schemes of " + brand + " for " + text(me.get("name")) + ", to " + r.query("name"));
            share(server, me, r, "schemes", lines);
            return AccountRoutes.ok((lines.size() - 1) + " schemes of " + brand + " sent to " + r.query("name") + " at " + r.query("email"));
        }));
    }

    /** Adds an IMEI bought (kind purchase) or sold (kind sales) in a month to its brand's or model's report of that month. */
    static void tally(Map<String, Map<String, Object>> groups, Map<String, Object> imei, String key, String name, String list,
                      LocalDate from, String kind, String price) {
        Map<String, Object> group = groups.computeIfAbsent(text(imei.get(key)), k -> {
            Map<String, Object> g = new LinkedHashMap<>();
            g.put(name, imei.get(name));
            g.put(list, new LinkedHashMap<String, Map<String, Object>>());
            return g;
        });
        Map<String, Object> month = ((Map<String, Map<String, Object>>) group.get(list)).computeIfAbsent(from.toString(), m -> {
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("month", from.toString().substring(0, 7));
            row.put("periodFrom", from.toString());
            row.put("periodTo", from.plusMonths(1).minusDays(1).toString());
            for (String k : new String[]{"purchase", "sales"}) {
                row.put(k + "Count", 0);
                row.put(k + "Value", 0.0);
            }
            return row;
        });
        month.put(kind + "Count", (int) number(month.get(kind + "Count")) + 1);
        month.put(kind + "Value", number(month.get(kind + "Value")) + number(imei.get(price)));
    }

    /** The purchases and sales of the last months, newest first, by brand or model (the key and name fields of the IMEIs). */
    static List<Map<String, Object>> reports(BackendServer server, String owner, int months, String key, String name, String list) {
        Map<String, Map<String, Object>> groups = new LinkedHashMap<>();
        for (int i = 0; i < months; i++) {
            LocalDate from = LocalDate.now().withDayOfMonth(1).minusMonths(i), to = from.plusMonths(1).minusDays(1);
            for (Map<String, Object> imei : dated(server, owner, "sellInDate", from.toString(), to.toString(), null)) {
                tally(groups, described(server, imei), key, name, list, from, "purchase", "userPurchasePrice");
            }
            for (Map<String, Object> imei : dated(server, owner, "sellOutDate", from.toString(), to.toString(), null)) {
                tally(groups, described(server, imei), key, name, list, from, "sales", "userSellPrice");
            }
        }
        for (Map<String, Object> group : groups.values()) group.put(list, new ArrayList<>(map(group.get(list)).values()));
        return new ArrayList<>(groups.values());
    }

    private void registerReport(BackendServer server) {
        // The home screen's report of the caller's shop: its stock by brand, today's and this
        // month's sales, the last month's price drops of models it holds, and the purchases and
        // sales of the last p8 months by brand (brandWiseStock) or by model (activeProducts).
        server.route("GET", "getStocksReport", signed(server, (r, me) -> {
            String owner = owner(me), today = LocalDate.now().toString();
            List<Map<String, Object>> brandStocks = new ArrayList<>();
            for (Map<String, Object> brand : byBrand(stock(server, owner, "SELL_IN", null))) {
                Map<String, Object> row = new LinkedHashMap<>();
                row.put("brandId", brand.get("brandId"));
                row.put("brandName", brand.get("brandName"));
                row.put("stocksCount", brand.get("totalCount"));
                row.put("stocksValue", brand.get("totalValue"));
                brandStocks.add(row);
            }
            List<Map<String, Object>> month = dated(server, owner, "sellOutDate", LocalDate.now().withDayOfMonth(1).toString(), today, null);
            List<Map<String, Object>> day = dated(server, owner, "sellOutDate", today, today, null);
            Map<String, Object> sales = new LinkedHashMap<>();
            sales.put("todaySalesValue", (int) sum(day, "userSellPrice"));
            sales.put("todaySalesCount", day.size());
            sales.put("currentMonthSalesValue", (int) sum(month, "userSellPrice"));
            sales.put("currentMonthSalesCount", month.size());
            List<Map<String, Object>> drops = new ArrayList<>();
            for (Map<String, Object> drop : server.store.<Map<String, Object>>all("pricedrops")) {
                if (text(drop.get("priceDropDate")).compareTo(LocalDate.now().minusDays(30).toString()) >= 0 && !held(server, owner, drop).isEmpty()) {
                    Map<String, Object> row = new LinkedHashMap<>(drop);
                    row.put("priceDropValue", (int) number(drop.get("priceDropValue")));
                    row.put("priceDop", (int) number(described(server, drop).get("priceDop")));
                    drops.add(0, row);
                }
            }
            Map<String, Object> reply = body("brandStocks", brandStocks);
            reply.put("aggregatedSales", sales);
            reply.put("priceDrops", drops);
            int months = r.query("p8") == null ? 3 : Integer.parseInt(r.query("p8"));
            if ("true".equals(r.query("brandWiseStock"))) reply.put("brandReports", reports(server, owner, months, "productBrandId", "brandName", "internalBrandReportsList"));
            if ("true".equals(r.query("activeProducts"))) reply.put("modelReports", reports(server, owner, months, "productId", "primaryName", "internalBrandModelReportsList"));
            return reply;
        }));
    }
}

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
 * by the IMEI, its "criteriaType" SELL_IN while in stock, SELL_OUT once sold); the "products"
 * table is the catalogue (productId, primaryName, brandId, brandName, seriesName). Lists and
 * totals are computed from the stored IMEIs.
 */
public class GrowbizRoutes implements BackendServer.Routes {

    @SuppressWarnings("unchecked")
    static Map<String, Object> map(Object o) {
        return (Map<String, Object>) o;
    }

    static double number(Object value) {
        return value == null ? 0 : Double.parseDouble(String.valueOf(value));
    }

    /** The stored IMEIs in the given state, of one brand when brandId is not null. */
    static List<Map<String, Object>> stock(BackendServer server, String state, String brandId) {
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Map<String, Object> row : server.store.<Map<String, Object>>all("stocks")) {
            if (state.equals(row.get("criteriaType")) && (brandId == null || brandId.equals(row.get("productBrandId")))) {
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

    /** The stored IMEIs whose date field lies in [from, to] (yyyy-MM-dd), in the given state when that is not null. */
    static List<Map<String, Object>> dated(BackendServer server, String field, String from, String to, String state) {
        from = day(from);
        to = day(to);
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Map<String, Object> row : server.store.<Map<String, Object>>all("stocks")) {
            String date = (String) row.get(field);
            if (date != null && date.compareTo(from) >= 0 && date.compareTo(to) <= 0 && (state == null || state.equals(row.get("criteriaType")))) {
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

    /** IMEIs grouped by brand with their count and value (sell price once sold, else purchase price). */
    static List<Map<String, Object>> byBrand(List<Map<String, Object>> imeis) {
        Map<String, Map<String, Object>> brands = new LinkedHashMap<>();
        for (Map<String, Object> imei : imeis) {
            Map<String, Object> brand = brands.computeIfAbsent(String.valueOf(imei.get("productBrandId")), id -> {
                Map<String, Object> b = new LinkedHashMap<>();
                b.put("brandId", id);
                b.put("brandName", imei.get("brandName"));
                b.put("totalCount", 0);
                b.put("totalValue", 0.0);
                b.put("imeis", new ArrayList<>());
                return b;
            });
            brand.put("totalCount", (int) number(brand.get("totalCount")) + 1);
            brand.put("totalValue", number(brand.get("totalValue")) + value(imei));
            ((List<Object>) brand.get("imeis")).add(imei);
        }
        return new ArrayList<>(brands.values());
    }

    /** A stored IMEI with its product's fields added. */
    static Map<String, Object> described(BackendServer server, Map<String, Object> imei) {
        Map<String, Object> product = server.store.get("products", String.valueOf(imei.get("productId")));
        Map<String, Object> row = new LinkedHashMap<>(product == null ? new LinkedHashMap<>() : product);
        row.putAll(imei);
        return row;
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

    /**
     * Price drops ("pricedrops": priceDropId, productId, primaryName, brandId, brandName,
     * priceDropValue, priceDropDate) dated in [from, to], by month (newest first) and brand. With
     * eligible set, only the drops the caller can claim, each with its IMEIs that were in stock on
     * the drop date, their claims ("claims", keyed dropId:imei) and the pending and settled sums.
     */
    static List<Map<String, Object>> drops(BackendServer server, String from, String to, boolean products, boolean eligible) {
        Map<String, Map<String, Map<String, Object>>> months = new java.util.TreeMap<>(java.util.Collections.reverseOrder());
        for (Map<String, Object> drop : server.store.<Map<String, Object>>all("pricedrops")) {
            String date = (String) drop.get("priceDropDate");
            if (date.compareTo(day(from)) < 0 || date.compareTo(day(to)) > 0) continue;
            List<Map<String, Object>> imeis = new ArrayList<>();
            double pending = 0, settled = 0;
            for (Map<String, Object> imei : stock(server, "SELL_IN", null)) {
                if (drop.get("productId").equals(imei.get("productId")) && String.valueOf(imei.get("sellInDate")).compareTo(date) <= 0) {
                    Map<String, Object> row = new LinkedHashMap<>(imei);
                    String claimId = drop.get("priceDropId") + ":" + imei.get("imei");
                    Map<String, Object> claim = server.store.get("claims", claimId);
                    row.put("skPDClaimHistoryId", claimId);
                    row.put("priceDropClaimed", claim == null ? 0 : 1);
                    imeis.add(row);
                    if (claim == null) pending += number(drop.get("priceDropValue"));
                    else settled += number(drop.get("priceDropValue"));
                }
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
    static void summaryFigures(BackendServer server, BackendServer.Request r, Map<String, Object> reply) throws Exception {
        String from = r.query("fromDate"), to = r.query("toDate");
        double all = 0, mine = 0, pending = 0, settled = 0;
        for (boolean eligible : new boolean[]{false, true}) {
            for (Map<String, Object> month : drops(server, from, to, true, eligible)) {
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
            if (server.store.get("favourites", r.token + ":" + scheme.get("id")) != null) followed++;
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
        server.route("GET", "getStocksHistory", r -> unsigned(r) != null ? unsigned(r)
                : body("allPriceDrops", drops(server, r.query("catalogueId"), r.query("brandName"), false, false)));
        // The catalogue's price-drop list shares this name; its requests carry month and year.
        server.route("GET", "getPriceDrops", r -> {
            if (unsigned(r) != null) return unsigned(r);
            if (r.query("catalogueId") == null) {
                return body("priceDropModels", CatalogueRoutes.match(server, "priceDrops", r, "month", "year", "categoryId"));
            }
            Map<String, Object> reply = body("allPriceDrops", drops(server, r.query("catalogueId"), r.query("brandName"), true, false));
            reply.put("retailerPriceDrops", drops(server, r.query("catalogueId"), r.query("brandName"), true, true));
            return reply;
        });
        // A claim is accepted for an IMEI that was in stock on its drop's date, once.
        server.route("POST", "claimPriceDrops", r -> {
            if (unsigned(r) != null) return unsigned(r);
            List<String> claimed = new ArrayList<>();
            for (Object o : BackendServer.GSON.fromJson(r.body, List.class)) {
                Map<String, Object> claim = map(o);
                String[] ids = String.valueOf(claim.get("skPDClaimHistoryId")).split(":");
                Map<String, Object> drop = server.store.get("pricedrops", ids[0]);
                Map<String, Object> imei = ids.length < 2 ? null : server.store.get("stocks", ids[1]);
                if (drop == null || imei == null || !drop.get("productId").equals(imei.get("productId"))
                        || String.valueOf(imei.get("sellInDate")).compareTo(String.valueOf(drop.get("priceDropDate"))) > 0
                        || server.store.get("claims", claim.get("skPDClaimHistoryId").toString()) != null) {
                    return BackendServer.error(400, "Not claimable: " + claim.get("skPDClaimHistoryId"));
                }
                server.store.put("claims", claim.get("skPDClaimHistoryId").toString(), claim);
                claimed.add(ids[1]);
            }
            return body("message", claimed.size() + " claimed");
        });
        server.route("GET", "getGrowbizSummary", r -> {
            if (unsigned(r) != null) return unsigned(r);
            int mobiles = 0, accessories = 0;
            for (Map<String, Object> imei : stock(server, "SELL_IN", null)) {
                if (imei.get("categoryId") == null || "345876588".equals(imei.get("categoryId"))) mobiles++;
                else accessories++;
            }
            String from = r.query("fromDate"), to = r.query("toDate");
            Map<String, Object> month = new LinkedHashMap<>();
            month.put("totalSellInCount", dated(server, "sellInDate", from, to, null).size());
            month.put("totalSellOutCount", dated(server, "sellOutDate", from, to, null).size());
            month.put("totalActivationCount", dated(server, "activationDate", from, to, null).size());
            Map<String, Object> reply = body("currentMonthSales", month);
            reply.put("totalStocksQty", mobiles);
            reply.put("totalAccessoriesQty", accessories);
            summaryFigures(server, r, reply);
            return reply;
        });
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
        BackendServer.Handler saleInvoice = r -> {
            if (unsigned(r) != null) return unsigned(r);
            Map<String, Object> invoice = map(BackendServer.GSON.fromJson(r.body, Map.class));
            double total = 0;
            for (Object o : (List<Object>) invoice.get("products")) {
                Map<String, Object> line = map(o);
                Map<String, Object> imei = server.store.get("stocks", String.valueOf(line.get("serialNo")));
                if (imei == null || !"SELL_OUT".equals(imei.get("criteriaType")) && !"ACTIVATION".equals(imei.get("criteriaType"))) {
                    return BackendServer.error(400, "IMEI " + line.get("serialNo") + " is not sold");
                }
                total += number(line.get("productPrice")) * number(line.get("productQuantity"));
            }
            String id = server.store.nextId();
            invoice.put("invoiceId", id);
            invoice.put("finalValue", total);
            invoice.put("pendingAmt", total);
            for (Object o : (List<Object>) invoice.get("products")) {
                server.store.<Map<String, Object>>get("stocks", String.valueOf(map(o).get("serialNo"))).put("invoiceId", java.util.Collections.singletonList(id));
            }
            server.store.put("invoices", id, invoice);
            Map<String, Object> reply = body("message", "Invoice " + invoice.get("invoiceNo") + " created");
            reply.put("invoice", java.util.Collections.singletonMap("id", id));
            return reply;
        };
        server.route("POST", "createSaleInvoice2", saleInvoice);
        server.route("POST", "submitInvoice", saleInvoice);
        // A purchase invoice is owed in full until payments are recorded against it.
        server.route("POST", "createSaleInvoice", r -> {
            if (unsigned(r) != null) return unsigned(r);
            Map<String, Object> invoice = map(BackendServer.GSON.fromJson(r.body, Map.class));
            if (number(invoice.get("finalValue")) <= 0) return BackendServer.error(400, "Invalid invoice amount");
            String id = server.store.nextId();
            invoice.put("invoiceId", id);
            invoice.put("pendingAmt", invoice.get("finalValue"));
            invoice.put("invoicePayments", new ArrayList<>());
            server.store.put("invoices", id, invoice);
            return body("message", "Invoice " + invoice.get("invoiceNo") + " added");
        });
        // The purchase screens' invoice for the IMEIs just bought, owed in full like the others.
        server.route("POST", "generateInvoice", r -> {
            if (unsigned(r) != null) return unsigned(r);
            Map<String, Object> invoice = map(BackendServer.GSON.fromJson(r.body, Map.class));
            if (number(invoice.get("finalValue")) <= 0) return BackendServer.error(400, "Invalid invoice amount");
            String id = server.store.nextId();
            invoice.put("invoiceId", id);
            invoice.put("pendingAmt", invoice.get("finalValue"));
            invoice.put("invoicePayments", new ArrayList<>());
            server.store.put("invoices", id, invoice);
            return body("invoice", java.util.Collections.singletonMap("id", id));
        });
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
        server.route("POST", "updateInvoicePayment", r -> {
            if (unsigned(r) != null) return unsigned(r);
            Map<String, Object> update = map(BackendServer.GSON.fromJson(r.body, Map.class));
            Map<String, Object> invoice = server.store.get("invoices", String.valueOf(update.get("invoiceId")));
            Map<String, Object> payment = map(update.get("invoicePayment"));
            double paid = number(payment.get("paidAmount")), pending = invoice == null ? 0 : number(invoice.get("pendingAmt"));
            if (invoice == null || paid <= 0 || paid > pending) return BackendServer.error(400, "Payment exceeds the amount due");
            invoice.put("pendingAmt", pending - paid);
            payment.put("pendingAmount", pending - paid);
            payment.put("totalAmount", invoice.get("finalValue"));
            ((List<Object>) invoice.get("invoicePayments")).add(payment);
            return body("message", "Payment of " + paid + " recorded");
        });
        // IMEI lookup for a sale: an IMEI in the caller's stock comes with its product; any other
        // comes back bare, to be entered as new.
        server.route("POST", "submitImeis", r -> {
            if (unsigned(r) != null) return unsigned(r);
            List<Object> found = new ArrayList<>();
            for (Object number : (List<Object>) map(BackendServer.GSON.fromJson(r.body, Map.class)).get("imeis")) {
                Map<String, Object> lookup = new LinkedHashMap<>();
                lookup.put("imei", number);
                Map<String, Object> imei = server.store.get("stocks", String.valueOf(number));
                if (imei != null && "SELL_IN".equals(imei.get("criteriaType"))) {
                    List<Object> items = java.util.Collections.singletonList(described(server, imei));
                    lookup.put("products", items);
                    lookup.put("stockProducts", items);
                }
                found.add(lookup);
            }
            return body("imeiProducts", found);
        });
        // An IMEI's history: its stored row with its product's names and prices.
        server.route("GET", "searchImei", r -> {
            if (unsigned(r) != null) return unsigned(r);
            Map<String, Object> imei = server.store.get("stocks", r.query("queryStr"));
            return imeis(imei == null ? new ArrayList<>() : java.util.Collections.singletonList(described(server, imei)));
        });
        // The invoice list is asked with the invoice type as "month".
        server.route("GET", "getUserInvoices", r -> {
            if (unsigned(r) != null) return unsigned(r);
            List<Map<String, Object>> invoices = new ArrayList<>();
            for (Map<String, Object> invoice : server.store.<Map<String, Object>>all("invoices")) {
                if (r.query("month").equals(invoice.get("invoiceType"))) invoices.add(0, invoice);
            }
            int size = Integer.parseInt(r.query("size")), from = Integer.parseInt(r.query("page")) * size;
            return body("invoices", invoices.subList(Math.min(from, invoices.size()), Math.min(from + size, invoices.size())));
        });
        // Staff: a registered user ("users", keyed by phone) is added as a sub-user of the caller
        // ("staff", keyed by phone); an access code granted to them must match when they validate
        // it, which gives them access.
        server.route("GET", "getMyStaff", r -> unsigned(r) != null ? unsigned(r) : body("subUsers", server.store.all("staff")));
        server.route("POST", "addStaff", r -> {
            if (unsigned(r) != null) return unsigned(r);
            String phone = String.valueOf(map(BackendServer.GSON.fromJson(r.body, Map.class)).get("subUserPhone"));
            Map<String, Object> user = server.store.get("users", phone);
            if (user == null) {
                Map<String, Object> reply = body("exists", false);
                reply.put("message", "No user with mobile number " + phone);
                return reply;
            }
            Map<String, Object> staff = new LinkedHashMap<>();
            staff.put("subUserId", user.get("userId"));
            staff.put("subUserName", user.get("name"));
            staff.put("subUserPhone", phone);
            staff.put("hasAccess", false);
            server.store.put("staff", phone, staff);
            return body("exists", true);
        });
        server.route("POST", "grantSubUserAccess", r -> {
            if (unsigned(r) != null) return unsigned(r);
            Map<String, Object> staff = server.store.get("staff", String.valueOf(map(BackendServer.GSON.fromJson(r.body, Map.class)).get("subUserPhone")));
            if (staff == null) return BackendServer.error(404, "No such staff");
            staff.put("accessCode", String.format("%06d", Integer.parseInt(server.store.nextId()) * 7919 % 1000000));
            return body("subUser", staff);
        });
        server.route("POST", "validateSubUserAccess", r -> {
            if (unsigned(r) != null) return unsigned(r);
            Map<String, Object> sent = map(BackendServer.GSON.fromJson(r.body, Map.class));
            for (Map<String, Object> staff : server.store.<Map<String, Object>>all("staff")) {
                if (String.valueOf(staff.get("subUserId")).equals(sent.get("subUserId")) && staff.get("accessCode") != null
                        && staff.get("accessCode").equals(sent.get("accessCode"))) {
                    staff.put("hasAccess", true);
                    Map<String, Object> reply = body("subUser", staff);
                    reply.put("message", "Access granted");
                    return reply;
                }
            }
            return body("message", "Invalid access code");
        });
        // A sub-user signing out gives up their access: the code no longer lets them in.
        server.route("POST", "revokeSubUserAccess", r -> {
            if (unsigned(r) != null) return unsigned(r);
            Map<String, Object> sent = map(BackendServer.GSON.fromJson(r.body, Map.class));
            for (Map<String, Object> staff : server.store.<Map<String, Object>>all("staff")) {
                if (String.valueOf(staff.get("subUserId")).equals(sent.get("subUserId"))) {
                    staff.put("hasAccess", false);
                    staff.remove("accessCode");
                    return body("subUser", staff);
                }
            }
            return BackendServer.error(404, "No such staff");
        });
        server.route("GET", "getStocksByMonth", r -> {
            if (unsigned(r) != null) return unsigned(r);
            Map<String, Map<String, Object>> months = new java.util.TreeMap<>(java.util.Collections.reverseOrder());
            for (Map<String, Object> imei : dated(server, "sellInDate", r.query("p1"), r.query("p2"), null)) {
                count(months, imei.get("sellInDate"), "sellin", number(imei.get("userPurchasePrice")));
            }
            for (Map<String, Object> imei : dated(server, "sellOutDate", r.query("p1"), r.query("p2"), null)) {
                count(months, imei.get("sellOutDate"), "sellout", number(imei.get("userSellPrice")));
            }
            for (Map<String, Object> imei : dated(server, "activationDate", r.query("p1"), r.query("p2"), null)) {
                count(months, imei.get("activationDate"), "activation", number(imei.get("userSellPrice")));
            }
            return body("stocksByMonth", new ArrayList<>(months.values()));
        });
        // The sales screens send the range's first day, its last day and the date field to match
        // under these names: getImeisHistory/getBrandHistoryByRange as (locationId, matchType,
        // queryStr); searchImeiHistory/getBrandImeisHistory as (locationId, fromDate, toDate) and
        // the IMEI state last.
        server.route("GET", "getImeisHistory", r -> unsigned(r) != null ? unsigned(r)
                : imeis(dated(server, r.query("queryStr"), r.query("locationId"), r.query("matchType"), null)));
        server.route("GET", "searchImeiHistory", r -> unsigned(r) != null ? unsigned(r)
                : imeis(dated(server, r.query("toDate"), r.query("locationId"), r.query("fromDate"), r.query("imeis"))));
        server.route("GET", "getBrandHistoryByRange", r -> unsigned(r) != null ? unsigned(r)
                : body("brands", byBrand(dated(server, r.query("queryStr"), r.query("locationId"), r.query("matchType"), null))));
        server.route("GET", "getBrandImeisHistory", r -> unsigned(r) != null ? unsigned(r)
                : body("brands", byBrand(dated(server, r.query("toDate"), r.query("locationId"), r.query("fromDate"), r.query("queryStr")))));
        // The purchase screens send their sell-in IMEIs as moveToActivated.
        BackendServer.Handler updateStock = r -> {
            if (unsigned(r) != null) return unsigned(r);
            Map<String, Object> request = map(BackendServer.GSON.fromJson(r.body, Map.class));
            List<String> existing = new ArrayList<>();
            int saved = 0;
            for (Object o : (List<Object>) request.get("imeis")) {
                Map<String, Object> imei = map(o);
                String number = String.valueOf(imei.get("imei"));
                Map<String, Object> stored = server.store.get("stocks", number);
                if ("SELL_IN".equals(imei.get("criteriaType"))) {
                    if (stored != null) {
                        existing.add(number);
                        continue;
                    }
                    imei.put("dailyTxnImeiId", number);
                    imei.put("retailerId", request.get("retailerId"));
                    server.store.put("stocks", number, imei);
                } else if ("ACTIVATION".equals(imei.get("criteriaType"))) {
                    // A sold IMEI is activated once, on or after its sell-out date.
                    if (stored == null || !"SELL_OUT".equals(stored.get("criteriaType"))
                            || String.valueOf(imei.get("activationDate")).compareTo(String.valueOf(stored.get("sellOutDate"))) < 0) {
                        existing.add(number);
                        continue;
                    }
                    stored.put("criteriaType", "ACTIVATION");
                    stored.put("activationDate", imei.get("activationDate"));
                } else if (stored != null && "SELL_IN".equals(stored.get("criteriaType"))) {
                    stored.put("criteriaType", imei.get("criteriaType"));
                    stored.put("sellOutDate", imei.get("sellOutDate"));
                    stored.put("userSellPrice", imei.get("userSellPrice"));
                } else {
                    existing.add(number);
                    continue;
                }
                saved++;
            }
            Map<String, Object> reply = new LinkedHashMap<>();
            reply.put("status", 200);
            if (!existing.isEmpty()) reply.put("existingImeiIdList", existing);
            reply.put("message", saved + " IMEIs saved");
            return reply;
        };
        server.route("POST", "updateStockImei", updateStock);
        server.route("POST", "moveToActivated", updateStock);
        // Product search: the purchase screens ask with keyword, the catalogue with newText, the
        // market with p1 (the same search, which the start runner's later registration must keep).
        server.route("GET", "searchProducts", r -> {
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
        server.route("GET", "getStockTotalsByCriteria", r -> unsigned(r) != null ? unsigned(r)
                : body("brands", byBrand(stock(server, "SELL_OUT", null))));
        server.route("GET", "getBrandImeisByCriteria", r -> {
            if (unsigned(r) != null) return unsigned(r);
            List<Map<String, Object>> brands = byBrand(stock(server, "SELL_OUT", r.query("searchStr")));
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
        });
        server.route("GET", "getSeriesImeis", r -> unsigned(r) != null ? unsigned(r)
                : body("series", series(server, stock(server, r.query("p2"), r.query("brand")))));
        server.route("GET", "getTotalsByBrand", r -> {
            if (unsigned(r) != null) return unsigned(r);
            Map<String, Map<String, Object>> brands = new LinkedHashMap<>();
            double qty = 0, value = 0, old = 0;
            String monthAgo = LocalDate.now().minusDays(30).toString();
            for (Map<String, Object> imei : stock(server, "SELL_IN", null)) {
                Map<String, Object> brand = brands.computeIfAbsent(String.valueOf(imei.get("productBrandId")), id -> {
                    Map<String, Object> b = new LinkedHashMap<>();
                    b.put("brandId", id);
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
    }
}

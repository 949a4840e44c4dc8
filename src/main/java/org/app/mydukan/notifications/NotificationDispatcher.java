/*
 * Turns an incoming message intent into one user-visible notification. handleNotification reads
 * title, message and an optional image URL from the extras, then picks a notifier by the
 * notificationType string. Absent or unlisted types fall back to the splash notification. For the
 * exchange quote types it first decodes a JSON quote payload, and for stock and invoice types it
 * copies named extras into model objects. All helpers are static and keep no state, so nothing
 * carries over between messages.
 */
package org.app.mydukan.notifications;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.google.gson.Gson;

import org.app.mydukan.models.notifications.AddStocksNotificationModel;
import org.app.mydukan.models.notifications.GenerateInvoiceNotificationModel;
import org.app.mydukan.xchange.model.request.QuoteRequestItem;

class NotificationDispatcher {

    static void handleNotification(Context context, Intent intent) {
        String title       = intent.getStringExtra("title");
        String body        = intent.getStringExtra("message");
        // An image URL counts only when the extra exists and is non-empty; a missing or empty
        // value becomes null, which PostImageNotifier treats as having no image.
        String imageUrl    = intent.hasExtra("imageUrl")
                && !TextUtils.isEmpty(intent.getStringExtra("imageUrl"))
                ? intent.getStringExtra("imageUrl") : null;

        String type = intent.getStringExtra("notificationType");
        // A switch on a null String throws NullPointerException, so a missing type must be handled
        // before it.
        if (type == null) {
            showDefaultNotification(context, title, body);
            return;
        }

        switch (type) {
            case "XCHANGE_CREATOR_QUOTE_ACTION":
            case "XCHANGE_NEW_QUOTE":
            case "XCHANGE_CREATOR_ITEM_ACTION":
                // The three creator-side quote types share one path and mark the quote as a sell;
                // the bidder type below differs only in passing false.
                showXChangeQuote(context, title, body, imageUrl, parseQuoteRequest(intent), true);
                break;
            case "XCHANGE_BIDDER_QUOTE_ACTION":
                showXChangeQuote(context, title, body, imageUrl, parseQuoteRequest(intent), false);
                break;
            case "XCHANGE_NEW_ORDER":
                new OrderNotifier().showOrderNotification(context, title, body, imageUrl);
                break;
            case "ADD_STOCKS":
                new AddStocksNotifier().show(context, title, body, imageUrl, buildAddStocksModel(intent));
                break;
            case "GENERATE_PURCHASE_INVOICE":
                new PurchaseInvoiceNotifier().show(context, title, body, imageUrl, buildInvoiceModel(intent));
                break;
            case "GENERATE_SALES_INVOICE":
                new SalesInvoiceNotifier().show(context, title, body, imageUrl, buildInvoiceModel(intent));
                break;
            // Posts opened from this path never auto-comment or auto-like, because both flags are
            // passed as false.
            case "SHOW_ONLY_POST":
                new PostImageNotifier().show(context, title, body, imageUrl,
                        intent.getStringExtra("postId"), false, false);
                break;
            // Any type not listed above ends in the same splash notification as a missing type.
            default:
                showDefaultNotification(context, title, body);
                break;
        }
    }

    private static void showDefaultNotification(Context context, String title, String body) {
        SplashNotifier.show(context, title, body);
    }

    /**
     * Copies ten string extras into a fresh model; a missing extra leaves its field null, and if
     * an exception occurs the partly filled model is still returned.
     */
    private static AddStocksNotificationModel buildAddStocksModel(Intent intent) {
        AddStocksNotificationModel addStocksNotificationModel = new AddStocksNotificationModel();
        try {
            addStocksNotificationModel.setBrandName(intent.getStringExtra("brandName"));
            addStocksNotificationModel.setColorCode(intent.getStringExtra("colorCode"));
            addStocksNotificationModel.setColorName(intent.getStringExtra("colorName"));
            addStocksNotificationModel.setCategoryId(intent.getStringExtra("categoryId"));
            addStocksNotificationModel.setPrimaryName(intent.getStringExtra("primaryName"));
            addStocksNotificationModel.setProductBrandId(intent.getStringExtra("productBrandId"));
            addStocksNotificationModel.setProductId(intent.getStringExtra("productId"));
            addStocksNotificationModel.setQuantity(intent.getStringExtra("quantity"));
            addStocksNotificationModel.setSellInDate(intent.getStringExtra("sellInDate"));
            addStocksNotificationModel.setUserPurchasePrice(intent.getStringExtra("userPurchasePrice"));

        } catch (Exception e) {
            e.printStackTrace();
        }
        return addStocksNotificationModel;
    }

    private static GenerateInvoiceNotificationModel buildInvoiceModel(Intent intent) {
        GenerateInvoiceNotificationModel generateInvoiceNotificationModel = new GenerateInvoiceNotificationModel();

        try {
            generateInvoiceNotificationModel.setBrandName(intent.getStringExtra("brandName"));
            generateInvoiceNotificationModel.setBrandId(intent.getStringExtra("brandId"));
            generateInvoiceNotificationModel.setCustomerName(intent.getStringExtra("customerName"));
            generateInvoiceNotificationModel.setFinalAmount(intent.getStringExtra("finalAmount"));
            // The model keeps the raw imageUrl extra, which may be empty, unlike the filtered
            // imageUrl passed alongside it.
            generateInvoiceNotificationModel.setImageUrl(intent.getStringExtra("imageUrl"));
            generateInvoiceNotificationModel.setInvoiceDate(intent.getStringExtra("invoiceDate"));
            generateInvoiceNotificationModel.setInvoiceNo(intent.getStringExtra("invoiceNo"));
            generateInvoiceNotificationModel.setInvoiceType(intent.getStringExtra("invoiceType"));
            generateInvoiceNotificationModel.setDistributorName(intent.getStringExtra("distributorName"));
            generateInvoiceNotificationModel.setCustomerAddress(intent.getStringExtra("customerAddress"));
            // Extra keys and setter names differ here: customerPhone feeds setPhoneNumber,
            // customerEmail feeds setEmailEd, imeiNo feeds setImei and invoiceID feeds
            // setInvoiceId.
            generateInvoiceNotificationModel.setPhoneNumber(intent.getStringExtra("customerPhone"));
            generateInvoiceNotificationModel.setEmailEd(intent.getStringExtra("customerEmail"));
            generateInvoiceNotificationModel.setGstNo(intent.getStringExtra("gstNo"));
            generateInvoiceNotificationModel.setImei(intent.getStringExtra("imeiNo"));
            generateInvoiceNotificationModel.setInvoiceId(intent.getStringExtra("invoiceID"));

        } catch (Exception e) {
            e.printStackTrace();
        }
        return generateInvoiceNotificationModel;
    }

    private static void showXChangeQuote(Context context, String title, String message, String imageUrl, QuoteRequestItem quoteRequestItem, boolean isSell) {
        OrderNotifier orderNotifier = new OrderNotifier();
        // isSell is written into the decoded quote before it is handed on, so the notifier sees
        // the role chosen by the dispatcher rather than any value in the JSON.
        quoteRequestItem.setSell(isSell);
        orderNotifier.showActiveOrderNotification(context, title, message, imageUrl, quoteRequestItem);
    }

    /**
     * Precondition: the intent must carry a notificationPayload extra whose toString is JSON for
     * QuoteRequestItem. Without extras or without that key the call throws, and nothing in this
     * class catches it.
     */
    private static QuoteRequestItem parseQuoteRequest(Intent intent) {
        return new Gson().fromJson(intent.getExtras().get("notificationPayload").toString(), QuoteRequestItem.class);
    }
}

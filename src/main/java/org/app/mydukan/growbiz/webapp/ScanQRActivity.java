/*
 * The stock reaches this screen by one of two paths. A notification bundle goes straight to
 * showStock; otherwise a single-shot decode is armed and camera permission is requested if needed.
 * A decoded QR is parsed as JSON, and only a model with a product id is shown; anything else gives
 * a toast and re-arms the scan. showStock stores stock, stops the scanner and fills the product
 * card, and the add button builds a Products from it for AddImeiBottomSheet. Once stock is set,
 * onResume no longer restarts the camera.
 */
package org.app.mydukan.growbiz.webapp;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.journeyapps.barcodescanner.BarcodeCallback;
import com.journeyapps.barcodescanner.DecoratedBarcodeView;

import java.util.Collections;

import org.app.mydukan.R;
import org.app.mydukan.activites.BaseActivity;
import org.app.mydukan.activites.home.HomeActivity2;
import org.app.mydukan.growbiz.stocks.AddImeiBottomSheet;
import org.app.mydukan.models.business.Colors;
import org.app.mydukan.models.business.Products;
import org.app.mydukan.models.notifications.AddStocksNotificationModel;
import org.app.mydukan.utils.DateFormats;
import org.app.mydukan.utils.DialogHelper;
import org.app.mydukan.utils.NumberFormatter;
import pub.devrel.easypermissions.EasyPermissions;

/**
 * The QR scan screen opened from the home menu and the add-stocks notification. The stock to add
 * (an AddStocksNotificationModel) comes in the notification's "notificationData" bundle under
 * "ADD_STOCKS", or as the JSON of a QR code the web shows; the screen shows that product and adds
 * it to stock through AddImeiBottomSheet.
 */
public class ScanQRActivity extends BaseActivity implements AddImeiBottomSheet.ImeiListener {

    private DecoratedBarcodeView scannerView;
    private AddStocksNotificationModel stock;
    /**
     * True only when the notification bundle says isFromSplash; onBackPressed reads it to decide
     * whether to open home first.
     */
    private boolean fromNotification;

    /**
     * decodeSingle delivers just one result, so every rejected code must call scanForStock again
     * or scanning stops.
     */
    private final BarcodeCallback scanned = result -> {
        try {
            AddStocksNotificationModel model = new Gson().fromJson(result.getText(), AddStocksNotificationModel.class);
            // Valid JSON without a product id is treated like text Gson cannot parse; both fall
            // through to the toast and a new scan.
            if (model != null && model.getProductId() != null) {
                showStock(model);
                return;
            }
        } catch (JsonParseException e) {
            // not a stock QR: scan on
        }
        DialogHelper.showToast(this, "This QR code carries no stock");
        scanForStock();
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_scan_qr);
        scannerView = findViewById(R.id.qrScannerView);
        scannerView.setStatusText("Scan the stock's QR code from the web");
        findViewById(R.id.addStockBtn).setOnClickListener(v -> addStock());
        Bundle notification = getIntent().getBundleExtra("notificationData");
        if (notification != null && notification.getParcelable("ADD_STOCKS") != null) {
            fromNotification = notification.getBoolean("isFromSplash", false);
            showStock(notification.getParcelable("ADD_STOCKS"));
        } else {
            // The scan is armed before permission is granted; onResume resumes the camera view
            // once the permission is there.
            scanForStock();
            if (!EasyPermissions.hasPermissions(this, Manifest.permission.CAMERA)) {
                // Request code 14 identifies this camera request in the permission result.
                EasyPermissions.requestPermissions(this, getString(R.string.allowAppToAccessCameraAndStorage), 14, Manifest.permission.CAMERA);
            }
        }
    }

    private void scanForStock() {
        scannerView.decodeSingle(scanned);
    }

    private void showStock(AddStocksNotificationModel model) {
        stock = model;
        // The scanner is paused before it is hidden so the camera stops; since stock is now set,
        // onResume will not restart it.
        scannerView.pause();
        scannerView.setVisibility(View.GONE);
        findViewById(R.id.stockProductLl).setVisibility(View.VISIBLE);
        ((TextView) findViewById(R.id.stockProductNameTv)).setText(model.getPrimaryName());
        ((TextView) findViewById(R.id.stockBrandTv)).setText(model.getBrandName());
        ((TextView) findViewById(R.id.stockColorTv)).setText(model.getColorName());
        ((TextView) findViewById(R.id.stockQuantityTv)).setText("Quantity: " + model.getQuantity());
        ((TextView) findViewById(R.id.stockPriceTv)).setText(getString(R.string.rupee_symbol_with_space) + NumberFormatter.format2(purchasePrice(model)));
        // Without a sell-in date, the date view keeps its text from the layout.
        if (model.getSellInDate() != null) {
            ((TextView) findViewById(R.id.stockSellInDateTv)).setText("Sell in: " + DateFormats.formatDateSlashFull(model.getSellInDate()));
        }
    }

    /**
     * Parses the price text, for example "12500.50" to 12500.5; a null or non-numeric text yields
     * null instead of an exception.
     */
    private static Double purchasePrice(AddStocksNotificationModel model) {
        try {
            return Double.valueOf(model.getUserPurchasePrice());
        } catch (NullPointerException | NumberFormatException e) {
            return null;
        }
    }

    /** Opens the add-stock sheet for the product, with its colour, price and sell-in date filled in. */
    private void addStock() {
        Products product = new Products();
        product.setProductId(stock.getProductId());
        product.setPrimaryName(stock.getPrimaryName());
        product.setBrandName(stock.getBrandName());
        product.setBrandId(stock.getProductBrandId());
        product.setUserPurchasePrice(purchasePrice(stock));
        // The product gets a one-element colour list only when the stock carries a colour code;
        // otherwise no colours are set on it.
        if (stock.getColorCode() != null) {
            Colors colour = new Colors();
            colour.setColorHex(stock.getColorCode());
            colour.setColorName(stock.getColorName());
            product.setColors(Collections.singletonList(colour));
        }
        Bundle args = new Bundle();
        args.putParcelable("products", product);
        args.putString("categoryId", stock.getCategoryId());
        AddImeiBottomSheet sheet = new AddImeiBottomSheet();
        sheet.setArguments(args);
        sheet.show(getSupportFragmentManager(), "bottomfragment");
        // Runs the pending show transaction now, so the sheet is already added when setSellInDate
        // is called on it just below.
        getSupportFragmentManager().executePendingTransactions();
        if (stock.getSellInDate() != null) {
            sheet.setSellInDate(stock.getSellInDate());
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The camera resumes only while no stock is shown and the permission is held.
        if (stock == null && EasyPermissions.hasPermissions(this, Manifest.permission.CAMERA)) {
            scannerView.resume();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        scannerView.pause();
    }

    @Override
    public void refreshStocks() {
    }

    @Override
    public void onStockSaved() {
        // A successful save leaves the screen the same way back does, including the jump to home
        // when it came from the notification.
        onBackPressed();
    }

    @Override
    public void onStockSaveFailed() {
    }

    @Override
    public void onBackPressed() {
        // Opened from the notification, the screen is its task's only one; back goes on to home.
        if (fromNotification) {
            startActivity(new Intent(this, HomeActivity2.class));
        }
        finish();
    }
}

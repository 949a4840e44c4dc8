/*
 * Runs a camera barcode scanner that adds IMEIs for PurchaseActivity's current product to the
 * activity's shared scanned list, with controls to add an IMEI by hand, finish, or leave the
 * purchase. initViews configures the decoder and registers barcodeCallback for continuous
 * decoding. It starts the camera right away if camera permission is already held; otherwise it
 * requests the permission, and onPermissionsGranted starts the camera later. Each non-empty
 * decoded code pauses the camera and is checked for duplicates, length and ImeiValidator, then
 * either stored with the product copy's details or rejected, and scanning resumes afterwards.
 * onResume and onPause start and stop the camera along with the fragment and refresh the counter,
 * which ManualImeiFragment can change while this fragment waits on the back stack.
 */
package org.app.mydukan.growbizv2.purchaseV2.invoice;

import android.Manifest;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.google.zxing.ResultPoint;
import com.journeyapps.barcodescanner.BarcodeCallback;
import com.journeyapps.barcodescanner.BarcodeResult;
import com.journeyapps.barcodescanner.DecoratedBarcodeView;
import com.journeyapps.barcodescanner.DefaultDecoderFactory;

import java.util.ArrayList;
import java.util.List;

import org.app.mydukan.R;
import org.app.mydukan.fragments.BaseFragment;
import org.app.mydukan.growbizv2.purchaseV2.ContinuousScanActivity;
import org.app.mydukan.growbizv2.purchaseV2.PurchaseActivity;
import org.app.mydukan.growbizv2.purchaseV2.PurchasePresenter;
import org.app.mydukan.growbizv2.purchaseV2.model.v1.ImeiProductItem;
import org.app.mydukan.growbizv2.purchaseV2.model.v1.ImeiProductList;
import org.app.mydukan.growbizv2.purchaseV2.model.v1.Imei;
import org.app.mydukan.growbizv2.purchaseV2.model.v1.Product;
import org.app.mydukan.utils.AnalyticsUtils;
import org.app.mydukan.utils.DateFormats;
import org.app.mydukan.utils.DialogHelper;
import org.app.mydukan.utils.ImeiValidator;
import pub.devrel.easypermissions.AppSettingsDialog;
import pub.devrel.easypermissions.EasyPermissions;

public class ScanImeiFragment extends BaseFragment implements PurchasePresenter.ImeiCallback, EasyPermissions.PermissionCallbacks {

    private static final String TAG = ContinuousScanActivity.class.getSimpleName();
    private DecoratedBarcodeView barcodeView;
    AppCompatTextView totalItemsText;
    AppCompatTextView addManuallyButton;
    AppCompatTextView imeiAlreadyAddedText;
    AppCompatTextView toolbarTitle;
    AppCompatTextView scanningForModelNameText;
    AppCompatTextView scanningForModelNameColorText;
    LinearLayoutCompat finishScanLayout;
    RelativeLayout finishLayoutMain;
    AppCompatImageView toolbarBack;
    /**
     * Plays the beep and vibration for each accepted IMEI.
     */
    private com.google.zxing.client.android.BeepManager beepManager;

    /**
     * Copy of the activity's current product. Its fields are stamped on every IMEI accepted from
     * the camera.
     */
    Product product;
    PurchasePresenter presenter;

    ArrayList<String> permissionList = new ArrayList<>();
    /**
     * The permission set checked in initViews before the camera is started.
     */
    String[] cameraPermissions = {Manifest.permission.CAMERA};


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_growbizv2_purchase_scanner_layout, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The product copy is made before initViews runs, because initViews may start the camera,
        // and the decode callback reads the product copy as soon as a code arrives.
        presenter = new PurchasePresenter(getLifecycle(), getActivity(), this);
        product = new Product(((PurchaseActivity) getActivity()).getCurrentProduct());
        initViews(view);
        setClickListeners();
    }

    public void initViews(View rootView) {
        toolbarTitle = getActivity().findViewById(R.id.toolbar_title);
        toolbarBack = getActivity().findViewById(R.id.toolbar_back);
        barcodeView = rootView.findViewById(R.id.barcode_scanner);
        totalItemsText = rootView.findViewById(R.id.totalItemAddedTv);
        addManuallyButton = rootView.findViewById(R.id.addManuallyBtn);
        finishLayoutMain = getActivity().findViewById(R.id.finishLayoutMain);
        finishScanLayout = rootView.findViewById(R.id.finishScanLayout);
        imeiAlreadyAddedText = rootView.findViewById(R.id.imeiAleadyAdded);
        // This activity-level lookup overwrites the one from the fragment's own view, so the count
        // is written to the activity's shared counter view.
        totalItemsText = getActivity().findViewById(R.id.totalItemAddedTv);
        scanningForModelNameText = rootView.findViewById(R.id.scanningForModelName);
        scanningForModelNameColorText = rootView.findViewById(R.id.scanningForModelNameColor);

        // Shows the bare count, for example "3" when the activity holds three IMEIs.
        totalItemsText.setText(String.valueOf(((PurchaseActivity) getActivity()).getScannedImeis().size()));

        // The brand name is shown only when it is non-null and non-empty; otherwise the layout's
        // own text stays.
        if (((PurchaseActivity) getActivity()).getCurrentProduct().getBrandName() != null &&
                !((PurchaseActivity) getActivity()).getCurrentProduct().getBrandName().isEmpty()) {
            scanningForModelNameText.setText(((PurchaseActivity) getActivity()).getCurrentProduct().getBrandName());
        }

        if (((PurchaseActivity) getActivity()).getCurrentProduct().getColors() != null &&
                ((PurchaseActivity) getActivity()).getCurrentProduct().getColors().size() > 0) {
            // Only the first colour is shown. For example, a colour named Black gives " ( Black
            // )".
            scanningForModelNameColorText.setText(" ( " + ((PurchaseActivity) getActivity()).getCurrentProduct().getColors().get(0).getColorName() + " )");
        }

        // This screen uses its own finish control, so the activity's finish bar is hidden here;
        // ManualImeiFragment makes it visible again.
        finishLayoutMain.setVisibility(View.GONE);
        finishScanLayout.setVisibility(View.VISIBLE);

        // Uses the default decoder factory and then applies any scan settings carried by the
        // activity's launching intent.
        barcodeView.getBarcodeView().setDecoderFactory(new DefaultDecoderFactory());

        barcodeView.initializeFromIntent(getActivity().getIntent());
        beepManager = new com.google.zxing.client.android.BeepManager(getActivity());

        // decodeContinuous keeps sending every decoded code to barcodeCallback instead of stopping
        // after the first one, which is why the callback pauses the camera while it handles a
        // result.
        barcodeView.decodeContinuous(barcodeCallback);

        // The camera is resumed only when permission is already held. Otherwise the request is
        // made with code 14, and onPermissionsGranted resumes the camera afterwards.
        if (EasyPermissions.hasPermissions(requireActivity(), cameraPermissions)) {
            barcodeView.resume();
        } else {
            EasyPermissions.requestPermissions(requireActivity(), requireActivity().getString(R.string.allowAppToAccessCameraAndStorage), 14, Manifest.permission.CAMERA);
        }
    }

    public void setClickListeners() {
        toolbarBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The message ends with the counter text, for example "You have 3". A callback
                // value of 0 finishes the whole PurchaseActivity; any other value leaves scanning
                // as it is.
                DialogHelper.showAlertWithFooter(getActivity(), "You are about to exit purchase. You have " + totalItemsText.getText(),
                        "Exit", "Keep Scanning", new DialogHelper.ClickCallback() {
                            @Override
                            public void onClick(int which) {
                                if (which == 0) {
                                    getActivity().finish();
                                }
                            }
                        });
            }
        });

        addManuallyButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Manual entry replaces the scanner in the shared container and is added to the
                // back stack. Going back from it returns here, where onResume refreshes the count
                // and restarts the camera.
                ManualImeiFragment addProductFragment = new ManualImeiFragment();
                getActivity().getSupportFragmentManager().beginTransaction().replace(R.id.add_purchase_fragment_container,
                        addProductFragment,
                        "searchImeiFragment")
                        .addToBackStack((String) null).commit();
            }
        });

        finishScanLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Finishing needs at least one scanned IMEI. The product is saved only when the
                // activity's current product has an id, and then the review screen replaces this
                // one on the back stack.
                if (((PurchaseActivity) getActivity()).getScannedImeis().size() > 0) {
                    if (((PurchaseActivity) getActivity()).getCurrentProduct() != null && ((PurchaseActivity) getActivity()).getCurrentProduct().getProductId() != null) {
                        ((PurchaseActivity) getActivity()).saveProduct();
                    }

                    AnalyticsUtils.logEvent("growbizv2_add_purchase_scan_complete");

                    ReviewItemsFragment reviewItemFragment = new ReviewItemsFragment();
                    getActivity().getSupportFragmentManager().beginTransaction().replace(R.id.add_purchase_fragment_container,
                            reviewItemFragment,
                            "reviewItemsFragment")
                            .addToBackStack((String) null).commit();
                } else {
                    DialogHelper.showAlert(getActivity(), "Please SCAN or manually add IMEI.", "OK");
                }
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every return to the foreground, including after ManualImeiFragment is popped, so
        // the counter reflects IMEIs added there. The camera is restarted here because onPause
        // stopped it.
        finishScanLayout.setVisibility(View.VISIBLE);
        toolbarTitle.setText("Add Purchase");
        totalItemsText.setText(String.valueOf(((PurchaseActivity) getActivity()).getScannedImeis().size()));
        barcodeView.resume();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stops the camera preview and decoding while the fragment is not in the foreground.
        barcodeView.pause();
    }

    @Override
    public void onStart() {
        super.onStart();
        finishScanLayout.setVisibility(View.VISIBLE);
        toolbarTitle.setText("Add Purchase");
        // Refreshes the title and counter without touching the camera, which only onResume and the
        // permission callback start.
        totalItemsText.setText(String.valueOf(((PurchaseActivity) getActivity()).getScannedImeis().size()));
    }

    private BarcodeCallback barcodeCallback = new BarcodeCallback() {
        @Override
        public void barcodeResult(BarcodeResult result) {
            // A null or empty result is dropped before the pause below, so the camera keeps
            // running.
            if (result == null || result.getText().isEmpty()) {
                return;
            }

            // Stop decoding while this result is handled; every branch below resumes it, an invalid
            // code once its alert is closed.
            pauseScanning();

            // The raw decoded text is compared with the activity's IMEI strings. A duplicate shows
            // the inline label and a toast, and scanning resumes at once without a beep and
            // without adding anything.
            if (((PurchaseActivity) getActivity()).getImeiStrings().contains(result.getText())) {
                AnalyticsUtils.logEvent("growbizv2_add_purchase_imei_scanned");
                imeiAlreadyAddedText.setVisibility(View.VISIBLE);
                imeiAlreadyAddedText.setText(result.getText() + " IMEI Already Added");
                showToast(getActivity(), result.getText() + " IMEI Already Added");
                resumeScanning();
            } else if (result.getText().length() > 25) {
                showInvalidImeiAlert();
            } else if (!ImeiValidator.isValid(result.getText().trim())) {
                showInvalidImeiAlert();
            } else {
                // On acceptance, any duplicate label left over from an earlier scan is hidden
                // before the IMEI is stored.
                imeiAlreadyAddedText.setVisibility(View.GONE);

                beepManager.playBeepSoundAndVibrate();

                Imei imei = new Imei();
                // Stores the decoded text as read. The name, id, purchase price and colours come
                // from the product copy, and the purchase date passes through
                // DateFormats.reverseDateParts to become the sell-in date.
                imei.setImei(result.getText());
                imei.setPrimaryName(product.getPrimaryName());
                imei.setSellInDate(DateFormats.reverseDateParts(product.getUserPurchaseDate()));
                imei.setProductId(product.getProductId());
                imei.setUserPurchasePrice(product.getUserPurchasePrice());
                imei.setColors(product.getColors());

                ((PurchaseActivity) getActivity()).addScannedImei(imei);
                // The counter is updated straight after adding; for example, 3 becomes 4.
                totalItemsText.setText(String.valueOf(((PurchaseActivity) getActivity()).getScannedImeis().size()));

                resumeScanning();
            }
        }

        @Override
        public void possibleResultPoints(List<ResultPoint> resultPoints) {

        }
    };

    /**
     * Thin wrapper used by the decode callback to stop decoding.
     */
    public void pauseScanning() {
        barcodeView.pause();
    }

    /**
     * Thin wrapper called from the decode callback and from the dialog callbacks to restart
     * decoding.
     */
    public void resumeScanning() {
        barcodeView.resume();
    }

    private void showInvalidImeiAlert() {
        // Decoding stays paused until the alert is closed, so the same code is not read again.
        DialogHelper.showAlertWithCallback(getActivity(), " Invalid IMEI", "OK", new DialogHelper.ClickCallback() {
            @Override
            public void onClick(int which) {
                resumeScanning();
            }
        });
    }

    @Override
    public void onImeiAdded(ImeiProductList productList) {
        // Only the first entry of the lookup list is read. With no error and no items, an empty
        // details sheet opens with productData false; with several items, the model picker opens;
        // in the remaining case, the first item fills the details sheet with productData true.
        if (productList.getImeiProducts().get(0).getError() == null) {
            if (productList.getImeiProducts().get(0).getItems() == null) {
                // No matching product: open the details sheet with only the IMEI filled in.
                Product product = new Product();
                List<Imei> imeis = new ArrayList<>();
                Imei imei = new Imei();
                imei.setImei(productList.getImeiProducts().get(0).getImei());
                imeis.add(imei);
                product.setImeis(imeis);

                Bundle b = new Bundle();
                b.putSerializable("productObj", product);
                b.putString("fragmentType", "add");
                b.putBoolean("productData", false);
                ImeiDetailsFragment imeiDetailsFragment = new ImeiDetailsFragment();
                imeiDetailsFragment.setArguments(b);
                imeiDetailsFragment.show(getFragmentManager(), "updateImeiDetails");
            } else if (productList.getImeiProducts().get(0).getItems() != null && productList.getImeiProducts().get(0).getItems().size() > 1) {
                // Several products match this IMEI: let the user pick one.
                ArrayList<Product> products = new ArrayList<>();
                // Each matching item becomes a Product carrying all of the item's fields and a
                // one-element IMEI list, so the picker offers complete products.
                for (int i = 0; i < productList.getImeiProducts().get(0).getItems().size(); i++) {
                    ImeiProductItem productItem = productList.getImeiProducts().get(0).getItems().get(i);
                    Product product = new Product();

                    product.setBrandId(productItem.getBrandId());
                    product.setBrandName(productItem.getBrandName());
                    product.setCategoryId(productItem.getCategoryId());
                    product.setCategoryName(productItem.getCategoryName());
                    product.setProductId(productItem.getProductId());
                    product.setProductImg(productItem.getProductImg());
                    product.setPrimaryName(productItem.getPrimaryName());
                    product.setSecondaryName(productItem.getSecondaryName());
                    product.setUserPurchaseDate(productItem.getSellInDate());
                    product.setUserSellPrice(productItem.getUserSellPrice());
                    product.setUserPurchasePrice(productItem.getUserPurchasePrice());
                    product.setPriceDop(productItem.getPriceDop());
                    product.setPriceMop(productItem.getPriceMop());
                    product.setPriceMrp(productItem.getPriceMrp());
                    product.setColors(productItem.getColors());
                    product.setCriteriaType(productItem.getCriteriaType());

                    ArrayList<Imei> imeis = new ArrayList<>();
                    Imei addImei = new Imei();
                    addImei.setImei(productItem.getImei());
                    imeis.add(addImei);

                    product.setImeis(imeis);
                    products.add(product);
                }

                Bundle b = new Bundle();
                b.putSerializable("productList", products);
                // The looked-up IMEI travels alongside the product list as its own argument.
                b.putString("imei", productList.getImeiProducts().get(0).getImei());
                ModelSelectSheet modelSelectSheet = new ModelSelectSheet();
                modelSelectSheet.setArguments(b);
                modelSelectSheet.show(getFragmentManager(), "selectModelFragment");
            } else {
                // Uses the same field copy as the picker loop, applied to the first item only.
                ImeiProductItem productItem = productList.getImeiProducts().get(0).getItems().get(0);
                Product product = new Product();

                product.setBrandId(productItem.getBrandId());
                product.setBrandName(productItem.getBrandName());
                product.setCategoryId(productItem.getCategoryId());
                product.setCategoryName(productItem.getCategoryName());
                product.setProductId(productItem.getProductId());
                product.setProductImg(productItem.getProductImg());
                product.setPrimaryName(productItem.getPrimaryName());
                product.setSecondaryName(productItem.getSecondaryName());
                product.setUserPurchaseDate(productItem.getSellInDate());
                product.setUserSellPrice(productItem.getUserSellPrice());
                product.setUserPurchasePrice(productItem.getUserPurchasePrice());
                product.setPriceDop(productItem.getPriceDop());
                product.setPriceMop(productItem.getPriceMop());
                product.setPriceMrp(productItem.getPriceMrp());
                product.setColors(productItem.getColors());
                product.setCriteriaType(productItem.getCriteriaType());

                ArrayList<Imei> imeis = new ArrayList<>();
                Imei addImei = new Imei();
                addImei.setImei(productItem.getImei());
                imeis.add(addImei);

                product.setImeis(imeis);

                Bundle b = new Bundle();
                b.putSerializable("productObj", product);
                b.putString("fragmentType", "add");
                b.putBoolean("productData", true);
                ImeiDetailsFragment imeiDetailsFragment = new ImeiDetailsFragment();
                imeiDetailsFragment.setArguments(b);
                imeiDetailsFragment.show(getFragmentManager(), "updateImeiDetails");
            }
        } else {
            // For an IMEI that already belongs to a product, both dialog choices just resume the
            // camera.
            DialogHelper.showAlertWithFooter(getActivity(), "Product with this imei is already exists", "Cancel", "Add New One", new DialogHelper.ClickCallback() {
                @Override
                public void onClick(int which) {
                    switch (which) {
                        case 0:
                            resumeScanning();
                            break;
                        case 1:
                            resumeScanning();
                            break;
                    }
                }
            });
        }
    }

    @Override
    public void onImeiError(String errorMessage) {
        // Shows a fixed message; errorMessage itself is not displayed.
        DialogHelper.showAlert(getActivity(), "Product Search failed. Please try again", "OK");
    }


    @Override
    public void onPermissionsGranted(int i, List<String> list) {
        // Starts the camera once the permission requested in initViews is granted.
        barcodeView.resume();
    }

    @Override
    public void onPermissionsDenied(int i, List<String> list) {
        // The settings dialog appears only when a permission is permanently denied. Otherwise
        // nothing is shown, and the camera stays stopped until permission is held and the fragment
        // resumes.
        if (EasyPermissions.somePermissionPermanentlyDenied(this, list)) {
            new AppSettingsDialog.Builder(requireActivity()).build().show();
        }
    }
}

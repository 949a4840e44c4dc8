/*
 * Runs a continuous barcode scanner for entering sales inside AddSalesActivity. The host activity
 * owns the toolbar, the cart layout and the cart and scanned-IMEI lists, so every cast to
 * AddSalesActivity requires the fragment to live in that activity. Each decoded text is checked
 * for duplicates, length and ImeiValidator. A text that passes is sent to PurchasePresenter as a
 * one-element ImeiList. The presenter answers through onImeiAdded or onImeiError. onImeiAdded
 * opens a model picker or an ImeiSalesSheet, depending on how many stock and TAC products the
 * lookup returned. Decoding pauses on every result and resumes from a dialog callback, an error or
 * the lifecycle.
 */
package org.app.mydukan.growbizv2.sales.imeiscan;

import android.Manifest;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.google.zxing.ResultPoint;
import com.google.zxing.client.android.BeepManager;
import com.journeyapps.barcodescanner.BarcodeCallback;
import com.journeyapps.barcodescanner.BarcodeResult;
import com.journeyapps.barcodescanner.DecoratedBarcodeView;
import com.journeyapps.barcodescanner.DefaultDecoderFactory;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.app.mydukan.R;
import org.app.mydukan.fragments.BaseFragment;
import org.app.mydukan.growbizv2.purchaseV2.ContinuousScanActivity;
import org.app.mydukan.growbizv2.purchaseV2.PurchasePresenter;
import org.app.mydukan.growbizv2.purchaseV2.model.v1.Imei;
import org.app.mydukan.growbizv2.purchaseV2.model.v1.ImeiList;
import org.app.mydukan.growbizv2.purchaseV2.model.v1.ImeiProductItem;
import org.app.mydukan.growbizv2.purchaseV2.model.v1.ImeiProductList;
import org.app.mydukan.growbizv2.purchaseV2.model.v1.Product;
import org.app.mydukan.growbizv2.sales.AddSalesActivity;
import org.app.mydukan.models.business.Colors;
import org.app.mydukan.utils.AnalyticsUtils;
import org.app.mydukan.utils.DialogHelper;
import org.app.mydukan.utils.ImeiValidator;
import pub.devrel.easypermissions.AppSettingsDialog;
import pub.devrel.easypermissions.EasyPermissions;

public class ImeiScanFragment extends BaseFragment implements PurchasePresenter.ImeiCallback, EasyPermissions.PermissionCallbacks {

    private static final String TAG = ContinuousScanActivity.class.getSimpleName();
    /**
     * Set up in initViews, paused on every decoded result and in onPause, and resumed from
     * onResume, dialog callbacks and errors.
     */
    private DecoratedBarcodeView barcodeView;
    private BeepManager beepManager;

    /**
     * Shows the host cart size as "<n> IMEI Scanned.". The exit dialog also reuses this text.
     */
    AppCompatTextView scannedCountText;
    AppCompatTextView addManuallyButton;
    /**
     * finishLayout is in this fragment's layout, while cartLayout is looked up in the activity's
     * view tree and is hidden while the scanner is shown.
     */
    RelativeLayout finishLayout;
    RelativeLayout cartLayout;

    /**
     * Both toolbar views belong to the activity layout, not to this fragment's inflated view, so
     * they are found through getActivity().findViewById.
     */
    AppCompatTextView toolbarTitle;
    AppCompatImageView toolbarBack;

    /**
     * Created in onViewCreated with this fragment as the ImeiCallback, so lookup results arrive in
     * onImeiAdded or onImeiError.
     */
    PurchasePresenter presenter;
    /**
     * Replaced with a new request on every submitImei call.
     */
    ImeiList imeiRequest;


    ArrayList<String> scannedImeis = new ArrayList<>();

    /**
     * The same array is used for both the permission check and the permission request in
     * initViews.
     */
    String[] cameraPermissions = { Manifest.permission.CAMERA };

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Inflated without attaching, because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_growbizv2_purchase_scanner_layout, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {

        super.onViewCreated(view, savedInstanceState);
        // Created before initViews starts continuous decoding, because every accepted scan calls
        // presenter.submitImeis.
        presenter = new PurchasePresenter(getLifecycle(), getActivity(), this);
        initViews(view);

        // Must run after initViews, since the listeners are set on views that initViews assigns.
        setClickListeners();
    }

    @Override
    public void onStart() {
        super.onStart();
        toolbarTitle.setText("Add Sales");
        // For example, a host cart of 3 items shows "3 IMEI Scanned.". The count comes from the
        // activity's cart, not from this fragment.
        scannedCountText.setText(((AddSalesActivity)getActivity()).getCartItems().size()+" IMEI Scanned.");
    }

    /**
     * Binds views from both the fragment and the activity, configures the decoder and reads
     * scanner settings from the activity intent. It then registers the continuous callback, starts
     * the camera only if permission is held, and finally handles an IMEI passed in the arguments.
     */
    public void initViews(View view){
        // Back button
        toolbarBack = (AppCompatImageView) getActivity().findViewById(R.id.toolbar_back);
        // Title View
        toolbarTitle =  (AppCompatTextView) getActivity().findViewById(R.id.toolbar_title);
        barcodeView = (DecoratedBarcodeView) view.findViewById(R.id.barcode_scanner);
        scannedCountText = (AppCompatTextView) view.findViewById(R.id.totalItemAddedTv);
        addManuallyButton = (AppCompatTextView) view.findViewById(R.id.addManuallyBtn);
        finishLayout = (RelativeLayout) view.findViewById(R.id.finishLayout);
        cartLayout = (RelativeLayout) getActivity().findViewById(R.id.cartLayout);

        // The decoder factory is set before initializeFromIntent, so any settings carried by the
        // intent are applied on top of the defaults.
        barcodeView.getBarcodeView().setDecoderFactory(new DefaultDecoderFactory());
        barcodeView.initializeFromIntent(getActivity().getIntent());
        beepManager = new BeepManager(getActivity());

        // The callback fires for each decode until the view is paused. This is why barcodeResult
        // pauses first.
        barcodeView.decodeContinuous(barcodeCallback);

        toolbarTitle.setText("Add Sales");
        finishLayout.setVisibility(View.VISIBLE);
        cartLayout.setVisibility(View.GONE);

        // Check for Permission
        if( EasyPermissions.hasPermissions(requireActivity(), cameraPermissions) ) {
            // Without permission the camera is not resumed here; the request below is made
            // instead.
            barcodeView.resume();
        } else {
            // Request code 14 comes back through onRequestPermissionsResult, which hands the
            // result to EasyPermissions.
            EasyPermissions.requestPermissions(requireActivity(), requireActivity().getString(R.string.allowAppToAccessCameraAndStorage), 14, cameraPermissions);
        }
        // IMEI passed in the arguments: open the verify sheet for it directly
        if(getArguments()!=null && getArguments().getString("imei")!= null){
            // Decoding is paused so no scan result competes with the sheet that opens for the
            // passed IMEI.
            barcodeView.pause();
            String imeiNo = getArguments().getString("imei");
            Bundle imeiNumberBundle = new Bundle();
            // These are the same three keys and values that onImeiAdded uses when a lookup finds
            // no product.
            imeiNumberBundle.putString("fragmentType", "add");
            imeiNumberBundle.putString("imeiFrom", "new");
            imeiNumberBundle.putString("imeiNo", imeiNo);
            ImeiSalesSheet verifyUpdateBottomSheetFragment = new ImeiSalesSheet();
            verifyUpdateBottomSheetFragment.setArguments(imeiNumberBundle);
            verifyUpdateBottomSheetFragment.show(requireFragmentManager(), "verifyUpdateBottomSheetFragment");
        }
    }

    public void setClickListeners(){
        toolbarBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The current counter text is appended, for example "...You have 3 IMEI Scanned.".
                DialogHelper.showAlertWithFooter(getActivity(), "You are about to exit sales. You have " + scannedCountText.getText(), "Exit", "Keep Scanning", new DialogHelper.ClickCallback() {
                    @Override
                    public void onClick(int which) {
                        // Only index 0 finishes the host activity. Any other index does nothing
                        // here.
                        if(which == 0){
                            getActivity().finish();
                        }
                    }
                });
            }
        });

        addManuallyButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                // The scanner is replaced with back-stack entry, so Back returns here. onResume
                // then refreshes the count and resumes the camera.
                SellOutSelectModelFragment searchImeiFragment = new SellOutSelectModelFragment();
                getActivity().getSupportFragmentManager().beginTransaction()
                        .replace(R.id.add_sales_fragment_container,searchImeiFragment,"searchImeiFragment")
                        .addToBackStack((String) null)
                        .commit();
            }
        });

        // Review is handled entirely by the host activity.
        finishLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((AddSalesActivity)getActivity()).openReview();
            }
        });
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwards to EasyPermissions with the activity as the receiver of the granted or denied
        // callbacks.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, requireActivity());
    }

    @Override
    public void onResume() {
        super.onResume();
        toolbarTitle.setText("Add Sales");
        // Resumes the camera without checking permission, and refreshes the count, which may have
        // changed while another fragment or sheet was on top.
        barcodeView.resume();
        scannedCountText.setText(((AddSalesActivity)getActivity()).getCartItems().size()+" IMEI Scanned.");
    }

    @Override
    public void onPause() {
        super.onPause();
        // Releases the camera whenever the fragment leaves the foreground. onResume starts it
        // again.
        barcodeView.pause();
    }

    /**
     * Helpers called from the dialog callback, the decode callback and onImeiError.
     */
    public void pauseScanning() { barcodeView.pause();  }

    public void resumeScanning() { barcodeView.resume(); }

    // Decoding stays paused while the invalid-IMEI alert is up and resumes once it is closed, so
    // the same code is not read again.
    private final DialogHelper.ClickCallback resumeOnClose = new DialogHelper.ClickCallback() {
        @Override
        public void onClick(int index) { resumeScanning(); }
    };

    /**
     * Each result pauses decoding first. A duplicate shows an alert and resumes at once. A text
     * longer than 25 characters, or one that fails ImeiValidator, shows an alert and resumes only
     * when it closes. A valid IMEI beeps and is submitted, and decoding stays paused; onImeiError
     * resumes it, but nothing in onImeiAdded does.
     */
    private BarcodeCallback barcodeCallback = new BarcodeCallback() {
        @Override
        public void barcodeResult(BarcodeResult result) {
            if(result != null) {
                pauseScanning();
                AnalyticsUtils.logEvent("growbizv2_add_sales_imei_scanned");
                // reject duplicate and malformed IMEIs
                if(((AddSalesActivity)getActivity()).getScannedImeis().contains(result.getText())) {
                    DialogHelper.showAlert(getActivity(), result.getText() + " IMEI Already Added", "OK");
                    resumeScanning();
                } else if(result.getText().length() > 25) {
                        DialogHelper.showAlertWithCallback(getActivity(), " Invalid IMEI", "OK", resumeOnClose);
                } else if(ImeiValidator.isValid(result.getText().trim())) {
                        beepManager.playBeepSoundAndVibrate();
                        submitImei(result.getText());
                } else {
                    DialogHelper.showAlertWithCallback(getActivity(), " Invalid IMEI", "OK", resumeOnClose);
                }
            }
        }

        @Override
        public void possibleResultPoints(List<ResultPoint> resultPoints) { }
    };

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
       // Restarts the camera once the permission callback reports a grant.
       barcodeView.resume();
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        // Only a permanent denial opens the app settings dialog. Any other denial leaves the
        // camera paused with no message.
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            new AppSettingsDialog.Builder(requireActivity()).build().show();
        }
    }

    /**
     * Looks up the products matching the scanned IMEI.
     */
    private void submitImei(String imeiValue) {
        // One scan is one request: the single value is wrapped in a one-element list.
        imeiRequest = new ImeiList();
        List<String> imeis = new ArrayList<>();
        imeis.add(imeiValue);
        imeiRequest.setImeis(imeis);

        presenter.submitImeis(imeiRequest);
    }

    @Override
    public void onImeiError(String errorMsg) {

        // The presenter's errorMsg is not shown; a fixed message is shown instead. Resuming lets
        // the user scan again.
        DialogHelper.showAlert(requireActivity(), "search product for ime api failed. Please try again.", "OK" );
        resumeScanning();
    }

    /**
     * Only the first entry of getImeiProducts is read, since each request carries one IMEI. The
     * order of checks is: stock null or empty goes to the TAC branch, then more than one stock
     * product, then exactly one. For example, 0 stock and 3 TAC products open the picker with 3
     * models. 0 stock and no TAC products open a sheet for a new IMEI.
     */
    @Override
    public void onImeiAdded(ImeiProductList imeiLookup) {

        if(imeiLookup.getImeiProducts().get(0).getStockProducts() == null || imeiLookup.getImeiProducts().get(0).getStockProducts().size() == 0) {
            if(imeiLookup.getImeiProducts().get(0).getTacProducts() != null && imeiLookup.getImeiProducts().get(0).getTacProducts().size() > 0) {
                // Exactly one TAC product skips the picker. An empty TAC list is handled like a
                // missing one, so the IMEI is treated as new.
                if(imeiLookup.getImeiProducts().get(0).getTacProducts().size() > 1) {
                    // tac productDetails popup

                    List<Product> productList = new ArrayList<>();
                    // Each TAC item becomes a Product with a one-element Imei list holding the
                    // item's IMEI. The item's sell-in date is stored as the purchase date.
                    for(int i=0; i<imeiLookup.getImeiProducts().get(0).getTacProducts().size();i++) {
                        ImeiProductItem productData =  imeiLookup.getImeiProducts().get(0).getTacProducts().get(i);
                        Product tacProduct = new Product();
                        tacProduct.setBrandId(productData.getBrandId());
                        tacProduct.setBrandName(productData.getBrandName());
                        tacProduct.setCategoryId(productData.getCategoryId());
                        tacProduct.setCategoryName(productData.getCategoryName());
                        tacProduct.setProductId(productData.getProductId());
                        tacProduct.setProductImg(productData.getProductImg());
                        tacProduct.setPrimaryName(productData.getPrimaryName());
                        tacProduct.setSecondaryName(productData.getSecondaryName());
                        tacProduct.setUserPurchaseDate(productData.getSellInDate());
                        tacProduct.setUserSellPrice(productData.getUserSellPrice());
                        tacProduct.setUserPurchasePrice(productData.getUserPurchasePrice());
                        tacProduct.setPriceDop(productData.getPriceDop());
                        tacProduct.setPriceMop(productData.getPriceMop());
                        tacProduct.setPriceMrp(productData.getPriceMrp());
                        tacProduct.setColors(productData.getColors());
                        tacProduct.setCriteriaType(productData.getCriteriaType());

                        List<Imei> imeis = new ArrayList<>();
                        Imei imei = new Imei();

                        imei.setImei(productData.getImei());
                        imeis.add(imei);

                        tacProduct.setImeis(imeis);

                        productList.add(tacProduct);
                    }
                    Bundle selectModelBundle = new Bundle();
                    // ArrayList implements Serializable; the cast lets the List be passed to
                    // putSerializable.
                    selectModelBundle.putSerializable("productList", (Serializable) productList);
                    selectModelBundle.putString("productType", "tac");
                    // The scanned IMEI is passed separately from the per-product IMEIs.
                    selectModelBundle.putString("imei",imeiLookup.getImeiProducts().get(0).getImei());
                    SelectModelBottomSheet bottomSheetFragment = new SelectModelBottomSheet();
                    bottomSheetFragment.setArguments(selectModelBundle);
                    // The sheets built from the lookup use getFragmentManager(), while the argument path in
                    // initViews uses requireFragmentManager().
                    bottomSheetFragment.show(getFragmentManager(), "selectModelFragment");
                } else {
                    // single tac product
                    ImeiProductItem productDetails = imeiLookup.getImeiProducts().get(0).getTacProducts().get(0);
                    // Builds the business-model Imei, a different class from the v1 Imei used for
                    // the picker. It takes the IMEI from the lookup entry and the rest from the
                    // single TAC product.
                    org.app.mydukan.models.business.Imei imei = new org.app.mydukan.models.business.Imei();
                    imei.setImei(imeiLookup.getImeiProducts().get(0).getImei());
                    imei.setPrimaryName(productDetails.getPrimaryName());
                    imei.setSellOutDate(productDetails.getSelloutDate());
                    imei.setSellInDate(productDetails.getSellInDate());
                    if(productDetails.getColors()!=null) {
                        // Colors are copied field by field into new Colors objects. When the list
                        // is null, empty colour and hex strings are set instead.
                        List<Colors> modColor = new ArrayList<>();
                        for(int index=0; index<productDetails.getColors().size();index++){
                            Colors colors = new Colors();
                            colors.setColorCode(productDetails.getColors().get(index).getColorCode());
                            colors.setColorHex(productDetails.getColors().get(index).getColorHex());
                            colors.setColorId(productDetails.getColors().get(index).getColorId());
                            colors.setColorName(productDetails.getColors().get(index).getColorName());
                            modColor.add(colors);
                        }
                        imei.setColors(modColor);
                    } else {
                        imei.setImeiColor("");
                        imei.setColorHex("");
                    }
                    imei.setUserPurchasePrice(productDetails.getUserPurchasePrice());
                    imei.setUserSellPrice(productDetails.getUserSellPrice());
                    // Fixed to SELL_OUT here, whatever criteria type the product item carries.
                    imei.setCriteriaType("SELL_OUT");
                    imei.setCategoryId(productDetails.getCategoryId());
                    imei.setBrandId(productDetails.getBrandId());
                    imei.setBrandName(productDetails.getBrandName());
                    imei.setProductId(productDetails.getProductId());

                    Bundle imeiBundle = new Bundle();
                    imeiBundle.putString("fragmentType", "add");
                    // The source is marked "stock" even in the TAC branch. productType "tac" is
                    // what tells the sheet apart from the stock case.
                    imeiBundle.putString("imeiFrom", "stock");
                    imeiBundle.putString("productType", "tac");
                    imeiBundle.putParcelable("imeiObj", imei);

                    ImeiSalesSheet verifyUpdateBottomSheetFragment = new ImeiSalesSheet();
                    verifyUpdateBottomSheetFragment.setArguments(imeiBundle);
                    verifyUpdateBottomSheetFragment.show(getFragmentManager(), "verifyUpdateBottomSheetFragment");
                }
            } else {
                // no matching product: add the scanned IMEI as a new one
                Bundle imeiNumberBundle = new Bundle();
                imeiNumberBundle.putString("fragmentType", "add");
                imeiNumberBundle.putString("imeiFrom", "new");
                imeiNumberBundle.putString("imeiNo", imeiLookup.getImeiProducts().get(0).getImei());
                ImeiSalesSheet verifyUpdateBottomSheetFragment = new ImeiSalesSheet();
                verifyUpdateBottomSheetFragment.setArguments(imeiNumberBundle);
                verifyUpdateBottomSheetFragment.show(getFragmentManager(), "verifyUpdateBottomSheetFragment");
            }
        } else if ( imeiLookup.getImeiProducts().get(0).getStockProducts() != null &&  imeiLookup.getImeiProducts().get(0).getStockProducts().size() > 1) {
            // several stock products: let the user pick a model
            List<Product> productList = new ArrayList<>();
            // Same field mapping as the TAC picker, with productType "stock".
            for(int i=0; i<imeiLookup.getImeiProducts().get(0).getStockProducts().size();i++) {
                ImeiProductItem productData =  imeiLookup.getImeiProducts().get(0).getStockProducts().get(i);
                Product tacProduct = new Product();
                tacProduct.setBrandId(productData.getBrandId());
                tacProduct.setBrandName(productData.getBrandName());
                tacProduct.setCategoryId(productData.getCategoryId());
                tacProduct.setCategoryName(productData.getCategoryName());
                tacProduct.setProductId(productData.getProductId());
                tacProduct.setProductImg(productData.getProductImg());
                tacProduct.setPrimaryName(productData.getPrimaryName());
                tacProduct.setSecondaryName(productData.getSecondaryName());
                tacProduct.setUserPurchaseDate(productData.getSellInDate());
                tacProduct.setUserSellPrice(productData.getUserSellPrice());
                tacProduct.setUserPurchasePrice(productData.getUserPurchasePrice());
                tacProduct.setPriceDop(productData.getPriceDop());
                tacProduct.setPriceMop(productData.getPriceMop());
                tacProduct.setPriceMrp(productData.getPriceMrp());
                tacProduct.setColors(productData.getColors());
                tacProduct.setCriteriaType(productData.getCriteriaType());

                List<Imei> imeis = new ArrayList<>();
                Imei imei = new Imei();
                imei.setImei(productData.getImei());
                imeis.add(imei);

                tacProduct.setImeis(imeis);

                productList.add(tacProduct);
            }
            Bundle selectModelBundle = new Bundle();
            selectModelBundle.putSerializable("productList", (Serializable) productList);
            selectModelBundle.putString("productType", "stock");
            selectModelBundle.putString("imei",imeiLookup.getImeiProducts().get(0).getImei());
            SelectModelBottomSheet bottomSheetFragment = new SelectModelBottomSheet();
            bottomSheetFragment.setArguments(selectModelBundle);
            bottomSheetFragment.show(getFragmentManager(), "selectModelFragment");
        } else {
            // single product from stock
            ImeiProductItem productDetails = imeiLookup.getImeiProducts().get(0).getStockProducts().get(0);
            org.app.mydukan.models.business.Imei imei = new org.app.mydukan.models.business.Imei();
            imei.setImei(imeiLookup.getImeiProducts().get(0).getImei());
            imei.setPrimaryName(productDetails.getPrimaryName());
            imei.setSellOutDate(productDetails.getSelloutDate());
            imei.setSellInDate(productDetails.getSellInDate());

            // Same colour handling as the single-TAC branch.
            if(productDetails.getColors()!=null) {
                List<Colors> modColor = new ArrayList<>();
                for(int index=0; index<productDetails.getColors().size();index++){
                    Colors colors = new Colors();
                    colors.setColorCode(productDetails.getColors().get(index).getColorCode());
                    colors.setColorHex(productDetails.getColors().get(index).getColorHex());
                    colors.setColorId(productDetails.getColors().get(index).getColorId());
                    colors.setColorName(productDetails.getColors().get(index).getColorName());
                    modColor.add(colors);
                }
                imei.setColors(modColor);
            } else {
                imei.setImeiColor("");
                imei.setColorHex("");
            }

            imei.setUserPurchasePrice(productDetails.getUserPurchasePrice());
            imei.setUserSellPrice(productDetails.getUserSellPrice());
            imei.setCriteriaType("SELL_OUT");
            imei.setCategoryId(productDetails.getCategoryId());
            imei.setBrandId(productDetails.getBrandId());
            imei.setBrandName(productDetails.getBrandName());
            imei.setProductId(productDetails.getProductId());

            Bundle imeiBundle = new Bundle();
            imeiBundle.putString("fragmentType", "add");
            imeiBundle.putString("imeiFrom", "stock");
            // Both productType and imeiFrom are "stock" here, unlike the single-TAC case.
            imeiBundle.putString("productType", "stock");
            imeiBundle.putParcelable("imeiObj", imei);

            ImeiSalesSheet verifyUpdateBottomSheetFragment = new ImeiSalesSheet();
            verifyUpdateBottomSheetFragment.setArguments(imeiBundle);
            verifyUpdateBottomSheetFragment.show(getFragmentManager(), "verifyUpdateBottomSheetFragment");
        }
    }
}

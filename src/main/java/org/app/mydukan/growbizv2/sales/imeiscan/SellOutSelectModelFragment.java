/*
 * Lets the user type an IMEI for a sale, checks it locally, sends it to PurchasePresenter for
 * lookup and, from the lookup result, opens the next sheet. The find-in-stock button validates the
 * text against the IMEIs the host AddSalesActivity already holds, then submitImei wraps it in an
 * ImeiList; the presenter answers through onImeiAdded or onImeiError because this fragment is its
 * callback. onImeiAdded inspects the first lookup entry and chooses between the
 * SelectModelBottomSheet picker, a prefilled ImeiSalesSheet and a blank new-IMEI ImeiSalesSheet.
 * The toolbar title and cart layout belong to the host activity and are reset on every start and
 * resume.
 */
package org.app.mydukan.growbizv2.sales.imeiscan;

import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.style.UnderlineSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.app.mydukan.R;
import org.app.mydukan.fragments.BaseFragment;
import org.app.mydukan.growbiz.stocks.SelectBrandsActivity;
import org.app.mydukan.growbizv2.purchaseV2.PurchasePresenter;
import org.app.mydukan.growbizv2.purchaseV2.model.v1.ImeiList;
import org.app.mydukan.growbizv2.purchaseV2.model.v1.ImeiProductItem;
import org.app.mydukan.growbizv2.purchaseV2.model.v1.ImeiProductList;
import org.app.mydukan.growbizv2.purchaseV2.model.v1.Imei;
import org.app.mydukan.growbizv2.purchaseV2.model.v1.Product;
import org.app.mydukan.growbizv2.sales.AddSalesActivity;
import org.app.mydukan.models.business.Colors;
import org.app.mydukan.utils.AnalyticsUtils;
import org.app.mydukan.utils.DialogHelper;
import org.app.mydukan.utils.ImeiValidator;

public class SellOutSelectModelFragment extends BaseFragment implements PurchasePresenter.ImeiCallback {


    AppCompatTextView toolbarTitle;
    RelativeLayout cartLayout;
    AppCompatTextView cannotFindText;
    AppCompatTextView clickHereText;
    AppCompatButton addSalesButton;
    /**
     * Created in onViewCreated with the fragment's lifecycle and this fragment as the ImeiCallback
     * that receives lookup results.
     */
    PurchasePresenter purchasePresenter;
    /**
     * Rebuilt on every submission, so it only ever holds the most recent single-IMEI request.
     */
    ImeiList imeiLookupRequest;
    AppCompatEditText imeiEditText;
    RelativeLayout scanHolder;
    AppCompatImageView scanImeiImage;
    AppCompatImageView toolbarBackImage;


    private com.google.zxing.integration.android.IntentIntegrator barcodeScanner;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_sellout_select_model_screen, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The presenter is built before setupListeners, because the find-in-stock click calls
        // submitImei, which uses it.
        purchasePresenter = new PurchasePresenter(getLifecycle(), requireActivity(), this);
        barcodeScanner = new com.google.zxing.integration.android.IntentIntegrator(requireActivity());
        setupViews(view);
        setupListeners();
    }

    private void setupViews(View view) {

        // Toolbar views belong to the hosting activity
        toolbarTitle = requireActivity().findViewById(R.id.toolbar_title);
        cartLayout = requireActivity().findViewById(R.id.cartLayout);

        // The same title and cart visibility are set again in onStart and onResume, since these
        // views are shared with the host activity.
        toolbarTitle.setText("Add Sales");
        addSalesButton = view.findViewById(R.id.findInMyStock);
        cannotFindText = view.findViewById(R.id.cannotFindModel);
        clickHereText = view.findViewById(R.id.clickHereToAdd);
        imeiEditText = view.findViewById(R.id.txtScanImei);
        scanHolder = view.findViewById(R.id.scanHolder);
        scanImeiImage = view.findViewById(R.id.scanImeiImg);
        toolbarBackImage = requireActivity().findViewById(R.id.toolbar_back);
        // The underline span runs from 0 to the string's length, so it covers the whole "Click
        // here." text.
        SpannableString spannableString = new SpannableString("Click here.");
        spannableString.setSpan(new UnderlineSpan(), 0, spannableString.length(), 0);
        clickHereText.setText(spannableString);
        cartLayout.setVisibility(View.VISIBLE);
    }

    private void setupListeners() {
        // Opens the brand selection screen for adding a sale manually
        clickHereText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AnalyticsUtils.logEvent("old_sell_out_click");
                Intent intent = new Intent(requireActivity(), SelectBrandsActivity.class);
                intent.putExtra("isSellinActivity", false);
                startActivity(intent);
                requireActivity().overridePendingTransition(R.anim.left_out, R.anim.right_enter);
            }
        });

        toolbarBackImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getParentFragmentManager().popBackStack();
            }
        });

        addSalesButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checks run in this order: empty input, duplicate against the activity's scanned
                // list, length of at most 25, then ImeiValidator. Each failure shows an alert and
                // stops before any lookup is sent.
                String imeiInput = imeiEditText.getText().toString().trim();
                if (imeiInput.isEmpty()) {
                    DialogHelper.showAlert(requireActivity(), "Please enter IMEI.", "OK");
                } else {
                    // The host must be AddSalesActivity; any other activity makes this cast throw
                    // ClassCastException.
                    AddSalesActivity activity = (AddSalesActivity) requireActivity();
                    List<String> scannedImeis = activity.getScannedImeis();

                    // The comparison uses the trimmed text, so an IMEI typed with surrounding
                    // spaces still matches the stored entry.
                    if (scannedImeis.contains(imeiInput)) {
                        DialogHelper.showAlert(requireActivity(), "IMEI already added", "OK");
                        return;
                    }

                    // The length limit and the validator read the raw field text, while the
                    // duplicate check and the submitted value use the trimmed text. For example, a
                    // 15-digit IMEI followed by 11 spaces is 26 characters long and takes the
                    // "Invalid IMEI" path.
                    if (imeiEditText.getText().length() <= 25) {
                        if (ImeiValidator.isValid(imeiEditText.getText().toString())) {
                            submitImei(imeiInput);
                            // The field is cleared once the IMEI has been handed to the presenter,
                            // so the next one can be typed.
                            imeiEditText.setText("");
                        } else {
                            DialogHelper.showAlert(requireActivity(), "Invalid IMEI", "Ok");
                        }
                    } else {
                        DialogHelper.showAlert(requireActivity(), "Invalid IMEI", "Ok");

                    }
                }
            }
        });

        // Tapping the scan icon or its holder pops the parent back stack instead of starting a
        // scan from this fragment.
        scanImeiImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getParentFragmentManager().popBackStack();
            }
        });

        scanHolder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getParentFragmentManager().popBackStack();
            }
        });


    }

    @Override
    public void onResume() {
        super.onResume();
        // Restores the host activity's toolbar state each time this fragment returns to the
        // foreground.
        cartLayout.setVisibility(View.VISIBLE);
        toolbarTitle.setText("Add Sales");
    }

    @Override
    public void onStart() {
        super.onStart();

        cartLayout.setVisibility(View.VISIBLE);
        toolbarTitle.setText("Add Sales");
    }

    private void submitImei(String imei) {
        // A one-element list is sent, so the lookup result is read from its first entry in
        // onImeiAdded.
        imeiLookupRequest = new ImeiList();
        List<String> imeis = new ArrayList<>();
        imeis.add(imei);
        imeiLookupRequest.setImeis(imeis);
        purchasePresenter.submitImeis(imeiLookupRequest);
    }

    /**
     * Only the first lookup entry is read, so an empty getImeiProducts list makes get(0) throw.
     * Direct products take precedence over alternative products. Traced: no direct products and 3
     * alternatives opens the picker with "tac"; no direct products and 1 alternative opens a
     * prefilled sheet with "tac"; 1 direct product opens a prefilled sheet with "stock"; 2 or more
     * direct products open the picker with "stock"; both lists null or empty open the new-IMEI
     * sheet.
     */
    @Override
    public void onImeiAdded(ImeiProductList imeiProductList) {
        //if products in IMEI PRODUCT ITEM IS NULL
        if (imeiProductList.getImeiProducts().get(0).getProducts() == null || imeiProductList.getImeiProducts().get(0).getProducts().size() == 0) {

            // With no direct products, a non-empty alternative list decides between the picker and
            // the direct sheet. A null or empty list means the IMEI is treated as new.
            if (imeiProductList.getImeiProducts().get(0).getAlternativeProducts() != null && !imeiProductList.getImeiProducts().get(0).getAlternativeProducts().isEmpty()) {
                //if multiple products in AlternateProduct Item
                if (imeiProductList.getImeiProducts().get(0).getAlternativeProducts() != null && imeiProductList.getImeiProducts().get(0).getAlternativeProducts().size() > 1) {
                    // Each alternative becomes a purchase-model Product holding a one-element IMEI
                    // list with that item's own IMEI, which SelectModelBottomSheet later reads
                    // back at index 0.
                    List<Product> productList = new ArrayList<>();
                    for (int i = 0; i < imeiProductList.getImeiProducts().get(0).getAlternativeProducts().size(); i++) {
                        ImeiProductItem imeiProductItem = imeiProductList.getImeiProducts().get(0).getAlternativeProducts().get(i);
                        Product product = new Product();
                        product.setBrandId(imeiProductItem.getBrandId());
                        product.setBrandName(imeiProductItem.getBrandName());
                        product.setCategoryId(imeiProductItem.getCategoryId());
                        product.setCategoryName(imeiProductItem.getCategoryName());
                        product.setProductId(imeiProductItem.getProductId());
                        product.setProductImg(imeiProductItem.getProductImg());
                        product.setPrimaryName(imeiProductItem.getPrimaryName());
                        product.setSecondaryName(imeiProductItem.getSecondaryName());
                        // The item's sell-in date is stored as the product's user purchase date,
                        // and SelectModelBottomSheet maps it back to the Imei's sell-in date.
                        product.setUserPurchaseDate(imeiProductItem.getSellInDate());
                        product.setUserSellPrice(imeiProductItem.getUserSellPrice());
                        product.setUserPurchasePrice(imeiProductItem.getUserPurchasePrice());
                        product.setPriceDop(imeiProductItem.getPriceDop());
                        product.setPriceMop(imeiProductItem.getPriceMop());
                        product.setPriceMrp(imeiProductItem.getPriceMrp());
                        product.setColors(imeiProductItem.getColors());
                        product.setCriteriaType(imeiProductItem.getCriteriaType());
                        List<Imei> imeiList = new ArrayList<>();
                        Imei imei = new Imei();
                        imei.setImei(imeiProductItem.getImei());
                        imeiList.add(imei);
                        product.setImeis(imeiList);
                        productList.add(product);
                    }

                    Bundle bundle = new Bundle();
                    // The cast relies on ArrayList implementing Serializable, and the picker casts
                    // it back to a List of Product.
                    bundle.putSerializable("productList", (Serializable) productList);
                    // "tac" marks products that came from the alternative list; the picker
                    // forwards this value unchanged to ImeiSalesSheet.
                    bundle.putString("productType", "tac");
                    // The IMEI comes from the lookup entry, because the input field was already
                    // cleared after submission.
                    bundle.putString("imei", imeiProductList.getImeiProducts().get(0).getImei());

                    SelectModelBottomSheet selectModelBottomSheet = new SelectModelBottomSheet();
                    selectModelBottomSheet.setArguments(bundle);
                    selectModelBottomSheet.show(getParentFragmentManager(), "selectModelFragment");

                } else {
                    // This Imei is the Parcelable business model that ImeiSalesSheet receives, not
                    // the purchase-model Imei used inside Product lists.
                    final org.app.mydukan.models.business.Imei imei = new org.app.mydukan.models.business.Imei();
                    // Exactly one alternative product matched, so it is read from index 0.
                    ImeiProductItem imeiProductItem = imeiProductList.getImeiProducts().get(0).getAlternativeProducts().get(0);
                    // The IMEI comes from the top-level lookup entry here, whereas the picker path
                    // uses each item's own IMEI.
                    imei.setImei(imeiProductList.getImeiProducts().get(0).getImei());
                    imei.setPrimaryName(imeiProductItem.getPrimaryName());
                    imei.setSellOutDate(imeiProductItem.getSelloutDate());
                    imei.setSellInDate(imeiProductItem.getSellInDate());
                    // Colours are copied into business-model Colors objects; a null colour list
                    // gets empty colour name and hex strings instead.
                    if (imeiProductItem.getColors() != null) {
                        List<Colors> colors = new ArrayList<>();
                        for (int i = 0; i < imeiProductItem.getColors().size(); i++) {
                            final Colors color = new Colors();
                            color.setColorCode(imeiProductItem.getColors().get(i).getColorCode());
                            color.setColorHex(imeiProductItem.getColors().get(i).getColorHex());
                            color.setColorId(imeiProductItem.getColors().get(i).getColorId());
                            color.setColorName(imeiProductItem.getColors().get(i).getColorName());
                            colors.add(color);
                        }
                        imei.setColors(colors);
                    } else {
                        imei.setImeiColor("");
                        imei.setColorHex("");
                    }


                    imei.setUserPurchasePrice(imeiProductItem.getUserPurchasePrice());
                    imei.setUserSellPrice(imeiProductItem.getUserSellPrice());
                    // The criteria type is fixed to SELL_OUT rather than taken from the item,
                    // matching what SelectModelBottomSheet sets for a picked product.
                    imei.setCriteriaType("SELL_OUT");
                    imei.setCategoryId(imeiProductItem.getCategoryId());
                    imei.setBrandId(imeiProductItem.getBrandId());
                    imei.setBrandName(imeiProductItem.getBrandName());
                    imei.setProductId(imeiProductItem.getProductId());

                    Bundle bundle = new Bundle();
                    bundle.putString("fragmentType", "add");
                    bundle.putString("imeiFrom", "stock");
                    bundle.putString("productType", "tac");
                    bundle.putParcelable("imeiObj", imei);
                    final ImeiSalesSheet sellinAddBottomSheet = new ImeiSalesSheet();
                    sellinAddBottomSheet.setArguments(bundle);
                    sellinAddBottomSheet.show(getParentFragmentManager(), "verifyUpdateBottomSheetFragment");


                }

                //if no products are there in  Alternate Product Item also
            } else {

                // Neither list had a match, so the sheet gets only the IMEI number with "imeiFrom"
                // set to "new", the same bundle the picker's add-new button builds.
                Bundle bundle = new Bundle();
                bundle.putString("fragmentType", "add");
                bundle.putString("imeiFrom", "new");
                bundle.putString("imeiNo", imeiProductList.getImeiProducts().get(0).getImei());
                final ImeiSalesSheet sellinAddBottomSheet = new ImeiSalesSheet();
                sellinAddBottomSheet.setArguments(bundle);
                sellinAddBottomSheet.show(getParentFragmentManager(), "verifyUpdateBottomSheetFragment");
            }


        } else {
            //if multiple products are in imeiProduct Item
            if (imeiProductList.getImeiProducts().get(0).getProducts() != null && imeiProductList.getImeiProducts().get(0).getProducts().size() > 1) {
                // The same conversion as the alternative path; only the productType string passed
                // to the picker differs.
                List<Product> productList = new ArrayList<>();
                for (int i = 0; i < imeiProductList.getImeiProducts().get(0).getProducts().size(); i++) {
                    ImeiProductItem imeiProductItem = imeiProductList.getImeiProducts().get(0).getProducts().get(i);
                    Product product = new Product();
                    product.setBrandId(imeiProductItem.getBrandId());
                    product.setBrandName(imeiProductItem.getBrandName());
                    product.setCategoryId(imeiProductItem.getCategoryId());
                    product.setCategoryName(imeiProductItem.getCategoryName());
                    product.setProductId(imeiProductItem.getProductId());
                    product.setProductImg(imeiProductItem.getProductImg());
                    product.setPrimaryName(imeiProductItem.getPrimaryName());
                    product.setSecondaryName(imeiProductItem.getSecondaryName());
                    product.setUserPurchaseDate(imeiProductItem.getSellInDate());
                    product.setUserSellPrice(imeiProductItem.getUserSellPrice());
                    product.setUserPurchasePrice(imeiProductItem.getUserPurchasePrice());
                    product.setPriceDop(imeiProductItem.getPriceDop());
                    product.setPriceMop(imeiProductItem.getPriceMop());
                    product.setPriceMrp(imeiProductItem.getPriceMrp());
                    product.setColors(imeiProductItem.getColors());
                    product.setCriteriaType(imeiProductItem.getCriteriaType());
                    List<Imei> imeiList = new ArrayList<>();
                    Imei imei = new Imei();
                    imei.setImei(imeiProductItem.getImei());
                    imeiList.add(imei);
                    product.setImeis(imeiList);
                    productList.add(product);
                }

                Bundle bundle = new Bundle();
                bundle.putSerializable("productList", (Serializable) productList);
                // "stock" marks products that matched directly, as opposed to "tac" for
                // alternatives.
                bundle.putString("productType", "stock");
                bundle.putString("imei", imeiProductList.getImeiProducts().get(0).getImei());

                SelectModelBottomSheet selectModelBottomSheet = new SelectModelBottomSheet();
                selectModelBottomSheet.setArguments(bundle);
                selectModelBottomSheet.show(getParentFragmentManager(), "selectModelFragment");

            } else {
                // This branch is reached only with a non-null, non-empty list of at most one
                // element, because a null or empty list took the outer branch, so index 0 is the
                // single match.
                final ImeiProductItem imeiProductItem = imeiProductList.getImeiProducts().get(0).getProducts().get(0);
                final org.app.mydukan.models.business.Imei imei = new org.app.mydukan.models.business.Imei();
                imei.setImei(imeiProductList.getImeiProducts().get(0).getImei());
                imei.setPrimaryName(imeiProductItem.getPrimaryName());
                imei.setSellOutDate(imeiProductItem.getSelloutDate());
                imei.setSellInDate(imeiProductItem.getSellInDate());
                if (imeiProductItem.getColors() != null) {
                    List<Colors> colors = new ArrayList<>();
                    for (int i = 0; i < imeiProductItem.getColors().size(); i++) {
                        final Colors color = new Colors();
                        color.setColorCode(imeiProductItem.getColors().get(i).getColorCode());
                        color.setColorHex(imeiProductItem.getColors().get(i).getColorHex());
                        color.setColorId(imeiProductItem.getColors().get(i).getColorId());
                        color.setColorName(imeiProductItem.getColors().get(i).getColorName());
                        colors.add(color);
                    }
                    imei.setColors(colors);
                } else {
                    imei.setImeiColor("");
                    imei.setColorHex("");
                }


                imei.setUserPurchasePrice(imeiProductItem.getUserPurchasePrice());
                imei.setUserSellPrice(imeiProductItem.getUserSellPrice());
                imei.setCriteriaType("SELL_OUT");
                imei.setCategoryId(imeiProductItem.getCategoryId());
                imei.setBrandId(imeiProductItem.getBrandId());
                imei.setBrandName(imeiProductItem.getBrandName());
                imei.setProductId(imeiProductItem.getProductId());

                Bundle bundle = new Bundle();
                bundle.putString("fragmentType", "add");
                bundle.putString("imeiFrom", "stock");
                // The direct single match is tagged "stock", while the single-alternative path
                // passes "tac" with an otherwise identical bundle.
                bundle.putString("productType", "stock");
                bundle.putParcelable("imeiObj", imei);
                final ImeiSalesSheet sellinAddBottomSheet = new ImeiSalesSheet();
                sellinAddBottomSheet.setArguments(bundle);
                sellinAddBottomSheet.show(getParentFragmentManager(), "verifyUpdateBottomSheetFragment");
            }
        }
    }

    @Override
    public void onImeiError(String error) {
        // The presenter's error text is not shown; the user always sees the same generic retry
        // message, and the input field has already been cleared.
        DialogHelper.showAlert(requireActivity(), "Something went wrong. Please try again.", "OK");

    }
}

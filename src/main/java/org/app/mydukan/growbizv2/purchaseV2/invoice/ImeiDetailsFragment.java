/*
 * Presents a bottom-sheet form that collects a device's purchase details (model, brand, colour,
 * price and date, plus the IMEI in update mode) and passes them to the purchase held by
 * PurchaseActivity. In add mode, the form opens on a model search dialog unless the arguments say
 * product data is already present. A model that search cannot find can be created through a brand
 * dialog and then a colour picker; the result replaces the form's product. Presenters answer
 * through the listener methods, which refill the shared lists searchResults, brandList, allColors
 * and availableColors that the adapters display. Each button checks the fields in a fixed order,
 * copies them into Product and Imei objects, hands the product to PurchaseActivity and then
 * switches to the scan or review screen.
 */
package org.app.mydukan.growbizv2.purchaseV2.invoice;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.Editable;
import android.text.SpannableString;
import android.text.TextWatcher;
import android.text.style.UnderlineSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.widget.DatePicker;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.app.mydukan.R;
import org.app.mydukan.growbiz.stocks.ColorAdapter;
import org.app.mydukan.growbizv2.purchaseV2.AddNewProductModelPresenter;
import org.app.mydukan.growbizv2.purchaseV2.BrandListPresenter;
import org.app.mydukan.growbizv2.purchaseV2.ColorListPresenter;
import org.app.mydukan.growbizv2.purchaseV2.PurchaseActivity;
import org.app.mydukan.growbizv2.purchaseV2.PurchasePresenter;
import org.app.mydukan.growbizv2.purchaseV2.adapters.ColorRemoveAdapter;
import org.app.mydukan.growbizv2.purchaseV2.adapters.ColorSelectAdapter;
import org.app.mydukan.growbizv2.purchaseV2.adapters.ProductSearchAdapter;
import org.app.mydukan.growbizv2.purchaseV2.adapters.SearchModelAdapter;
import org.app.mydukan.growbizv2.purchaseV2.model.v1.AddNewProductModelRequest;
import org.app.mydukan.growbizv2.purchaseV2.model.v1.AddNewProductModelResponseV1;
import org.app.mydukan.growbizv2.purchaseV2.model.v1.BrandItem;
import org.app.mydukan.growbizv2.purchaseV2.model.v1.Color;
import org.app.mydukan.growbizv2.purchaseV2.model.v1.ColorListResponse;
import org.app.mydukan.growbizv2.purchaseV2.model.v1.Imei;
import org.app.mydukan.growbizv2.purchaseV2.model.v1.Product;
import org.app.mydukan.growbizv2.purchaseV2.model.v1.SearchProductResponseV1;
import org.app.mydukan.models.business.Colors;
import org.app.mydukan.utils.DateFormats;
import org.app.mydukan.utils.DialogHelper;

/**
 * The fragment passes itself as the callback to every presenter and adapter it creates. The fields
 * below are the state those callbacks read and rewrite between dialogs.
 */
public class ImeiDetailsFragment extends BottomSheetDialogFragment implements ColorAdapter.ColorSelectListener, AddNewProductModelPresenter.AddModelView, BrandListPresenter.BrandListView
        , ColorListPresenter.ColorListView, PurchasePresenter.SearchListener, SearchModelAdapter.SearchModelListener,
        ColorSelectAdapter.ColorSelectListener, ColorRemoveAdapter.ColorRemoveListener, ProductSearchAdapter.ProductSearchListener {

    AppCompatEditText imeiEditText, modelEditText, priceEditText, sellInDateEditText, purchaseDateEditText;
    AppCompatTextView noteTextView, statusTextView, colorTextView, brandTextView, totalQtyTextView;
    AppCompatButton finishButton, addMoreButton, updateButton, scanImeiButton;
    RelativeLayout imeiLayout;
    /**
     * Holds the colour chips for the current product, as Colors objects copied from the product's
     * Color list. A non-empty list makes every save path require and store exactly one selected
     * colour.
     */
    List<Colors> availableColors = new ArrayList<>();
    /**
     * The chip the user picked, by default the first entry of availableColors. It is null when the
     * current product has no colours.
     */
    Colors selectedColor = null;
    RecyclerView colorRecyclerView;
    AddNewProductModelPresenter addModelPresenter;
    ColorAdapter colorChipAdapter;
    /**
     * The product being edited. It is read from the arguments, replaced by onProductClick or
     * onAddProductSuccess, and changed in place by the save buttons before it is handed to
     * PurchaseActivity.
     */
    Product product;
    /**
     * Only the exact value "update" selects edit mode; any other value, including an empty string,
     * is treated as adding.
     */
    String fragmentType;
    /**
     * Stays false in update mode because only the add branch of bindViews and onStart read the
     * "productData" argument.
     */
    boolean hasProductData = false;
    /**
     * Both positions keep -1 unless fragmentType is "update". The update button indexes
     * product.getImeis() and PurchaseActivity with them.
     */
    int updateProductPos = -1;
    /**
     * Backs modelSearchAdapter. It is filled with trending products when the search dialog opens
     * and replaced by each search response.
     */
    List<Product> searchResults = new ArrayList<>();
    int updateImeiPos = -1;
    ColorListPresenter colorListPresenter;
    PurchasePresenter purchasePresenter;

    Dialog searchModelDialog, newModelDialog, colorPickerDialog;
    RecyclerView allColorsRecyclerView, selectedColorsRecyclerView, brandRecyclerView;
    SearchModelAdapter brandAdapter;
    BrandListPresenter brandListPresenter;
    AppCompatEditText brandEditText, newModelEditText, searchModelEditText;
    ColorSelectAdapter allColorsAdapter;
    ColorRemoveAdapter selectedColorsAdapter;
    List<BrandItem> brandList = new ArrayList<>();
    /**
     * Collects the brand, model and colours for a model the user is creating. It is reset when the
     * new-model dialog opens and on each brand search keystroke.
     */
    Product newProduct;
    /**
     * Colours chosen in the picker for the new model. Entries are appended on each tap, so the
     * same colour can appear more than once.
     */
    List<Color> selectedColors = new ArrayList<>();
    /**
     * The colour catalogue shown in the picker. It is seeded from PurchaseActivity.getColors() and
     * extended page by page through onColorsLoaded.
     */
    List<Color> allColors = new ArrayList<>();
    /**
     * colorsLoading blocks a second page request while one is in flight. colorPage names the next
     * page to ask for and starts at 1.
     */
    boolean colorsLoading = false;
    int colorPage = 1;
    ProgressBar colorProgressBar, searchProgressBar;
    RelativeLayout addNewModelLayout;
    ProductSearchAdapter modelSearchAdapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Only inflates the layout. All lookups and wiring wait for onViewCreated, which runs once
        // this view exists.
        View v = inflater.inflate(R.layout.fragment_growbiz_v2_purchase_update_imei_details_layout, container, false);
        return v;
    }

    /**
     * Holds today's date, captured in bindViews. month is stored 1-based (January is 1) because it
     * comes from Calendar.MONTH + 1.
     */
    Calendar calendar;

    int year, month, day;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // BottomSheetBehavior.setPeekHeight takes pixels, so 400 is a raw pixel height, not dp.
        int peekHeight = 400;
        setupBottomSheet(view, peekHeight);

        colorListPresenter = new ColorListPresenter(getLifecycle(), getActivity(), this);
        addModelPresenter = new AddNewProductModelPresenter(getLifecycle(), getActivity(), this);
        brandListPresenter = new BrandListPresenter(getLifecycle(), getActivity(), this);
        // The fragment must be created with arguments that include "fragmentType". A missing
        // bundle or key makes the equals calls below throw.
        fragmentType = getArguments().getString("fragmentType");
        purchasePresenter = new PurchasePresenter(getLifecycle(), getActivity(), this);
        // In add mode without product data this can be null until the user picks or creates a
        // model.
        product = (Product) getArguments().getSerializable("productObj");
        Log.i("onup", new Gson().toJson(product));
        // The update positions are read only in this mode. Add mode leaves them at -1.
        if (fragmentType.equals("update")) {
            updateImeiPos = getArguments().getInt("updateImeiPos");
            updateProductPos = getArguments().getInt("updateProductPos");
        }

        // The cast requires the host activity to be PurchaseActivity. The same cast appears in
        // every call into the activity below.
        allColors.addAll(((PurchaseActivity) getActivity()).getColors());

        // This order matters: bindViews reads fragmentType, product and the update positions, so
        // they must be set first. setupColorList needs colorRecyclerView bound and hasProductData
        // set by bindViews.
        bindViews(view);

        setupColorList();
        setupClickListeners();
    }

    private void setupBottomSheet(View view, final int peekHeight) {
        // The listener is never removed, so every layout pass forces the sheet back to expanded
        // and reapplies the peek height.
        view.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                BottomSheetDialog d = (BottomSheetDialog) getDialog();                    //Get the dialog
                // design_bottom_sheet is the Material library's container id inside
                // BottomSheetDialog. The cast to BottomSheetDialog holds because this fragment's
                // dialog comes from BottomSheetDialogFragment.
                BottomSheetBehavior behavior = BottomSheetBehavior.from((FrameLayout) d.findViewById(R.id.design_bottom_sheet));
                behavior.setState(BottomSheetBehavior.STATE_EXPANDED); // Force Expand
                behavior.setPeekHeight(peekHeight);
            }
        });
    }

    /**
     * Binds the views and then fills them according to the mode. Update mode loads the IMEI at
     * updateImeiPos; add mode loads the argument product only when "productData" is true.
     */
    private void bindViews(View view) {
        imeiEditText = view.findViewById(R.id.imeiEv);
        noteTextView = view.findViewById(R.id.noteTv);
        finishButton = view.findViewById(R.id.finishBtn);
        addMoreButton = view.findViewById(R.id.addMoreBtn);
        modelEditText = view.findViewById(R.id.searchModel);
        priceEditText = view.findViewById(R.id.purchasePrice);
        // purchaseDateEditText and sellInDateEditText below both look up R.id.datePicker, so they
        // refer to one view. A date written through either field is what every save path reads
        // back as the purchase date.
        purchaseDateEditText = view.findViewById(R.id.datePicker);
        colorRecyclerView = view.findViewById(R.id.colorRecyclerview);
        sellInDateEditText = view.findViewById(R.id.datePicker);
        updateButton = view.findViewById(R.id.updateBtn);
        colorTextView = view.findViewById(R.id.colorTvS);
        statusTextView = view.findViewById(R.id.notifyProductStatusTv);
        brandTextView = view.findViewById(R.id.brandTv);
        totalQtyTextView = view.findViewById(R.id.totalQty);
        scanImeiButton = view.findViewById(R.id.scanImeiBtn);
        imeiLayout = view.findViewById(R.id.imeiLayout);

        if (fragmentType.equals("update")) {
            updateButton.setVisibility(View.VISIBLE);
            addMoreButton.setVisibility(View.GONE);
            finishButton.setVisibility(View.GONE);
            scanImeiButton.setVisibility(View.GONE);
            imeiLayout.setVisibility(View.VISIBLE);
            // This requires updateImeiPos to be a valid index into product.getImeis().
            imeiEditText.setText(product.getImeis().get(updateImeiPos).getImei());
            // Shown as the model name alone. Every save path reads this text back as the model name.
            modelEditText.setText(product.getPrimaryName());
            if (product.getBrandName() != null) {
                brandTextView.setVisibility(View.VISIBLE);
                brandTextView.setText("Brand : " + product.getBrandName());
            } else {
                brandTextView.setVisibility(View.GONE);
            }
            // The IMEI's stored sell-in date is reversed by DateFormats before display. The date
            // field falls back to today's date at the end of this method only when left empty.
            if (product.getImeis().get(updateImeiPos).getSellInDate() != null) {
                sellInDateEditText.setText(DateFormats.reverseDateParts(product.getImeis().get(updateImeiPos).getSellInDate()));
            }
            // The null check is on the product's price, but the value shown comes from the IMEI at
            // updateImeiPos. The price is rounded to a whole number, for example 12499.6 shows as
            // "12500".
            if (product.getUserPurchasePrice() == null) {
                priceEditText.setText("");
            } else {
                priceEditText.setText(String.valueOf((int) Math.round(product.getImeis().get(updateImeiPos).getUserPurchasePrice())));
            }
            // The colour chips come from PurchaseActivity's list for this product id when that
            // list is non-empty; otherwise they are copied from the product. Either way the first
            // colour becomes the selection.
            if (product.getColors() != null && product.getColors().size() != 0) {
                if (((PurchaseActivity) getActivity()).getColorsByBrand(product.getProductId()) != null && ((PurchaseActivity) getActivity()).getColorsByBrand(product.getProductId()).size() > 0) {
                    availableColors = ((PurchaseActivity) getActivity()).getColorsByBrand(product.getProductId());
                    selectedColor = availableColors.get(0);
                } else {
                    for (int i = 0; i < product.getColors().size(); i++) {
                        Colors cls = new Colors();
                        cls.setColorCode(product.getColors().get(i).getColorCode());
                        cls.setColorHex(product.getColors().get(i).getColorHex());
                        cls.setColorId(product.getColors().get(i).getColorId());
                        cls.setColorName(product.getColors().get(i).getColorName());
                        availableColors.add(cls);
                    }
                    selectedColor = availableColors.get(0);
                }
            } else {
                colorTextView.setVisibility(View.GONE);
            }
        } else {
            imeiLayout.setVisibility(View.GONE);
            updateButton.setVisibility(View.GONE);
            addMoreButton.setVisibility(View.GONE);
            finishButton.setVisibility(View.GONE);
            scanImeiButton.setVisibility(View.VISIBLE);

            // When "productData" is true, the model, brand, date and price are prefilled from the
            // argument product. A price that is missing or below 1 leaves the field blank.
            hasProductData = getArguments().getBoolean("productData");

            if (hasProductData) {
                modelEditText.setText(product.getPrimaryName());
                if (product.getBrandName() != null) {
                    brandTextView.setVisibility(View.VISIBLE);
                    brandTextView.setText("Brand : " + product.getBrandName());
                } else {
                    brandTextView.setVisibility(View.GONE);
                }
                if (product.getUserPurchaseDate() != null) {
                    sellInDateEditText.setText(DateFormats.reverseDateParts(product.getUserPurchaseDate()));
                }
                if (product.getPriceDop() == null || product.getPriceDop() < 1) {
                    priceEditText.setText("");
                } else {
                    priceEditText.setText(String.valueOf((int) Math.round(product.getPriceDop())));
                }
            } else {
                // The status text is configured while the view is kept hidden.
                statusTextView.setVisibility(View.GONE);
                statusTextView.setText("Failed to fetch Models for following IMEI.");
                statusTextView.setTextColor(android.graphics.Color.RED);
            }
        }
        // Defaults an empty date field to today as dd-MM-yyyy, for example 5 March 2024 gives
        // "05-03-2024". The month field holds Calendar.MONTH + 1 because Calendar months run from
        // 0 to 11.
        calendar = Calendar.getInstance();
        year = calendar.get(Calendar.YEAR);
        month = calendar.get(Calendar.MONTH) + 1;
        day = calendar.get(Calendar.DAY_OF_MONTH);
        if (sellInDateEditText.getText().toString().trim().isEmpty()) {
            sellInDateEditText.setText(padToTwoDigits(day) + "-" + padToTwoDigits(month) + "-" + year);
        }
    }

    /**
     * Left-pads values 0 to 9 with a zero, for example 7 gives "07" and 12 stays "12". It is used
     * for both day and month when building dd-MM-yyyy strings.
     */
    public String padToTwoDigits(int number) {
        return number < 10 ? "0" + number : number + "";
    }

    @Override
    public void onStart() {
        super.onStart();

        // Without a resolved product the user has to pick a model first
        if (!fragmentType.equals("update")) {
            hasProductData = getArguments().getBoolean("productData");

            if (!hasProductData) {
                showSearchModelDialog();
            }
        }

    }

    private void setupColorList() {

        // Only add mode with product data builds chips from the product here. Update mode already
        // filled availableColors in bindViews, and an add form without data starts with no chips
        // until a model is chosen.
        if (hasProductData) {
            if (product.getColors() != null && product.getColors().size() != 0) {
                colorTextView.setVisibility(View.VISIBLE);
                for (int i = 0; i < product.getColors().size(); i++) {
                    Colors cls = new Colors();
                    cls.setColorCode(product.getColors().get(i).getColorCode());
                    cls.setColorHex(product.getColors().get(i).getColorHex());
                    cls.setColorId(product.getColors().get(i).getColorId());
                    cls.setColorName(product.getColors().get(i).getColorName());
                    availableColors.add(cls);
                }
                selectedColor = availableColors.get(0);
            } else {
                colorTextView.setVisibility(View.GONE);
            }
        }

        // The adapter is built over availableColors. Later changes to that list are followed by
        // notifyDataSetChanged on colorChipAdapter so the chips redraw.
        colorChipAdapter = new ColorAdapter(getActivity(), availableColors, this, 0);
        LinearLayoutManager horizontalLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false);
        colorRecyclerView.setItemAnimator(new DefaultItemAnimator());
        colorRecyclerView.setLayoutManager(horizontalLayoutManager);
        colorRecyclerView.setAdapter(colorChipAdapter);
        colorChipAdapter.notifyDataSetChanged();
    }

    private void setupClickListeners() {

        // In update mode the model cannot be changed; tapping it only reveals the note. In add
        // mode it reopens the search dialog.
        modelEditText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (fragmentType.equals("update")) {
                    noteTextView.setVisibility(View.VISIBLE);
                } else {

                    noteTextView.setVisibility(View.GONE);
                    showSearchModelDialog();
                }

            }
        });


        sellInDateEditText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // DatePickerDialog reports months from 0 to 11, hence monthOfYear + 1. For
                // example, picking 5 March gives "05-03-" plus the year.
                DatePickerDialog datePickerDialog = new DatePickerDialog(getActivity(), new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                        purchaseDateEditText.setText(padToTwoDigits(dayOfMonth) + "-" + padToTwoDigits(monthOfYear + 1) + "-" + year);
                    }
                }, year, month, day);
                // Dates after the current moment cannot be picked.
                datePickerDialog.getDatePicker().setMaxDate(System.currentTimeMillis());
                datePickerDialog.show();

            }
        });

        scanImeiButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Checks run in this order, and only the first failing check shows an alert. The
                // scan path has no IMEI check because the IMEI comes from the scanner.
                String model = modelEditText.getText().toString().trim();
                String price = priceEditText.getText().toString().trim();
                String purchaseDate = purchaseDateEditText.getText().toString().trim();


                if (model.isEmpty()) {
                    DialogHelper.showAlert(getActivity(), "Please enter a valid model.", "OK");
                } else if (availableColors.size() > 0 && selectedColor == null) {
                    selectedColor = new Colors();
                } else if (price.isEmpty() || price.equals("0")) {
                    DialogHelper.showAlert(getActivity(), "Purchase amount cannot not be Empty or Rs.0", "OK");
                } else if (purchaseDate.isEmpty()) {
                    DialogHelper.showAlert(getActivity(), "Please enter a valid Purchase Date", "OK");
                } else {


                    // The date typed as dd-MM-yyyy is stored after DateFormats.reverseDateParts,
                    // the same conversion bindViews uses when displaying stored dates.
                    product.setUserPurchasePrice(Double.valueOf(price));
                    product.setUserPurchaseDate(DateFormats.reverseDateParts(purchaseDate));

                    // The product keeps only the selected colour, as a one-element Color list,
                    // replacing its full colour list.
                    if (availableColors.size() > 0) {
                        List<Color> colorsList = new ArrayList<>();
                        Color cl = new Color();
                        cl.setColorCode(selectedColor.getColorCode());
                        cl.setColorHex(selectedColor.getColorHex());
                        cl.setColorId(selectedColor.getColorId());
                        cl.setColorName(selectedColor.getColorName());
                        colorsList.add(cl);
                        product.setColors(colorsList);
                    }

                    // The full chip list is recorded under the product id. bindViews in update
                    // mode looks it up with getColorsByBrand(product.getProductId()) to rebuild
                    // the chips.
                    if (availableColors.size() > 0) {
                        ((PurchaseActivity) getActivity()).addColorMapping(product.getProductId(), availableColors);
                    }

                    ((PurchaseActivity) getActivity()).setCurrentProduct(product);
                    // The tag "scanImeiFragment" is how the add-more button later finds this
                    // scanner to resume it.
                    ScanImeiFragment fragment = new ScanImeiFragment();
                    getActivity().getSupportFragmentManager().beginTransaction()
                            .replace(R.id.add_purchase_fragment_container, fragment, "scanImeiFragment").addToBackStack(null).commit();
                    dismiss();

                }

            }
        });

        addMoreButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                String model = modelEditText.getText().toString().trim();
                String imei = imeiEditText.getText().toString().trim();
                String price = priceEditText.getText().toString().trim();
                String purchaseDate = purchaseDateEditText.getText().toString().trim();


                // Uses the same checks as the scan path, with the IMEI field checked first.
                if (imei.isEmpty()) {
                    DialogHelper.showAlert(getActivity(), "Please enter a valid IMEI", "OK");
                } else if (model.isEmpty()) {
                    DialogHelper.showAlert(getActivity(), "Please enter a valid model.", "OK");
                } else if (availableColors.size() > 0 && selectedColor == null) {
                    selectedColor = new Colors();
                } else if (price.isEmpty() || price.equals("0")) {
                    DialogHelper.showAlert(getActivity(), "Purchase amount cannot not be Empty or Rs.0", "OK");
                } else if (purchaseDate.isEmpty()) {
                    DialogHelper.showAlert(getActivity(), "Please enter a valid Purchase Date", "OK");
                } else {

                    product.setUserPurchasePrice(Double.valueOf(price));
                    product.setUserPurchaseDate(DateFormats.reverseDateParts(purchaseDate));

                    // The product's IMEI list is replaced by a new list holding just this IMEI, so
                    // each call hands PurchaseActivity a product with a single IMEI.
                    List<Imei> imeis = new ArrayList<>();
                    Imei imeisObj = new Imei();
                    imeisObj.setImei(imei);
                    imeisObj.setPrimaryName(model);
                    imeisObj.setSellInDate(DateFormats.reverseDateParts(purchaseDate));
                    imeisObj.setProductId(product.getProductId());

                    if (availableColors.size() > 0) {
                        List<Color> colorsList = new ArrayList<>();
                        Color cl = new Color();
                        cl.setColorCode(selectedColor.getColorCode());
                        cl.setColorHex(selectedColor.getColorHex());
                        cl.setColorId(selectedColor.getColorId());
                        cl.setColorName(selectedColor.getColorName());
                        colorsList.add(cl);
                        product.setColors(colorsList);
                        imeisObj.setColors(colorsList);
                    }

                    imeisObj.setUserPurchasePrice(Double.valueOf(price));

                    imeis.add(imeisObj);

                    // setImeis must run before addProductToPurchase so the activity receives the
                    // new IMEI.
                    product.setImeis(imeis);
                    ((PurchaseActivity) getActivity()).addProductToPurchase(product);
                    if (availableColors.size() > 0) {
                        ((PurchaseActivity) getActivity()).addColorMapping(product.getProductId(), availableColors);
                    }


                    // If the manual IMEI entry screen is showing, it is popped so the scanner
                    // underneath is shown again.
                    ManualImeiFragment fragment1 = (ManualImeiFragment) getFragmentManager().findFragmentByTag("searchImeiFragment");

                    if (fragment1 != null) {
                        if (fragment1.isVisible()) {
                            getFragmentManager().popBackStack();
                        }
                    }


                    // This assumes the scanner added by the scan button is still in the fragment
                    // manager; if it is not, fragment2 is null here.
                    ScanImeiFragment fragment2 = (ScanImeiFragment) getFragmentManager().findFragmentByTag("scanImeiFragment");

                    fragment2.resumeScanning();

                    dismiss();
                }

            }
        });

        finishButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                String model = modelEditText.getText().toString().trim();
                String imei = imeiEditText.getText().toString().trim();
                String price = priceEditText.getText().toString().trim();
                String purchaseDate = purchaseDateEditText.getText().toString().trim();


                // Saves exactly as the add-more button does, but then dismisses the sheet and
                // opens the review screen.
                if (imei.isEmpty()) {
                    DialogHelper.showAlert(getActivity(), "Please enter a valid IMEI", "OK");
                } else if (model.isEmpty()) {
                    DialogHelper.showAlert(getActivity(), "Please enter a valid model.", "OK");
                } else if (availableColors.size() > 0 && selectedColor == null) {
                    selectedColor = new Colors();
                } else if (price.isEmpty() || price.equals("0")) {
                    DialogHelper.showAlert(getActivity(), "Purchase amount cannot not be Empty or Rs.0", "OK");
                } else if (purchaseDate.isEmpty()) {
                    DialogHelper.showAlert(getActivity(), "Please enter a valid Purchase Date", "OK");
                } else {


                    product.setUserPurchasePrice(Double.valueOf(price));
                    product.setUserPurchaseDate(DateFormats.reverseDateParts(purchaseDate));

                    List<Imei> imeis = new ArrayList<>();
                    Imei imeisObj = new Imei();
                    imeisObj.setImei(imei);
                    imeisObj.setPrimaryName(model);
                    imeisObj.setSellInDate(DateFormats.reverseDateParts(purchaseDate));
                    imeisObj.setProductId(product.getProductId());

                    if (availableColors.size() > 0) {
                        List<Color> colorsList = new ArrayList<>();
                        Color cl = new Color();
                        cl.setColorCode(selectedColor.getColorCode());
                        cl.setColorHex(selectedColor.getColorHex());
                        cl.setColorId(selectedColor.getColorId());
                        cl.setColorName(selectedColor.getColorName());
                        colorsList.add(cl);
                        product.setColors(colorsList);
                        imeisObj.setColors(colorsList);
                    }

                    imeisObj.setUserPurchasePrice(Double.valueOf(price));

                    imeis.add(imeisObj);

                    product.setImeis(imeis);
                    ((PurchaseActivity) getActivity()).addProductToPurchase(product);
                    if (availableColors.size() > 0) {
                        ((PurchaseActivity) getActivity()).addColorMapping(product.getProductId(), availableColors);
                    }


                    // The sheet is dismissed before the review screen replaces the container, and
                    // the activity is read again for that transaction.
                    dismiss();

                    ReviewItemsFragment fragment = new ReviewItemsFragment();
                    getActivity().getSupportFragmentManager().beginTransaction()
                            .replace(R.id.add_purchase_fragment_container, fragment).addToBackStack(null).commit();
                }
            }
        });


        updateButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                String model = modelEditText.getText().toString().trim();
                String imei = imeiEditText.getText().toString().trim();
                String price = priceEditText.getText().toString().trim();
                String purchaseDate = purchaseDateEditText.getText().toString().trim();


                if (imei.isEmpty()) {
                    DialogHelper.showAlert(getActivity(), "Please enter a valid IMEI", "OK");
                } else if (model.isEmpty()) {
                    DialogHelper.showAlert(getActivity(), "Please enter a valid model.", "OK");
                } else if (availableColors.size() > 0 && selectedColor == null) {
                    selectedColor = new Colors();
                } else if (price.isEmpty() || price.equals("0")) {
                    DialogHelper.showAlert(getActivity(), "Purchase amount cannot not be Empty or Rs.0", "OK");
                } else if (purchaseDate.isEmpty()) {
                    DialogHelper.showAlert(getActivity(), "Please enter a valid Purchase Date", "OK");
                } else {


                    // newProduct here is a local alias of product, not the field or a copy. Every
                    // change below therefore also changes product.
                    Product newProduct = product;

                    newProduct.setUserPurchasePrice(Double.valueOf(price));
                    newProduct.setUserPurchaseDate(DateFormats.reverseDateParts(purchaseDate));

                    List<Imei> imeis = new ArrayList<>();
                    Imei imeisObj = new Imei();
                    imeisObj.setImei(imei);
                    imeisObj.setPrimaryName(model);
                    imeisObj.setSellInDate(DateFormats.reverseDateParts(purchaseDate));
                    imeisObj.setUserPurchasePrice(Double.valueOf(price));
                    imeisObj.setProductId(product.getProductId());

                    if (availableColors.size() > 0) {
                        List<Color> colorsList = new ArrayList<>();
                        Color cl = new Color();
                        cl.setColorCode(selectedColor.getColorCode());
                        cl.setColorHex(selectedColor.getColorHex());
                        cl.setColorId(selectedColor.getColorId());
                        cl.setColorName(selectedColor.getColorName());
                        colorsList.add(cl);
                        newProduct.setColors(colorsList);
                        imeisObj.setColors(colorsList);
                    }

                    // The edited IMEI is removed from the product's own list, the remaining IMEIs
                    // are copied, and the edited one is appended. For example, [A, B, C] at
                    // position 0 becomes [B, C, A'], so the edited entry moves to the end.
                    product.getImeis().remove(updateImeiPos);

                    for (int i = 0; i < product.getImeis().size(); i++) {
                        imeis.add(product.getImeis().get(i));
                    }

                    imeis.add(imeisObj);


                    newProduct.setImeis(imeis);
                    ((PurchaseActivity) getActivity()).updateProduct(updateProductPos, updateImeiPos, newProduct);


                    // This expects a ReviewItemsFragment to be the fragment currently in the
                    // purchase container, because the update sheet is opened from the review
                    // screen's data.
                    ReviewItemsFragment fragment = (ReviewItemsFragment) getActivity().getSupportFragmentManager().findFragmentById(R.id.add_purchase_fragment_container);

                    fragment.refreshProducts();
                    dismiss();


                }

            }
        });



    }


    // Modal dialogs
    // 1. Search Model dialogs

    public void showSearchModelDialog() {
        // The visible window frame sizes the dialog content to 95% of its width and 90% of its
        // height.
        Rect displayRectangle = new Rect();
        Window window = getActivity().getWindow();

        window.getDecorView().getWindowVisibleDisplayFrame(displayRectangle);
        LayoutInflater inIt = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inIt.inflate(R.layout.dialog_growiz_v2_search_model_layout, null);
        view.setMinimumWidth((int) (displayRectangle.width() * 0.95f));
        view.setMinimumHeight((int) (displayRectangle.height() * 0.9f));

        searchModelDialog = new AlertDialog.Builder(getActivity()).setView(view).create();

        searchModelDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        searchModelDialog.setCancelable(true);
        searchModelDialog.show();

        // Until the user types, the dialog lists PurchaseActivity's trending products.
        searchResults.clear();
        searchResults.addAll(((PurchaseActivity) getActivity()).getTrendingProducts());

        RecyclerView searchRecyclerView = searchModelDialog.findViewById(R.id.dialogRecyclerView);
        searchModelEditText = searchModelDialog.findViewById(R.id.dialogSearchModelEv);
        AppCompatTextView suggestionText = searchModelDialog.findViewById(R.id.suggesionTxt);
        AppCompatTextView clickHereToAddView = searchModelDialog.findViewById(R.id.clickHereToAdd);
        searchProgressBar = searchModelDialog.findViewById(R.id.progressbar);
        addNewModelLayout = searchModelDialog.findViewById(R.id.addNewModelShowLayout);

        // The underline span covers the whole text, from 0 to its length, so all of "Click here to
        // add." is underlined.
        SpannableString temp = new SpannableString("Click here to add.");
        temp.setSpan(new UnderlineSpan(), 0, temp.length(), 0);
        clickHereToAddView.setText(temp);
        // Closes the search before opening the new-model dialog, so only one of these dialogs
        // shows at a time.
        clickHereToAddView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                searchModelDialog.dismiss();
                showNewModelDialog();
            }
        });
        modelSearchAdapter = new ProductSearchAdapter(searchResults, getActivity(), this);
        searchRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        searchRecyclerView.setItemAnimator(new DefaultItemAnimator());
        searchRecyclerView.setAdapter(modelSearchAdapter);
        modelSearchAdapter.notifyDataSetChanged();

        searchModelEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Every keystroke clears the list and hides the add-new prompt. A search starts
                // only from two characters, for example "ab"; shorter input just leaves the list
                // empty.
                searchResults.clear();
                modelSearchAdapter.notifyDataSetChanged();
                addNewModelLayout.setVisibility(View.GONE);
                if (s.length() > 1) {
                    suggestionText.setVisibility(View.GONE);
                    purchasePresenter.searchProducts(s.toString().trim(), false);
                    searchProgressBar.setVisibility(View.VISIBLE);
                } else {
                    searchProgressBar.setVisibility(View.GONE);
                    searchResults.clear();
                    modelSearchAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

    }


    @Override
    public void onColorSelected(int position) {
        // selectedColor and the adapter's highlighted position must move together, or the saved
        // colour would differ from the one shown.
        selectedColor = availableColors.get(position);
        colorChipAdapter.setSelectedPosition(position);
        colorChipAdapter.notifyDataSetChanged();
    }

    @Override
    public void onProductClick(int position) {

        // Fills the form from the tapped result. A price that is missing or below 1 leaves the
        // field blank, for example 0.4 leaves it empty and 999.5 shows "1000".
        modelEditText.setText(searchResults.get(position).getPrimaryName());

        if (searchResults.get(position).getPriceDop() == null || searchResults.get(position).getPriceDop() < 1) {
            priceEditText.setText("");
        } else {
            priceEditText.setText(String.valueOf((int) Math.round(searchResults.get(position).getPriceDop())));
        }

        if (searchResults.get(position).getBrandName() != null) {
            brandTextView.setVisibility(View.VISIBLE);
            brandTextView.setText("Brand : " + searchResults.get(position).getBrandName());
        } else {
            brandTextView.setVisibility(View.GONE);
        }

        // The tapped result becomes the form's product, so every later save writes into that
        // object.
        product = searchResults.get(position);

        // A result without colours empties availableColors, clears selectedColor and hides the
        // label.
        if (searchResults.get(position).getColors() != null && searchResults.get(position).getColors().size() != 0) {
            availableColors.clear();
            colorTextView.setVisibility(View.VISIBLE);
            for (int i = 0; i < product.getColors().size(); i++) {
                Colors cls = new Colors();
                cls.setColorCode(product.getColors().get(i).getColorCode());
                cls.setColorHex(product.getColors().get(i).getColorHex());
                cls.setColorId(product.getColors().get(i).getColorId());
                cls.setColorName(product.getColors().get(i).getColorName());
                availableColors.add(cls);
            }
            selectedColor = availableColors.get(0);
            colorChipAdapter.notifyDataSetChanged();
        } else {
            availableColors.clear();
            selectedColor = null;
            colorChipAdapter.notifyDataSetChanged();
            colorTextView.setVisibility(View.GONE);
        }

        searchModelDialog.dismiss();
    }

    @Override
    public void onSearchResult(SearchProductResponseV1 res) {

        // A response with products replaces the list. An empty or null list offers the
        // add-new-model prompt, and the results from before the keystroke stay cleared.
        searchProgressBar.setVisibility(View.GONE);
        if (res.getProducts() != null && res.getProducts().size() > 0) {
            searchResults.clear();
            searchResults.addAll(res.getProducts());
            modelSearchAdapter.notifyDataSetChanged();
        } else {
            addNewModelLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onSearchError(String msg) {
        // An error only stops the spinner, leaving the list empty.
        searchProgressBar.setVisibility(View.GONE);
    }


    // 2.Add New model dialog
    public void showNewModelDialog() {
        // A fresh Product is created for each opening of the dialog, so values from an earlier
        // attempt are dropped.
        newProduct = new Product();
        Rect displayRectangle = new Rect();
        Window window = getActivity().getWindow();

        window.getDecorView().getWindowVisibleDisplayFrame(displayRectangle);
        LayoutInflater inIt = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inIt.inflate(R.layout.dialog_growbiz_v2_purchase_new_model_details_layout, null);
        view.setMinimumWidth((int) (displayRectangle.width() * 0.95f));

        newModelDialog = new AlertDialog.Builder(getActivity()).setView(view).create();

        newModelDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // The dialog cannot be cancelled by tapping outside it; it closes only through its cancel
        // or done buttons.
        newModelDialog.setCancelable(false);
        newModelDialog.show();


        brandEditText = newModelDialog.findViewById(R.id.brandEv);
        newModelEditText = newModelDialog.findViewById(R.id.modelEv);
        AppCompatCheckBox accessoryCheckBox = newModelDialog.findViewById(R.id.assecorryCheckBox);
        brandRecyclerView = newModelDialog.findViewById(R.id.brandRecyclerView);
        AppCompatButton cancelButton = newModelDialog.findViewById(R.id.cancleBtn);
        AppCompatButton doneButton = newModelDialog.findViewById(R.id.doneBtn);

        brandAdapter = new SearchModelAdapter(brandList, getActivity(), this);
        brandRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        brandRecyclerView.setItemAnimator(new DefaultItemAnimator());
        brandRecyclerView.setAdapter(brandAdapter);

        brandEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Each keystroke from two characters up replaces newProduct and starts a brand
                // search, so a brand id picked earlier is lost once the text changes.
                if (s.length() > 1) {
                    newProduct = new Product();
                    brandRecyclerView.setVisibility(View.VISIBLE);
                    brandListPresenter.searchBrands(s.toString().trim());
                } else {
                    brandRecyclerView.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                newModelDialog.dismiss();
            }
        });

        doneButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                String brand = brandEditText.getText().toString().trim();
                String newModel = newModelEditText.getText().toString().trim();

                // A non-empty brand text and model name are required. The brand name saved is the
                // typed text, whether or not a listed brand was picked.
                if (brand.isEmpty()) {
                    DialogHelper.showAlert(getActivity(), "search the brand  or enter new Brand Name", "ok");
                } else if (newModel.isEmpty()) {
                    DialogHelper.showAlert(getActivity(), "please enter the model name", "ok");
                } else {

                    newModelDialog.dismiss();
                    newProduct.setBrandName(brand);
                    newProduct.setPrimaryName(newModel);

                    showColorSelectionDialog();
                }

            }
        });
    }

    @Override
    public void onBrandSearchSuccess(SearchProductResponseV1 res) {
        // A null brand list leaves the previous results shown.
        if (res.getBrands() != null) {
            brandList.clear();
            brandList.addAll(res.getBrands());
            brandAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onBrandSearchError(String msg) {
        brandRecyclerView.setVisibility(View.GONE);
        DialogHelper.showAlert(getActivity(), "Sorry Couldn`t get Brands currently", "Check Again");
    }

    @Override
    public void onItemClick(int position) {

        if (brandList.get(position).getBrandName() != null) {
            newProduct.setBrandName(brandList.get(position).getBrandName());
            brandEditText.setText(brandList.get(position).getBrandName());
        }
        // A brand with a missing or empty id is refused with an alert, but its name stays in the
        // text field.
        if (brandList.get(position).getBrandId() == null || brandList.get(position).getBrandId().isEmpty()) {
            DialogHelper.showAlert(getActivity(), "select other brand current selected brand is invalid", "OK");
        } else {
            newProduct.setBrandId(brandList.get(position).getBrandId());
        }


        brandRecyclerView.setVisibility(View.GONE);

    }


    // 3. Color choose dilaog


    public void showColorSelectionDialog() {
        Rect displayRectangle = new Rect();
        Window window = getActivity().getWindow();

        window.getDecorView().getWindowVisibleDisplayFrame(displayRectangle);
        LayoutInflater inIt = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inIt.inflate(R.layout.dialog_growbiz_v2_purchase_select_color_layout, null);
        view.setMinimumWidth((int) (displayRectangle.width() * 0.95f));

        colorPickerDialog = new AlertDialog.Builder(getActivity()).setView(view).create();

        colorPickerDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        colorPickerDialog.setCancelable(false);
        colorPickerDialog.show();

        // Both adapters are built over the shared lists. Selections and loaded pages from an
        // earlier opening are still present when the picker reopens.
        selectedColorsAdapter = new ColorRemoveAdapter(selectedColors, getActivity(), this);
        allColorsAdapter = new ColorSelectAdapter(allColors, getActivity(), this);

        selectedColorsRecyclerView = colorPickerDialog.findViewById(R.id.selectedColorsRecyclerView);
        allColorsRecyclerView = colorPickerDialog.findViewById(R.id.allColorsRecyclerView);
        colorProgressBar = colorPickerDialog.findViewById(R.id.colorListprogressbar);
        allColorsRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        allColorsRecyclerView.setItemAnimator(new DefaultItemAnimator());
        allColorsRecyclerView.setAdapter(allColorsAdapter);

        selectedColorsRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        selectedColorsRecyclerView.setItemAnimator(new DefaultItemAnimator());
        selectedColorsRecyclerView.setAdapter(selectedColorsAdapter);

        AppCompatButton cancelButton = colorPickerDialog.findViewById(R.id.cancleBtn);
        AppCompatButton doneButton = colorPickerDialog.findViewById(R.id.doneBtn);

        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                colorPickerDialog.dismiss();
            }
        });

        doneButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The request carries a single product with the picked colours, which may be none.
                // The picker stays open until the presenter answers; onAddProductSuccess closes
                // it.
                newProduct.setProductColors(selectedColors);
                List<Product> addProducts = new ArrayList<>();
                addProducts.add(newProduct);
                AddNewProductModelRequest addNewProductModelRequest = new AddNewProductModelRequest();
                addNewProductModelRequest.setProducts(addProducts);
                addModelPresenter.addNewProduct(addNewProductModelRequest);

                Log.i("newModel=>", new Gson().toJson(newProduct));
            }
        });
    }

    @Override
    public void onActionClick(int position) {
        // The tapped catalogue colour is appended even if it is already selected.
        selectedColors.add(allColors.get(position));
        selectedColorsAdapter.notifyDataSetChanged();
        selectedColorsRecyclerView.scrollToPosition(allColors.size());
    }

    @Override
    public void onLastPosition(int position) {
        // The guard allows one page request at a time. colorPage advances only when a page arrives
        // with a non-null colour list.
        if (!colorsLoading) {
            colorsLoading = true;
            colorProgressBar.setVisibility(View.VISIBLE);
            colorListPresenter.loadColors(String.valueOf(colorPage));
        }
    }

    @Override
    public void onRemoveClick(int position) {
        selectedColors.remove(position);
        selectedColorsAdapter.notifyDataSetChanged();
    }

    @Override
    public void onColorsLoaded(ColorListResponse res) {

        // A null colour list leaves colorsLoading true and the spinner visible, so later
        // onLastPosition calls request nothing more.
        if (res.getColors() != null) {
            allColors.addAll(res.getColors());
            allColorsAdapter.notifyDataSetChanged();
            colorPage++;
            colorsLoading = false;
            colorProgressBar.setVisibility(View.GONE);
        }
    }

    @Override
    public void onColorsError(String msg) {
        // A failed load keeps colorPage unchanged, so the next scroll to the end retries the same
        // page.
        colorsLoading = false;
        colorProgressBar.setVisibility(View.GONE);
    }

    @Override
    public void onAddProductSuccess(AddNewProductModelResponseV1 res) {

        // The picker closes on any response. The form changes only when at least one product was
        // created.
        colorPickerDialog.dismiss();

        if (res.getSuccessProducts() != null && res.getSuccessProducts().size() > 0) {

            // The first created product replaces the form's product, taking over the IMEI list the
            // old product held. When product is still null, as in an add form opened without data,
            // the getImeis call throws.
            List<Imei> imeiList = product.getImeis();
            product = res.getSuccessProducts().get(0);
            product.setImeis(imeiList);

            modelEditText.setText(product.getPrimaryName());

            if (product.getBrandName() != null) {
                brandTextView.setVisibility(View.VISIBLE);
                brandTextView.setText("Brand : " + product.getBrandName());
            } else {
                brandTextView.setVisibility(View.GONE);
            }

            if (product.getPriceDop() == null || product.getPriceDop() < 1) {
                priceEditText.setText("");
            } else {
                priceEditText.setText(String.valueOf((int) Math.round(product.getPriceDop())));
            }

            // The new product's colours replace the chips in place, and the first colour becomes
            // the default selection; a product without colours clears them.
            if (product.getColors() != null && product.getColors().size() != 0) {
                availableColors.clear();
                colorTextView.setVisibility(View.VISIBLE);
                for (int i = 0; i < product.getColors().size(); i++) {
                    Colors cls = new Colors();
                    cls.setColorCode(product.getColors().get(i).getColorCode());
                    cls.setColorHex(product.getColors().get(i).getColorHex());
                    cls.setColorId(product.getColors().get(i).getColorId());
                    cls.setColorName(product.getColors().get(i).getColorName());
                    availableColors.add(cls);
                }
                selectedColor = availableColors.get(0);
                colorChipAdapter.notifyDataSetChanged();
            } else {
                availableColors.clear();
                selectedColor = null;
                colorChipAdapter.notifyDataSetChanged();
                colorTextView.setVisibility(View.GONE);
            }

        }
        // Failed products trigger an alert even when some products succeeded, since both lists are
        // checked independently.
        if (res.getFailedProducts() != null && res.getFailedProducts().size() > 0) {
            DialogHelper.showAlert(getActivity(), "Sorry Failed to add your model", "Ok");
        }

        Log.i("addnewProductRes=>", new Gson().toJson(product));

    }

    @Override
    public void onAddProductError(String msg) {
        // Only an alert is shown, and the colour picker stays open so Done can be tapped again.
        DialogHelper.showAlert(getActivity(), "Sorry Failed to add your model", "Ok");
    }



    @Override
    public void onDismiss(DialogInterface dialog) {
        // Adds nothing to the base behaviour. Dismissing the sheet leaves any open search,
        // new-model or colour dialog as it is.
        super.onDismiss(dialog);
    }


}

/*
 * Bottom sheet that collects the sale details for one scanned IMEI and hands the filled Imei to
 * AddSalesActivity. The "fragmentType" argument picks the mode: "update" edits a cart or invoice
 * item held by the activity, while "add" either starts from a parcelled Imei ("imeiFrom" is
 * "stock") or opens a product search dialog in onStart ("imeiFrom" is "new"). Picking a search
 * result, or creating a model through the brand dialog, the color dialog and
 * AddNewProductModelPresenter, builds a fresh Imei in onProductSelected or onNewModelsAdded. One
 * of three buttons then validates the fields, writes them into that Imei and passes it to the
 * activity, and onDismiss resumes scanning outside update mode. bindViews must run before
 * setupColorList, because it sets imei and imeiColors, which the color list reads.
 */
package org.app.mydukan.growbizv2.sales.imeiscan;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.Editable;
import android.text.SpannableString;
import android.text.TextUtils;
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
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.gson.Gson;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.app.mydukan.R;
import org.app.mydukan.growbiz.stocks.ColorAdapter;
import org.app.mydukan.growbizv2.purchaseV2.AddNewProductModelPresenter;
import org.app.mydukan.growbizv2.purchaseV2.BrandListPresenter;
import org.app.mydukan.growbizv2.purchaseV2.ColorListPresenter;
import org.app.mydukan.growbizv2.purchaseV2.PurchasePresenter;
import org.app.mydukan.growbizv2.purchaseV2.adapters.ColorRemoveAdapter;
import org.app.mydukan.growbizv2.purchaseV2.adapters.ColorSelectAdapter;
import org.app.mydukan.growbizv2.purchaseV2.adapters.SearchModelAdapter;
import org.app.mydukan.growbizv2.purchaseV2.model.v1.AddNewProductModelRequest;
import org.app.mydukan.growbizv2.purchaseV2.model.v1.AddNewProductModelResponseV1;
import org.app.mydukan.growbizv2.purchaseV2.model.v1.BrandItem;
import org.app.mydukan.growbizv2.purchaseV2.model.v1.Color;
import org.app.mydukan.growbizv2.purchaseV2.model.v1.ColorListResponse;
import org.app.mydukan.growbizv2.purchaseV2.model.v1.Product;
import org.app.mydukan.growbizv2.purchaseV2.model.v1.SearchProductResponseV1;
import org.app.mydukan.growbizv2.sales.AddSalesActivity;
import org.app.mydukan.growbizv2.sales.adapters.ProductSearchAdapter;
import org.app.mydukan.models.business.Colors;
import org.app.mydukan.models.business.Imei;
import org.app.mydukan.utils.DateDiffUtils;
import org.app.mydukan.utils.DateFormats;
import org.app.mydukan.utils.DialogHelper;

/**
 * Implements the callbacks of four presenters and five adapters, so every asynchronous result and
 * every list click comes back into this one fragment and mutates its shared fields. The host
 * activity must be an AddSalesActivity, because many methods cast getActivity() to it without a
 * check.
 */
public class ImeiSalesSheet extends BottomSheetDialogFragment implements ColorAdapter.ColorSelectListener, AddNewProductModelPresenter.NewModelsView, BrandListPresenter.BrandResultsView, ColorListPresenter.ColorsView, PurchasePresenter.SearchListener, SearchModelAdapter.SearchModelListener, ColorSelectAdapter.ColorSelectListener, ColorRemoveAdapter.ColorRemoveListener, ProductSearchAdapter.ProductSearchListener {
    AppCompatTextView imeiTv;

    AppCompatButton addMoreButton;
    AppCompatButton moveToSellOutButton;
    AppCompatEditText searchModelEt;
    AppCompatEditText purchasePriceEt;
    AppCompatEditText sellOutPriceEt;
    AppCompatEditText sellOutDateEt;

    RelativeLayout cartLayout;

    AppCompatTextView colorTv;

    AppCompatButton updateDataButton;
    /**
     * The record being edited or created. It comes from the activity list in update mode, from the
     * "imeiObj" argument for stock IMEIs, or from onProductSelected and onNewModelsAdded. Each
     * save button sets it back to null once it has been handed to the activity.
     */
    Imei imei;
    RelativeLayout purchaseDateLayout;
    RelativeLayout sellOutDateLayout;
    AppCompatEditText purchaseDateEt;
    AppCompatTextView inStockDateTv;
    AppCompatTextView colorTvS;
    RecyclerView colorRecyclerView;

    AppCompatTextView brandTv;
    AppCompatTextView showPurchaseDetailsTv;
    LinearLayoutCompat purchaseDetailsLayout;

    /**
     * Today's date, captured in bindViews. Every date picker opens on this date, whatever the
     * field already shows. The month is zero-based, as Calendar returns it.
     */
    int todayYear;
    int todayMonth;
    int todayDay;
    /**
     * Index into searchResults of the product last picked in the search dialog. It is -1 until
     * onProductSelected runs.
     */
    private int searchPos = -1;
    String imeiFrom;
    String imeiNo;
    /**
     * Read from the arguments in onViewCreated before bindViews. Its values "update" and "add"
     * pick which buttons show and where imei comes from, and onStart and onDismiss check it as
     * well.
     */
    String fragmentType;
    /**
     * Backing list of the search dialog adapter. It is cleared and refilled in place, so the
     * adapter, which holds this same list, only needs notifyDataSetChanged after each change.
     */
    List<Product> searchResults = new ArrayList<>();
    ProductSearchAdapter salesSearchAdapter;
    PurchasePresenter purchasePresenter;
    ProgressBar progressBar;
    RelativeLayout noResultLayout;
    Dialog searchModelDialog;

    RecyclerView brandRecyclerView;
    AppCompatEditText brandEt;
    AppCompatEditText modelEt;
    List<BrandItem> brandList = new ArrayList<>();
    SearchModelAdapter brandAdapter;

    /**
     * Model being created through the new-model and color dialogs. It is replaced on every brand
     * search keystroke, so only values set after the last keystroke reach the request.
     */
    Product newProduct;
    BrandListPresenter brandListPresenter;
    AddNewProductModelPresenter addModelPresenter;

    ProgressBar colorProgressBar;
    /**
     * Guard that lets only one color page request run at a time. onColorsLoaded and onColorsFailed
     * clear it.
     */
    boolean colorLoading = false;
    /**
     * Next color page to request. It starts at 1 and rises by one only after a page arrives.
     */
    int colorPage = 1;

    RecyclerView selectedColorsRecyclerView;

    /**
     * Colors the user picks for a new model. The list is never cleared, so picks made in an
     * earlier opening of the color dialog are still there when it opens again.
     */
    List<Color> selectedColors = new ArrayList<>();
    /**
     * Full color catalogue shown in the color dialog. It is seeded from the activity and grows by
     * one page per onColorsLoaded.
     */
    List<Color> allColors = new ArrayList<>();

    ColorRemoveAdapter selectedColorAdapter;
    ColorSelectAdapter allColorAdapter;
    ColorListPresenter colorListPresenter;

    Dialog newModelDialog;


    /**
     * Colors offered for this IMEI's product in the horizontal color row. ColorAdapter holds this
     * list, so callers clear and refill it in place instead of replacing it.
     */
    List<Colors> imeiColors = new ArrayList<>();
    /**
     * The color saved with the IMEI. It is null when the product has no colors, and it is
     * otherwise reset to the first entry whenever imeiColors is rebuilt.
     */
    Colors selectedColor = null;
    ColorAdapter colorAdapter;
    /**
     * True when the purchase section is visible. Only then do the save buttons require a purchase
     * price and date and store them; otherwise they store an empty sell-in date and 0.0.
     */
    private boolean showPurchaseDetails = false;
    /**
     * Position of the edited item in the activity's cart or invoice list, taken from
     * "updateImeiPos" in update mode. Both the load in bindViews and the write-back in the update
     * button use it.
     */
    int updatePos = -1;
    String updateType;
    /**
     * Date chosen or loaded for the sell-out field, with -1 meaning not yet known. The month is
     * zero-based, and the purchase date pickers use these values as their latest allowed date.
     */
    private int sellOutDay = -1;
    private int sellOutMonth = -1;
    private int sellOutYear = -1;

    Dialog colorSelectDialog;
    Calendar calendar;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_sellout_verify_update_details_screen, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        expandBottomSheet(view, 400);

        addModelPresenter = new AddNewProductModelPresenter(getLifecycle(), getActivity(), this);
        brandListPresenter = new BrandListPresenter(getLifecycle(), getActivity(), this);
        // getArguments() must be present here: a fragment shown without arguments fails at this
        // line. fragmentType has to be read before bindViews, which branches on it.
        this.fragmentType = getArguments().getString("fragmentType");

        purchasePresenter = new PurchasePresenter(getLifecycle(), getActivity(), this);
        colorListPresenter = new ColorListPresenter(getLifecycle(), getActivity(), this);
        // Seeds the color picker with the colors the activity already holds. Later pages from
        // onColorsLoaded are appended after these.
        allColors.addAll(((AddSalesActivity) getActivity()).getColorList());

        // Only when the activity has no trending products yet does this request them with an empty
        // query and the trending flag set. The reply lands in onSearchResult, where the adapter
        // may still be null because the search dialog is not yet built.
        if (((AddSalesActivity) getActivity()).getTrendingProducts().size() == 0) {
            purchasePresenter.searchProducts("", true);
        }

        // Order matters: bindViews fills imei and, in update mode, imeiColors; setupColorList
        // builds the color adapter from them; setupListeners attaches clicks to the views bound
        // first.
        bindViews(view);
        setupColorList();
        setupListeners();
    }

    /**
     * Uses a global layout listener because the sheet's frame exists only after layout. Each
     * layout pass then forces the sheet expanded and sets the peek height passed in, here 400
     * pixels.
     */
    private void expandBottomSheet(View view, int height) {
        ViewTreeObserver vto = view.getViewTreeObserver();
        vto.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // getDialog() is cast to BottomSheetDialog, which holds because a
                // BottomSheetDialogFragment creates that dialog type. The frame is looked up by
                // the material library's own design_bottom_sheet id.
                BottomSheetDialog dialog = (BottomSheetDialog) getDialog();
                FrameLayout bottomSheet = dialog.findViewById(R.id.design_bottom_sheet);

                BottomSheetBehavior behavior = BottomSheetBehavior.from(bottomSheet);

                behavior.setState(BottomSheetBehavior.STATE_EXPANDED);

                behavior.setPeekHeight(height);
            }
        });
    }

    /**
     * Returns today as day-month-year with two-digit day and month, the same shape the date
     * pickers write. The set call keeps the current time of day, and only the formatted date is
     * used.
     */
    private String getTodayDate() {
        Calendar cal = Calendar.getInstance();
        int todayYear = cal.get(Calendar.YEAR);
        int todayMonth = cal.get(Calendar.MONTH);
        int todayDay = cal.get(Calendar.DAY_OF_MONTH);
        cal.set(todayYear, todayMonth, todayDay);

        SimpleDateFormat sdf = new SimpleDateFormat("dd-MM-yyyy");
        String date = sdf.format(cal.getTimeInMillis());
        return date;
    }


    private void bindViews(View view) {
        imeiTv = view.findViewById(R.id.imieTv);
        addMoreButton = view.findViewById(R.id.addMoreItemBtn);
        moveToSellOutButton = view.findViewById(R.id.moveToSellOutBtn);
        searchModelEt = view.findViewById(R.id.searchModelEv);
        purchaseDateEt = view.findViewById(R.id.purchaseDateEv);

        purchasePriceEt = view.findViewById(R.id.purchasePriceEv);
        sellOutPriceEt = view.findViewById(R.id.sellOutPriceEv);
        sellOutDateEt = view.findViewById(R.id.sellOutDateEv);
        colorTv = view.findViewById(R.id.colorTv);
        // cartLayout belongs to the activity, not this sheet, so the save buttons can make the
        // activity's cart bar visible after the sheet closes.
        cartLayout = getActivity().findViewById(R.id.cartLayout);
        updateDataButton = view.findViewById(R.id.updateDataBtn);
        purchaseDateLayout = view.findViewById(R.id.purchaseDateLayout);
        sellOutDateLayout = view.findViewById(R.id.sellOutDateLayout);
        inStockDateTv = view.findViewById(R.id.inStockDateTv);
        colorTvS = view.findViewById(R.id.colorTvS);
        colorRecyclerView = view.findViewById(R.id.colorRecyclerview);
        brandTv = view.findViewById(R.id.brandTv);
        showPurchaseDetailsTv = view.findViewById(R.id.showPurchaseDetailsTv);
        purchaseDetailsLayout = view.findViewById(R.id.purchaseDetailsLayout);
        // Both the pickers' opening date and getTodayDate read the clock, but these fields are
        // captured only once, when the view is bound.
        calendar = Calendar.getInstance();
        todayYear = calendar.get(Calendar.YEAR);
        todayMonth = calendar.get(Calendar.MONTH);
        todayDay = calendar.get(Calendar.DAY_OF_MONTH);

        // Update mode: loads the item at "updateImeiPos" from the activity's invoice list when
        // "updateType" is "invoice", and from the cart list otherwise, then fills every field from
        // it. Only the update button is shown.
        if (fragmentType != null && fragmentType.equals("update")) {
            updateDataButton.setVisibility(View.VISIBLE);
            addMoreButton.setVisibility(View.GONE);
            moveToSellOutButton.setVisibility(View.GONE);

            updatePos = getArguments().getInt("updateImeiPos");
            updateType = getArguments().getString("updateType");

            if (updateType != null && updateType.equals("invoice")) {
                imei = ((AddSalesActivity) getActivity()).getInvoiceItems().get(updatePos);
            } else {
                imei = ((AddSalesActivity) getActivity()).getCartItems().get(updatePos);
            }

            if (imei.getBrandName() != null) {
                brandTv.setVisibility(View.VISIBLE);
                brandTv.setText("Brand : " + imei.getBrandName());
            } else {
                brandTv.setVisibility(View.GONE);
            }

            // A stored purchase price of zero counts as absent. The sell-in date block further
            // down runs afterwards and sets showPurchaseDetails again, so that date alone decides
            // whether the purchase section ends up visible.
            if (imei.getUserPurchasePrice() != null && imei.getUserPurchasePrice() != 0) {
                showPurchaseDetails = true;
                purchaseDetailsLayout.setVisibility(View.VISIBLE);
                showPurchaseDetailsTv.setVisibility(View.GONE);
                // Prices are rounded to whole numbers for display, so 12499.6 shows as 12500. The
                // save buttons parse the field text back, so the rounded value is what gets
                // stored.
                purchasePriceEt.setText(String.valueOf((int) Math.round(imei.getUserPurchasePrice())));
            } else {
                showPurchaseDetails = false;
                purchaseDetailsLayout.setVisibility(View.GONE);
                showPurchaseDetailsTv.setVisibility(View.VISIBLE);
                purchasePriceEt.setText("");
            }

            if (imei.getUserSellPrice() != null) {
                sellOutPriceEt.setText(String.valueOf((int) Math.round(imei.getUserSellPrice())));
            } else {
                sellOutPriceEt.setText("");
            }


            // The converted date is read as day-month-year. A text whose parts are 05, 03 and a
            // year gives sellOutDay 5 and sellOutMonth 2, since Calendar months start at 0, and
            // these bound the purchase date picker.
            if (imei.getSellOutDate() != null) {
                sellOutDateEt.setText(DateFormats.reverseDateParts(imei.getSellOutDate()));
                String dateSplit = DateFormats.reverseDateParts(imei.getSellOutDate());
                String[] dateSplitult = dateSplit.split("-");
                sellOutDay = Integer.parseInt((dateSplitult[0]));
                sellOutMonth = Integer.parseInt(dateSplitult[1]) - 1;
                sellOutYear = Integer.parseInt(dateSplitult[2]);
            } else {
                // With no stored sell-out date, the field shows today but the sellOut fields stay
                // -1, so the purchase picker falls back to today as its latest date.
                sellOutDateEt.setText(getTodayDate());
            }

            // Overrides the visibility the price block chose. A stored price with an empty sell-in
            // date ends with the purchase section hidden and showPurchaseDetails false.
            if (!TextUtils.isEmpty(imei.getSellInDate())) {
                showPurchaseDetails = true;
                purchaseDetailsLayout.setVisibility(View.VISIBLE);
                showPurchaseDetailsTv.setVisibility(View.GONE);
                purchaseDateEt.setText(DateFormats.reverseDateParts(imei.getSellInDate()));
            } else {
                showPurchaseDetails = false;
                purchaseDetailsLayout.setVisibility(View.GONE);
                showPurchaseDetailsTv.setVisibility(View.VISIBLE);
                purchaseDateEt.setText("");
            }
            imeiTv.setText(imei.getImei());
            searchModelEt.setText(imei.getPrimaryName());
            if (!TextUtils.isEmpty(imei.getSellInDate())) {
                // getDaysFromNow returns the count already as text, and it is shown only when a
                // sell-in date exists.
                String inStockNumberDays = DateDiffUtils.getDaysFromNow(imei.getSellInDate());
                inStockDateTv.setText("Model is in your stock since " + inStockNumberDays + " days");
            }
            if (imei.getColors() == null || imei.getColors().size() == 0) {
                colorTvS.setVisibility(View.GONE);
            } else {
                // Prefers the color group the activity stored for this product id when an earlier
                // save called addColorGroup. Otherwise it copies the IMEI's own colors into new
                // Colors objects. Either way the first color is preselected, and setupColorList
                // may move the selection to the stored color.
                if (((AddSalesActivity) getActivity()).getColorsFor(imei.getProductId()) != null && ((AddSalesActivity) getActivity()).getColorsFor(imei.getProductId()).size() > 0) {

                    imeiColors = ((AddSalesActivity) getActivity()).getColorsFor(imei.getProductId());
                    selectedColor = imeiColors.get(0);

                } else {
                    for (int j = 0; j < imei.getColors().size(); j++) {
                        Colors colors = new Colors();
                        colors.setColorCode(imei.getColors().get(j).getColorCode());
                        colors.setColorHex(imei.getColors().get(j).getColorHex());
                        colors.setColorId(imei.getColors().get(j).getColorId());
                        colors.setColorName(imei.getColors().get(j).getColorName());
                        imeiColors.add(colors);
                    }

                    selectedColor = imeiColors.get(0);
                }
            }

        } else if (fragmentType != null && fragmentType.equals("add")) {
            updateDataButton.setVisibility(View.GONE);
            addMoreButton.setVisibility(View.VISIBLE);
            moveToSellOutButton.setVisibility(View.VISIBLE);

            imeiFrom = getArguments().getString("imeiFrom");
            // Stock IMEI: the parcelled Imei supplies the brand, prices and dates. The model field
            // is made non-clickable and non-focusable, so its search dialog cannot open, and the
            // purchase section starts visible.
            if (imeiFrom.equals("stock")) {
                sellOutPriceEt.requestFocus();

                imei = getArguments().getParcelable("imeiObj");

                if (imei.getBrandName() != null) {
                    brandTv.setVisibility(View.VISIBLE);
                    brandTv.setText("Brand : " + imei.getBrandName());
                } else {
                    brandTv.setVisibility(View.GONE);
                }

                if (imei.getUserPurchasePrice() != null) {
                    purchasePriceEt.setText(String.valueOf((int) Math.round(imei.getUserPurchasePrice())));
                } else {
                    purchasePriceEt.setText("");
                }

                if (imei.getUserSellPrice() != null) {
                    sellOutPriceEt.setText(String.valueOf((int) Math.round(imei.getUserSellPrice())));
                } else {
                    sellOutPriceEt.setText("");
                }

                if (!TextUtils.isEmpty(imei.getSellOutDate())) {

                    String sellOutDate = DateFormats.reverseDateParts(imei.getSellOutDate());
                    sellOutDateEt.setText(sellOutDate);
                    String dateSplit = DateFormats.reverseDateParts(imei.getSellOutDate());
                    String[] dateSplitult = dateSplit.split("-");
                    sellOutDay = Integer.parseInt((dateSplitult[0]));
                    sellOutMonth = Integer.parseInt(dateSplitult[1]) - 1;
                    sellOutYear = Integer.parseInt(dateSplitult[2]);
                } else {
                    sellOutDateEt.setText(getTodayDate());
                }

                // Without a sell-in date the stock age shows as 0 days and the purchase date is
                // left blank. Because the purchase section is visible here, the save buttons will
                // still demand a purchase date.
                if (!TextUtils.isEmpty(imei.getSellInDate())) {
                    String inStockNumberDays = DateDiffUtils.getDaysFromNow(imei.getSellInDate());
                    inStockDateTv.setText("Model is in your stock since " + inStockNumberDays + " days");
                    String purchaseDate = DateFormats.reverseDateParts(imei.getSellInDate());
                    purchaseDateEt.setText(purchaseDate);
                } else {
                    inStockDateTv.setText("Model is in your stock since 0 days");
                    purchaseDateEt.setText("");
                }

                imeiTv.setText(imei.getImei());
                searchModelEt.setText(imei.getPrimaryName());
                searchModelEt.setClickable(false);
                searchModelEt.setFocusable(false);
                purchaseDetailsLayout.setVisibility(View.VISIBLE);
                showPurchaseDetailsTv.setVisibility(View.GONE);
                showPurchaseDetails = true;
                // For a "tac" product type the purchase price and date are cleared and the
                // purchase section is hidden. With showPurchaseDetails false, the save buttons
                // skip both purchase checks and store 0.0 and an empty sell-in date.
                if (getArguments().getString("productType") != null && getArguments().getString("productType").equals("tac")) {
                    purchasePriceEt.setText("");
                    purchaseDateEt.setText("");
                    if (imei.getSellOutDate() != null) {
                        sellOutDateEt.setText(imei.getSellOutDate());
                    } else {
                        sellOutDateEt.setText(getTodayDate());
                    }
                    purchaseDetailsLayout.setVisibility(View.GONE);
                    showPurchaseDetailsTv.setVisibility(View.VISIBLE);
                    showPurchaseDetails = false;
                }
            } else if (imeiFrom.equals("new")) {
                searchModelEt.requestFocus();
                imeiNo = getArguments().getString("imeiNo");
                imeiTv.setText(imeiNo);
                inStockDateTv.setText("Model not found in stock , Please enter details.");
                inStockDateTv.setTextColor(getResources().getColor(R.color.dark_red));
                purchasePriceEt.setText("");
                purchaseDateEt.setText("");
                String sellOutDate = getTodayDate();
                sellOutDateEt.setText(sellOutDate);
                purchaseDetailsLayout.setVisibility(View.GONE);
                showPurchaseDetailsTv.setVisibility(View.VISIBLE);
                showPurchaseDetails = false;
            }
        }
    }

    /**
     * Opens the search dialog each time the fragment starts in add mode for a new IMEI, not only
     * the first time.
     */
    @Override
    public void onStart() {
        super.onStart();
        if (fragmentType != null && fragmentType.equals("add")) {
            imeiFrom = getArguments().getString("imeiFrom");
            if (imeiFrom.equals("new")) {
                showSearchModelDialog();
            }
        }
    }

    /**
     * Pads one-digit values with a leading zero: 7 becomes "07", while 12 stays "12".
     */
    public String padTwoDigits(int i) {
        return (i < 10 ? "0" + i : i) + "";
    }

    /**
     * Builds the horizontal color row from imeiColors. In update mode the list is already filled,
     * and this picks the position to preselect. In add mode it copies the stock IMEI's colors.
     * With no imei, as for a new IMEI, the label is hidden and the adapter starts on an empty
     * list.
     */
    private void setupColorList() {
        int pos = 0;
        if (imei != null) {
            if (imei.getColors() == null || imei.getColors().size() == 0) {
                colorTvS.setVisibility(View.GONE);

            } else {
                colorTvS.setVisibility(View.VISIBLE);

                if (fragmentType != null && fragmentType.equals("update")) {

                    // preselect the stored color, falling back to the first one
                    for (int k = 0; k < imeiColors.size(); k++) {
                        if (imei.getColorHex() == imeiColors.get(k).getColorHex()) {
                            pos = k;
                            break;
                        }
                    }

                } else {
                    // In add mode imeiColors is still empty at this point, so the copy yields
                    // exactly the IMEI's colors, and the first one is selected.
                    for (int j = 0; j < imei.getColors().size(); j++) {
                        Colors colors = new Colors();
                        colors.setColorCode(imei.getColors().get(j).getColorCode());
                        colors.setColorHex(imei.getColors().get(j).getColorHex());
                        colors.setColorId(imei.getColors().get(j).getColorId());
                        colors.setColorName(imei.getColors().get(j).getColorName());
                        imeiColors.add(colors);
                    }

                    pos = 0;
                }
                selectedColor = imeiColors.get(pos);

            }

        } else {
            colorTvS.setVisibility(View.GONE);
        }

        // The adapter gets imeiColors by reference along with the position to preselect.
        // onProductSelected and onNewModelsAdded later refill that same list and only call
        // notifyDataSetChanged.
        colorAdapter = new ColorAdapter(getActivity(), imeiColors, this, pos);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity(), RecyclerView.HORIZONTAL, false);
        colorRecyclerView.setItemAnimator(new DefaultItemAnimator());
        colorRecyclerView.setLayoutManager(layoutManager);
        colorRecyclerView.setAdapter(colorAdapter);
        colorAdapter.notifyDataSetChanged();
    }


    /**
     * Wires the model field, the three save buttons, the four date triggers and the link that
     * reveals the purchase section. The three save buttons share the same validation and field
     * mapping and differ only in where the Imei goes afterwards.
     */
    private void setupListeners() {
        searchModelEt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showSearchModelDialog();
            }
        });

        moveToSellOutButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Every value is read from the screen and trimmed, including the IMEI number from
                // imeiTv, so whatever the fields show at tap time is what gets saved.
                String model = searchModelEt.getText().toString().trim();
                String purchasePrice = purchasePriceEt.getText().toString().trim();
                String purchaseDate = purchaseDateEt.getText().toString().trim();
                String sellOutPrice = sellOutPriceEt.getText().toString().trim();
                String sellOutDate = sellOutDateEt.getText().toString().trim();
                String imeiNo = imeiTv.getText().toString().trim();

                // Checks run in a fixed order and stop at the first failure, which shows an alert
                // and focuses the field. The purchase checks apply only while showPurchaseDetails
                // is true, and a price typed as exactly "0" is rejected like an empty one.
                if (model.isEmpty()) {
                    DialogHelper.showAlert(getActivity(), "Please enter a valid model.", "OK");
                    searchModelEt.requestFocus();
                } else if (showPurchaseDetails && (purchasePrice.isEmpty() || purchasePrice.equals("0"))) {
                    DialogHelper.showAlert(getActivity(), "Purchase amount cannot not be Empty or Rs.0", "OK");
                    purchasePriceEt.requestFocus();
                } else if (showPurchaseDetails && purchaseDate.isEmpty()) {
                    DialogHelper.showAlert(getActivity(), "Please enter a valid Purchase Date", "OK");
                    purchaseDateEt.requestFocus();
                } else if (sellOutPrice.isEmpty() || sellOutPrice.equals("0")) {
                    DialogHelper.showAlert(getActivity(), "Sales amount cannot not be Empty or Rs.0", "OK");
                    sellOutPriceEt.requestFocus();
                } else if (sellOutDate.isEmpty()) {
                    DialogHelper.showAlert(getActivity(), "Please enter a valid Sales Date", "OK");
                    sellOutDateEt.requestFocus();
                } else if (imeiNo.isEmpty()) {
                    DialogHelper.showAlert(getActivity(), "Please enter a valid IMEI", "OK");
                } else if (imeiColors.size() > 0 && selectedColor == null) {
                    selectedColor = new Colors();
                } else {
                    // imei must be non-null here. It comes from the arguments, from
                    // onProductSelected or from onNewModelsAdded. For a "new" IMEI with no model picked
                    // it is still null at this point.
                    imei.setImei(imeiNo);
                    imei.setPrimaryName(model);
                    // Converts the displayed day-month-year text back through reverseDateParts
                    // before storing it, the reverse of the conversion used when loading.
                    imei.setSellOutDate(DateFormats.reverseDateParts(sellOutDate));
                    if (showPurchaseDetails) {
                        if (TextUtils.isEmpty(purchaseDate)) {
                            imei.setSellInDate("");
                        } else {
                            imei.setSellInDate(DateFormats.reverseDateParts(purchaseDate));
                        }
                        if (TextUtils.isEmpty(purchasePrice)) {
                            imei.setUserPurchasePrice(0.0);
                        } else {
                            imei.setUserPurchasePrice(Double.valueOf(purchasePrice));
                        }
                    } else {
                        imei.setSellInDate("");
                        imei.setUserPurchasePrice(0.0);
                    }
                    // Double.valueOf parses the trimmed field text, so "12500" is stored as
                    // 12500.0. Any price set during product selection is overwritten here.
                    imei.setUserSellPrice(Double.valueOf(sellOutPrice));
                    // Marks the record as a sell-out entry, replacing the "SELL_IN" that
                    // onProductSelected and onNewModelsAdded set.
                    imei.setCriteriaType("SELL_OUT");
                    imei.setActivated(false);
                    imei.setUpdated(false);
                    imei.setChecked(true);
                    imei.setSelected(false);
                    // Replaces the IMEI's color list with a one-item list holding only the
                    // selected color. The full choice list goes to the activity separately, below.
                    if (imeiColors.size() > 0 && selectedColor != null) {
                        imei.setColorHex(selectedColor.getColorHex());
                        imei.setImeiColor(selectedColor.getColorName());

                        List<Colors> colorsList = new ArrayList<>();
                        colorsList.add(selectedColor);
                        imei.setColors(colorsList);
                    }
                    ((AddSalesActivity) getActivity()).addScannedImei(imei);

                    // Stores the full color list under the product id. Update mode reads it back
                    // through getColorsFor to offer the same choices.
                    if (imeiColors.size() > 0) {
                        ((AddSalesActivity) getActivity()).addColorGroup(imei.getProductId(), imeiColors);
                    }
                    imei = null;

                    //Do Fragment  Navigations

                    dismiss();

                    // After the sheet closes, the activity's container is replaced with the review
                    // screen. The transaction goes on the back stack, so back returns to the
                    // screen that was there before.
                    ReviewItemsFragment reviewItems = new ReviewItemsFragment();
                    getActivity().getSupportFragmentManager().beginTransaction().replace(R.id.add_sales_fragment_container, reviewItems).addToBackStack((String) null).commit();
                    cartLayout.setVisibility(View.VISIBLE);
                }

            }
        });

        addMoreButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String model = searchModelEt.getText().toString().trim();
                String purchasePrice = purchasePriceEt.getText().toString().trim();
                String purchaseDate = purchaseDateEt.getText().toString().trim();
                String sellOutPrice = sellOutPriceEt.getText().toString().trim();
                String sellOutDate = sellOutDateEt.getText().toString().trim();
                String imeiNo = imeiTv.getText().toString().trim();
                if (model.isEmpty()) {
                    DialogHelper.showAlert(getActivity(), "Please enter a valid model.", "OK");
                    searchModelEt.requestFocus();
                } else if (showPurchaseDetails && (purchasePrice.isEmpty() || purchasePrice.equals("0"))) {
                    DialogHelper.showAlert(getActivity(), "Purchase amount cannot not be Empty or Rs.0", "OK");
                    purchasePriceEt.requestFocus();
                } else if (showPurchaseDetails && purchaseDate.isEmpty()) {
                    DialogHelper.showAlert(getActivity(), "Please enter a valid Purchase Date", "OK");
                    purchaseDateEt.requestFocus();
                } else if (sellOutPrice.isEmpty() || sellOutPrice.equals("0")) {
                    DialogHelper.showAlert(getActivity(), "Sales amount cannot not be Empty or Rs.0", "OK");
                    sellOutPriceEt.requestFocus();
                } else if (sellOutDate.isEmpty()) {
                    DialogHelper.showAlert(getActivity(), "Please enter a valid Sales Date", "OK");
                    sellOutDateEt.requestFocus();
                } else if (imeiNo.isEmpty()) {
                    DialogHelper.showAlert(getActivity(), "Please enter a valid IMEI", "OK");
                } else if (imeiColors.size() > 0 && selectedColor == null) {
                    selectedColor = new Colors();
                } else {
                    imei.setImei(imeiNo);
                    imei.setPrimaryName(model);
                    imei.setSellOutDate(DateFormats.reverseDateParts(sellOutDate));
                    if (showPurchaseDetails) {
                        if (TextUtils.isEmpty(purchaseDate)) {
                            imei.setSellInDate("");
                        } else {
                            imei.setSellInDate(DateFormats.reverseDateParts(purchaseDate));
                        }
                        if (TextUtils.isEmpty(purchasePrice)) {
                            imei.setUserPurchasePrice(0.0);
                        } else {
                            imei.setUserPurchasePrice(Double.valueOf(purchasePrice));
                        }
                    } else {
                        imei.setSellInDate("");
                        imei.setUserPurchasePrice(0.0);
                    }
                    imei.setUserSellPrice(Double.valueOf(sellOutPrice));
                    imei.setCriteriaType("SELL_OUT");
                    imei.setActivated(false);
                    imei.setUpdated(false);
                    imei.setChecked(true);
                    imei.setSelected(false);
                    if (imeiColors.size() > 0 && selectedColor != null) {
                        imei.setColorHex(selectedColor.getColorHex());
                        imei.setImeiColor(selectedColor.getColorName());

                        List<Colors> colorsList = new ArrayList<>();
                        colorsList.add(selectedColor);
                        imei.setColors(colorsList);
                    }
                    ((AddSalesActivity) getActivity()).addScannedImei(imei);

                    if (imeiColors.size() > 0) {
                        ((AddSalesActivity) getActivity()).addColorGroup(imei.getProductId(), imeiColors);
                    }
                    imei = null;

                    //Do Fragment  Navigations

                    SellOutSelectModelFragment fragment = (SellOutSelectModelFragment) getFragmentManager().findFragmentByTag("searchImeiFragment");
                    if (fragment != null && fragment.isVisible()) {
                        getFragmentManager().popBackStack();
                    }
                    dismiss();
                    cartLayout.setVisibility(View.VISIBLE);
                }

            }
        });

        // Same validation and mapping as the add buttons, but the Imei is written back at
        // updatePos instead of being appended, and the review screen in the container is
        // refreshed.
        updateDataButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String model = searchModelEt.getText().toString().trim();
                String purchasePrice = purchasePriceEt.getText().toString().trim();
                String purchaseDate = purchaseDateEt.getText().toString().trim();
                String sellOutPrice = sellOutPriceEt.getText().toString().trim();
                String sellOutDate = sellOutDateEt.getText().toString().trim();
                String imeiNo = imeiTv.getText().toString().trim();
                if (model.isEmpty()) {
                    DialogHelper.showAlert(getActivity(), "Please enter a valid model.", "OK");
                    searchModelEt.requestFocus();
                } else if (showPurchaseDetails && (purchasePrice.isEmpty() || purchasePrice.equals("0"))) {
                    DialogHelper.showAlert(getActivity(), "Purchase amount cannot not be Empty or Rs.0", "OK");
                    purchasePriceEt.requestFocus();
                } else if (showPurchaseDetails && purchaseDate.isEmpty()) {
                    DialogHelper.showAlert(getActivity(), "Please enter a valid Purchase Date", "OK");
                    purchaseDateEt.requestFocus();
                } else if (sellOutPrice.isEmpty() || sellOutPrice.equals("0")) {
                    DialogHelper.showAlert(getActivity(), "Sales amount cannot not be Empty or Rs.0", "OK");
                    sellOutPriceEt.requestFocus();
                } else if (sellOutDate.isEmpty()) {
                    DialogHelper.showAlert(getActivity(), "Please enter a valid Sales Date", "OK");
                    sellOutDateEt.requestFocus();
                } else if (imeiNo.isEmpty()) {
                    DialogHelper.showAlert(getActivity(), "Please enter a valid IMEI", "OK");
                } else if (imeiColors.size() > 0 && selectedColor == null) {
                    selectedColor = new Colors();
                } else {
                    imei.setImei(imeiNo);
                    imei.setPrimaryName(model);
                    imei.setSellOutDate(DateFormats.reverseDateParts(sellOutDate));
                    if (showPurchaseDetails) {
                        if (TextUtils.isEmpty(purchaseDate)) {
                            imei.setSellInDate("");
                        } else {
                            imei.setSellInDate(DateFormats.reverseDateParts(purchaseDate));
                        }
                        if (TextUtils.isEmpty(purchasePrice)) {
                            imei.setUserPurchasePrice(0.0);
                        } else {
                            imei.setUserPurchasePrice(Double.valueOf(purchasePrice));
                        }
                    } else {
                        imei.setSellInDate("");
                        imei.setUserPurchasePrice(0.0);
                    }
                    imei.setUserSellPrice(Double.valueOf(sellOutPrice));
                    imei.setCriteriaType("SELL_OUT");
                    imei.setActivated(false);
                    imei.setUpdated(false);
                    imei.setChecked(true);
                    imei.setSelected(false);

                    if (imeiColors.size() > 0 && selectedColor != null) {
                        imei.setColorHex(selectedColor.getColorHex());
                        imei.setImeiColor(selectedColor.getColorName());

                        List<Colors> colorsList = new ArrayList<>();
                        colorsList.add(selectedColor);
                        imei.setColors(colorsList);
                    }

                    // The container must hold a SalesReviewItemFragment when editing an invoice
                    // item and a ReviewItemsFragment otherwise, because the result of
                    // findFragmentById is cast without a check.
                    if (updateType != null && updateType.equals("invoice")) {
                        ((AddSalesActivity) getActivity()).updateInvoiceItem(updatePos, imei);
                        imei = null;
                        SalesReviewItemFragment fragment = (SalesReviewItemFragment) getActivity().getSupportFragmentManager().findFragmentById(R.id.add_sales_fragment_container);
                        fragment.refreshList();
                        dismiss();

                    } else {
                        ((AddSalesActivity) getActivity()).updateCartItem(updatePos, imei);
                        imei = null;
                        dismiss();
                        ReviewItemsFragment fragment = (ReviewItemsFragment) getActivity().getSupportFragmentManager().findFragmentById(R.id.add_sales_fragment_container);
                        fragment.refreshImeiList();
                    }
                }
            }
        });

        purchaseDateEt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DatePickerDialog datePickerDialog = new DatePickerDialog(getActivity(), new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                        // DatePicker months are zero-based, so month + 1 is written. Picking day 5
                        // in the third month writes "05-03-" followed by the year.
                        purchaseDateEt.setText(padTwoDigits(dayOfMonth) + "-" + padTwoDigits(month + 1) + "-" + year);
                    }
                }, todayYear, todayMonth, todayDay);
                Calendar rightNow = Calendar.getInstance();
                // A known sell-out date caps the purchase date so a purchase cannot fall after the
                // sale. Otherwise the cap is the current time.
                if (sellOutDay != -1 && sellOutMonth != -1 && sellOutYear != -1) {
                    rightNow.set(Calendar.MONTH, sellOutMonth);
                    rightNow.set(Calendar.DAY_OF_MONTH, sellOutDay);
                    rightNow.set(Calendar.YEAR, sellOutYear);
                    datePickerDialog.getDatePicker().setMaxDate(rightNow.getTimeInMillis());
                } else {
                    datePickerDialog.getDatePicker().setMaxDate(System.currentTimeMillis());
                }
                datePickerDialog.show();
            }
        });
        sellOutDateEt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DatePickerDialog datePickerDialog = new DatePickerDialog(getActivity(), new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                        sellOutDateEt.setText(padTwoDigits(dayOfMonth) + "-" + padTwoDigits(month + 1) + "-" + year);
                        // Remembers the chosen sale date so later purchase pickers use it as their
                        // latest allowed date.
                        sellOutDay = dayOfMonth;
                        sellOutMonth = month;
                        sellOutYear = year;

                    }
                }, todayYear, todayMonth, todayDay);

                // A sale date can never be in the future, so the cap is the current time.
                datePickerDialog.getDatePicker().setMaxDate(System.currentTimeMillis());
                datePickerDialog.show();

            }
        });
        // The layout around the purchase date field opens the same kind of picker as the field
        // itself.
        purchaseDateLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DatePickerDialog datePickerDialog = new DatePickerDialog(getActivity(), new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                        purchaseDateEt.setText(padTwoDigits(dayOfMonth) + "-" + padTwoDigits(month + 1) + "-" + year);
                    }
                }, todayYear, todayMonth, todayDay);
                Calendar rightNow = Calendar.getInstance();
                if (sellOutDay != -1 && sellOutMonth != -1 && sellOutYear != -1) {
                    rightNow.set(Calendar.MONTH, sellOutMonth);
                    rightNow.set(Calendar.DAY_OF_MONTH, sellOutDay);
                    rightNow.set(Calendar.YEAR, sellOutYear);
                    datePickerDialog.getDatePicker().setMaxDate(rightNow.getTimeInMillis());
                } else {
                    datePickerDialog.getDatePicker().setMaxDate(System.currentTimeMillis());
                }

                datePickerDialog.getDatePicker().setMaxDate(System.currentTimeMillis());

                datePickerDialog.show();
            }
        });
        // The layout around the sell-out field behaves like the field: it writes the chosen date
        // and records it in the sellOut fields.
        sellOutDateLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DatePickerDialog datePickerDialog = new DatePickerDialog(getActivity(), new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                        sellOutDateEt.setText(padTwoDigits(dayOfMonth) + "-" + padTwoDigits(month + 1) + "-" + year);
                        sellOutDay = dayOfMonth;
                        sellOutMonth = month;
                        sellOutYear = year;

                    }
                }, todayYear, todayMonth, todayDay);

                datePickerDialog.getDatePicker().setMaxDate(System.currentTimeMillis());
                datePickerDialog.show();

            }
        });
        // Revealing the purchase section turns on the purchase price and date checks in every save
        // button. Nothing on this screen hides it again.
        showPurchaseDetailsTv.setOnClickListener(v -> {
            showPurchaseDetails = true;
            purchaseDetailsLayout.setVisibility(View.VISIBLE);
            showPurchaseDetailsTv.setVisibility(View.GONE);
        });
    }

    /**
     * Shows the full-screen product search. It starts from the activity's trending products and
     * then searches the server once the query has at least two characters. Picking a row calls
     * onProductSelected, and the add link switches to the new-model flow.
     */
    public void showSearchModelDialog() {
        Rect rectangle = new Rect();
        Window window = getActivity().getWindow();
        window.getDecorView().getWindowVisibleDisplayFrame(rectangle);

        LayoutInflater layoutInflater = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View dialogView = layoutInflater.inflate(R.layout.dialog_growiz_v2_search_model_layout, null);

        // Sizes the dialog from the visible window frame: a frame 1080 pixels wide and 2000 high
        // gives at least 1026 by 1800.
        dialogView.setMinimumWidth((int) (rectangle.width() * 0.95f));
        dialogView.setMinimumHeight((int) (rectangle.height() * 0.90f));
        searchModelDialog = new AlertDialog.Builder(getActivity()).setView(dialogView).create();
        searchModelDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        searchModelDialog.setCancelable(true);
        searchModelDialog.show();

        // Replaces any earlier results with the activity's trending list, so each opening starts
        // from the same suggestions.
        searchResults.clear();
        searchResults.addAll(((AddSalesActivity) getActivity()).getTrendingProducts());

        // The views are looked up only after show(), once the dialog has installed its content
        // view.
        RecyclerView recyclerView = searchModelDialog.findViewById(R.id.dialogRecyclerView);
        AppCompatEditText searchEt = searchModelDialog.findViewById(R.id.dialogSearchModelEv);

        AppCompatTextView suggestionTextView = searchModelDialog.findViewById(R.id.suggesionTxt);

        AppCompatTextView clickHereToAdd = searchModelDialog.findViewById(R.id.clickHereToAdd);

        progressBar = searchModelDialog.findViewById(R.id.progressbar);

        noResultLayout = searchModelDialog.findViewById(R.id.addNewModelShowLayout);
        SpannableString spannableString = new SpannableString("Click here to add.");
        spannableString.setSpan(new UnderlineSpan(), 0, spannableString.length(), 0);
        clickHereToAdd.setText(spannableString);


        clickHereToAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The search dialog closes before the new-model dialog opens, so only one of them
                // is on screen at a time.
                searchModelDialog.dismiss();
                showNewModelDialog();
            }
        });
        salesSearchAdapter = new ProductSearchAdapter(searchResults, getActivity(), this);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setAdapter(salesSearchAdapter);
        salesSearchAdapter.notifyDataSetChanged();

        searchEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence sequence, int start, int before, int count) {
                // Each keystroke clears the list and hides the no-result panel first. Typing "a"
                // only clears; typing "ab" also sends a search and shows the spinner.
                searchResults.clear();
                salesSearchAdapter.notifyDataSetChanged();
                noResultLayout.setVisibility(View.GONE);
                if (sequence.length() > 1) {
                    suggestionTextView.setVisibility(View.GONE);
                    purchasePresenter.searchProducts(sequence.toString().trim(), false);
                    progressBar.setVisibility(View.VISIBLE);
                } else {
                    progressBar.setVisibility(View.GONE);
                    searchResults.clear();
                    salesSearchAdapter.notifyDataSetChanged();
                }

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

    }

    /**
     * Handles both the trending request from onViewCreated and typed searches. A non-empty
     * trending list wins, and this path leaves the spinner as it was. Otherwise plain products
     * fill the list and hide the spinner, and an empty reply shows the add-new-model panel.
     */
    @Override
    public void onSearchResult(SearchProductResponseV1 searchObject) {

        if (searchObject.getTrendingProducts() != null && searchObject.getTrendingProducts().size() > 0) {
            searchResults.clear();
            searchResults.addAll(searchObject.getTrendingProducts());
            if (salesSearchAdapter != null) {
                salesSearchAdapter.notifyDataSetChanged();
            }
        } else {
            progressBar.setVisibility(View.GONE);
            if (searchObject != null && searchObject.getProducts().size() > 0) {
                searchResults.clear();
                searchResults.addAll(searchObject.getProducts());
                if (salesSearchAdapter != null) {
                    salesSearchAdapter.notifyDataSetChanged();
                }
            } else {
                noResultLayout.setVisibility(View.VISIBLE);
            }

        }


    }

    @Override
    public void onSearchError(String msg) {
        // progressBar is set only when the search dialog is built, so it is null for an error that
        // arrives before the dialog has been opened.
        progressBar.setVisibility(View.GONE);
        Toast.makeText(getActivity(), msg, Toast.LENGTH_LONG).show();


    }

    /**
     * Builds a fresh Imei from the picked product: prices, brand, ids and purchase date are
     * copied, and the record is marked "SELL_IN" with claimed 0. The IMEI number is not set here;
     * the save buttons take it from imeiTv.
     */
    @Override
    public void onProductSelected(int pos) {

        this.searchPos = pos;

        imei = new Imei();

        // The purchase price from the product fills the field even when the purchase section is
        // hidden, but it is saved only if the section is shown when a save button is tapped.
        if (searchResults.get(pos).getUserPurchasePrice() != null) {
            purchasePriceEt.setText(String.valueOf((int) Math.round(searchResults.get(pos).getUserPurchasePrice())));
            imei.setUserPurchasePrice(searchResults.get(pos).getUserPurchasePrice());
        } else {
            purchasePriceEt.setText("");
            imei.setUserPurchasePrice(0.0);
        }

        if (searchResults.get(pos).getBrandName() != null) {
            brandTv.setVisibility(View.VISIBLE);
            brandTv.setText("Brand : " + searchResults.get(pos).getBrandName());
        } else {
            brandTv.setVisibility(View.GONE);
        }

        if (searchResults.get(pos).getUserSellPrice() != null) {
            sellOutPriceEt.setText(String.valueOf((int) Math.round(searchResults.get(pos).getUserSellPrice())));
            imei.setUserSellPrice(searchResults.get(pos).getUserSellPrice());
        } else {
            sellOutPriceEt.setText("");
            imei.setUserSellPrice(0.0);
        }
        searchModelEt.setText(searchResults.get(pos).getPrimaryName());
        imei.setClaimed(0);
        imei.setCriteriaType("SELL_IN");
        imei.setPrimaryName(searchResults.get(pos).getPrimaryName());
        if (searchResults.get(pos).getUserPurchaseDate() != null) {
            imei.setSellInDate(searchResults.get(pos).getUserPurchaseDate());
        } else {
            imei.setSellInDate("");
        }

        imei.setCategoryId(searchResults.get(pos).getCategoryId());
        imei.setBrandId(searchResults.get(pos).getBrandId());
        imei.setBrandName(searchResults.get(pos).getBrandName());
        imei.setProductId(searchResults.get(pos).getProductId());

        // A product without colors clears the previous imeiColors and selectedColor.
        if (searchResults.get(pos).getColors() == null || searchResults.get(pos).getColors().size() == 0) {
            imeiColors.clear();
            selectedColor = null;
            colorAdapter.notifyDataSetChanged();
            colorTvS.setVisibility(View.GONE);
        } else {
            // The product's colors are copied into new Colors objects inside the existing list,
            // which ColorAdapter still holds, and the first color becomes the selection.
            imeiColors.clear();
            colorTvS.setVisibility(View.VISIBLE);

            for (int i = 0; i < searchResults.get(pos).getColors().size(); i++) {
                Colors colors = new Colors();
                colors.setColorCode(searchResults.get(pos).getColors().get(i).getColorCode());
                colors.setColorHex(searchResults.get(pos).getColors().get(i).getColorHex());
                colors.setColorId(searchResults.get(pos).getColors().get(i).getColorId());
                colors.setColorName(searchResults.get(pos).getColors().get(i).getColorName());
                imeiColors.add(colors);
            }

            selectedColor = imeiColors.get(0);
            colorAdapter.notifyDataSetChanged();

        }
        searchModelDialog.dismiss();

    }

    /**
     * The row passes the tapped position. The color is read from imeiColors and the adapter
     * redraws with the new highlight.
     */
    @Override
    public void onColorSelected(int colorSelectPos) {
        this.selectedColor = imeiColors.get(colorSelectPos);
        colorAdapter.setSelectedPosition(colorSelectPos);
        colorAdapter.notifyDataSetChanged();
    }


    /**
     * First step of creating a model: choose or type a brand and type a model name. Done then
     * moves to the color dialog, and the product is sent only from there.
     */
    public void showNewModelDialog() {
        newProduct = new Product();
        Rect rectangle = new Rect();
        Window window = getActivity().getWindow();
        window.getDecorView().getWindowVisibleDisplayFrame(rectangle);

        LayoutInflater layoutInflater = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View dialogView = layoutInflater.inflate(R.layout.dialog_growbiz_v2_purchase_new_model_details_layout, null);

        dialogView.setMinimumWidth((int) (rectangle.width() * 0.95f));
        newModelDialog = new AlertDialog.Builder(getActivity()).setView(dialogView).create();
        newModelDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Not cancelable, so only the cancel and done buttons close this dialog.
        newModelDialog.setCancelable(false);
        newModelDialog.setContentView(R.layout.dialog_growbiz_v2_purchase_new_model_details_layout);
        newModelDialog.show();

        brandEt = newModelDialog.findViewById(R.id.brandEv);
        modelEt = newModelDialog.findViewById(R.id.modelEv);
        AppCompatCheckBox assesorryCheckBox = newModelDialog.findViewById(R.id.assecorryCheckBox);
        brandRecyclerView = newModelDialog.findViewById(R.id.brandRecyclerView);
        AppCompatButton cancelButton = newModelDialog.findViewById(R.id.cancleBtn);
        AppCompatButton doneButton = newModelDialog.findViewById(R.id.doneBtn);

        brandAdapter = new SearchModelAdapter(brandList, getActivity(), this);
        brandRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        brandRecyclerView.setItemAnimator(new DefaultItemAnimator());
        brandRecyclerView.setAdapter(brandAdapter);

        brandEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence sequence, int start, int before, int count) {
                // From two characters on, each change starts a brand search and replaces
                // newProduct, dropping any brand id taken from an earlier list pick. Fewer
                // characters just hide the list.
                if (sequence.length() > 1) {
                    newProduct = new Product();
                    brandRecyclerView.setVisibility(View.VISIBLE);
                    brandListPresenter.searchBrands(sequence.toString().trim());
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
            public void onClick(View v) {
                newModelDialog.dismiss();
            }
        });
        doneButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String brand = brandEt.getText().toString().trim();
                String modelName = modelEt.getText().toString().trim();
                // Only checks that both texts are non-empty. A typed brand that was never picked
                // from the list reaches the request without a brand id.
                if (brand.isEmpty()) {
                    DialogHelper.showAlert(getActivity(), "search the brand  or enter new Brand Name", "ok");
                } else if (modelName.isEmpty()) {
                    DialogHelper.showAlert(getActivity(), "please enter the model name", "ok");
                } else {
                    newModelDialog.dismiss();
                    newProduct.setBrandName(brand);
                    newProduct.setPrimaryName(modelName);
                    showColorSelectDialog();
                }
            }
        });
    }

    /**
     * A reply without brands leaves the previous list on screen. Otherwise the list is replaced in
     * place and the adapter redrawn.
     */
    @Override
    public void onBrandsFound(SearchProductResponseV1 brandsResult) {
        if (brandsResult.getBrands() != null) {
            brandList.clear();
            brandList.addAll(brandsResult.getBrands());
            brandAdapter.notifyDataSetChanged();
        }

    }

    @Override
    public void onBrandSearchFailed(String msg) {
        brandRecyclerView.setVisibility(View.GONE);
        DialogHelper.showAlert(getActivity(), "Sorry Couldn`t get Brands currently", "Check Again");
    }

    /**
     * Setting brandEt's text fires its watcher, which replaces newProduct and starts a new search.
     * The brand id set below therefore lands on the new object, and the list is hidden after that
     * search was started. A row with no brand id only shows an alert.
     */
    @Override
    public void onItemClick(int position) {
        if (brandList.get(position).getBrandName() != null) {
            newProduct.setBrandName(brandList.get(position).getBrandName());
            brandEt.setText(brandList.get(position).getBrandName());
        }

        if (brandList.get(position).getBrandId() == null || brandList.get(position).getBrandId().isEmpty()) {
            DialogHelper.showAlert(getActivity(), "select other brand current selected brand is invalid", "OK");
        } else {
            newProduct.setBrandId(brandList.get(position).getBrandId());
        }
        brandRecyclerView.setVisibility(View.GONE);
    }

    /**
     * Second step of creating a model. The user moves colors from the full catalogue into the
     * selected list, and done sends the product. The dialog stays open until onNewModelsAdded
     * closes it, so a failed add leaves it on screen for another try.
     */
    public void showColorSelectDialog() {
        Rect rectangle = new Rect();
        Window window = getActivity().getWindow();
        window.getDecorView().getWindowVisibleDisplayFrame(rectangle);
        LayoutInflater layoutInflater = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View dialogView = layoutInflater.inflate(R.layout.dialog_growbiz_v2_purchase_select_color_layout, null);

        dialogView.setMinimumWidth((int) (rectangle.width() * 0.95f));
        colorSelectDialog = new AlertDialog.Builder(getActivity()).setView(dialogView).create();
        colorSelectDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        colorSelectDialog.setCancelable(false);
        colorSelectDialog.show();
        // Both adapters hold the field lists themselves, so the add, remove and page-load
        // callbacks change those lists and only notify.
        selectedColorAdapter = new ColorRemoveAdapter(selectedColors, getActivity(), this);
        allColorAdapter = new ColorSelectAdapter(allColors, getActivity(), this);
        selectedColorsRecyclerView = colorSelectDialog.findViewById(R.id.selectedColorsRecyclerView);
        RecyclerView allColorRecyclerView = colorSelectDialog.findViewById(R.id.allColorsRecyclerView);
        colorProgressBar = colorSelectDialog.findViewById(R.id.colorListprogressbar);
        allColorRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        allColorRecyclerView.setItemAnimator(new DefaultItemAnimator());
        allColorRecyclerView.setAdapter(allColorAdapter);

        selectedColorsRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        selectedColorsRecyclerView.setItemAnimator(new DefaultItemAnimator());
        selectedColorsRecyclerView.setAdapter(selectedColorAdapter);
        AppCompatButton cancleButton = colorSelectDialog.findViewById(R.id.cancleBtn);
        AppCompatButton doneButton = colorSelectDialog.findViewById(R.id.doneBtn);

        cancleButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                colorSelectDialog.dismiss();
            }
        });
        doneButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The product receives the selectedColors list itself. The request carries a
                // single product, and the outcome arrives in onNewModelsAdded or
                // onAddNewModelsFailed.
                newProduct.setProductColors(selectedColors);
                List<Product> products = new ArrayList<>();
                products.add(newProduct);
                AddNewProductModelRequest addNewProductModelRequest = new AddNewProductModelRequest();
                addNewProductModelRequest.setProducts(products);
                addModelPresenter.addNewProduct(addNewProductModelRequest);
                Log.i("newModel=>", new Gson().toJson(newProduct));
            }
        });

    }

    /**
     * Appends the tapped catalogue color to the selection without checking for repeats, so tapping
     * the same color twice adds it twice.
     */
    @Override
    public void onActionClick(int position) {
        selectedColors.add(allColors.get(position));
        selectedColorAdapter.notifyDataSetChanged();
        selectedColorsRecyclerView.scrollToPosition(allColors.size());

    }

    /**
     * Called when the catalogue list reaches its end. The loading flag keeps repeated calls from
     * sending a second request for the same page while one is still running.
     */
    @Override
    public void onLastPosition(int lastPos) {
        if (!colorLoading) {
            colorLoading = true;
            colorProgressBar.setVisibility(View.VISIBLE);
            colorListPresenter.loadColors(String.valueOf(colorPage));
        }
    }

    /**
     * Removes by position in selectedColors, the list that ColorRemoveAdapter shows.
     */
    @Override
    public void onRemoveClick(int deletePosition) {
        selectedColors.remove(deletePosition);
        selectedColorAdapter.notifyDataSetChanged();
    }

    /**
     * A page is appended and the page number advanced only when the reply holds a list. Without
     * one, colorLoading stays true and onLastPosition requests nothing more.
     */
    @Override
    public void onColorsLoaded(ColorListResponse colors) {
        if (colors.getColors() != null) {
            allColors.addAll(colors.getColors());
            allColorAdapter.notifyDataSetChanged();
            colorPage++;
            colorLoading = false;
            colorProgressBar.setVisibility(View.GONE);
        }

    }

    /**
     * Clears the loading flag without advancing colorPage, so reaching the end of the list again
     * retries the same page.
     */
    @Override
    public void onColorsFailed(String msg) {
        colorLoading = false;
        colorProgressBar.setVisibility(View.GONE);
    }

    /**
     * Closes the color dialog, then, if the server accepted the model, builds a fresh Imei from
     * the first accepted product the same way onProductSelected does, also copying the IMEI number
     * from imeiTv. Failed products only produce an alert.
     */
    @Override
    public void onNewModelsAdded(AddNewProductModelResponseV1 response) {
        colorSelectDialog.dismiss();
        if (response.getSuccessProducts() != null && response.getSuccessProducts().size() > 0) {

            Log.i("addnewProductRes=>", new Gson().toJson(response.getSuccessProducts()));
            Product addSuccessResult = response.getSuccessProducts().get(0);
            String imeiNo = imeiTv.getText().toString().trim();
            imei = new Imei();
            imei.setImei(imeiNo);
            if (addSuccessResult.getUserPurchasePrice() != null) {
                purchasePriceEt.setText(String.valueOf((int) Math.round(addSuccessResult.getUserPurchasePrice())));
                imei.setUserPurchasePrice(Double.valueOf(addSuccessResult.getUserPurchasePrice()));
            } else {
                purchasePriceEt.setText("");
                imei.setUserPurchasePrice(0.0);
            }

            if (addSuccessResult.getUserSellPrice() != null) {
                sellOutPriceEt.setText(String.valueOf((int) Math.round(addSuccessResult.getUserSellPrice())));
                imei.setUserSellPrice(addSuccessResult.getUserSellPrice());
            } else {
                sellOutPriceEt.setText("");
                imei.setUserSellPrice(0.0);
            }

            if (addSuccessResult.getBrandName() != null) {
                brandTv.setVisibility(View.VISIBLE);
                brandTv.setText("Brand : " + addSuccessResult.getBrandName());
            } else {
                brandTv.setVisibility(View.GONE);
            }

            searchModelEt.setText(addSuccessResult.getPrimaryName());
            imei.setClaimed(0);
            imei.setCriteriaType("SELL_IN");
            imei.setPrimaryName(addSuccessResult.getPrimaryName());
            if (addSuccessResult.getUserPurchaseDate() != null) {
                imei.setSellInDate(addSuccessResult.getUserPurchaseDate());
            } else {
                imei.setSellInDate("");
            }

            imei.setCategoryId(addSuccessResult.getCategoryId());
            imei.setBrandId(addSuccessResult.getBrandId());
            imei.setBrandName(addSuccessResult.getBrandName());
            imei.setProductId(addSuccessResult.getProductId());

            // The color row is refilled in place from the created product. With no colors the
            // selection is cleared, so the save buttons skip the color step.
            if (addSuccessResult.getColors() == null || addSuccessResult.getColors().size() == 0) {
                imeiColors.clear();
                selectedColor = null;
                colorAdapter.notifyDataSetChanged();
                colorTvS.setVisibility(View.GONE);

            } else {
                imeiColors.clear();
                colorTvS.setVisibility(View.VISIBLE);

                for (int i = 0; i < addSuccessResult.getColors().size(); i++) {
                    Colors colors = new Colors();
                    colors.setColorCode(addSuccessResult.getColors().get(i).getColorCode());
                    colors.setColorHex(addSuccessResult.getColors().get(i).getColorHex());
                    colors.setColorId(addSuccessResult.getColors().get(i).getColorId());
                    colors.setColorName(addSuccessResult.getColors().get(i).getColorName());
                    imeiColors.add(colors);
                }

                selectedColor = imeiColors.get(0);
                colorAdapter.notifyDataSetChanged();

            }

        }

        if (response.getFailedProducts() != null && response.getFailedProducts().size() > 0) {
            DialogHelper.showAlert(getActivity(), "Sorry Failed to add your model", "Ok");
        }
        // Logs the Imei as JSON, which is null here when the server accepted no product and no
        // earlier Imei was set.
        Log.i("addnewProductRes=>", new Gson().toJson(imei));
    }

    @Override
    public void onAddNewModelsFailed(String msg) {
        DialogHelper.showAlert(getActivity(), "Sorry Failed to add your model", "Ok");
    }

    /**
     * Outside update mode, closing the sheet resumes the scanner if the fragment tagged
     * "scanImeiFragment" is visible. A null fragmentType also skips the resume.
     */
    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        if (fragmentType != null && !fragmentType.equals("update")) {
            ImeiScanFragment fragment = (ImeiScanFragment) getFragmentManager().findFragmentByTag("scanImeiFragment");
            if (fragment != null && fragment.isVisible()) {
                fragment.resumeScanning();
            }
        }
    }
}

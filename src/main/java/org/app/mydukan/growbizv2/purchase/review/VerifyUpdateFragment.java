/*
 * Bottom sheet that edits one product of GrowbizV2Activity's list, chosen by the position passed
 * in its arguments. onViewCreated loads that product, prefills model, date, price and quantity,
 * lists its colors, then wires the listeners. The model field opens a search dialog whose queries
 * go through GrowbizV2Presenter and come back in onProductsLoaded; picking a result replaces the
 * product being edited. Update validates the fields, rewrites the product, hands it back to the
 * activity at the same position, then closes and puts a new ReviewItemsFragment in the container
 * so the review list is rebuilt.
 */
package org.app.mydukan.growbizv2.purchase.review;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.DatePicker;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.app.mydukan.R;
import org.app.mydukan.growbiz.stocks.ColorAdapter;
import org.app.mydukan.growbizv2.purchase.GrowbizV2Activity;
import org.app.mydukan.growbizv2.purchase.GrowbizV2Presenter;
import org.app.mydukan.growbizv2.purchase.adapter.ProductSearchAdapter;
import org.app.mydukan.growbizv2.purchase.model.Color;
import org.app.mydukan.growbizv2.purchase.model.Imei;
import org.app.mydukan.growbizv2.purchase.model.Product;
import org.app.mydukan.growbizv2.purchase.model.SearchProductResponse;
import org.app.mydukan.models.business.Colors;

public class VerifyUpdateFragment extends BottomSheetDialogFragment implements ColorAdapter.ColorSelectListener, GrowbizV2Presenter.PresenterView, ProductSearchAdapter.OnSearchProductClickListener {
    AppCompatEditText modelNameInput;
    AppCompatEditText purchaseDateInput;
    AppCompatEditText purchasePriceInput;
    AppCompatTextView totalQtyText;
    AppCompatImageView minusButton;
    AppCompatImageView plusButton;
    AppCompatTextView inStockDateText;
    RelativeLayout purchaseDateLayout;
    RecyclerView colorRecycler;
    AppCompatButton updateButton;

    Calendar calendar;
    int year;
    int month;
    int day;
    Dialog searchDialog;

    ColorAdapter colorAdapter;
    List<Product> searchResults = new ArrayList<>();
    /**
     * Holds copies of the product's colors in the Colors type that ColorAdapter uses; positions
     * match the adapter rows.
     */
    List<Colors> colorList = new ArrayList<>();

    /**
     * Stays null until a color row is tapped, and the update is refused while it is null, so a
     * color must be picked on every edit even if it is unchanged.
     */
    Colors selectedColor = null;

    GrowbizV2Presenter presenter;
    ProductSearchAdapter searchAdapter;

    Product product;
    /**
     * The index in the activity's product list that update writes back to. It is set from the
     * arguments and never changed here.
     */
    int selectedPosition = -1;
    /**
     * This is a count of IMEI entries, not a price multiplier. It starts from the product's IMEI
     * list size and is rebuilt into that many entries on update.
     */
    int quantity = 1;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_purchase_verify_update_details_screen, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The caller must supply "updateProductPos". A missing argument bundle or an out-of-range
        // position fails here, before any view is set up.
        selectedPosition = getArguments().getInt("updateProductPos");
        product = ((GrowbizV2Activity) getActivity()).getProducts().get(selectedPosition);
        // The presenter is given this fragment as its view, so search results and errors return
        // through onProductsLoaded and onError.
        presenter = new GrowbizV2Presenter(getLifecycle(), getActivity(), this);
        initViews(view);
        setupColors();
        setupListeners();
    }

    private void initViews(View view) {
        modelNameInput = view.findViewById(R.id.searchModelEv);
        purchaseDateInput = view.findViewById(R.id.purchaseDateEv);
        purchasePriceInput = view.findViewById(R.id.purchasePriceEv);
        minusButton = view.findViewById(R.id.minusImageView);
        plusButton = view.findViewById(R.id.plusImageView);
        updateButton = view.findViewById(R.id.updateDataBtn);
        totalQtyText = view.findViewById(R.id.totalQty);
        purchaseDateLayout = view.findViewById(R.id.purchaseDateLayout);
        inStockDateText = view.findViewById(R.id.inStockDateTv);
        colorRecycler = view.findViewById(R.id.colorRecyclerview);

        // Today's date is captured once and used as the starting date of both date pickers,
        // whatever date the product already holds.
        calendar = Calendar.getInstance();
        year = calendar.get(Calendar.YEAR);
        month = calendar.get(Calendar.MONTH);
        day = calendar.get(Calendar.DAY_OF_MONTH);

        quantity = product.getImeis().size();
        purchaseDateInput.setText(product.getUserPurchaseDate());
        purchasePriceInput.setText(String.valueOf(product.getUserPurchasePrice()));
        modelNameInput.setText(product.getPrimaryName());
        totalQtyText.setText(String.valueOf(quantity));
    }

    private void setupColors() {
        // Clearing first keeps the rows from doubling when onProductClick calls this again for a
        // newly picked model.
        colorList.clear();
        for (int i = 0; i < product.getColors().size(); i++) {
            Colors colors = new Colors();
            colors.setColorCode(product.getColors().get(i).getColorCode());
            colors.setColorHex(product.getColors().get(i).getColorHex());
            colors.setColorId(product.getColors().get(i).getColorId());
            colors.setColorName(product.getColors().get(i).getColorName());
            colorList.add(colors);
        }

        // The adapter is rebuilt from scratch on each call, so any row highlight from the previous
        // model is lost.
        colorAdapter = new ColorAdapter(getActivity(), colorList, this, -1);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity(), RecyclerView.HORIZONTAL, false);
        colorRecycler.setItemAnimator(new DefaultItemAnimator());
        colorRecycler.setLayoutManager(layoutManager);
        colorRecycler.setAdapter(colorAdapter);
        colorAdapter.notifyDataSetChanged();
    }

    private void setupListeners() {
        modelNameInput.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showModelSearchDialog();
            }
        });
        minusButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The count never goes below 0. A 0 count is allowed here but is refused by the
                // update check; the plus button has no upper limit.
                if (quantity > 0)
                    quantity--;
                totalQtyText.setText(String.valueOf(quantity));
            }
        });
        plusButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                quantity++;
                totalQtyText.setText(String.valueOf(quantity));
            }
        });
        updateButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String modelName = modelNameInput.getText().toString().trim();
                String price = purchasePriceInput.getText().toString().trim();
                String date = purchaseDateInput.getText().toString().trim();
                // The checks run in a fixed order and only the first failing one is shown, so a
                // form with several problems reports them one at a time.
                if (modelName.isEmpty()) {
                    Toast.makeText(getActivity(), "Please enter Model Name", Toast.LENGTH_LONG).show();
                } else if (price.isEmpty()) {
                    Toast.makeText(getActivity(), "Purchase Amount can not be empty", Toast.LENGTH_LONG).show();
                } else if (date.isEmpty()) {
                    Toast.makeText(getActivity(), "Purchase Date can not be empty", Toast.LENGTH_LONG).show();
                } else if (quantity == 0) {
                    Toast.makeText(getActivity(), "Quantity should be gat least 1", Toast.LENGTH_LONG).show();
                } else if (selectedColor == null) {
                    Toast.makeText(getActivity(), "Please select a Color.", Toast.LENGTH_LONG).show();
                } else {
                    // New IMEI objects are created only to make the list size equal the chosen
                    // quantity; the product's earlier IMEI entries are replaced, not kept.
                    List<Imei> imeis = new ArrayList<>();
                    for (int i = 0; i < quantity; i++)
                        imeis.add(new Imei());

                    // The product ends up with exactly one color, the selected one, converted back
                    // from Colors to the model's Color type.
                    List<Color> colors = new ArrayList<>();
                    Color color = new Color();
                    color.setColorCode(selectedColor.getColorCode());
                    color.setColorHex(selectedColor.getColorHex());
                    color.setColorId(selectedColor.getColorId());
                    color.setColorName(selectedColor.getColorName());
                    colors.add(color);

                    product.setColors(colors);
                    product.setPrimaryName(modelName);
                    product.setUserPurchaseDate(date);
                    // The price text must be a whole number: text such as "99.5" makes
                    // Integer.valueOf throw a NumberFormatException.
                    product.setUserPurchasePrice(Integer.valueOf(price));
                    product.setImeis(imeis);

                    ((GrowbizV2Activity) getActivity()).replaceProduct(selectedPosition, product);
                    dismiss();
                    // A fresh ReviewItemsFragment replaces the container's contents, so its totals
                    // and rows are read again from the activity's updated list.
                    ReviewItemsFragment fragment = new ReviewItemsFragment();
                    getActivity().getSupportFragmentManager().beginTransaction().replace(R.id.add_purchase_fragment_container, fragment).commit();
                }
            }
        });
        purchaseDateInput.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                DatePickerDialog datePickerDialog = new DatePickerDialog(getActivity(), new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker datePicker, int i, int i1, int i2) {
                        // DatePicker months are zero-based, hence the +1; for example, month index
                        // 0 is written as 1. Parts are joined with dashes and not zero-padded.
                        purchaseDateInput.setText(i + "-" + (i1 + 1) + "-" + i2);
                    }
                }, year, month, day);
                datePickerDialog.show();
            }
        });
        purchaseDateLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // This behaves the same as the date field's listener, so tapping anywhere in the
                // date row opens the picker.
                DatePickerDialog datePickerDialog = new DatePickerDialog(getActivity(), new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker datePicker, int i, int i1, int i2) {
                        purchaseDateInput.setText(i + "-" + (i1 + 1) + "-" + i2);
                    }
                }, year, month, day);
                datePickerDialog.show();
            }
        });
    }

    public void showModelSearchDialog() {
        // A new dialog is built on each call, but it shares searchResults with earlier dialogs, so
        // the last results show again at once.
        searchDialog = new Dialog(getActivity());
        searchDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        searchDialog.setCancelable(true);
        searchDialog.setContentView(R.layout.dialog_growiz_v2_search_model_layout);

        searchDialog.show();
        RecyclerView recyclerView = searchDialog.findViewById(R.id.dialogRecyclerView);
        AppCompatEditText searchEditText = searchDialog.findViewById(R.id.dialogSearchModelEv);
        final AppCompatTextView suggestionText = searchDialog.findViewById(R.id.suggesionTxt);

        // The adapter wraps searchResults itself, so the clear and addAll in onProductsLoaded show
        // up after notifyDataSetChanged without passing a new list.
        searchAdapter = new ProductSearchAdapter(searchResults, getActivity(), this);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setAdapter(searchAdapter);
        searchAdapter.notifyDataSetChanged();

        // The hint text shows only while there are no earlier results to list.
        if (searchResults.size() > 0) {
            suggestionText.setVisibility(View.GONE);
        } else {
            suggestionText.setVisibility(View.VISIBLE);
        }

        searchEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Search only once at least three characters are typed
                if (charSequence.length() > 2) {
                    suggestionText.setVisibility(View.GONE);
                    recyclerView.setVisibility(View.VISIBLE);
                    // Every change of three or more characters sends a new search, so typing
                    // "abcd" queries for "abc" and then "abcd".
                    presenter.searchProducts(charSequence.toString().trim());
                } else {
                    suggestionText.setVisibility(View.VISIBLE);
                    recyclerView.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }

    @Override
    public void onColorSelected(int pos) {
        // pos indexes colorList, which matches the adapter rows built in setupColors.
        selectedColor = colorList.get(pos);
        colorAdapter.setSelectedPosition(pos);
        colorAdapter.notifyDataSetChanged();
    }

    @Override
    public void onProductsLoaded(SearchProductResponse products) {
        // An empty or missing series list leaves the previous results on screen.
        if (products.getSeries() != null && products.getSeries().size() > 0) {
            searchResults.clear();
            // Only the first series' products are shown; products in later series are ignored.
            searchResults.addAll(products.getSeries().get(0).getProducts());
            searchAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onError(String errorMsg) {
        // Presenter errors are shown as a long toast; the dialog and the current results stay as
        // they are.
        Toast.makeText(getActivity(), errorMsg, Toast.LENGTH_LONG).show();
    }

    @Override
    public void onProductClick(int pos) {
        // The edited product becomes the search result object itself, so the form and the later
        // update work on it rather than on the list entry loaded at start.
        product = searchResults.get(pos);
        modelNameInput.setText(searchResults.get(pos).getPrimaryName());
        purchasePriceInput.setText(String.valueOf(searchResults.get(pos).getUserPurchasePrice()));
        // Colors are rebuilt for the new model, and the earlier pick is cleared so a color of this
        // model must be chosen.
        selectedColor = null;
        setupColors();
        // The dialog is closed only after the form and colors are refreshed; this click can only
        // come from an open dialog, so searchDialog is set.
        searchDialog.dismiss();

    }
}

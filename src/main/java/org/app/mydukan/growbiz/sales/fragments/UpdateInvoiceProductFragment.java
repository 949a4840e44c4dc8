/*
 * Bottom sheet that edits one product line of a sales invoice being built: its model, price,
 * quantity and serial/IMEI entries. From its arguments it reads the product list, the IMEI strings
 * and the index to edit, then fills the form. With no IMEI strings passed in it shows a single
 * IMEI field; otherwise it shows IMEI rows, which grow and shrink with the quantity buttons and
 * row deletes. Typing two or more characters in the search box queries the product search API
 * after a delay, and tapping a result chooses a new model. Update validates the form, writes the
 * changes into the product object in the passed list and hands the list and IMEIs to
 * GenerateSalesInvoiceActivity through replaceImeis before dismissing.
 */
package org.app.mydukan.growbiz.sales.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import java.util.ArrayList;
import java.util.List;

import org.app.mydukan.R;
import org.app.mydukan.api.ApiClient;
import org.app.mydukan.growbiz.sales.GenerateSalesInvoiceActivity;
import org.app.mydukan.growbiz.sales.adapters.BrandModelAdapter;
import org.app.mydukan.growbiz.sales.adapters.ItemTouchListener;
import org.app.mydukan.growbiz.stocks.ImeiAdapter;
import org.app.mydukan.models.business.Imei;
import org.app.mydukan.models.business.InvoiceProductResponseModel;
import org.app.mydukan.models.business.InvoiceProductsSearchModel;
import org.app.mydukan.models.business.UserInvoiceProducts;
import org.app.mydukan.prefs.AppPreferences;
import org.app.mydukan.utils.AnalyticsUtils;
import org.app.mydukan.utils.Logger;
import org.app.mydukan.utils.StringUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class UpdateInvoiceProductFragment extends BottomSheetDialogFragment implements ImeiAdapter.ImeiActionListener {
    TextView selectedModelName, quantityText, imeiLabel;
    EditText imeiEditText, amountEditText, searchEditText;
    ImageView clearSearchImage, scanImeiImage, addQuantityImage, removeQuantityImage;
    ImageView closeSearchImage;
    LinearLayout imeiSingleLayout;
    RecyclerView searchResultsRecycler, imeiRecycler;
    ImeiAdapter imeiAdapter;
    Button updateButton, cancelButton;
    /**
     * Shared with productSearchAdapter, so it must be changed in place with clear and addAll,
     * followed by a notify call.
     */
    List<InvoiceProductResponseModel> searchResults = new ArrayList<>();
    BrandModelAdapter productSearchAdapter;
    String selectedProductName;
    RelativeLayout searchLayout;
    /**
     * Index into searchResults of the model the user tapped; -1 means no pick, and update then
     * keeps the product's own model data.
     */
    private int selectedSearchIndex = -1;
    ProgressBar progressBar;
    /**
     * Tracks the number shown in quantityText; the buttons and onImeiDeleted change both together.
     */
    int quantity = 1;
    /**
     * Changes made on update go into the product objects of this list, which is then passed back
     * to the activity.
     */
    List<UserInvoiceProducts> invoiceProducts;
    List<String> imeiList;
    int updatePosition = -1;
    /**
     * Backs imeiAdapter, one Imei per row; while it is empty, the single IMEI field is the one in
     * use.
     */
    List<Imei> imeiModels = new ArrayList<>();
    /**
     * Row that started the current scan; -1 means a scan result goes only to the single IMEI
     * field.
     */
    int imeiPosition = -1;
    private com.google.zxing.integration.android.IntentIntegrator barcodeScanner;

    public UpdateInvoiceProductFragment() {

    }


    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // The arguments must hold "list", "imei_list" and "updatePosition"; Bundle.getInt gives 0
        // when the last key is absent.
        invoiceProducts = (List<UserInvoiceProducts>) getArguments().getSerializable("list");
        imeiList = (List<String>) getArguments().getSerializable("imei_list");
        updatePosition = getArguments().getInt("updatePosition");


        return layoutInflater.inflate(R.layout.fragment_update_invoice_product_layout, viewGroup, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // bindViews must run before setupImeiAdapter because it fills imeiModels from the passed
        // IMEIs, so the adapter starts with those rows.
        super.onViewCreated(view, savedInstanceState);
        barcodeScanner = new com.google.zxing.integration.android.IntentIntegrator(getActivity());
        bindViews(view);
        setupListeners();
        setupSearchAdapter();
        setupImeiAdapter();
    }

    public void bindViews(View view) {
        selectedModelName = view.findViewById(R.id.selectedModelNameTxtUpdate);
        imeiEditText = view.findViewById(R.id.imeiEdUpdate);
        amountEditText = view.findViewById(R.id.amountEdUpdate);
        scanImeiImage = view.findViewById(R.id.scanImeiIvUpdate);
        addQuantityImage = view.findViewById(R.id.add_qty_btn_update);
        removeQuantityImage = view.findViewById(R.id.remove_qty_btn_update);
        updateButton = view.findViewById(R.id.productDetailsUpdateBtn);
        quantityText = view.findViewById(R.id.quantityTv_update);
        searchResultsRecycler = view.findViewById(R.id.model_searchRecyclerview);
        searchEditText = view.findViewById(R.id.searchModelEd);
        closeSearchImage = view.findViewById(R.id.close_search_layout);
        progressBar = view.findViewById(R.id.progressBar);
        searchLayout = view.findViewById(R.id.search_layout);
        clearSearchImage = view.findViewById(R.id.searchProductsIvUpdateClearImg);
        cancelButton = view.findViewById(R.id.productDetailsCancleBtn);
        imeiRecycler = view.findViewById(R.id.imeiRecyclerview);
        imeiSingleLayout = view.findViewById(R.id.imeiSingleLayout);
        imeiLabel = view.findViewById(R.id.imeiTv);


        // The form starts from the product being edited; quantity is also copied into the field
        // that the plus and minus buttons change.
        UserInvoiceProducts product = invoiceProducts.get(updatePosition);
        selectedModelName.setText(product.getProductName());
        amountEditText.setText(String.valueOf(product.getProductPrice()));
        if (product.getSerialNo() != null)
            imeiEditText.setText(String.valueOf(product.getSerialNo()));
        quantityText.setText(String.valueOf(product.getProductQuantity()));
        quantity = invoiceProducts.get(updatePosition).getProductQuantity();

        System.out.print("selecte_ime"+imeiList.size());
        // Each passed IMEI string becomes one row, so two strings give two rows and hide the
        // single field.
        if (imeiList.size() > 0) {
            for (int j = 0; j < imeiList.size(); j++) {
                Imei imei1 = new Imei();
                imei1.setImei(imeiList.get(j));
                imeiModels.add(imei1);
            }
            imeiLabel.setVisibility(View.GONE);
            imeiSingleLayout.setVisibility(View.GONE);
            imeiRecycler.setVisibility(View.VISIBLE);
        } else {
            imeiLabel.setVisibility(View.VISIBLE);
            imeiSingleLayout.setVisibility(View.VISIBLE);
            imeiRecycler.setVisibility(View.GONE);
        }

    }

    /**
     * Passing this as the action listener routes row scan and delete events back to onScanImei and
     * onImeiDeleted.
     */
    private void setupImeiAdapter() {
        imeiAdapter = new ImeiAdapter(getActivity(), imeiModels, this);
        imeiRecycler.setLayoutManager(new LinearLayoutManager(getActivity()));
        imeiRecycler.setItemAnimator(new DefaultItemAnimator());
        imeiRecycler.setAdapter(imeiAdapter);
        RecyclerView.Adapter adapter = imeiRecycler.getAdapter();
        adapter.notifyDataSetChanged();
    }


    public void setupListeners() {

        searchEditText.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(final CharSequence text, int i, int i1, int i2) {
                searchResultsRecycler.setVisibility(View.VISIBLE);

                // Each change that leaves two or more characters posts its own search 500 ms
                // later, and earlier posts are not cancelled. Typing "ab" then "abc" sends two
                // searches, and the one answered last fills the list.
                if (text.length() >= 2) {
                    progressBar.setVisibility(View.VISIBLE);
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            searchProducts(text.toString());
                        }
                    }, 500);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

                // Only an empty box hides the results; a single character leaves them shown
                // without starting a search.
                if (editable.length() == 0) {
                    searchResultsRecycler.setVisibility(View.GONE);
                }
            }
        });
        // Opening the search drops any earlier pick and clears the model name, so update asks for
        // a model until a result is tapped.
        selectedModelName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                searchLayout.setVisibility(View.VISIBLE);
                searchEditText.requestFocus();
                searchResults.clear();
                productSearchAdapter.notifyDataSetChanged();
                selectedProductName = "";
                selectedSearchIndex = -1;
                selectedModelName.setText("");
            }
        });

        closeSearchImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                searchLayout.setVisibility(View.GONE);
            }
        });

        // Empties the search box and the model name; selectedSearchIndex is left as it was.
        clearSearchImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Toast.makeText(getActivity(), "clear", Toast.LENGTH_LONG).show();
                searchEditText.setText("");
                selectedModelName.setText("");
            }
        });

        scanImeiImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Resetting to -1 makes the scan result fill only the single IMEI field and no
                // row.
                imeiPosition = -1;
                openBarcodeScanner();
            }
        });

        addQuantityImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                quantity++;
                quantityText.setText(String.valueOf(quantity));

                // Going from 1 to 2 without rows adds two empty rows because the single field had
                // no row; otherwise, as when a row stays after a delete, each increment adds one.
                if (quantity > 1) {
                    imeiLabel.setVisibility(View.GONE);
                    imeiSingleLayout.setVisibility(View.GONE);
                    imeiRecycler.setVisibility(View.VISIBLE);
                    if (quantity == 2 && imeiModels.isEmpty()) {
                        imeiModels.add(new Imei());
                        imeiModels.add(new Imei());
                        imeiRecycler.getAdapter().notifyDataSetChanged();
                    } else {
                        imeiModels.add(new Imei());
                        imeiRecycler.getAdapter().notifyDataSetChanged();
                    }

                }

            }
        });

        removeQuantityImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Quantity never goes below 0; tapping minus at 0 leaves it at 0 and runs the
                // single-field branch again.
                if (quantity > 0) {
                    quantity--;
                    quantityText.setText(String.valueOf(quantity));
                }
                if (quantity > 1) {
                    imeiLabel.setVisibility(View.GONE);
                    imeiSingleLayout.setVisibility(View.GONE);
                    imeiRecycler.setVisibility(View.VISIBLE);
                    // Removes the last IMEI row, if any, whatever was entered in it.
                    if (imeiModels.size() > 0)
                        imeiModels.remove(imeiModels.size() - 1);
                    imeiRecycler.getAdapter().notifyDataSetChanged();
                } else {
                    // Dropping to 1 or 0 discards every row, typed IMEIs included, and switches
                    // back to the single field.
                    imeiLabel.setVisibility(View.VISIBLE);
                    imeiSingleLayout.setVisibility(View.VISIBLE);
                    imeiModels.clear();
                    imeiAdapter.notifyDataSetChanged();
                    imeiRecycler.setVisibility(View.GONE);
                }

            }
        });

        // A tap only records the pick and shows its name; the product fields are copied from
        // searchResults when update is pressed.
        searchResultsRecycler.addOnItemTouchListener(new ItemTouchListener(getActivity(), new ItemTouchListener.ItemClickCallback() {
            @Override
            public void onItemClick(View childView, int position) {
                selectedSearchIndex = position;
                clearSearchImage.setVisibility(View.VISIBLE);
                selectedProductName = searchResults.get(position).getPrimaryName();
                searchLayout.setVisibility(View.GONE);
                searchEditText.setText("");
                selectedModelName.setText(searchResults.get(position).getPrimaryName());
            }
        }));

        updateButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // These locals shadow the fields of the same name, which is why the quantity field
                // is reset through UpdateInvoiceProductFragment.this further down.
                String price = amountEditText.getText().toString().trim();
                String quantity = quantityText.getText().toString().trim();
                String imei = imeiEditText.getText().toString().trim();
                String selectedModel = selectedModelName.getText().toString().trim();
                // Checks run in order: price first, then quantity (empty or "0"), then model. Only
                // the first failing check shows its message.
                if (price.isEmpty()) {
                    Toast.makeText(getActivity(), "Please enter price", Toast.LENGTH_LONG).show();
                } else if (quantity.isEmpty() || "0".equals(quantity)) {
                    Toast.makeText(getActivity(), "Please enter quantity", Toast.LENGTH_LONG).show();
                } else {
                    if (selectedModel.isEmpty()) {
                        Toast.makeText(getActivity(), "Please select/search the model name", Toast.LENGTH_LONG).show();
                    } else {
                        UserInvoiceProducts product = invoiceProducts.get(updatePosition);

                        // With a picked result, the product takes that result's brand, HSN, ids,
                        // tax percents and gross amount, with finalAmount reset to 0.0 and
                        // taxIncluded set to true. Without one, only serial, price and quantity
                        // change. Both branches parse the price text as a double and the quantity
                        // text as an int.
                        if (selectedProductName != null && selectedSearchIndex != -1) {
                            product.setBrandName(searchResults.get(selectedSearchIndex).getBrandName());
                            product.setHsnCode(searchResults.get(selectedSearchIndex).getProductHsn());
                            product.setBrandId(searchResults.get(selectedSearchIndex).getBrandId());
                            product.setCgstPercent(searchResults.get(selectedSearchIndex).getCgstPercent());
                            product.setFinalAmount(0.0);
                            product.setProductId(searchResults.get(selectedSearchIndex).getProductId().toString());
                            product.setGrossAmount(searchResults.get(selectedSearchIndex).getPriceDop());
                            product.setInvoiceProductId(searchResults.get(selectedSearchIndex).getProductId());
                            product.setProductName(searchResults.get(selectedSearchIndex).getPrimaryName());
                            product.setSgstPercent(searchResults.get(selectedSearchIndex).getSgstPercent());
                            product.setTaxIncluded(true);
                            product.setHsnCode(searchResults.get(selectedSearchIndex).getProductHsn());
                            product.setSerialNo(imei);
                            product.setProductPrice(Double.parseDouble(price));
                            product.setProductQuantity(Integer.parseInt(quantity));
                        } else {
                            product.setSerialNo(imei);
                            product.setProductPrice(Double.parseDouble(price));
                            product.setProductQuantity(Integer.parseInt(quantity));
                        }
                        // Each row gives one entry, in order, and a null IMEI or the text "null"
                        // becomes an empty string, so rows A, null, B give "A", "", "B".
                        List<String> imeiList = new ArrayList<>();
                        for (int i = 0; i < imeiModels.size(); i++) {
                            if (imeiModels.get(i).getImei() != null && !imeiModels.get(i).getImei().equals("null")) {
                                imeiList.add(imeiModels.get(i).getImei());
                            } else {
                                imeiList.add("");
                            }
                        }
                        // With no rows, the single field's text is the only entry, as on the form.
                        if (imeiModels.size() == 0)
                            imeiList.add(imei);
                        ((GenerateSalesInvoiceActivity) getActivity()).replaceImeis(invoiceProducts, imeiList, updatePosition);

                        // The form is reset before dismissing, so nothing typed stays in these
                        // views.
                        amountEditText.setText("");
                        quantityText.setText("0");
                        imeiEditText.setText("");
                        selectedModelName.setText("");
                        selectedProductName = null;
                        UpdateInvoiceProductFragment.this.quantity = 0;
                        dismiss();
                    }
                }

            }
        });
        // Cancel never touches invoiceProducts; the product keeps its values and nothing is sent
        // to the activity.
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                amountEditText.setText("");
                quantityText.setText("0");
                imeiEditText.setText("");
                selectedModelName.setText("");
                selectedProductName = null;
                quantity = 0;
                dismiss();
            }
        });
    }

    /**
     * Shares searchResults with the adapter, so searchProducts updates the list only by changing
     * that list and notifying.
     */
    private void setupSearchAdapter() {
        productSearchAdapter = new BrandModelAdapter(getActivity(), searchResults);
        searchResultsRecycler.setLayoutManager(new LinearLayoutManager(getActivity()));
        searchResultsRecycler.setItemAnimator(new DefaultItemAnimator());
        searchResultsRecycler.setAdapter(productSearchAdapter);
    }

    /**
     * IntentIntegrator.forSupportFragment(this) starts the scan so that its result comes back to
     * this fragment's onActivityResult.
     */
    private void openBarcodeScanner() {
        AnalyticsUtils.logEvent("add_purchase_scan");
        com.google.zxing.integration.android.IntentIntegrator scanner = this.barcodeScanner;
        com.google.zxing.integration.android.IntentIntegrator.forSupportFragment(this).initiateScan();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        // parseActivityResult gives null for results that are not the scanner's, and those go to
        // super.
        com.google.zxing.integration.android.IntentResult result = com.google.zxing.integration.android.IntentIntegrator.parseActivityResult(requestCode, resultCode, intent);
        if (result != null) {
            if (result.getContents() == null) {
                Toast.makeText(getActivity(), "Result Not Found", Toast.LENGTH_LONG).show();
                return;
            }
            // A scanned value always fills the single IMEI field; it also fills a row when a row
            // started the scan.
            imeiEditText.setText(result.getContents());
            if (imeiPosition != -1) {
                imeiModels.get(imeiPosition).setImei(result.getContents());
                imeiAdapter.notifyDataSetChanged();
            }

        } else {
            super.onActivityResult(requestCode, resultCode, intent);
        }
    }

    /**
     * Sends the stored preference value read under StringUtils.PREF_KEY, or "" if none is stored,
     * along with the search text.
     */
    public void searchProducts(String key) {

        progressBar.setVisibility(View.VISIBLE);
        ApiClient.getArtifactApi(getActivity()).searchInvoiceProducts(AppPreferences.getString2(getActivity(), StringUtils.PREF_KEY, ""), key).enqueue(new Callback<InvoiceProductsSearchModel>() {
            @Override
            public void onResponse(Call<InvoiceProductsSearchModel> call, Response<InvoiceProductsSearchModel> response) {
                progressBar.setVisibility(View.GONE);
                // Only a 200 response replaces the results; any other code is logged and the shown
                // list stays as it was.
                if (response.code() == 200) {
                    searchResults.clear();
                    searchResults.addAll(response.body().getProducts());
                    productSearchAdapter.notifyDataSetChanged();
                    // A search answered after a pick has replaced the list that the pick indexes,
                    // so the pick is undone and a model has to be picked again.
                    selectedSearchIndex = -1;
                    selectedModelName.setText("");
                } else Logger.logError("update_invoice on failure error code " + response.code() + " " + response.message());
            }

            @Override
            public void onFailure(Call<InvoiceProductsSearchModel> call, Throwable t) {
                progressBar.setVisibility(View.GONE);
                Logger.logError("Update_invoice on failure " + t.getMessage());
            }
        });
    }

    /**
     * Move events from the IMEI rows are ignored, so rows keep the order in which they were added.
     */
    @Override
    public void onItemMoved(int fromPosition, int toPosition, RecyclerView mRecyclerView) {

    }


    /**
     * imeiPosition can be set after starting the scan because it is read only when the result
     * reaches onActivityResult.
     */
    @Override
    public void onScanImei(int position) {
        openBarcodeScanner();
        imeiPosition = position;
    }

    @Override
    public void onImeiDeleted(int position) {
        // Removing one row decrements quantity. At quantity 1 or less all rows are cleared but
        // quantity stays unchanged; a removal that brings it to 1 moves the row left, if any, into
        // the single field.
        if (quantity > 1) {
            quantity--;
            quantityText.setText(String.valueOf(quantity));
            // The position comes from imeiAdapter and must lie within imeiModels, or remove
            // throws.
            imeiModels.remove(position);
            imeiAdapter.notifyDataSetChanged();
            // With quantity 2 and rows A and B, deleting row 1 gives quantity 1 and the single row
            // A. A is copied into the single field, and then the call below clears the rows.
            if (quantity == 1) {
                if (imeiModels.size() > 0)
                    imeiEditText.setText(imeiModels.get(0).getImei());
                // Quantity is now 1, so this call takes the else branch: it clears every row and
                // shows the single field.
                onImeiDeleted(0);
            }
        } else {
            imeiModels.clear();
            imeiAdapter.notifyDataSetChanged();
            imeiLabel.setVisibility(View.VISIBLE);
            imeiSingleLayout.setVisibility(View.VISIBLE);
            imeiRecycler.setVisibility(View.GONE);
        }
    }
}

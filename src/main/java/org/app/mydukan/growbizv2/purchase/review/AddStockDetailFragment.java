/*
 * Edits one product picked on the search screen before it goes into the bag. The user can change
 * the model name, pick one colour, set quantity, purchase price and date. The product arrives as a
 * Serializable argument under "productObj", and its colours are copied into the Colors type that
 * ColorAdapter displays. Add to bag checks the fields in a fixed order, replaces the product's
 * colours with the single chosen one, and gives it one empty IMEI entry per unit of quantity. It
 * then hands the product to GrowbizV2Activity.addProduct and opens a new AddStockSearchFragment.
 * The bag summary text views and the toolbar back button belong to the host activity's layout, not
 * to this fragment's view.
 */
package org.app.mydukan.growbizv2.purchase.review;

import android.app.DatePickerDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.app.mydukan.R;
import org.app.mydukan.fragments.BaseFragment;
import org.app.mydukan.growbiz.stocks.ColorAdapter;
import org.app.mydukan.growbizv2.purchase.GrowbizV2Activity;
import org.app.mydukan.growbizv2.purchase.model.Color;
import org.app.mydukan.growbizv2.purchase.model.Imei;
import org.app.mydukan.growbizv2.purchase.model.Product;
import org.app.mydukan.models.business.Colors;

// Lets the user set model, color, quantity, price and date of a product before adding it to the bag.
public class AddStockDetailFragment extends BaseFragment
        implements ColorAdapter.ColorSelectListener {


    AppCompatImageView minusButton;
    AppCompatImageView plusButton;


    AppCompatEditText modelNameInput;
    AppCompatEditText purchasePriceInput;
    /**
     * dateInput and dateField both look up R.id.datePicker, so they point to the same view.
     */
    AppCompatEditText dateInput;

    AppCompatEditText dateField;

    RecyclerView colorRecyclerView;

    AppCompatTextView quantityText;

    AppCompatImageView toolbarBackButton;
    AppCompatTextView totalAmountText;
    AppCompatTextView totalItemsText;


    AppCompatButton addToBagButton;
    RelativeLayout cartLayout;


    /**
     * Read from the arguments in onViewCreated and then changed in place by add to bag before it
     * is handed to the activity.
     */
    Product selectedProduct;
    List<Colors> colors = new ArrayList<>();
    /**
     * Stays null until the user taps a colour. Add to bag refuses to continue while it is null.
     */
    Colors selectedColor = null;

    /**
     * Starts at 1. The minus button can lower it to 0, which add to bag then rejects.
     */
    int quantity = 1;

    ColorAdapter colorAdapter;

    Calendar calendar;
    /**
     * Set to today's date in initViews and used as the date picker's starting date. onDateSet does
     * not update them, so the picker always opens on today.
     */
    int year, month, day;

    public AddStockDetailFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(org.app.mydukan.R.layout.fragment_add_stock_two, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The key must match the one AddStockSearchFragment.onProductClick uses. Missing arguments
        // would throw here.
        selectedProduct = (Product) getArguments().getSerializable("productObj");
        initViews(view);
        setupColorList();
        setupListeners();
    }

    private void initViews(View view) {
        addToBagButton = (AppCompatButton) view.findViewById(R.id.addToBag);
        quantityText = (AppCompatTextView) view.findViewById(R.id.totalQty);
        modelNameInput = (AppCompatEditText) view.findViewById(R.id.searchModel);
        purchasePriceInput = (AppCompatEditText) view.findViewById(R.id.purchasePrice);
        dateInput = (AppCompatEditText) view.findViewById(R.id.datePicker);
        colorRecyclerView = (RecyclerView) view.findViewById(R.id.colorRecyclerview);

        minusButton = (AppCompatImageView) view.findViewById(R.id.minusImageView);
        plusButton = (AppCompatImageView) view.findViewById(R.id.plusImageView);

        // These views are looked up on the activity because the cart bar and toolbar sit outside
        // this fragment's layout.
        cartLayout = (RelativeLayout) getActivity().findViewById(R.id.cart_layout);

        dateField = (AppCompatEditText) view.findViewById(R.id.datePicker);

        totalAmountText = (AppCompatTextView) getActivity().findViewById(R.id.total_bag_amount);
        totalItemsText = (AppCompatTextView) getActivity().findViewById(R.id.total_bag_item);
        toolbarBackButton = (AppCompatImageView) getActivity().findViewById(R.id.toolbar_back);

        modelNameInput.setText(selectedProduct.getPrimaryName());

        quantityText.setText(String.valueOf(quantity));
        // Pre-filled with the product's stored purchase price, so the user only has to change it
        // when it differs.
        purchasePriceInput.setText(String.valueOf(selectedProduct.getUserPurchasePrice()));
        purchasePriceInput.requestFocus(); // Focused


        // Get values from GrowbizV2Activity
        int totalItemsCount = ((GrowbizV2Activity) getActivity()).getProducts().size();
        totalItemsText.setText(totalItemsCount + " Models");

        int totalAmount = 0;
        for (int i = 0; i < totalItemsCount; i++) {
            final Product product = ((GrowbizV2Activity) getActivity()).getProducts().get(i);
            totalAmount += product.getImeis().size(); // get the imei list
        }

        totalAmountText.setText(totalAmount + " Items");

        // Used to set the date
        calendar = Calendar.getInstance();
        year = calendar.get(Calendar.YEAR);
        month = calendar.get(Calendar.MONTH);
        day = calendar.get(Calendar.DAY_OF_MONTH);
        // Calendar months start at 0
        dateField.setText(year + "-" + (month + 1) + "-" + day);
    }

    /**
     * Copies each product colour into a Colors object, because ColorAdapter works with that type.
     * The adapter gets -1 as its selected position, and selectedColor stays null until
     * onColorSelected runs.
     */
    private void setupColorList() {
        for (int i = 0; i < selectedProduct.getColors().size(); i++) {
            Colors colors1 = new Colors();
            colors1.setColorCode(selectedProduct.getColors().get(i).getColorCode());
            colors1.setColorHex(selectedProduct.getColors().get(i).getColorHex());
            colors1.setColorId(selectedProduct.getColors().get(i).getColorId());
            colors1.setColorName(selectedProduct.getColors().get(i).getColorName());
            colors.add(colors1);

        }
        colorAdapter = new ColorAdapter(getActivity(), colors, this, -1);
        LinearLayoutManager llm = new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false);
        colorRecyclerView.setItemAnimator(new androidx.recyclerview.widget.DefaultItemAnimator());
        colorRecyclerView.setLayoutManager(llm);
        colorRecyclerView.setAdapter(colorAdapter);
    }


    private void setupListeners() {
        dateField.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                new DatePickerDialog(getActivity(), new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker datePicker, int y, int m, int d) {
                        dateInput.setText(y + "-" + (m + 1) + "-" + d);
                    }
                }, year, month, day).show();

            }
        });

        minusButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Keeps the quantity from going below 0.
                if (quantity > 0)
                    quantity -= 1;
                quantityText.setText(String.valueOf(quantity));
            }
        });

        plusButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                quantity += 1;
                quantityText.setText(String.valueOf(quantity));
            }
        });

        addToBagButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                String modelName = modelNameInput.getText().toString().trim();
                quantityText.getText().toString().trim();
                String purchasePrice = purchasePriceInput.getText().toString().trim();
                String purchaseDate = dateInput.getText().toString().trim();


                // Checks run in order (model name, colour, quantity, price, date), and only the
                // first failure is shown.
                if (modelName.isEmpty()) {
                    showToast(getActivity(), "Please enter Model Name");

                } else if (selectedColor == null) {
                    showToast(getActivity(), "Please select the Color");
                } else if (AddStockDetailFragment.this.quantity == 0) {
                    showToast(getActivity(), "Quantity should be at least 1");
                } else if (purchasePrice.isEmpty()) {
                    showToast(getActivity(), "Please enter the Purchase Price");
                } else if (purchaseDate.isEmpty()) {
                    showToast(getActivity(), "Please enter select the date");
                } else {

                    List<Imei> imeiList = new ArrayList<>();
                    // One blank IMEI per unit: a quantity of 3 gives three empty rows for
                    // AddImeisFragment to fill.
                    for (int i = 0; i < quantity; i++) {
                        imeiList.add(new Imei());
                    }

                    // Setting the data manually.
                    List<Color> selectedColorArray = new ArrayList<>();
                    // This local shadows the selectedColor field, so the field is reached through
                    // AddStockDetailFragment.this.
                    Color selectedColor = new Color();
                    selectedColor.setColorCode(AddStockDetailFragment.this.selectedColor.getColorCode());
                    selectedColor.setColorHex(AddStockDetailFragment.this.selectedColor.getColorHex());
                    selectedColor.setColorId(AddStockDetailFragment.this.selectedColor.getColorId());
                    selectedColor.setColorName(AddStockDetailFragment.this.selectedColor.getColorName());
                    selectedColorArray.add(selectedColor);

                    // The product's colour list is replaced with just the chosen colour.
                    // AddImeisFragment reads colour index 0 when it builds its request.
                    selectedProduct.setColors(selectedColorArray);
                    selectedProduct.setPrimaryName(modelName);
                    selectedProduct.setUserPurchaseDate(purchaseDate);
                    // The price text has to parse as a whole number: Integer.valueOf throws
                    // NumberFormatException for text such as "99.5".
                    selectedProduct.setUserPurchasePrice(Integer.valueOf(purchasePrice));
                    selectedProduct.setImeis(imeiList);

                    // Add to Main Products at GrowBiz main Activity and open Search again.
                    ((GrowbizV2Activity) getActivity()).addProduct(selectedProduct);
                    // Replaces this screen with a new search screen and adds it to the back stack,
                    // so the user can search for the next product.
                    AddStockSearchFragment searchFragment = new AddStockSearchFragment();
                    getActivity().getSupportFragmentManager().beginTransaction()
                            .replace(R.id.add_purchase_fragment_container, searchFragment)
                            .addToBackStack((String) null).commit();
                }

            }
        });

        toolbarBackButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Goes back to the previous entry on the fragment back stack. When the search
                // screen comes back, its view is rebuilt and it sets its own listener on the same
                // toolbar button again.
                getFragmentManager().popBackStack();
            }
        });
    }

    @Override
    public void onColorSelected(int position) {
        // Keeps the tapped colour for add to bag and tells the adapter which position to
        // highlight.
        selectedColor = colors.get(position);
        colorAdapter.setSelectedPosition(position);
        colorAdapter.notifyDataSetChanged();
    }
}

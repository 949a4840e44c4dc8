/*
 * Lets the user set colour, quantity, expected price, condition and remark for one product before
 * adding it to the buy or sell cart held by BuySellActivity. The product arrives as a serializable
 * argument together with a mode string; onViewCreated fills the form and cart summary, builds the
 * colour picker, then wires the listeners. Submitting validates the form, writes the entries back
 * onto that product object, adds it to the matching cart, and swaps this fragment for the search
 * or cart screen in add_buy_sell_fragment_container. quantity and selectedColor are changed by the
 * buttons and the colour callback and read by submitProduct.
 */
package org.app.mydukan.xchange.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import org.app.mydukan.R;
import org.app.mydukan.fragments.BaseFragment;
import org.app.mydukan.growbiz.stocks.ColorAdapter;
import org.app.mydukan.models.business.Colors;
import org.app.mydukan.utils.StringUtils;
import org.app.mydukan.xchange.BuySellActivity;
import org.app.mydukan.xchange.fragment.buySell.BuySellSearchFragment;
import org.app.mydukan.xchange.fragment.buySellCart.BuySellCartFragment;
import org.app.mydukan.xchange.model.Color;
import org.app.mydukan.xchange.model.Product;

public class EditProductFragment extends BaseFragment implements ColorAdapter.ColorSelectListener {

    AppCompatEditText modelInput,priceInput,remarkInput;
    AppCompatTextView quantityText,toolbarTitle,toolbarSubtitle,itemCountText;
    RecyclerView colorRecycler;
    LinearLayout doneButton,addMoreButton;
    AppCompatImageView minusButton,plusButton;
    AppCompatSpinner statusSpinner;
    LinearLayoutCompat checkoutButton;
    RelativeLayout cartLayout;
    ColorAdapter colorAdapter;
    /**
     * Adapter rows built from the product's colours; setupColors fills the list once, and
     * onColorSelected indexes into it.
     */
    List<Colors> colorList=new ArrayList<>();
    Colors selectedColor;
    /**
     * Starts at 0, or at the number of IMEIs already on the product; the minus button never takes
     * it below 0.
     */
    int quantity=0;
    Product product;
    List<Product> cartProducts;
    public String fragmentType;

    public EditProductFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater mInflater, ViewGroup mContainer, Bundle mSavedInstanceState) {
        return mInflater.inflate(R.layout.fragment_xchange_buy_sell_edit_product_details_screen, mContainer, false);

    }

    @Override
    public void onViewCreated(View mView, Bundle mSavedInstanceState) {
        super.onViewCreated(mView, mSavedInstanceState);
        fragmentType=getArguments().getString("fragmentType");
        // The product must be stored as a Serializable under "productObj", because bindViews reads
        // it without a null check.
        product=(Product) getArguments().getSerializable("productObj");
        bindViews(mView);
        setupColors();
        setupListeners();
    }



    private void bindViews(View mView) {
        doneButton=mView.findViewById(R.id.done_buy_sell_edit_fragment);
        addMoreButton=mView.findViewById(R.id.add_more_buy_sell_edit_fragment);
        quantityText=mView.findViewById(R.id.totalQty);
        modelInput=mView.findViewById(R.id.searchModel);
        priceInput=mView.findViewById(R.id.expectedPrice);
        remarkInput=mView.findViewById(R.id.input_remark);
        itemCountText=mView.findViewById(R.id.item_count_buy_sell_edit_fragment);
        colorRecycler=mView.findViewById(R.id.colorRecyclerview);
        minusButton=mView.findViewById(R.id.minusImageView);
        plusButton=mView.findViewById(R.id.plusImageView);
        statusSpinner=mView.findViewById(R.id.status_spinner);
        // These views are looked up in the host activity's layout, so they are shared with other
        // fragments shown in the same activity.
        checkoutButton=getActivity().findViewById(R.id.checkoutBtn);
        toolbarTitle=getActivity().findViewById(R.id.toolbar_title);
        cartLayout=getActivity().findViewById(R.id.cartLayout);
        toolbarSubtitle=getActivity().findViewById(R.id.txtTolbarTitle);
        // A null mode, or any mode other than "buy", falls through to the sell titles.
        if (fragmentType!=null && fragmentType.equals("buy")){
            toolbarTitle.setText("Buy");
            toolbarSubtitle.setText(R.string.buy_from_a_dukan_near_you);
        }else {
            toolbarTitle.setText("Sell");
            toolbarSubtitle.setText(R.string.sell_to_a_dukan_near_you);
        }
        modelInput.setText(product.getPrimaryName());
        // Prefills the quantity from the IMEI list size, e.g. three IMEIs give a starting quantity
        // of 3; without IMEIs the quantity stays 0.
        if (product.getImeis()!=null){
            quantityText.setText(String.valueOf(product.getImeis().size()));
            quantity=product.getImeis().size();
        }
        updateCartSummary();
    }

    /**
     * Copies each product colour into the adapter's Colors model. A product with no colours gets a
     * single white "Any" entry with an empty id, so the list always holds at least one row.
     */
    private void setupColors() {
        if (product.getColors()!=null && product.getColors().size()!=0){
            for (int i = 0; i < product.getColors().size(); i++) {
                Colors colors=new Colors();
                colors.setColorCode(product.getColors().get(i).getColorCode());
                colors.setColorHex(product.getColors().get(i).getColorHexCode());
                colors.setColorId(product.getColors().get(i).getColorId());
                colors.setColorName(product.getColors().get(i).getColorName());
                colorList.add(colors);
            }
        }else {
            Colors colors=new Colors();
            colors.setColorCode("#FFFFFFFF");
            colors.setColorHex("#FFFFFFFF");
            colors.setColorId("");
            colors.setColorName("Any");
            colorList.add(colors);
        }
        colorAdapter = new ColorAdapter(getActivity(), colorList,this,-1);
        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false);
        colorRecycler.setItemAnimator(new DefaultItemAnimator());
        colorRecycler.setLayoutManager(mLayoutManager);
        // Preselects the first row. Index 0 exists because of the fallback above, and the call
        // must come after the adapter is created because onColorSelected updates it.
        onColorSelected(0);
        colorRecycler.setAdapter(colorAdapter);
    }

    /**
     * Recomputes the summary from the activity's current cart, so the host must be a
     * BuySellActivity and fragmentType must be non-null here. Each product adds price times count:
     * two products at 500 x 1 and 250 x 4 give "2 Items Already added Rs 1500".
     */
    private void updateCartSummary() {
        String summaryText="";

        if (fragmentType.equals("buy")){
            cartProducts=((BuySellActivity)getActivity()).getBuyCart();
            if (cartProducts !=null && cartProducts.size()>0){
                summaryText=summaryText + cartProducts.size() + " Items";

                int totalAmount=0;
                for (int i = 0; i < cartProducts.size(); i++) {
                    totalAmount=totalAmount + (cartProducts.get(i).getUserSellPrice()*cartProducts.get(i).getTotalCount());
                }

                summaryText=summaryText+ " Already added Rs " + totalAmount;
            }else {
                // An empty buy cart hides the cart bar; the sell branch leaves its visibility
                // unchanged and only shows empty text.
                cartLayout.setVisibility(View.GONE);
            }
        }else {
            cartProducts=((BuySellActivity)getActivity()).getSellCart();
            if (cartProducts !=null && cartProducts.size()>0){
                summaryText=summaryText + cartProducts.size() + " Items";

                int totalAmount=0;
                for (int i = 0; i < cartProducts.size(); i++) {
                    totalAmount=totalAmount + (cartProducts.get(i).getUserSellPrice()*cartProducts.get(i).getTotalCount());
                }

                summaryText=summaryText+ " Already added Rs " + totalAmount;
            }
        }
        itemCountText.setText(summaryText);
    }


    private void setupListeners() {

        modelInput.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the model field replaces this screen with the search screen for the same
                // mode, and none of the form entries are saved.
                BuySellSearchFragment searchFragment=new BuySellSearchFragment();
                Bundle bundle = new Bundle();
                bundle.putString("fragmentType", fragmentType);
                searchFragment.setArguments(bundle);
                getActivity().getSupportFragmentManager().beginTransaction().replace(R.id.add_buy_sell_fragment_container,searchFragment).commit();
            }
        });

        checkoutButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Hides the activity-level cart bar before the cart screen is shown.
                cartLayout.setVisibility(View.GONE);

                BuySellCartFragment cartFragment=new BuySellCartFragment();
                Bundle bundle = new Bundle();
                bundle.putString("fragmentType", fragmentType);
                cartFragment.setArguments(bundle);
                getActivity().getSupportFragmentManager().beginTransaction().replace(R.id.add_buy_sell_fragment_container,cartFragment).commit();

            }
        });

        minusButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clamps at zero; the plus button has no upper bound.
                if (quantity>0){
                    quantity--;
                }
                quantityText.setText(String.valueOf(quantity));
            }
        });

        plusButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                quantity=quantity+1;
                quantityText.setText(String.valueOf(quantity));
            }
        });

        addMoreButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                submitProduct(true);

            }
        });

        doneButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                submitProduct(false);
            }
        });

    }

    /**
     * Checks the form in a fixed order (model name, non-blank price, colour, price above zero,
     * quantity above zero) and shows only the first failing message. Passing navigateToBuySearch
     * true returns to search after saving, so another product can be added; false opens the cart.
     */
    private void submitProduct(boolean navigateToBuySearch) {
        String expectedPrice=priceInput.getText().toString().trim();

        if (!StringUtils.isNullOrBlank(modelInput.getText().toString().trim())){
            if (!StringUtils.isNullOrBlank(expectedPrice)){
                if (selectedColor!=null){
                    // Non-numeric or overflowing input, such as "12a" or "99999999999", parses as 0
                    // and is rejected here.
                    if (parsePrice(expectedPrice)>0){
                        if (quantity>0){
                            // The adapter's Colors entry is converted to the xchange model Color,
                            // and the product's colour list is replaced by this single selection.
                            org.app.mydukan.xchange.model.Color color=new org.app.mydukan.xchange.model.Color();
                            color.setColorCode(selectedColor.getColorCode());
                            color.setColorHexCode(selectedColor.getColorHex());
                            color.setColorId(selectedColor.getColorId());
                            color.setColorName(selectedColor.getColorName());

                            List<org.app.mydukan.xchange.model.Color> colorList1=new ArrayList<>();
                            colorList1.add(color);

                            product.setColors(colorList1);
                            // Reaching here means parsePrice returned a positive value, so this
                            // parse of the same string succeeds.
                            product.setUserSellPrice(Integer.valueOf(expectedPrice));
                            product.setTotalCount(quantity);
                            product.setComment(statusSpinner.getSelectedItem().toString());
                            product.setRemark(remarkInput.getText().toString());

                            // The comparison ignores case, so any casing of "buy" adds to the buy
                            // cart and every other mode adds to the sell cart.
                            if (fragmentType.equalsIgnoreCase("buy")){
                                ((BuySellActivity)getActivity()).addBuyProduct(product);
                            }else {
                                ((BuySellActivity)getActivity()).addSellProduct(product);
                            }

                            if (navigateToBuySearch){

                                BuySellSearchFragment searchFragment=new BuySellSearchFragment();
                                Bundle bundle = new Bundle();
                                bundle.putString("fragmentType", fragmentType);
                                searchFragment.setArguments(bundle);
                                getActivity().getSupportFragmentManager().beginTransaction().replace(R.id.add_buy_sell_fragment_container,searchFragment).commit();

                            }else {

                                BuySellCartFragment cartFragment=new BuySellCartFragment();
                                Bundle bundle = new Bundle();
                                bundle.putString("fragmentType", fragmentType);
                                cartFragment.setArguments(bundle);
                                getActivity().getSupportFragmentManager().beginTransaction().replace(R.id.add_buy_sell_fragment_container,cartFragment).commit();

                            }

                        }else {
                            showToast(getActivity(), "please select 1 or  more quantity");
                        }
                    }else {
                        showToast(getActivity(), "please enter expected amount");
                    }
                } else {
                    showToast(getActivity(), "please select the color");
                }
            } else {
                showToast(getActivity(), "please enter expected amount");
            }
        }else {
            showToast(getActivity(), "please select model name");
        }
    }

    /**
     * Turns a price string into an int and returns 0 for anything Integer.parseInt rejects. A
     * negative entry such as "-5" parses to -5 and still fails the positive check in
     * submitProduct.
     */
    private int parsePrice(String price) {
        try {
            return Integer.parseInt(price);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /**
     * Called by ColorAdapter on a tap and once from setupColors; position must be a valid index
     * into colorList. The whole list is redrawn so that the previous highlight clears.
     */
    @Override
    public void onColorSelected(int position) {
        selectedColor = colorList.get(position);
        colorAdapter.setSelectedPosition(position);
        colorAdapter.notifyDataSetChanged();
    }
}

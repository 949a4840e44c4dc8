/*
 * Edits one item of the buy or sell cart that BuySellActivity holds, in a bottom sheet.
 * onViewCreated reads the "fragmentType" and "updateItemPos" arguments, takes the Product at that
 * position from the matching cart, then fills the views, builds the colour picker and wires the
 * buttons. The quantity counter and the selected colour are shared state: the plus and minus
 * buttons and the colour adapter callback change them. The update button reads them back,
 * validates the form, writes the values into the Product and hands it back to the activity at the
 * same position. It then closes the sheet and swaps in a fresh BuySellCartFragment so the cart
 * list is redrawn.
 */
package org.app.mydukan.xchange.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.zxing.integration.android.IntentIntegrator;
import com.google.zxing.integration.android.IntentResult;

import java.util.ArrayList;
import java.util.List;

import org.app.mydukan.R;
import org.app.mydukan.growbiz.stocks.ColorAdapter;
import org.app.mydukan.models.business.Colors;
import org.app.mydukan.xchange.BuySellActivity;
import org.app.mydukan.xchange.fragment.buySellCart.BuySellCartFragment;
import org.app.mydukan.xchange.model.Color;
import org.app.mydukan.xchange.model.Product;

/**
 * Implements ColorAdapter.ColorSelectListener so that taps in the colour list come back through
 * onColorSelected.
 */
public class UpdateCartDetailsFragment extends BottomSheetDialogFragment implements ColorAdapter.ColorSelectListener {
    /**
     * Set to the first colour by setupColors and replaced by onColorSelected; it stays null only
     * when the product has no colours, and the update check rejects that.
     */
    Colors selectedColor;
    /**
     * Exactly "buy" selects the buy cart; any other value, including null, selects the sell cart,
     * both when loading and when saving.
     */
    public String fragmentType;
    AppCompatButton updateButton;
    AppCompatTextView totalQty, modelName;
    AppCompatEditText expectedPrice, remark;
    RecyclerView colorRecycler, imeiRecycler;
    AppCompatSpinner statusSpinner;
    AppCompatImageView minusButton, plusButton;
    ColorAdapter colorAdapter;
    List<Colors> colorList = new ArrayList<>();
    Product product;
    /**
     * Starts at the product's saved count and is changed only by the plus and minus buttons; the
     * update handler reads the displayed text, which mirrors this value.
     */
    int quantity = 0;
    int updateItemPos = -1;
    int scanPos = -1;
    private IntentIntegrator scanner;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NORMAL, R.style.BottomSheetDialogTheme);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_xchange_buy_sell_update_cart_details, container, false);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // read the fragment arguments
        fragmentType = getArguments().getString("fragmentType");
        // Bundle.getInt returns 0 when the key is absent, so a missing position edits the first
        // cart item.
        updateItemPos = getArguments().getInt("updateItemPos");

        // init qr scanner
        scanner = new IntentIntegrator(getActivity());

        // get the selected product
        if (fragmentType != null && fragmentType.equals("buy")) {
            product = ((BuySellActivity) getActivity()).getBuyCart().get(updateItemPos);
        } else {
            product = ((BuySellActivity) getActivity()).getSellCart().get(updateItemPos);
        }

        // The order matters: bindViews reads the product loaded above, and setupColors needs
        // colorRecycler, which bindViews finds.
        bindViews(view);
        setupColors();
        setupClickListeners();

    }

    private void bindViews(View view) {
        updateButton = (AppCompatButton) view.findViewById(R.id.updateCartDetails);
        totalQty = (AppCompatTextView) view.findViewById(R.id.totalQty);
        modelName = (AppCompatTextView) view.findViewById(R.id.modelNameTv);
        expectedPrice = (AppCompatEditText) view.findViewById(R.id.expectedPrice);
        colorRecycler = (RecyclerView) view.findViewById(R.id.colorRecyclerview);
        statusSpinner = (AppCompatSpinner) view.findViewById(R.id.status_spinner);
        minusButton = (AppCompatImageView) view.findViewById(R.id.minusImageView);
        plusButton = (AppCompatImageView) view.findViewById(R.id.plusImageView);
        imeiRecycler = (RecyclerView) view.findViewById(R.id.imeiRecyclerview);
        remark = (AppCompatEditText) view.findViewById(R.id.input_remark);

        // Seeding the counter from the saved count makes plus and minus adjust the current
        // quantity instead of starting from zero.
        quantity = product.getTotalCount();
        modelName.setText(product.getPrimaryName());
        expectedPrice.setText(String.valueOf(product.getUserSellPrice()));
        totalQty.setText(String.valueOf(product.getTotalCount()));
        remark.setText(product.getRemark());

        // The product's comment field holds the status name, so the spinner is restored from it.
        selectStatus(product.getComment());
    }

    private void selectStatus(String statusName) {
        String[] stats = getResources().getStringArray(R.array.product_stats);

        // The loop does not stop at the first match, so if several entries match ignoring case,
        // the last one is selected; with no match the spinner keeps its default item.
        for (int i = 0; i < stats.length; i++) {
            if (stats[i].equalsIgnoreCase(statusName)) {
                statusSpinner.setSelection(i);
            }
        }

    }

    /**
     * Copies each of the product's colours into the Colors model that ColorAdapter shows, and
     * preselects the first one; an empty colour list leaves selectedColor null.
     */
    private void setupColors() {

        // get color list
        for (int i = 0; i < product.getColors().size(); i++) {
            Colors colors = new Colors();
            colors.setColorCode(product.getColors().get(i).getColorCode());
            colors.setColorHex(product.getColors().get(i).getColorHexCode());
            colors.setColorId(product.getColors().get(i).getColorId());
            colors.setColorName(product.getColors().get(i).getColorName());
            colorList.add(colors);
            if (i == 0) {
                selectedColor = colors;
            }
        }

        colorAdapter = new ColorAdapter(getActivity(), colorList, UpdateCartDetailsFragment.this, 0);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getActivity(), RecyclerView.HORIZONTAL, false);
        colorRecycler.setItemAnimator(new DefaultItemAnimator());
        colorRecycler.setLayoutManager(mLayoutManager);
        colorRecycler.setAdapter(colorAdapter);

    }

    private void setupClickListeners() {

        minusButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Floors the count at 0: from 1 one press gives 0, and further presses stay at 0,
                // which the update check then rejects.
                if (quantity > 0) {
                    quantity -= 1;
                }

                totalQty.setText(String.valueOf(quantity));
            }
        });

        plusButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // There is no upper limit on the count.
                quantity += 1;
                totalQty.setText(String.valueOf(quantity));
            }
        });

        updateButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                String tQty = totalQty.getText().toString().trim();
                String price = expectedPrice.getText().toString().trim();
                String name = modelName.getText().toString().trim();
                // The text is always written from an int, so this parse succeeds.
                int qty = Integer.valueOf(tQty);

                // The checks run in this order; the first one that fails shows its toast and
                // nothing is saved.
                if (name.isEmpty()) {
                    Toast.makeText(getActivity(), "please select model name", Toast.LENGTH_LONG).show();
                } else if (price.isEmpty()) {
                    Toast.makeText(getActivity(), "please enter the expected amount", Toast.LENGTH_LONG).show();
                } else if (!isWholeNumber(price)) {
                    Toast.makeText(getActivity(), "please enter a valid expected amount", Toast.LENGTH_LONG).show();
                } else if (selectedColor == null) {
                    Toast.makeText(getActivity(), "please select the color", Toast.LENGTH_LONG).show();
                } else if (qty <= 0) {
                    Toast.makeText(getActivity(), "please select 1 or more quantity", Toast.LENGTH_LONG).show();
                } else {

                    // The saved product keeps only the chosen colour. For example, a product with
                    // three colours is stored with just the selected one, so reopening this sheet
                    // offers only that colour.
                    Color c = new Color();
                    c.setColorCode(selectedColor.getColorCode());
                    c.setColorHexCode(selectedColor.getColorHex());
                    c.setColorId(selectedColor.getColorId());
                    c.setColorName(selectedColor.getColorName());

                    List<Color> colorList = new ArrayList<>();
                    colorList.add(c);

                    product.setColors(colorList);
                    product.setTotalCount(qty);
                    // The price has already been checked above to parse as an int.
                    product.setUserSellPrice(Integer.valueOf(price));
                    product.setComment(statusSpinner.getSelectedItem().toString());
                    product.setRemark(remark.getText().toString().trim());

                    // The product is written back at the same position it was read from, so the
                    // item is replaced, not appended.
                    if (fragmentType != null && fragmentType.equals("buy")) {
                        ((BuySellActivity) getActivity()).setBuyProduct(updateItemPos, product);
                    } else {
                        ((BuySellActivity) getActivity()).setSellProduct(updateItemPos, product);
                    }
                    // The sheet is closed and the container gets a new cart fragment with the same
                    // fragmentType, so the list shows the edited values.
                    dismiss();

                    // update the list here
                    BuySellCartFragment updateFragment = new BuySellCartFragment();
                    Bundle args = new Bundle();
                    args.putString("fragmentType", fragmentType);
                    updateFragment.setArguments(args);

                    getActivity().getSupportFragmentManager()
                            .beginTransaction()
                            .replace(R.id.add_buy_sell_fragment_container, updateFragment)
                            .commit();

                }
            }
        });
    }

    /**
     * Accepts anything Integer.valueOf parses: an optional sign and digits within int range. So
     * "-5" passes, while "12.5", "1,000" or "3000000000" fail.
     */
    private boolean isWholeNumber(String value) {
        try {
            Integer.valueOf(value);
            return true;
        } catch (NumberFormatException e) {
            return false;
        }
    }

    /**
     * pos comes from the adapter; the whole list is redrawn so that the selection highlight moves.
     */
    @Override
    public void onColorSelected(int pos) {
        selectedColor = colorList.get(pos);
        colorAdapter.setSelectedPosition(pos);
        colorAdapter.notifyDataSetChanged();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {

        // parseActivityResult returns null for results that are not from the scanner, and those go
        // to super; a null content means the scan returned nothing.
        IntentResult result = IntentIntegrator.parseActivityResult(requestCode, resultCode, data);
        if (result != null) {
            if (result.getContents() == null) {
                Toast.makeText(getActivity(), "Result Not Found", Toast.LENGTH_LONG).show();
            } else {
                int position = scanPos;
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

}

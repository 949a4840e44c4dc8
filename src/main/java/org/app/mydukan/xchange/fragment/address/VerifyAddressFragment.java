/*
 * Collects the delivery address and a validity date for an order built from the buy or sell cart,
 * shown in an expanded bottom sheet. onViewCreated reads "fragmentType", loads the matching cart
 * from BuySellActivity, shows the item count and total price, pre-fills the saved user address and
 * sets the date to now. The review button has two paths. With an empty fragmentType it logs an
 * event and opens ConfirmationFragment directly. Otherwise it validates the fields, packs them
 * with validTill into a CreateOrder and passes it in the arguments of a new BuySellCartFragment.
 * The date picker callbacks update validTill and the displayed date separately.
 */
package org.app.mydukan.xchange.fragment.address;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.app.mydukan.R;
import org.app.mydukan.models.Address;
import org.app.mydukan.prefs.AppPreferences;
import org.app.mydukan.utils.AnalyticsUtils;
import org.app.mydukan.utils.DatePickerFragment3;
import org.app.mydukan.utils.StringUtils;
import org.app.mydukan.xchange.BuySellActivity;
import org.app.mydukan.xchange.fragment.ConfirmationFragment;
import org.app.mydukan.xchange.fragment.buySellCart.BuySellCartFragment;
import org.app.mydukan.xchange.model.CreateOrder;
import org.app.mydukan.xchange.model.OrderAddress;
import org.app.mydukan.xchange.model.Product;

/**
 * Implements DatePickerFragment3.OnDateSelectedListener so that the picker reports both the stored
 * timestamp and the displayed day.
 */
public class VerifyAddressFragment extends BottomSheetDialogFragment implements DatePickerFragment3.OnDateSelectedListener {
    public String fragmentType;
    AppCompatTextView totalItemsText, totalAmountText, validDateText, placeOrderText;
    AppCompatEditText addressInput, districtInput, pincodeInput, cityInput;
    LinearLayoutCompat reviewButton;
    /**
     * Filled by setDefaultDate with the current time in "yyyy-MM-dd HH:mm:ss.SSS" form, then
     * replaced by any string that onTimestampSet delivers; it is sent as the order's validity.
     */
    private String validTill = null;
    List<Product> products = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NORMAL, R.style.BottomSheetDialogTheme);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_xchange_buy_sell_verify_address_screen, container, false);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // set the sheet
        expandSheet(view, 400);

        // read the fragment arguments
        fragmentType = getArguments().getString("fragmentType");

        bindViews(view);
        setupClickListeners();
    }

    private void bindViews(View view) {

        reviewButton = (LinearLayoutCompat) view.findViewById(R.id.reviewCartBtn_address_fragment);
        addressInput = (AppCompatEditText) view.findViewById(R.id.address_address_fragment);
        cityInput = (AppCompatEditText) view.findViewById(R.id.city_address_fragment);
        totalItemsText = (AppCompatTextView) view.findViewById(R.id.total_bag_item_address_fragment);
        totalAmountText = (AppCompatTextView) view.findViewById(R.id.total_bag_amount_address_fragment);
        districtInput = (AppCompatEditText) view.findViewById(R.id.district_address_fragment);
        pincodeInput = (AppCompatEditText) view.findViewById(R.id.pincode_address_fragment);
        validDateText = (AppCompatTextView) view.findViewById(R.id.validDate_address_fragment);
        placeOrderText = (AppCompatTextView) view.findViewById(R.id.reviewCart_address_fragment);
        placeOrderText.setText("Place Order");

        // Here "buy" is matched ignoring case; any other non-empty value, or an empty one, loads
        // the sell cart.
        if (!StringUtils.isEmpty(fragmentType) && fragmentType.equalsIgnoreCase("buy")) {
            products = ((BuySellActivity) getActivity()).getBuyCart();
        } else {
            products = ((BuySellActivity) getActivity()).getSellCart();
        }

        updateTotals();

        // get user address
        Address address = AppPreferences.getUser(getContext()).getAddress();
        if (address != null) {
            fillAddress(address);
        }

        setDefaultDate();
    }

    /**
     * Sums price times count over the cart. For example, products at 500×2 and 300×1 show "2
     * Items" and "Rs 1300": the item count is the number of products, not of units. An empty cart
     * leaves both texts as laid out.
     */
    private void updateTotals() {
        int totalCost = 0;
        int size = products.size();
        if (products != null && size > 0) {

            for (Product product : products) {
                totalCost += (product.getUserSellPrice() * product.getTotalCount());
            }

            totalItemsText.setText(size == 1 ? size + " Item" : size + " Items");
            totalAmountText.setText("Rs " + totalCost);

        }
    }

    /**
     * The stored value keeps full time precision for the order, while the label shows only
     * day-month-year.
     */
    private void setDefaultDate() {
        Calendar cal = Calendar.getInstance();
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS");
        validTill = sdf.format(cal.getTime());
        validDateText.setText(new SimpleDateFormat("dd-MM-yyyy").format(cal.getTime()));
    }

    /**
     * Waits for a layout pass so that the dialog's design_bottom_sheet frame exists, then forces
     * the sheet expanded; the listener stays registered and runs again on every layout.
     */
    private void expandSheet(View v, int size) {
        final View view = v;
        view.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                FrameLayout bottomSheet = (FrameLayout) ((BottomSheetDialog) getDialog()).findViewById(R.id.design_bottom_sheet);
                BottomSheetBehavior behaviour = BottomSheetBehavior.from(bottomSheet);
                behaviour.setState(BottomSheetBehavior.STATE_EXPANDED);
                behaviour.setPeekHeight(size);
            }
        });
    }

    /**
     * Only non-empty saved fields overwrite the inputs; the district is never pre-filled here.
     */
    private void fillAddress(Address address) {
        if (!StringUtils.isEmpty(address.getCity())) {
            cityInput.setText(address.getCity());
        }
        if (!StringUtils.isEmpty(address.getPincode())) {
            pincodeInput.setText(address.getPincode());
        }
        if (!StringUtils.isEmpty(address.getAddresslineOne())) {
            addressInput.setText(address.getAddresslineOne());
        }
    }

    private void setupClickListeners() {

        reviewButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // With no fragmentType, no field is validated and no order data is built; the flow
                // goes straight to the confirmation screen.
                if (StringUtils.isEmpty(fragmentType)) {
                    // close this sheet
                    dismiss();
                    // track the xchange order created event
                    AnalyticsUtils.logEvent("xchange_order_created");
                    // open the confirmation
                    ConfirmationFragment confirmationFragment = new ConfirmationFragment();
                    getActivity().getSupportFragmentManager()
                            .beginTransaction()
                            .replace(R.id.add_buy_sell_fragment_container, confirmationFragment)
                            .commit();
                } else {

                    // get the address details
                    final String address = addressInput.getText().toString();
                    final String city = cityInput.getText().toString();
                    // The district is read but not validated, so it may be sent empty.
                    final String district = districtInput.getText().toString();
                    final String pincode = pincodeInput.getText().toString();

                    if (StringUtils.isEmpty(address)) {
                        showToast("Please add address!");
                    } else if (StringUtils.isEmpty(city)) {
                        showToast("Please add city name!");
                    } else if (StringUtils.isEmpty(pincode)) {
                        showToast("Please add pincode!");
                    } else if (StringUtils.isEmpty(validTill)) {
                        showToast("Please add date!");
                    } else {

                        CreateOrder createOrder = new CreateOrder();
                        OrderAddress orderAddress = new OrderAddress();
                        orderAddress.setUserAddress(address);
                        orderAddress.setUserDistrict(district);
                        orderAddress.setUserPincode(pincode);
                        orderAddress.setUserCity(city);

                        createOrder.setOrderAddress(orderAddress);
                        createOrder.setValidTill(validTill);

                        // open the cart fragment
                        BuySellCartFragment cartFragment = new BuySellCartFragment();
                        Bundle args = new Bundle();
                        args.putString("fragmentType", fragmentType);
                        args.putBoolean("proceedOrder", true);
                        // The address and date reach the cart fragment only through these
                        // arguments, so CreateOrder must stay Serializable.
                        args.putSerializable("createOrder", createOrder);
                        cartFragment.setArguments(args);

                        getActivity().getSupportFragmentManager()
                                .beginTransaction()
                                .replace(R.id.add_buy_sell_fragment_container, cartFragment)
                                .commit();

                        // The sheet is closed after the replace is committed, so the cart fragment
                        // takes over the container.
                        dismiss();
                    }

                }
            }
        });

        validDateText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showDatePicker();
            }
        });
    }

    /**
     * The listener is attached after show; the callbacks fire only later, when the user picks a
     * date.
     */
    private void showDatePicker() {
        DatePickerFragment3 date = new DatePickerFragment3(getContext());
        date.show(getFragmentManager(), "datePicker");
        date.setListener(this);
    }

    private void showToast(String message) {
        Toast.makeText(getContext(), message, Toast.LENGTH_SHORT).show();
    }

    /**
     * Stores the picker's string as given; its format is decided by DatePickerFragment3, not here.
     */
    @Override
    public void onTimestampSet(String date) {
        this.validTill = date;
    }

    /**
     * Changes only the label, and prints the numbers unpadded; for example, day 5, month 3 and
     * year Y show as "5-3-Y". validTill is changed separately through onTimestampSet.
     */
    @Override
    public void onDatePicked(int year, int month, int day) {
        validDateText.setText(day + "-" + month + "-" + year);
    }
}

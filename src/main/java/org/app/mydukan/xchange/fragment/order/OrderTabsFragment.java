/*
 * Hosts the exchange orders screen: two tabs that swap an ActiveOrdersFragment or a
 * PastOrderFragment into the order container, plus buttons for nearby orders and for creating an
 * order. On view creation it first starts an eligibility check through XchangeHomePresenter, whose
 * results come back through saveXchangeIds and showMessage, then binds views and builds the tabs.
 * The saved exchange ids gate order creation: openBuySellDialog shows the buy/sell bottom sheet
 * only when they are present, and the create button reaches it only when a stored user location
 * has both coordinates.
 */
package org.app.mydukan.xchange.fragment.order;

import android.content.Intent;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;

import java.util.Map;

import org.app.mydukan.R;
import org.app.mydukan.activites.home.HomeActivity2;
import org.app.mydukan.fragments.BaseFragment;
import org.app.mydukan.prefs.AppPreferences;
import org.app.mydukan.utils.AnalyticsUtils;
import org.app.mydukan.utils.DialogHelper;
import org.app.mydukan.utils.StringUtils;
import org.app.mydukan.xchange.OrderNearByActivity;
import org.app.mydukan.xchange.fragment.bottomBuySellFragment.BuyOrSellBottomSheetFragment;
import org.app.mydukan.xchange.fragment.order.active.ActiveOrdersFragment;
import org.app.mydukan.xchange.fragment.order.past.PastOrderFragment;
import org.app.mydukan.xchange.presenter.XchangeHomePresenter;

public class OrderTabsFragment extends BaseFragment implements TabLayout.OnTabSelectedListener, XchangeHomePresenter.XchangeHomeView {
    FrameLayout orderContainer;
    RecyclerView productItemsList;
    TextView orderIdText;
    TextView orderTypeText;
    TabLayout orderTabs;
    LinearLayout nearByOrdersButton;
    LinearLayout createOrderButton;
    FragmentManager fragmentManager;
    boolean isActiveOrder;
    LinearLayout mainLayout;
    /**
     * Alert text for when no exchange ids are saved; read once in bindViews.
     */
    private String notAvailableMessage;
    RecyclerView pastOrdersList;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.activity_xchange_orders, container, false);
        return v;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The check starts before the views are bound; its callbacks touch only preferences and
        // toasts, not the bound views.
        loadXchangeHome();
        bindViews(view);
        readScreenMetrics();

    }

    private void readScreenMetrics() {
        DisplayMetrics displayMetrics = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
    }

    private void bindViews(View v) {
        orderContainer = v.findViewById(R.id.order_container);
        productItemsList = v.findViewById(R.id.rv_product_item_orders);
        orderIdText = v.findViewById(R.id.order_id_item_orders);
        orderTypeText = v.findViewById(R.id.order_type_item_orders);
        orderTabs = v.findViewById(R.id.order_tab_orders_active);
        nearByOrdersButton = v.findViewById(R.id.near_by_orders);
        createOrderButton = v.findViewById(R.id.create_order);
        mainLayout = v.findViewById(R.id.order_main_layout_activity_order);
        pastOrdersList = v.findViewById(R.id.rv_expandable_past_order_fragment);
        notAvailableMessage = getResources().getString(R.string.xchange_not_avalaible);
        // getChildFragmentManager() is looked up again when the bottom sheet is shown, so this field is only kept as a
        // reference.
        fragmentManager = getChildFragmentManager();
        // Tabs are built only after every view field is bound, because showTab fills
        // order_container at once.
        setupTabs();
        nearByOrdersButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AnalyticsUtils.logEvent("xchange_nearby_orders");
                Intent i = new Intent(getContext(), OrderNearByActivity.class);
                // The nearby screen receives the current isActiveOrder value under the key
                // "isActiveOrder".
                i.putExtra("isActiveOrder", isActiveOrder);
                startActivity(i);
            }
        });
        createOrderButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AnalyticsUtils.logEvent("xchange_create_new_order");
                Map<String, Double> coordinate = AppPreferences.getUserLocation(getContext());
                // The map and both coordinates must be non-null. If latitude is stored but
                // longitude is absent, for example, the user goes to the location permission check
                // instead of the dialog.
                if (coordinate != null && coordinate.get(AppPreferences.KEY_USER_LATITUDE) != null && coordinate.get(AppPreferences.KEY_USER_LONGITUDE) != null) {
                    openBuySellDialog();
                }else {
                    ((HomeActivity2) getActivity()).checkLocationPermission();
                }
            }
        });
    }

    /**
     * A null or blank id string shows the not-available alert with an OK button instead of the
     * bottom sheet.
     */
    public void openBuySellDialog()
    {
        String s = AppPreferences.getXchangeIds(getContext());
        if (StringUtils.isNullOrBlank(s)) {
            DialogHelper.showAlert(getActivity(), notAvailableMessage, "OK");
        }else {
            BuyOrSellBottomSheetFragment buyOrSellBottomSheetFragment = BuyOrSellBottomSheetFragment.newInstance();
            // The sheet is attached to this fragment's child manager under a fixed tag.
            buyOrSellBottomSheetFragment.show(getChildFragmentManager(), "buyOrSellBottomDialogFragment");
        }
    }

    /**
     * Tab positions 0 and 1 match the two branches in showTab; any other position changes nothing
     * on screen.
     */
    private void setupTabs() {
        orderTabs.addTab(orderTabs.newTab().setText("ACTIVE ORDERS"));
        orderTabs.addTab(orderTabs.newTab().setText("PAST ORDERS"));
        orderTabs.addOnTabSelectedListener(this);
        // The first tab was selected while no listener was attached, so onTabSelected never fired
        // for it; this direct call fills the container.
        showTab(0);
    }

    private void showTab(int position) {
        if (position == 0) {
            ActiveOrdersFragment orders2Fragment = new ActiveOrdersFragment();
            // replace discards the previous child, so each switch builds a fresh fragment in its
            // initial state.
            getChildFragmentManager().beginTransaction().replace(R.id.order_container, orders2Fragment).commit();

        } else if (position == 1){
            PastOrderFragment orderFragment = new PastOrderFragment();
            getChildFragmentManager().beginTransaction().replace(R.id.order_container, orderFragment).commit();
        }
    }


    private void loadXchangeHome() {
        // A new presenter is made on each call, tied to this fragment's lifecycle, with this
        // fragment as its view.
        XchangeHomePresenter xchangeHomeActivityPresenter = new XchangeHomePresenter(getLifecycle(), getContext(), this);
        xchangeHomeActivityPresenter.checkEligibility();
    }

    @Override
    public void saveXchangeIds(String ids) {
        // The stored ids are what openBuySellDialog later checks before showing the sheet.
        AppPreferences.saveXchangeIds(getContext(), ids);
    }

    @Override
    public void showMessage(String message) {
        showToast(getActivity(), message);
    }




    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        int pos = tab.getPosition();
        showTab(pos);
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {

    }

    /**
     * Reselecting the current tab does nothing, so the shown list is not rebuilt.
     */
    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }


}

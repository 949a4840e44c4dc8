/*
 * Exposes typed references to the views of a home screen whose container is a DrawerLayout with a
 * NavigationView. Among them are profile, search and notification images, icon-and-label pairs for
 * home, price list, network and growBiz, layouts for stock, sales, invoice, staff, approvals, IMEI
 * tracking, posts and price lists, a membership button with an expiry text, a logout text and a
 * floating action button. A concrete subclass locates the views and passes them, in the declared
 * order, to the protected constructor, which copies each into a public final field. Nothing here
 * binds data; screen code reads these fields and sets listeners and content itself.
 */
package org.app.mydukan.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.navigation.NavigationView;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class DrawerHomeBinding extends ViewDataBinding {
    public final RelativeLayout approvalsImageRl;

    public final LinearLayout bottomBar;

    /**
     * Typed as a text view, not a button, despite its prefix; click handling is set on it as on
     * any view.
     */
    public final AppCompatTextView btnLogout;

    public final AppCompatButton btnMembership;

    public final RelativeLayout containerHome;

    public final FrameLayout containerProfile;

    /**
     * Typed as DrawerLayout so callers can open and close the drawer through this field without
     * casting.
     */
    public final DrawerLayout drawerLayout;

    public final RelativeLayout editiProfile;

    public final FrameLayout frameLayout;

    public final RelativeLayout growBizIconLayout;

    public final TextView growBizTv;

    /**
     * Declared after growBizTv, so the subclass must pass the label before the image in the
     * constructor.
     */
    public final ImageView growBizIv;

    public final ImageView homeIv;

    public final TextView homeTv;

    public final RelativeLayout invoiceLayout;

    public final RelativeLayout itemIcons;

    public final RelativeLayout itemInvoiceIcons;

    public final RelativeLayout itemPostIcons;

    public final RelativeLayout itemPricelistIcons;

    public final RelativeLayout itemSalesIcons;

    public final RelativeLayout itemStockIcons;

    public final RelativeLayout itemTrackImei;

    public final LinearLayout layoutGrowBiz;

    public final LinearLayout layoutHome;

    public final LinearLayout layoutHomepage;

    public final LinearLayout layoutMall;

    public final LinearLayout layoutNetwork;

    public final LinearLayout layoutPricelist;

    public final RelativeLayout layoutProfile;

    public final RelativeLayout layoutProfileHome;

    public final RelativeLayout mainHomeRt;

    public final AppCompatTextView memberShipExpiresInfoTv;

    public final RelativeLayout myApprovalsLayout;

    public final RelativeLayout myPostLayout;

    public final RelativeLayout myPricelistLayout;

    public final RelativeLayout mySalesLayout;

    public final RelativeLayout myStaffLayout;

    public final RelativeLayout myStockLayout;

    public final NavigationView navigation;

    public final ImageView networkIv;

    public final TextView networkTv;

    public final ImageView ntfIcon;

    public final ImageView priceListIv;

    public final TextView priceListTv;

    public final ImageView redDot;

    public final ImageView rightArrow;

    public final LinearLayout searchCard;

    public final RelativeLayout textProfilePic;

    public final LinearLayout topUserDetailsLayout;

    public final RelativeLayout trackImeiLayout;

    public final AppCompatTextView txtNewIcon;

    public final TextView userEmail;

    public final TextView userLocation;

    public final ImageView userProfile;

    public final ImageView userProfileHome;

    /**
     * Typed as the CircleImageView library class, so the view a subclass passes must be of that
     * class; the other profile images use plain ImageView.
     */
    public final CircleImageView userProfileImageview;

    public final ImageView userSearch;

    public final TextView userShopName;

    public final TextView username;

    public final TextView usernameTxtImg;

    /**
     * The only FloatingActionButton in the screen, typed so callers can use its show and hide
     * methods directly.
     */
    public final FloatingActionButton whatsAppBtn;

    /**
     * Takes 61 views by position. Long runs share a type, such as the RelativeLayout and TextView
     * parameters, so two swapped arguments of the same type still compile and silently cross the
     * fields; callers must follow this exact order.
     */
    protected DrawerHomeBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
            RelativeLayout approvalsImageRl, LinearLayout bottomBar, AppCompatTextView btnLogout,
            AppCompatButton btnMembership, RelativeLayout containerHome, FrameLayout containerProfile,
            DrawerLayout drawerLayout, RelativeLayout editiProfile, FrameLayout frameLayout,
            RelativeLayout growBizIconLayout, TextView growBizTv, ImageView growBizIv, ImageView homeIv,
            TextView homeTv, RelativeLayout invoiceLayout, RelativeLayout itemIcons,
            RelativeLayout itemInvoiceIcons, RelativeLayout itemPostIcons,
            RelativeLayout itemPricelistIcons, RelativeLayout itemSalesIcons,
            RelativeLayout itemStockIcons, RelativeLayout itemTrackImei, LinearLayout layoutGrowBiz,
            LinearLayout layoutHome, LinearLayout layoutHomepage, LinearLayout layoutMall,
            LinearLayout layoutNetwork, LinearLayout layoutPricelist, RelativeLayout layoutProfile,
            RelativeLayout layoutProfileHome, RelativeLayout mainHomeRt,
            AppCompatTextView memberShipExpiresInfoTv, RelativeLayout myApprovalsLayout,
            RelativeLayout myPostLayout, RelativeLayout myPricelistLayout, RelativeLayout mySalesLayout,
            RelativeLayout myStaffLayout, RelativeLayout myStockLayout, NavigationView navigation,
            ImageView networkIv, TextView networkTv, ImageView ntfIcon, ImageView priceListIv,
            TextView priceListTv, ImageView redDot, ImageView rightArrow, LinearLayout searchCard,
            RelativeLayout textProfilePic, LinearLayout topUserDetailsLayout,
            RelativeLayout trackImeiLayout, AppCompatTextView txtNewIcon, TextView userEmail,
            TextView userLocation, ImageView userProfile, ImageView userProfileHome,
            CircleImageView userProfileImageview, ImageView userSearch, TextView userShopName,
            TextView username, TextView usernameTxtImg, FloatingActionButton whatsAppBtn) {
        // The count is forwarded to ViewDataBinding; DrawerHomeBindingImpl passes 0, so no
        // observable fields are watched.
        super(_bindingComponent, _root, _localFieldCount);
        this.approvalsImageRl = approvalsImageRl;
        this.bottomBar = bottomBar;
        this.btnLogout = btnLogout;
        this.btnMembership = btnMembership;
        this.containerHome = containerHome;
        this.containerProfile = containerProfile;
        this.drawerLayout = drawerLayout;
        this.editiProfile = editiProfile;
        this.frameLayout = frameLayout;
        this.growBizIconLayout = growBizIconLayout;
        this.growBizTv = growBizTv;
        this.growBizIv = growBizIv;
        this.homeIv = homeIv;
        this.homeTv = homeTv;
        this.invoiceLayout = invoiceLayout;
        this.itemIcons = itemIcons;
        this.itemInvoiceIcons = itemInvoiceIcons;
        this.itemPostIcons = itemPostIcons;
        this.itemPricelistIcons = itemPricelistIcons;
        this.itemSalesIcons = itemSalesIcons;
        this.itemStockIcons = itemStockIcons;
        this.itemTrackImei = itemTrackImei;
        this.layoutGrowBiz = layoutGrowBiz;
        this.layoutHome = layoutHome;
        this.layoutHomepage = layoutHomepage;
        this.layoutMall = layoutMall;
        this.layoutNetwork = layoutNetwork;
        this.layoutPricelist = layoutPricelist;
        this.layoutProfile = layoutProfile;
        this.layoutProfileHome = layoutProfileHome;
        this.mainHomeRt = mainHomeRt;
        this.memberShipExpiresInfoTv = memberShipExpiresInfoTv;
        this.myApprovalsLayout = myApprovalsLayout;
        this.myPostLayout = myPostLayout;
        this.myPricelistLayout = myPricelistLayout;
        this.mySalesLayout = mySalesLayout;
        this.myStaffLayout = myStaffLayout;
        this.myStockLayout = myStockLayout;
        this.navigation = navigation;
        this.networkIv = networkIv;
        this.networkTv = networkTv;
        this.ntfIcon = ntfIcon;
        this.priceListIv = priceListIv;
        this.priceListTv = priceListTv;
        this.redDot = redDot;
        this.rightArrow = rightArrow;
        this.searchCard = searchCard;
        this.textProfilePic = textProfilePic;
        this.topUserDetailsLayout = topUserDetailsLayout;
        this.trackImeiLayout = trackImeiLayout;
        this.txtNewIcon = txtNewIcon;
        this.userEmail = userEmail;
        this.userLocation = userLocation;
        this.userProfile = userProfile;
        this.userProfileHome = userProfileHome;
        this.userProfileImageview = userProfileImageview;
        this.userSearch = userSearch;
        this.userShopName = userShopName;
        this.username = username;
        this.usernameTxtImg = usernameTxtImg;
        this.whatsAppBtn = whatsAppBtn;
    }
}

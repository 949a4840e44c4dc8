/*
 * Binds a drawer-based home layout to DrawerHomeBinding. A static table gives each of sixty view
 * ids a slot, mapBindings fills a 61-slot array by walking the inflated tree, and the private
 * constructor casts each slot to the type its parent parameter expects. The root itself, in slot
 * 0, is the DrawerLayout. No variables or observable fields are bound, so the class keeps only a
 * dirty-flag word under its own lock: invalidateAll sets it and asks for a rebind, executeBindings
 * clears it, and hasPendingBindings reports it.
 */
package org.app.mydukan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import org.app.mydukan.R;

public class DrawerHomeBindingImpl extends DrawerHomeBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Null means no included layouts have to be resolved while mapping.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.main_home_rt, 1);
        sViewsWithIds.put(R.id.layout_Homepage, 2);
        sViewsWithIds.put(R.id.container_Profile, 3);
        sViewsWithIds.put(R.id.search_card, 4);
        sViewsWithIds.put(R.id.layout_profile, 5);
        sViewsWithIds.put(R.id.user_profile, 6);
        sViewsWithIds.put(R.id.layout_profile_home, 7);
        sViewsWithIds.put(R.id.user_profile_home, 8);
        sViewsWithIds.put(R.id.user_search, 9);
        sViewsWithIds.put(R.id.ntf_icon, 10);
        sViewsWithIds.put(R.id.red_dot, 11);
        sViewsWithIds.put(R.id.containerHome, 12);
        sViewsWithIds.put(R.id.framelayout, 13);
        sViewsWithIds.put(R.id.whatsAppBtn, 14);
        sViewsWithIds.put(R.id.bottomBar, 15);
        sViewsWithIds.put(R.id.layout_home, 16);
        sViewsWithIds.put(R.id.home_iv, 17);
        sViewsWithIds.put(R.id.home_tv, 18);
        sViewsWithIds.put(R.id.layout_pricelist, 19);
        sViewsWithIds.put(R.id.price_list_iv, 20);
        sViewsWithIds.put(R.id.price_list_tv, 21);
        sViewsWithIds.put(R.id.layout_network, 22);
        sViewsWithIds.put(R.id.network_iv, 23);
        sViewsWithIds.put(R.id.network_tv, 24);
        sViewsWithIds.put(R.id.layout_growBiz, 25);
        sViewsWithIds.put(R.id.growbiz_icon_layout, 26);
        // The id spelled grwobiz_iv fills slot 27, which the constructor passes on as growBizIv.
        sViewsWithIds.put(R.id.grwobiz_iv, 27);
        sViewsWithIds.put(R.id.txtNewIcon, 28);
        sViewsWithIds.put(R.id.growbiz_tv, 29);
        sViewsWithIds.put(R.id.layout_mall, 30);
        sViewsWithIds.put(R.id.navigation, 31);
        sViewsWithIds.put(R.id.top_user_details_layout, 32);
        sViewsWithIds.put(R.id.text_profile_pic, 33);
        sViewsWithIds.put(R.id.username_txt_img, 34);
        sViewsWithIds.put(R.id.user_profile_imageview, 35);
        sViewsWithIds.put(R.id.editi_profile, 36);
        sViewsWithIds.put(R.id.username, 37);
        sViewsWithIds.put(R.id.user_shop_name, 38);
        sViewsWithIds.put(R.id.user_location, 39);
        sViewsWithIds.put(R.id.user_email, 40);
        sViewsWithIds.put(R.id.my_stock_layout, 41);
        sViewsWithIds.put(R.id.item_stock_icons, 42);
        sViewsWithIds.put(R.id.my_sales_layout, 43);
        sViewsWithIds.put(R.id.item_sales_icons, 44);
        sViewsWithIds.put(R.id.right_arrow, 45);
        sViewsWithIds.put(R.id.invoice_layout, 46);
        sViewsWithIds.put(R.id.item_invoice_icons, 47);
        sViewsWithIds.put(R.id.my_staff_layout, 48);
        sViewsWithIds.put(R.id.item_icons, 49);
        sViewsWithIds.put(R.id.my_approvals_layout, 50);
        sViewsWithIds.put(R.id.approvalsImageRl, 51);
        sViewsWithIds.put(R.id.trackimei_layout, 52);
        sViewsWithIds.put(R.id.item_trackimei, 53);
        sViewsWithIds.put(R.id.my_post_layout, 54);
        sViewsWithIds.put(R.id.item_post_icons, 55);
        sViewsWithIds.put(R.id.my_pricelist_layout, 56);
        sViewsWithIds.put(R.id.item_pricelist_icons, 57);
        sViewsWithIds.put(R.id.btnMembership, 58);
        sViewsWithIds.put(R.id.memberShipExpiresInfoTv, 59);
        sViewsWithIds.put(R.id.btnLogout, 60);
    }

    public DrawerHomeBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 61 slots hold the root in slot 0 plus slots 1 to 60 from the table; the tree walk
        // happens once here and the array feeds the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 61, sIncludes, sViewsWithIds));
    }
    private DrawerHomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the parent constructor's order, not slot order: slot 51 (approvalsImageRl)
        // comes first and slot 0, the root, goes seventh as drawerLayout. If a layout view has
        // another type than its cast, construction throws ClassCastException; a slot left null
        // stays null in its field.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[51]
            , (android.widget.LinearLayout) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[60]
            , (androidx.appcompat.widget.AppCompatButton) bindings[58]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.FrameLayout) bindings[3]
            , (androidx.drawerlayout.widget.DrawerLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[36]
            , (android.widget.FrameLayout) bindings[13]
            , (android.widget.RelativeLayout) bindings[26]
            , (android.widget.TextView) bindings[29]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.RelativeLayout) bindings[46]
            , (android.widget.RelativeLayout) bindings[49]
            , (android.widget.RelativeLayout) bindings[47]
            , (android.widget.RelativeLayout) bindings[55]
            , (android.widget.RelativeLayout) bindings[57]
            , (android.widget.RelativeLayout) bindings[44]
            , (android.widget.RelativeLayout) bindings[42]
            , (android.widget.RelativeLayout) bindings[53]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[59]
            , (android.widget.RelativeLayout) bindings[50]
            , (android.widget.RelativeLayout) bindings[54]
            , (android.widget.RelativeLayout) bindings[56]
            , (android.widget.RelativeLayout) bindings[43]
            , (android.widget.RelativeLayout) bindings[48]
            , (android.widget.RelativeLayout) bindings[41]
            , (com.google.android.material.navigation.NavigationView) bindings[31]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[45]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[33]
            , (android.widget.LinearLayout) bindings[32]
            , (android.widget.RelativeLayout) bindings[52]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[28]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[39]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[8]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[35]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[34]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[14]
            );
        // The root DrawerLayout is reached through the inherited field, so no separate root field
        // is kept; its plain tag is cleared before setRootTag attaches this binding to the root.
        drawerLayout.setTag(null);
        setRootTag(root);
        // Runs after field initializers, so it replaces the all-ones starting value with 1 and
        // schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
}

/*
 * Inflates several layouts through the data binding library under Robolectric and checks that each
 * one yields the expected generated binding, with its fields tied to the right view ids. The cases
 * are a layout with an included layout, a layout inflated with a themed inflater, a view inflated
 * by a plain LayoutInflater and bound later through its root tag, and LayoutBinderMapper refusing
 * a root whose tag names another layout.
 */
package org.app.mydukan.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.view.LayoutInflater;
import android.view.ContextThemeWrapper;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import org.app.mydukan.LayoutBinderMapper;
import org.app.mydukan.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LayoutBindingTest {

    /**
     * An unthemed inflater from the application; the brand test clones it under AppTheme.
     */
    private final LayoutInflater inflater = LayoutInflater.from(RuntimeEnvironment.getApplication());

    @Test
    public void layoutInflatesIntoItsBindingWithItsViewsAndIncludes() {
        // A null parent with attachToParent false returns the binding of a detached root.
        UserOrdersBinding binding = DataBindingUtil.inflate(inflater, R.layout.user_mall_orders, null, false);

        // The generated Impl subclass is what is actually instantiated behind the binding type.
        assertTrue(binding instanceof UserOrdersBindingImpl);
        assertEquals(R.id.back_arrow, binding.backArrow.getId());
        assertEquals(R.id.user_orders_rv, binding.userOrdersRv.getId());
        assertTrue(binding.progressView instanceof SingleConstraintBinding);
        // The include has its own binding, and its root sits directly inside the outer layout's
        // root.
        assertSame(binding.getRoot(), binding.progressView.getRoot().getParent());
    }

    @Test
    public void brandToggleLabelsAreTheirOwnViews() {
        LayoutInflater themed = inflater.cloneInContext(new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme));
        BrandToggleBaseBinding binding = DataBindingUtil.inflate(themed, R.layout.activity_stocks_brand, null, false);

        assertEquals(R.id.txtChooseBrandTitle, binding.chooseBrandText.getId());
        assertEquals(R.id.txtMobile, binding.mobileText.getId());
        assertEquals(R.id.txtAccessories, binding.accessoriesText.getId());
    }

    @Test
    public void webViewBackArrowAndCloseIconAreTheirOwnViews() {
        WebContentBinding binding = DataBindingUtil.inflate(inflater, R.layout.activity_marketplace_webview, null, false);

        assertEquals(R.id.toolbar_back, binding.backArrow.getId());
        assertEquals(R.id.closeIcon, binding.closeIcon.getId());
    }

    @Test
    public void plainInflatedViewIsBoundByItsRootTag() {
        View root = inflater.inflate(R.layout.fragment_mobile_verification, null);

        // bind finds the binding from the tag that data binding puts on the root; assertSame shows
        // the existing view is reused, not inflated again.
        PhoneEntryBinding binding = DataBindingUtil.bind(root);

        assertSame(root, binding.getRoot());
        assertEquals(R.id.edit_phonenumber, binding.editPhonenumber.getId());
    }

    @Test
    public void wrongRootTagIsRefusedByTheMapper() {
        View root = inflater.inflate(R.layout.fragment_mobile_verification, null);
        // Replacing the tag with another layout's tag makes the mapper's tag check fail.
        root.setTag("layout/activity_home_0");

        IllegalArgumentException e = assertThrows(IllegalArgumentException.class,
                () -> new LayoutBinderMapper().getDataBinder(null, root, R.layout.fragment_mobile_verification));
        // The message names the layout that was asked for and repeats the tag it received.
        assertEquals("The tag for fragment_mobile_verification is invalid. Received: layout/activity_home_0", e.getMessage());
    }
}

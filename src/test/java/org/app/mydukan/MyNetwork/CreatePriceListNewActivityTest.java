/*
 * Robolectric tests that drive the price-list creation and preview screens against a BackendRule
 * fake server that serves PostRoutes. Before each test, startServer seeds user u1, a "New"
 * condition, and a MOBILES category whose Smartphones subcategory leads to brand Nova and model
 * Nova X, then signs in. The tests go through the picker popup (subcategory, then brand, then
 * models), fill in the draft lines, move on to the preview and post. They then check the post the
 * server stored, how lines behave after a deletion or a second apply, a refused post, and how the
 * preview groups lines by brand.
 */
package org.app.mydukan.MyNetwork;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.app.mydukan.R;
import org.app.mydukan.backend.BackendRule;
import org.app.mydukan.backend.FeedRoutes;
import org.app.mydukan.backend.FeedScreens;
import org.app.mydukan.backend.PostRoutes;
import org.app.mydukan.backend.Screens;
import org.app.mydukan.databinding.BrandBindingBase;
import org.app.mydukan.databinding.BrandModelsBindingBase;
import org.app.mydukan.databinding.ModelEditBindingBase;
import org.app.mydukan.models.CreatePostModel.CreatePostRequest;
import org.app.mydukan.models.CreatePostModel.PhoneBrand;
import org.app.mydukan.models.CreatePostModel.PhoneModel;
import org.app.mydukan.models.CreatePostModel.PriceList;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class CreatePriceListNewActivityTest {
    /**
     * JUnit builds a new test instance for each test, so every test gets its own server and store,
     * and rows seeded by one test never reach another.
     */
    @Rule
    public final BackendRule backend = new BackendRule(new PostRoutes());
    private final Context context = RuntimeEnvironment.getApplication();

    @Before
    public void startServer() throws Exception {
        FeedRoutes.addUser(backend.server.store, "u1", "Asha", "token-1");
        // Screens.row stores a row from alternating key and value arguments and returns it. The
        // subcategory map is nested inside its category so the picker finds Smartphones under
        // MOBILES.
        Screens.row(backend.server, "conditions", "id", "1", "name", "New");
        Map<String, Object> phones = Screens.row(backend.server, "subCategories", "subCategoryId", 11, "name", "Smartphones");
        Screens.row(backend.server, "categories", "categoryId", 1, "name", "MOBILES", "subCategories", Collections.singletonList(phones));
        // These ids link the chain: brand Nova points to subcategory 11, and model Nova X points
        // to brand 3.
        Screens.row(backend.server, "brands", "id", "3", "name", "Nova", "subCategoryId", 11);
        Screens.row(backend.server, "models", "id", "31", "name", "Nova X", "brandId", 3);
        // Signs in as u1 with the same token stored on the user row, before any test builds an
        // activity.
        FeedScreens.signIn(context, "u1", "token-1");
    }

    /** Waits for the opening picker, picks the first category and brand and returns the picker once its models load. */
    private static View openBrandModels(CreatePriceListNewActivity activity) {
        // The screen opens the picker popup by itself after loading, so the helper waits for it
        // instead of clicking anything.
        FeedScreens.waitFor(() -> activity.popupWindow != null && activity.popupWindow.isShowing());
        View picker = activity.popupWindow.getContentView();
        RecyclerView list = picker.findViewById(R.id.models_list);
        // The same RecyclerView changes adapter from SubCategoryAdapter to BrandAdapter after a
        // click, so each step waits for the expected adapter class before clicking row 0.
        FeedScreens.waitFor(() -> list.getAdapter() instanceof SubCategoryAdapter);
        FeedScreens.<BrandModelsBindingBase>row(list, 0).getRoot().performClick();
        FeedScreens.waitFor(() -> list.getAdapter() instanceof BrandAdapter);
        FeedScreens.<BrandModelsBindingBase>row(list, 0).getRoot().performClick();
        // The brand row has a nested modelsRv; returning only after its adapter is set lets
        // callers click models right away.
        FeedScreens.waitFor(() -> FeedScreens.<BrandModelsBindingBase>row(list, 0).modelsRv.getAdapter() != null);
        return picker;
    }

    /** Starts the screen with a second model, Nova Y, beside Nova X, and applies both. */
    private CreatePriceListNewActivity withBothModels() {
        // Seeded before the activity is built, so brand 3's model list holds both Nova X and Nova
        // Y.
        Screens.row(backend.server, "models", "id", "32", "name", "Nova Y", "brandId", 3);
        CreatePriceListNewActivity activity = Robolectric.buildActivity(CreatePriceListNewActivity.class).setup().get();
        View picker = openBrandModels(activity);
        RecyclerView models = FeedScreens.<BrandModelsBindingBase>row(picker.findViewById(R.id.models_list), 0).modelsRv;
        // Clicking rows 0 and 1 selects both models, and apply turns them into two draft lines in
        // that order.
        FeedScreens.row(models, 0).getRoot().performClick();
        FeedScreens.row(models, 1).getRoot().performClick();
        picker.findViewById(R.id.apply_btn).performClick();
        return activity;
    }

    @Test
    public void aPriceListIsBuiltFromCategoryBrandsAndPricesAndCreated() {
        CreatePriceListNewActivity activity = Robolectric.buildActivity(CreatePriceListNewActivity.class).setup().get();
        View picker = openBrandModels(activity);
        RecyclerView models = FeedScreens.<BrandModelsBindingBase>row(picker.findViewById(R.id.models_list), 0).modelsRv;
        FeedScreens.row(models, 0).getRoot().performClick();
        picker.findViewById(R.id.apply_btn).performClick();

        // Chooses the first condition, "New", which the stored post later carries as
        // postCondition.
        FeedScreens.row(activity.binding.conditionRecycler, 0).getRoot().performClick();
        RecyclerView lines = FeedScreens.<BrandBindingBase>row(activity.binding.categoryRecycler, 0).itemsRecyclerView;
        ModelEditBindingBase line = FeedScreens.row(lines, 0);
        assertEquals("Nova X", line.modelName.getText().toString());
        line.modelQty.setText("4");
        line.modelPrice.setText("15000");
        line.modelDescription.setText("Sealed box");
        // The content section acts as the proceed action. With the title empty it only puts an
        // error on inputField; with a title it starts PreviewPriceListActivity.
        activity.binding.contentSection.performClick();
        assertEquals("Please enter Title", activity.binding.inputField.getError().toString());
        activity.binding.inputField.setText("Weekly list");
        activity.binding.contentSection.performClick();

        // The preview is built from the intent the screen actually started, so it receives the
        // request that the screen put together.
        PreviewPriceListActivity preview = Robolectric.buildActivity(PreviewPriceListActivity.class,
                shadowOf(activity).getNextStartedActivity()).setup().get();
        RecyclerView shown = FeedScreens.<BrandBindingBase>row(preview.findViewById(R.id.brand_rv), 0).itemsRecyclerView;
        // shows searches the whole row, so the check does not depend on which TextView holds the
        // price or on any prefix around it.
        assertTrue(shows(FeedScreens.row(shown, 0).getRoot(), "15000"));
        preview.findViewById(R.id.post_price_list).performClick();
        // The preview finishes once the post is accepted, so after this wait the store already
        // holds the post.
        FeedScreens.waitFor(preview::isFinishing);

        Map<?, ?> post = (Map<?, ?>) backend.server.store.all("posts").get(0);
        assertEquals("Weekly list", post.get("title"));
        Map<?, ?> price = (Map<?, ?>) ((List<?>) post.get("priceLists")).get(0);
        // The stored post is read as parsed JSON whose numbers are doubles, so the typed "15000"
        // and "4" come back as 15000.0 and 4.0.
        assertEquals(15000.0, price.get("price"));
        assertEquals(4.0, price.get("quantity"));
        assertEquals("New", ((Map<?, ?>) post.get("postCondition")).get("name"));
    }

    @Test
    public void aModelRemovedFromThePriceListStaysOutAfterTheNextApply() {
        CreatePriceListNewActivity activity = withBothModels();

        RecyclerView lines = FeedScreens.<BrandBindingBase>row(activity.binding.categoryRecycler, 0).itemsRecyclerView;
        assertEquals(2, lines.getAdapter().getItemCount());
        FeedScreens.<ModelEditBindingBase>row(lines, 0).deleteModel.performClick();
        // Tapping the subtitle reopens the picker, and applying again rebuilds the lines. The test
        // requires the deleted Nova X to stay out, even though nothing in the picker was
        // unselected.
        activity.binding.subtitleText.performClick();
        activity.popupWindow.getContentView().findViewById(R.id.apply_btn).performClick();

        // The line list is fetched again because the brand row may be rebound after the apply.
        lines = FeedScreens.<BrandBindingBase>row(activity.binding.categoryRecycler, 0).itemsRecyclerView;
        assertEquals(1, lines.getAdapter().getItemCount());
        assertEquals("Nova Y", FeedScreens.<ModelEditBindingBase>row(lines, 0).modelName.getText().toString());
    }

    @Test
    public void aDraftLineShowsItsOwnQuantityPriceAndDescriptionAfterTheLineAboveIsRemoved() {
        CreatePriceListNewActivity activity = withBothModels();

        RecyclerView lines = FeedScreens.<BrandBindingBase>row(activity.binding.categoryRecycler, 0).itemsRecyclerView;
        ModelEditBindingBase first = FeedScreens.row(lines, 0);
        first.modelQty.setText("4");
        first.modelPrice.setText("15000");
        first.modelDescription.setText("Sealed box");
        ModelEditBindingBase second = FeedScreens.row(lines, 1);
        second.modelQty.setText("2");
        second.modelPrice.setText("9000");
        second.modelDescription.setText("Open box");
        // Deleting row 0 moves Nova Y to position 0; the checks below require that row to show
        // Nova Y's own 2, 9000 and "Open box", not the values typed into the removed line.
        FeedScreens.<ModelEditBindingBase>row(lines, 0).deleteModel.performClick();

        lines = FeedScreens.<BrandBindingBase>row(activity.binding.categoryRecycler, 0).itemsRecyclerView;
        ModelEditBindingBase left = FeedScreens.row(lines, 0);
        assertEquals("Nova Y", left.modelName.getText().toString());
        assertEquals("2", left.modelQty.getText().toString());
        assertEquals("9000", left.modelPrice.getText().toString());
        assertEquals("Open box", left.modelDescription.getText().toString());
    }

    @Test
    public void aRefusedPriceListIsNotAnnouncedAsCreated() {
        CreatePostRequest untitled = new CreatePostRequest();
        // A title of only a space. The server's refusal must surface as a toast, leave the preview
        // open and store no post.
        untitled.setTitle(" ");
        PreviewPriceListActivity preview = Robolectric.buildActivity(PreviewPriceListActivity.class,
                new Intent(context, PreviewPriceListActivity.class).putExtra("postRequest", untitled)).setup().get();
        preview.findViewById(R.id.post_price_list).performClick();
        // The toast comes only after the server answers, so the test waits for it before reading
        // it.
        FeedScreens.waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("A post needs a message", ShadowToast.getTextOfLatestToast());
        assertFalse(preview.isFinishing());
        assertTrue(backend.server.store.all("posts").isEmpty());
    }

    @Test
    public void thePreviewDrawsEachBrandOnceWithItsLines() {
        CreatePostRequest post = new CreatePostRequest();
        // Two Korra lines with brand id 3, split by a Vexa line; the preview must merge them into
        // one Korra row holding both, giving 2 brand rows in total.
        post.setPriceLists(Arrays.asList(line(3L, "Korra", "Korra 1"), line(4L, "Vexa", "Vexa 5"), line(3L, "Korra", "Korra 2")));
        PreviewPriceListActivity preview = Robolectric.buildActivity(PreviewPriceListActivity.class,
                new Intent(context, PreviewPriceListActivity.class).putExtra("postRequest", post)).setup().get();
        RecyclerView brands = preview.findViewById(R.id.brand_rv);
        assertEquals(2, brands.getAdapter().getItemCount());
        BrandBindingBase korra = FeedScreens.row(brands, 0);
        assertEquals("Korra", korra.brandNameText.getText().toString());
        assertEquals(2, korra.itemsRecyclerView.getAdapter().getItemCount());
    }

    /**
     * Builds a line with only a model and its brand set, which is enough for the preview's
     * grouping; price and quantity are left unset.
     */
    private static PriceList line(Long brandId, String brandName, String model) {
        PhoneBrand brand = new PhoneBrand();
        brand.setId(brandId);
        brand.setName(brandName);
        PhoneModel phoneModel = new PhoneModel();
        phoneModel.setName(model);
        phoneModel.setPhoneBrand(brand);
        PriceList line = new PriceList();
        line.setPhoneModel(phoneModel);
        return line;
    }

    /**
     * Walks the view tree depth-first and returns true when any TextView's text contains the given
     * text as a substring, so "15000" also matches "Rs 15000".
     */
    private static boolean shows(View view, String text) {
        if (view instanceof TextView && ((TextView) view).getText().toString().contains(text)) return true;
        if (!(view instanceof ViewGroup)) return false;
        for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
            if (shows(((ViewGroup) view).getChildAt(i), text)) return true;
        }
        return false;
    }
}

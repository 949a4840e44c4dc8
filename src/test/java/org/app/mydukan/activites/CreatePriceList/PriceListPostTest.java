/*
 * Walks the price-list post flow against the post and commerce routes of the in-process backend,
 * signed in as u1, with one brand, one condition and one model seeded. A flow starts in
 * AddModelsActivity, where picked models fill a table of name, quantity and price rows. The
 * heading tap then starts PriceListTemplateActivity, and publishPublicly carries the flow on to
 * ConfirmPriceListActivity. Each next screen is built from the intent the previous one started,
 * read through Robolectric's shadow. Results are checked in the views and in the posts or orders
 * the backend store holds.
 */
package org.app.mydukan.activites.CreatePriceList;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.Spinner;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;
import java.util.Map;

import org.app.mydukan.R;
import org.app.mydukan.backend.BackendRule;
import org.app.mydukan.backend.CommerceRoutes;
import org.app.mydukan.backend.FeedRoutes;
import org.app.mydukan.backend.FeedScreens;
import org.app.mydukan.backend.PostRoutes;
import org.app.mydukan.backend.Screens;
import org.app.mydukan.databinding.SearchBindingBase2;
import org.app.mydukan.models.PostModel;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PriceListPostTest {
    @Rule
    public final BackendRule backend = new BackendRule(new PostRoutes(), new CommerceRoutes());
    private final Context context = RuntimeEnvironment.getApplication();

    @Before
    public void startServer() throws Exception {
        FeedRoutes.addUser(backend.server.store, "u1", "Asha", "token-1");
        Screens.row(backend.server, "brands", "id", "3", "name", "Nova");
        // brandId 3 ties the model to Nova. A test that needs a second model adds it before
        // picking, because pickModels waits for an exact count.
        Screens.row(backend.server, "models", "id", "31", "name", "Nova X", "brandId", 3, "type", 1);
        Screens.row(backend.server, "conditions", "id", "1", "name", "New");
        FeedScreens.signIn(context, "u1", "token-1");
    }

    @Test
    public void pickedModelsAndPricesArePreviewedAndPublished() {
        AddModelsActivity pick = pickModels(1);

        // The picked model's row is the table's last child; its children 0, 1 and 2 are name,
        // quantity and price.
        TableRow line = (TableRow) pick.binding.specTable.getChildAt(pick.binding.specTable.getChildCount() - 1);
        assertEquals("Nova X", ((TextView) line.getChildAt(0)).getText().toString());
        ((EditText) line.getChildAt(1)).setText("5");
        ((EditText) line.getChildAt(2)).setText("12000");
        pick.binding.headingText.performClick();
        // With no title, the heading tap only sets this error and goes no further.
        assertEquals("Enter Title!", pick.binding.amountEdit.getError().toString());
        pick.binding.amountEdit.setText("Diwali prices");
        pick.binding.headingText.performClick();

        ConfirmPriceListActivity confirm = publishPublicly(pick);
        // shows matches a substring anywhere inside the table.
        assertTrue(shows(confirm.binding.tableLayout, "12000"));
        confirm.binding.labelText.performClick();
        // Publishing finishes the confirm screen, so waiting on that means the post has been sent.
        FeedScreens.waitFor(confirm::isFinishing);

        Map<?, ?> post = (Map<?, ?>) backend.server.store.all("posts").get(0);
        assertEquals("Diwali prices", post.get("title"));
        Map<?, ?> price = (Map<?, ?>) ((List<?>) post.get("priceLists")).get(0);
        // The stored price compares as the Double 12000.0.
        assertEquals(12000.0, price.get("price"));
        assertEquals("Nova X", ((Map<?, ?>) price.get("phoneModel")).get("name"));
    }

    @Test
    public void editModelsOnTheConfirmScreenOpensThePickerForThePriceList() {
        AddModelsActivity pick = pickModels(1);
        TableRow line = (TableRow) pick.binding.specTable.getChildAt(pick.binding.specTable.getChildCount() - 1);
        ((EditText) line.getChildAt(2)).setText("12000");
        pick.binding.amountEdit.setText("Diwali prices");
        pick.binding.headingText.performClick();
        ConfirmPriceListActivity confirm = publishPublicly(pick);

        // footerText acts as the edit-models action on the confirm screen.
        confirm.binding.footerText.performClick();
        AddModelsActivity edit = Robolectric.buildActivity(AddModelsActivity.class, shadowOf(confirm).getNextStartedActivity()).setup().get();
        // The reopened picker shows the create title and a visible title field.
        assertEquals("Create Price List", edit.binding.dateText.getText().toString());
        assertEquals(View.VISIBLE, edit.binding.titleText.getVisibility());
    }

    @Test
    public void aModelRemovedAboveAnotherLeavesTheOtherEditableWithItsOwnId() {
        Screens.row(backend.server, "models", "id", "32", "name", "Nova Y", "brandId", 3, "type", 1);
        AddModelsActivity pick = pickModels(2);

        // With two models, Nova X is the second-last row and Nova Y is the last.
        TableRow first = (TableRow) pick.binding.specTable.getChildAt(pick.binding.specTable.getChildCount() - 2);
        assertEquals("Nova X", ((TextView) first.getChildAt(0)).getText().toString());
        // Child 4 of a row removes that line.
        first.getChildAt(4).performClick();
        TableRow line = (TableRow) pick.binding.specTable.getChildAt(pick.binding.specTable.getChildCount() - 1);
        assertEquals("Nova Y", ((TextView) line.getChildAt(0)).getText().toString());
        ((EditText) line.getChildAt(1)).setText("5");
        ((EditText) line.getChildAt(2)).setText("9000");
        pick.binding.amountEdit.setText("Clearance");
        pick.binding.headingText.performClick();

        // The intent that starts the template screen carries the lines as a parcelable list under
        // "postModel".
        List<PostModel> lines = shadowOf(pick).getNextStartedActivity().getParcelableArrayListExtra("postModel");
        assertEquals(1, lines.size());
        assertEquals("Nova Y", lines.get(0).getModel());
        // The remaining line keeps Nova Y's own id 32, not the 31 of the removed row.
        assertEquals(Long.valueOf(32), lines.get(0).getModel_id());
        assertEquals("5", lines.get(0).getQty());
    }

    @Test
    public void aPercentDiscountIsTakenOffTheWholeTotal() {
        AddModelsActivity pick = pickModels(1);
        TableRow line = (TableRow) pick.binding.specTable.getChildAt(pick.binding.specTable.getChildCount() - 1);
        ((EditText) line.getChildAt(1)).setText("5");
        ((EditText) line.getChildAt(2)).setText("250");
        pick.binding.amountEdit.setText("Weekend offer");
        pick.binding.headingText.performClick();
        PriceListTemplateActivity template = Robolectric.buildActivity(PriceListTemplateActivity.class,
                shadowOf(pick).getNextStartedActivity()).setup().get();

        template.binding.addSchemesButton.performClick();
        // Adding a scheme row sets the type to "% or Value"; selecting spinner position 1 in row 0
        // switches it to "%".
        FeedScreens.waitFor(() -> template.discountType.equals("% or Value"));
        ((Spinner) ((TableRow) template.binding.schemeTable.getChildAt(0)).getChildAt(1)).setSelection(1);
        FeedScreens.waitFor(() -> template.discountType.equals("%"));
        TableRow scheme = (TableRow) template.binding.schemeTable.getChildAt(1);
        ((EditText) scheme.getChildAt(1)).setText("10");
        // The total is 5 × 250 = 1250; 10% off the whole gives 1250 − 125 = 1125.
        assertEquals("1125", ((TextView) scheme.getChildAt(2)).getText().toString());
    }

    @Test
    public void aQuotationFromTheFeedIsShownAndSentAsABid() {
        // addUser returns u2's record, which addPost uses as the author; the request list is then
        // put on the returned post map.
        Map<String, Object> asked = FeedRoutes.addPost(backend.server.store, FeedRoutes.addUser(backend.server.store, "u2", "Ravi", "token-2"), "Need Nova X");
        asked.put("requestForQuotations", new com.google.gson.Gson().fromJson("[{\"quantity\":5,\"expectedPrice\":12000,"
                + "\"phoneModel\":{\"id\":31,\"name\":\"Nova X\",\"phoneBrand\":{\"id\":3,\"name\":\"Nova\"}}}]", List.class));
        // As the post's "Submit Quotation" opens the picker.
        AddModelsActivity quote = Robolectric.buildActivity(AddModelsActivity.class, new Intent(context, AddModelsActivity.class)
                .putExtra("postId", (Long) asked.get("id")).putExtra("page", "Feeds").putExtra("postCall", 1).putExtra("title", "Need Nova X")).setup().get();
        FeedScreens.waitFor(() -> quote.binding.specTable.getChildCount() == 3); // header, Nova, Nova X
        ((EditText) ((TableRow) quote.binding.specTable.getChildAt(2)).getChildAt(2)).setText("11500");
        quote.binding.headingText.performClick();

        ConfirmPriceListActivity confirm = publishPublicly(quote);
        assertTrue(shows(confirm.binding.tableLayout, "11500"));
        assertEquals("Need Nova X", confirm.binding.detailText.getText().toString());
        confirm.binding.labelText.performClick();
        // Sending the quotation is checked through orders, so the wait is on that collection.
        FeedScreens.waitFor(() -> backend.server.store.all("orders").size() == 1);

        Map<?, ?> sent = (Map<?, ?>) backend.server.store.all("orders").get(0);
        assertEquals("Need Nova X", ((Map<?, ?>) sent.get("post")).get("title"));
        // The bid price travels under bidPriceLists.
        assertEquals(11500.0, ((Map<?, ?>) ((List<?>) sent.get("bidPriceLists")).get(0)).get("price"));
    }

    /** Opens the model picker for a new price-list post, picks its first count models and closes the picker. */
    private AddModelsActivity pickModels(int count) {
        // page "NewPost" with postCall 1 opens the picker for a new post.
        AddModelsActivity pick = Robolectric.buildActivity(AddModelsActivity.class, new Intent(context, AddModelsActivity.class)
                .putExtra("page", "NewPost").putExtra("postCall", 1)).setup().get();
        // The model list lives in a popup window; this waits until the popup is shown and holds
        // its list.
        FeedScreens.waitFor(() -> popup() != null && popup().getContentView().findViewById(R.id.filter_value_listview) != null);
        View picker = popup().getContentView();
        RecyclerView models = picker.findViewById(R.id.filter_value_listview);
        // count must equal the number of models the picker lists, or this wait never ends.
        FeedScreens.waitFor(() -> models.getAdapter() != null && models.getAdapter().getItemCount() == count);
        // Clicks the root of each bound row.
        for (int i = 0; i < count; i++) FeedScreens.<SearchBindingBase2>row(models, i).getRoot().performClick();
        picker.findViewById(R.id.close_popup).performClick();
        return pick;
    }

    /** Opens the template screen the picker started once it is filled, posts it for everyone and opens the confirm screen. */
    private ConfirmPriceListActivity publishPublicly(AddModelsActivity pick) {
        PriceListTemplateActivity template = Robolectric.buildActivity(PriceListTemplateActivity.class,
                shadowOf(pick).getNextStartedActivity()).setup().get();
        // More than one row means the template has filled lines under its header.
        FeedScreens.waitFor(() -> template.binding.priceListTable.getChildCount() > 1);
        template.binding.postButton.performClick();
        // Post brings up a single fragment; its publicTypeLayout chooses public and starts the
        // confirm screen.
        FeedScreens.waitFor(() -> template.getSupportFragmentManager().getFragments().size() == 1);
        template.getSupportFragmentManager().getFragments().get(0).getView().findViewById(R.id.publicTypeLayout).performClick();
        return Robolectric.buildActivity(ConfirmPriceListActivity.class, shadowOf(template).getNextStartedActivity()).setup().get();
    }

    private PopupWindow popup() {
        // Robolectric keeps the most recently shown popup.
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    /** Whether the view or one inside it shows the text. */
    static boolean shows(View view, String text) {
        // Depth-first: a TextView matches on substring, a view that is not a group and does not
        // match is false, and a group matches if any child does.
        if (view instanceof TextView && ((TextView) view).getText().toString().contains(text)) return true;
        if (!(view instanceof ViewGroup)) return false;
        for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
            if (shows(((ViewGroup) view).getChildAt(i), text)) return true;
        }
        return false;
    }
}

/*
 * Checks that DiscreteScrollView, given a three-plan adapter wrapped by DiscreteAdapter.wrap,
 * reports the centred plan and moves to a requested one. The listener maps every position the view
 * reports back through getRealPosition on the same wrapping adapter, so the list it fills holds
 * places 0 to 2 in the plan list. Layout and settling run only when the main looper is idled, so
 * each assertion follows an idle and reads just the latest report.
 */
package org.app.mydukan.customView;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import org.app.mydukan.customView.transform.Transformers;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The plan picker: a looping list that reports the plan in its centre, and moves to a plan asked
 * for by its place in the plan list.
 */
@RunWith(RobolectricTestRunner.class)
public class DiscreteScrollViewTest {

    @Test
    public void picksPlansByTheirPlaceInTheWrappedList() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        DiscreteScrollView picker = new DiscreteScrollView(activity);
        // The 900-pixel width fits three 300-pixel rows, so a row sits in the centre once the
        // picker is laid out.
        activity.setContentView(picker, new ViewGroup.LayoutParams(900, 300));
        final List<Integer> reported = new ArrayList<>();
        final DiscreteAdapter<RecyclerView.ViewHolder> adapter = DiscreteAdapter.wrap(new PlanAdapter(3));
        picker.addOnItemChangedListener(new DiscreteScrollView.OnItemChangedListener() {
            @Override
            public void onItemChanged(RecyclerView.ViewHolder viewHolder, int adapterPosition) {
                reported.add(adapter.getRealPosition(adapterPosition));
            }
        });
        picker.setAdapter(adapter);
        picker.setItemTransformer(new Transformers.TransformerBuilder().setScale(0.8f).build());
        // Robolectric holds posted work on the main looper until it is idled; before this nothing
        // is reported, and reported.get(-1) would throw.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Integer.valueOf(0), reported.get(reported.size() - 1));

        // setCurrentItem is given a place in the plan list, here the third plan, and the assertion
        // expects that same 2 after mapping back through getRealPosition.
        adapter.setCurrentItem(2);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Integer.valueOf(2), reported.get(reported.size() - 1));
    }

    private static class PlanAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        private final int count;

        PlanAdapter(int count) {
            this.count = count;
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            TextView view = new TextView(parent.getContext());
            // A fixed row size keeps the centring arithmetic against the 900-pixel picker exact.
            view.setLayoutParams(new RecyclerView.LayoutParams(300, 300));
            return new RecyclerView.ViewHolder(view) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            ((TextView) holder.itemView).setText("plan " + position);
        }

        @Override
        public int getItemCount() {
            return count;
        }
    }
}

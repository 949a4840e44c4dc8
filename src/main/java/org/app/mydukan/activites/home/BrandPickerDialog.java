/*
 * Shows the brand list passed in the "brandsParcel" argument as a checkable, searchable list
 * inside an alert dialog sized to 90% of the visible screen. Ticking a row flips the selected flag
 * on that shared BrandModel object, so the selections stay on the original list even while a
 * search filter is showing. Done hands that whole list to a BasicProfileDialog found by its tag,
 * or else to the hosting ProfileDetailsActivity, and then dismisses the dialog. Typing in the
 * search field swaps the adapter between the full list and a prefix-filtered copy, then refreshes
 * the empty-state text.
 */
package org.app.mydukan.activites.home;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.common.util.Predicate;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.app.mydukan.R;
import org.app.mydukan.activites.profile.ProfileDetailsActivity;
import org.app.mydukan.models.BrandModel;
import org.app.mydukan.utils.KeyboardUtils;

public class BrandPickerDialog extends androidx.fragment.app.DialogFragment {

    /**
     * Parcelled brand models from the arguments; null if there were no arguments, which leaves the
     * adapter empty and makes searching a no-op.
     */
    private ArrayList<BrandModel> brands;

    private TextView emptyText;
    private RecyclerView recyclerView;
    private EditText searchField;
    private TextView headerText;
    private BrandSelectListener selectionListener;
    private androidx.appcompat.app.AlertDialog dialog;
    private View dialogView;
    private BrandListAdapter adapter;
    /**
     * Captured in onAttach so that setupViews, which runs from onCreateDialog, has a context for
     * the layout manager.
     */
    private Context context;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The dialog view must be inflated and wired before create(), because setupViews fills the
        // fields that the later callbacks rely on.
        androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(getContext(), R.style.AlertStyle);

        LayoutInflater inflater;
        inflater = getActivity().getLayoutInflater();
        dialogView = inflater.inflate(R.layout.fragment_locations_list, null, false);
        builder.setView(dialogView);

        Bundle args = getArguments();
        if (args != null) {

            brands = args.getParcelableArrayList("brandsParcel");
        }
        setupViews(dialogView);

        dialog = builder.create();

        return dialog;
    }

    /**
     * Read again on each search keystroke; it assumes the arguments bundle is present.
     */
    private int getLocationType() {
        return getArguments().getInt("location_type");
    }

    @Override
    public void onAttach(Context context) {
        this.context = context;
        super.onAttach(context);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Resizing is done here rather than in onCreateDialog because the dialog's window and
        // decor view exist once the dialog is being shown.
        resizeDialog(dialog);
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // Uses the stored AlertDialog rather than the parameter, and forces the soft keyboard
        // hidden so that it doesn't linger over the activity after the dialog closes.
        this.dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        KeyboardUtils.hideKeyboard(getActivity());
        super.onDismiss(dialog);
    }

    /**
     * Sizes the window from the visible display frame, which excludes system bars: for example, a
     * 1080x1920 frame gives a 972x1728 dialog, with the fractions truncated by the int cast.
     */
    private void resizeDialog(androidx.appcompat.app.AlertDialog dialog) {
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        lp.copyFrom(dialog.getWindow().getAttributes());
        Rect displayRect = new Rect();
        Window window = dialog.getWindow();
        window.getDecorView().getWindowVisibleDisplayFrame(displayRect);
        lp.width = (int) (displayRect.width() *
                0.9f);
        lp.height = (int) (displayRect.height() * 0.9f);
        dialog.getWindow().setAttributes(lp);
    }

    private void setupViews(View dialogView) {


        Button cancelButton = (Button) dialogView.findViewById(R.id.cancel);
        cancelButton.setText("Done");
        emptyText = (TextView) dialogView.findViewById(R.id.locations_empty);
        recyclerView = (RecyclerView) dialogView.findViewById(R.id.locations_recycler_list);
        headerText = (TextView) dialogView.findViewById(R.id.location_header);
        searchField = (EditText) dialogView.findViewById(R.id.location_search);

        // Starts with an empty item list, so getItemCount is 0 until setBrands is called.
        adapter = new BrandListAdapter();
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        if(brands != null) {
            adapter.setBrands(brands);
        }
        recyclerView.setAdapter(adapter);
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                KeyboardUtils.hideKeyboard(getActivity());
                // The profile dialog is looked up by its simple class name, which must match the
                // tag it was added with; a null result falls back to the activity.
                BasicProfileDialog basicProfile = (BasicProfileDialog) getActivity().getSupportFragmentManager().findFragmentByTag(BasicProfileDialog.class.getSimpleName());
                if(basicProfile != null){
                    // Passes the full list and not the filtered view, so brands ticked under any
                    // filter are all included.
                    basicProfile.collectSelectedBrands(brands);
                } else {
                    ProfileDetailsActivity pda = (ProfileDetailsActivity)getActivity();
                    if(pda != null){
                        pda.collectSelectedBrands(brands);
                    }
                }
                dismiss();
            }
        });

        searchField.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence text, int start, int before, int count) {
                // Trimmed and lower-cased with the default locale, the same as the names in the
                // predicate, so the prefix match ignores case and surrounding spaces.
                final String query = searchField.getText().toString().trim().toLowerCase(Locale.getDefault());

                List<BrandModel> list = brands;
                if (brands == null) {
                    return;
                }
                Predicate<BrandModel> predicate;

                if (query.isEmpty()) {
                    // With an empty query the full list is restored, except that for location type
                    // 3 an empty list leaves the adapter's current items in place.
                    if (getLocationType() == 3) {
                        if (list.size() > 0) {
                            adapter.setBrands(list);
                        }
                    } else {
                        adapter.setBrands(list);
                    }
                } else {
                    predicate = new Predicate<BrandModel>() {
                        @Override
                        public boolean apply(BrandModel ln) {
                            // Prefix match only: "sam" matches "Samsung" but not "Galaxy Samsung".
                            return ln.getName().toLowerCase(Locale.getDefault()).startsWith(query);
                        }
                    };
                    list = filterBrands(list, predicate);
                    adapter.setBrands(list);
                }
                updateEmptyState();
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    /**
     * Keeps the order and the same BrandModel instances, so toggling a checkbox in the filtered
     * list changes the model in the full list too. A null predicate gives an empty list.
     */
    private List<BrandModel> filterBrands(List<BrandModel> brands, Predicate<BrandModel> predicate) {
        List<BrandModel> filteredList = new ArrayList<>();
        if (predicate != null) {
            for (int i = 0; i < brands.size(); i++) {
                BrandModel brand = brands.get(i);
                if (predicate.apply(brand)) {
                    filteredList.add(brand);
                }
            }
        }
        return filteredList;
    }

    /**
     * Updates the empty text view based on the brand items
     */
    private void updateEmptyState() {
        String text = getString(R.string.sorry_there_are_no_brands_available_to_select);

        // Checked after each search, so a query matching nothing, such as "zzz", shows the message
        // while the recycler view stays in place and empty.
        int visibility = adapter.getItemCount() == 0 ? View.VISIBLE : View.GONE;
        emptyText.setVisibility(visibility);
        emptyText.setText(text);
    }

    private class BrandListAdapter extends RecyclerView.Adapter {

        private List<BrandModel> items;

        public BrandListAdapter() {
            this.items = new ArrayList<>();
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int position) {
            return inflateViewHolder(viewGroup, position);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            BrandViewHolder brandViewHolder = (BrandViewHolder) holder;
            bindBrand(brandViewHolder, position);
        }

        public BrandViewHolder inflateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.inflate_brand_item, parent, false);
            return new BrandViewHolder(view);
        }

        /**
         * The checkbox is reused across recycled rows, so its checked state and its position tag
         * are set again on each bind from the current item.
         */
        public void bindBrand(final BrandViewHolder holder, int position) {
            final String title = items.get(position).getName();
            holder.nameText.setText(title);
            holder.checkBox.setChecked(items.get(position).getSelected());
            holder.checkBox.setTag(position);
            holder.checkBox.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The position is read from the tag that was set at bind time, not from a
                    // captured variable, so the handler follows whichever item the recycled row
                    // last showed.
                    int pos = (int) holder.checkBox.getTag();
                    // The CheckBox already flips its own visual state on click; this keeps the
                    // model's selected flag in step with it.
                    if (items.get(pos).getSelected()) {
                        items.get(pos).setSelected(false);
                    } else {
                        items.get(pos).setSelected(true);
                    }

                }
            });
        }

        @Override
        public int getItemCount() {
            return items.size();
        }

        public void setBrands(List<BrandModel> brands) {
            // Stores the given list by reference, so toggles mutate the caller's BrandModel
            // objects.
            this.items = brands;
            notifyDataSetChanged();
        }

        public class BrandViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
            private TextView nameText;
            private CheckBox checkBox;

            public BrandViewHolder(View itemView) {
                super(itemView);
                nameText = (TextView) itemView.findViewById(R.id.card_item_text);
                checkBox = (CheckBox) itemView.findViewById(R.id.card_item_checkbox);
                itemView.setOnClickListener(this);
            }

            @Override
            public void onClick(View v) {
                // -1 is RecyclerView's NO_POSITION, the value returned while the row is not bound
                // to an adapter item. The whole-row tap is forwarded only when a selection
                // listener exists.
                if (getAdapterPosition() != -1 && selectionListener != null) {
                    selectionListener.onBrandSelected(items.get(getAdapterPosition()));
                    BrandPickerDialog.this.dismiss();
                }
            }
        }
    }

}

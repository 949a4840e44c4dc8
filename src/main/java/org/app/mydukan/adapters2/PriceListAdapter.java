/*
 * Shows the phone models in one post as expandable rows, taken from either its price lists or its
 * requests for quotation, as chosen by listType. Each bind fills the name, quantity, price and
 * description, and loads the model image or a phone icon. It also rebuilds a column of label and
 * value rows from the phone model's specs inside the detail layout. Tapping a row shows or hides
 * that detail layout and animates the change over the recycler view passed in at construction.
 * listType decides both the item count and which list bindItem reads.
 */
package org.app.mydukan.adapters2;

import android.app.Activity;
import android.content.res.Resources;
import android.os.SystemClock;
import android.transition.TransitionManager;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import org.app.mydukan.R;
import org.app.mydukan.databinding.ModelItemBindingBase2;
import org.app.mydukan.models.CreatePostModel.CreatePostRequest;
import org.app.mydukan.models.CreatePostModel.PhoneModel;
import org.app.mydukan.models.CreatePostModel.PriceList;
import org.app.mydukan.models.CreatePostModel.RequestForQuotation;

public class PriceListAdapter  extends RecyclerView.Adapter {
    /**
     * Used only as the scene root for the expand and collapse transition.
     */
    private final RecyclerView recyclerView;

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent,  int viewType) {
        return createItemViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder,  int position) {
        bindItem((PriceListViewHolder) holder, position);
    }

    /**
     * Compared case-insensitively with priceList, and any other value selects the requests for
     * quotation. It must be non-null, because both bindItem and getItemCount call equalsIgnoreCase
     * on it.
     */
    String listType;
    CreatePostRequest post;
    Activity activity;
    /**
     * This field is shared by every row's click listener, so the 500 ms guard also drops a quick
     * tap on a different row.
     */
    long lastClickTime = 0;
    public PriceListAdapter(Activity activity, String listType, CreatePostRequest post, RecyclerView recyclerView) {
        this.activity = activity;
        this.listType = listType;
        this.post = post;
        this.recyclerView = recyclerView;
    }

    public PriceListViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        ModelItemBindingBase2 binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.popup_pricelist_item, parent, false);
        return new PriceListViewHolder(binding);
    }
    /**
     * Converts using the system display density and truncates toward zero. At density 2.0, 1 dp
     * gives 2 px; at density 1.5 it gives 1 px, not 2.
     */
    public static int dpToPx(int dp) {
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density);
    }
    /**
     * Spec rows are cleared from specsLayout and appended again on every bind, so a recycled
     * holder does not keep the rows it already has. A null entry, or one without a phone model,
     * leaves the previous texts in place.
     */
    public void bindItem(PriceListViewHolder holder, int position) {
        ModelItemBindingBase2 binding = holder.getBinding();
        binding.specsLayout.removeAllViews();
        // The margins are changed in place on the model layout's existing LayoutParams. Every bind
        // sets all four sides, so a recycled holder never keeps a bottom margin from an earlier
        // last row.
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) binding.modelLayout.getLayoutParams();
        // One dp in pixels, used for both the margin and the padding of the model layout.
        int strokeWidth = dpToPx(1);

        // When getPriceLists() is null, every row takes the branch without a bottom margin,
        // whatever listType is.
        if (post.getPriceLists() != null && position == post.getPriceLists().size() - 1) {
            // Set all margins if it's the last item
            params.setMargins(strokeWidth, strokeWidth, strokeWidth, strokeWidth);
            binding.modelLayout.setPadding(strokeWidth, strokeWidth, strokeWidth, strokeWidth);

        } else {
            // Set margins for all items except the last one
            params.setMargins(strokeWidth, strokeWidth, strokeWidth, 0);
            binding.modelLayout.setPadding(strokeWidth, strokeWidth, strokeWidth, 0);
        }
        // A new listener is set on every bind. It captures this holder's binding, so it toggles
        // the row the holder currently shows.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Ignore taps that come within 500 ms of the previous one
                if (SystemClock.elapsedRealtime() - lastClickTime < 500) return;
                // The timestamp is updated only when a tap passes the guard. With taps every 300
                // ms, every second tap gets through: the tap at 0 passes, the one at 300 is
                // dropped, and the one at 600 passes.
                lastClickTime = SystemClock.elapsedRealtime();
                // The expanded state is read from the detail layout's current visibility; no model
                // keeps it.
                boolean isExpand = binding.detailLayout.getVisibility() == View.GONE;
                if(isExpand){
                    binding.detailLayout.setVisibility(View.VISIBLE);
                    binding.toggleImage.setImageResource(R.drawable.ic_expand_less_black_24dp);
                }else {
                    binding.detailLayout.setVisibility(View.GONE);
                    binding.toggleImage.setImageResource(R.drawable.ic_expand_more_black_24dp);
                }
                // Asks the framework to animate the next layout change of the whole recycler view,
                // so the rows below the toggled one move along with it.
                TransitionManager.beginDelayedTransition(recyclerView);
            }
        });

        if(listType.equalsIgnoreCase("priceList")){
            // get(position) expects getPriceLists() to be non-null here. getItemCount returns 0
            // for a null list, so no bind reaches this line in that case.
            PriceList list = post.getPriceLists().get(position);
            if(list!=null && list.getPhoneModel()!=null){
                binding.nameText.setText(list.getPhoneModel().getName());
                binding.qtyText.setText(String.valueOf(list.getQuantity()));
                binding.priceText.setText(String.valueOf(list.getPrice()));
                binding.descText.setText(list.getDescription());
            }
            // A missing or empty URL shows the bundled ic_mobile drawable, which also replaces any
            // image Glide loaded there for an earlier row.
            if(list!=null && list.getPhoneModel()!=null && list.getPhoneModel().getUrl()!=null && !list.getPhoneModel().getUrl().equalsIgnoreCase("")){
                Glide.with(activity).load(list.getPhoneModel().getUrl())
                        .crossFade().override(50, 50).into(binding.modelImage);
            }else{
                binding.modelImage.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.ic_mobile));
            }

            // A spec row is added only when its value is present: strings must be non-null and
            // non-empty, and numbers must be non-null and non-zero. Rows appear in a fixed order,
            // Brand first and Color last. Numeric values get a unit suffix, so a RAM value of 4
            // shows as 4 GB.
            if(list!=null && list.getPhoneModel()!=null){
                PhoneModel modelSpec = list.getPhoneModel();
                if(modelSpec.getPhoneBrand()!=null && modelSpec.getPhoneBrand().getName()!=null && !modelSpec.getPhoneBrand().getName().equalsIgnoreCase("")){
                    addDetailRow("Brand", modelSpec.getPhoneBrand().getName(), binding.specsLayout);
                }
                if(modelSpec.getName()!=null && !modelSpec.getName().equalsIgnoreCase("")){
                    addDetailRow("Model", modelSpec.getName(), binding.specsLayout);
                }
                if(modelSpec.getSeries()!=null && !modelSpec.getSeries().equalsIgnoreCase("")){
                    addDetailRow("Series", modelSpec.getSeries(), binding.specsLayout);
                }

                // Screen size is shown without a unit suffix, unlike the camera, memory and
                // battery rows.
                if(modelSpec.getScreenSize()!=null && modelSpec.getScreenSize()!=0){
                    addDetailRow("Screen Size", String.valueOf(modelSpec.getScreenSize()), binding.specsLayout);
                }

                if(modelSpec.getProcessorFrequency()!=null && !modelSpec.getProcessorFrequency().equalsIgnoreCase("")){
                    addDetailRow("Processor Frequency", modelSpec.getProcessorFrequency(), binding.specsLayout);
                }

                if(modelSpec.getRearCameraMP()!=null && modelSpec.getRearCameraMP()!=0){
                    addDetailRow("Rear Camera", modelSpec.getRearCameraMP() + " MP", binding.specsLayout);
                }
                if(modelSpec.getFrontCameraMP()!=null && modelSpec.getFrontCameraMP()!=0){
                    addDetailRow("Front Camera", modelSpec.getFrontCameraMP() + " MP", binding.specsLayout);
                }

                if(modelSpec.getOperatingSystem()!=null && !modelSpec.getOperatingSystem().equalsIgnoreCase("")){
                    addDetailRow("Operarting System", modelSpec.getOperatingSystem(), binding.specsLayout);
                }
                if(modelSpec.getRamInGB()!=null && modelSpec.getRamInGB()!=0){
                    addDetailRow("RAM", modelSpec.getRamInGB() + " GB", binding.specsLayout);
                }

                if(modelSpec.getBatteryCapacity()!=null && modelSpec.getBatteryCapacity()!=0){
                    addDetailRow("Battery", modelSpec.getBatteryCapacity() + " MAH", binding.specsLayout);
                }
                if(modelSpec.getInternalStorage()!=null && modelSpec.getInternalStorage()!=0){
                    addDetailRow("Internal Storage", modelSpec.getInternalStorage() + " GB", binding.specsLayout);
                }
                if(modelSpec.getColor()!=null && !modelSpec.getColor().equalsIgnoreCase("")){
                    addDetailRow("Color", modelSpec.getColor(), binding.specsLayout);
                }
            }

        }else{
            // Request-for-quotation rows follow the price list branch, except that the price text
            // shows the expected price.
            RequestForQuotation list = post.getRequestForQuotations().get(position);
            if(list!=null && list.getPhoneModel()!=null){
                binding.nameText.setText(list.getPhoneModel().getName());
                binding.qtyText.setText(String.valueOf(list.getQuantity()));
                binding.priceText.setText(String.valueOf(list.getExpectedPrice()));
                binding.descText.setText(list.getDescription());
            }
            if(list!=null && list.getPhoneModel()!=null && list.getPhoneModel().getUrl()!=null && !list.getPhoneModel().getUrl().equalsIgnoreCase("")){
                Glide.with(activity).load(list.getPhoneModel().getUrl()).crossFade().override(50, 50).into(binding.modelImage);
            }else{
                binding.modelImage.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.ic_mobile));
            }
            // Uses the same spec filter and the same row order as the price list branch.
            if(list!=null && list.getPhoneModel()!=null){
                PhoneModel modelSpec = list.getPhoneModel();
                if(modelSpec.getPhoneBrand()!=null && modelSpec.getPhoneBrand().getName()!=null && !modelSpec.getPhoneBrand().getName().equalsIgnoreCase("")){
                    addDetailRow("Brand", modelSpec.getPhoneBrand().getName(), binding.specsLayout);
                }
                if(modelSpec.getName()!=null && !modelSpec.getName().equalsIgnoreCase("")){
                    addDetailRow("Model", modelSpec.getName(), binding.specsLayout);
                }
                if(modelSpec.getSeries()!=null && !modelSpec.getSeries().equalsIgnoreCase("")){
                    addDetailRow("Series", modelSpec.getSeries(), binding.specsLayout);
                }

                if(modelSpec.getScreenSize()!=null && modelSpec.getScreenSize()!=0){
                    addDetailRow("Screen Size", String.valueOf(modelSpec.getScreenSize()), binding.specsLayout);
                }

                if(modelSpec.getProcessorFrequency()!=null && !modelSpec.getProcessorFrequency().equalsIgnoreCase("")){
                    addDetailRow("Processor Frequency", modelSpec.getProcessorFrequency(), binding.specsLayout);
                }

                if(modelSpec.getRearCameraMP()!=null && modelSpec.getRearCameraMP()!=0){
                    addDetailRow("Rear Camera", modelSpec.getRearCameraMP() + " MP", binding.specsLayout);
                }
                if(modelSpec.getFrontCameraMP()!=null && modelSpec.getFrontCameraMP()!=0){
                    addDetailRow("Front Camera", modelSpec.getFrontCameraMP() + " MP", binding.specsLayout);
                }

                if(modelSpec.getOperatingSystem()!=null && !modelSpec.getOperatingSystem().equalsIgnoreCase("")){
                    addDetailRow("Operarting System", modelSpec.getOperatingSystem(), binding.specsLayout);
                }
                if(modelSpec.getRamInGB()!=null && modelSpec.getRamInGB()!=0){
                    addDetailRow("RAM", modelSpec.getRamInGB() + " GB", binding.specsLayout);
                }

                if(modelSpec.getBatteryCapacity()!=null && modelSpec.getBatteryCapacity()!=0){
                    addDetailRow("Battery", modelSpec.getBatteryCapacity() + " MAH", binding.specsLayout);
                }
                if(modelSpec.getInternalStorage()!=null && modelSpec.getInternalStorage()!=0){
                    addDetailRow("Internal Storage", modelSpec.getInternalStorage() + " GB", binding.specsLayout);
                }
                if(modelSpec.getColor()!=null && !modelSpec.getColor().equalsIgnoreCase("")){
                    addDetailRow("Color", modelSpec.getColor(), binding.specsLayout);
                }
            }
        }
    }

    @Override
    public int getItemCount() {
        // In both branches a null list reports 0 items.
        if(listType.equalsIgnoreCase("priceList")){
            return post.getPriceLists() != null ? post.getPriceLists().size() : 0;
        }else{
            return post.getRequestForQuotations() != null ? post.getRequestForQuotations().size() : 0;
        }

    }


    /**
     * Builds one horizontal row with the label followed by a colon, then its value, and appends it
     * to parentLayout. The row padding is 10 raw pixels, not dp, and setTextSize(15) is measured
     * in sp.
     */
    private void addDetailRow(String label, String value, LinearLayout parentLayout) {
        LinearLayout.LayoutParams selectParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        LinearLayout rowLayout = new LinearLayout(activity);
        rowLayout.setOrientation(LinearLayout.HORIZONTAL);
        rowLayout.setLayoutParams(selectParams);
        rowLayout.setPadding(10, 10, 10, 10);
        // Create and add label TextView
        LinearLayout.LayoutParams paramsTitle = new LinearLayout.LayoutParams(0,
                LinearLayout.LayoutParams.WRAP_CONTENT, 0.5f);
        TextView labelTextView = new TextView(activity);
        labelTextView.setText(label + ":");
        labelTextView.setTextSize(15);
        labelTextView.setTextColor(ContextCompat.getColor(activity, R.color.black));
        labelTextView.setLayoutParams(paramsTitle);
        labelTextView.setGravity(Gravity.LEFT);
        rowLayout.addView(labelTextView);

        // Create and add value TextView
        TextView valueTextView = new TextView(activity);
        valueTextView.setText(value);
        valueTextView.setTextColor(ContextCompat.getColor(activity, R.color.black));
        valueTextView.setTextSize(15);
        valueTextView.setLayoutParams(paramsTitle);
        rowLayout.addView(valueTextView);
        // Add row layout to parent layout
        parentLayout.addView(rowLayout);
    }

    /**
     * Wraps the data binding so bindItem reaches the row's views through fields.
     */
    public class PriceListViewHolder extends RecyclerView.ViewHolder {
        ModelItemBindingBase2 binding;

        public PriceListViewHolder( ModelItemBindingBase2 binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public ModelItemBindingBase2 getBinding() {
            return binding;
        }
    }
}

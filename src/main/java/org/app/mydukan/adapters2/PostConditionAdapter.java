/*
 * Shows post conditions as single-select chips. A tap first reports the condition's id and name to
 * the host. The host is PriceListTemplateActivity.setCondition, or otherwise
 * CreatePriceListNewActivity.setPostCondition through a cast that throws for any other host.
 * selectCondition then marks only the tapped position as selected and redraws every row, so the
 * previous chip goes back to its unselected style. The selected flags live in the caller's list,
 * which the adapter keeps by reference.
 */
package org.app.mydukan.adapters2;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import org.app.mydukan.MyNetwork.CreatePriceListNewActivity;
import org.app.mydukan.R;
import org.app.mydukan.activites.CreatePriceList.PriceListTemplateActivity;
import org.app.mydukan.databinding.ConditionBindingBase;
import org.app.mydukan.models.CreatePostModel.PostCondition;

public class PostConditionAdapter extends RecyclerView.Adapter<PostConditionAdapter.PostConditionViewHolder>{
    Activity activity;
    List<PostCondition> conditions;
    public PostConditionAdapter(Activity activity, List<PostCondition> conditions) {
        this.activity = activity;
        this.conditions = conditions;

    }
    @Override
    public PostConditionViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ConditionBindingBase binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.post_condition_item, parent, false);
        PostConditionViewHolder conditionViewHolder = new PostConditionViewHolder(binding);
        return conditionViewHolder;
    }

    @Override
    public void onBindViewHolder(PostConditionViewHolder holder, int position) {
        ConditionBindingBase binding = holder.getBinding();
        PostCondition condition = conditions.get(position);
        binding.conditionText.setText(condition.getName());
        if (condition.isSelected()) {
            binding.conditionText.setBackground(ContextCompat.getDrawable(activity, R.drawable.bg_series));
            // The selected chip uses the light series background with dark blue text; unselected
            // ones use the pale condition background with purple text.
            binding.conditionText.setTextColor(ContextCompat.getColor(activity, R.color.colorPrimaryDark));
        } else {
            binding.conditionText.setBackground(ContextCompat.getDrawable(activity, R.drawable.bg_post_condition));
            binding.conditionText.setTextColor(ContextCompat.getColor(activity, R.color.light_purple));
        }
        // The listener captures the position from this bind. This stays correct because
        // selectCondition calls notifyDataSetChanged, so each row is rebound with a fresh
        // position.
        binding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (activity instanceof PriceListTemplateActivity) {
                    ((PriceListTemplateActivity) activity).setCondition(condition.getId(), condition.getName());
                } else {
                    ((CreatePriceListNewActivity) activity).setPostCondition(condition.getId(), condition.getName());
                }
                selectCondition(binding, position);
            }
        });
    }
    /**
     * Leaves exactly one flag true. Tapping position 2 of 4 gives false, false, true, false.
     */
    private void selectCondition(ConditionBindingBase binding, int position) {
        for (int i = 0; i < conditions.size(); i++) {
            if (i == position) {
                conditions.get(i).setSelected(true);
            } else {
                conditions.get(i).setSelected(false);
            }
        }
        notifyDataSetChanged();
    }
    @Override
    public int getItemCount() {
        return conditions.size();
    }

    /**
     * Holds the chip binding so binds can reach conditionText without calling findViewById.
     */
    public class PostConditionViewHolder extends RecyclerView.ViewHolder {
        ConditionBindingBase binding;
        public PostConditionViewHolder(ConditionBindingBase binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public ConditionBindingBase getBinding() {
            return binding;
        }
    }
}

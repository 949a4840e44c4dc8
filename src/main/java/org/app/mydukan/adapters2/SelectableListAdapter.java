/*
 * Shows a tappable selection list of either hashtags or network users and tells the hosting
 * activity about each tap. The constructor used picks the data: the hashtag constructor leaves
 * type at its hashtag default, while the user constructor takes type from the caller. Each tap
 * flips the row's selected look and the model's selected flag. It then calls the matching method
 * on the activity chosen by postType, passing the model and its bind-time position. The hosting
 * activity must therefore be the class that postType names.
 */
package org.app.mydukan.adapters2;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import org.app.mydukan.MyNetwork.PreviewPriceListActivity;
import org.app.mydukan.R;
import org.app.mydukan.activites.CreatePriceList.ImagePostActivity;
import org.app.mydukan.activites.CreatePriceList.PriceListTemplateActivity;
import org.app.mydukan.activites.createPolls.CreatePollsActivity;
import org.app.mydukan.databinding.SelectableItemBindingBase;
import org.app.mydukan.models.CreatePostModel.Hashtag;
import org.app.mydukan.models.CreatePostModel.Network_User;

public class SelectableListAdapter extends RecyclerView.Adapter {
    private ArrayList<Network_User> users;
    private List<Hashtag> hashtags;
    /**
     * Any value other than hashtag, ignoring case, makes the adapter read users. getItemCount and
     * bindItem both branch on this field, so only the list that matches type is read.
     */
    private String type = "hashtag";
    private Activity activity;
    /**
     * Chooses which activity is called back on a tap. A null value makes the switch in the click
     * listeners throw NullPointerException. A value that matches no case updates only the row and
     * the model.
     */
    String postType = null;
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent,  int viewType) {
        return createItemViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder,  int position) {
        bindItem((SelectableViewHolder) holder, position);
    }

    public SelectableListAdapter(Activity activity, ArrayList<Network_User> users, String type, String postType) {
        this.activity = activity;
        this.users = users;
        this.type = type;
        this.postType = postType;
    }

    public SelectableListAdapter(Activity activity, List<Hashtag> hashtags, String postType) {
        this.activity = activity;
        this.hashtags = hashtags;
        this.postType = postType;
    }

    public SelectableViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        SelectableItemBindingBase binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.user_list_follower_item, parent, false);
        return new SelectableViewHolder(binding);
    }

    public void bindItem( SelectableViewHolder holder, int position) {
        SelectableItemBindingBase binding = holder.getBinding();
        if(type.equalsIgnoreCase("hashtag")){
            Hashtag hashtag = hashtags.get(position);
            if(hashtag!=null) {
                // Selected rows show selectLayout and hide unselectIcon, and unselected rows do
                // the reverse, so after binding a non-null hashtag exactly one of the two is
                // visible.
                if(hashtag.getSelected()){
                    binding.selectLayout.setVisibility(View.VISIBLE);
                    binding.unselectIcon.setVisibility(View.GONE);
                }else{
                    binding.selectLayout.setVisibility(View.GONE);
                    binding.unselectIcon.setVisibility(View.VISIBLE);
                }
                binding.nameText.setText(hashtag.getHashtag());
                // Hashtag rows have no subtitle, so the position text is hidden.
                binding.positionText.setVisibility(View.GONE);
            }
            // The listener is replaced on each bind and captures the hashtag and the bind-time
            // position it later reports.
            binding.getRoot().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The current state is read from selectLayout's visibility, which the bind
                    // above set from the model, so the view and the model flip together.
                    if(binding.selectLayout.getVisibility() == View.VISIBLE){
                        binding.selectLayout.setVisibility(View.GONE);
                        binding.unselectIcon.setVisibility(View.VISIBLE);
                        hashtag.setSelected(false);
                    }else{
                        binding.selectLayout.setVisibility(View.VISIBLE);
                        binding.unselectIcon.setVisibility(View.GONE);
                        hashtag.setSelected(true);
                    }
                    // Report the change to the hosting screen
                    switch (postType){
                        case "normal_post_type":
                            ImagePostActivity imagePostActivity = (ImagePostActivity) activity;
                            // Hashtag taps go to setHashtagSelected on the normal and poll
                            // screens, to setHashtagAt on the price list template and to
                            // setHashtagSelection on the preview.
                            imagePostActivity.setHashtagSelected(hashtag,  position);
                            break;
                        case "poll_post_type":
                            CreatePollsActivity createPollsActivity = (CreatePollsActivity) activity;
                            createPollsActivity.setHashtagSelected(hashtag, position);
                            break;
                        case "price_list_post_type":
                            PriceListTemplateActivity priceListTemplateActivity = (PriceListTemplateActivity) activity;
                            priceListTemplateActivity.setHashtagAt(hashtag, position);
                            break;
                        case "preview_price_list_post_type":
                            PreviewPriceListActivity previewPriceListActivity = (PreviewPriceListActivity) activity;
                            previewPriceListActivity.setHashtagSelection(hashtag, position);
                            break;
                    }

                }
            });
        }else{
            // User rows follow the same pattern, with the user's name in nameText and the main
            // title in positionText.
            Network_User user = users.get(position);
            if(user!=null) {
                if(user.getSelected()){
                    binding.selectLayout.setVisibility(View.VISIBLE);
                    binding.unselectIcon.setVisibility(View.GONE);
                }else{
                    binding.selectLayout.setVisibility(View.GONE);
                    binding.unselectIcon.setVisibility(View.VISIBLE);
                }
                binding.nameText.setText(user.getName());
                // The main title is passed to setText as it is, so a null title leaves the text
                // empty.
                binding.positionText.setText(user.getMainTitle());
                binding.positionText.setVisibility(View.VISIBLE);
            }
            binding.getRoot().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(binding.selectLayout.getVisibility() == View.VISIBLE){
                        binding.selectLayout.setVisibility(View.GONE);
                        binding.unselectIcon.setVisibility(View.VISIBLE);
                        user.setSelected(false);
                    }else{
                        binding.selectLayout.setVisibility(View.VISIBLE);
                        binding.unselectIcon.setVisibility(View.GONE);
                        user.setSelected(true);
                    }
                    // Uses the same dispatch as for hashtags, but calls each screen's
                    // user-specific method.
                    switch (postType){
                        case "normal_post_type":
                            ImagePostActivity imagePostActivity = (ImagePostActivity) activity;
                            imagePostActivity.setNetworkUserSelected(user,  position);
                            break;
                        case "poll_post_type":
                            CreatePollsActivity createPollsActivity = (CreatePollsActivity) activity;
                            createPollsActivity.setNetworkUserSelected(user, position);
                            break;
                        case "price_list_post_type":
                            PriceListTemplateActivity priceListTemplateActivity = (PriceListTemplateActivity) activity;
                            priceListTemplateActivity.setUserAt(user, position);
                            break;
                        case "preview_price_list_post_type":
                            PreviewPriceListActivity previewPriceListActivity = (PreviewPriceListActivity) activity;
                            previewPriceListActivity.setUserSelection(user, position);
                            break;
                    }
                }
            });
        }


    }

    @Override
    public int getItemCount() {
        // Counts the list that type selects. The other list can be null for an adapter built with
        // the other constructor.
        if(type.equalsIgnoreCase("hashtag"))
            return hashtags.size();
        else
            return users.size();
    }

    /**
     * Keeps the binding so bindItem reaches selectLayout, unselectIcon and the texts without
     * lookups.
     */
    public class SelectableViewHolder extends RecyclerView.ViewHolder {
        public SelectableItemBindingBase binding;

        public SelectableViewHolder( SelectableItemBindingBase binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public SelectableItemBindingBase getBinding() {
            return binding;
        }
    }
}

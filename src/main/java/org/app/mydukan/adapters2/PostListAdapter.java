/*
 * Lists a user's earlier posts by title, each with a reuse action that reopens the post in the
 * price list template screen. The adapter reads the PostListResponse content list on every bind
 * and every count, so that list must be non-null. It must also not change without a matching
 * notify call. Each holder wraps a data-binding object for the post item layout.
 */
package org.app.mydukan.adapters2;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import org.app.mydukan.R;
import org.app.mydukan.activites.CreatePriceList.PriceListTemplateActivity;
import org.app.mydukan.databinding.PostActionsBinding;
import org.app.mydukan.models.CreatePostModel.CreatePostRequest;
import org.app.mydukan.models.CreatePostModel.PostListResponse;

public class PostListAdapter extends RecyclerView.Adapter {
    PostListResponse response;
    Activity activity;
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent,  int viewType) {
        return createItemViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder,  int position) {
        bindItem((PostListViewHolder) holder, position);
    }

    public PostListAdapter(Activity activity, PostListResponse response) {
        this.activity = activity;
        this.response = response;
    }

    public PostListViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        PostActionsBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.user_post_item, parent, false);
        return new PostListViewHolder(binding);
    }

    public void bindItem( PostListViewHolder holder, int position) {
        PostActionsBinding binding = holder.getBinding();
        CreatePostRequest post = response.getContent().get(position);
        binding.postName.setText(post.getTitle());
        binding.reusePost.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The extras open the template screen as a reused user post with this post's id.
                // postCall is 2 only when the post has no price lists but at least one request for
                // quotation. It is 1 in every other case, including a post with neither.
                Intent intent = new Intent(activity, PriceListTemplateActivity.class);
                intent.putExtra("page", "UserPost");
                intent.putExtra("postId",  post.getId());
                if(post.getPriceLists()!=null && post.getPriceLists().size()>0){
                    intent.putExtra("postCall", 1);
                }else if(post.getRequestForQuotations()!=null && post.getRequestForQuotations().size()>0){
                    intent.putExtra("postCall", 2);
                }else{
                    intent.putExtra("postCall", 1);
                }
                activity.startActivity(intent);
                // The current screen is finished right after the new one starts, so going back
                // from the template skips this list. The custom transition is applied after both
                // calls.
                activity.finish();
                activity.overridePendingTransition(R.anim.left_out, R.anim.right_enter);
            }
        });
    }

    @Override
    public int getItemCount() {
        return response.getContent().size();
    }

    /**
     * Holds the binding so bindItem reaches the title and reuse views through fields, without
     * lookups.
     */
    public class PostListViewHolder extends RecyclerView.ViewHolder {
        PostActionsBinding binding;

        public PostListViewHolder( PostActionsBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public PostActionsBinding getBinding() {
            return binding;
        }
    }
}

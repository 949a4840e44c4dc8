/*
 * Binds each follower's name and title into a row with a check box and remembers checked rows by
 * position. getSelectedUsers walks the list in order and returns the users at checked positions,
 * so the result follows list order, not tap order.
 */
package org.app.mydukan.activites.createNewPoll.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import org.app.mydukan.R;
import org.app.mydukan.models.CreatePostModel.FollowUserRequest;
import org.app.mydukan.models.CreatePostModel.Network_User;

/**
 * Followers with a check box each; getSelectedUsers gives the checked followers in list order.
 */
public class FollowUsersAdapter extends RecyclerView.Adapter<FollowUsersAdapter.UserViewHolder> {
    private final Context context;
    private final List<FollowUserRequest> followers;
    /**
     * Holds positions, not users, so a selection stays correct only while the followers list keeps
     * its order and size.
     */
    private final Set<Integer> checked = new LinkedHashSet<>();

    public FollowUsersAdapter(Context context, List<FollowUserRequest> followers) {
        this.context = context;
        this.followers = followers;
    }

    public List<Network_User> getSelectedUsers() {
        List<Network_User> users = new ArrayList<>();
        // Walking the list rather than the set skips positions past the end; a checked position 5
        // is ignored once the list shrinks to 3 rows.
        for (int i = 0; i < followers.size(); i++) {
            if (checked.contains(i)) {
                users.add(followers.get(i).getUser());
            }
        }
        return users;
    }

    @Override
    public UserViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new UserViewHolder(LayoutInflater.from(context).inflate(R.layout.template_selectfollwers, parent, false));
    }

    @Override
    public void onBindViewHolder(final UserViewHolder holder, int position) {
        Network_User user = followers.get(position).getUser();
        // A follower with no user shows blank text.
        holder.name.setText(user != null ? user.getName() : "");
        holder.role.setText(user != null ? user.getMainTitle() : "");
        // The old listener is removed first, so setChecked on a recycled row does not record a
        // change for the row's previous position.
        holder.check.setOnCheckedChangeListener(null);
        holder.check.setChecked(checked.contains(position));
        holder.check.setOnCheckedChangeListener((button, isChecked) -> {
            // The position is read at tap time, because the position given to this bind can be
            // stale after the list changes.
            int at = holder.getAdapterPosition();
            if (isChecked) {
                checked.add(at);
            } else {
                checked.remove(at);
            }
        });
    }

    @Override
    public int getItemCount() {
        return followers.size();
    }

    static class UserViewHolder extends RecyclerView.ViewHolder {
        final CheckBox check;
        final TextView name;
        final TextView role;

        UserViewHolder(View itemView) {
            super(itemView);
            check = itemView.findViewById(R.id.check);
            name = itemView.findViewById(R.id.tv_Name);
            role = itemView.findViewById(R.id.tv_Role);
        }
    }
}

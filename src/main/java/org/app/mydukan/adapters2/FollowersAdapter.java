/*
 * Backs a list view of followers with a checkbox on each row. Each row shows the followed user's
 * name, role and photo from a FollowersModel, and checkbox changes are written back into the
 * model's selected flag. getView inflates the row layout only when no recycled view is passed in,
 * keeps its widgets in a FollowersViewHolder stored as the view's tag, and attaches one checkbox
 * listener per inflated row. That listener outlives any single binding, so it finds its model
 * through the position stored on the checkbox tag at each bind. Selection therefore lives in the
 * models, not in the recycled views.
 */
package org.app.mydukan.adapters2;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;

import java.util.List;

import org.app.mydukan.R;
import org.app.mydukan.models.MyNetwork.FollowersModel;
import org.app.mydukan.models.MyNetwork.FollowingUserModel;
import org.app.mydukan.utils.CircleTransform;
import org.app.mydukan.utils.ColorGenerator;
import org.app.mydukan.utils.TextDrawable;
import org.app.mydukan.utils.StringUtils;

public class FollowersAdapter extends ArrayAdapter<FollowersModel> {

    private final Activity activity;
    /**
     * followers and items both start as the same list. The checkbox reads and writes through
     * followers, while the texts and image read through items.
     */
    private final List<FollowersModel> followers;
    private List<FollowersModel> items;
     boolean selectable = false;
    boolean  highlighted = false;
     public FollowersAdapter(Activity activity, List<FollowersModel> followers) {
        super(activity, R.layout.template_selectfollwers, followers);
        this.activity = activity;
        this.followers = followers;
        this.items = followers;
    }

    @Override
    public View getView(int position,  View convertView, ViewGroup parent) {
         FollowersViewHolder viewHolder;

        if (convertView == null) {
             LayoutInflater inflater = activity.getLayoutInflater();

            convertView = inflater.inflate(R.layout.template_selectfollwers, null);
            viewHolder = new FollowersViewHolder();
            viewHolder.checkBox = convertView.findViewById(R.id.check);
            viewHolder.nameView = convertView.findViewById(R.id.tv_Name);
            viewHolder.roleView = convertView.findViewById(R.id.tv_Role);
            viewHolder.profileImage = convertView.findViewById(R.id.img_Profile);
            // Keep the model's selection in sync with the checkbox
            viewHolder.checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                         // The tag holds the row's current position and is reset on every bind, so
                         // a reused checkbox updates the model it now shows rather than the one it
                         // was first created for.
                         int pos = (Integer) buttonView.getTag();
                          FollowersModel followersModel = followers.get(pos);
                     followersModel.setSelected(buttonView.isChecked());
                }
            });
            convertView.setTag(viewHolder);
            convertView.setTag(R.id.tv_Name, viewHolder.nameView);
            convertView.setTag(R.id.check, viewHolder.checkBox);
        } else {
            viewHolder = (FollowersViewHolder) convertView.getTag();
        }

            FollowingUserModel followingUserModel = items.get(position).getFollowingUserModel();
            if (followingUserModel != null && !StringUtils.isEmpty(followingUserModel.getName())) {
                viewHolder.nameView.setText(followingUserModel.getName());
            } else {
                viewHolder.nameView.setText("");
            }
            // The tag must be set before setChecked. setChecked fires the listener when the state
            // changes, and with a stale tag it would copy this row's state into the model of the
            // row the view showed before.
            viewHolder.checkBox.setTag(position);
            viewHolder.checkBox.setChecked(followers.get(position).isSelected());
            if (followingUserModel != null && !StringUtils.isEmpty(followingUserModel.getUserMstTypeName())) {
                viewHolder.roleView.setText(followingUserModel.getUserMstTypeName());
            } else {
                viewHolder.roleView.setText("");
            }
            viewHolder.profileImage.setVisibility(View.VISIBLE);
            if (followingUserModel != null && !StringUtils.isEmpty(followingUserModel.getProfilePhotoUrl())) {
                // Glide loads the photo into a 50 by 50 circular crop in place of whatever image
                // the recycled view still held.
                Glide.with(activity).load(followingUserModel.getProfilePhotoUrl()).crossFade()
                        .transform(new CircleTransform(activity)).override(50, 50)
                        .into(viewHolder.profileImage);
            } else {
                // Name and role are cleared when absent, and a view hidden as GONE here is made
                // visible again on the next bind.
                if (followingUserModel != null && followingUserModel.getName() !=null && !"".equals(followingUserModel.getName())) {
                    // This guard makes sure substring(0, 1) has a character to take. The tile
                    // colour comes from ColorGenerator, given the whole name.
                    String name = followingUserModel.getName();

                    // Fall back to a drawable showing the first letter of the name
                    TextDrawable drawable = TextDrawable.builder().configure()
                            .build(String.valueOf(name.substring(0, 1)), ColorGenerator.DEFAULT.getColor(name));

                    viewHolder.profileImage.setImageDrawable(drawable);
                } else {
                    viewHolder.profileImage.setVisibility(View.GONE);
                }
            }

        return convertView;
    }

    /**
     * Row widgets are found once per inflated view, so rebinding a recycled row needs no
     * findViewById calls.
     */
    static class FollowersViewHolder {
        public TextView nameView;
        protected CheckBox checkBox;
        public TextView roleView;
        public ImageView profileImage;
    }

}

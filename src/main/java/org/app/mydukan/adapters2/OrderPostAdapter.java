/*
 * Renders order cards. Each card shows a title with a photo or letter avatar, a rupee total from
 * computeTotal, a formatted creation date, and either a status label with an icon or a modify
 * prompt. The only constructor fixes mode to "Received", so binding, totals and the item count all
 * read receivedOrders. The host's selectedTab affects two things: which name and photo fields are
 * read, and whether a tap opens the sent or the received order details. Before calling the
 * matching open method, a tap writes selectedOrder and orderType into the host.
 */
package org.app.mydukan.adapters2;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import java.util.List;

import org.app.mydukan.activites.CreatePriceList.OrderCartActivity;
import org.app.mydukan.R;
import org.app.mydukan.activites.CreatePriceList.OrderListFragment;
import org.app.mydukan.databinding.AbstractOrderPostBinding;
import org.app.mydukan.models.CreatePostModel.OrderPostResponse;
import org.app.mydukan.prefs.AppPreferences;
import org.app.mydukan.utils.CircleTransform;
import org.app.mydukan.utils.ColorGenerator;
import org.app.mydukan.utils.StringUtils;
import org.app.mydukan.utils.TextDrawable;

/**
 * Lists orders in "Received" mode from receivedOrders; the other branches read orderPosts, which
 * no constructor fills. The host activity must be an OrderCartActivity.
 */
public class OrderPostAdapter extends RecyclerView.Adapter<OrderPostAdapter.OrderPostViewHolder> {

    List<OrderPostResponse> orderPosts;
    Activity activity;
    List<OrderPostResponse> receivedOrders;
    /**
     * Static, so each constructor call replaces the listener for every instance. Holder clicks
     * always reach the most recently supplied listener.
     */
    private static AdapterView.OnItemClickListener itemClickListener;
    /**
     * Compared case-insensitively. "Received" reads receivedOrders, "Quotation" sums bids from
     * orderPosts, and "Post" and "Quotation" choose the tap action in the other branch.
     */
    String mode;
    /**
     * Used only when mode is "Post", where a row tap calls its loadSentOrders.
     */
    OrderListFragment priceListCallback;
    private TextDrawable.AvatarDrawableFactory avatarFactory;
    private ColorGenerator avatarColors = ColorGenerator.MATERIAL;

    public OrderPostAdapter(Activity activity, List<OrderPostResponse> receivedOrders, OrderListFragment priceDetailsFragment, AdapterView.OnItemClickListener itemClickListener) {
        this.activity = activity;
        this.receivedOrders = receivedOrders;
        this.priceListCallback = priceDetailsFragment;
        this.mode = "Received";
        OrderPostAdapter.itemClickListener = itemClickListener;
    }

    @Override
    public OrderPostViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // Created here rather than in the constructor. This still works because RecyclerView
        // always creates a holder before binding one, so avatarFactory is set before
        // onBindViewHolder uses it.
        avatarFactory = TextDrawable.builder().build();
        AbstractOrderPostBinding binding = DataBindingUtil.inflate(inflater, R.layout.order_post_list_item, parent, false);
        OrderPostViewHolder viewHolder = new OrderPostViewHolder(binding);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(OrderPostViewHolder holder, int position) {
        AbstractOrderPostBinding binding = holder.getBinding();
        String name = "";
        String image = "";
        int totalPrice = 0;
        if (mode.equalsIgnoreCase("Received")) {
            final OrderPostResponse orderPostResponse = receivedOrders.get(position);
            // On tab 1, the name and photo are read only when the post and its user both exist;
            // otherwise both stay "". Other tabs read only the title, so image stays "" and the
            // row always gets a letter avatar.
            if (((OrderCartActivity) activity).selectedTab == 1) {
                if (orderPostResponse.getPost() != null && orderPostResponse.getPost().getUser() != null) {
                    name = orderPostResponse.getPost().getTitle();
                    image = orderPostResponse.getPost().getUser().getProfilePhotoUrl();
                }
            } else {
                name = orderPostResponse.getPost().getTitle();
            }
            // Capitalises the first letter, so "samsung order" becomes "Samsung order". An empty
            // or null title is shown unchanged and gets no avatar.
            if (name != null && !name.equalsIgnoreCase("") && name.length() > 0) {
                name = name.substring(0, 1).toUpperCase() + name.substring(1);
                binding.nameText.setText(name);
                // The photo is used only when the order belongs to the stored user and the URL is
                // not empty and not the literal text "null". Every other case gets a letter avatar
                // coloured from the name.
                if (orderPostResponse.getUserClass().getId().equalsIgnoreCase(AppPreferences.getString2(activity, "userId", "")) && image != null && !image.equalsIgnoreCase("") && !image.equalsIgnoreCase("null")) {
                    Glide.with(activity)
                            .load(image)
                            .crossFade()
                            .transform(new CircleTransform(activity))
                            .override(50, 50)
                            .into(binding.userImage);
                } else {
                    int color = avatarColors.getColor(name);
                    TextDrawable drawable = avatarFactory.create(String.valueOf(name.substring(0, 1)), color);
                    binding.userImage.setImageDrawable(drawable);
                }
            } else {
                binding.nameText.setText(name);
            }
            // Because mode is "Received", this sums the quotation lines first and falls back to
            // bid lines.
            totalPrice = computeTotal(position);
            // A total of 800 is shown as the rupee_symbol string, a space, then 800.
            binding.totalAmountText.setText(activity.getResources().getString(R.string.rupee_symbol) + " " + totalPrice);
            String postDate = "";
            // For a timestamp containing "T", only the part before "T" goes to
            // StringUtils.formatDate. If that throws, postDate stays "" and the date layout is
            // hidden below. A value without "T" is shown as is, null included.
            if (orderPostResponse.getOrderCreateDate() != null && orderPostResponse.getOrderCreateDate().contains("T")) {
                String[] dateTime = orderPostResponse.getOrderCreateDate().split("T");
                try {
                    postDate = StringUtils.formatDate(dateTime[0]);
                    binding.postDateText.setText(postDate);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                postDate = orderPostResponse.getOrderCreateDate();
                binding.postDateText.setText(postDate);
            }
            if (StringUtils.isEmpty(postDate)) {
                binding.dateInnerLayout.setVisibility(View.GONE);
            } else {
                binding.dateInnerLayout.setVisibility(View.VISIBLE);
            }
            // Status ids 1, 2, 3 and 4 select the packed, shipped, received and cancel icons. Any
            // other id leaves whatever icon the view already holds.
            if (orderPostResponse != null && orderPostResponse.getOrderStatus() != null) {
                binding.modifyText.setVisibility(View.GONE);
                binding.statusLayout.setVisibility(View.VISIBLE);
                binding.statusText.setText(orderPostResponse.getOrderStatus().getStatusName());
                Long mId = orderPostResponse.getOrderStatus().getId();
                if (mId == 1) {
                    binding.statusImage.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.ic_status_packed));
                } else if (mId == 2) {
                    binding.statusImage.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.ic_status_shipped));
                } else if (mId == 3) {
                    binding.statusImage.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.ic_status_received));
                } else if (mId == 4) {
                    binding.statusImage.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.ic_status_cancel));
                }
            } else {
                // An order without a status shows the modify prompt and hides the whole status
                // area.
                binding.modifyText.setVisibility(View.VISIBLE);
                binding.statusLayout.setVisibility(View.GONE);
            }
            // Only orders with at least one quotation line respond to a tap. selectedOrder and
            // orderType are written before the open call, so they are in place when the detail
            // method runs. Tab 1 opens sent details; any other tab opens received details.
            binding.getRoot().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (((OrderCartActivity) activity).selectedTab == 1) {
                        if (orderPostResponse.getOrderRequestForQuotations() != null && orderPostResponse.getOrderRequestForQuotations().size() > 0) {
                            ((OrderCartActivity) activity).selectedOrder = orderPostResponse;
                            ((OrderCartActivity) activity).orderType = "Sent";
                            ((OrderCartActivity) activity).openSentOrderDetails();
                        }
                    } else {
                        if (orderPostResponse.getOrderRequestForQuotations() != null && orderPostResponse.getOrderRequestForQuotations().size() > 0) {
                            ((OrderCartActivity) activity).selectedOrder = orderPostResponse;
                            ((OrderCartActivity) activity).orderType = "Received";
                            ((OrderCartActivity) activity).openOrderDetails();
                        }
                    }
                }
            });
        } else {
            // Here the name comes from the order's user, not the post title. image is never set in
            // this branch, so the photo test fails and every row gets a letter avatar.
            final OrderPostResponse orderPostResponse = orderPosts.get(position);
            if (orderPostResponse.getUserClass().getName() != null && !orderPostResponse.getUserClass().getName().equalsIgnoreCase("") && orderPostResponse.getUserClass().getName().length() > 0) {
                name = orderPostResponse.getUserClass().getName().substring(0, 1).toUpperCase() + orderPostResponse.getUserClass().getName().substring(1);
                binding.nameText.setText(name);
                if (orderPostResponse.getUserClass().getId().equalsIgnoreCase(AppPreferences.getString2(activity, "userId", "")) && image != null && !image.equalsIgnoreCase("") && !image.equalsIgnoreCase("null")) {
                    Glide.with(activity)
                            .load(image)
                            .crossFade()
                            .transform(new CircleTransform(activity))
                            .override(50, 50)
                            .into(binding.userImage);
                } else {
                    int color = avatarColors.getColor(name);
                    TextDrawable drawable = avatarFactory.create(String.valueOf(name.substring(0, 1)), color);
                    binding.userImage.setImageDrawable(drawable);
                }
            } else {
                binding.nameText.setText(orderPostResponse.getUserClass().getName());
            }
            if (orderPostResponse != null && orderPostResponse.getOrderStatus() != null) {
                binding.modifyText.setVisibility(View.GONE);
                binding.statusLayout.setVisibility(View.VISIBLE);
                binding.statusText.setText(orderPostResponse.getOrderStatus().getStatusName());
                Long mId = orderPostResponse.getOrderStatus().getId();
                if (mId == 1) {
                    binding.statusImage.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.ic_status_packed));
                } else if (mId == 2) {
                    binding.statusImage.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.ic_status_shipped));
                } else if (mId == 3) {
                    binding.statusImage.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.ic_status_received));
                } else if (mId == 4) {
                    binding.statusImage.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.ic_status_cancel));
                }
            } else {
                binding.modifyText.setVisibility(View.VISIBLE);
                binding.statusLayout.setVisibility(View.GONE);
            }
            totalPrice = computeTotal(position);
            binding.totalAmountText.setText(activity.getResources().getString(R.string.rupee_symbol) + " " + totalPrice);
            // "Post" reloads sent orders through the fragment. "Quotation" stores the row as
            // selectedQuotation, marks it "Sent" and opens the order details. Any other mode
            // ignores the tap.
            binding.getRoot().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mode.equalsIgnoreCase("Post")) {
                        priceListCallback.loadSentOrders();
                    } else if (mode.equalsIgnoreCase("Quotation")) {
                        ((OrderCartActivity) activity).selectedQuotation = orderPostResponse;
                        ((OrderCartActivity) activity).orderType = "Sent";
                        ((OrderCartActivity) activity).openOrderDetails();
                    }
                }
            });
        }
    }

    // Sum of price times quantity over the order's quotation or bid lines
    private int computeTotal(int position) {
        int totalPrice = 0;
        // Quotation mode reads bid lines from orderPosts. Every other mode reads receivedOrders.
        if (mode.equalsIgnoreCase("quotation")) {
            if (orderPosts != null && orderPosts.size() > 0 && orderPosts.get(position).getBidPriceLists() != null) {
                for (int i = 0; i < orderPosts.get(position).getBidPriceLists().size(); i++) {
                    if (orderPosts.get(position) != null && orderPosts.get(position).getBidPriceLists() != null && orderPosts.get(position).getBidPriceLists().size() > 0) {
                        totalPrice = totalPrice + (orderPosts.get(position).getBidPriceLists().get(i).getPrice().intValue() * orderPosts.get(position).getBidPriceLists().get(i).getQuantity().intValue());
                    }
                }
            }
        } else if (receivedOrders.get(position).getOrderRequestForQuotations() != null && receivedOrders.get(position).getOrderRequestForQuotations().size() > 0) {
            // Quotation lines use the expected price and take priority. For lines (250 × 2) and
            // (100 × 3), the total is 500 + 300 = 800. Each price and quantity is converted with
            // intValue before multiplying.
            for (int i = 0; i < receivedOrders.get(position).getOrderRequestForQuotations().size(); i++) {
                totalPrice = totalPrice + (receivedOrders.get(position).getOrderRequestForQuotations().get(i).getExpectedPrice().intValue() * (receivedOrders.get(position).getOrderRequestForQuotations().get(i).getQuantity().intValue()));
            }
        } else if (receivedOrders.get(position).getBidPriceLists() != null && receivedOrders.get(position).getBidPriceLists().size() > 0) {
            // Bid lines count only when the order has no quotation lines. An order with neither
            // totals 0.
            for (int i = 0; i < receivedOrders.get(position).getBidPriceLists().size(); i++) {
                totalPrice = totalPrice + (receivedOrders.get(position).getBidPriceLists().get(i).getPrice().intValue() * (receivedOrders.get(position).getBidPriceLists().get(i).getQuantity().intValue()));
            }
        } else {
            totalPrice = 0;
        }
        return totalPrice;
    }

    @Override
    public int getItemCount() {
        // The list counted must match the list that onBindViewHolder reads for the same mode.
        if (mode.equalsIgnoreCase("Received")) {
            return receivedOrders.size();
        } else {
            return orderPosts.size();
        }
    }

    public class OrderPostViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        AbstractOrderPostBinding binding;

        public OrderPostViewHolder(AbstractOrderPostBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public AbstractOrderPostBinding getBinding() {
            return binding;
        }

        @Override
        public void onClick(View view) {
            // Passes a null parent, the holder's adapter position and the view id to the shared
            // static listener.
            itemClickListener.onItemClick(null, view, getAdapterPosition(), view.getId());
        }
    }
}

/*
 * Shows one order taken from the hosting OrderCartActivity: the post title, an avatar, the order
 * date, the line items in a RecyclerView, a rupee total, status icons and a call button. When the
 * activity's order type is "Sent", onCreateView copies the activity's selected order into
 * orderPost. populateOrder then fills the header and calls bindOrderItems, which builds the
 * adapter and recomputes the total, and updateStatusIcons sizes the icons and decides whether
 * Modify is offered. Modify rebuilds the item list and swaps in a Save button. Save rebuilds the
 * quotation list from the quantity fields and sends the modified order to the server, leaving the
 * screen on success. Every cast assumes the host activity is an OrderCartActivity.
 */
package org.app.mydukan.fragments;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TableLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

import org.app.mydukan.R;
import org.app.mydukan.activites.CreatePriceList.OrderCartActivity;
import org.app.mydukan.MyNetwork.OrderCartAdapter;
import org.app.mydukan.api.ApiClient;
import org.app.mydukan.api.BaseRetrofitCallback;
import org.app.mydukan.models.CreatePostModel.BidPriceList;
import org.app.mydukan.models.CreatePostModel.OrderPostResponse;
import org.app.mydukan.models.CreatePostModel.OrderRequestForQuotation;
import org.app.mydukan.prefs.AppPreferences;
import org.app.mydukan.utils.CircleTransform;
import org.app.mydukan.utils.ColorGenerator;
import org.app.mydukan.utils.DialogHelper;
import org.app.mydukan.utils.NetworkUtils;
import org.app.mydukan.utils.StringUtils;
import org.app.mydukan.utils.TextDrawable;

import retrofit2.Response;

public class OrderDetailsFragment extends BaseFragment implements View.OnClickListener {

    View rootView;

    TextView nameView, modifyView, totalAmountView, dateView;

    ImageView userPicView;

    TableLayout orderPostTable;

    LinearLayout datesLayout;

    /**
     * The order on screen. It is set from the activity in onCreateView and replaced by
     * populateOrder with any non-null order. The total, the click handlers and the submit path
     * read it without null checks, so it must be set before they run.
     */
    public OrderPostResponse orderPost;
    List<OrderPostResponse> orderPosts = new ArrayList<>();
    List<OrderPostResponse> quotationPosts = new ArrayList<>();
    /**
     * Per-row quantity fields. submitQuotations pairs index i here with index i of the order's
     * quotation list, and it does nothing unless this list, modelLabels and quantityLabels have
     * equal sizes.
     */
    List<EditText> quantityInputs = new ArrayList<>();
    List<TextView> unitLabels = new ArrayList<>();
    List<TextView> detailLabels = new ArrayList<>();
    List<TextView> quantityLabels = new ArrayList<>();
    /**
     * Edit flag: 1 after Modify is pressed, 0 after Save.
     */
    int editMode = 0;
    List<AutoCompleteTextView> modelInputs = new ArrayList<>();
    List<TextView> modelLabels = new ArrayList<>();
    List<TextView> brandLabels = new ArrayList<>();
    List<TextView> priceLabels = new ArrayList<>();
    List<Long> itemIds = new ArrayList<>();
    List<Boolean> selectedFlags = new ArrayList<>();
    List<Boolean> enabledFlags = new ArrayList<>();
    List<String> itemNames = new ArrayList<>();
    private TextDrawable.AvatarDrawableFactory drawableFactory;
    private ColorGenerator colorPalette = ColorGenerator.DEFAULT;

    TextView saveView;

    View updateStatusLayout;

    ImageView statusPackedImg, statusShippedImg, statusCanceledImg, statusReceivedImg;
    private Button callButton;

    /**
     * Shared sizes for the four status icons. Large marks the states the order's status lights up
     * and small marks the rest; both centre the icon in its RelativeLayout.
     */
    RelativeLayout.LayoutParams largeIconParams, smallIconParams;

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The arguments are read and discarded; the order comes from the activity in onCreateView
        // instead.
        getArguments();
    }


    @Override
    public View onCreateView(LayoutInflater fl, ViewGroup vg, Bundle savedInstanceState) {
        rootView = fl.inflate(R.layout.fragment_ordetails, vg, false);

        // Builds the letter avatars used when no profile photo can be shown.
        drawableFactory = TextDrawable.builder().buildFactory();

        nameView = (TextView) rootView.findViewById(R.id.name);
        modifyView = (TextView) rootView.findViewById(R.id.modify);
        totalAmountView = (TextView) rootView.findViewById(R.id.post_total_amount);
        dateView = (TextView) rootView.findViewById(R.id.post_date);
        userPicView = (ImageView) rootView.findViewById(R.id.user_pic);
        orderPostTable = (TableLayout) rootView.findViewById(R.id.order_post_table);
        datesLayout = (LinearLayout) rootView.findViewById(R.id.ly_Dates);
        saveView = (TextView) rootView.findViewById(R.id.tv_Save);

        updateStatusLayout = rootView.findViewById(R.id.update_status_layout);
        statusPackedImg = (ImageView) rootView.findViewById(R.id.status_packed_img);
        statusShippedImg = (ImageView) rootView.findViewById(R.id.status_shipped_img);
        statusCanceledImg = (ImageView) rootView.findViewById(R.id.status_canceled_img);
        statusReceivedImg = (ImageView) rootView.findViewById(R.id.status_received_img);
        callButton = (Button) rootView.findViewById(R.id.btn_Call);
        modelsRecyclerView  = (RecyclerView) rootView.findViewById(R.id.models_rv);

        saveView.setOnClickListener(this);
        modifyView.setOnClickListener(this);
        callButton.setOnClickListener(this);

        // Icon sizes scale with screen width: large is a sixth and small a tenth, so a
        // 1080-pixel-wide screen gets 180 and 108 pixel squares.
        DisplayMetrics metrics = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(metrics);

        int height = metrics.heightPixels;
        int weight = metrics.widthPixels / 6;
        int smallIconWeight = metrics.widthPixels / 10;

        largeIconParams = new RelativeLayout.LayoutParams(weight, weight);
        largeIconParams.addRule(RelativeLayout.CENTER_IN_PARENT);
        smallIconParams = new RelativeLayout.LayoutParams(smallIconWeight, smallIconWeight);
        smallIconParams.addRule(RelativeLayout.CENTER_IN_PARENT);

        // Only "Sent" orders, in any letter case, are filled in here; for any other type the views
        // stay as inflated. detailsShown tells the activity that details are on screen.
        // updateStatusIcons runs last because it reads the orderPost set just above.
        if (((OrderCartActivity) getActivity()).orderType.equalsIgnoreCase("Sent")) {
            orderPost = ((OrderCartActivity) getActivity()).selectedOrder;
            populateOrder(orderPost);
            OrderCartActivity activity = (OrderCartActivity) getActivity();
            activity.detailsShown = true;
            updateStatusIcons();
        }

        return rootView;
    }

    /**
     * Fills the header from the order, then binds the items; a null order leaves both the views
     * and orderPost untouched. nameView gets the post title, not the user name, and only when the
     * post's user has a non-empty name.
     */
    private void populateOrder(OrderPostResponse res){

        if(res != null){
            orderPost = res;
        }

        String userName = "";

        if(res == null){
            return;
        }

        if(res.getPost() != null && res.getPost().getUser() != null && !StringUtils.isEmpty(res.getPost().getUser().getName())){
            userName = res.getPost().getUser().getName();
            nameView.setText(res.getPost().getTitle());
        }

        // The call button appears only when the post's user has a non-empty contact number.
        if(res.getPost()!= null && res.getPost().getUser() != null && !StringUtils.isEmpty(res.getPost().getUser().getContactNumber()))
            callButton.setVisibility(View.VISIBLE);
        else
            callButton.setVisibility(View.GONE);

        // A date containing "T" is cut to the part before it and reformatted by
        // StringUtils.formatDate; any other value is shown raw. If formatting throws, dateStr
        // stays empty, so the dates row is hidden.
        try {
            String dateStr= "";
            if(res.getOrderCreateDate() != null && res.getOrderCreateDate().contains("T")){
                String[] array = res.getOrderCreateDate().split("T");
                try {
                    dateStr = StringUtils.formatDate(array[0]);
                    dateView.setText(dateStr);
                }catch (Exception e){
                    e.printStackTrace();
                }
            }else {
                dateStr = res.getOrderCreateDate();
                dateView.setText(dateStr);
            }
            if(StringUtils.isEmpty(dateStr))
                datesLayout.setVisibility(View.GONE);
            else
                datesLayout.setVisibility(View.VISIBLE);

        } catch(Exception e) {
            e.printStackTrace();
        }

        // These two reads are outside any try block: an order without a post or its user has no
        // photo URL, and the user class must be non-null by this point.
        String picUrl = (res.getPost() != null && res.getPost().getUser() != null) ? res.getPost().getUser().getProfilePhotoUrl() : null;
        String userId = res.getUserClass().getId();

        // Loads the profile photo as a 50x50 circle only when the URL is non-empty and is not the
        // text "null". Otherwise it falls back to a tile showing the first letter of the user
        // name, coloured by colorPalette from that name. With no name either, the image is left as
        // inflated.
        try {
            if(res.getUserClass().getId().equalsIgnoreCase(userId) && picUrl != null && res.getPost().getUser() != null && !StringUtils.isEmpty(res.getPost().getUser().getProfilePhotoUrl())
                    && !picUrl.equalsIgnoreCase("") && !picUrl.equalsIgnoreCase("null")) {
                Glide.with(getActivity()).load(res.getPost().getUser().getProfilePhotoUrl()).crossFade()
                        .transform(new CircleTransform(getActivity())).override(50, 50)
                        .into(userPicView);
            } else if(!StringUtils.isEmpty(userName)){
                int color = colorPalette.getColor(userName);
                TextDrawable drawable = drawableFactory.create(String.valueOf(userName.substring(0, 1)), color);
                userPicView.setImageDrawable(drawable);
            }
        }catch (Exception e){
            e.printStackTrace();
        }

        bindOrderItems(res);
    }

    RecyclerView modelsRecyclerView;

    /**
     * The mode passed to OrderCartAdapter is the reverse of the activity's type: "sent" orders are
     * shown with "received", and other orders are shown with "sent" only when they carry bid price
     * lists. Each call builds a fresh adapter from the given order, so calling it again, as Modify
     * does, rebuilds the list. The total is recomputed in every case.
     */
    private void bindOrderItems(OrderPostResponse res) {

        if (((OrderCartActivity) getActivity()).orderType.equalsIgnoreCase("sent")){
            OrderCartAdapter adapter = new OrderCartAdapter(getActivity(), res, "received");
            modelsRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
            modelsRecyclerView.setAdapter(adapter);
            adapter.notifyDataSetChanged();
        } else if (res.getBidPriceLists() != null) {
            OrderCartAdapter adapter = new OrderCartAdapter(getActivity(), res, "sent");
            modelsRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
            modelsRecyclerView.setAdapter(adapter);
            adapter.notifyDataSetChanged();
        }

        updateTotalAmount();
    }

    /**
     * Sums price times quantity over the request-for-quotation lines, or over the bid price lines
     * when there are no quotation lines. For a non-"Sent" order the total stays 0. Example: lines
     * of 500 x 2 and 300 x 1 give 1300, shown as the rupee symbol followed by " 1300".
     */
    private void updateTotalAmount() {

        long totalAmount = 0;

        if (((OrderCartActivity) getActivity()).orderType.equalsIgnoreCase("Sent")) {

            if (orderPost.getOrderRequestForQuotations() != null && orderPost.getOrderRequestForQuotations().size() > 0) {
                for (int i = 0; i < orderPost.getOrderRequestForQuotations().size(); i++) {
                    totalAmount = totalAmount + (orderPost.getOrderRequestForQuotations().get(i).getExpectedPrice() * orderPost.getOrderRequestForQuotations().get(i).getQuantity());
                }
            } else if (orderPost.getBidPriceLists() != null && orderPost.getBidPriceLists().size() > 0) {
                for (int i = 0; i < orderPost.getBidPriceLists().size(); i++) {
                    totalAmount = totalAmount + (orderPost.getBidPriceLists().get(i).getPrice() * orderPost.getBidPriceLists().get(i).getQuantity());
                }
            }
        }

        // A negative total can arise only from a negative price or quantity; it leaves the
        // previous text in place.
        if (totalAmount >= 0){
            totalAmountView.setText(getActivity().getResources().getString(R.string.rupee_symbol) + " " + totalAmount);
        }
    }

    @Override
    public void onClick(View view) {
        if (view == null){
            return;
        }
        // Any exception in a branch is printed and swallowed, so a failed click leaves the screen
        // as it was.
        try{
            switch (view.getId()) {

                case R.id.modify:

                    // Modify only rebuilds the list and swaps Modify for Save; nothing is sent
                    // until Save.
                    editMode = 1;
                    bindOrderItems(orderPost);
                    modifyView.setVisibility(View.GONE);
                    saveView.setVisibility(View.VISIBLE);

                    break;

                case R.id.tv_Save: {
                    editMode = 0;

                    submitQuotations();
                }
                break;
                // Dials the post user's number; if that number is now missing, the button hides
                // itself instead.
                case R.id.btn_Call:
                    if(orderPost.getPost()!= null && orderPost.getPost().getUser() != null && !StringUtils.isEmpty(orderPost.getPost().getUser().getContactNumber())) {
                        orderPost.getUserClass().getContactNumber();
                        dialNumber(orderPost.getPost().getUser().getContactNumber());
                    } else {
                        callButton.setVisibility(View.GONE);
                    }
                    break;
            }}catch(Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Ignores its argument and always dials the post user's number from orderPost, so a null post
     * or user throws. ACTION_DIAL opens the dialer with the number filled in and does not place
     * the call.
     */
    private void dialNumber(String post) {
        String uri = "tel:" + orderPost.getPost().getUser().getContactNumber() ;
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse(uri));
        startActivity(intent);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions,
                                           int[] grantResults) {
        // On request code 1 with the first permission granted, it opens the dialer and shows a
        // hint. The user class's number is read first and must be non-null, but dialNumber still
        // uses the post user's number. Denials and other codes do nothing.
        switch (requestCode) {
            case 1: {

                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {

                    dialNumber(orderPost.getUserClass().getContactNumber().toString());
                    Toast.makeText(getActivity(), "You can call the number by clicking on the button",Toast.LENGTH_SHORT).show();

                }
                return;
            }
        }
    }


    /**
     * Builds the edited quotation list row by row. The phone model, expected price and id come
     * from the order's existing quotation at the same index, and so does the description, or ""
     * when it is empty. Only the quantity comes from the field. If the order has fewer quotations
     * than there are fields, the index error is caught below and nothing is sent.
     */
    private void submitQuotations() {
        try{
            List<BidPriceList> price = new ArrayList<>();
            List<OrderRequestForQuotation> quotationOrderList = new ArrayList<>();
            // Becomes true only when every quantity field holds a valid value
            boolean quantitiesValid = false;

            // On a size mismatch it returns with no message. If all three lists are empty, the
            // sizes match, the loop adds nothing and the toast below is shown.
            if (modelLabels.size() != quantityInputs.size() || quantityInputs.size() != quantityLabels.size()) {
                return;
            }

            for (int i = 0; i < quantityInputs.size(); i++) {

                OrderRequestForQuotation quotation = new OrderRequestForQuotation();
                quotation.setPhoneModel(orderPost.getOrderRequestForQuotations().get(i).getPhoneModel());
                if(orderPost.getOrderRequestForQuotations().get(i) != null && !StringUtils.isEmpty(orderPost.getOrderRequestForQuotations().get(i).getDescription())) {
                    quotation.setDescription(orderPost.getOrderRequestForQuotations().get(i).getDescription());
                }else {
                    quotation.setDescription("");
                }
                quotation.setExpectedPrice(orderPost.getOrderRequestForQuotations().get(i).getExpectedPrice());
                quotation.setId(orderPost.getOrderRequestForQuotations().get(i).getId());


                // An empty or zero quantity marks that field with an error, focuses it and stops
                // the loop, so later rows are not checked. Example: for fields 2, 0, 5, row 0 is
                // kept, row 1 gets the error, the loop ends and the toast is shown with no request
                // sent. Non-numeric text makes Integer.valueOf throw, which the outer catch
                // swallows with no message. A negative quantity passes.
                if (quantityInputs.get(i) == null || StringUtils.isEmpty(quantityInputs.get(i).getText().toString()) || Integer.valueOf(quantityInputs.get(i).getText().toString()) == 0) {
                    quantitiesValid = false;
                    quantityInputs.get(i).setError("Please add the Quantity");
                    quantityInputs.get(i).requestFocus();
                    break;

                } else {
                    quotation.setQuantity(Integer.valueOf(quantityInputs.get(i).getText().toString()));
                    quantitiesValid = true;

                }
                quotationOrderList.add(quotation);
            }


            // The request carries orderPost's id, status, post, user, date and bid lists, with the
            // new quotation list in place of the old one.
            if (quantitiesValid == true && quotationOrderList.size() > 0) {
                OrderPostResponse response = new OrderPostResponse();
                response.setBidPriceLists(orderPost.getBidPriceLists());
                response.setConfirmed(response.getConfirmed());
                response.setId(orderPost.getId());
                response.setOrderRequestForQuotations(quotationOrderList);
                response.setOrderStatus(orderPost.getOrderStatus());
                response.setPost(orderPost.getPost());
                response.setUserClass(orderPost.getUserClass());
                response.setOrderCreateDate(orderPost.getOrderCreateDate());

                submitOrderChanges(response);

            } else {
                DialogHelper.showToast(getActivity(), "Please add the Quantity");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sends the modified order only when the network is available; otherwise it returns with no
     * message. The session token comes from preferences, or "" if none is stored, and the call
     * runs asynchronously.
     */
    private void submitOrderChanges(OrderPostResponse response) {

        if (NetworkUtils.isNetworkAvailable(getActivity())) {
            showLoader();
            ApiClient.getArtifactApi(getActivity()).modifyOrder(AppPreferences.getString2(getActivity(), StringUtils.SESSION_TOKEN_KEY, ""), response)
                    .enqueue(new BaseRetrofitCallback<OrderPostResponse>(getActivity()) {
                @Override
                public void handleResponse(Response<OrderPostResponse> response, boolean isSuccess, String errorMessage) {
                    OrderPostResponse res = response.body();
                    if (isSuccess) {
                        hideLoader();
                        saveView.setVisibility(View.GONE);
                        modifyView.setVisibility(View.VISIBLE);
                        DialogHelper.showToast(getActivity(), "Order Modification Success");
                        getActivity().onBackPressed();
                    } else {
                        hideLoader();
                    }
                }

                @Override
                public void handleError(boolean isNetworkError, String errorMessage) {
                    hideLoader();
                }
            });

        }

    }

    /**
     * A status id of 1 enlarges packed; 2 enlarges packed and shipped; 3 enlarges packed, shipped
     * and received; 4 enlarges only canceled, and each of these hides Modify. Any other id shows
     * the layout but leaves the icons and Modify as they were. An order with no status offers
     * Modify, and a status whose id is null changes nothing.
     */
    private void updateStatusIcons() {

        try{
            if(orderPost != null && orderPost.getOrderStatus() != null && orderPost.getOrderStatus().getId() != null) {
                updateStatusLayout.setVisibility(View.VISIBLE);
                Long statusId = orderPost.getOrderStatus().getId();

                if (statusId == 1) {
                    statusPackedImg.setLayoutParams(largeIconParams);
                    statusShippedImg.setLayoutParams(smallIconParams);
                    statusCanceledImg.setLayoutParams(smallIconParams);
                    statusReceivedImg.setLayoutParams(smallIconParams);
                    modifyView.setVisibility(View.GONE);
                } else if (statusId == 2) {
                    statusPackedImg.setLayoutParams(largeIconParams);
                    statusShippedImg.setLayoutParams(largeIconParams);
                    statusCanceledImg.setLayoutParams(smallIconParams);
                    statusReceivedImg.setLayoutParams(smallIconParams);
                    modifyView.setVisibility(View.GONE);
                } else if (statusId == 3) {
                    statusPackedImg.setLayoutParams(largeIconParams);
                    statusShippedImg.setLayoutParams(largeIconParams);
                    statusCanceledImg.setLayoutParams(smallIconParams);
                    statusReceivedImg.setLayoutParams(largeIconParams);
                    modifyView.setVisibility(View.GONE);
                } else if (statusId == 4) {
                    statusPackedImg.setLayoutParams(smallIconParams);
                    statusShippedImg.setLayoutParams(smallIconParams);
                    statusCanceledImg.setLayoutParams(largeIconParams);
                    statusReceivedImg.setLayoutParams(smallIconParams);
                    modifyView.setVisibility(View.GONE);
                }
            }else if(orderPost != null && orderPost.getOrderStatus() == null) {
                modifyView.setVisibility(View.VISIBLE);
            }
        }catch (Exception e){
            e.printStackTrace();
        }

    }
}

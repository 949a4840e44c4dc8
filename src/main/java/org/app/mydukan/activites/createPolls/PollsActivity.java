/*
 * Shows one poll fetched by the id passed in the "Poll_ID" extra. onCreate reads the id, loadPoll
 * requests the poll with the stored auth token, and bindPoll fills the title, vote total, image
 * and expiry text, then has addPollItems build one progress row per item. If there is no id, the
 * screen closes at once. Each item's share of the total participants sets its percentage label and
 * a 0–100 progress bar, and the highest share goes into the max-vote label. As a HashTagListener
 * it also opens the hashtag detail screen for a tapped tag.
 */
package org.app.mydukan.activites.createPolls;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.Target;

import org.app.mydukan.R;
import org.app.mydukan.activites.BaseActivity;
import org.app.mydukan.activites.hashtag.HashTagDetailActivity;
import org.app.mydukan.api.ApiClient;
import org.app.mydukan.api.BaseRetrofitCallback;
import org.app.mydukan.models.CreatePostModel.PollItem;
import org.app.mydukan.models.CreatePostModel.PollResponse;
import org.app.mydukan.prefs.AppPreferences;
import org.app.mydukan.utils.DialogHelper;
import org.app.mydukan.utils.HashTagListener;
import org.app.mydukan.utils.NetworkUtils;
import org.app.mydukan.utils.StringUtils;

import retrofit2.Call;
import retrofit2.Response;

public class PollsActivity extends BaseActivity implements HashTagListener {
    /**
     * Stays empty when the launching intent has no extras, and onCreate then closes the screen
     * instead of loading.
     */
    String pollId="";
    ImageView backButton;
    ImageView pollImage;
    TextView titleView;
    TextView endDateView;
    TextView totalCountView;
    TextView maxVoteView;
    LinearLayout pollItemsLayout;
     /**
      * Highest per-item percentage seen so far; it is never reset, so a second bind only raises
      * it.
      */
     int maxCount=0;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_polls);
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            pollId = bundle.getString("Poll_ID");
        }
        backButton = findViewById(R.id.img_Back);
        pollImage = findViewById(R.id.img_Polls);
        titleView = findViewById(R.id.tv_PollsTitle);
        endDateView = findViewById(R.id.tv_EndDate);
        maxVoteView = findViewById(R.id.tv_MaxVote);
        totalCountView = findViewById(R.id.tv_TotalCount);
        pollItemsLayout = findViewById(R.id.ly_PollItems);
        // onBackPressed does not return from onCreate, so the back-button listener below is still
        // set on the closing screen.
        if (!StringUtils.isEmpty(pollId)) {
            loadPoll(pollId);
        } else {
            onBackPressed();
        }
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    /**
     * Wraps one inflated item_poll_progress row per item in a new vertical LinearLayout and
     * appends it to ly_PollItems. Nothing already in ly_PollItems is removed, and the method does
     * nothing when the response or its item list is null or empty.
     */
    private void addPollItems(PollResponse pollResponse, int totalCount) {
        if(pollResponse!=null&&pollResponse.getPollItems()!=null&&pollResponse.getPollItems().size()>0) {
            final LinearLayout ll_pollItems = (LinearLayout) findViewById(R.id.ly_PollItems);
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

            LinearLayout ll = new LinearLayout(this);
            ll.setOrientation(LinearLayout.VERTICAL);
            ll.setLayoutParams(lp);
            LayoutInflater inflater = getLayoutInflater();
            for (PollItem pollItem : pollResponse.getPollItems()) {
                // The parent is passed only so the row gets proper layout params. attachToRoot is
                // false because the row goes into the intermediate layout at the end of the loop.
                final View pollItemView = inflater.inflate(R.layout.item_poll_progress, ll_pollItems, false);
                LinearLayout ll_vote=pollItemView.findViewById(R.id.ly_Item);
                ll_vote.setBackgroundColor(ContextCompat.getColor(this,R.color.polls_Item_color));

                TextView itemNameView = pollItemView.findViewById(R.id.tv_ItemName);
                TextView percentageView = pollItemView.findViewById(R.id.tv_VotePercentage);
                TextView voteButton = pollItemView.findViewById(R.id.btn_vote);
                itemNameView.setText(pollItem.getItemName());

                // A zero total would divide by zero, so those rows hide the percentage label and
                // show an empty bar instead.
                if (totalCount > 0) {
                  // The cast truncates, so a fractional share such as 37.5 shows as 37% and sets
                  // the bar to 37.
                  int percent=(int)percentage(pollItem.getCount(),totalCount);
                    percentageView.setText(percent+"%");
                    if(percent>maxCount){
                        maxCount=percent;
                    }
                    ProgressBar progrssBar=pollItemView.findViewById(R.id.pg_count);
                    // With the max at 100, the bar's progress equals the percentage shown in the
                    // label.
                    progrssBar.setMax(100);
                    progrssBar.setProgress(percent);
                }
                else {
                    percentageView.setText("0%");
                    percentageView.setVisibility(View.GONE);
                    ProgressBar progrssBar=pollItemView.findViewById(R.id.pg_count);
                    progrssBar.setMax(100);
                    progrssBar.setProgress(0);

                }
                ll.addView(pollItemView);
            }
            ll_pollItems.addView(ll);
        }
        // When the total is 0, or every share truncates to 0, the label keeps whatever text the
        // layout gives it.
        if(maxCount>0){
            maxVoteView.setText(maxCount+"%");
        }
    }
    @Override
    public void onBackPressed() {
        super.onBackPressed();
       finish();
    }

    /**
     * When offline this does nothing: no progress dialog, no message and no poll data. Once the
     * request is sent, every outcome dismisses the dialog.
     */
    private void loadPoll(String pollID) {
        if (NetworkUtils.isConnected(this)) {
            showProgressDialog();
            String token= AppPreferences.getString2(this,StringUtils.KEY_AUTH_TOKEN,"");
            Call<PollResponse> response = ApiClient.getArtifactApi(this).getPoll(token,pollID);
            response.enqueue(new BaseRetrofitCallback<PollResponse>(PollsActivity.this) {
                @Override
                public void handleResponse(Response<PollResponse> response, boolean success, String message) {
                    final PollResponse pollResponse = response.body();
                    // A failed response dismisses the dialog without a message, unlike
                    // handleError, which shows a toast.
                    if (success) {
                        dismissProgressDialog();
                            bindPoll(pollResponse);
                    } else {
                        dismissProgressDialog();
                    }
                }
                @Override
                public void handleError(boolean empty, String message) {
                    DialogHelper.showToast(PollsActivity.this, message);
                    dismissProgressDialog();
                }
            });

        }
    }

    /**
     * Binds nothing when the response is null or has an empty title. The total participant count
     * is both the "votes" label and the divisor for every item's percentage.
     */
    private void bindPoll(PollResponse pollResponse) {
        if(pollResponse!=null&&!StringUtils.isEmpty(pollResponse.getTitle())){
            setTitleHtml(pollResponse.getTitle());
            totalCountView.setText(pollResponse.getTotalParticipants()+" votes");
            addPollItems(pollResponse, pollResponse.getTotalParticipants());
            // The image is hidden first and shown only when Glide reports the resource ready, so a
            // failed load leaves it hidden. Returning false from both callbacks lets Glide go on
            // with its default handling of the target.
            pollImage.setVisibility(View.GONE);
            if (!StringUtils.isEmpty(pollResponse.getImageUrl())) {
                Glide.with(PollsActivity.this).load(pollResponse.getImageUrl()).listener(new com.bumptech.glide.request.RequestListener<String, com.bumptech.glide.load.resource.drawable.GlideDrawable>() {
                    @Override
                    public boolean onException(Exception e, String model, Target<com.bumptech.glide.load.resource.drawable.GlideDrawable> target, boolean isFirstResource) {
                        pollImage.setVisibility(View.GONE);
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(com.bumptech.glide.load.resource.drawable.GlideDrawable resource, String model, Target<com.bumptech.glide.load.resource.drawable.GlideDrawable> target, boolean isFromMemoryCache, boolean isFirstResource) {
                        pollImage.setVisibility(View.VISIBLE);
                        return false;
                    }
                }).into(pollImage);
            }else {
                pollImage.setVisibility(View.GONE);
            }
            // The expiry text is shown exactly as the server sends it, with no date formatting.
            if (!StringUtils.isEmpty(pollResponse.getPollExpiresIn())) {
                endDateView.setText(pollResponse.getPollExpiresIn());
            }else {
                endDateView.setText("");
            }
        }
    }

    @Override
    public void onSuccess(String hashTag) {
        Intent postDetailIntent = new Intent(this, HashTagDetailActivity.class);
        postDetailIntent.putExtra("isHashTagFollow", true);
        postDetailIntent.putExtra("hashtag", hashTag);
        this.startActivity(postDetailIntent);
        overridePendingTransition(0,0);
    }

    @Override
    public void onError(String userId) {

    }
    /**
     * The title is treated as HTML. On Android N and later it uses compact mode, and any exception
     * while parsing or setting it is replaced by a fixed fallback title.
     */
    private void setTitleHtml(final String pollTitle) {
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                titleView.setText(Html.fromHtml(pollTitle, Html.FROM_HTML_MODE_COMPACT));
            } else {
                titleView.setText(Html.fromHtml(pollTitle));
            }
        } catch (Exception e) {
            e.printStackTrace();
            titleView.setText("Poll title not available.");
        }
    }
}

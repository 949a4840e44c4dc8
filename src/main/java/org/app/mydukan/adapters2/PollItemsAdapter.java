/*
 * Shows each poll item as a checkbox, a name, a count with a percent sign and a progress bar, and
 * sends a vote to the server when a checkbox is tapped. Items are read both through
 * createPostRequest.getPollItems() and through the pollItems list captured at construction. A tap
 * flips the item's userVoted flag locally, then submits that single item; the server reply only
 * leads to a toast on a non-200 code or a failure, and the local flag is never set back.
 */
package org.app.mydukan.adapters2;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import org.app.mydukan.R;
import org.app.mydukan.api.ApiClient;
import org.app.mydukan.models.CreatePostModel.CreatePostRequest;
import org.app.mydukan.models.CreatePostModel.PollItem;
import org.app.mydukan.models.CreatePostModel.PollResponse;
import org.app.mydukan.models.request.CreateVotePollRequest;
import org.app.mydukan.prefs.AppPreferences;
import org.app.mydukan.utils.StringUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PollItemsAdapter extends RecyclerView.Adapter<PollItemsAdapter.PollItemViewHolder> {

    Context context;
    CreatePostRequest createPostRequest;
    List<PollItem> pollItems;
    boolean votingEnabled;
    int selectedPosition = -1;

    public PollItemsAdapter(Context mContext, CreatePostRequest createPostRequest, boolean votingEnabled) {
        context = mContext;
        this.createPostRequest=createPostRequest;
        // This captured list backs getItemCount, the texts and the progress bar, and supplies the
        // item sent with a vote.
        this.pollItems=createPostRequest.getPollItems();
        this.votingEnabled=votingEnabled;
    }

    @Override
    public PollItemViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new PollItemViewHolder(LayoutInflater.from(context).inflate(R.layout.adapter_poll_items, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(final PollItemViewHolder viewHolder, final int position) {

        // Every bind sets the checkbox from the stored flag, replacing whatever state the recycled
        // view carried.
        if(createPostRequest.getPollItems().get(position).getUserVoted())
        {
            viewHolder.checkBox.setChecked(true);
        }
        else
        {
            viewHolder.checkBox.setChecked(false);
        }

        // The listener keeps the position from bind time, so it targets that index until the row
        // is bound again.
        viewHolder.checkBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // CheckBox toggles itself before onClick runs; the explicit setChecked then forces
                // the box to agree with the flipped flag, e.g. a false flag becomes true and the
                // box ends checked.
                if(createPostRequest.getPollItems().get(position).getUserVoted())
                {
                    viewHolder.checkBox.setChecked(false);
                    createPostRequest.getPollItems().get(position).setUserVoted(false);
                }
                else
                {
                    viewHolder.checkBox.setChecked(true);
                    createPostRequest.getPollItems().get(position).setUserVoted(true);
                }
                // The request carries the item read from pollItems at this position after the flag
                // change.
                CreateVotePollRequest createVotePollRequest=new CreateVotePollRequest();
                createVotePollRequest.setPollItem(pollItems.get(position));
                // send the vote for this item
                submitVote(createVotePollRequest);

            }
        });
        // A null name shows a fixed placeholder text instead of leaving the previous row's name.
        if(pollItems.get(position).getItemName() != null) {
            viewHolder.itemNameText.setText(pollItems.get(position).getItemName());
        }
        else
        {
            viewHolder.itemNameText.setText("no");
        }

        // The count is shown with a percent sign, e.g. 40 becomes "40%".
        if(pollItems.get(position).getCount() != null) {
            viewHolder.percentText.setText(pollItems.get(position).getCount() + "%");
        }
        else
        {
            viewHolder.percentText.setText(pollItems.get(position).getCount()+ "%");
        }
        // The count is passed to the progress bar as a plain value; a null count shows an empty
        // bar.
        viewHolder.progressBar.setProgress(pollItems.get(position).getCount() != null ? pollItems.get(position).getCount() : 0);
    }

    @Override
    public int getItemCount() {
        return pollItems.size();
    }

    public class PollItemViewHolder extends RecyclerView.ViewHolder {
        AppCompatTextView itemNameText,percentText;
        CheckBox checkBox;
        ProgressBar progressBar;

        public PollItemViewHolder(View mView) {
            super(mView);
            checkBox=(CheckBox)mView.findViewById(R.id.checkboxPollItems);
            progressBar=(ProgressBar)mView.findViewById(R.id.progressbar);
            itemNameText=(AppCompatTextView) mView.findViewById(R.id.pollItemName);
            percentText=(AppCompatTextView) mView.findViewById(R.id.pollItemPercent);
        }
    }

    // Sends a single poll vote to the server
    public void submitVote(CreateVotePollRequest createVotePollRequest)
    {
        List<CreateVotePollRequest> createVotePollRequestList = new ArrayList<>();
        createVotePollRequestList.add(createVotePollRequest);
        ApiClient.getNetworkApi(context).votePoll(AppPreferences.getString2(context, StringUtils.ACCESS_TOKEN_KEY,""),createVotePollRequestList).enqueue(new Callback<PollResponse>() {
            @Override
            public void onResponse(Call<PollResponse> call, Response<PollResponse> response) {
                // Only exactly 200 counts as success; any other code, including another 2xx such
                // as 201, shows the HTTP status message in a toast.
                if(response.code()!=200)
                {
                    Toast.makeText(context,response.message(),Toast.LENGTH_LONG).show();
                }
            }

            @Override
            public void onFailure(Call<PollResponse> call, Throwable t) {
                // Network or conversion failures show the throwable's message; the checkbox and
                // flag keep their new state.
                Toast.makeText(context,t.getMessage(),Toast.LENGTH_LONG).show();
            }
        });
    }

}

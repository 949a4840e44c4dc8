package org.app.mydukan.MyNetwork;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.app.mydukan.R;
import org.app.mydukan.activites.BaseActivity;
import org.app.mydukan.api.ApiClient;
import org.app.mydukan.api.BaseRetrofitCallback;
import org.app.mydukan.databinding.CreatePostBinding2;
import org.app.mydukan.models.CreatePostModel.CreatePostRequest;
import org.app.mydukan.models.CreatePostModel.Hashtag;
import org.app.mydukan.models.CreatePostModel.Network_User;
import org.app.mydukan.models.CreatePostModel.PhoneBrand;
import org.app.mydukan.models.CreatePostModel.PostVisibility;
import org.app.mydukan.models.CreatePostModel.PriceList;
import org.app.mydukan.models.MyNetwork.BrandWiseModels;
import org.app.mydukan.prefs.AppPreferences;
import org.app.mydukan.utils.DialogHelper;
import org.app.mydukan.utils.StringUtils;

import retrofit2.Response;

/**
 * Preview of a new price list post ("postRequest" extra) grouped by brand. Hashtags and users
 * picked in SelectableListAdapter are kept on the post; edit and back return to the editor, and
 * post publishes the list.
 */
public class PreviewPriceListActivity extends BaseActivity {
    private CreatePostRequest postRequest;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        CreatePostBinding2 binding = DataBindingUtil.setContentView(this, R.layout.activity_preview_price_list);
        postRequest = getIntent().getParcelableExtra("postRequest");
        List<PriceList> items = postRequest != null && postRequest.getPriceLists() != null
                ? postRequest.getPriceLists() : new ArrayList<>();
        binding.brandRv.setLayoutManager(new LinearLayoutManager(this));
        // The preview draws one block a brand, with that brand's lines.
        Map<Long, BrandWiseModels> brands = new LinkedHashMap<>();
        for (PriceList line : items) {
            PhoneBrand brand = line.getPhoneModel().getPhoneBrand();
            if (!brands.containsKey(brand.getId())) {
                BrandWiseModels block = new BrandWiseModels();
                block.setBrandId(brand.getId());
                block.setBrandName(brand.getName());
                block.setPriceLists(new ArrayList<>());
                brands.put(brand.getId(), block);
            }
            brands.get(brand.getId()).getPriceLists().add(line);
        }
        binding.brandRv.setAdapter(new BrandListAdapter<>(this, new ArrayList<>(brands.values()), "preview"));
        binding.backArrow.setOnClickListener(v -> finish());
        binding.editBtn.setOnClickListener(v -> finish());
        binding.postPriceList.setOnClickListener(v -> publish());
    }

    private void publish() {
        showProgressDialog();
        ApiClient.getArtifactApi(this).createPost(AppPreferences.getString2(this, StringUtils.TOKEN_KEY, ""), postRequest)
                .enqueue(new BaseRetrofitCallback<CreatePostRequest>(this) {
                    @Override
                    public void handleResponse(Response<CreatePostRequest> response, boolean success, String message) {
                        dismissProgressDialog();
                        if (success) {
                            DialogHelper.showToast(PreviewPriceListActivity.this, "Price List Created Successfully");
                            finish();
                        } else {
                            DialogHelper.showToast(PreviewPriceListActivity.this, message);
                        }
                    }

                    @Override
                    public void handleError(boolean success, String message) {
                        dismissProgressDialog();
                        DialogHelper.showToast(PreviewPriceListActivity.this, message);
                    }
                });
    }

    public void setHashtagSelection(Hashtag hashtag, int position) {
        List<Hashtag> hashtags = postRequest.getHashtags() != null ? postRequest.getHashtags() : new ArrayList<>();
        hashtags.remove(hashtag);
        if (Boolean.TRUE.equals(hashtag.getSelected())) {
            hashtags.add(hashtag);
        }
        postRequest.setHashtags(hashtags);
    }

    public void setUserSelection(Network_User user, int position) {
        PostVisibility visibility = postRequest.getPostVisibility() != null ? postRequest.getPostVisibility() : new PostVisibility();
        List<Network_User> users = visibility.getVisibleToUsers() != null ? visibility.getVisibleToUsers() : new ArrayList<>();
        users.remove(user);
        if (Boolean.TRUE.equals(user.getSelected())) {
            users.add(user);
        }
        visibility.setVisibleToUsers(users);
        postRequest.setPostVisibility(visibility);
    }
}

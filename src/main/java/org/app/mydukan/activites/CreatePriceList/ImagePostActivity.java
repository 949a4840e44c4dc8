/*
 * Composes a post, either new or editing an existing one, in a rich-text editor that highlights
 * hashtags, with an optional image, a link field (titleEt) and a video field (descriptionEt). The
 * send button (linkTv) checks the input and opens a visibility sheet. Public and friends-only
 * posts go straight to startUpload, while direct and hashtag posts first fetch a list and show a
 * selection popup whose Done button calls startUpload. startUpload either submits at once or
 * compresses the image and sends it to an S3 bucket, and submitPost runs once the transfer reports
 * COMPLETED. The single postRequest field collects visibility flags, chosen users and hashtags
 * along the way, and buildPostRequest fills in the rest just before the create or update call.
 */
package org.app.mydukan.activites.CreatePriceList;

import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Point;
import android.os.Bundle;
import android.text.Editable;
import android.text.SpannableString;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.URLUtil;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.amazonaws.mobileconnectors.s3.transferutility.TransferListener;
import com.amazonaws.mobileconnectors.s3.transferutility.TransferState;
import com.amazonaws.mobileconnectors.s3.transferutility.TransferUtility;
import com.amazonaws.services.s3.model.CannedAccessControlList;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.chinalwb.are.styles.toolitems.ARE_ToolItem_Bold;
import com.chinalwb.are.styles.toolitems.ARE_ToolItem_Italic;
import com.chinalwb.are.styles.toolitems.ARE_ToolItem_Quote;
import com.chinalwb.are.styles.toolitems.ARE_ToolItem_Underline;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import org.app.mydukan.MyNetwork.CreatePriceListNewActivity;
import org.app.mydukan.R;
import org.app.mydukan.adapters2.SelectableListAdapter;
import org.app.mydukan.activites.createPolls.CreatePollsActivity;
import org.app.mydukan.api.ApiClient;
import org.app.mydukan.api.BaseRetrofitCallback;
import org.app.mydukan.databinding.ArticleEditorBinding;
import org.app.mydukan.models.CreatePostModel.CreatePostRequest;
import org.app.mydukan.models.CreatePostModel.FollowUserRequest;
import org.app.mydukan.models.CreatePostModel.Hashtag;
import org.app.mydukan.models.CreatePostModel.Network_User;
import org.app.mydukan.models.CreatePostModel.PostVisibility;
import org.app.mydukan.prefs.AppPreferences;
import org.app.mydukan.utils.AnalyticsUtils;
import org.app.mydukan.utils.BaseActivity2;
import org.app.mydukan.utils.CircleTransform;
import org.app.mydukan.utils.DateFormats;
import org.app.mydukan.utils.DialogHelper;
import org.app.mydukan.utils.KeyboardVisibilityListener;
import org.app.mydukan.utils.Logger;
import org.app.mydukan.utils.NetworkUtils;
import org.app.mydukan.utils.S3ClientHolder;
import org.app.mydukan.utils.SpannableUtils;
import org.app.mydukan.utils.StoragePermissions;
import org.app.mydukan.utils.StringUtils;

import retrofit2.Response;

/**
 * Receives the visibility choice from ComposeOptionsDialogFragment through onVisibilityChanged,
 * and the image callbacks onImageReady and onImageFailed through
 * BaseActivity2.BaseCallbackListener.
 */
public class ImagePostActivity extends BaseActivity2 implements ComposeOptionsDialogFragment.VisibilityListener, BaseActivity2.BaseCallbackListener {
    /** The bucket a post's image goes to; its URL names the same bucket. */
    private static final String POST_IMAGE_BUCKET = "mydukanpostimage";

    ArticleEditorBinding binding;
    /**
     * Set only from loadPostForEdit's response. startUpload reuses its image URL when no new image
     * was picked and the cover is still shown.
     */
    CreatePostRequest loadedPost;
    /**
     * Local path of a newly picked image. Null means there is no new image, so startUpload skips
     * the upload. Remove Image sets it back to null.
     */
    String imagePath = null;
    Long postId;
    /**
     * Set by the hashtag popup's Done. When true, buildPostRequest appends the selected tags to
     * the text and marks the post as hashtag-only.
     */
    boolean hashtagsOnly = false;
    private ComposeOptionsDialogFragment visibilitySheet;

    /**
     * storageHelper, transferUtility and uploadProgressDialog are created fresh by startUpload for
     * each upload, and read later by the image callbacks and UploadProgressListener.
     */
    private S3ClientHolder storageHelper;
    private TransferUtility transferUtility;
    /**
     * Computed as soon as the transfer starts, before it finishes. UploadProgressListener sends it
     * to submitPost on COMPLETED.
     */
    private String uploadedImageUrl;
    private ProgressDialog uploadProgressDialog;
    /**
     * One request object for the life of the activity. applyVisibility sets the visibility flags,
     * the popup sets users or hashtags, and buildPostRequest fills the remaining fields. Because
     * it is reused, a second send after a failed one carries the earlier values.
     */
    private CreatePostRequest postRequest;

    /**
     * Replaced on every showSelectionPopup call, and null when the popup lists users. Row
     * callbacks update the selected flags of its items by index.
     */
    public List<Hashtag> hashtagList;
    public ArrayList<Network_User> followingUsers;
    /**
     * Null until a popup's Done creates a new list. buildPostRequest then adds hashtags taken from
     * the editor's HTML.
     */
    private ArrayList<Hashtag> selectedHashtags;
    private PopupWindow popupWindow;
    /**
     * When true, onResume ends the activity with RESULT_OK.
     */
    boolean shouldFinish = false;
    String tagText = "", pageType;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_image_post);
        postRequest = new CreatePostRequest();
        // The "page" extra is required: pageType is dereferenced right away and again in
        // submitPost and buildPostRequest, which choose update or create by it.
        pageType = getIntent().getStringExtra("page");
        tagText = getIntent().getStringExtra("Tag");

        // Editing fills the form asynchronously from the server. The listeners below are attached
        // while that request is in flight.
        if (pageType.equalsIgnoreCase("EditPost")) {
            postId = getIntent().getLongExtra("postId", 0);
            loadPostForEdit();
        }

        // A new post opened with a "Tag" extra starts with "#" plus that tag as its text.
        if (pageType.equalsIgnoreCase("NewPost") && !StringUtils.isEmpty(tagText)) {
            binding.contentEditor.setText("#" + tagText);
        }

        // The link color is read once. The first highlight call covers any prefilled tag, and the
        // watcher below re-applies it after every edit.
        final int linkColor = binding.contentEditor.getLinkTextColors().getDefaultColor();
        SpannableUtils.highlightHashtags(binding.contentEditor.getText(), linkColor);


        binding.contentEditor.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                SpannableUtils.highlightHashtags(s, linkColor);
            }
        });

        binding.closeIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Goes through onBackPressed, so an open selection popup is closed and the
                // visibility sheet shown again instead of leaving.
                onBackPressed();
            }
        });

        binding.hintTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent in = new Intent(ImagePostActivity.this, CreatePollsActivity.class);
                in.putExtra("page", "NewPost");
                startActivity(in);
                overridePendingTransition(R.anim.right_enter, R.anim.left_out);
            }
        });

        binding.tagsLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The label doubles as image state: "Add Image" means no image, so a tap opens the
                // picker. Any other label means an image is shown, so a tap removes it.
                if (binding.tagsTv.getText().toString().equalsIgnoreCase("Add Image")) {
                    // Tells the inherited picker which view to show the chosen image in.
                    imageView = binding.coverIv;
                    capturePickImageDialog();
                } else {
                    binding.tagsTv.setText("Add Image");
                    // Hiding the cover also stops startUpload from reusing the loaded post's image
                    // URL, so an edited post is saved with an empty image URL.
                    binding.coverIv.setVisibility(View.GONE);
                    imagePath = null;
                }
            }
        });

        binding.publishLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reveals the link field and its clear button, addImageIv.
                binding.titleEt.setVisibility(View.VISIBLE);
                binding.addImageIv.setVisibility(View.VISIBLE);

            }
        });

        binding.linkLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.descriptionEt.setVisibility(View.VISIBLE);
                binding.shareIv.setVisibility(View.VISIBLE);
            }
        });
        binding.addImageIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The text is cleared, not just hidden, because buildPostRequest reads titleEt
                // whether or not it is visible.
                binding.titleEt.setText("");
                binding.titleEt.setVisibility(View.GONE);
                binding.addImageIv.setVisibility(View.GONE);
            }
        });
        binding.shareIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cleared for the same reason: buildPostRequest sends descriptionEt's text as the
                // video URL even when the field is hidden.
                binding.descriptionEt.setText("");
                binding.descriptionEt.setVisibility(View.GONE);
                binding.shareIv.setVisibility(View.GONE);

            }
        });
        binding.linkTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This is the send action. A blank message is rejected. The link is optional, but
                // if present it must pass URLUtil.isValidUrl, so a bare word such as shop is
                // refused while an empty field passes.
                if (binding.contentEditor.getText().toString().trim().equalsIgnoreCase("")) {
                    binding.contentEditor.setError("Please enter message");
                    binding.contentEditor.requestFocus();
                } else {
                    String urlString = binding.titleEt.getText().toString().trim();
                    if (urlString.isEmpty() == false && !URLUtil.isValidUrl(urlString)) {
                        binding.titleEt.setError("Enter valid URL");
                        binding.titleEt.requestFocus();
                    } else {
                        hideKeyboard();
                        // The choice made in the sheet arrives in onVisibilityChanged.
                        showVisibilityPicker();
                    }
                }
            }
        });

        binding.statusTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Toggles only the video field, not its clear button.
                if (binding.descriptionEt.getVisibility() == View.VISIBLE) {
                    binding.descriptionEt.setVisibility(View.GONE);
                } else {
                    binding.descriptionEt.setVisibility(View.VISIBLE);
                }
            }
        });
        binding.contentEditor.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // While a finger is down on the editor, the parent is told not to intercept
                // touches so the editor can scroll its own text. The parent is released on
                // ACTION_UP. Returning false leaves normal handling to the editor, and ACTION_MASK
                // strips the pointer index bits from the action.
                if (v.getId() == R.id.post_message) {
                    v.getParent().requestDisallowInterceptTouchEvent(true);
                    switch (event.getAction() & MotionEvent.ACTION_MASK) {
                        case MotionEvent.ACTION_UP:
                            v.getParent().requestDisallowInterceptTouchEvent(false);
                            break;
                    }
                }
                return false;
            }
        });

        binding.optionsLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Logs an analytics event and opens price-list creation, leaving this screen on
                // the back stack.
                AnalyticsUtils.logCustomEvent("home_create_price_list");
                Intent intent1 = new Intent(ImagePostActivity.this, CreatePriceListNewActivity.class);
                startActivity(intent1);
                overridePendingTransition(R.anim.right_enter, R.anim.left_out);
            }
        });
        setupEditor();
    }

    @Override
    public void onBackPressed() {
        // Back from a user or hashtag selection returns to the visibility choice. Otherwise the
        // activity closes without a result.
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
            showVisibilityPicker();
        } else {
            super.onBackPressed();
            finish();
        }

    }

    @Override
    public void onResume() {
        super.onResume();

        // Ensure the application has the necessary permissions
        if (StoragePermissions.canRequestStorage(this)) {
            // If permissions aren't available, request it from the user
            StoragePermissions.requestStoragePermissions(this);
        } else {
            // Otherwise, ensure the storage directory has been created on external storage
            final File staticDirectory = new File(StoragePermissions.storageDir);
            staticDirectory.mkdirs();
        }

        // Runs after the permission check on every resume, so a pending finish happens when the
        // user comes back to this screen.
        if (shouldFinish) {
            finishWithResult();
        }
    }


    /**
     * A new sheet is built for each send. Only the last one is kept so that onVisibilityChanged
     * can dismiss it.
     */
    private void showVisibilityPicker() {
        visibilitySheet = ComposeOptionsDialogFragment.newInstance();
        visibilitySheet.show(getSupportFragmentManager(), null);
    }

    /**
     * Does nothing when offline, and the form then stays empty. On success the editor gets the
     * title, the link field gets bodyUrl, and the cover and label show whether an image exists.
     * The progress dialog is dismissed on success, failure and error.
     */
    private void loadPostForEdit() {
        if (NetworkUtils.isNetworkAvailable(this)) {
            showProgressDialog();
            ApiClient.getArtifactApi(this).getPost(AppPreferences.getString2(this, StringUtils.AUTH_TOKEN_KEY, ""), postId)
                    .enqueue(new BaseRetrofitCallback<CreatePostRequest>(this) {
                @Override
                public void handleResponse(Response<CreatePostRequest> response, boolean isSuccessful, String errorMsg) {
                    // Assigned before the success check, so a failed call leaves loadedPost as
                    // whatever the body held.
                    loadedPost = response.body();
                    if (isSuccessful) {
                        assert loadedPost != null;
                        binding.contentEditor.setText(loadedPost.getTitle());
                        if (loadedPost.getImageUrl() != null && !loadedPost.getImageUrl().equalsIgnoreCase("")) {
                            binding.coverIv.setVisibility(View.VISIBLE);
                            binding.tagsTv.setText("Remove Image");
                        } else {
                            binding.coverIv.setVisibility(View.GONE);
                            binding.tagsTv.setText("Add Image");
                        }

                        if (loadedPost.getBodyUrl() != null && !loadedPost.getBodyUrl().equalsIgnoreCase("")) {
                            binding.titleEt.setText(loadedPost.getBodyUrl());
                        } else {
                            binding.titleEt.setText("");
                        }
                        // The cover is drawn as a 100 by 100 px circle. Its visibility was already
                        // decided above from the image URL.
                        Glide.with(ImagePostActivity.this).load(loadedPost.getImageUrl()).transform(new BitmapTransformation[]{new CircleTransform(ImagePostActivity.this)})
                                .override(100, 100)
                                .into(binding.coverIv);

                        dismissProgressDialog();
                    } else {
                        dismissProgressDialog();

                    }
                }

                @Override
                public void handleError(boolean isSuccessful, String errorMsg) {
                    dismissProgressDialog();

                }
            });
        }
    }

    /**
     * Order matters here. storageHelper, transferUtility and uploadProgressDialog must exist before
     * compressImage runs, because onImageReady, onImageFailed and UploadProgressListener all read
     * them. With no image chosen, the post is submitted straight away with the loaded post's image
     * URL while that image is still shown, else with an empty image URL.
     */
    private void startUpload() {
        if (imagePath == null) {
            submitPost(loadedPost != null && loadedPost.getImageUrl() != null && binding.coverIv.getVisibility() == View.VISIBLE ? loadedPost.getImageUrl() : "");
        } else {
            // A new holder and TransferUtility are made for every upload, so nothing carries over
            // from an earlier attempt.
            storageHelper = new S3ClientHolder();
            transferUtility = storageHelper.getTransferUtility(this);
            uploadProgressDialog = createProgressDialog();
            if (uploadProgressDialog != null) {
                uploadProgressDialog.show();
            }
            // Compression reports back through onImageReady or onImageFailed. Both start the S3
            // transfer, whose listener calls submitPost.
            compressImage(this, imagePath);
        }
    }


    /**
     * Horizontal style gives a 0 to 100 bar that onProgressChanged fills. It is not cancelable, so
     * it stays until a response, an error or an upload failure dismisses it.
     */
    private ProgressDialog createProgressDialog() {
        ProgressDialog progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Please wait.. Sharing the post");
        progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        progressDialog.setCancelable(false);
        return progressDialog;
    }

    /**
     * Only one branch of the conditional is evaluated, so buildPostRequest runs once per call.
     * tagUrl becomes the post's image URL: an S3 URL, the loaded post's URL, or an empty string.
     * Nothing is sent when offline.
     */
    public void submitPost(String tagUrl) {
        if (NetworkUtils.isNetworkAvailable(this)) {
            (pageType.equalsIgnoreCase("EditPost")
                    ? ApiClient.getArtifactApi(this).updatePost(AppPreferences.getString2(this, StringUtils.AUTH_TOKEN_KEY, ""), buildPostRequest(tagUrl))
                    : ApiClient.getArtifactApi(this).createPost(AppPreferences.getString2(this, StringUtils.AUTH_TOKEN_KEY, ""), buildPostRequest(tagUrl)))
                    .enqueue(new BaseRetrofitCallback<CreatePostRequest>(this) {

                @Override
                public void handleResponse(Response<CreatePostRequest> response, boolean isSuccessful, String errorMsg) {
                    // Both progress dialogs are closed whatever the outcome. Only success leaves
                    // the screen. A failed response stays silently, while a transport error shows
                    // its message as a toast.
                    if (uploadProgressDialog != null) {
                        uploadProgressDialog.dismiss();
                    }
                    CreatePostRequest responses = response.body();
                    if (isSuccessful) {
                        dismissProgressDialog();
                        finishWithResult();
                    } else {
                        dismissProgressDialog();

                    }
                }

                @Override
                public void handleError(boolean isSuccessful, String errorMsg) {
                    if (uploadProgressDialog != null) {
                        uploadProgressDialog.dismiss();
                    }
                    DialogHelper.showToast(ImagePostActivity.this, errorMsg);
                    dismissProgressDialog();
                }
            });
        }
    }


    /**
     * RESULT_OK tells the caller that a post was created or updated.
     */
    public void finishWithResult() {
        setResult(RESULT_OK);
        finish();
    }

    /**
     * Builds the request from the editor's trimmed plain text and its HTML. Hashtags found in the
     * HTML are added to selectedHashtags, and any exception there is printed and skipped, so the
     * rest of the request is still built.
     */
    private CreatePostRequest buildPostRequest(String path) {
        String bodyText = binding.contentEditor.getText().toString().trim();
        String htmlText = binding.contentEditor.getHtml();
        try {
            if (SpannableUtils.extractHashtags(new SpannableString(htmlText)) != null && SpannableUtils.extractHashtags(new SpannableString(htmlText)).size() > 0) {
                selectedHashtags.addAll(SpannableUtils.extractHashtags(new SpannableString(htmlText)));

            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (selectedHashtags != null && selectedHashtags.size() > 0) {
            try {
                // A LinkedHashSet drops repeats, as judged by Hashtag's equals and hashCode, while
                // keeping first-seen order. The list is then refilled in place.
                Set<Hashtag> set = new LinkedHashSet<>();
                set.addAll(selectedHashtags);
                selectedHashtags.clear();
                selectedHashtags.addAll(set);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        postRequest.setImageUrl(path);
        postRequest.setVideoUrl(binding.descriptionEt.getText().toString().trim());
        postRequest.setBodyUrl(binding.titleEt.getText().toString().trim());
        if (pageType.equalsIgnoreCase("EditPost")) {
            // postId is re-read from the intent, so an edit always targets the post this screen
            // was opened for.
            postId = getIntent().getLongExtra("postId", 0);
            postRequest.setId(postId);
        }

        if (binding.commentsCheckBox.isChecked())
            postRequest.setPromotionFactor(1);
        else
            postRequest.setPromotionFactor(0);

        // applyVisibility has already ticked this box exactly when PUBLIC was chosen, so this
        // agrees with the flag set there.
        if (binding.publicCheckBox.isChecked())
            postRequest.setIsPublicPost(true);
        else postRequest.setIsPublicPost(false);

        if (hashtagsOnly) {

            // Each selected tag whose name is not already in the text is appended as "#name ",
            // after a newline. For example, "Sale today" with [phones, offers] becomes "Sale
            // today\n #phones #offers ". The check is a substring match against the growing text,
            // so a tag named phone would be skipped once "#phones" is present.
            if (hashtagList != null && hashtagList.size() > 0) {
                try {
                    selectedHashtags = removeDuplicateHashtags(selectedHashtags);
                    bodyText = bodyText + "\n ";
                    htmlText = htmlText + "\n ";
                    for (int i = 0; i < selectedHashtags.size(); i++) {
                        String hashtagItem = bodyText;
                        if (!hashtagItem.contains(selectedHashtags.get(i).getHashtag())) {
                            Hashtag hashtag = selectedHashtags.get(i);
                            bodyText = bodyText + "#" + hashtag.getHashtag() + " ";
                            htmlText = htmlText + "#" + hashtag.getHashtag() + " ";
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // The de-duplicated list replaces whatever the popup set earlier.
                postRequest.setHashtags(selectedHashtags);
                postRequest.setIsHashtagOnlyPost(true);
            }
        }

        // Set last, so the title includes any appended tags.
        postRequest.setTitle(bodyText);
        postRequest.setHtmlTitle(htmlText);

        return postRequest;
    }

    /**
     * Returns a new list in first-seen order, leaving the argument unchanged. The argument must
     * not be null, since the LinkedHashSet constructor rejects null.
     */
    public ArrayList<Hashtag> removeDuplicateHashtags(ArrayList<Hashtag> list) {
        Set<Hashtag> set = new LinkedHashSet<>(list);
        list = new ArrayList<>(set);
        return list;
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent imageReturnedIntent) {
        super.onActivityResult(requestCode, resultCode, imageReturnedIntent);
        // Both request codes are handled the same way. Only RESULT_OK with a non-null inherited
        // filePath replaces the image, so a cancelled pick keeps the previous state.
        if (requestCode == 111) {
            if (resultCode == RESULT_OK && filePath != null) {
                imagePath = filePath;
                binding.coverIv.setVisibility(View.VISIBLE);
                binding.tagsTv.setText("Remove Image");
            }
        }
        if (requestCode == 112) {
            if (resultCode == RESULT_OK && filePath != null) {
                try {
                    imagePath = filePath;
                    binding.coverIv.setVisibility(View.VISIBLE);
                    binding.tagsTv.setText("Remove Image");

                } catch (Exception e) {
                    Toast.makeText(this, "Unable to get the file from the given URI.  See error log for details",
                            Toast.LENGTH_LONG).show();
                    Logger.logError("Unable to upload file from the given uri: " + e);
                    e.printStackTrace();
                }
            }
        }
    }

    @Override
    public void onVisibilityChanged(Visibility visibility) {
        // The sheet is closed before acting, because the next step may open a popup or a progress
        // dialog.
        if (visibilitySheet != null) visibilitySheet.dismiss();

        applyVisibility(visibility);
    }


    /**
     * Exactly one of the three flags ends up true for PUBLIC and PRIVATE, which upload
     * immediately. DIRECT and the default hashtag case both set postVisibleToUsers and only fetch
     * a list here. Their popup's Done calls startUpload. The checkbox is set first so that
     * buildPostRequest reads a matching value.
     */
    private void applyVisibility(Visibility visibility) {
        binding.publicCheckBox.setChecked(visibility == Visibility.PUBLIC);
        switch (visibility) {
            case PUBLIC:
                // Public Post
                if (postRequest != null) {
                    postRequest.setIsPublicPost(true);
                    postRequest.setFriendsOnlyPost(false);
                    postRequest.setPostVisibleToUsers(false);
                }
                startUpload();
                break;
            case PRIVATE:
                // Friends only
                if (postRequest != null) {
                    postRequest.setIsPublicPost(false);
                    postRequest.setFriendsOnlyPost(true);
                    postRequest.setPostVisibleToUsers(false);
                }
                startUpload();
                break;
            case DIRECT:
                // Direct Post
                if (postRequest != null) {
                    postRequest.setIsPublicPost(false);
                    postRequest.setFriendsOnlyPost(false);
                    postRequest.setPostVisibleToUsers(true);
                }
                loadFollowUsers("direct");
                break;
            default:
                // Hashtag post
                if (postRequest != null) {
                    postRequest.setIsPublicPost(false);
                    postRequest.setFriendsOnlyPost(false);
                    postRequest.setPostVisibleToUsers(true);
                }
                loadHashtags();
                break;
        }
    }

    /**
     * Fetches the users this account follows and takes the user out of each entry. An empty list
     * shows a toast and nothing is posted. Transport errors are ignored, and no progress dialog is
     * shown.
     */
    public void loadFollowUsers(String type) {
        if (NetworkUtils.isNetworkAvailable(this)) {
            ApiClient.getArtifactApi(this).getFollowingUsers(AppPreferences.getString2(this, StringUtils.AUTH_TOKEN_KEY, ""))
                    .enqueue(new BaseRetrofitCallback<List<FollowUserRequest>>(this) {

                @Override
                public void handleResponse(Response<List<FollowUserRequest>> response, boolean isSuccessful, String errorMsg) {
                    if (isSuccessful) {
                        List<FollowUserRequest> followData = response.body();
                        if (followData != null && followData.size() > 0) {
                            ArrayList<Network_User> userList = new ArrayList<>();
                            PostVisibility postVisibility = new PostVisibility();
                            for (int i = 0; i < followData.size(); i++) {
                                userList.add(followData.get(i).getUser());

                            }
                            if (type != null && type.equalsIgnoreCase("followers")) {

                                PostVisibility visibility = new PostVisibility();
                                postVisibility.setVisibleToUsers(userList);
                                postRequest.setPostVisibility(visibility);
                            } else if (type != null && type.equalsIgnoreCase("direct")) {
                                // Kept in followingUsers so that row callbacks and Done work on
                                // the same objects shown in the popup.
                                followingUsers = userList;
                                showSelectionPopup("follow", null, userList);
                            }


                        } else {
                            Toast.makeText(ImagePostActivity.this, "No Friends found", Toast.LENGTH_SHORT).show();
                        }
                    }
                }

                @Override
                public void handleError(boolean isSuccessful, String errorMsg) {

                }
            });
        }
    }

    /** A row of the selection popup was ticked or unticked; Done reads these flags. */
    public void setHashtagSelected(Hashtag hashtag, int position) {
        // Copies the row's selected flag onto the item at the same index. An index at or past the
        // end is ignored.
        if (hashtagList != null && position < hashtagList.size()) {
            hashtagList.get(position).setSelected(hashtag.getSelected());
        }
    }

    public void setNetworkUserSelected(Network_User user, int position) {
        if (followingUsers != null && position < followingUsers.size()) {
            followingUsers.get(position).setSelected(user.getSelected());
        }
    }

    /**
     * Shows a full-screen focusable popup listing either users ("follow") or hashtags (any other
     * type), and resets hashtagList to the hashtags passed in. Being focusable, it receives the
     * back key, so onBackPressed sees it as showing. It is placed centered with a 100 px downward
     * offset.
     */
    public void showSelectionPopup(String type, List<Hashtag> hashTags, ArrayList<Network_User> followUsers) {
        LayoutInflater popupInflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
        hashtagList = hashTags;
        View popupView = popupInflater.inflate(R.layout.user_list_followers, null, false);
        TextView doneBtn = popupView.findViewById(R.id.done);
        RecyclerView userList = popupView.findViewById(R.id.user_rv);
        TextView title = popupView.findViewById(R.id.title);
        Point ps = new Point();
        getWindowManager().getDefaultDisplay().getSize(ps);

        DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
        int width = displayMetrics.widthPixels;
        int height = displayMetrics.heightPixels;

        popupWindow = new PopupWindow(popupView, width, height, true);
        popupWindow.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
        popupWindow.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setAnimationStyle(R.style.PopupAnimation);
        SelectableListAdapter adapter;
        if (type != null && type.equalsIgnoreCase("follow")) {
            title.setText("Select Users");
            adapter = new SelectableListAdapter(this, followUsers, "follow", "normal_post_type");
        } else {
            title.setText("Select HashTag");
            adapter = new SelectableListAdapter(this, hashTags, "normal_post_type");
        }
        userList.setLayoutManager(new LinearLayoutManager(this));
        userList.setAdapter(adapter);
        adapter.notifyDataSetChanged();
        popupWindow.showAtLocation(binding.settingsLayout, Gravity.CENTER, 0, 100);

        doneBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (popupWindow != null) {
                    // Each Done tap starts a new selectedHashtags, so a user-visibility post
                    // carries only the hashtags buildPostRequest finds in the text.
                    selectedHashtags = new ArrayList<>();
                    List<Network_User> list = new ArrayList<>();
                    // type is always "follow" or "hashtag" from the callers here, so it is not
                    // null-checked.
                    if (type.equalsIgnoreCase("follow")) {

                        PostVisibility visibility = new PostVisibility();
                        visibility.setVisibleToUsers(followingUsers);
                        postRequest.setPostVisibility(visibility);
                        if (followingUsers != null && followingUsers.size() > 0) {
                            if (followingUsers != null && followingUsers.size() > 0) {
                                for (Network_User user : followingUsers) {
                                    // Only ticked users are kept. With none ticked, a toast asks
                                    // for a choice and the popup stays open.
                                    if (user.getSelected()) {
                                        list.add(user);
                                    }
                                }
                                if (list.size() > 0) {
                                    visibility.setVisibleToUsers(list);
                                    postRequest.setPostVisibility(visibility);
                                    // Uploading starts before the popup closes. Back is no longer
                                    // routed to the sheet once it is dismissed.
                                    startUpload();
                                    popupWindow.dismiss();
                                } else {
                                    DialogHelper.showToast(ImagePostActivity.this, "Please Select from the List");
                                }
                            } else {
                                DialogHelper.showToast(ImagePostActivity.this, "Please Select from the List");
                            }
                        }

                    } else {
                        if (hashtagList != null && hashtagList.size() > 0) {
                            for (Hashtag item : hashtagList) {
                                // Ticked hashtags are collected in list order.
                                if (item.getSelected()) {
                                    selectedHashtags.add(item);
                                }
                            }

                            postRequest.setHashtags(selectedHashtags);
                            // True only when something was picked, so it stays false when the
                            // toast is shown.
                            hashtagsOnly = selectedHashtags.size() > 0;
                            if (selectedHashtags != null && selectedHashtags.size() > 0) {
                                startUpload();
                                popupWindow.dismiss();
                            } else {
                                DialogHelper.showToast(ImagePostActivity.this, "Please Select from the List");
                            }
                        } else {
                            DialogHelper.showToast(ImagePostActivity.this, "Please Select from the List");
                        }
                    }
                }
            }
        });
    }


    /**
     * The hashtags to choose from come from the user's own profile. An empty list shows a toast
     * and nothing is posted. The progress dialog is dismissed on both response and error.
     */
    public void loadHashtags() {
        if (NetworkUtils.isNetworkAvailable(this)) {
            showProgressDialog();
            ApiClient.getArtifactApi(this).getUserProfile(AppPreferences.getString2(this, StringUtils.AUTH_TOKEN_KEY, ""))
                    .enqueue(new BaseRetrofitCallback<Network_User>(this) {
                @Override
                public void handleResponse(Response<Network_User> response, boolean isSuccessful, String errorMsg) {

                    dismissProgressDialog();
                    if (isSuccessful) {
                        Network_User user = response.body();
                        if (user.getHashtags() != null && user.getHashtags().size() > 0) {
                            showSelectionPopup("hashtag", user.getHashtags(), null);
                        } else {
                            Toast.makeText(ImagePostActivity.this, "You don't have any hashtags to select", Toast.LENGTH_SHORT).show();
                        }

                    }
                }

                @Override
                public void handleError(boolean isSuccessful, String errorMsg) {
                    dismissProgressDialog();
                }
            });

        }
    }

    /**
     * With an empty list the hashtag is appended, so position is ignored: an empty list and
     * position 3 give the item at index 0. Otherwise only the selected flag at that position
     * changes.
     */
    public void updateHashtagAt(Hashtag hashtag, int position) {
        if (hashtagList == null) hashtagList = new ArrayList<>();
        if (hashtagList.size() > 0 && hashtagList.get(position) != null)
            hashtagList.get(position).setSelected(hashtag.getSelected());
        else hashtagList.add(hashtag);
    }

    /**
     * Same rule as updateHashtagAt, applied to followingUsers.
     */
    public void updateUserAt(Network_User user, int position) {
        if (followingUsers == null) followingUsers = new ArrayList<>();
        if (followingUsers.size() > 0 && followingUsers.get(position) != null)
            followingUsers.get(position).setSelected(user.getSelected());
        else followingUsers.add(user);
    }

    /**
     * The parameter is the compressed file and shadows the field. The object key is the current
     * date-time plus ".png". PublicRead makes the resulting URL readable, and that URL is derived
     * from the bucket and key alone, before the transfer finishes.
     */
    @Override
    public void onImageReady(String imagePath) {

        deleteTempFile();
        String imageName = DateFormats.currentDateTime() + ".png";
        File file = new File(imagePath);
        transferUtility.upload(POST_IMAGE_BUCKET, imageName, file, CannedAccessControlList.PublicRead)
                .setTransferListener(new ImagePostActivity.UploadProgressListener());
        uploadedImageUrl = storageHelper.getS3Client(this).getResourceUrl(POST_IMAGE_BUCKET, imageName);
    }

    @Override
    public void onImageFailed() {
        // Same upload as onImageReady, but it sends the file at the field imagePath, which is the
        // picked image as it was.
        deleteTempFile();
        String imageName = DateFormats.currentDateTime() + ".png";
        File file = new File(imagePath);
        transferUtility.upload(POST_IMAGE_BUCKET, imageName, file, CannedAccessControlList.PublicRead)
                .setTransferListener(new ImagePostActivity.UploadProgressListener());
        uploadedImageUrl = storageHelper.getS3Client(this).getResourceUrl(POST_IMAGE_BUCKET, imageName);
    }

    /**
     * Drives the upload dialog and starts submitPost once the transfer completes.
     */
    private class UploadProgressListener implements TransferListener {

        @Override
        public void onError(int id, Exception e) {
            // On failure nothing is submitted. The user stays on the screen and can tap send
            // again, which starts a new upload.
            Logger.logError("Error during upload: " + id + e.getLocalizedMessage());
            if (uploadProgressDialog != null) {
                uploadProgressDialog.dismiss();
            }
            DialogHelper.showToast(ImagePostActivity.this, "Image upload failed, please try again");
        }

        @Override
        public void onProgressChanged(int id, long bytesCurrent, long bytesTotal) {
            Logger.logDebug(String.format("onProgressChanged: %d, total: %d, current: %d",
                    id, bytesTotal, bytesCurrent));
            // Converts the byte counts to a percentage, for example 512000 of 2048000 bytes gives
            // 25.
            uploadProgressDialog.setProgress((int) (bytesCurrent * 100.0 / bytesTotal));
        }

        @Override
        public void onStateChanged(int id, TransferState newState) {
            Logger.logDebug("onStateChanged: " + id + ", " + newState);
            // Only COMPLETED submits the post. Other states are logged only.
            if (TransferState.COMPLETED == newState) {
                submitPost(uploadedImageUrl);
            }
        }
    }

    /**
     * Adds bold, underline, italic and quote buttons in that order, then binds the toolbar to the
     * editor so its buttons style the editor's text. Keyboard tracking is registered last.
     */
    private void setupEditor() {
        ARE_ToolItem_Bold bold = new ARE_ToolItem_Bold();
        ARE_ToolItem_Underline underline = new ARE_ToolItem_Underline();
        ARE_ToolItem_Italic italic = new ARE_ToolItem_Italic();
        ARE_ToolItem_Quote quote = new ARE_ToolItem_Quote();
        binding.toolbar.addToolbarItem(bold);
        binding.toolbar.addToolbarItem(underline);
        binding.toolbar.addToolbarItem(italic);
        binding.toolbar.addToolbarItem(quote);
        binding.contentEditor.setToolbar(binding.toolbar);
        listenKeyboard();
    }

    private void listenKeyboard() {

        KeyboardVisibilityListener.register(this, visible -> setLoadingVisible(visible));

    }

    /**
     * Shows contentLayout only while the keyboard is visible. The isFinishing check keeps
     * callbacks that arrive while closing from touching views.
     */
    private void setLoadingVisible(boolean visible) {

        if (!isFinishing()) {
            if (visible) {
                binding.contentLayout.setVisibility(View.VISIBLE);

            } else {
                binding.contentLayout.setVisibility(View.GONE);

            }
        }
    }
}

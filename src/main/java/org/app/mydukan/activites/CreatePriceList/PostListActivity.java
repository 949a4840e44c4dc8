/*
 * Shows price-list posts fetched from the server with the stored token, and hosts popups for a
 * post's comments, its price list and a phone model's specs. onCreate wires the navigation buttons
 * and calls loadPosts, which drops posts that carry an image and hands the rest to showPostList,
 * which keeps those with price-list entries. The comment popup shares state across showComments,
 * onLastItemReached, createComment, sendComment, buildComment and deleteComment: postId, the
 * comments list, commentPage, noMoreComments, editingCommentId and the popup's views. showComments
 * must run first because it creates that list and those views. A static counter tracks instances
 * between onStart and onStop for isAnyStarted.
 */
package org.app.mydukan.activites.CreatePriceList;

import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Point;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

import org.app.mydukan.R;
import org.app.mydukan.MyNetwork.CreatePriceListNewActivity;
import org.app.mydukan.MyNetwork.OrderPriceListActivity;
import org.app.mydukan.activites.BaseActivity;
import org.app.mydukan.adapters2.CommentAdapter;
import org.app.mydukan.adapters2.PostFeedAdapter;
import org.app.mydukan.adapters2.PriceListAdapter;
import org.app.mydukan.api.ApiClient;
import org.app.mydukan.api.MydukanApiService;
import org.app.mydukan.api.BaseRetrofitCallback;
import org.app.mydukan.databinding.PriceListBinding;
import org.app.mydukan.models.CreatePostModel.CommentRequest;
import org.app.mydukan.models.CreatePostModel.CreatePostRequest;
import org.app.mydukan.models.CreatePostModel.PhoneModel;
import org.app.mydukan.models.CreatePostModel.PostListResponse;
import org.app.mydukan.models.CreatePostModel.PriceList;
import org.app.mydukan.models.PostModel;
import org.app.mydukan.prefs.AppPreferences;
import org.app.mydukan.Services.EndlessScrollListener;
import org.app.mydukan.utils.DialogHelper;
import org.app.mydukan.utils.NetworkUtils;
import org.app.mydukan.utils.PasteMenuHelper;
import org.app.mydukan.utils.SpacingItemDecoration;
import org.app.mydukan.utils.StringUtils;
import org.app.mydukan.utils.VideoPlayerHelper;

import retrofit2.Call;
import retrofit2.Response;

public class PostListActivity extends BaseActivity {

    /**
     * Last response from getPosts; loadPosts removes image posts from its content list in place
     * before anything is shown.
     */
    PostListResponse postListResponse;
    PriceListBinding binding;
    /**
     * List held by the feed adapter; removePost removes from this same list, so list indices stay
     * equal to adapter positions.
     */
    List<CreatePostRequest> posts;
    PostFeedAdapter priceListAdapter;
    public ArrayList<VideoPlayerHelper> items = new ArrayList<>();
    /**
     * Shared by the comment and price-list popups; opening either replaces the reference, so the
     * close buttons dismiss the most recently opened one.
     */
    private PopupWindow popupWindow;
    private EditText commentInput;
    private RecyclerView commentsList;
    /**
     * Zero means the send button creates a new comment; any other value is the id of the comment
     * being edited, set by editComment or fillCommentForEdit and reset to zero after a successful
     * sendComment.
     */
    Long editingCommentId = 0L;
    private ProgressBar progressBar;
    private ImageView closeButton;
    /**
     * Blocks the endless-scroll listener from asking for more pages; set when the accumulated list
     * holds fewer than 20 comments, on a request error or when offline, and cleared by
     * showComments and a successful sendComment.
     */
    private boolean noMoreComments = false;
    private Long postId;
    /**
     * Zero-based index of the comment page last requested; the scroll listener pre-increments it,
     * so pages go 0, 1, 2 and so on.
     */
    private int commentPage = 0;
    /**
     * Accumulates comment pages for the open popup; it is created in showComments, so the comment
     * methods that use it need that call first.
     */
    private List<CommentRequest> comments;
    public CommentAdapter commentAdapter;

    private int counter = 0;
    /**
     * Static, so the count is shared by every instance of this activity rather than kept per
     * instance.
     */
    static int startedCount = 0;
    private TextView sendButton;
    int position = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before the listeners below, which reach views through it.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_post_list);

        // The label and the button below both open the create screen with the same slide-in
        // animation.
        binding.createNewPostLabel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(PostListActivity.this, CreatePriceListNewActivity.class);
                startActivity(intent);
                overridePendingTransition(R.anim.right_enter, R.anim.left_out);
            }
        });

        binding.backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // overridePendingTransition after finish applies the reverse slide to this
                // screen's exit.
                finish();
                overridePendingTransition(R.anim.left_enter, R.anim.right_out);
            }
        });

        binding.createNewPostButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(PostListActivity.this, CreatePriceListNewActivity.class);
                startActivity(intent);
                overridePendingTransition(R.anim.right_enter, R.anim.left_out);
            }
        });

        loadPosts();
    }

    /**
     * Does nothing when offline: no request, no toast, and the layout keeps its initial panels.
     * The token comes from preferences, with an empty string passed when none is stored.
     */
    private void loadPosts() {
        if (NetworkUtils.isNetworkAvailable(this)) {

            showProgressDialog();
            MydukanApiService postListApi = ApiClient.getArtifactApi(this);

            Call<PostListResponse> postListCall = postListApi.getPosts(AppPreferences.getString(this, StringUtils.TOKEN_KEY, ""));
            postListCall.enqueue(new BaseRetrofitCallback<PostListResponse>(PostListActivity.this) {
                @Override
                public void handleResponse(Response<PostListResponse> response, boolean success, String message) {
                    postListResponse = response.body();
                    dismissProgressDialog();
                    if (success) {
                        dismissProgressDialog();
                        // Posts that carry an image are not shown in the price list
                        for (int i = 0; i < postListResponse.getContent().size(); i++) {
                            if (postListResponse != null && postListResponse.getContent() != null
                                    && postListResponse.getContent().get(i) != null
                                    && postListResponse.getContent().get(i).getImageUrl() != null
                                    && !postListResponse.getContent().get(i).getImageUrl().equalsIgnoreCase("") ){
                                postListResponse.getContent().remove(i);
                                i--;
                            }
                        }
                        // After filtering, a non-empty list shows the list panel; an empty one
                        // shows the create-new panel instead.
                        if (postListResponse != null && postListResponse.getContent() != null && postListResponse.getContent().size() > 0) {
                            binding.createNewRl.setVisibility(View.GONE);
                            binding.priceListRl.setVisibility(View.VISIBLE);
                            showPostList(postListResponse.getContent());
                        } else {
                            binding.priceListRl.setVisibility(View.GONE);
                            binding.createNewRl.setVisibility(View.VISIBLE);
                        }
                    } else {
                        dismissProgressDialog();
                    }
                }

                @Override
                public void handleError(boolean success, String message) {
                    // Errors reach the user only as a toast with the callback's message.
                    DialogHelper.showToast(PostListActivity.this, message);
                    dismissProgressDialog();
                }
            });

        }
    }

    /**
     * A second filter keeps posts with at least one price-list entry, so a post with only
     * quotation requests is left out. The adapter is built in "price_list" mode, and the list is
     * attached with a vertical layout manager and spacing decoration arguments 16 and 1.
     */
    private void showPostList(List<CreatePostRequest> content) {
        posts = new ArrayList<>();
        for (int i = 0; i < content.size(); i++) {
            CreatePostRequest vs = content.get(i);
            if (vs.getPriceLists() != null && vs.getPriceLists().size() > 0) {
                posts.add(vs);
            }
        }

        priceListAdapter = new PostFeedAdapter(this, posts, "price_list");
        binding.postListRv.setLayoutManager(new LinearLayoutManager(this));
        int largePadding = 16;
        SpacingItemDecoration spacingItemDecoration = new SpacingItemDecoration(largePadding, 1);
        binding.postListRv.addItemDecoration(spacingItemDecoration);
        binding.postListRv.setAdapter(priceListAdapter);
        priceListAdapter.notifyDataSetChanged();
    }

    /**
     * Loads the comment's text into the input and records its id, which makes the send button
     * route to sendComment and post an update. commentInput must already exist from showComments.
     */
    public void editComment(CommentRequest comment) {
        commentInput.setText(comment.getComment());
        commentInput.requestFocus();
        editingCommentId = comment.getId();
    }

    /** Deletes the comment; the server answers with the post's comments, which replace the list. */
    public void deleteComment(Long commentId) {
        showProgressDialog();
        // RxJava runs the request on the io scheduler and delivers the result on the main thread,
        // so the adapter is touched on the UI thread. Page 0 is requested, and the returned
        // comments replace the contents of the same list object the adapter holds, so
        // notifyDataSetChanged is enough.
        ApiClient.getArtifactApi(this).deleteCommentByPage(AppPreferences.getString2(this, StringUtils.TOKEN_KEY, ""), commentId, 0)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(remaining -> {
                    dismissProgressDialog();
                    comments.clear();
                    comments.addAll(remaining);
                    commentAdapter.notifyDataSetChanged();
                }, error -> {
                    dismissProgressDialog();
                    DialogHelper.showToast(PostListActivity.this, error.getMessage());
                });
    }

    /**
     * Removes the entry at position from this.posts and notifies only that row, so the remaining
     * rows shift without rebuilding. When the list becomes empty, the create-new panel returns. A
     * null or empty list triggers a full reload instead. An out-of-range position throws from get,
     * is caught and printed, and nothing changes.
     */
    public void removePost(List<CreatePostRequest> posts, int position) {
        try {
            if (this.posts != null && this.posts.size() > 0 && this.posts.get(position) != null) {
                this.posts.remove(position);
                priceListAdapter.notifyItemRemoved(position);
                if (this.posts != null && this.posts.isEmpty()) {
                    binding.createNewRl.setVisibility(View.VISIBLE);
                    binding.priceListRl.setVisibility(View.GONE);
                }
            } else {
                loadPosts();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Paired with the decrement in onStop, so the count is the number of instances currently
        // between onStart and onStop.
        ++startedCount;
    }

    @Override
    public void onStop() {
        super.onStop();
        --startedCount;
    }

    /**
     * Each call starts a fresh comment session: a new empty list, page 0 and the scroll block
     * cleared. It then inflates the popup, wires endless scrolling, requests page 0 and shows the
     * popup. pos and type are captured by the send listener, and index is stored in position.
     */
    public void showComments(Long postId, int pos, int index, String type) {
        comments = new ArrayList<>();
        position = index;
        LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        commentPage = 0;
        noMoreComments = false;
        View view = inflater.inflate(R.layout.popup_comment_layout, null, false);
        LinearLayout headerLayout = view.findViewById(R.id.headerLayout);
        closeButton = view.findViewById(R.id.close_popup);
        progressBar = view.findViewById(R.id.page_progress);
        commentsList = view.findViewById(R.id.comments_rv);
        commentsList.setLayoutManager(new LinearLayoutManager(this));
        commentInput = view.findViewById(R.id.comment_message);
        sendButton = view.findViewById(R.id.send_comment_msg);

        commentsList.addOnScrollListener(new EndlessScrollListener() {
            @Override
            public void onLoadMore() {
                // Pre-incrementing commentPage means the first scroll request asks for page 1,
                // since page 0 is requested when the popup opens.
                if (!noMoreComments) {
                    onLastItemReached(++commentPage);
                }
            }
        });

        Point p = new Point();
        this.getWindowManager().getDefaultDisplay().getSize(p);

        int mDeviceHeight;
        DisplayMetrics dm = getResources().getDisplayMetrics();
        int mDeviceWidth = dm.widthPixels;
        mDeviceHeight = dm.heightPixels;

        // postId must be stored before the first onLastItemReached, which reads the field to build
        // the request.
        this.postId = postId;
        onLastItemReached(commentPage);
        // The popup is built focusable, so the input can receive the soft keyboard. It starts at
        // screen width by height minus 50 pixels, but its height is immediately replaced with
        // WRAP_CONTENT. It is then shown at the bottom of the root layout, offset 100 pixels up.
        popupWindow = new PopupWindow(view, mDeviceWidth, mDeviceHeight - 50, true);
        popupWindow.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
        popupWindow.setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
        popupWindow.setAnimationStyle(R.style.PopupAnimation);
        popupWindow.showAtLocation(binding.rootLayout, Gravity.BOTTOM, 0, 100);


        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (popupWindow != null) {
                    popupWindow.dismiss();
                }
            }
        });

        sendButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Blank or whitespace-only input only shows a toast. Otherwise, editingCommentId
                // picks the request: zero creates a comment and any other value updates the
                // comment with that id.
                if (commentInput.getText() != null && !StringUtils.isNullOrBlank(commentInput.getText().toString())) {
                    if (editingCommentId == 0) {
                        createComment(pos, type);
                    } else {
                        sendComment(type);
                    }
                } else {
                    DialogHelper.showToast(PostListActivity.this, "Please write something to post comment");
                }
            }
        });

        commentInput.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                // The paste menu appears only while the activity is not finishing; returning false
                // leaves the long click unconsumed, so the view's default long-click handling
                // still runs.
                if (!(PostListActivity.this.isFinishing()) && PostListActivity.this != null) {
                    PasteMenuHelper.showPasteMenu(PostListActivity.this, commentInput);
                }
                return false;
            }
        });
    }

    /**
     * Sends the input together with editingCommentId, so buildComment attaches the id and the
     * server treats the request as an edit. Offline, nothing happens and the edit state stays.
     */
    private void sendComment(String type) {
        if (NetworkUtils.isNetworkAvailable(this)) {
            showProgressDialog();
            MydukanApiService commentApi = ApiClient.getArtifactApi(this);
            Call<CommentRequest> commentRequestCall = commentApi.postComment(AppPreferences.getString(this, StringUtils.TOKEN_KEY, ""), buildComment(editingCommentId, type));
            commentRequestCall.enqueue(new BaseRetrofitCallback<CommentRequest>(this) {
                @Override
                public void handleResponse(Response<CommentRequest> response, boolean success, String message) {
                    CommentRequest commentRequest = response.body();
                    if (success) {
                        dismissProgressDialog();
                        // Reloads from the first page so the edited text shows in the list.
                        comments.clear();
                        commentAdapter.notifyDataSetChanged();
                        // Paging restarts at page 0 with the scroll block cleared, so the reload
                        // refills the emptied list from the top.
                        commentPage = 0;
                        noMoreComments = false;
                        onLastItemReached(commentPage);
                        editingCommentId = 0L;
                        commentInput.setText("");
                        hideKeyboard();
                    } else {
                        // On failure, the input is cleared but editingCommentId keeps its value,
                        // so the next send is still routed as an edit.
                        dismissProgressDialog();
                        commentInput.setText("");
                        hideKeyboard();
                    }
                }

                @Override
                public void handleError(boolean success, String message) {
                    dismissProgressDialog();
                    // After a transport error, the current page is requested again before the
                    // input is cleared.
                    onLastItemReached(commentPage);
                    commentInput.setText("");
                    hideKeyboard();
                }
            });
        }
    }

    /**
     * Builds a full-screen popup listing one post's price lists or quotation requests. In
     * "price_list" mode the order button is hidden; any other type leaves it visible.
     */
    public void showPriceListPopup(CreatePostRequest createPostRequest, String type) {
        LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.popup_pricelist_layout, null, false);
        LinearLayout headerLayout = view.findViewById(R.id.headerLayout);
        closeButton = view.findViewById(R.id.close_popup);
        progressBar = view.findViewById(R.id.page_progress);
        RecyclerView popupRV = view.findViewById(R.id.comments_rv);
        TextView tv_order = view.findViewById(R.id.order);

        try {
            if (type!=null && type.equalsIgnoreCase("price_list")){
                tv_order.setVisibility(View.GONE);
            }
        }catch (Exception e){
            e.printStackTrace();
        }


        Point p = new Point();
        this.getWindowManager().getDefaultDisplay().getSize(p);
        int mDeviceHeight, mDeviceWidth;
        DisplayMetrics dm = getResources().getDisplayMetrics();
        mDeviceWidth = dm.widthPixels;
        mDeviceHeight = dm.heightPixels;
        popupWindow = new PopupWindow(view, mDeviceWidth, mDeviceHeight, true);
        popupWindow.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
        popupWindow.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setAnimationStyle(R.style.PopupAnimation);
        // Price lists take precedence. A post with no price lists but two quotation requests gets
        // "Rfq", and one with neither passes an empty string to the adapter.
        String requestType="";
        if (createPostRequest.getPriceLists() != null && createPostRequest.getPriceLists().size() > 0) {
            requestType = "priceList";
        } else if (createPostRequest.getRequestForQuotations() != null && createPostRequest.getRequestForQuotations().size() > 0) {
            requestType ="Rfq";
        }
        PriceListAdapter priceListAdapter=new PriceListAdapter(this,requestType,createPostRequest,popupRV);


        popupRV.setLayoutManager(new LinearLayoutManager(this));
        popupRV.setAdapter(priceListAdapter);
        priceListAdapter.notifyDataSetChanged();
        // The popup is shown before the close and order listeners are set; they are attached
        // immediately after, on the same call.
        popupWindow.showAtLocation(binding.rootLayout, Gravity.CENTER, 0, 100);
        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (popupWindow != null) {
                    popupWindow.dismiss();
                }
            }
        });
        tv_order.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each price-list entry is copied into a PostModel, with price and quantity turned
                // into strings and an empty description.
                List<PostModel> modelList = new ArrayList<>();
                if (createPostRequest.getPriceLists() != null && createPostRequest.getPriceLists().size() > 0) {
                    for (int i = 0; i < createPostRequest.getPriceLists().size(); i++) {
                        PostModel postModel = new PostModel();
                        postModel.setModel_id(createPostRequest.getPriceLists().get(i).getPhoneModel().getId());
                        postModel.setModel(createPostRequest.getPriceLists().get(i).getPhoneModel().getName());
                        postModel.setPrice(String.valueOf(createPostRequest.getPriceLists().get(i).getPrice()));
                        postModel.setQty(String.valueOf(createPostRequest.getPriceLists().get(i).getQuantity()));
                        postModel.setBrand(createPostRequest.getPriceLists().get(i).getPhoneModel().getPhoneBrand().getName());
                        postModel.setDesc("");
                        modelList.add(postModel);
                    }
                }

                Intent intent = new Intent(PostListActivity.this, OrderPriceListActivity.class);
                // The whole post travels as the extra "postRequest"; putExtra accepts it only
                // because CreatePostRequest is Serializable or Parcelable.
                intent.putExtra("postRequest", createPostRequest);
                startActivity(intent);
            }
        });
    }

    /**
     * Does the same as editComment: fills the input, focuses it and records the id, so the next
     * send is an edit.
     */
    public void fillCommentForEdit(CommentRequest commentRequest) {
        commentInput.setText(commentRequest.getComment());
        commentInput.requestFocus();
        editingCommentId = commentRequest.getId();
    }

    /**
     * Requests page 0 through getComments and shows the response list. The local comments shadows
     * the field, so the adapter built here holds the response list, not the field that scroll
     * paging appends to.
     */
    public void loadComments(Long postId) {
        if (NetworkUtils.isNetworkAvailable(this)) {
            showProgressDialog();
            MydukanApiService commentApi = ApiClient.getArtifactApi(this);

            Call<List<CommentRequest>> commentRequestCall = commentApi.getComments(AppPreferences.getString(this, StringUtils.TOKEN_KEY, ""), postId, 0);

            commentRequestCall.enqueue(new BaseRetrofitCallback<List<CommentRequest>>(this) {
                @Override
                public void handleResponse(Response<List<CommentRequest>> response, boolean success, String message) {
                    List<CommentRequest> comments = response.body();
                    if (success) {
                        dismissProgressDialog();
                        setupCommentList(comments, commentsList);
                    } else {
                        dismissProgressDialog();
                        commentInput.setText("");
                    }
                }

                @Override
                public void handleError(boolean success, String message) {
                    DialogHelper.showToast(PostListActivity.this, message);
                    dismissProgressDialog();
                }
            });
        }
    }

    /**
     * Requests one page for postId, appends it to the shared list and rebuilds the adapter on
     * success. The limit check uses the accumulated total: page 0 returning 12 gives 12 < 20 and
     * blocks further loads, while page 0 returning 20 leaves scrolling free to request page 1.
     */
    private void onLastItemReached(int page) {
        if (NetworkUtils.isNetworkAvailable(this)) {
            progressBar.setVisibility(View.VISIBLE);
            MydukanApiService commentApi = ApiClient.getArtifactApi(this);

            Call<List<CommentRequest>> commentRequestCall = commentApi.getCommentPage(AppPreferences.getString(this, StringUtils.TOKEN_KEY, ""), postId, page);

            commentRequestCall.enqueue(new BaseRetrofitCallback<List<CommentRequest>>(this) {
                @Override
                public void handleResponse(Response<List<CommentRequest>> response, boolean success, String message) {
                    // A returned body is appended even when success is false, but the list is
                    // redrawn only on success.
                    if (response.body() != null) {
                        comments.addAll(response.body());
                    }

                    // Fewer than a full page means there is nothing more to load
                    if (comments.size() < 20) {
                        noMoreComments = true;
                    }

                    progressBar.setVisibility(View.GONE);

                    if (success) {

                        setupCommentList(comments, commentsList);
                    }
                }

                @Override
                public void handleError(boolean success, String message) {
                    noMoreComments = true;
                    progressBar.setVisibility(View.GONE);
                }
            });
        } else {
            // Offline, scrolling is blocked until showComments or a successful sendComment clears
            // the flag.
            noMoreComments = true;
        }
    }

    /**
     * Hides the soft keyboard using the given field's window token; a null field does nothing.
     * HIDE_NOT_ALWAYS leaves a keyboard the user opened explicitly.
     */
    public void hideKeyboard(EditText editText) {
        if (editText != null) {
            InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(editText.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    /**
     * Posts a new comment by passing 0L to buildComment, so no id is attached. The server's
     * returned comment is inserted at index 0, so it appears at the top. Offline, nothing is sent.
     */
    public void createComment(int pos, String type) {

        if (NetworkUtils.isNetworkAvailable(this)) {
            hideKeyboard(commentInput);
            progressBar.setVisibility(View.VISIBLE);

            MydukanApiService commentApi = ApiClient.getArtifactApi(this);

            Call<CommentRequest> call = commentApi.postComment(AppPreferences.getString(this, StringUtils.TOKEN_KEY, ""), buildComment(0L, type));

            call.enqueue(new BaseRetrofitCallback<CommentRequest>(this) {
                @Override
                public void handleResponse(Response<CommentRequest> response, boolean success, String message) {
                    CommentRequest comment = response.body();
                    if (success) {
                        progressBar.setVisibility(View.GONE);
                        comments.add(0, comment);
                        setupCommentList(comments, commentsList);
                        commentInput.setText("");
                    } else {
                        progressBar.setVisibility(View.GONE);
                        commentInput.setText("");
                    }
                }

                @Override
                public void handleError(boolean success, String message) {
                    progressBar.setVisibility(View.GONE);
                    // After a transport error, the current page is fetched again and appended
                    // before the input is cleared.
                    onLastItemReached(commentPage);
                    commentInput.setText("");
                }
            });

        }
    }

    /**
     * Builds the request body from the input's current text and the postId field, wrapped in a new
     * CreatePostRequest that carries only the id. type must be non-null because equals is called
     * on it. "post" attaches it as the post, "poll" as the poll, and any other value, such as
     * "price_list", attaches neither.
     */
    private CommentRequest buildComment(Long editingCommentId, String type) {
        CommentRequest comment = new CommentRequest();
        comment.setComment(commentInput.getText().toString());
        CreatePostRequest post = new CreatePostRequest();
        post.setId(postId);

        // A zero id leaves the comment's id unset, which is how createComment's 0L yields a new
        // comment rather than an edit.
        if (editingCommentId != 0) {
            comment.setId(editingCommentId);
        }
        if (type.equals("post")) {
            comment.setPost(post);
        }

        if (type.equals("poll")) {
            comment.setPoll(post);
        }

        return comment;
    }


    private void setupCommentList(List<CommentRequest> comments, RecyclerView commentsList) {
        // Each call builds a new adapter in "price_list" mode over the given list and reattaches a
        // fresh layout manager, so the whole list redraws.
        commentAdapter = new CommentAdapter(this, comments, "price_list");
        commentsList.setLayoutManager(new LinearLayoutManager(this));
        commentsList.setAdapter(commentAdapter);
        commentAdapter.notifyDataSetChanged();
    }

    /**
     * Opens a full-screen popup with a phone model's image and spec rows. The three-argument
     * PopupWindow constructor makes it non-focusable, and it is held in a local variable, so the
     * shared popupWindow field is left untouched.
     */
    public void showModelDetail(PriceList priceList) {
        LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View popupView = inflater.inflate(R.layout.model_detail, null);
        ImageView imageView = popupView.findViewById(R.id.close_popup);
        ImageView iv_model = popupView.findViewById(R.id.model_image);
        LinearLayout specLl = popupView.findViewById(R.id.model_specs);
        PopupWindow popupWindow = new PopupWindow(popupView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        DisplayMetrics metrics = new DisplayMetrics();
        this.getWindowManager().getDefaultDisplay().getMetrics(metrics);
        int screenHeight = metrics.heightPixels;
        int screenWidth = metrics.widthPixels;


        popupWindow.showAtLocation(binding.rootLayout, Gravity.CENTER, 0, 0);
        // A non-empty model URL is loaded with Glide at a 50 by 50 override with a cross-fade;
        // otherwise the built-in mobile icon is shown.
        if (priceList != null && priceList.getPhoneModel() != null && priceList.getPhoneModel().getUrl() != null
                && !priceList.getPhoneModel().getUrl().equalsIgnoreCase("")) {
            String phoneUrl = priceList.getPhoneModel().getUrl();
            Glide.with(this).load(phoneUrl).crossFade().override(50, 50).into(iv_model);
        } else {
            iv_model.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_mobile));
        }
        // A row is added only for a non-null value that is also non-empty, or non-zero for
        // numbers. For example, RAM 4.0 becomes a row reading "RAM:" and "4.0 GB", while a screen
        // size of 0.0 adds no row.
        if (priceList != null && priceList.getPhoneModel() != null) {
            PhoneModel phoneModel = priceList.getPhoneModel();
            if (phoneModel.getPhoneBrand() != null && phoneModel.getPhoneBrand().getName() != null && !phoneModel.getPhoneBrand().getName().equalsIgnoreCase("")) {
                addSpecRow("Brand", phoneModel.getPhoneBrand().getName(), specLl);
            }
            if (phoneModel.getName() != null && !phoneModel.getName().equalsIgnoreCase("")) {
                addSpecRow("Model", phoneModel.getName(), specLl);

            }
            if (phoneModel.getSeries() != null && !phoneModel.getSeries().equalsIgnoreCase("")) {
                addSpecRow("Series", phoneModel.getSeries(), specLl);
            }
            if (phoneModel.getScreenSize() != null && phoneModel.getScreenSize() != 0.0) {
                addSpecRow("Screen Size", String.valueOf(phoneModel.getScreenSize()), specLl);
            }
            if (phoneModel.getProcessorFrequency() != null && !phoneModel.getProcessorFrequency().equalsIgnoreCase("")) {
                addSpecRow("Processor Frequency", phoneModel.getProcessorFrequency(), specLl);
            }
            if (phoneModel.getRearCameraMP() != null && phoneModel.getRearCameraMP() != 0.0) {
                addSpecRow("Rear Camera", phoneModel.getRearCameraMP() + " MP", specLl);
            }
            if (phoneModel.getFrontCameraMP() != null && phoneModel.getFrontCameraMP() != 0.0) {
                addSpecRow("Front Camera", phoneModel.getFrontCameraMP() + " MP", specLl);
            }
            if (phoneModel.getOperatingSystem() != null && !phoneModel.getOperatingSystem().equalsIgnoreCase("")) {
                addSpecRow("Operarting System", phoneModel.getOperatingSystem(), specLl);
            }
            if (phoneModel.getRamInGB() != null && phoneModel.getRamInGB() != 0.0) {
                addSpecRow("RAM", phoneModel.getRamInGB() + " GB", specLl);
            }
            // Whole-number specs are compared with 0 rather than 0.0; a battery value of 4000
            // renders as "4000 MAH".
            if (phoneModel.getBatteryCapacity() != null && phoneModel.getBatteryCapacity() != 0) {
                addSpecRow("Battery", phoneModel.getBatteryCapacity() + " MAH", specLl);
            }
            if (phoneModel.getInternalStorage() != null && phoneModel.getInternalStorage() != 0) {
                addSpecRow("Internal Storage", phoneModel.getInternalStorage() + " GB", specLl);
            }
            if (phoneModel.getColor() != null && !phoneModel.getColor().equalsIgnoreCase("")) {
                addSpecRow("Color", phoneModel.getColor(), specLl);
            }
        }
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismisses this popup's own local reference, captured by the listener.
                popupWindow.dismiss();
            }
        });
    }

    /**
     * Appends one horizontal row with padding of 10 on each side to the given container. Both text
     * views have zero width and weight 0.5, so label and value each take half the row's width
     * regardless of text length. The label gets a trailing colon.
     */
    private void addSpecRow(String spec, String value, LinearLayout specLl) {
        LinearLayout.LayoutParams linearLayout = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        LinearLayout specRow = new LinearLayout(this);
        specRow.setOrientation(LinearLayout.HORIZONTAL);
        specRow.setLayoutParams(linearLayout);
        specRow.setPadding(10, 10, 10, 10);

        LinearLayout.LayoutParams specParameters = new LinearLayout.LayoutParams(
                0, ViewGroup.LayoutParams.WRAP_CONTENT, 0.5f);

        TextView specTV = new TextView(this);
        String lbl = spec + ":";
        specTV.setText(lbl);
        specTV.setTextSize(15);
        specTV.setTextColor(ContextCompat.getColor(this, R.color.black));
        specTV.setLayoutParams(specParameters);
        specTV.setGravity(Gravity.LEFT);
        specRow.addView(specTV);
        TextView valueTV = new TextView(this);
        valueTV.setText(value);
        valueTV.setTextColor(ContextCompat.getColor(this, R.color.black));
        valueTV.setTextSize(15);
        valueTV.setLayoutParams(specParameters);
        specRow.addView(valueTV);
        specLl.addView(specRow);
    }

    /**
     * True while at least one instance sits between onStart and onStop; it reads only the static
     * counter.
     */
    public static boolean isAnyStarted(Activity activity) {
        return startedCount > 0;
    }

}

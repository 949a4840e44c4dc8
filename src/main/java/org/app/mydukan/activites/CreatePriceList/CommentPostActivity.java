/*
 * Shows one feed post and its comments, using data fetched over the network. The post id comes
 * from a deep link or an intent extra. loadPost then fills the header, date, attachment (a
 * brand-grouped table or an image), avatar and like state, and on success chains loadComments,
 * which swaps in a fresh comment adapter. Each user action (like, add or edit a comment, share,
 * order or quote, and the owner's edit, delete or report menu) makes its own API call through
 * BaseRetrofitCallback and updates labels in place. The handlers share postId and post, which most
 * of them read after loadPost has stored a response, and attachmentType, which decides how sharing
 * captures the shown content.
 */
package org.app.mydukan.activites.CreatePriceList;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Bitmap.Config;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.text.Html;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.PopupMenu;
import android.widget.RelativeLayout;
import android.widget.TableRow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.model.LazyHeaders;
import com.bumptech.glide.load.resource.bitmap.GlideBitmapDrawable;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.app.mydukan.MyNetwork.OrderPriceListActivity;
import org.app.mydukan.R;
import org.app.mydukan.activites.BaseActivity;
import org.app.mydukan.activites.home.HomeActivity2;
import org.app.mydukan.adapters2.CommentAdapter;
import org.app.mydukan.api.ApiClient;
import org.app.mydukan.api.BaseRetrofitCallback;
import org.app.mydukan.databinding.EarningsFragmentBindingBase;
import org.app.mydukan.models.CreatePostModel.CommentRequest;
import org.app.mydukan.models.CreatePostModel.CreatePostRequest;
import org.app.mydukan.models.PostModel;
import org.app.mydukan.prefs.AppPreferences;
import org.app.mydukan.utils.ColorGenerator;
import org.app.mydukan.utils.CircleTransform;
import org.app.mydukan.utils.DialogHelper;
import org.app.mydukan.utils.NetworkUtils;
import org.app.mydukan.utils.StringUtils;
import org.app.mydukan.utils.TextDrawable;

import retrofit2.Response;

/**
 * showProgress, dismissProgress and hideKeyboard are called here without being defined in this
 * class, so they come through BaseActivity; each network method pairs a showProgress with
 * dismissProgress calls in its callback.
 */
public class CommentPostActivity extends BaseActivity {
    /**
     * Views are used by their binding names as they stand: searchEditText holds the comment being
     * typed, totalText the comment count, statusText the like count, subtotalText the order or
     * quotation action, and gridTable the attachment table.
     */
    EarningsFragmentBindingBase binding;
    /**
     * Set only by loadPostIdFromIntent; it is 0 when the launching intent carried neither a link
     * parameter nor a "postId" extra, and that 0 is still sent to the server by loadPost.
     */
    Long postId;
    /**
     * Holds the body of the last getPost response and stays null until the first response arrives;
     * it is assigned before the status check, so a failed response can also replace it.
     */
    CreatePostRequest post;
    /**
     * Replaced with a new instance on every showComments call rather than updated.
     */
    CommentAdapter commentAdapter;
    /**
     * Built once in onCreate before any avatar is drawn; loadPost and onCreate use it to make a
     * letter avatar when no photo applies.
     */
    TextDrawable.AvatarDrawableFactory avatarDrawableFactory;
    /**
     * Set by loadPost: 2 when a price or quotation table is shown, 1 when an image is shown, 0
     * when the post has neither.
     */
    int attachmentType;
    private final int stateIdle = 0;
    private final int stateLoading = 1;
    private final int stateDone = 2;
    private final int stateFailed = 3;
    /**
     * 0L means the send button adds a new comment; any other value makes the same button send
     * updateComment with this value as the comment id.
     */
    Long editingCommentId = 0L;
    /**
     * Maps a name to the background colour handed to avatarDrawableFactory for letter avatars.
     */
    ColorGenerator colorGenerator = ColorGenerator.MATERIAL;

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // The new intent becomes the current one, and its post is loaded in place of the shown one.
        setIntent(intent);
        // setIntent must run first, because the else branch of loadPostIdFromIntent reads
        // getIntent() instead of its parameter; in the other order an extra-based launch would
        // reload the old post's id.
        loadPostIdFromIntent(intent);
        // Refreshes every post view and then the comment list for the new id, reusing the views
        // already on screen.
        loadPost();
    }

    /**
     * A deep link wins over an extra: an ACTION_VIEW intent with data such as a URI ending in
     * ?postId=42 gives postId 42.
     */
    private void loadPostIdFromIntent(Intent intent) {
        String action = intent.getAction();
        Uri data = intent.getData();

        if (Intent.ACTION_VIEW.equals(action) && data != null) {
            // A link without a postId parameter yields null here, and a non-numeric value cannot
            // be parsed; in both cases Long.parseLong throws NumberFormatException.
            String recipeId = data.getQueryParameter("postId");
            postId = Long.parseLong(recipeId);
        } else {
            // Reads the activity's current intent, not the intent argument, so callers must have
            // made the argument the current intent; a missing extra gives 0.
            postId = getIntent().getLongExtra("postId",0);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before anything below runs, because every later step, including
        // the callbacks of the requests started here, writes to its views.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_comment_post);
        avatarDrawableFactory = TextDrawable.builder().avatarFactory();
        binding.itemsRecycler.setNestedScrollingEnabled(false);
        // postId must be set before loadPost, which sends it in the request.
        loadPostIdFromIntent(getIntent());

            // The request is asynchronous, so the listeners set below can fire before post has
            // been filled; handlers that read post rely on the views that expose them becoming
            // visible only after a successful load.
            loadPost();


        binding.itemsRecycler.setNestedScrollingEnabled(false);

        binding.backImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Tapping this area moves focus to the comment input.
        binding.badgeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.searchEditText.requestFocus();
            }
        });
        // iconImage is made visible by loadPost only for the post's owner, so only the owner can
        // reach the edit, delete and report menu.
        binding.iconImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showPostMenu();
            }
        });

        // The signed-in user's photo and name come from preferences and are used for the avatar
        // next to the comment input.
        String imageUrl= AppPreferences.getString2(CommentPostActivity.this,"AccountPhoto","");
        String name= AppPreferences.getString2(CommentPostActivity.this,"AccountName","");


        // A stored literal "null" string counts as no photo, the same as an empty value.
        if(imageUrl!=null && !imageUrl.equalsIgnoreCase("") && !imageUrl.equalsIgnoreCase("null")) {

            // Glide loads asynchronously, crops the photo to a circle and sizes it to 50 by 50.
            Glide.with(CommentPostActivity.this).load(imageUrl).crossFade()
                    .transform(new CircleTransform(CommentPostActivity.this))
                    .override(50, 50).into(binding.arrowImage);

        }
        else if(name !=null && !name.equalsIgnoreCase("") ) {
            // substring(0, 1) cannot fail here, because the condition above has ruled out an empty
            // name; for a name such as "Ravi" the avatar shows "R".
            int colorPos = colorGenerator.getColor(name);
            TextDrawable drawable1 = avatarDrawableFactory.create(String.valueOf(name.substring(0, 1)), colorPos);
            binding.profileImage.setImageDrawable(drawable1);
        }

        // The server decides the new like state; toggleLike reads it back from the response rather
        // than flipping the icon locally.
        binding.avatarLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               toggleLike(postId);
            }
        });
        // Sharing depends on attachmentType from loadPost: 1 shares the shown image, 2 shares a
        // snapshot of the table area, and 0 (or a tap before any post has loaded) falls through
        // the switch and does nothing.
        binding.bottomLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (attachmentType){
                    case 1:
                        showProgress();
                        // Returns null when avatarImage holds no bitmap-backed drawable yet, for
                        // example while Glide is still loading; in that case nothing is shared.
                        // Progress is dismissed in both paths.
                        Uri imageUri = getImageUri(binding.avatarImage);
                        if(imageUri != null) {
                            dismissProgress();
                            shareImage(imageUri);
                        }
                        dismissProgress();
                        break;
                    case 2:

                        // Renders leftLayout at its current on-screen size, so the view must
                        // already be laid out with a non-zero width and height.
                        Bitmap bitmap = loadAdView(binding.leftLayout);
                        // If writing the file fails this is null, and the share intent then
                        // carries a null stream.
                        Uri uri = saveBitmapToUri(bitmap);
                        shareImage(uri);
                        break;

                }

            }
        });

        // detailText is visible only when the post has a non-empty bodyUrl, which loadPost sets
        // only after a post arrives, so post is non-null when this runs.
        binding.detailText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openBodyUrl(post);
            }
        });

        // The action follows the label that loadPost wrote, compared without case; renaming either
        // label in loadPost means changing the literal here as well.
        binding.subtotalText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (binding.subtotalText.getText().toString().equalsIgnoreCase("Orders")) {
                    List<PostModel> postModelList = new ArrayList<>();
                    // Assumes getPriceLists is non-null, which holds because loadPost sets the
                    // "Orders" label only for a non-empty price list.
                    for (int imageCount = 0; imageCount < post.getPriceLists().size(); imageCount++) {

                        PostModel postModel = new PostModel();
                        postModel.setModel(post.getPriceLists().get(imageCount).getPhoneModel().getName());
                        postModel.setPrice(String.valueOf(post.getPriceLists().get(imageCount).getPrice()));
                        postModel.setQty(String.valueOf(post.getPriceLists().get(imageCount).getQuantity()));
                        postModel.setDesc("");
                        postModelList.add(postModel);
                    }

                        // The whole post travels as the "postRequest" extra; putExtra accepts it
                        // only because CreatePostRequest is Serializable or Parcelable.
                        Intent intent = new Intent(CommentPostActivity.this, OrderPriceListActivity.class);
                        intent.putExtra("postRequest", post);

                    startActivity(intent);
                } else if(binding.subtotalText.getText().toString().equalsIgnoreCase("Submit Quotation")){
                    // Opens AddModelsActivity to quote on this post, passing the post id, the
                    // "Feeds" page tag, postCall 1 and the post title.
                    Intent intent = new Intent(CommentPostActivity.this, AddModelsActivity.class);
                    intent.putExtra("postId", postId);
                    intent.putExtra("page","Feeds");
                    intent.putExtra("postCall",1);
                    intent.putExtra("title",post.getTitle());
                    startActivity(intent);
                }
            }
        });

        // This view acts as the send button; editingCommentId decides between creating a new
        // comment and updating an existing one.
        binding.sectionText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               if(editingCommentId==0L){
                    addComment();

                }
               else{
                   updateComment();
               }
            }
        });
    }

    /**
     * Uses the same postComment endpoint as addComment; the request differs only in carrying
     * editingCommentId as its id.
     */
    private void updateComment() {
        // When offline the method does nothing and shows no message.
        if (NetworkUtils.isNetworkAvailable(this)) {

            showProgress();
            ApiClient.getArtifactApi( this).postComment(AppPreferences.getString2(CommentPostActivity.this, StringUtils.AUTH_TOKEN, ""), buildCommentRequest(editingCommentId))
                    .enqueue(new BaseRetrofitCallback<CommentRequest>(CommentPostActivity.this) {
                @Override
                public void handleResponse(Response<CommentRequest> response, boolean status, String message) {
                    CommentRequest commentRequest = response.body();
                    if (status) {
                        dismissProgress();
                        loadComments();
                        binding.searchEditText.setText("");
                        // Integer.parseInt needs totalText to hold a whole number; loadPost writes
                        // one only when the post has a comment count, otherwise the label keeps
                        // its earlier text.
                        binding.totalText.setText(String.valueOf(Integer.parseInt(binding.totalText.getText().toString()) + 1));
                        hideKeyboard();
                    } else {
                        dismissProgress();
                        binding.searchEditText.setText("");
                        hideKeyboard();
                    }
                }

                @Override
                public void handleError(boolean status, String message) {
                    dismissProgress();
                    loadComments();
                    binding.searchEditText.setText("");
                    binding.totalText.setText(String.valueOf(Integer.parseInt(binding.totalText.getText().toString()) + 1));
                    hideKeyboard();
                }
            });
        }
    }


    /**
     * Builds the owner's post menu anchored to iconImage; edit and delete are left as the menu
     * resource defines them, and only the report item's visibility is set here.
     */
    public void showPostMenu() {
        //Creating the instance of PopupMenu
        PopupMenu popup = new PopupMenu(CommentPostActivity.this, binding.iconImage);
        //Inflating the Popup using xml file
        popup.getMenuInflater().inflate(R.menu.comment_menu, popup.getMenu());
        MenuItem item = popup.getMenu().findItem(R.id.report_comment);
        // The report item is shown only when the signed-in user is the author and the post is not
        // yet reported; every other case hides it.
        if(post !=null && post.getUser() !=null && post.getUser().getId().equalsIgnoreCase(AppPreferences.getString2(CommentPostActivity.this,"userId",""))) {
            if(post !=null && post.getReported())
            item.setVisible(false);
            else
                item.setVisible(true);
        }
        else
        item.setVisible(false);
        popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            public boolean onMenuItemClick(MenuItem item) {

                switch (item.getItemId()) {
                    case R.id.edit_comment:
                        // Editing happens in AddModelsActivity, opened with page "EditPost" and
                        // the current post id.
                        Intent intent = new Intent(CommentPostActivity.this, AddModelsActivity.class);
                        intent.putExtra("page","EditPost");
                        intent.putExtra("postId", postId);
                        startActivity(intent);
                        overridePendingTransition(R.anim.left_out, R.anim.right_enter);
                        break;
                    case R.id.delete_comment:
                        // Deleting asks for confirmation first; only "yes" calls deletePost, while
                        // "No" has an empty listener, so the dialog just closes.
                        AlertDialog.Builder alertDialog = new AlertDialog.Builder(CommentPostActivity.this);
                        alertDialog.setMessage("Are you sure, You want to delete the post?");
                        alertDialog.setPositiveButton("yes", new DialogInterface.OnClickListener()
                        {
                            public void onClick(DialogInterface dialog, int which)
                            {
                                deletePost();
                            }
                        });
                        alertDialog.setNegativeButton("No", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                            }
                        });
                        AlertDialog alert = alertDialog.create();
                        alert.show();
                        break;
                    case R.id.report_comment:
                        // After reporting, control falls into the default case, whose break leaves
                        // the switch with no further work.
                        reportPost();
                    default:
                        break;
                }
                // Returning true marks every menu click as handled.
                return true;
            }
        });
        popup.show(); //showing popup menu
    }

    /**
     * No progress indicator is shown for this call; the response body is not used, and a success
     * status only produces a toast.
     */
    private void reportPost() {
        if (NetworkUtils.isNetworkAvailable(CommentPostActivity.this)) {
            ApiClient.getArtifactApi( CommentPostActivity.this).reportPost(AppPreferences.getString2(CommentPostActivity.this, StringUtils.AUTH_TOKEN, ""),postId)
                    .enqueue(new BaseRetrofitCallback<List<CreatePostRequest>>(CommentPostActivity.this) {
                @Override
                public void handleResponse(Response<List<CreatePostRequest>> response, boolean status, String message) {
                    List<CreatePostRequest> posts = response.body();
                    if (status) {
                        DialogHelper.showToast( CommentPostActivity.this, "Report submitted successfully ");

                    }
                }

                @Override
                public void handleError(boolean status, String message) {
                    DialogHelper.showToast( CommentPostActivity.this, message);
                }
            });
        }
    }

    /**
     * Sends the delete for postId behind a progress indicator.
     */
    public void deletePost(){
        if (NetworkUtils.isNetworkAvailable(CommentPostActivity.this)) {

            showProgress();
            ApiClient.getArtifactApi( CommentPostActivity.this).deletePost(AppPreferences.getString2(CommentPostActivity.this, StringUtils.AUTH_TOKEN, ""), postId)
                    .enqueue(new BaseRetrofitCallback<List<CreatePostRequest>>(CommentPostActivity.this) {
                @Override
                public void handleResponse(Response<List<CreatePostRequest>> response, boolean status, String message) {
                    List<CreatePostRequest> posts = response.body();
                    if (status) {
                        dismissProgress();
                        Toast.makeText(CommentPostActivity.this, "Post Deleted successfully", Toast.LENGTH_SHORT).show();
                        // After a successful delete the home screen is started and this activity
                        // is finished, so going back cannot return to the deleted post.
                        Intent intent  = new Intent(CommentPostActivity.this, HomeActivity2.class);
                        startActivity(intent);
                       finish();


                    } else {
                        // A non-success status only hides the progress, with no message.
                        dismissProgress();
                    }
                }

                @Override
                public void handleError(boolean status, String message) {
                    DialogHelper.showToast( CommentPostActivity.this, message);
                    dismissProgress();
                }
            });
        }
    }

    /**
     * Fetches the post and, on a success status, fills every post view and then calls
     * loadComments; the progress shown here stays up until that call's callback dismisses it.
     */
    private void loadPost() {
        if (NetworkUtils.isNetworkAvailable(CommentPostActivity.this)) {
            showProgress();
            ApiClient.getArtifactApi( CommentPostActivity.this).getPost(AppPreferences.getString2(CommentPostActivity.this, StringUtils.AUTH_TOKEN, ""),postId)
                    .enqueue(new BaseRetrofitCallback<CreatePostRequest>(CommentPostActivity.this) {
                @Override
                public void handleResponse(Response<CreatePostRequest> response, boolean status, String message) {
                    post = response.body();
                    if (status) {
                        // Assumes a success response always carries a body and a user, since
                        // getLikeCount and getUser are read without null checks.
                        binding.statusText.setText(String.valueOf(post.getLikeCount()));
                        binding.countText.setText(post.getUser().getName());
                        binding.rangeText.setText(post.getTitle());
                        // The author sees the menu icon and never the action label; everyone else
                        // sees the action label. The attachment branches below change only the
                        // label's text, so for the author it stays hidden.
                        if(post.getUser().getId().equalsIgnoreCase(AppPreferences.getString2(CommentPostActivity.this,"userId",""))){
                            binding.iconImage.setVisibility(View.VISIBLE);
                            binding.subtotalText.setVisibility(View.GONE);
                        }
                        else{
                            binding.iconImage.setVisibility(View.GONE);
                            binding.subtotalText.setVisibility(View.VISIBLE);
                        }

                        // Prefers createDate and falls back to modifyDate; a value of the form
                        // dateTtime is cut at the first "T" and only the date part is formatted.
                        String createDate ="";
                        try {
                            if (post.getCreateDate() != null && post.getCreateDate().contains("T"))
                                createDate = StringUtils.formatDate(post.getCreateDate().split("T")[0]);
                            else if (post.getModifyDate() != null && post.getModifyDate().contains("T"))
                                createDate = StringUtils.formatDate(post.getModifyDate().split("T")[0]);
                            else {
                                // Without a "T" in either date, the raw modifyDate is used as it
                                // is, which may be null.
                                createDate = post.getModifyDate();
                            }
                        } catch (Exception e) {
                            // If formatting throws, createDate keeps its starting value of "", so
                            // the date label is hidden below.
                            e.printStackTrace();
                        }
                        // A null or empty date hides the label rather than showing blank space.
                        if(createDate !=null && !"".equals(createDate)) {
                            binding.unitText.setText(createDate);
                            binding.unitText.setVisibility(View.VISIBLE);
                        }
                        else {
                            binding.unitText.setVisibility(View.GONE);
                        }

                       // Order matters: price lists win over quotation requests, which win over an
                       // image. Only the first non-empty source is shown. A post loaded after another
                       // starts as the layout does: the table shown, the image hidden.
                       binding.gridTable.setVisibility(View.VISIBLE);
                       binding.avatarImage.setVisibility(View.GONE);
                       // A price list takes the table path with the "Orders" action;
                       // onLastItemReached(0) rebuilds gridTable from post.getPriceLists.
                       if(post.getPriceLists() !=null && post.getPriceLists().size() >0) {
                            binding.subtotalText.setText("Orders");
                           onLastItemReached(0);
                           attachmentType=2;

                        }
                        else if(post.getRequestForQuotations() !=null && post.getRequestForQuotations().size() >0) {
                           binding.subtotalText.setText("Submit Quotation");
                           onLastItemReached(1);
                           attachmentType=2;
                        }
                        else if(post !=null && post.getImageUrl() !=null && !post.getImageUrl().equalsIgnoreCase("")) {
                            // An image post hides the table and the action label, and
                            // attachmentType 1 makes the share button capture avatarImage.
                            binding.gridTable.setVisibility(View.GONE);
                            binding.subtotalText.setVisibility(View.GONE);
                            binding.avatarImage.setVisibility(View.VISIBLE);
                            attachmentType =1;
                            new LazyHeaders.Builder()
                                    .addHeader("Authorization",AppPreferences.getString2(CommentPostActivity.this,"loginToken",""))
                                    .build();
                            // The image loads asynchronously; sharing before it finishes finds no
                            // bitmap in avatarImage and shares nothing.
                            Glide.with(CommentPostActivity.this)
                                    .load(post.getImageUrl())
                                    .into(binding.avatarImage);
                        }else{
                            // With no table and no image, all three attachment views are hidden,
                            // and attachmentType 0 turns the share button into a no-op.
                            attachmentType = 0;
                            binding.gridTable.setVisibility(View.GONE);
                            binding.subtotalText.setVisibility(View.GONE);
                            binding.avatarImage.setVisibility(View.GONE);
                           }

                        // When the author is the signed-in user and a stored photo exists, that
                        // photo is used; otherwise the author's initial is shown on a colour
                        // picked from the name, and with no usable name a default picture is
                        // shown.
                        String imageUrl = AppPreferences.getString2(CommentPostActivity.this,"AccountPhoto","");
                        if(post !=null &&  post.getUser()!=null && post.getUser().getId() !=null && post.getUser().getId().equalsIgnoreCase(AppPreferences.getString2(CommentPostActivity.this,"userId",""))
                            && (imageUrl!=null && !imageUrl.equalsIgnoreCase("null") && !imageUrl.equalsIgnoreCase(""))) {
                            Glide.with(CommentPostActivity.this)
                                    .load(imageUrl).crossFade()
                                    .transform(new CircleTransform(CommentPostActivity.this))
                                    .override(50,50)
                                    .into(binding.profileImage);
                        }
                        else if(post !=null &&  post.getUser()!=null && post.getUser().getName() !=null && !post.getUser().getName().equalsIgnoreCase("") ) {
                            // Same letter-avatar rule as in onCreate: the first character of a
                            // non-empty name, with the colour derived from the full name.
                            int colorPos = colorGenerator.getColor(post.getUser().getName());
                            TextDrawable drawable1 = avatarDrawableFactory.create(String.valueOf(post.getUser().getName().substring(0, 1)), colorPos);
                            binding.profileImage.setImageDrawable(drawable1);
                        }
                        else
                            binding.profileImage.setImageDrawable(ContextCompat.getDrawable(CommentPostActivity.this,R.drawable.ic_user_pic));

                            // A null comment count leaves totalText unchanged, so after loading a
                            // second post it can still show the previous post's count.
                            if(post.getCommentCount() !=null )
                            binding.totalText.setText(String.valueOf(post.getCommentCount()));
                        // A null liked flag is treated as not liked: the plain icon and the dark
                        // text colour.
                        if (post.getLiked() != null && post.getLiked()) {
                            binding.closeImage.setImageDrawable(ContextCompat.getDrawable(CommentPostActivity.this, R.drawable.ic_action_uplike));
                            binding.actionText.setTextColor(ContextCompat.getColor(CommentPostActivity.this, R.color.blue));
                        } else {
                            binding.closeImage.setImageDrawable(ContextCompat.getDrawable(CommentPostActivity.this, R.drawable.ic_action_like));
                            binding.actionText.setTextColor(ContextCompat.getColor(CommentPostActivity.this, R.color.black_80));
                        }

                        // The "Click Here" link appears only when a body URL exists; openBodyUrl
                        // opens it when tapped.
                        if(StringUtils.isEmpty(post.getBodyUrl())){
                            binding.detailText.setVisibility(View.GONE);
                        }
                        else{
                            binding.detailText.setVisibility(View.VISIBLE);
                           binding.detailText.setText(Html.fromHtml("To get more information <b><font color='red'>Click Here</font></b> " ));
                        }

                        // Comments load only after the post itself has loaded successfully.
                        loadComments();
                    }
                }

                @Override
                public void handleError(boolean status, String message) {
                    // Shows the callback's message and hides the progress, leaving the earlier
                    // views as they were.
                    DialogHelper.showToast(CommentPostActivity.this, message);
                    dismissProgress();
                }
            });
        }
    }

    /**
     * Takes postId as a parameter, but the caller always passes the field.
     */
    private void toggleLike(Long postId) {
        if (NetworkUtils.isNetworkAvailable(CommentPostActivity.this)) {

            showProgress();
            ApiClient.getArtifactApi( CommentPostActivity.this).likePost(AppPreferences.getString2(CommentPostActivity.this, StringUtils.AUTH_TOKEN, ""), postId)
                    .enqueue(new BaseRetrofitCallback<CreatePostRequest>(CommentPostActivity.this) {
                @Override
                public void handleResponse(Response<CreatePostRequest> response, boolean status, String message) {
                    CreatePostRequest postRequest = response.body();
                    if (status) {
                        dismissProgress();
                        // The response's liked flag says the new state; a null flag counts as
                        // unliked.
                        if (postRequest.getLiked() != null && postRequest.getLiked()) {
                           binding.closeImage.setImageDrawable(ContextCompat.getDrawable(CommentPostActivity.this, R.drawable.ic_action_uplike));
                            binding.actionText.setTextColor(ContextCompat.getColor(CommentPostActivity.this, R.color.blue));
                            // Adjusts the shown count by one as a first step; this needs
                            // statusText to hold a whole number, which loadPost writes from
                            // getLikeCount.
                            binding.statusText.setText(String.valueOf(Integer.parseInt(binding.statusText.getText().toString() )+ 1));
                            DialogHelper.showToast(CommentPostActivity.this, "Liked");
                        } else {
                            binding.closeImage.setImageDrawable(ContextCompat.getDrawable(CommentPostActivity.this, R.drawable.ic_action_like));
                            binding.actionText.setTextColor(ContextCompat.getColor(CommentPostActivity.this, R.color.black_80));
                            binding.statusText.setText(String.valueOf(Integer.parseInt(binding.statusText.getText().toString() ) - 1));
                            DialogHelper.showToast(CommentPostActivity.this, "Unliked");
                        }
                        // If the response has a like count, the label is then overwritten with
                        // it.
                        if(postRequest.getLikeCount() !=null )
                        binding.statusText.setText(String.valueOf(postRequest.getLikeCount()));
                    }
                    else{
                        dismissProgress();
                    }
                }

                @Override
                public void handleError(boolean status, String message) {
                    dismissProgress();
                }
            });
        }
    }

    /**
     * An empty or null bodyUrl does nothing; any other value is handed as-is to whichever app
     * handles ACTION_VIEW for it.
     */
    private void openBodyUrl(CreatePostRequest post) {
        String url = post.getBodyUrl();
        if (!StringUtils.isEmpty(url)) {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            startActivity(intent);
        }
    }

    private void onLastItemReached(int check) {
        // Builds the table of the post's price list (0) or quotation requests (otherwise)

        binding.gridTable.removeAllViews();
        TableRow header = new TableRow(CommentPostActivity.this);
        header.setLayoutParams(new TableRow.LayoutParams(TableRow.LayoutParams.MATCH_PARENT, TableRow.LayoutParams.WRAP_CONTENT));
        // Cells get width 0 and share the row by weight; of the total 6.5, model and description
        // take 2 each (about 31%), quantity takes 1 (about 15%) and price 1.5 (about 23%).
        TableRow.LayoutParams param = new TableRow.LayoutParams(0, TableRow.LayoutParams.WRAP_CONTENT, 2f);
        TableRow.LayoutParams param1 = new TableRow.LayoutParams(0, TableRow.LayoutParams.WRAP_CONTENT, 1f);
        TableRow.LayoutParams param2 = new TableRow.LayoutParams(0, TableRow.LayoutParams.WRAP_CONTENT, 1.5f);
        TableRow.LayoutParams param3 = new TableRow.LayoutParams(0, TableRow.LayoutParams.WRAP_CONTENT, 2f);

        // Header cells: Model, Qty., Price and Description. Each uses the same weight as the
        // matching data cell, so the columns line up.
        TextView title = new TextView(CommentPostActivity.this);
        title.setLayoutParams(param);
        title.setSingleLine();
        title.setBackground(ContextCompat.getDrawable(CommentPostActivity.this, R.drawable.border_table));
        title.setTextColor(ContextCompat.getColor(CommentPostActivity.this, R.color.blue_purple));
        title.setPadding(10, 10, 10, 10);
        title.setTextSize(15);
        title.setText("Model");
        header.addView(title);

        TextView title1 = new TextView(CommentPostActivity.this);
        title1.setLayoutParams(param1);
        title1.setSingleLine();
        title1.setBackground(ContextCompat.getDrawable(CommentPostActivity.this, R.drawable.border_table));
        title1.setTextColor(ContextCompat.getColor(CommentPostActivity.this, R.color.blue_purple));
        title1.setPadding(10, 10, 10, 10);
        title1.setTextSize(15);
        title1.setText("Qty.");
        header.addView(title1);

        TextView title2 = new TextView(CommentPostActivity.this);
        title2.setLayoutParams(param2);
        title2.setSingleLine();
        title2.setBackground(ContextCompat.getDrawable(CommentPostActivity.this, R.drawable.border_table));
        title2.setTextColor(ContextCompat.getColor(CommentPostActivity.this, R.color.blue_purple));
        title2.setPadding(10, 10, 10, 10);
        title2.setTextSize(15);
        title2.setText("Price");
        header.addView(title2);


        TextView title3 = new TextView(CommentPostActivity.this);
        title3.setLayoutParams(param);
        title3.setSingleLine();
        title3.setBackground(ContextCompat.getDrawable(CommentPostActivity.this, R.drawable.border_table));
        title3.setTextColor(ContextCompat.getColor(CommentPostActivity.this, R.color.blue_purple));
        title3.setPadding(10, 10, 10, 10);
        title3.setTextSize(15);
        title3.setText("Description");
        header.addView(title3);
        // The header is always the first row, even when no data rows follow it.
        binding.gridTable.addView(header);


        // 0 selects the price list; any other value selects the quotation requests.
        if (check == 0) {
            // Requires getPriceLists to be non-null, which loadPost guarantees by calling with 0
            // only for a non-empty list.
            if (post.getPriceLists().size() > 0) {
                // Collects brand names in order of first appearance. For items with brands [A, B,
                // A] this gives [A, B], so the table shows heading A with items 0 and 2, then
                // heading B with item 1.
                List<String> strings = new ArrayList<>();
                for (int i = 0; i < post.getPriceLists().size(); i++) {

                    // contains compares with case, but the matching below ignores case; brands
                    // written "Abc" and "ABC" therefore produce two headings, and each heading
                    // lists both items.
                    if (!strings.contains(post.getPriceLists().get(i).getPhoneModel().getPhoneBrand().getName()))
                        strings.add(post.getPriceLists().get(i).getPhoneModel().getPhoneBrand().getName());
                }


                for (int j = 0; j < strings.size(); j++) {
                    // Heading row: the brand name in bold, placed in a first-column cell without
                    // the table border.
                    final TableRow markRow = new TableRow(CommentPostActivity.this);
                    markRow.setLayoutParams(new TableRow.LayoutParams(TableRow.LayoutParams.MATCH_PARENT, TableRow.LayoutParams.WRAP_CONTENT));

                    TextView mark = new TextView(CommentPostActivity.this);
                    mark.setLayoutParams(param);
                    mark.setSingleLine();
                    mark.setTextColor(ContextCompat.getColor(CommentPostActivity.this, R.color.black));
                    mark.setPadding(10, 10, 10, 10);
                    mark.setTextSize(15);
                    mark.setTypeface(mark.getTypeface(), Typeface.BOLD);
                    mark.setText(strings.get(j));
                    markRow.addView(mark);
                    binding.gridTable.addView(markRow);

                    // Scans the whole list once per brand, so rows keep their original order
                    // within each brand.
                    for (int i = 0; i < post.getPriceLists().size(); i++) {
                        if (strings.get(j).equalsIgnoreCase(post.getPriceLists().get(i).getPhoneModel().getPhoneBrand().getName())) {


                            final TableRow row = new TableRow(CommentPostActivity.this);
                            row.setLayoutParams(new TableRow.LayoutParams(TableRow.LayoutParams.MATCH_PARENT, TableRow.LayoutParams.WRAP_CONTENT));

                            TextView t1v = new TextView(CommentPostActivity.this);
                            t1v.setLayoutParams(param);
                            t1v.setSingleLine();
                            t1v.setBackground(ContextCompat.getDrawable(CommentPostActivity.this, R.drawable.border_table));
                            t1v.setTextColor(ContextCompat.getColor(CommentPostActivity.this, R.color.black));
                            t1v.setPadding(10, 10, 10, 10);
                            t1v.setTextSize(15);
                            // Both branches set the model name; a null name shows as empty text.
                            if (post.getPriceLists().get(i).getPhoneModel().getName() != null && !post.getPriceLists().get(i).getPhoneModel().getName().equalsIgnoreCase(""))
                                t1v.setText(post.getPriceLists().get(i).getPhoneModel().getName());
                            else
                                t1v.setText(post.getPriceLists().get(i).getPhoneModel().getName());
                            row.addView(t1v);


                            // The quantity cell is a bordered RelativeLayout holding the quantity
                            // text and a 15 by 15 green marker pinned to the bottom-right corner.
                            RelativeLayout relativeLayout = new RelativeLayout(CommentPostActivity.this);
                            relativeLayout.setLayoutParams(param1);
                            relativeLayout.setBackground(ContextCompat.getDrawable(CommentPostActivity.this, R.drawable.border_table));


                            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(15,15);
                            layoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                            layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                            ImageView imageView = new ImageView(CommentPostActivity.this);
                            imageView.setLayoutParams(layoutParams);
                            imageView.setBackgroundColor(ContextCompat.getColor(CommentPostActivity.this, R.color.bg_store_green));
                            imageView.setPadding(10, 10, 10, 10);

                            relativeLayout.addView(imageView);


                            // t2v gets no layout params, so RelativeLayout's defaults place it at
                            // the top-left, wrapping its content.
                            TextView t2v = new TextView(CommentPostActivity.this);
                            t2v.setSingleLine();
                            t2v.setTextColor(ContextCompat.getColor(CommentPostActivity.this, R.color.black));
                            t2v.setPadding(10, 10, 10, 10);
                            t2v.setTextSize(15);
                            // A null or zero quantity shows as "0"; the price cell below follows
                            // the same rule.
                            if (post.getPriceLists().get(i).getQuantity() != null && post.getPriceLists().get(i).getQuantity()!=0)
                                t2v.setText(String.valueOf(post.getPriceLists().get(i).getQuantity()));
                            else
                                t2v.setText("0");
                            relativeLayout.addView(t2v);
                            row.addView(relativeLayout);



                            TextView t3v = new TextView(CommentPostActivity.this);
                            t3v.setLayoutParams(param2);
                            t3v.setSingleLine();
                            t3v.setBackground(ContextCompat.getDrawable(CommentPostActivity.this, R.drawable.border_table));
                            t3v.setTextColor(ContextCompat.getColor(CommentPostActivity.this, R.color.black));
                            t3v.setPadding(10, 10, 10, 10);
                            t3v.setTextSize(15);
                            if (post.getPriceLists().get(i).getPrice() != null && post.getPriceLists().get(i).getPrice()!=0)
                                t3v.setText(String.valueOf(post.getPriceLists().get(i).getPrice()));
                            else
                                t3v.setText("0");
                            row.addView(t3v);

                            TextView t4v = new TextView(CommentPostActivity.this);
                            t4v.setLayoutParams(param);
                            t4v.setSingleLine();
                            t4v.setBackground(ContextCompat.getDrawable(CommentPostActivity.this, R.drawable.border_table));
                            t4v.setTextColor(ContextCompat.getColor(CommentPostActivity.this, R.color.black));
                            t4v.setPadding(10, 10, 10, 10);
                            t4v.setTextSize(15);
                            // A missing or empty description leaves the cell blank rather than
                            // showing "null".
                            if (post.getPriceLists().get(i).getDescription() != null && !post.getPriceLists().get(i).getDescription().equalsIgnoreCase(""))
                                t4v.setText(post.getPriceLists().get(i).getDescription());
                            else
                                t4v.setText("");

                            row.addView(t4v);

                            binding.gridTable.addView(row);

                            // The marker depends on post-level schemes, not on the row, so it
                            // shows on every row when both value schemes and quantity-price
                            // schemes are non-empty, and on none otherwise.
                            if(post.getValueSchemes() !=null && post.getValueSchemes().size()>0 && post.getQunatityPriceSchemes() !=null && post.getQunatityPriceSchemes().size() >0) {
                                imageView.setVisibility(View.VISIBLE);
                             }
                            else
                                imageView.setVisibility(View.GONE);

                            // Tapping a marker opens the same order screen as the "Orders" action,
                            // again with the whole post.
                            imageView.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    Intent intent = new Intent(CommentPostActivity.this, OrderPriceListActivity.class);
                                    intent.putExtra("postRequest", post);
                                    startActivity(intent);
                                }
                            });
                        }
                    }
                }
            }



        } else {

            // Same brand grouping as the price branch, but with no marker and with the expected
            // price in the price column; loadPost calls with 1 only when this list is non-empty.
            if (post.getRequestForQuotations().size() > 0) {
                List<String> strings = new ArrayList<>();
                for (int i = 0; i < post.getRequestForQuotations().size(); i++) {
                    if (!strings.contains(post.getRequestForQuotations().get(i).getPhoneModel().getPhoneBrand().getName()))
                        strings.add(post.getRequestForQuotations().get(i).getPhoneModel().getPhoneBrand().getName());
                }
                for (int j = 0; j < strings.size(); j++) {
                    final TableRow markRow = new TableRow(CommentPostActivity.this);
                    markRow.setLayoutParams(new TableRow.LayoutParams(TableRow.LayoutParams.MATCH_PARENT, TableRow.LayoutParams.WRAP_CONTENT));

                    TextView mark = new TextView(CommentPostActivity.this);
                    mark.setLayoutParams(param);
                    mark.setSingleLine();
                    mark.setTextColor(ContextCompat.getColor(CommentPostActivity.this, R.color.black));
                    mark.setPadding(10, 10, 10, 10);
                    mark.setTextSize(15);
                    mark.setTypeface(mark.getTypeface(), Typeface.BOLD);
                    mark.setText(strings.get(j));
                    markRow.addView(mark);

                    binding.gridTable.addView(markRow);

                    for (int i = 0; i < post.getRequestForQuotations().size(); i++) {
                        if (strings.get(j).equalsIgnoreCase(post.getRequestForQuotations().get(i).getPhoneModel().getPhoneBrand().getName())) {
                            final TableRow row = new TableRow(CommentPostActivity.this);
                            row.setLayoutParams(new TableRow.LayoutParams(TableRow.LayoutParams.MATCH_PARENT, TableRow.LayoutParams.WRAP_CONTENT));

                            TextView t1v = new TextView(CommentPostActivity.this);
                            t1v.setLayoutParams(param);
                            t1v.setSingleLine();
                            t1v.setBackground(ContextCompat.getDrawable(CommentPostActivity.this, R.drawable.border_table));
                            t1v.setTextColor(ContextCompat.getColor(CommentPostActivity.this, R.color.black));
                            t1v.setPadding(10, 10, 10, 10);
                            t1v.setTextSize(15);

                            // As in the price table, both branches set the name, and a null name
                            // displays as empty.
                            if (post.getRequestForQuotations().get(i).getPhoneModel().getName() != null && !post.getRequestForQuotations().get(i).getPhoneModel().getName().equalsIgnoreCase(""))
                                t1v.setText(post.getRequestForQuotations().get(i).getPhoneModel().getName());
                            else
                                t1v.setText(post.getRequestForQuotations().get(i).getPhoneModel().getName());

                            row.addView(t1v);

                            TextView t2v = new TextView(CommentPostActivity.this);
                            t2v.setLayoutParams(param1);
                            t2v.setSingleLine();
                            t2v.setBackground(ContextCompat.getDrawable(CommentPostActivity.this, R.drawable.border_table));
                            t2v.setTextColor(ContextCompat.getColor(CommentPostActivity.this, R.color.black));
                            t2v.setPadding(10, 10, 10, 10);
                            t2v.setTextSize(15);
                            // A null or zero quantity, or expected price below, shows as "0".
                            if (post.getRequestForQuotations().get(i).getQuantity() !=null && post.getRequestForQuotations().get(i).getQuantity()!=0)
                                t2v.setText(String.valueOf(post.getRequestForQuotations().get(i).getQuantity()));
                            else
                                t2v.setText("0");

                            row.addView(t2v);

                            TextView t3v = new TextView(CommentPostActivity.this);
                            t3v.setLayoutParams(param2);
                            t3v.setSingleLine();
                            t3v.setBackground(ContextCompat.getDrawable(CommentPostActivity.this, R.drawable.border_table));
                            t3v.setTextColor(ContextCompat.getColor(CommentPostActivity.this, R.color.black));
                            t3v.setPadding(10, 10, 10, 10);
                            t3v.setTextSize(15);
                            if (post.getRequestForQuotations().get(i).getExpectedPrice() !=null && post.getRequestForQuotations().get(i).getExpectedPrice()!=0)
                                t3v.setText(String.valueOf(post.getRequestForQuotations().get(i).getExpectedPrice()));
                            else
                                t3v.setText("0");
                            row.addView(t3v);


                            TextView t4v = new TextView(CommentPostActivity.this);
                            t4v.setLayoutParams(param);
                            t4v.setSingleLine();
                            t4v.setBackground(ContextCompat.getDrawable(CommentPostActivity.this, R.drawable.border_table));
                            t4v.setTextColor(ContextCompat.getColor(CommentPostActivity.this, R.color.black));
                            t4v.setPadding(10, 10, 10, 10);
                            t4v.setTextSize(15);
                            if (post.getRequestForQuotations().get(i).getDescription() != null && !post.getRequestForQuotations().get(i).getDescription().equalsIgnoreCase(""))
                                t4v.setText(post.getRequestForQuotations().get(i).getDescription());
                            else
                                t4v.setText("");
                            row.addView(t4v);

                            // Each request row goes under its brand heading in the list's original
                            // order.
                            binding.gridTable.addView(row);
                        }
                    }
                }
            }


        }

    }



    /**
     * Fetches the post's comments, passing 0 as the third argument, and on success replaces the
     * whole list; the progress is dismissed on every callback path, including the one left open by
     * loadPost.
     */
    private void loadComments() {
        if (NetworkUtils.isNetworkAvailable(CommentPostActivity.this)) {

            ApiClient.getArtifactApi( CommentPostActivity.this).getComments(AppPreferences.getString2(CommentPostActivity.this, StringUtils.AUTH_TOKEN, ""), postId,0)
                    .enqueue(new BaseRetrofitCallback<List<CommentRequest>>(CommentPostActivity.this) {
                @Override
                public void handleResponse(Response<List<CommentRequest>> response, boolean status, String message) {
                    List<CommentRequest> commentRequest = response.body();
                    if (status) {
                        dismissProgress();
                        showComments(commentRequest);
                    } else {
                        dismissProgress();
                    }
                }

                @Override
                public void handleError(boolean status, String message) {
                    dismissProgress();
                }
            });
        }
    }

    /**
     * The typed text is sent as it is, including when it is empty; offline, nothing happens.
     */
    public void addComment() {
        if (NetworkUtils.isNetworkAvailable(CommentPostActivity.this)) {
            showProgress();
            ApiClient.getArtifactApi( CommentPostActivity.this).postComment(AppPreferences.getString2(CommentPostActivity.this, StringUtils.AUTH_TOKEN, ""), buildCommentRequest(0L))
                    .enqueue(new BaseRetrofitCallback<CommentRequest>(CommentPostActivity.this) {
                @Override
                public void handleResponse(Response<CommentRequest> response, boolean status, String message) {
                    CommentRequest commentRequest = response.body();
                    if (status) {
                        dismissProgress();
                        loadComments();
                        binding.searchEditText.setText("");
                        // Adds one to the shown count instead of re-reading it from the server;
                        // totalText must hold a whole number, or Integer.parseInt throws.
                        binding.totalText.setText(String.valueOf(Integer.parseInt(binding.totalText.getText().toString()) + 1));
                        hideKeyboard();
                    } else {
                        dismissProgress();
                        binding.searchEditText.setText("");
                        hideKeyboard();
                    }
                }

                // The error path does what the success path does: reloads the list, clears the
                // input and adds one to the count.
                @Override
                public void handleError(boolean status, String message) {
                    dismissProgress();
                    loadComments();
                    binding.searchEditText.setText("");
                    binding.totalText.setText(String.valueOf(Integer.parseInt(binding.totalText.getText().toString()) + 1));
                    hideKeyboard();
                }
            });
        }
    }

    /**
     * Attaches the current text and the whole loaded post. An argument of 0L leaves the id unset,
     * which is the new-comment case; any other value is sent as the id of the comment to change.
     */
    private CommentRequest buildCommentRequest(Long check) {
        CommentRequest commentRequest = new CommentRequest();
        commentRequest.setComment(binding.searchEditText.getText().toString());
        if (check != 0L) commentRequest.setId(check);
        commentRequest.setPost(post);
        return commentRequest;
    }

    /**
     * A new adapter and layout manager are created on each call, so any scroll position in the
     * list is not kept across reloads.
     */
    private void showComments(List<CommentRequest> commentRequests) {
        commentAdapter = new CommentAdapter(CommentPostActivity.this, commentRequests, "home");
        binding.itemsRecycler.setLayoutManager(new LinearLayoutManager(CommentPostActivity.this));
        binding.itemsRecycler.setAdapter(commentAdapter);
        commentAdapter.notifyDataSetChanged();
    }

    /**
     * Only BitmapDrawable and GlideBitmapDrawable expose a bitmap here; any other drawable, or a
     * null one, returns null, and nothing is written to disk.
     */
    public Uri getImageUri(ImageView img){
        Bitmap bitmap = null;

        if (img.getDrawable() instanceof BitmapDrawable) {
            BitmapDrawable bitmapDrawable = (BitmapDrawable) img.getDrawable();
            bitmap = bitmapDrawable.getBitmap();
        } else if (img.getDrawable() instanceof GlideBitmapDrawable) {
            GlideBitmapDrawable glideBitmapDrawable = (GlideBitmapDrawable) img.getDrawable();
            bitmap = glideBitmapDrawable.getBitmap();
        } else {
            // No bitmap can be taken from any other kind of drawable
            return null;
        }

        return saveBitmapToUri(bitmap);
    }

    /**
     * Writes a PNG to the app's external pictures directory and returns a file Uri; the name
     * carries the current time in milliseconds, so each share writes a new file and nothing here
     * deletes old ones.
     */
    private Uri saveBitmapToUri(Bitmap bitmap) {

        Uri uri = null;
        try {
            // Save the bitmap to a file
            File file = new File(getExternalFilesDir(Environment.DIRECTORY_PICTURES), "share_image_" + System.currentTimeMillis() + ".png");
            FileOutputStream outputStream = new FileOutputStream(file);
            // PNG is lossless, so Android ignores the quality value of 90 for this format.
            bitmap.compress(Bitmap.CompressFormat.PNG, 90, outputStream);
            outputStream.close();

            uri = Uri.fromFile(file);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return uri;
    }
    public void shareImage(Uri imgUri) {
        Intent shareIntent = new Intent();
        shareIntent.setAction(Intent.ACTION_SEND);
        shareIntent.putExtra(Intent.EXTRA_TEXT,
                getResources().getString(R.string.share_msg_text) +"\n https://play.google.com/store/apps/details?id=org.app.mydukan");

        shareIntent.putExtra(Intent.EXTRA_STREAM, imgUri);
        shareIntent.setType("image/*");
        startActivity(Intent.createChooser(shareIntent, "Share Image"));
    }


    /**
     * Draws the view's background, or plain white when it has none, and then the view itself onto
     * a new ARGB_8888 bitmap of the view's current size; a view that is not yet laid out has width
     * or height 0, and Bitmap.createBitmap then throws IllegalArgumentException.
     */
    public static Bitmap loadAdView(View v) {
        Bitmap b = Bitmap.createBitmap(v.getWidth(), v.getHeight(), Config.ARGB_8888);
        Canvas c = new Canvas(b);
        Drawable bd = v.getBackground();
        if (bd != null) {
            bd.draw(c);
        } else {
            c.drawColor(Color.WHITE);
        }
        v.draw(c);
        return b;
    }


}

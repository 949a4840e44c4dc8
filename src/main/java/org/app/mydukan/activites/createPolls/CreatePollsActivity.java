/*
 * Runs the screen where a user composes a poll: a rich-text title, option rows, a background
 * colour, an expiry day, an optional picture and an audience. Tapping Post checks the title and
 * every option row, writes them into the shared pollRequest, and hands off to prepareAndSubmit.
 * That method adds the colour and any hashtags, and sends the poll only once an audience has been
 * chosen. Otherwise it opens the audience dialog, and the user must tap Post again. With a
 * picture, the image is uploaded to S3 first, and UploadProgressListener calls submitPoll only
 * when the transfer completes. Without one, submitPoll runs at once and opens the home screen on
 * success.
 */
package org.app.mydukan.activites.createPolls;

import android.annotation.SuppressLint;
import android.app.DatePickerDialog;
import android.app.ProgressDialog;
import android.content.ContentUris;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.StrictMode;
import android.provider.DocumentsContract;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.SpannableString;
import android.text.TextWatcher;
import android.text.format.DateFormat;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.amazonaws.mobileconnectors.s3.transferutility.TransferListener;
import com.amazonaws.mobileconnectors.s3.transferutility.TransferState;
import com.amazonaws.mobileconnectors.s3.transferutility.TransferUtility;
import com.amazonaws.services.s3.model.CannedAccessControlList;
import com.chinalwb.are.AREditText;
import com.chinalwb.are.styles.toolbar.ARE_ToolbarDefault;
import com.chinalwb.are.styles.toolitems.ARE_ToolItem_Bold;
import com.chinalwb.are.styles.toolitems.ARE_ToolItem_Italic;
import com.chinalwb.are.styles.toolitems.ARE_ToolItem_Quote;
import com.chinalwb.are.styles.toolitems.ARE_ToolItem_Underline;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;

import org.app.mydukan.R;
import org.app.mydukan.adapters2.SelectableListAdapter;
import org.app.mydukan.activites.BaseActivity;
import org.app.mydukan.activites.CreatePriceList.ComposeOptionsDialogFragment;
import org.app.mydukan.activites.CreatePriceList.Visibility;
import org.app.mydukan.activites.home.HomeActivity2;
import org.app.mydukan.api.ApiClient;
import org.app.mydukan.api.BaseRetrofitCallback;
import org.app.mydukan.models.CreatePostModel.CreatePollRequest;
import org.app.mydukan.models.CreatePostModel.FollowUserRequest;
import org.app.mydukan.models.CreatePostModel.Hashtag;
import org.app.mydukan.models.CreatePostModel.Network_User;
import org.app.mydukan.models.CreatePostModel.PollItem;
import org.app.mydukan.models.CreatePostModel.PostVisibility;
import org.app.mydukan.prefs.AppPreferences;
import org.app.mydukan.utils.DialogHelper;
import org.app.mydukan.utils.Logger;
import org.app.mydukan.utils.NetworkUtils;
import org.app.mydukan.utils.S3ClientHolder;
import org.app.mydukan.utils.SpannableUtils;
import org.app.mydukan.utils.StringUtils;

import retrofit2.Call;
import retrofit2.Response;

public class CreatePollsActivity extends BaseActivity  implements PopupMenu.OnMenuItemClickListener, ComposeOptionsDialogFragment.VisibilityListener {

    /**
     * Holds the picked image's preview and its remove button. It is made visible when a camera or
     * gallery image loads, and hidden when the image is removed.
     */
    RelativeLayout imageContainer;

    /**
     * Six colour swatches. A click on one stores its number, 1 to 6, in selectedColorIndex and
     * paints optionsLayout with the matching colour resource.
     */
    TextView color1View, color2View, color3View, color4View, color5View, color6View;

     /**
      * currentDateText shows today's date, endDateText shows the expiry day in dd-MMM-yy form, and
      * shareOptionText shows the label of the chosen audience.
      */
     TextView currentDateText, endDateText, shareOptionText;

     /**
      * Acts as the submit control; its click handler does all the validation before
      * prepareAndSubmit.
      */
     TextView postText;

    ImageView galleryButton, backArrow, pollImageView, removeImageButton;

    /**
     * Tapping this appends one more option row, through addOptionField.
     */
    TextView addMoreText;

    /**
     * optionsLayout holds one inflated LinearLayout per poll option. Post reads each child's
     * tv_item field in order, so child order becomes option order.
     */
    LinearLayout optionsLayout, shareButtonLayout, endDateLayout, pollsLayout;

    LinearLayout contentPollsLayout;
    /**
     * Poll title editor. Its plain text is checked for blanks and scanned for hashtags, while its
     * HTML is what goes into the request title.
     */
    AREditText titleEditor;

    /**
     * Formatting bar that setupToolbar fills and attaches to titleEditor.
     */
    ARE_ToolbarDefault toolbar;

    /**
     * The audience dialog most recently shown; onVisibilityChanged dismisses it once a choice
     * comes back.
     */
    private ComposeOptionsDialogFragment visibilityPopup;

    CheckBox publicCheck, promotionalCheck;

    /**
     * The one request object that the Post handler, the date picker, the audience choice, the
     * selection popup and the upload listener all write into before submitPoll sends it.
     */
    CreatePollRequest pollRequest;

    /**
     * Hashtags to attach to the poll. It is replaced with a new list each time Done is pressed in
     * the selection popup, and prepareAndSubmit adds to it.
     */
    private ArrayList<Hashtag> selectedHashtags;
    /**
     * Created anew on each upload, in uploadImage.
     */
    private TransferUtility transferUtility;
    private S3ClientHolder s3Helper;
    private Bitmap selectedBitmap;
    /**
     * Set true by every branch of applyVisibility; prepareAndSubmit refuses to send until it is
     * true.
     */
    private boolean visibilitySelected;
    /**
     * Public URL of the uploaded image, worked out from the bucket and key when the upload starts,
     * and read by the listener once the transfer completes.
     */
    private String uploadedImageUrl;
    /**
     * Full-screen list for choosing followers or hashtags, built by showSelectionPopup and closed
     * by its Done button.
     */
    private PopupWindow selectionPopup;

    /**
     * File the camera app is told to write into, and the file onActivityResult reads back for
     * request code 13.
     */
    File cameraImageFile;
    private int galleryRequestCode = 1;
    /**
     * Local path of the picked image. Null or an empty string means there is no image, and
     * prepareAndSubmit then skips the upload.
     */
    String selectedImagePath = null;
    /**
     * Followers fetched for a direct poll. setNetworkUserSelected changes their selected flags by
     * list position, and Done sends only the ticked ones.
     */
    public ArrayList<Network_User> selectedUsers;

    /**
     * Field and method names looked up by reflection in showPopup, used to force icons onto the
     * popup menu.
     */
    private static String popupFieldName = "mPopup";
    private static String forceShowIconMethodName = "setForceShowIcon";
    /**
     * Horizontal progress dialog for the S3 upload; the listener sets it from 0 to 100 as bytes
     * are sent.
     */
    private ProgressDialog uploadProgressDialog;

    /**
     * This field is static, but onCreate resets it to the first colour for each new instance of
     * this screen.
     */
    private static int selectedColorIndex = 1;

    /**
     * Starts at the current moment. The date picker changes only year, month and day, and
     * updateExpiryDate turns it into text.
     */
    Calendar endCalendar = Calendar.getInstance();
    /**
     * Number of option rows added when the screen opens; these rows have no delete button.
     */
    int defaultOptionCount = 2;

    ArrayList<EditText> optionEditTexts = new ArrayList<>();
    ArrayList<LinearLayout> optionLayouts = new ArrayList<>();

    /**
     * Set by Done in the hashtag popup when at least one hashtag is ticked; prepareAndSubmit then
     * attaches the hashtags to the request.
     */
    boolean hashtagOnlyPoll = false;
    // 1 = ready to submit, 0 = still waiting for user input
    int pendingPostState = 1;

    /**
     * Binds the views, fills in today's date and the default expiry day, adds the two fixed option
     * rows, and wires every click handler, so that from here on the screen runs only on user
     * events.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_create_polls);
        pollRequest = new CreatePollRequest();

        titleEditor = findViewById(R.id.tx_Title);
        galleryButton = findViewById(R.id.img_Galary);
        addMoreText = findViewById(R.id.tv_AddMore);
        currentDateText = findViewById(R.id.tv_CurrentDate);
        postText =  findViewById(R.id.tv_Post);
        endDateText = findViewById(R.id.tv_EndDate);
        shareOptionText = findViewById(R.id.tv_ShareOption);
        optionsLayout = findViewById(R.id.ly_Options1);
        pollsLayout = findViewById(R.id.ly_Polls);
        contentPollsLayout = findViewById(R.id.ly_ContentPolls);
        shareButtonLayout = findViewById(R.id.btn_Share);
        endDateLayout = findViewById(R.id.btn_EndDate);

        backArrow = findViewById(R.id.back_arrow);
        pollImageView = findViewById(R.id.img_Poll);
        removeImageButton = findViewById(R.id.img_Remaove);
        imageContainer = findViewById(R.id.ly_Image);

        publicCheck = findViewById(R.id.public_check);
        promotionalCheck = findViewById(R.id.promotional_check);
        color1View = findViewById(R.id.color1);
        color2View = findViewById(R.id.color2);
        color3View = findViewById(R.id.color3);
        color4View = findViewById(R.id.color4);
        color5View = findViewById(R.id.color5);
        color6View = findViewById(R.id.color6);


        // Failure while hiding the keyboard or reading the date only leaves the date label as it
        // is; the rest of setup still runs.
        try {
            hideKeyboard();

            String currentDate = StringUtils.getCurrentDate();
            //Set the Current date
            if (currentDate != null && !StringUtils.isBlank(currentDate)) {
                currentDateText.setText(currentDate);
            } else {
                currentDateText.setText("");
            }
        }catch (Exception e) {
            e.printStackTrace();
        }

        /* Colour the link spans already in the title, then keep them coloured while typing. */
        final int linkColor = this.titleEditor.getLinkTextColors().getDefaultColor();
        // Colours link spans already in the title once at start; the watcher below repeats this
        // after every edit, so new spans get the same colour.
        SpannableUtils.applyLinkColor(titleEditor.getText(), linkColor);

        this.titleEditor.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                SpannableUtils.applyLinkColor(s, linkColor);
            }
        });

        // The colour 1 background is painted on the next line, so the stored index and what the
        // user sees match from the start.
        selectedColorIndex = 1;
        optionsLayout.setBackgroundColor(ContextCompat.getColor(CreatePollsActivity.this, R.color.color1));
        // Each swatch's background must be a GradientDrawable, or this cast throws. Setting its
        // fill shows the colour that the swatch selects.
        GradientDrawable shape =  (GradientDrawable) color1View.getBackground();
        shape.setColor(ContextCompat.getColor(CreatePollsActivity.this, R.color.color1));

        GradientDrawable shape2 =  (GradientDrawable) color2View.getBackground();
        shape2.setColor(ContextCompat.getColor(CreatePollsActivity.this, R.color.color2));

        GradientDrawable shape3 =  (GradientDrawable) color3View.getBackground();
        shape3.setColor(ContextCompat.getColor(CreatePollsActivity.this, R.color.color3));

        GradientDrawable shape4 =  (GradientDrawable) color4View.getBackground();
        shape4.setColor(ContextCompat.getColor(CreatePollsActivity.this, R.color.color4));

        GradientDrawable shape5 =  (GradientDrawable) color5View.getBackground();
        shape5.setColor(ContextCompat.getColor(CreatePollsActivity.this, R.color.color5));

        GradientDrawable shape6 =  (GradientDrawable) color6View.getBackground();
        shape6.setColor(ContextCompat.getColor(CreatePollsActivity.this, R.color.color6));
        // Puts exactly defaultOptionCount rows into optionsLayout before any click, which is what
        // lets the Post check for more than one child pass on a fresh screen.
        addDefaultOptions();

        // For a view whose id is post_message, this stops the parent from stealing the gesture, so
        // the text can scroll inside its own box, and hands control back on ACTION_UP. Returning
        // false leaves normal touch handling in place.
        titleEditor.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent event) {
                if (view.getId() == R.id.post_message) {
                    view.getParent().requestDisallowInterceptTouchEvent(true);
                    switch (event.getAction() & MotionEvent.ACTION_MASK) {

                        case MotionEvent.ACTION_UP:
                            view.getParent().requestDisallowInterceptTouchEvent(false);
                            break;
                    }
                }
                return false;
            }
        });


        galleryButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showImagePicker();
            }
        });

        // Hides the preview and sets the path to an empty string, which makes prepareAndSubmit
        // send the poll with no upload; selectedBitmap is not cleared.
        removeImageButton.setOnClickListener(new View.OnClickListener(){

            @Override
            public void onClick(View v) {
                imageContainer.setVisibility(View.GONE);
                selectedImagePath = "";
            }
        });

        backArrow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        addMoreText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                addOptionField();
            }
        });

        postText.setOnClickListener(new View.OnClickListener() {

            @Override

            public void onClick(View v) {
                // The checks run in this order: a blank title sets an error on the editor; one
                // option row or none shows an alert; the first blank option row gets an error and
                // stops the loop. For example, with three rows where the second is empty, the
                // first row becomes a PollItem, the second row is flagged, and nothing is sent.
                if(!StringUtils.isBlank(titleEditor.getText().toString())){
                List<PollItem> pollItems = new ArrayList<>();
                // The title is sent as the editor's HTML, trimmed, so bold, italic, underline and
                // quote formatting travels with it.
                pollRequest.setTitle(titleEditor.getHtml().trim());

                if (optionsLayout != null && optionsLayout.getChildCount() > 1) {
                    PollItem pollItem;
                    for (int i = 0; i < optionsLayout.getChildCount(); i++) {
                        // Every child of optionsLayout is assumed to be a LinearLayout that
                        // contains a tv_item EditText, since both row builders inflate
                        // item_pollfield.
                        LinearLayout linearLayout = (LinearLayout) optionsLayout.getChildAt(i);
                        EditText editText = (EditText) linearLayout.findViewById(R.id.tv_item);
                        if(!StringUtils.isBlank(editText.getText().toString())){
                            pollItem = new PollItem();
                            pollItem.setItemName(editText.getText().toString());
                            pollItems.add(pollItem);

                        }else if(editText !=null){
                            editText.setError("Add Option");
                            return;
                        }

                    }
                    // The list is built fresh on each tap, so removed rows or edited text from an
                    // earlier attempt do not carry over.
                    pollRequest.setPollItems(pollItems);
                    prepareAndSubmit(pollRequest);
                } else {
                    DialogHelper.showAlert(CreatePollsActivity.this, " At least two options are Required.", getString(R.string.ok));
                }
            }else{
                    titleEditor.setError("Please add the Title");
                }
           }
        });


        // Sets the default expiry to the end of today, so a poll sent without opening the date
        // picker still has an expiry date.
        try {
            updateExpiryDate();
        } catch (Exception e) {
            e.printStackTrace();
        }
        color1View.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                selectedColorIndex = 1;
                optionsLayout.setBackgroundColor(ContextCompat.getColor(CreatePollsActivity.this, R.color.color1));
            }
        });

        color2View.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                selectedColorIndex = 2;
                optionsLayout.setBackgroundColor(ContextCompat.getColor(CreatePollsActivity.this, R.color.color2));
            }
        });

        color3View.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                selectedColorIndex = 3;
                optionsLayout.setBackgroundColor(ContextCompat.getColor(CreatePollsActivity.this, R.color.color3));
            }
        });

        color4View.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                selectedColorIndex = 4;
                optionsLayout.setBackgroundColor(ContextCompat.getColor(CreatePollsActivity.this, R.color.color4));
            }
        });

        color5View.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                selectedColorIndex = 5;
                optionsLayout.setBackgroundColor(ContextCompat.getColor(CreatePollsActivity.this, R.color.color5));
            }
        });

        color6View.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                selectedColorIndex = 6;
                optionsLayout.setBackgroundColor(ContextCompat.getColor(CreatePollsActivity.this, R.color.color6));
            }
        });

        // Changes only the date fields of endCalendar and then rewrites the label and the
        // request's expiry through updateExpiryDate.
        DatePickerDialog.OnDateSetListener date = new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                endCalendar.set(Calendar.YEAR, year);
                endCalendar.set(Calendar.MONTH, monthOfYear);
                endCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                updateExpiryDate();
            }
        };

        // Lets the user pick the audience before tapping Post; the choice comes back through
        // onVisibilityChanged.
        shareButtonLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hideKeyboard();
                showVisibilityPicker();
            }
        });

        endDateLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    endDateText.setError(null);
                    endDateText.clearFocus();
                    // The picker opens on the date endCalendar currently holds, so it shows the
                    // last choice, or today if nothing was chosen.
                    new DatePickerDialog(CreatePollsActivity.this, date, endCalendar.get(Calendar.YEAR), endCalendar.get(Calendar.MONTH),
                            endCalendar.get(Calendar.DAY_OF_MONTH)).show();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        // Runs last, once titleEditor is bound, because it attaches the formatting bar to that
        // editor.
        setupToolbar();
    }

    /**
     * Completes the request and decides whether to send it. It flags a missing expiry, requires an
     * audience, maps the colour index, gathers hashtags, and then either starts the image upload
     * or submits directly. If no audience is chosen, it opens the audience picker and sends
     * nothing, so the user must tap Post again.
     */
    private void prepareAndSubmit(CreatePollRequest pollRequestVar){
            // A blank expiry puts an error on the date label and moves focus there so the user
            // sees what is missing.
            if (pollRequestVar != null && StringUtils.isBlank(pollRequestVar.getPollExpiryDate())) {
                pendingPostState = 0;

                try {
                    endDateText.setError("Add PollExpiry Date");
                    endDateText.requestFocus();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            // Both branches assign pendingPostState, so whether the poll goes out is decided by
            // whether an audience has been chosen.
            if (visibilitySelected) {
                pendingPostState = 1;
            } else {
                pendingPostState = 0;
                hideKeyboard();
                showVisibilityPicker();
            }

            if (pollRequestVar != null) {
                // Maps index 1 to 6 onto the strings "1" to "6". Any other index leaves the
                // request's colour as it was.
                switch (selectedColorIndex) {

                    case 1:
                        pollRequestVar.setColor(String.valueOf("1"));
                        break;

                    case 2:
                        pollRequestVar.setColor(String.valueOf("2"));
                        break;

                    case 3:
                        pollRequestVar.setColor(String.valueOf("3"));
                        break;

                    case 4:
                        pollRequestVar.setColor(String.valueOf("4"));
                        break;

                    case 5:
                        pollRequestVar.setColor(String.valueOf("5"));
                        break;

                    case 6:
                        pollRequestVar.setColor(String.valueOf("6"));
                        break;
                }
            }


            // Hashtags are looked for in the plain text, not in the HTML sent as the title.
            String pollData = titleEditor.getText().toString().trim();

            try {
                List<Hashtag> hashtagList = new ArrayList<>();


                // Hashtags found in the title are appended to selectedHashtags. If that list has
                // not been created yet, which happens before any popup Done, the addAll throws,
                // the catch prints it, and no text hashtags are added.
                if (SpannableUtils.extractHashtags(new SpannableString(pollData)) != null && SpannableUtils.extractHashtags(new SpannableString(pollData)).size() > 0) {
                    selectedHashtags.addAll(SpannableUtils.extractHashtags(new SpannableString(pollData)));
                }
            } catch (Exception ex) {
                ex.printStackTrace();
            }

            // This runs only after a hashtag popup Done with a selection. The ticked items from
            // hashtagList are added again and then deduplicated. For example, ticking #a and #b
            // makes the list [a, b, a, b] here, and dedupe leaves [a, b], because these are the
            // same objects.
            if (hashtagOnlyPoll) {

                if (hashtagList != null && hashtagList.size() > 0) {
                    for (Hashtag item : hashtagList) {
                        if (item.getSelected()) {
                            selectedHashtags.add(item);
                        }
                    }

                    try {
                        selectedHashtags = removeDuplicateHashtags(selectedHashtags);
                    } catch (Exception e) {
                        e.printStackTrace();

                    }

                    pollRequestVar.setHashtags(selectedHashtags);
                    pollRequestVar.setHashtagOnlyPoll(true);
                }
            }
            // A non-empty path means the upload runs first and its listener sends the poll;
            // otherwise the poll is sent now without an image.
            if (pendingPostState == 1) {
                if (selectedImagePath != null && !selectedImagePath.isEmpty()) {
                    uploadImage();
                } else {
                    submitPoll(selectedImagePath);
                }
            }

    }

    /**
     * Copies the list through a LinkedHashSet, so the first occurrence of each item keeps its
     * position and later ones are dropped. Whether two different Hashtag objects count as equal
     * depends on Hashtag's equals and hashCode. A null list throws.
     */
    public ArrayList<Hashtag> removeDuplicateHashtags(ArrayList<Hashtag> usersList) {
        LinkedHashSet<Hashtag> uniqueUserSet = new LinkedHashSet<>(usersList);
        ArrayList<Hashtag> uniqueUsersList = new ArrayList<>(uniqueUserSet);
        return uniqueUsersList;
    }

    /**
     * A new dialog instance is made for each call; the choice reaches this activity through
     * onVisibilityChanged.
     */
    private void showVisibilityPicker() {
        visibilityPopup = ComposeOptionsDialogFragment.newInstance();
        visibilityPopup.show(getSupportFragmentManager(), null);
    }

    /**
     * Dismisses the dialog before applying the choice, which for DIRECT and HASHTAG opens a
     * network load and then the selection popup.
     */
    @Override
    public void onVisibilityChanged(Visibility selectedVisibility) {
        if (visibilityPopup != null) {
            visibilityPopup.dismissDialog();
        }
        applyVisibility(selectedVisibility);
    }

    /**
     * Sets the three audience flags on pollRequest and the label. PUBLIC sets only the public
     * flag, label Public. PRIVATE sets only friends-only, label Followers. DIRECT sets only
     * visible-to-users, label Private, and fetches followers. Every branch marks an audience as
     * chosen.
     */
    private void applyVisibility(Visibility visibility) {
        switch (visibility) {
            case PUBLIC:
                if (pollRequest != null) {
                    pollRequest.setPublicPoll(true);
                    pollRequest.setFriendsOnlyPoll(false);
                    pollRequest.setPollVisibleToUsers(false);
                }
                shareOptionText.setText("Public");
                visibilitySelected = true;
                break;

            case PRIVATE:
                if (pollRequest != null) {
                    pollRequest.setPublicPoll(false);
                    pollRequest.setFriendsOnlyPoll(true);
                    pollRequest.setPollVisibleToUsers(false);
                }
                shareOptionText.setText("Followers");
                visibilitySelected = true;
                break;

            case DIRECT:
                if (pollRequest != null) {
                    pollRequest.setPublicPoll(false);
                    pollRequest.setFriendsOnlyPoll(false);
                    pollRequest.setPollVisibleToUsers(true);
                }
                shareOptionText.setText("Private");
                visibilitySelected = true;
                loadFollowers("direct");
                break;
            // There is no break here, so HASHTAG runs on into default. It gets the same flags as
            // DIRECT, the HashTags label and a hashtag fetch. Any value not listed above is
            // treated the same way.
            case HASHTAG:

                visibilitySelected = true;
            default:
                if (pollRequest != null) {
                    pollRequest.setPublicPoll(false);
                    pollRequest.setFriendsOnlyPoll(false);
                    pollRequest.setPollVisibleToUsers(true);
                }
                shareOptionText.setText("HashTags");
                visibilitySelected = true;
                loadHashtags();
                break;
        }
    }

    /**
     * Runs only with a network connection; offline, nothing is shown. It loads the current user's
     * record by the stored user id and opens the hashtag popup if that user has any hashtags, or
     * shows a toast if not. Errors only close the progress dialog.
     */
    public void loadHashtags() {

        if (NetworkUtils.isConnected(this)) {
            showProgressDialog();
            Call<Network_User> request = ApiClient.getArtifactApi(this).getNetworkUser(AppPreferences.getString2(CreatePollsActivity.this, StringUtils.KEY_USER_ID, ""));
            request.enqueue(new BaseRetrofitCallback<Network_User>(this) {
                @Override
                public void handleResponse(Response<Network_User> response, boolean success, String message) {
                    dismissProgressDialog();
                    if (success) {
                        Network_User user = response.body();
                        if (user.getHashtags() != null && user.getHashtags().size() > 0) {
                            showSelectionPopup("hashtag", user.getHashtags(), null);
                        } else {
                            Toast.makeText(CreatePollsActivity.this, "You don't have any hashtags to select", Toast.LENGTH_SHORT).show();
                        }
                    }
                }

                @Override
                public void handleError(boolean success, String message) {
                    dismissProgressDialog();
                }
            });
        }
    }


    /**
     * Runs only with a network connection, and shows no progress dialog. It turns each
     * FollowUserRequest into its Network_User. Within this class it is only called with "direct",
     * which stores the list in selectedUsers and opens the selection popup. An empty or missing
     * list shows a toast, and errors are ignored.
     */
    public void loadFollowers(String from) {
        if (NetworkUtils.isConnected(this)) {
            Call<List<FollowUserRequest>> request = ApiClient.getArtifactApi(this).getFollowers(AppPreferences.getString2(CreatePollsActivity.this, StringUtils.KEY_USER_ID, ""));
            request.enqueue(new BaseRetrofitCallback<List<FollowUserRequest>>(this) {
                @Override
                public void handleResponse(Response<List<FollowUserRequest>> response, boolean success, String message) {
                    if (success) {
                        List<FollowUserRequest> body = response.body();
                        if (body != null && body.size() > 0) {
                            ArrayList<Network_User> networkUsers = new ArrayList<>();
                            PostVisibility visibility = new PostVisibility();
                            for (int index = 0; index < body.size(); index++) {
                                networkUsers.add(body.get(index).getUser());
                            }

                            if (from != null && from.equalsIgnoreCase("followers")) {
                                PostVisibility postVisibility = new PostVisibility();
                                visibility.setVisibleToUsers(networkUsers);
                                pollRequest.setPostVisibility(postVisibility);
                            } else if (from != null && from.equalsIgnoreCase("direct")) {
                                // The popup's adapter and selectedUsers hold the same user
                                // objects, so ticks made in the list can be read back from
                                // selectedUsers on Done.
                                selectedUsers = networkUsers;
                                showSelectionPopup("follow", null, networkUsers);
                            }
                        } else {
                            Toast.makeText(CreatePollsActivity.this, "No Friends found", Toast.LENGTH_SHORT).show();
                        }
                    }
                }

                @Override
                public void handleError(boolean success, String message) {
                }
            });
        }
    }

    /**
     * Hashtags shown in the open popup, or null for the follower popup. setHashtagSelected updates
     * their selected flags, and Done reads them.
     */
    public List<Hashtag> hashtagList;

    /**
     * Shows a focusable full-screen list. The type "follow" lists users and anything else lists
     * hashtags. Done sends the ticked items into pollRequest and closes the popup only if at least
     * one is ticked; otherwise a toast asks for a choice and the popup stays open.
     */
    public void showSelectionPopup(String pollPostType, List<Hashtag> hashtags, ArrayList<Network_User> networkUsers) {
        LayoutInflater layoutInflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
        hashtagList = hashtags;
        View container = layoutInflater.inflate(R.layout.user_list_followers, null, false);
        TextView done = container.findViewById(R.id.done);

        RecyclerView recyclerView = container.findViewById(R.id.user_rv);
        TextView title = container.findViewById(R.id.title);

        Point size = new Point();
        getWindowManager().getDefaultDisplay().getSize(size);
        // The popup starts at the display's pixel size, and its height is then widened to
        // MATCH_PARENT.
        DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
        int width = displayMetrics.widthPixels;
        int height = displayMetrics.heightPixels;

        selectionPopup = new PopupWindow(container, width, height, true);
        // Allows the popup to take keyboard focus, so the soft keyboard can be used while it is
        // open.
        selectionPopup.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
        selectionPopup.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        selectionPopup.setAnimationStyle(R.style.PopupAnimation);

        final SelectableListAdapter adapter;
        if (pollPostType != null && pollPostType.equalsIgnoreCase("follow")) {
            title.setText("Select Users");
            adapter = new SelectableListAdapter(this, networkUsers, "follow", "poll_post_type");
        } else {
            title.setText("Select HashTag");
            adapter = new SelectableListAdapter(this, hashtags, "poll_post_type");
        }
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        adapter.notifyDataSetChanged();

        // Anchored to pollsLayout's window, centred, and moved 100 pixels down.
        selectionPopup.showAtLocation(pollsLayout, Gravity.CENTER, 0, 100);
        done.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (selectionPopup != null) {
                    // Resetting here throws away hashtags gathered on an earlier Done, so each
                    // Done starts from only what is ticked now.
                    selectedHashtags = new ArrayList<Hashtag>();
                    List<Network_User> followUsers = new ArrayList<Network_User>();
                    if (pollPostType.equalsIgnoreCase("follow")) {
                        // The whole fetched list is set first and then narrowed to the ticked
                        // users. If none are ticked, the request keeps the whole list while the
                        // popup stays open. If selectedUsers is null or empty, Done does nothing.
                        PostVisibility visibility = new PostVisibility();
                        visibility.setVisibleToUsers(selectedUsers);
                        pollRequest.setPostVisibility(visibility);
                        if ((selectedUsers != null) && (selectedUsers.size() > 0)) {
                            if ((selectedUsers != null) && (selectedUsers.size() > 0)) {
                                for (Network_User item : selectedUsers) {
                                    if (item.getSelected()) {
                                        followUsers.add(item);
                                    }
                                }

                                if (followUsers != null && followUsers.size() > 0) {
                                    PostVisibility postVisibility = new PostVisibility();
                                    postVisibility.setVisibleToUsers(followUsers);
                                    pollRequest.setPostVisibility(postVisibility);
                                    selectionPopup.dismiss();
                                } else {
                                    DialogHelper.showToast(CreatePollsActivity.this, "Please Select from the List");
                                }
                            } else {
                                DialogHelper.showToast(CreatePollsActivity.this, "Please Select from the List");
                            }
                        }
                    } else {
                        if ((hashtagList != null) && (hashtagList.size() > 0)) {
                            for (Hashtag item : hashtagList) {
                                if (item.getSelected()) {
                                    selectedHashtags.add(item);
                                }
                            }
                            pollRequest.setHashtags(selectedHashtags);
                            // Marks the poll as hashtag-only only when something was selected,
                            // so prepareAndSubmit will merge the hashtags later.
                            hashtagOnlyPoll = selectedHashtags.size() > 0;
                            if (selectedHashtags != null && selectedHashtags.size() > 0) {
                                selectionPopup.dismiss();
                            } else {
                                DialogHelper.showToast(CreatePollsActivity.this, "Please Select from the List");
                            }
                        } else {
                            DialogHelper.showToast(CreatePollsActivity.this, "Please Select from the List");
                        }
                    }
                }
            }
        });
    }

    /**
     * Starts an asynchronous public-read upload of the file at selectedImagePath, under a key
     * built from the current time and ending in .png, and shows the upload dialog. The listener
     * then sends the poll on completion.
     */
    private void uploadImage() {
        s3Helper = new S3ClientHolder();
        transferUtility = s3Helper.getTransferUtility(this);

        uploadProgressDialog = createProgressDialog();
        if (uploadProgressDialog != null) {
            uploadProgressDialog.show();
        }

        File file = null;

        DateFormat df = new DateFormat();
        String key = (String) df.format("yyyy-MM-ddhh:mm:ss:ssss.png", new java.util.Date());
        System.out.println("key >>>>>" + key);
        file = new File(selectedImagePath);

        transferUtility
                .upload("example-post-images", key, file, CannedAccessControlList.PublicRead)
                .setTransferListener(new UploadProgressListener());
        // The URL is worked out from the bucket name and key alone, so it is available before the
        // transfer finishes. It is only put on the request once the listener sees COMPLETED.
        uploadedImageUrl = s3Helper.getS3Client(this).getResourceUrl(StringUtils.BUCKET_NAME, key);
    }

    /**
     * Copies the selected flag of networkUser onto the entry at selectedPosition, or appends
     * networkUser when the list is empty. For example, with three users and position 2 set to
     * true, the third user becomes ticked. A position at or past the list's size throws.
     */
    public void setNetworkUserSelected(Network_User networkUser, int selectedPosition) {
        if (selectedUsers == null) {
            selectedUsers = new ArrayList<Network_User>();
        }
        if (selectedUsers.size() > 0 && selectedUsers.get(selectedPosition) != null) {
            selectedUsers.get(selectedPosition).setSelected(networkUser.getSelected());
        } else {
            selectedUsers.add(networkUser);
        }
    }

    /**
     * Works like setNetworkUserSelected, but for hashtagList: it updates the flag at the given
     * position, or appends when the list is empty.
     */
    public void setHashtagSelected(Hashtag hashtag, int selectedPosition) {
        if (hashtagList == null) {
            hashtagList = new ArrayList<Hashtag>();
        }

        if (hashtagList.size() > 0 && hashtagList.get(selectedPosition) != null) {
            hashtagList.get(selectedPosition).setSelected(hashtag.getSelected());
        } else {
            hashtagList.add(hashtag);
        }
    }

    /**
     * Cannot be cancelled, so the user cannot close it while the upload runs. The horizontal style
     * is what lets onProgressChanged show a percentage.
     */
    private ProgressDialog createProgressDialog() {
        ProgressDialog progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Please wait.. Sharing the post");
        progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        progressDialog.setCancelable(false);
        return progressDialog;
    }


    /**
     * Writes endCalendar twice. The label uses dd-MMM-yy with US month abbreviations, and the
     * request uses yyyy-MM-dd followed by a fixed 23:59:00, so the poll ends one minute before
     * midnight of the chosen day whatever time endCalendar holds. Errors are printed and leave
     * both values as they were.
     */
    private void updateExpiryDate() {
        try {
            String myFormat = "dd-MMM-yy";
            SimpleDateFormat sdf = new SimpleDateFormat(myFormat, Locale.US);
            endDateText.setText(sdf.format(endCalendar.getTime()));
            myFormat = "yyyy-MM-dd";
            sdf = new SimpleDateFormat(myFormat, Locale.US);
            SimpleDateFormat sdf2 = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
            String dateInString = sdf.format(endCalendar.getTime());
            dateInString = dateInString + " 23:59:00";
            pollRequest.setPollExpiryDate(dateInString);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Looks up PopupMenu's private field by name, and calls setForceShowIcon(true) on the helper
     * it holds, so the icons from popup_menu are shown. If the field or method is missing, the
     * exception is printed and the menu still opens without icons.
     */
    public void showPopup(View v) {
        PopupMenu popup = new PopupMenu(this, v);

        // Force the popup menu to show its icons
        try {
            Field[] fields = popup.getClass().getDeclaredFields();
            for (Field field : fields) {
                if (popupFieldName.equals(field.getName())) {
                    field.setAccessible(true);
                    Object menuPopupHelper = field.get(popup);
                    Class<?> classPopupHelper = Class.forName(menuPopupHelper
                            .getClass().getName());
                    Method setForceIcons = classPopupHelper.getMethod(
                            forceShowIconMethodName, boolean.class);
                    setForceIcons.invoke(menuPopupHelper, true);
                    break;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        //Inflating the Popup using xml file
        popup.getMenuInflater().inflate(R.menu.popup_menu, popup.getMenu());

        //registering popup with OnMenuItemClickListener
        popup.setOnMenuItemClickListener(this);
        popup.show();//showing popup menu
    }

    /**
     * Returns false for every item, so this activity handles no popup menu choices itself.
     */
    @Override
    public boolean onMenuItemClick(MenuItem item) {
        switch (item.getItemId()) {
            default:
                return false;
        }
    }


    /**
     * Adds a row with no label or hint whose delete button removes that row from optionsLayout.
     * Removing rows reduces the child count that the Post check relies on.
     */
    private void addOptionField() {

        final LinearLayout optionLayout = (LinearLayout) getLayoutInflater().inflate(R.layout.item_pollfield, null);
        optionLayout.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));

        final Button button = optionLayout.findViewById(R.id.btn_delete);
        final TextView tv_OtherOption = optionLayout.findViewById(R.id.tv_item);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                optionsLayout.removeView(optionLayout);
            }
        });
        optionsLayout.addView(optionLayout);
    }

    /**
     * Builds rows labelled OPTION: 1 and OPTION: 2 with Yes and No hints. Their delete buttons are
     * hidden, so these two rows stay and the minimum of two options is met from the start. A blank
     * hint is used only when defaultOptionCount is above 2.
     */
    private void addDefaultOptions() {
        for (int i = 1; i <= defaultOptionCount; i++) {
            final LinearLayout optionLayout = (LinearLayout) getLayoutInflater().inflate(R.layout.item_pollfield, null);
            optionLayout.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
            final Button button = optionLayout.findViewById(R.id.btn_delete);
            final TextView editext = optionLayout.findViewById(R.id.tv_item);
            final TextView hinttextView = optionLayout.findViewById(R.id.tv_Hint);

            hinttextView.setText("OPTION: " + i);

            if (i == 1) {
                editext.setHint("Ex: Yes ");
            } else if (i == 2) {
                editext.setHint("Ex: No ");
            } else {
                editext.setHint(" ");
            }

            button.setVisibility(View.GONE);

            button.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    optionsLayout.removeView(optionLayout);
                }
            });
            optionsLayout.addView(optionLayout);
        }
    }


    /**
     * finish() ends the screen after the default back handling.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    /**
     * The chosen item is matched by its label text. Take Photo goes to takePhoto, which uses
     * request code 13. The gallery opens a chooser for any image type under galleryRequestCode,
     * and Cancel just closes the dialog.
     */
    private void showImagePicker() {
        final CharSequence[] items = {"Take Photo", "Choose from Gallery", "Cancel"};
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("Add Photo!");
        builder.setItems(items, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int item) {
                if (items[item].equals("Take Photo")) {
                    takePhoto();
                } else if (items[item].equals("Choose from Gallery")) {
                    Intent intent = new Intent();
                    intent.setType("image/*");
                    intent.setAction(Intent.ACTION_GET_CONTENT);
                    startActivityForResult(Intent.createChooser(intent, "Select Picture"), galleryRequestCode);
                } else if (items[item].equals("Cancel")) {
                    dialog.dismiss();
                }
            }
        });
        builder.show();
    }

    /**
     * Installs an empty VM policy, which turns off StrictMode checks, including the one on handing
     * a file URI to another app. That lets Uri.fromFile below reach the camera app. The photo goes
     * into a folder under external storage, named with the current time in milliseconds.
     */
    private void takePhoto() {
        StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
        StrictMode.setVmPolicy(builder.build());
        File imagesFile = new File(Environment.getExternalStorageDirectory() + "/mydukan");
        if (!imagesFile.exists()) {
            imagesFile.mkdirs();
        }
        Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);

        File file = new File(imagesFile, Calendar.getInstance().getTimeInMillis() + ".jpg");
        cameraImageFile = file;
        cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(file));

        startActivityForResult(cameraIntent, 13);

    }

    /**
     * Two separate checks, one for camera code 13 and one for the gallery code. Each loads the
     * bitmap into the preview, shows the container and stores the file path. A load failure leaves
     * the earlier image and path in place; the gallery case also shows a toast.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 13 && resultCode == RESULT_OK) {
            try {
                if (!StringUtils.isBlank(String.valueOf(cameraImageFile))) {
                    Uri uri = Uri.fromFile(cameraImageFile);
                    selectedBitmap = MediaStore.Images.Media.getBitmap(getContentResolver(), uri);
                    // For a file URI this is just its path. If no path can be found it returns
                    // null, which makes prepareAndSubmit skip the upload.
                    selectedImagePath = getRealPathFromUri(uri);
                    pollImageView.setImageBitmap(selectedBitmap);
                    imageContainer.setVisibility(View.VISIBLE);
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        if (requestCode == galleryRequestCode
                && resultCode == RESULT_OK
                && data != null
                && data.getData() != null) {

            Uri selectedImagePicPathUri = data.getData();
            try {
                selectedBitmap = MediaStore.Images.Media.getBitmap(getContentResolver(), selectedImagePicPathUri);
                selectedImagePath = getRealPathFromUri(selectedImagePicPathUri);
                pollImageView.setImageBitmap(selectedBitmap);
                imageContainer.setVisibility(View.VISIBLE);
            } catch (IOException e) {
                Toast.makeText(this, "Unable to get the file from the given URI.  See error log for details",
                        Toast.LENGTH_LONG).show();
                Logger.error("Unable to upload file from the given uri: " + e);
                e.printStackTrace();
            }
        }
    }

    /**
     * Turns a picked image URI into a filesystem path. Document URIs are rewritten first. An
     * external-storage id of the form primary:DCIM/x.jpg becomes the external storage folder plus
     * /DCIM/x.jpg. A Downloads id is appended to public_downloads if it is numeric. A media id
     * like image:42 becomes a query on the images table for _id 42. Content URIs are then queried
     * for the DATA column, and file URIs return their path; any other case gives null.
     */
    @SuppressLint("NewApi")
    private String getRealPathFromUri(Uri selectedImageUri) {
        String urlpath = null;
        Context context = getApplicationContext();
        Uri uriCopy = selectedImageUri;

        String selection = null;
        String[] selectionArgs = null;
        // Uri is different in versions after KITKAT (Android 4.4), we need to
        // deal with different Uris.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT && DocumentsContract.isDocumentUri(context, selectedImageUri)) {
            if (isExternalStorageDocument(selectedImageUri)) {
                final String docId = DocumentsContract.getDocumentId(selectedImageUri);
                final String[] split = docId.split(":");
                // Only the part after the first colon is used, so the volume name before it is
                // ignored and the path is always taken as relative to primary external storage.
                return Environment.getExternalStorageDirectory() + "/" + split[1];
            } else if (isDownloadsDocument(selectedImageUri)) {
                final String id = DocumentsContract.getDocumentId(selectedImageUri);
                // The Downloads document id is used as a numeric row id. A non-numeric id is
                // queried through the picked URI itself.
                try {
                    uriCopy = ContentUris.withAppendedId(Uri.parse("content://downloads/public_downloads"), Long.valueOf(id));
                } catch (NumberFormatException e) {
                    uriCopy = selectedImageUri;
                }
            } else if (isMediaDocument(selectedImageUri)) {
                final String docId = DocumentsContract.getDocumentId(selectedImageUri);
                final String[] split = docId.split(":");
                final String type = split[0];
                if ("image".equals(type)) {
                    uriCopy = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
                } else if ("video".equals(type)) {
                    uriCopy = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
                } else if ("audio".equals(type)) {
                    uriCopy = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
                }

                // The numeric part of the id picks the row. An unrecognised type keeps the
                // document URI but still applies this selection.
                selection = "_id=?";
                selectionArgs = new String[]{split[1]};
            }
        }
        if ("content".equalsIgnoreCase(uriCopy.getScheme())) {
            String[] projection = {MediaStore.Images.Media.DATA};
            Cursor cursor = null;
            try {
                // A query that throws, or one that returns no rows, leaves urlpath null; the error
                // is only logged.
                cursor = getContentResolver().query(uriCopy, projection, selection, selectionArgs, null);
                int column_index = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
                if (cursor.moveToFirst()) {
                    urlpath = cursor.getString(column_index);
                }
            } catch (Exception e) {
                Logger.error("Unable to upload file from the given uri: " + e);
                e.printStackTrace();
            }
        } else if ("file".equalsIgnoreCase(uriCopy.getScheme())) {
            urlpath = uriCopy.getPath();
        }
        return urlpath;
    }

    /**
     * True only for URIs from the platform's external storage document provider.
     */
    public static boolean isExternalStorageDocument(Uri uri) {
        return "com.android.externalstorage.documents".equals(uri.getAuthority());
    }

    /**
     * True only for URIs from the platform's Downloads document provider.
     */
    public static boolean isDownloadsDocument(Uri uri) {
        return "com.android.providers.downloads.documents".equals(uri.getAuthority());
    }

    /**
     * True only for URIs from the platform's media document provider.
     */
    public static boolean isMediaDocument(Uri uri) {
        return "com.android.providers.media.documents".equals(uri.getAuthority());
    }



    /**
     * Only runs with a network connection; offline, nothing is sent and nothing is shown. It posts
     * pollRequest under the stored user id, which already holds any image URL. On success it opens
     * HomeActivity2 and closes this screen. An unsuccessful response just closes the progress
     * dialog, and a call error also shows the error message.
     */
    private void submitPoll(String imageUrl) {

        if (NetworkUtils.isConnected(this)) {
            showProgressDialog();

            Call<CreatePollRequest> call = ApiClient.getArtifactApi(this).createPoll(
                    AppPreferences.getString2(CreatePollsActivity.this, StringUtils.KEY_USER_ID, ""), pollRequest);


            call.enqueue(new BaseRetrofitCallback<CreatePollRequest>(this) {
                @Override
                public void handleResponse(Response<CreatePollRequest> call,
                                           boolean success, String message) {
                    CreatePollRequest docResponse = call.body();
                    if (success) {
                        dismissProgressDialog();

                        Intent i = new Intent(CreatePollsActivity.this, HomeActivity2.class);
                        startActivity(i);
                        finish();
                    } else {
                        dismissProgressDialog();
                    }
                }

                @Override
                public void handleError(boolean success, String message) {
                    DialogHelper.showToast(CreatePollsActivity.this, message);
                    dismissProgressDialog();
                }
            });
        }
    }




    /**
     * Adds bold, underline, italic and quote, in that order, then attaches the bar to the title
     * editor. Any failure is printed, and the editor then works without formatting buttons.
     */
    private void setupToolbar() {
        try {
            toolbar = (ARE_ToolbarDefault)findViewById(R.id.areToolbar);

            ARE_ToolItem_Bold bold = new ARE_ToolItem_Bold();
            ARE_ToolItem_Underline underline = new ARE_ToolItem_Underline();
            ARE_ToolItem_Italic italic = new ARE_ToolItem_Italic();
            ARE_ToolItem_Quote quote = new ARE_ToolItem_Quote();
            toolbar.addToolbarItem(bold);
            toolbar.addToolbarItem(underline);
            toolbar.addToolbarItem(italic);
            toolbar.addToolbarItem(quote);

            titleEditor.setToolbar(toolbar);

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Inner class, so it reads and writes the activity's pollRequest, uploadedImageUrl and
     * uploadProgressDialog directly.
     */
    private class UploadProgressListener implements TransferListener {
        @Override
        public void onError(int id, Exception e) {
            // Logs the transfer id together with the message, then closes the dialog and tells the
            // user, the same as a FAILED state.
            Logger.error("Error during upload: " + id + e.getLocalizedMessage());
            onUploadFailed();
        }

        /**
         * The isShowing check means a second call, such as onError followed by FAILED, shows no
         * second toast.
         */
        private void onUploadFailed() {
            if (uploadProgressDialog != null && uploadProgressDialog.isShowing()) {
                uploadProgressDialog.dismiss();
                DialogHelper.showToast(CreatePollsActivity.this, "Image upload failed, please try again");
            }
        }

        @Override
        public void onProgressChanged(int id, long bytesCurrent, long bytesTotal) {
            Logger.debug(String.format("onProgressChanged: %d, total: %d, current: %d", id, bytesTotal, bytesCurrent));
            // Percent sent. For example, 512 of 2048 bytes gives 25. A total of 0 gives 0 when
            // nothing has been sent either, and the largest int when some bytes have been sent.
            uploadProgressDialog.setProgress((int) (bytesCurrent * 100.0 / bytesTotal));
        }

        @Override
        public void onStateChanged(int id, TransferState newState) {
            Logger.debug("onStateChanged: " + id + ", " + newState);
            // Only COMPLETED triggers submission. FAILED closes the progress dialog and tells
            // the user; no poll request is sent for other states.
            if (TransferState.COMPLETED == newState) {
                // The URL is put on the request before submitPoll, because submitPoll sends
                // pollRequest as it stands.
                pollRequest.setImageUrl(uploadedImageUrl);
                submitPoll(uploadedImageUrl);
            } else if (TransferState.FAILED == newState) {
                onUploadFailed();
            }
        }
    }
}

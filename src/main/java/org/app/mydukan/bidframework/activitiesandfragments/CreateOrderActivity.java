/*
 * Lets the user build or edit a buy/sell order of phone models and hands it to ConfirmBidWindow
 * for confirmation. Typing in the model box runs a debounced server search that fills the
 * suggestion list. Picking a suggestion sets productId, the price and the color rows. Items are
 * queued in artifactModels through addModel, which needs a picked product, a date from onDateSet,
 * a price, a quantity, and color quantities from showColorPopup that add up to that quantity. The
 * listeners share state through the productId, validTill, colorPopups and colorPickerAdapter
 * fields. Edit mode starts when the intent carries both a list and an index; it fills the form
 * from that one item and sends the whole list back with that item changed.
 */
package org.app.mydukan.bidframework.activitiesandfragments;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.location.Location;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.app.ActivityCompat;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.tasks.OnSuccessListener;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;

import org.app.mydukan.R;
import org.app.mydukan.activites.BaseActivity;
import org.app.mydukan.bidframework.adapters.AddModelAdapter;
import org.app.mydukan.bidframework.adapters.ColorPickerAdapter;
import org.app.mydukan.bidframework.adapters.DatePickerFragment;
import org.app.mydukan.bidframework.adapters.ProductSearchAdapter;
import org.app.mydukan.bidframework.models.ColorPopup;
import org.app.mydukan.models.bids.ArtifactModel;
import org.app.mydukan.models.bids.Product;
import org.app.mydukan.models.bids.ProductColor;
import org.app.mydukan.models.bids.dto.ArtifactDto;
import org.app.mydukan.models.bids.dto.request.OrderRequestDto;
import org.app.mydukan.models.bids.dto.response.ProductSearchResponse;
import org.app.mydukan.api.ApiClient;
import org.app.mydukan.api.BaseRetrofitCallback;
import org.app.mydukan.prefs.AppPreferences;
import org.app.mydukan.utils.DialogHelper;
import org.app.mydukan.utils.StringUtils;

import retrofit2.Response;

/**
 * The activity is its own date listener, so a picked date reaches onDateSet and is turned into
 * validTill there.
 */
public class CreateOrderActivity extends BaseActivity implements DatePickerDialog.OnDateSetListener {

    /**
     * Assigned in onCreate and returned by getInstance, so it points at the most recently created
     * instance of this activity.
     */
    public static CreateOrderActivity instance;

    /**
     * Static, so values from an earlier launch stay until the location callback in onCreate
     * overwrites them. ArtifactDto gets them cast to float and OrderRequestDto gets them as
     * BigDecimal.
     */
    public static double latitude;
    public static double longitude;
    private FusedLocationProviderClient locationClient;

    ImageButton calendarButton, chooseColorButton, addFieldButton, addQuantityButton, subQuantityButton;
    Dialog dialog;
    ImageView backButtonImage;
    EditText quantityEdit, priceEdit, validTillEdit;
    EditText modelEdit;
    AppCompatAutoCompleteTextView modelAutoComplete;
    HorizontalScrollView additemScrollView;
    TextView headingText, modelNoHiddenText;
    AlertDialog colorDialog;
    CheckBox priceNegotiableCheckBox, buyMobileCheckBox, sellMobileCheckBox;
    /**
     * Static and reassigned each time showColorPopup inflates a popup, so it always points at the
     * error view of the latest popup.
     */
    public static TextView colorQtyErrorText;
    RecyclerView modelRecycler, colorListRecycler;
    Button placeBidButton, updateChangesButton;
    /**
     * Items queued in create mode. A position in this list is the index that the update button
     * replaces.
     */
    List<ArtifactModel> artifactModels;
    /**
     * Set only by onDateSet, in the "yyyy-MM-dd HH:mm:ss.SSS" form. It is null until a date is
     * picked, and addModel refuses to queue an item while it is null.
     */
    String validTill;
    /**
     * Color rows edited in the popup. Whenever no product colors are known, this is reset to one
     * "Any" row with quantity 0.
     */
    List<ColorPopup> colorPopups = new ArrayList<>();
    List<ProductColor> productColors = new ArrayList<>();
    AddModelAdapter modelListAdapter;
    /**
     * Null means the color popup has not been opened since the last reset. Both addModel and the
     * update button treat null as "colors not chosen yet" and open the popup instead of saving.
     */
    ColorPickerAdapter colorPickerAdapter;
    ProductSearchAdapter productSuggestAdapter;
    CardView bidCardView;
    ConstraintLayout constraintLayout;

    /**
     * Id of the last product picked from the suggestions. It is null until a pick, and addModel
     * and the update button both reject input while it is null.
     */
    Long productId;

    /**
     * Debounces the product search. It is assigned later in onCreate than the TextWatcher that
     * uses it.
     */
    Handler handler;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        // Request code 0 is the one used to start ConfirmBidWindow. RESULT_OK closes this screen;
        // any other result leaves it open, and onResume then clears the dim layer.
        if (requestCode == 0) {
            if (resultCode == Activity.RESULT_OK) {
                finish();
            }
        }
    }

    @Override
    public void onDateSet(DatePicker datePicker, int year, int month, int day) {
        // Calendar.getInstance starts at the current moment, so the picked year, month and day are
        // combined with the current time of day. The month arrives zero-based, as Calendar
        // expects.
        Calendar c = Calendar.getInstance();
        c.set(Calendar.YEAR, year);
        c.set(Calendar.MONTH, month);
        c.set(Calendar.DAY_OF_MONTH, day);
        c.setTimeZone(TimeZone.getTimeZone("Asia/Kolkata"));
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS");
        // The stored string shows wall-clock time in the Asia/Kolkata zone, whatever the device
        // zone is.
        sdf.setTimeZone(TimeZone.getTimeZone("Asia/Kolkata"));
        validTill = sdf.format(c.getTime());
        // The field shows a locale-formatted date, while the machine-format string is kept in
        // validTill for the request.
        String currentDateString = DateFormat.getDateInstance().format(c.getTime());
        validTillEdit.setText(currentDateString);


    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.zactivity_create_order);

        instance = this;

        // back button in the order window
        backButtonImage = findViewById(R.id.backbutton_imageview);
        backButtonImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                CreateOrderActivity.this.onBackPressed();
            }
        });

        updateChangesButton = findViewById(R.id.update_changes_model_button);
        modelNoHiddenText = findViewById(R.id.model_no_hidden_text);


        // dimming background for window
        constraintLayout = findViewById(R.id.constraintlayout);
        // A dimming drawable is placed over the whole layout at alpha 0, so it is invisible. It is
        // raised to 200 when the confirm screen opens and set back to 0 in onResume.
        constraintLayout.setForeground(getDrawable(R.drawable.shape_dimwindow));
        bidCardView = findViewById(R.id.bid_cardview);
        constraintLayout.getForeground().setAlpha(0);


        modelRecycler = findViewById(R.id.model_recyclerview);
        validTillEdit = findViewById(R.id.billopentill_edittext);

        quantityEdit = findViewById(R.id.qty_edittext);
        // Starts at "0", which addModel and the update button both treat as "no quantity chosen".
        quantityEdit.setText("0");
        modelEdit = findViewById(R.id.model_edittext);
        modelAutoComplete = findViewById(R.id.model_autocomplete);

        priceEdit = findViewById(R.id.price_edittext);
        additemScrollView = findViewById(R.id.additem_scrollview);
        headingText = findViewById(R.id.heading_textview);
        chooseColorButton = findViewById(R.id.choosecolor_imagebutton);
        calendarButton = findViewById(R.id.calander_imagebutton);
        addFieldButton = findViewById(R.id.addfield_imagebutton);
        addQuantityButton = findViewById(R.id.addQuantity_CreateButton);
        subQuantityButton = findViewById(R.id.subQuantity_CreateButton);
        placeBidButton = findViewById(R.id.placebid_button);
        dialog = new Dialog(this);
        priceNegotiableCheckBox = findViewById(R.id.pricenegotiable_checkbox);
        buyMobileCheckBox = findViewById(R.id.buymobile_checkBox);
        sellMobileCheckBox = findViewById(R.id.sellmobile_checkBox);
        artifactModels = new ArrayList<>();


        // for getting current location for the application
        locationClient = LocationServices.getFusedLocationProviderClient(this);

        // get intent to decide if it edit or not
        ArrayList<ArtifactDto> editArtifact = (ArrayList<ArtifactDto>) getIntent().getSerializableExtra("orderData");
        // Edit mode needs both this index (default -1) and the serialized list; the same two-part
        // check guards several listeners below.
        int editItem = getIntent().getIntExtra("editItem", -1);

        // Without the permission the user only gets a toast and the coordinates are zeroed. The
        // last-location request below still runs either way.
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            Toast.makeText(this, "Please Turn On GPS", Toast.LENGTH_SHORT).show();
            latitude = 0.0;
            longitude = 0.0;
        }
        // Asynchronous. If it returns a null location, or has not fired yet when an order is sent,
        // the static coordinates keep their earlier values (0.0 or those from a previous launch).
        locationClient.getLastLocation().addOnSuccessListener(this, new OnSuccessListener<Location>() {
            @Override
            public void onSuccess(Location location) {
                if (location != null) {
                    latitude = location.getLatitude();
                    longitude = location.getLongitude();
                }
            }
        });

        // Here the intent to edit window is getting handled
        if (editArtifact != null && editItem != -1) {

            // EDIT: hide the add item row and change the heading text
            ArtifactDto dto = editArtifact.get(editItem);
            Log.i("edit",dto.getName()+"=>"+dto.getUserId()+"=>"+dto.getQuantity());
            headingText.setText("Edit Your Order");
            additemScrollView.setVisibility(View.GONE);


            // set the value to the components from the list item
            validTillEdit.setText(String.valueOf(dto.getValidTill()));
            quantityEdit.setText(String.valueOf(dto.getQuantity()));
            modelAutoComplete.setText(dto.getName());
            priceEdit.setText(String.valueOf(dto.getExpectedPrice()));
            colorPopups = dto.getColorMap();

            // set Valid Till for the Requirement
            Date validTillDate = null;
            try {
                validTillDate = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS").parse(dto.getValidTill());
            } catch (ParseException e) {
                e.printStackTrace();
            }
            if (validTillDate != null) {
                // Display form, for example "05 Mar | 14:30 PM"; only the field shows this form.
                String validTillText = new SimpleDateFormat("dd MMM | HH:mm a").format(validTillDate);
                validTillEdit.setText(validTillText);
            }

            if (dto.getNegotiable()) {
                priceNegotiableCheckBox.setChecked(true);
            } else {
                priceNegotiableCheckBox.setChecked(false);
            }
            // Buy and sell boxes are only ever checked here, never unchecked, so a false flag
            // leaves the box in its layout default.
            if (dto.getStatus()) {
                buyMobileCheckBox.setChecked(true);
            }
            if (dto.getSell()) {
                sellMobileCheckBox.setChecked(true);
            }

        } else {
            // Create mode: the update button is hidden and the color list starts as one "Any" row
            // with quantity 0.
            updateChangesButton.setVisibility(View.GONE);
            colorPopups = new ArrayList<>();
            colorPopups.add(new ColorPopup(0,"Any",0));
        }

        // set the search adapter to the Auto complete Text View
        productSuggestAdapter = new ProductSearchAdapter(this, android.R.layout.simple_dropdown_item_1line);
        modelAutoComplete.setThreshold(2); // suggestions start from the second character
        modelAutoComplete.setAdapter(productSuggestAdapter);
        modelAutoComplete.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {

                // The display name joins brand, primary and secondary names and skips null parts,
                // e.g. brand "X", primary "Y", secondary null gives "X Y ". Setting it below also
                // fires the TextWatcher, so another debounced search is scheduled.
                Product p = productSuggestAdapter.getProductItem(i);
                StringBuilder s = new StringBuilder();
                if (p.getProductBrand() != null && p.getProductBrand().getBrandName() != null) {
                    s.append(p.getProductBrand().getBrandName() + " ");
                }
                if (p.getPrimaryName() != null) {
                    s.append(p.getPrimaryName() + " ");
                }
                if (p.getSecondaryName() != null) {
                    s.append(p.getSecondaryName());
                }
                productId = p.getProductId();

                modelAutoComplete.setText(s.toString());

                if (p.getProductColor() != null && p.getProductColor().size() > 0) {
                    productColors = p.getProductColor();
                    // Clears the current list in place, then adds one row per product color with
                    // quantity 0.
                    colorPopups.clear();
                    for (int j = 0; j < p.getProductColor().size(); j++) {
                        // Color.parseColor throws IllegalArgumentException for a hex code it
                        // cannot parse.
                        colorPopups.add(new ColorPopup(Color.parseColor(p.getProductColor().get(j).getColorHexCode()), p.getProductColor().get(j).getColorName(), 0));
                    }
                } else {
                    colorPopups.clear();
                    colorPopups.add(new ColorPopup(0, "Any", 0));
                }

                if (p.getProductPricing() != null && p.getProductPricing().size() > 0) {
                    // The price is prefilled from the first pricing entry's MOP, or "0" when the
                    // product has no pricing.
                    priceEdit.setText(String.valueOf(p.getProductPricing().get(0).getProductMop()));
                } else {
                    priceEdit.setText("0");
                }

            }
        });

        modelAutoComplete.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Each keystroke cancels the pending search and schedules a new one 300 ms later.
                // With keystrokes 100 ms apart, only the last keystroke's message survives, so one
                // search runs 300 ms after typing stops.
                handler.removeMessages(100);
                handler.sendEmptyMessageDelayed(100, 300);
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });
        // Created on the UI thread, so handleMessage runs there and may touch views. Only message
        // 100 triggers a search, and empty text sends none.
        handler = new Handler(new Handler.Callback() {
            @Override
            public boolean handleMessage(Message message) {
                if (message.what == 100) {
                    if (!TextUtils.isEmpty(modelAutoComplete.getText())) {
                        searchProducts(modelAutoComplete.getText().toString());
                    }
                    return false;
                }
                return false;
            }
        });


        // Buy and sell exclude each other: checking one unchecks the other, and both may end up
        // unchecked.
        buyMobileCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {
                    sellMobileCheckBox.setChecked(false);
                }
            }
        });
        sellMobileCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {
                    buyMobileCheckBox.setChecked(false);
                }
            }
        });


        chooseColorButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // SHOW CUSTOM COLOR LIST POPUP window
                if (!(editArtifact != null && editItem != -1)) {
                    if (modelListAdapter.getColorPopups() != null) {
                        colorPopups = modelListAdapter.getColorPopups();
                    }
                }
                showColorPopup();
            }
        });

        calendarButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Shows the date picker dialog fragment under the tag "date picker".
                DialogFragment datePickerFramgnet = new DatePickerFragment();
                datePickerFramgnet.show(getSupportFragmentManager(), "date picker");
            }
        });


        placeBidButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Uses the stored "UserId" preference, falling back to the id from the saved user
                // info.
                String UserId = AppPreferences.getString(getApplicationContext(), "UserId", AppPreferences.getUserInfo(getApplicationContext()).getUserId());
                // list of all requirement which is to be added to the OrderRequest
                ArrayList<ArtifactDto> artifactDtos;


                // the order is edited from the order edit window
                if (editArtifact != null && editItem != -1) {
                    ArtifactDto dto = editArtifact.get(editItem);
                    int expectedPrice;
                    int quantity;
                    // Both fields must hold whole numbers. An empty or non-integer value shows a
                    // toast and returns before the item is changed.
                    try {
                        expectedPrice = Integer.parseInt(priceEdit.getText().toString());
                        quantity = Integer.parseInt(quantityEdit.getText().toString());
                    } catch (NumberFormatException e) {
                        Toast.makeText(CreateOrderActivity.this, "Please enter the price and quantity as whole numbers", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    dto.setName(modelAutoComplete.getText().toString());
                    dto.setExpectedPrice(expectedPrice);
                    // The same fixed 10000 is used as the max price in the create path.
                    dto.setMaxPrice(10000);
                    dto.setQuantity(quantity);
                    dto.setNegotiable(priceNegotiableCheckBox.isChecked());
                    dto.setSell(sellMobileCheckBox.isChecked());
                    dto.setStatus(buyMobileCheckBox.isChecked());
                    dto.setColorMap(colorPopups);
                    dto.setLongitude((float) longitude);
                    dto.setLatitude((float) latitude);

                    String vddate;
                    // A date picked on this screen wins; otherwise the item's existing validTill
                    // is kept.
                    vddate = validTill != null && !validTill.isEmpty() ? validTill : dto.getValidTill();
                    dto.setValidTill(vddate);

                    // The request carries the whole passed list, in which only the item at
                    // editItem was changed above.
                    OrderRequestDto requestDto = new OrderRequestDto(UserId, true, editArtifact, BigDecimal.valueOf(latitude), BigDecimal.valueOf(longitude), BigDecimal.valueOf(10), currentTimestamp(), vddate);

                    if (editArtifact.size() == 0) {
                        Toast.makeText(CreateOrderActivity.this, "Please Add Data", Toast.LENGTH_SHORT).show();
                    } else {
                        // Pass Order For Review
                        Intent intent = new Intent(CreateOrderActivity.this, ConfirmBidWindow.class);
                        intent.putExtra("orderReq", requestDto);
                        // Request code 0 matches onActivityResult. The dim layer is raised while
                        // the confirm screen is shown.
                        startActivityForResult(intent, 0);
                        constraintLayout.getForeground().setAlpha(200);

                    }
                } else {

                    // Not edit activity then possibly create activity
                    artifactDtos = new ArrayList<>();
                    // Each queued item carries the productId picked when it was added.
                    for (ArtifactModel model : artifactModels) {
                        ArtifactDto dto = null;
                        // Each queued model becomes one DTO with its own date and colors, plus
                        // this screen's current coordinates and a fresh timestamp.
                        dto = new ArtifactDto(BigInteger.valueOf(model.getProductId()), UserId,
                                model.getModelName(), model.getQuotedPrice(), 10000, model.getQuantity(),
                                0, model.isToBuy(), model.isNegotiable(), model.isToSell(),
                                currentTimestamp(), model.getDate(), (float) latitude, (float) longitude,
                                10.0F, model.getColors());
                        artifactDtos.add(dto);
                    }

                    // addModel refuses items while validTill is null, so whenever the list is
                    // non-empty here, validTill is set.
                    OrderRequestDto requestDto = new OrderRequestDto(UserId, true, artifactDtos, BigDecimal.valueOf(latitude),
                            BigDecimal.valueOf(longitude), BigDecimal.valueOf(10), currentTimestamp(), validTill);

                    // An empty queue only shows a toast; the request built above is then
                    // discarded.
                    if (artifactModels.size() == 0) {
                        Toast.makeText(CreateOrderActivity.this, "Please Add Data", Toast.LENGTH_SHORT).show();
                    } else {
                        // Pass Order For Review
                        Intent intent = new Intent(CreateOrderActivity.this, ConfirmBidWindow.class);
                        intent.putExtra("orderReq", requestDto);
                        startActivityForResult(intent, 0);
                        constraintLayout.getForeground().setAlpha(200);
                    }
                }


            }
        });

        subQuantityButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                int quantity = typedQuantity();
                // The quantity never goes below 0. For example, "1" becomes "0", and "0" stays
                // "0".
                if (quantity > 0) {
                    quantity--;
                    quantityEdit.setText(Integer.toString(quantity));
                }
            }
        });

        addQuantityButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                int q = typedQuantity();
                // There is no upper bound: "5" becomes "6", and an empty field becomes "1".
                q += 1;
                quantityEdit.setText(Integer.toString(q));


            }
        });

        // Create mode only. In edit mode modelListAdapter stays null and the + button gets no
        // listener.
        if (!(editArtifact != null && editItem != -1)) {
            modelListAdapter = new AddModelAdapter(this, artifactModels, constraintLayout);
            modelRecycler.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
            modelRecycler.setAdapter(modelListAdapter);


            // set click listener to the + button so that you can add items to the cart
            addFieldButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    addModel();
                    // The list is refreshed after every press, whether or not addModel queued an
                    // item.
                    modelListAdapter.notifyDataSetChanged();
                }
            });
        }


        // Update Changes Handling
        updateChangesButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The hidden text is parsed as the list index of the item to replace. When it is
                // empty, the click does nothing.
                String selectionIdText = modelNoHiddenText.getText().toString().trim();
                if (!selectionIdText.isEmpty()) {
                    int selectionNum = Integer.parseInt(selectionIdText);

                    // Checking if any of the field value is empty
                    if (productId == null) {
                        DialogHelper.showToast(CreateOrderActivity.this, "Selected Product is Invalid");
                    } else if (modelAutoComplete.getText().toString().isEmpty()) {
                        DialogHelper.showToast(CreateOrderActivity.this, "please select the product correctly");
                    } else if (priceEdit.getText().toString().isEmpty()) {
                        DialogHelper.showToast(CreateOrderActivity.this, "please enter the price expected price");
                    } else // quantity cannot be empty
                        if (quantityEdit.getText().toString().isEmpty() || quantityEdit.getText().toString().equals("0")) {
                            DialogHelper.showToast(CreateOrderActivity.this, "Please select the quantity of product");
                        } else // color list cannot be empty
                            if (colorPickerAdapter == null) {
                                showColorPopup();  // show window so that user can press done to add color, only the first time
                                DialogHelper.showToast(CreateOrderActivity.this, "Color Quantity should not be empty. and must match with quantity");
                            } else {
                                colorPopups = colorPickerAdapter.getColorPopups();   // check that the color quantities match the total quantity
                                int totalqty = 0;
                                for (ColorPopup p : colorPickerAdapter.getColorPopups()) {
                                    totalqty += p.getQuantity();
                                }
                                // The color quantities must add up to the quantity field. For
                                // example, rows 2 and 3 with quantity 5 pass, but rows 2 and 2
                                // fail.
                                if (totalqty == Integer.parseInt(quantityEdit.getText().toString())) {
                                    // Removing and then inserting at the same index keeps the list
                                    // order. selectionNum must be a valid index, or remove throws.
                                    artifactModels.remove(selectionNum);
                                    artifactModels.add(selectionNum,
                                            new ArtifactModel(buyMobileCheckBox.isChecked(), sellMobileCheckBox.isChecked(), modelAutoComplete.getText().toString(),
                                                    Integer.parseInt(priceEdit.getText().toString()), Integer.parseInt(quantityEdit.getText().toString()),
                                                    priceNegotiableCheckBox.isChecked(), colorPopups, validTill, selectionNum, productId));
                                    modelListAdapter.setModels(artifactModels);
                                    modelListAdapter.notifyDataSetChanged();

                                    // The form is reset exactly as after addModel, so the next
                                    // item starts with empty fields and no color adapter.
                                    sellMobileCheckBox.setChecked(false);
                                    buyMobileCheckBox.setChecked(false);
                                    modelAutoComplete.setText("");
                                    priceEdit.setText(null);
                                    quantityEdit.setText("0");
                                    priceNegotiableCheckBox.setChecked(false);
                                    colorPopups = new ArrayList<>();
                                    colorPopups.add(new ColorPopup(0, "Any", 0));
                                    colorPickerAdapter = null;

                                    // make the update button invisible again at the time of updating
                                    updateChangesButton.setVisibility(View.GONE);
                                } else {
                                    Toast.makeText(CreateOrderActivity.this, "please select the colors properly for your items", Toast.LENGTH_SHORT).show();
                                }
                            }
                }
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Returning from the confirm screen removes the dim layer that was raised when it opened.
        constraintLayout.getForeground().setAlpha(0);
    }

    /**
     * The quantity field's number; an empty field counts as 0.
     */
    private int typedQuantity() {
        // Integer.parseInt throws NumberFormatException for any other non-numeric text.
        String quantityText = quantityEdit.getText().toString();
        return quantityText.isEmpty() ? 0 : Integer.parseInt(quantityText);
    }

    /**
     * Uses the device's default time zone, unlike onDateSet, which formats in Asia/Kolkata; both
     * use the same pattern.
     */
    public String currentTimestamp() {
        String newFormat = "yyyy-MM-dd HH:mm:ss.SSS";
        SimpleDateFormat spf = null;
        spf = new SimpleDateFormat(newFormat);
        Date newDate = new Date();
        return spf.format(newDate);
    }

    private void addModel() {
        // A 1-based serial for the new item: with two items already queued, it gets 3.
        int serial = artifactModels.size() + 1;
        // The first failing check shows its toast and nothing is queued.
        if (productId == null) {
            DialogHelper.showToast(CreateOrderActivity.this, "Selected Product is Invalid");
        } else if (validTill == null) {
            DialogHelper.showToast(this, "please select the date the order is valid till");
        } else if (modelAutoComplete.getText().toString().isEmpty()) {
            DialogHelper.showToast(this, "please select the product correctly");
        } else if (priceEdit.getText().toString().isEmpty()) {
            DialogHelper.showToast(this, "please enter the price expected price");
        } else // quantity cannot be empty
            if (quantityEdit.getText().toString().isEmpty() || quantityEdit.getText().toString().equals("0")) {
                DialogHelper.showToast(this, "Please select the quantity of product");
            } else // color list cannot be empty
                if (colorPickerAdapter == null) {
                    // The first + press with valid fields opens the color popup instead of
                    // queuing. A later press, after colors are set, queues the item.
                    showColorPopup();  // show window so that user can press done to add color, only the first time
                    DialogHelper.showToast(this, "Color Quantity should not be empty. and must match with quantity");
                } else {
                    colorPopups = colorPickerAdapter.getColorPopups();   // check that the color quantities match the total quantity
                    int totalqty = 0;
                    for (ColorPopup p : colorPickerAdapter.getColorPopups()) {
                        totalqty += p.getQuantity();
                    }
                    // Example: quantity 4 with color rows 1 and 3 gives a total of 4, so the item
                    // is queued; rows 1 and 2 give 3, so a toast is shown instead.
                    if (totalqty == Integer.parseInt(quantityEdit.getText().toString())) {

                        artifactModels.add(new ArtifactModel(buyMobileCheckBox.isChecked(), sellMobileCheckBox.isChecked(), modelAutoComplete.getText().toString(),
                                Integer.parseInt(priceEdit.getText().toString()), Integer.parseInt(quantityEdit.getText().toString()),
                                priceNegotiableCheckBox.isChecked(), colorPopups, validTill, serial, productId));
                        sellMobileCheckBox.setChecked(false);
                        buyMobileCheckBox.setChecked(false);
                        modelAutoComplete.setText("");
                        priceEdit.setText(null);
                        quantityEdit.setText("0");
                        priceNegotiableCheckBox.setChecked(false);
                        // A new list is assigned rather than clearing the old one, so the list
                        // object passed to ArtifactModel is not emptied by this reset.
                        colorPopups = new ArrayList<>();
                        colorPopups.add(new ColorPopup(0, "Any", 0));
                        // Null again, so the next item must go through the color popup before it
                        // can be queued.
                        colorPickerAdapter = null;
                    } else {
                        Toast.makeText(this, "please select the colors properly for your items", Toast.LENGTH_SHORT).show();
                    }
                }
    }

    // shows the custom color list popup
    public void showColorPopup() {
        // Each call builds a new adapter over the current colorPopups and the typed quantity, and
        // stores it in colorPickerAdapter; that non-null field is how addModel and the update
        // button learn that colors were set.
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        // INFLATING THE VIEW ACCORDING TO THE LAYOUT
        LayoutInflater inflater = (LayoutInflater) getApplicationContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.zchoose_color_popup, null);

        colorQtyErrorText = view.findViewById(R.id.errmsg_color_qty_textview);

        builder.setView(view);

        // get the quantity
        int qty = 0;
        // An empty quantity field passes 0 to the adapter.
        if (!quantityEdit.getText().toString().isEmpty()) {
            qty = Integer.parseInt(quantityEdit.getText().toString());
        }

        // HERE GETTING COLOR ADAPTER
        colorPickerAdapter = new ColorPickerAdapter(getApplicationContext(), colorPopups, qty);
        colorListRecycler = view.findViewById(R.id.colorlist_recyclerview);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getApplicationContext());
        colorListRecycler.setLayoutManager(layoutManager);
        colorListRecycler.setAdapter(colorPickerAdapter);

        // finalizing the builder;
        colorDialog = builder.create();
        // The Done listener is attached right after show, on the same thread, before any click can
        // be handled.
        colorDialog.show();

        // handle the done button click listener here
        Button donebutton = view.findViewById(R.id.done_button);
        donebutton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Done closes the popup only when the color quantities add up to the typed
                // quantity. For example, quantity 3 with rows 1 and 2 closes it; rows 1 and 1 show
                // a toast.
                int totalqty = 0;
                for (ColorPopup p : colorPickerAdapter.getColorPopups()) {
                    totalqty += p.getQuantity();
                }
                if (totalqty == typedQuantity()) {
                    colorDialog.dismiss();
                } else {
                    Toast.makeText(CreateOrderActivity.this, "Total Quantity Too Less!", Toast.LENGTH_SHORT).show();
                }
            }
        });

    }

    /**
     * Sends the typed text with the stored search key (default ""); the boolean flags are passed
     * exactly as written.
     */
    void searchProducts(String s) {
        ApiClient.getArtifactApi(this).searchProducts(AppPreferences.getString(this, StringUtils.PRODUCT_SEARCH_KEY, ""),
                s, true, true,
                true, true, false,
                true, true).enqueue(new BaseRetrofitCallback<ProductSearchResponse>(this) {
            @Override
            public void handleResponse(Response<ProductSearchResponse> response, boolean success, String msg) {
                if (success) {
                    // Suggestions are replaced only when the list is non-empty; a null or empty
                    // result leaves the earlier suggestions in place.
                    List<Product> productList = response.body().getProducts();
                    if (productList != null && productList.size() > 0) {
                        productSuggestAdapter.replaceProducts(productList);
                        productSuggestAdapter.notifyDataSetChanged();
                    }
                } else {
                    Log.e("Product Resp: ", "Failed");
                }
            }

            @Override
            public void handleError(boolean isIOException, String errorMsg) {
                Log.e("Product Resp Failure: ", errorMsg);
            }
        });
    }


    /**
     * Returns whatever onCreate stored last; it is not cleared when the activity finishes.
     */
    public static CreateOrderActivity getInstance() {
        return instance;
    }
}

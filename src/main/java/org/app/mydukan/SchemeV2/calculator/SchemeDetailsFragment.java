/*
 * Collects the header of a user's scheme (title, brand, start and end dates, payout options,
 * sell-in or sell-out, and an attached document) and then hands it to SchemeCalculatorFragment as
 * a UserScheme plus a Brand and a flow type. When the arguments carry a "userScheme", the screen
 * runs in UPDATE mode: fields are prefilled, the brand is locked, and the stored ids, first slab
 * group and image URL are carried over. Otherwise it runs in ADD mode, where a brand and a file
 * are required. Brands arrive through BrandModelPresenter callbacks into a list that the brand
 * dialog's adapter shows. When a file must be sent, submitting starts an upload, and only the
 * upload-success callback moves on to the next screen.
 */
package org.app.mydukan.SchemeV2.calculator;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.CompoundButton;
import android.widget.DatePicker;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.app.mydukan.R;
import org.app.mydukan.SchemeV2.adapter.BrandAdapter;
import org.app.mydukan.SchemeV2.adapter.SchemeModelListAdapter;
import org.app.mydukan.SchemeV2.model.Brand;
import org.app.mydukan.SchemeV2.model.BrandsResponse2;
import org.app.mydukan.SchemeV2.model.ProductItem;
import org.app.mydukan.SchemeV2.model.SlabGroup;
import org.app.mydukan.SchemeV2.model.UserScheme;
import org.app.mydukan.SchemeV2.presenter.BrandModelPresenter;
import org.app.mydukan.databinding.FormFieldsBinding;
import org.app.mydukan.databinding.SearchBrandBinding;
import org.app.mydukan.growbizv2.purchaseV2.ImagePreviewActivity;
import org.app.mydukan.utils.CloudinaryUploader;
import org.app.mydukan.utils.DateFormats;
import org.app.mydukan.utils.ImagePickerHelper;
import org.app.mydukan.utils.KeyboardUtils;
import org.app.mydukan.utils.Logger;
import org.app.mydukan.utils.ProgressDialogHelper;

public class SchemeDetailsFragment extends ImagePickerHelper implements View.OnClickListener, CompoundButton.OnCheckedChangeListener, BrandAdapter.BrandSelectListener, SchemeModelListAdapter.ItemClickListener, BrandModelPresenter.BrandModelView, CloudinaryUploader.UploadListener, ImagePickerHelper.PhotoCallback, ImagePickerHelper.PathListener {

    private FormFieldsBinding binding;
    private Dialog brandDialog;
    private SearchBrandBinding brandDialogBinding;

    /**
     * Decides payoutSellType on submit: true gives "SELL_IN" and false gives "SELL_OUT". It is set
     * by the radio listener and by prefill, and reset to true after each ADD submit.
     */
    private boolean isSellIn = true;
    /**
     * Either "VALUE" or "UNITS", switched by the segmented value/units buttons in onClick.
     */
    private String payoutSelection = "VALUE";
    /**
     * Either "AMOUNT" or "PERCENTAGE", switched by the amount/percentage buttons in onClick.
     */
    private String payoutCriteriaType = "AMOUNT";
    /**
     * Path of the picked or photographed file. While it is null, submission stops with a message
     * wherever an upload is required; it is cleared after each ADD submit.
     */
    private String pickedFilePath;
    /**
     * URL returned by the uploader; it stays null until onUploadSuccess sets it.
     */
    private String uploadedImageUrl = null;
    /**
     * Passed to each new BrandAdapter and refilled in place by onBrandsLoaded, which then notifies
     * the adapter.
     */
    private List<Brand> brands = new ArrayList<>();
    private BrandAdapter brandAdapter;
    private BrandModelPresenter brandPresenter;
    private List<ProductItem> products = new ArrayList<>();
    /**
     * Set together with selectedBrandIndex in onBrandSelected; an index of -1 and a null brand
     * mean none is chosen yet.
     */
    private Brand selectedBrand = null;
    private int selectedBrandIndex = -1;
    /**
     * Also changed by both date pickers to compute their bounds, so after a picker opens it no
     * longer holds today's date.
     */
    private Calendar calendar;
    /**
     * Today's year and month from initCalendar; with day, they give the initial selection of both
     * pickers.
     */
    private int year, month;
    private int day;
    /**
     * Start date as year-month-day without zero padding. For example, day 5 of month index 2 in
     * year Y is stored as "Y-3-5". An empty string means not picked.
     */
    private String periodFrom = "";
    private String periodTo = "";
    /**
     * Zero-based month and the day of the start date; -1 for both means no start date, and
     * openToDatePicker refuses to open in that state.
     */
    private int fromMonth = -1, fromDay = -1;
    private Calendar currentCalendar = Calendar.getInstance();
    private String schemeTitle;
    private String attachedFilePath;
    /**
     * "ADD" or "UPDATE", fixed in onViewCreated by whether an existing scheme was passed in.
     */
    private String flowType;
    /**
     * Rebuilt from the form on every goToAddProducts call.
     */
    private UserScheme userScheme;
    private UserScheme existingScheme;
    /**
     * Set true when the file selector is tapped in UPDATE mode. It then routes submission through
     * an upload and makes goToAddProducts use the uploaded URL.
     */
    private boolean replaceImage;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated through data binding, so every view below is reached as a field of binding. The
        // attached path is reset on each view creation.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_schemes_calculator_schemes_details, container, false);
        attachedFilePath = "";
        return binding.getRoot();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // A serialized UserScheme under "userScheme" switches the screen into UPDATE mode; without
        // it the screen stays in ADD mode.
        if (getArguments() != null && getArguments().getSerializable("userScheme") != null) {
            existingScheme = (UserScheme) getArguments().getSerializable("userScheme");
        }
        if (existingScheme != null) {
            flowType = "UPDATE";
            // UPDATE shows cancel, update and the view-document link instead of the submit button.
            binding.sumbitBtn.setVisibility(View.GONE);
            binding.cancleSchemeBtn.setVisibility(View.VISIBLE);
            binding.updateSchemeBtn.setVisibility(View.VISIBLE);
            binding.updateSchemeTextView.setVisibility(View.VISIBLE);
            // Runs before bindClickListeners, so the setChecked calls inside do not reach
            // onCheckedChanged; populateExistingScheme sets isSellIn itself.
            populateExistingScheme();
        } else {
            flowType = "ADD";
            binding.sumbitBtn.setVisibility(View.VISIBLE);
            binding.cancleSchemeBtn.setVisibility(View.GONE);
            binding.updateSchemeBtn.setVisibility(View.GONE);
            binding.updateSchemeTextView.setVisibility(View.GONE);
        }
        // The presenter is tied to this fragment's lifecycle. The empty query starts a load so the
        // shared list can fill before the brand dialog is first opened.
        brandPresenter = new BrandModelPresenter(getLifecycle(), requireActivity(), this);
        brandPresenter.loadBrands("");
        openInFrame(this);
        onBrandsLoaded(this);
        // Must run before any date picker opens, since both pickers read year, month, day and
        // calendar.
        initCalendar();
        bindClickListeners();
    }

    /**
     * Captures today's date once; later picker calls change calendar but not year, month or day.
     */
    private void initCalendar() {
        calendar = Calendar.getInstance();
        year = calendar.get(Calendar.YEAR);
        month = calendar.get(Calendar.MONTH);
        day = calendar.get(Calendar.DAY_OF_MONTH);
    }

    /**
     * Every view id registered here needs a matching case in onClick or onCheckedChanged, or the
     * tap does nothing.
     */
    private void bindClickListeners() {
        binding.toolbarBack.setOnClickListener(this);
        binding.brandTv.setOnClickListener(this);
        binding.productNameTv.setOnClickListener(this);
        binding.valueBtn.setOnClickListener(this);
        binding.noOfUnitsBtn.setOnClickListener(this);
        binding.percentageBtn.setOnClickListener(this);
        binding.amountBtn.setOnClickListener(this);
        binding.fromDateEv.setOnClickListener(this);
        binding.toDateEv.setOnClickListener(this);
        binding.selectFileLayout.setOnClickListener(this);
        binding.selectedImageView.setOnClickListener(this);
        binding.selectedFileTv.setOnClickListener(this);
        binding.closePreviewImageIcon.setOnClickListener(this);
        binding.sumbitBtn.setOnClickListener(this);
        binding.cancleSchemeBtn.setOnClickListener(this);
        binding.updateSchemeBtn.setOnClickListener(this);
        binding.updateSchemeTextView.setOnClickListener(this);
        binding.sellOutRadio.setOnCheckedChangeListener(this);
        binding.sellInRadio.setOnCheckedChangeListener(this);

    }

    /**
     * Copies the saved scheme into the form. Stored dates are year-month-day and are shown with
     * their parts reversed through DateFormats.
     */
    private void populateExistingScheme() {
        if (existingScheme.getSchemeName() != null) {
            binding.schemeTitleEv.setText(existingScheme.getSchemeName());
        }
        // The name is shown only when the id is also present. selectedBrand stays null, which
        // UPDATE allows because it takes the brand from existingScheme.
        if (existingScheme.getBrandName() != null && existingScheme.getBrandId() != null) {
            binding.brandTv.setText(existingScheme.getBrandName());
        }
        if (existingScheme.getPeriodFrom() != null) {
            String period = DateFormats.reverseDateParts(existingScheme.getPeriodFrom());
            binding.fromDateEv.setText(period);
            periodFrom = existingScheme.getPeriodFrom();
            // Splits the stored start date on "-": the month becomes zero-based to match
            // DatePicker, so "Y-03-15" gives fromMonth 2 and fromDay 15. A value with fewer than
            // three parts or non-numeric parts throws here.
            String[] split = existingScheme.getPeriodFrom().split("-");
            fromMonth = Integer.parseInt(split[1]) - 1;
            fromDay = Integer.parseInt(split[2]);
        }
        if (existingScheme.getPeriodTo() != null) {
            String period = DateFormats.reverseDateParts(existingScheme.getPeriodTo());
            binding.toDateEv.setText(period);
            periodTo = existingScheme.getPeriodTo();

        }
        // With a stored image, the link to open it is shown and the label switches to the
        // change-document text.
        if (existingScheme.getSchemeImageUrl() != null) {
            binding.updateSchemeTextView.setVisibility(View.VISIBLE);
            binding.documentLabelTv.setText(R.string.change_document_txt);
        }
        if (existingScheme.getSlabGroups()!=null && existingScheme.getSlabGroups().size()>0){
            // Only the first slab group decides the radio state. "sell_out" (as saved) is matched
            // after trim and lower-casing, and any other value counts as sell-in. A null sell type
            // throws here.
            if(existingScheme.getSlabGroups().get(0).getPayoutSellType().trim().toLowerCase().equals("sell_out")){
                binding.sellOutRadio.setChecked(true);
                binding.sellInRadio.setChecked(false);
                isSellIn = false;
            }else {
                Logger.log("radioCheck=>"+existingScheme.getSlabGroups().get(0).getPayoutSellType());
                binding.sellInRadio.setChecked(true);
                binding.sellOutRadio.setChecked(false);
                isSellIn = true;
            }
        }
    }

    /**
     * Builds a new UserScheme from the current form state and opens the product step. It is
     * reached from validateAndSubmit directly or from onUploadSuccess once an upload returns a
     * URL.
     */
    private void goToAddProducts() {
        Bundle bundle = new Bundle();
        SlabGroup slabGroup = new SlabGroup();
        userScheme = new UserScheme();
        userScheme.setActive(true);
        userScheme.setPeriodFrom(periodFrom);
        userScheme.setPeriodTo(periodTo);
        userScheme.setSchemeName(schemeTitle);
        // UPDATE carries the scheme id, brand and calculation status over so the next screen edits
        // the same scheme. It requires at least one stored slab group and copies only the first
        // one's products and id.
        if (flowType.equals("UPDATE")) {
            userScheme.setUserSchemeId(existingScheme.getUserSchemeId());
            userScheme.setBrandName(existingScheme.getBrandName());
            userScheme.setBrandId(existingScheme.getBrandId());
            userScheme.setCalculationStatus(existingScheme.getCalculationStatus());
            slabGroup.setProducts(existingScheme.getSlabGroups().get(0).getProducts());
            slabGroup.setUserSchemeSlabGroupId(existingScheme.getSlabGroups().get(0).getUserSchemeSlabGroupId());
            // The uploaded URL replaces the stored one only when a new file was requested;
            // otherwise the stored URL is kept.
            if (replaceImage) {
                userScheme.setSchemeImageUrl(uploadedImageUrl);
            }else {
                userScheme.setSchemeImageUrl(existingScheme.getSchemeImageUrl());
            }
            // The brand is rebuilt from the stored id and name because no brand is picked from the
            // dialog in this mode.
            Brand brand = new Brand();
            brand.setId(existingScheme.getBrandId());
            brand.setName(existingScheme.getBrandName());
            bundle.putSerializable("brand", brand);
        } else {
            // The brand list may have been reloaded by a later search, so use the selected brand itself
            userScheme.setBrandName(selectedBrand.getName());
            userScheme.setBrandId(selectedBrand.getId());
            userScheme.setSchemeImageUrl(uploadedImageUrl);
            bundle.putSerializable("brand", selectedBrand);
        }

        // The current toggle and radio state sets the payout fields of the single slab group in
        // both modes.
        slabGroup.setPayoutCriteriaType(payoutCriteriaType);
        slabGroup.setPayoutSelection(payoutSelection);
        if (isSellIn) {
            slabGroup.setPayoutSellType("SELL_IN");
        } else {
            slabGroup.setPayoutSellType("SELL_OUT");
        }
        List<SlabGroup> slabGroups = new ArrayList<>();
        slabGroups.add(slabGroup);
        userScheme.setSlabGroups(slabGroups);

        bundle.putSerializable("userScheme", userScheme);
        bundle.putString("flowType", flowType);
        // The form is cleared only after everything has been written into the bundle, so returning
        // from the next screen in ADD mode shows empty fields while the passed scheme keeps its
        // values.
        if (flowType.equals("ADD")) {
            pickedFilePath = null;
            periodFrom = "";
            periodTo = "";
            fromMonth = -1;
            fromDay = -1;
            binding.toDateEv.setText("");
            binding.fromDateEv.setText("");
            binding.schemeTitleEv.setText("");
            binding.selectionTv.setText("None");
            selectedBrandIndex = -1;
            selectedBrand = null;
            isSellIn = true;
            payoutSelection = "VALUE";
            payoutCriteriaType = "AMOUNT";
        }
        // Replace plus addToBackStack lets the back stack bring this screen back after the product
        // step.
        SchemeCalculatorFragment fragment = new SchemeCalculatorFragment();
        fragment.setArguments(bundle);
        requireActivity().getSupportFragmentManager().beginTransaction()
                .replace(R.id.configure_scheme_fragment_container, fragment, "configureSchemesAddProductFragment").addToBackStack(null).commit();
    }

    /**
     * Each opening builds a new full-screen dialog and a new adapter over the shared brands list.
     */
    private void showBrandDialog() {
        brandDialog = new Dialog(requireActivity());
        brandDialogBinding = DataBindingUtil.inflate(LayoutInflater.from(requireContext()), R.layout.dialog_scheme_calculator_brand_list_layout, null, false);
        brandDialog.setContentView(brandDialogBinding.getRoot());
        // Not cancelable, so only the close button or a brand choice dismisses it.
        brandDialog.setCancelable(false);
        brandDialog.show();
        // The size is applied after show by copying the window's current attributes and overriding
        // only width and height.
        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        if (null != brandDialog.getWindow()) {
            layoutParams.copyFrom(brandDialog.getWindow().getAttributes());
            layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
            layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;
            brandDialog.getWindow().setAttributes(layoutParams);
        }
        brandAdapter = new BrandAdapter(requireActivity(), brands, this);
        brandDialogBinding.brandRecyclerView.setLayoutManager(new LinearLayoutManager(requireActivity()));
        brandDialogBinding.brandRecyclerView.setItemAnimator(new DefaultItemAnimator());
        brandDialogBinding.brandRecyclerView.setAdapter(brandAdapter);
        brandAdapter.notifyDataSetChanged();
        brandDialogBinding.closeBtn.setOnClickListener(this::closeBrandDialog);
        brandDialogBinding.searchEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Each keystroke that leaves text sends a new query; clearing the field sends
                // none, so the last results remain.
                if (s.length() > 0) {
                    brandPresenter.loadBrands(s.toString());
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    /**
     * The keyboard is hidden through the dialog's search field before dismissing, since that field
     * holds focus.
     */
    private void closeBrandDialog(View v) {
        KeyboardUtils.hideKeyboard(requireActivity(), brandDialogBinding.searchEt);
        brandDialog.dismiss();
    }


    @Override
    public void onBrandsLoaded(BrandsResponse2 brandsResponse) {
        // A null or empty response leaves the previous list untouched, so a search with no matches
        // still shows the earlier brands. The adapter is null until the dialog is first opened.
        if (brandsResponse.getBrands() != null && brandsResponse.getBrands().size() > 0) {
            brands.clear();
            brands.addAll(brandsResponse.getBrands());
            if (brandAdapter != null) {
                brandAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void onError(String message) {
        // A fixed text is shown; the presenter's message is not used.
        showMessage(requireActivity(), "failed brand api");
    }


    @Override
    public void onBrandSelected(int position) {
        // The position indexes the shared list as it is at tap time. The Brand object itself is
        // stored so that a later refill of the list does not change the choice.
        KeyboardUtils.hideKeyboard(requireActivity(), brandDialogBinding.searchEt);
        selectedBrandIndex = position;
        selectedBrand = brands.get(position);
        String brandName = "" + brands.get(position).getName();
        binding.brandTv.setText(brandName);
        brandDialog.dismiss();
    }

    @Override
    public void onItemClick(int position) {
        // Labels the product field with the tapped item's primary name.
        String productName = "" + products.get(position).getPrimaryName();
        binding.productNameTv.setText(productName);

    }

    /**
     * Sends the file as type "image" to a fixed folder. With this fragment as listener, the result
     * returns through onUploadSuccess or onUploadFailed.
     */
    private void uploadImage(String filePath) {
        CloudinaryUploader uploader = new CloudinaryUploader();
        uploader.setUploadListener(this);
        uploader.upload(getContext(), filePath, "image", "purchase_invoice_dev/");
    }

    @Override
    public void onPathReady(String path) {
        // Shows the picked file by name instead of a thumbnail and hides the link to the stored
        // document.
        pickedFilePath = path;
        Logger.log("pickedFilePath" + pickedFilePath);
        binding.selectedImageView.setVisibility(View.GONE);
        binding.selectedFileTv.setVisibility(View.VISIBLE);
        binding.updateSchemeTextView.setVisibility(View.GONE);
        binding.documentLabelTv.setText(R.string.change_document_txt);
        // Keeps the last path segment; for example ".../docs/offer.pdf" becomes "Attached File:
        // offer.pdf".
        String[] fileName = path.split("/");
        String fileNameTxt = "Attached File: " + fileName[fileName.length - 1];
        binding.selectedFileTv.setText(fileNameTxt);
    }

    @Override
    public void onUploadSuccess(String imageUrl) {
        // Dismisses the progress dialog opened in validateAndSubmit. Only a non-null URL moves on
        // to the next screen.
        ProgressDialogHelper.dismiss(requireActivity());
        uploadedImageUrl = imageUrl;
        Logger.log("fileImg" + uploadedImageUrl);
        if (uploadedImageUrl != null) {
            goToAddProducts();
        } else {
            showMessage(requireActivity(), "file not uploaded properly");
        }
    }

    @Override
    public void onUploadFailed(String requestId) {
        // pickedFilePath is kept, so pressing submit again retries the same file.
        ProgressDialogHelper.dismiss(requireActivity());
        showMessage(requireActivity(), "failed to upload file select again");
        Logger.log("fileImg" + requestId + "failed");
    }

    @Override
    public void onSuccess(String path) {
        // Shows a thumbnail instead of the file-name text. The bitmap is read from the base
        // class's imageUri, not from path, and a read failure is only logged.
        pickedFilePath = path;
        Logger.log("pickedFilePath" + pickedFilePath);
        binding.selectedFileTv.setVisibility(View.GONE);
        binding.selectedImageView.setVisibility(View.VISIBLE);
        binding.updateSchemeTextView.setVisibility(View.GONE);
        try {
            Bitmap inputImage = MediaStore.Images.Media.getBitmap(requireActivity().getContentResolver(), imageUri);
            binding.selectedImageView.setImageBitmap(inputImage);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onCancel() {
        showMessage(requireActivity(), "failed to compress image");
    }

    @Override
    public void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both request codes are handled identically.
        if (requestCode == CAMERA_REQUEST && resultCode == Activity.RESULT_OK && imagePath != null) {
            // Records the capture or gallery path and passes it to compressImage; the label
            // changes to the change-document text.
            attachedFilePath = imagePath;
            compressImage(attachedFilePath);
            binding.documentLabelTv.setText(R.string.change_document_txt);
        }
        if (requestCode == GALLERY_REQUEST && resultCode == Activity.RESULT_OK && imagePath != null) {
            attachedFilePath = imagePath;
            compressImage(attachedFilePath);
            binding.documentLabelTv.setText(R.string.change_document_txt);
        }
    }


    @Override
    public void onClick(View v) {
        // Each segmented pair sets its field and swaps text colors and backgrounds. The selected
        // side gets the filled drawable and the other side gets the border one.
        switch (v.getId()) {
            case R.id.valueBtn:
                payoutSelection = "VALUE";
                // The selected option gets white text.
                binding.valueTv.setTextColor(Color.WHITE);
                binding.noOfUnitsTv.setTextColor(Color.BLACK);
                binding.valueBtn.setBackground(getResources().getDrawable(R.drawable.left_top_bottom_bg));
                binding.noOfUnitsBtn.setBackground(getResources().getDrawable(R.drawable.right_top_bottom_border));
                return;
            case R.id.toDateEv:
                openToDatePicker();
                return;
            case R.id.selectFileLayout:
                // replaceImage is set before the picker opens, so even a cancelled pick makes the
                // next submit require a new file.
                if (flowType.equals("UPDATE")) {
                    replaceImage = true;
                }
                showPicker("Select the File", true);
                return;
            case R.id.percentageBtn:
                payoutCriteriaType = "PERCENTAGE";
                binding.percentageTv.setTextColor(Color.WHITE);
                binding.amountTv.setTextColor(Color.BLACK);
                binding.percentageBtn.setBackground(getResources().getDrawable(R.drawable.left_top_bottom_bg));
                binding.amountBtn.setBackground(getResources().getDrawable(R.drawable.right_top_bottom_border));
                return;

            // The submit and update buttons share one validation; flowType decides which path
            // follows.
            case R.id.sumbitBtn:
                validateAndSubmit();
                return;
            case R.id.updateSchemeBtn:
                validateAndSubmit();
                return;
            // The brand can be chosen only in ADD mode; in UPDATE it stays as stored.
            case R.id.brandTv:
                if (flowType.equals("ADD")) {
                    showBrandDialog();
                } else {
                    showMessage(requireActivity(), "Cannot change the brand while updating");
                }
                return;
            case R.id.fromDateEv:
                openFromDatePicker();
                return;
            case R.id.amountBtn:
                payoutCriteriaType = "AMOUNT";
                binding.amountTv.setTextColor(Color.WHITE);
                binding.percentageTv.setTextColor(Color.BLACK);
                binding.percentageBtn.setBackground(getResources().getDrawable(R.drawable.left_top_bottom_border_bg));
                binding.amountBtn.setBackground(getResources().getDrawable(R.drawable.right_top_bottom_bg));
                return;
            case R.id.closePreviewImageIcon:
                binding.previewLayout.setVisibility(View.GONE);
                return;
            case R.id.updateSchemeTextView:
                // Opens the stored document of the scheme being edited; in ADD mode this view is
                // hidden.
                openDocument(existingScheme.getSchemeImageUrl());
                return;
            case R.id.selectedImageView:
                binding.previewLayout.setVisibility(View.VISIBLE);
                // The preview decodes imageUri again on each tap rather than reusing the
                // thumbnail.
                try {
                    Bitmap inputImage = MediaStore.Images.Media.getBitmap(requireActivity().getContentResolver(), imageUri);
                    binding.previewImageView.setImageBitmap(inputImage);
                } catch (IOException e) {
                    e.printStackTrace();
                }
                return;
            case R.id.noOfUnitsBtn:
                payoutSelection = "UNITS";
                binding.noOfUnitsTv.setTextColor(Color.WHITE);
                binding.valueTv.setTextColor(Color.BLACK);
                binding.valueBtn.setBackground(getResources().getDrawable(R.drawable.left_top_bottom_border_bg));
                binding.noOfUnitsBtn.setBackground(getResources().getDrawable(R.drawable.right_top_bottom_bg));
                return;
            case R.id.cancleSchemeBtn:
                // Cancel and toolbar back both finish the host activity instead of popping a
                // fragment.
                requireActivity().finish();
                return;
            case R.id.toolbar_back:
                requireActivity().finish();
                return;
            default:
        }
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
        // Only checked events change isSellIn. The unchecked event of the other radio is ignored,
        // so the order in which the two fire does not matter.
        switch (compoundButton.getId()) {
            case R.id.sellInRadio:
                if (b) {
                    isSellIn = true;
                }
                return;
            case R.id.sellOutRadio:
                if (b) {
                    isSellIn = false;
                }
                return;
            default:

        }
    }

    /**
     * The initial selection is today. Display text is day-month-year while periodFrom is
     * year-month-day, and both add 1 to the zero-based month.
     */
    private void openFromDatePicker() {
        DatePickerDialog datePickerDialog = new DatePickerDialog(requireActivity(), new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                String date = dayOfMonth + "-" + (monthOfYear + 1) + "-" + year;
                binding.fromDateEv.setText(date);
                fromMonth = monthOfYear;
                fromDay = dayOfMonth;
                periodFrom = year + "-" + (monthOfYear + 1) + "-" + dayOfMonth;
            }
        }, SchemeDetailsFragment.this.year, SchemeDetailsFragment.this.month, SchemeDetailsFragment.this.day);
        // The maximum is the last day of the shared calendar's current month, which is today's
        // month until openToDatePicker moves the calendar.
        int lastDay = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
        calendar.get(Calendar.MONTH);
        calendar.set(Calendar.DAY_OF_MONTH, lastDay);
        datePickerDialog.getDatePicker().setMaxDate(calendar.getTimeInMillis());
        datePickerDialog.show();
    }

    private void openToDatePicker() {
        // Needs a start date from the picker or from prefill before the end date can be chosen.
        if (fromMonth == -1 && fromDay == -1) {
            showMessage(requireActivity(), "please select the from date");
        } else {
            DatePickerDialog datePickerDialog = new DatePickerDialog(requireActivity(), new DatePickerDialog.OnDateSetListener() {
                @Override
                public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                    // Only periodTo and its display change; the start date is left as it is.
                    String date = dayOfMonth + "-" + (monthOfYear + 1) + "-" + year;
                    binding.toDateEv.setText(date);
                    periodTo = year + "-" + (monthOfYear + 1) + "-" + dayOfMonth;
                }
            }, SchemeDetailsFragment.this.year, SchemeDetailsFragment.this.month, SchemeDetailsFragment.this.day);
            // The end date may lie at most three months after the start month and not before the start date
            int fromYear = Integer.parseInt(periodFrom.split("-")[0]);
            calendar.set(Calendar.YEAR, fromYear);
            calendar.set(Calendar.MONTH, fromMonth + 3);
            // Calendar is lenient by default, so
            // a month past December rolls into the next year: fromMonth 10 plus 3 gives 13, which
            // becomes month index 1 of the following year. The shared calendar keeps whatever day
            // earlier calls left in it, and its year is taken from the start date.
            datePickerDialog.getDatePicker().setMaxDate(calendar.getTimeInMillis());
            // The lower bound is the start date itself, set by writing year, month and day back
            // onto the shared calendar after the upper bound was taken.
            calendar.set(Calendar.YEAR, fromYear);
            calendar.set(Calendar.MONTH, fromMonth);
            calendar.set(Calendar.DAY_OF_MONTH, fromDay);
            datePickerDialog.getDatePicker().setMinDate(calendar.getTimeInMillis());
            datePickerDialog.show();
        }
    }

    /**
     * Checks in a fixed order (title, start date, end date, then mode-specific rules) and shows
     * the first failing message. In ADD mode it needs a brand and a file and then uploads. In
     * UPDATE with a file requested it needs the file and uploads. A plain UPDATE goes straight on
     * with the stored image.
     */
    private void validateAndSubmit() {
        // If the text is null, nothing happens and no message is shown.
        if (binding.schemeTitleEv.getText() != null) {
            schemeTitle = binding.schemeTitleEv.getText().toString().trim();
            if (schemeTitle.isEmpty()) {
                showMessage(requireActivity(), "please enter the title");
            } else if (periodFrom.isEmpty()) {
                showMessage(requireActivity(), "please select form date");
            } else if (periodTo.isEmpty()) {
                showMessage(requireActivity(), "please select to date");
            } else if (flowType.equals("ADD")) {
                // Both the index and the stored object are checked; the index stays -1 until a
                // brand is tapped.
                if (selectedBrandIndex == -1) {
                    showMessage(requireActivity(), "please select a brand");
                } else if (selectedBrand == null) {
                    showMessage(requireActivity(), "please select the brand ");
                } else if (pickedFilePath == null) {
                    showMessage(requireActivity(), "please select file");
                } else {
                    ProgressDialogHelper.show(requireActivity());
                    uploadImage(pickedFilePath);
                }
            } else if (replaceImage) {
                if (pickedFilePath == null) {
                    showMessage(requireActivity(), "please select file");
                } else {
                    ProgressDialogHelper.show(requireActivity());
                    uploadImage(pickedFilePath);
                }
            }else {
                goToAddProducts();
            }
        }
    }

    /**
     * Picks a viewer by the last path segment: a segment containing ".pdf", as in
     * ".../scheme.pdf", goes to a system VIEW intent, and anything else opens ImagePreviewActivity
     * with the path under "url".
     */
    private void openDocument(String path) {
        if (path != null && !path.isEmpty()) {
            String[] split = path.split("/");
            if (split[split.length - 1].contains(".pdf")) {
                startActivity(new Intent("android.intent.action.VIEW", Uri.parse(path)));
            } else {
                Intent intent = new Intent(requireActivity(), ImagePreviewActivity.class);
                intent.putExtra("url", path);
                startActivity(intent);
            }
        } else {
            // A null or empty path shows a message instead of opening anything.
            showMessage(requireActivity(), "please select image or take a photo of image first");
        }
    }

    /**
     * Closes the in-screen image preview if it is visible; otherwise finishes the host activity.
     */
    public void onBackPressed() {
        if (binding.previewLayout.getVisibility() == View.VISIBLE) {
            binding.previewLayout.setVisibility(View.GONE);
        } else {
            requireActivity().finish();
        }
    }
}

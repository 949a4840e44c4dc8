/*
 * Walks the user through creating one purchase invoice per group of pending products, one group at
 * a time. PurchaseActivity supplies the groups as a map whose keys have the form "brand@date".
 * invoiceKeys fixes their order, and currentIndex marks the group on screen. For each group the
 * user enters the header fields and attaches an invoice image or PDF. The file is compressed if it
 * is an image, then uploaded through CloudinaryUploader, and the returned URL is stored in
 * imageUrl. Next builds a SaleInvoiceRequestModel and sends it to PurchasePresenter. The success
 * callback records the result, clears the attachment and loads the next group. After the last
 * group it switches to InvoiceCreatedFragment.
 */
package org.app.mydukan.growbizv2.purchaseV2.invoice;

import android.Manifest;
import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.PopupMenu;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.app.mydukan.R;
import org.app.mydukan.fragments.BaseFragment;
import org.app.mydukan.growbizv2.purchaseV2.ImagePreviewActivity;
import org.app.mydukan.growbizv2.purchaseV2.PurchaseActivity;
import org.app.mydukan.growbizv2.purchaseV2.PurchasePresenter;
import org.app.mydukan.growbizv2.purchaseV2.adapters.PurchaseReviewAdapter;
import org.app.mydukan.growbizv2.purchaseV2.model.v1.Product;
import org.app.mydukan.models.Users;
import org.app.mydukan.models.business.SaleInvoiceRequestModel;
import org.app.mydukan.models.business.UserInvoiceBuyer;
import org.app.mydukan.models.business.UserInvoiceProducts;
import org.app.mydukan.models.response.BaseResponse;
import org.app.mydukan.prefs.AppPreferences;
import org.app.mydukan.utils.CloudinaryUploader;
import org.app.mydukan.utils.ImagePickerHelper;
import org.app.mydukan.utils.Logger;
import org.app.mydukan.utils.ProgressDialogHelper;

public class PurchaseInvoiceFragment extends BaseFragment implements PopupMenu.OnMenuItemClickListener,
        PurchasePresenter.InvoiceCallback, PurchaseReviewAdapter.ReviewListener, CloudinaryUploader.UploadListener, ImagePickerHelper.PhotoCallback, ImagePickerHelper.PathListener {

    AppCompatEditText invoiceDateEt, brandIdEt, distributorEt, invoiceNumberEt, amountEt;
    RecyclerView productRecycler;
    PurchasePresenter presenter;
    PurchaseReviewAdapter invoiceAdapter;
    List<Product> products = new ArrayList<>();
    LinearLayoutCompat uploadLayout;
    AppCompatImageView invoiceImageView;
    AppCompatButton cancelBtn, nextBtn;
    Calendar calendar;
    /**
     * Holds the pending groups from PurchaseActivity. Each key splits on "@" into brand and date,
     * and each list must be non-empty because the first product fills the header fields.
     */
    Map<String, List<Product>> productsByKey = new HashMap<>();
    /**
     * The snapshot of key order used for paging. Invoices are made in whatever order the map's
     * keySet yields.
     */
    String[] invoiceKeys;
    String selectedBrand = "", selectedDate = "";
    /**
     * Zero-based position in invoiceKeys; it only moves forward, in onSuccess(BaseResponse).
     */
    int currentIndex = 0;
    AppCompatTextView toolbarTitle, uploadImageTv;
    Users user;
    int pickerYear, pickerMonth, pickerDay;

    /**
     * The MediaStore URI that launchCamera or openGallery creates. It has to outlive the activity
     * round trip so onActivityResult can read the captured photo.
     */
    Uri imageUri;
    /**
     * The URL of the latest successful upload. Next needs it to be non-empty, and it is reset
     * after each invoice is generated, so every group needs its own upload.
     */
    private String imageUrl;
    private final static int CAMERA = 11, GALLERY = 120, CAMERA_PERMISSION = 234;
    String imagePath = null;
    AppCompatTextView viewUploadedBtn;
    ImagePickerHelper fileSelector;
    Uri pendingUri = null;
    boolean isFileSelected = false;
    List<String> invoiceIds = new ArrayList<>();

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragement_growbiz_v2_purchase_invoice_layout, container, false);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        presenter = new PurchasePresenter(getLifecycle(), getActivity(), this);
        user = AppPreferences.getUser(getActivity());
        // Needs the host to be a PurchaseActivity with at least one pending group; an empty map
        // makes invoiceKeys[0] fail in loadCurrentInvoice.
        productsByKey = ((PurchaseActivity) getActivity()).getPendingClusters();
        invoiceKeys = productsByKey.keySet().toArray(new String[productsByKey.size()]);
        fileSelector = new ImagePickerHelper();
        // The picker helper is tied to this fragment twice: once for file picking and once for
        // callbacks. Compressed image paths come back through onSuccess(String) and picked file
        // paths through onPathReady.
        fileSelector.openInFrame(this);
        fileSelector.onBrandsLoaded(this);
        // Views must be bound before loadCurrentInvoice writes into the text fields, and the
        // adapter in setupRecycler is built on the products list that loadCurrentInvoice has
        // already filled.
        bindViews(view);
        loadCurrentInvoice();
        setListeners();
        setupRecycler();
    }

    private void loadCurrentInvoice() {
        // The list is cleared and refilled in place rather than replaced, because the adapter
        // holds this same list; notifyDataSetChanged alone then shows the next group.
        products.clear();
        products.addAll(productsByKey.get(invoiceKeys[currentIndex]));
        // For a key "X@Y", selectedBrand becomes "X" and selectedDate "Y". A key without "@" makes
        // index 1 fail.
        selectedBrand = invoiceKeys[currentIndex].split("@")[0];
        selectedDate = invoiceKeys[currentIndex].split("@")[1];
        brandIdEt.setText(productsByKey.get(invoiceKeys[currentIndex]).get(0).getBrandName());
        invoiceDateEt.setText(productsByKey.get(invoiceKeys[currentIndex]).get(0).getUserPurchaseDate());
        // Distributor and invoice number are cleared for each group, so values from the previous
        // invoice are never carried over.
        distributorEt.setText("");
        invoiceNumberEt.setText("");
        int total = 0;
        for (int i = 0; i < products.size(); i++) {
            // The total sums price times IMEI count and truncates to int after each product. For
            // example, 999.5 × 2 gives 1999, and adding 10.25 × 1 gives 2009.25, stored as 2009.
            total = (int) (total + (products.get(i).getUserPurchasePrice() * products.get(i).getImeis().size()));
        }
        amountEt.setText(String.valueOf(total));
    }

    private void bindViews(View view) {
        toolbarTitle = getActivity().findViewById(R.id.toolbar_title);
        // The title shows a one-based position; with 3 keys it starts at "Invoice ( 1 of 3 )".
        toolbarTitle.setText("Invoice ( " + (currentIndex + 1) + " of " + invoiceKeys.length + " )");
        invoiceNumberEt = view.findViewById(R.id.invoiceNumberEv);
        invoiceDateEt = view.findViewById(R.id.invoiceDateEv);
        brandIdEt = view.findViewById(R.id.brandIdEv);
        distributorEt = view.findViewById(R.id.distributerEv);
        amountEt = view.findViewById(R.id.amountEv);
        uploadLayout = view.findViewById(R.id.uploadImageLayout);
        productRecycler = view.findViewById(R.id.recyclerView);
        invoiceImageView = view.findViewById(R.id.invoiceImageIv);
        cancelBtn = view.findViewById(R.id.cancleBtn);
        nextBtn = view.findViewById(R.id.nextBtn);
        viewUploadedBtn = view.findViewById(R.id.viewUploadedInvoiceBtn);
        uploadImageTv = view.findViewById(R.id.uploadInvoiceImageTv);
        calendar = Calendar.getInstance();
        // Today's date is captured once here and used as the date picker's starting point,
        // whatever the date field holds.
        pickerYear = calendar.get(calendar.YEAR);
        pickerMonth = calendar.get(calendar.MONTH);
        pickerDay = calendar.get(calendar.DAY_OF_MONTH);
    }

    private void setupRecycler() {
        invoiceAdapter = new PurchaseReviewAdapter(getActivity(), products, this, "invoice");
        productRecycler.setLayoutManager(new LinearLayoutManager(getActivity()));
        productRecycler.setItemAnimator(new DefaultItemAnimator());
        productRecycler.setAdapter(invoiceAdapter);
        invoiceAdapter.notifyDataSetChanged();
    }

    public void onUploadClick(View view) {
        // Any choice in the menu, gallery and file included, is blocked until camera permission is
        // granted.
        if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.CAMERA)
                != PackageManager.PERMISSION_GRANTED) {

            // The request is made only when no rationale is due. In both cases the menu is not
            // shown, so the user has to tap again after granting.
            if (!ActivityCompat.shouldShowRequestPermissionRationale(getActivity(), Manifest.permission.CAMERA)) {
                ActivityCompat.requestPermissions(getActivity(),
                        new String[]{Manifest.permission.CAMERA},
                        CAMERA_PERMISSION);
                return;
            }
            return;
        }
        PopupMenu popupMenu = new PopupMenu(getActivity(), view);
        popupMenu.setOnMenuItemClickListener(this);
        popupMenu.inflate(R.menu.camera_selection_menu);
        popupMenu.show();
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        // The three menu items map to the three ways in. Gallery and camera return via
        // onActivityResult with GALLERY or CAMERA; pdf goes through the picker helper's
        // FILE_REQUEST.
        switch (item.getItemId()) {
            case R.id.gallery:
                openGallery();
                return true;
            case R.id.camera:
                launchCamera();
                return true;
            case R.id.pdf:
                fileSelector.openFilePicker();
                return true;
            default:
                return false;
        }
    }

    private void setListeners() {

        viewUploadedBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (imageUrl != null && !imageUrl.isEmpty()) {
                    // The choice of viewer rests on the last path segment. A URL ending in
                    // "/inv.pdf" opens in an external ACTION_VIEW handler, and anything else opens
                    // in ImagePreviewActivity.
                    String[] splits = imageUrl.split("/");
                    if (splits[splits.length - 1].contains(".pdf")) {
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(imageUrl));
                        startActivity(intent);
                    } else {
                        Intent intent = new Intent(getActivity(), ImagePreviewActivity.class);
                        intent.putExtra("url", imageUrl);
                        startActivity(intent);
                    }
                } else {
                    showToast(getActivity(), "please select image or take a photo of image first");
                }
            }
        });

        uploadLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onUploadClick(view);
            }
        });

        uploadImageTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onUploadClick(view);
            }
        });

        invoiceDateEt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new DatePickerDialog(getActivity(), new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                        // DatePicker months are zero-based, hence +1. The result has no zero
                        // padding, so the first day of the first month comes out as "-1-1" after
                        // the year.
                        invoiceDateEt.setText(year + "-" + (month + 1) + "-" + dayOfMonth);
                    }
                }, pickerYear, pickerMonth, pickerDay).show();
            }
        });


        cancelBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().finish();
            }
        });

        nextBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The local names do not match the fields read. phone holds the distributor field,
                // customerNo the brand field and address the amount field, which later becomes the
                // final value.
                String date = invoiceDateEt.getText().toString().trim();
                String invoiceNo = invoiceNumberEt.getText().toString().trim();
                String phone = distributorEt.getText().toString().trim();
                String customerNo = brandIdEt.getText().toString().trim();
                String address = amountEt.getText().toString().trim();

                // Checks run in this order and stop at the first empty field. The upload check
                // only runs once all five text fields are filled.
                if (invoiceNo.isEmpty()) {
                    showToast(getActivity(), "please enter the invoice no");
                } else if (date.isEmpty()) {
                    showToast(getActivity(), "please enter the invoice date");
                } else if (phone.isEmpty()) {
                    showToast(getActivity(), "please enter the phone number");
                } else if (customerNo.isEmpty()) {
                    showToast(getActivity(), "please enter the customer no");
                } else if (address.isEmpty()) {
                    showToast(getActivity(), "please enter the address");
                } else {
                    if (imageUrl == null || imageUrl.isEmpty()) {
                        showToast(getActivity(), "please upload the invoice");
                    } else {
                        SaleInvoiceRequestModel model = new SaleInvoiceRequestModel();
                        model.setDailyTxnImeiId("");
                        model.setDiscountPercent(0D);
                        // The invoice value is the amount field's text parsed as a double, so any
                        // manual edit of the computed total is what gets sent.
                        model.setFinalValue(Double.valueOf(address));
                        model.setGrossValue(0D);
                        model.setInvoiceImageUrl(imageUrl);
                        model.setInvoiceDate(date);
                        model.setInvoiceNo(invoiceNo);
                        model.setInvoiceNotes("");
                        model.setInvoiceType("PURCHASE");
                        model.setInvoiceUrl("");
                        model.setPurchaseInvoice(true);
                        model.setSaleInvoice(false);
                        model.setTaxPercent(0D);
                        model.setPaymentModeId(null);

                        List<UserInvoiceProducts> userInvoiceProductsList = new ArrayList<>();

                        // One line is added per IMEI, always with quantity 1, and product id,
                        // name, price and serial are read from the IMEI entry. A product with 3
                        // IMEIs produces 3 lines.
                        for (int i = 0; i < products.size(); i++) {
                            for (int j = 0; j < products.get(i).getImeis().size(); j++) {
                                UserInvoiceProducts userInvoiceProducts = new UserInvoiceProducts();
                                userInvoiceProducts.setBrandId(products.get(i).getBrandId());
                                userInvoiceProducts.setBrandName(products.get(i).getBrandName());
                                userInvoiceProducts.setCgstPercent(0D);
                                userInvoiceProducts.setGrossAmount(0D);
                                userInvoiceProducts.setHsnCode("");
                                userInvoiceProducts.setInvoiceProductId("");
                                userInvoiceProducts.setProductId(products.get(i).getImeis().get(j).getProductId());
                                userInvoiceProducts.setProductName(products.get(i).getImeis().get(j).getPrimaryName());
                                userInvoiceProducts.setProductPrice(products.get(i).getImeis().get(j).getUserPurchasePrice());
                                userInvoiceProducts.setProductQuantity(1);
                                userInvoiceProducts.setSerialNo(products.get(i).getImeis().get(j).getImei());
                                userInvoiceProducts.setSgstPercent(0D);
                                userInvoiceProducts.setTaxIncluded(true);
                                userInvoiceProductsList.add(userInvoiceProducts);
                            }
                        }

                        UserInvoiceBuyer userInvoiceBuyer = new UserInvoiceBuyer();
                        // The logged-in user's details go in as the seller; a user saved without an
                        // address goes in without an address line.
                        userInvoiceBuyer.setCustomerPhone(user.getContactNumber());
                        userInvoiceBuyer.setCustomerAddressLine(user.getAddress() != null ? user.getAddress().getAddresslineOne() : null);
                        userInvoiceBuyer.setCustomerEmail(user.getEmail());
                        userInvoiceBuyer.setCustomerName(user.getName());

                        model.setProducts(userInvoiceProductsList);
                        model.setSeller(userInvoiceBuyer);

                        // The presenter reports back through onSuccess(BaseResponse) or onError;
                        // the screen stays on the current group until then.
                        presenter.generateInvoice(model);
                    }
                }
            }
        });
    }

    public void launchCamera() {

        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.TITLE, "temp2.jpg");
        values.put(MediaStore.Images.Media.DESCRIPTION, "Image capture by camera");
        // A new MediaStore image row is made first, so the camera app writes the full-size photo
        // to imageUri, which onActivityResult then reads.
        imageUri = getActivity().getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
        startActivityForResult(intent, CAMERA);

    }

    public void openGallery() {

        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.TITLE, "temp22.jpg");
        values.put(MediaStore.Images.Media.DESCRIPTION, "Image Select from gallery");
        imageUri = getActivity().getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        Intent intent = new Intent();
        intent.setType("image/*");
        intent.setAction(Intent.ACTION_GET_CONTENT);
        // The row made above is passed along. After a gallery pick, onActivityResult replaces
        // imageUri with the returned content URI.
        intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
        startActivityForResult(intent, GALLERY);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results are ignored. Any exception while reading the path or bitmap
        // is printed and swallowed, so the preview may stay empty and no upload starts.
        if (resultCode == Activity.RESULT_OK) {
            try {

                if (requestCode == CAMERA) {
                    // Compressing hands off to the picker helper, which reports back through
                    // onSuccess(String) and then uploads; the bitmap here is only for preview.
                    imagePath = getRealPathFromUri(imageUri);
                    fileSelector.compressImage(imagePath);
                    Bitmap bitmap = MediaStore.Images.Media.getBitmap(getActivity().getContentResolver(), imageUri);
                    invoiceImageView.setImageBitmap(bitmap);
                }

                if (requestCode == GALLERY) {
                    imageUri = data.getData();
                    // A gallery pick gives a document URI, so its file path is found through the
                    // picker helper rather than getRealPathFromUri.
                    imagePath = ImagePickerHelper.getPathFromDocumentUri(getContext(), imageUri);
                    fileSelector.compressImage(imagePath);
                    Bitmap bitmap = MediaStore.Images.Media.getBitmap(getActivity().getContentResolver(), imageUri);
                    invoiceImageView.setImageBitmap(bitmap);
                }

                // A picked PDF (the menu's pdf choice) goes to the picker, which hands its path
                // to onPathReady for upload.
                if (requestCode == ImagePickerHelper.FILE_REQUEST) {
                    fileSelector.onActivityResult(requestCode, resultCode, data);
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Reads the DATA column from the first row of the query. It returns "" when there is no
     * content resolver or the query yields no cursor.
     */
    public String getRealPathFromUri(Uri imageUri) {
        Cursor cursor = null;
        if (getActivity().getContentResolver() != null) {
            cursor = getActivity().getContentResolver().query(imageUri, null, null, null, null);
            if (cursor != null) {
                cursor.moveToFirst();
                int idx = cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATA);
                String s = cursor.getString(idx);
                cursor.close();
                return s;
            }
            return "";
        }
        return "";
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == CAMERA_PERMISSION) {
            // If request is cancelled, the result arrays are empty.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {

            } else {

            }
        }
    }

    @Override
    public void onSuccess(BaseResponse response) {

        ((PurchaseActivity) getActivity()).addSelectedProductId(response.getInvoice().getId());
        ((PurchaseActivity) getActivity()).addSelectedColorId(imageUrl);
        // Clearing the URL, the preview and the view button forces a fresh upload for the next
        // group.
        imageUrl = "";
        invoiceImageView.setImageResource(0);
        viewUploadedBtn.setVisibility(View.GONE);
        // With 3 groups, indices 0 and 1 advance to the next group. Index 2 is the last, so that
        // success opens InvoiceCreatedFragment instead.
        if (currentIndex < (invoiceKeys.length - 1)) {
            currentIndex = currentIndex + 1;
            loadCurrentInvoice();
            invoiceAdapter.notifyDataSetChanged();
            toolbarTitle.setText("Invoice ( " + (currentIndex + 1) + " out of " + invoiceKeys.length + " )");
        } else {
            showToast(getActivity(), "Invoices Successfully Generated");
            Bundle bundle = new Bundle();
            // The list goes in as a Serializable under "invoiceId", with the replacement added to
            // the back stack.
            bundle.putSerializable("invoiceId", (Serializable) invoiceIds);
            InvoiceCreatedFragment invoiceCreatedFragment = new InvoiceCreatedFragment();
            invoiceCreatedFragment.setArguments(bundle);
            getActivity().getSupportFragmentManager().beginTransaction().replace(R.id.add_purchase_fragment_container, invoiceCreatedFragment).addToBackStack((String) null).commit();
        }
    }

    @Override
    public void onError(Throwable throwable) {
        showToast(getActivity(), throwable.getMessage());
    }

    @Override
    public void onDelete(int pos) {

    }

    @Override
    public void onDetailClick(int pos) {

    }

    /**
     * The picker helper calls this once compression is done, and the compressed file, not the
     * original, is what gets uploaded.
     */
    @Override
    public void onSuccess(String path) {

        Logger.log("compressImageFilePath=>" + path);

        uploadImage(path);

    }

    private void uploadImage(String path) {
        ProgressDialogHelper.showWithMessage(getContext(), "Uploading invoice...");
        CloudinaryUploader uploader = new CloudinaryUploader();
        uploader.setUploadListener(this);
        // Every upload goes to the same folder with resource type "image", including files that
        // come in through onPathReady.
        uploader.upload(getContext(), path, "image", "purchase_invoice_dev/");
    }

    @Override
    public void onCancel() {
        // When compression fails nothing is uploaded and imageUrl keeps its previous value.
        Logger.log("compressFailed=>true");
    }

    @Override
    public void onUploadSuccess(String fileUrl) {
        ProgressDialogHelper.dismiss(getContext());
        viewUploadedBtn.setVisibility(View.VISIBLE);
        Logger.log("cloudinaryFileUrl=>" + fileUrl);
        // This URL is what Next checks for and what the view button opens; a later upload replaces
        // it.
        imageUrl = fileUrl;
    }

    @Override
    public void onUploadFailed(String message) {
        // The progress dialog shown in uploadImage is dismissed on both outcomes. On failure
        // imageUrl is left as it was.
        ProgressDialogHelper.dismiss(getContext());
        showToast(getActivity(), message);
        isFileSelected = false;
    }

    @Override
    public void onPathReady(String filePth) {
        Logger.log("selectedFilePath=>" + filePth);
        // A picked file skips compression and is uploaded from its path directly.
        uploadImage(filePth);
        isFileSelected = true;
    }

}

/*
 * Lets the user type an IMEI for the product currently chosen in PurchaseActivity, append it to
 * that activity's list of scanned IMEIs, and then move on to reviewing the items. onViewCreated
 * copies the activity's current product, creates a PurchasePresenter with this fragment as its
 * callback, finds the views and attaches the listeners, in that order, because the listeners rely
 * on both the views and the copied product. The scanned list, the toolbar and the finish bar all
 * belong to the activity and are shared with the scanner screen. When the presenter reports a
 * lookup result, onImeiAdded opens either a details sheet or a model picker, depending on how many
 * products match.
 */
package org.app.mydukan.growbizv2.purchaseV2.invoice;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import java.util.ArrayList;
import java.util.List;

import org.app.mydukan.R;
import org.app.mydukan.fragments.BaseFragment;
import org.app.mydukan.growbizv2.purchaseV2.PurchaseActivity;
import org.app.mydukan.growbizv2.purchaseV2.PurchasePresenter;
import org.app.mydukan.growbizv2.purchaseV2.model.v1.ImeiProductItem;
import org.app.mydukan.growbizv2.purchaseV2.model.v1.ImeiProductList;
import org.app.mydukan.growbizv2.purchaseV2.model.v1.Imei;
import org.app.mydukan.growbizv2.purchaseV2.model.v1.Product;
import org.app.mydukan.utils.AnalyticsUtils;
import org.app.mydukan.utils.DateFormats;
import org.app.mydukan.utils.DialogHelper;
import org.app.mydukan.utils.ImeiValidator;

public class ManualImeiFragment extends BaseFragment implements PurchasePresenter.ImeiCallback {

    AppCompatEditText imeiEditText;
    AppCompatImageView scanImeiButton;
    AppCompatButton findInStockButton;
    AppCompatImageView toolbarBack;
    AppCompatTextView toolbarTitle;
    RelativeLayout finishLayout;
    AppCompatTextView totalItemAddedText;

    /**
     * Copy of the activity's current product, taken once when the view is created. Its name,
     * purchase date, id, purchase price and colours are stamped on every IMEI typed in here.
     */
    Product product;
    /**
     * Bound to this fragment's lifecycle. Its lookup results come back through onImeiAdded and
     * onImeiError.
     */
    PurchasePresenter presenter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_growbiz_v2_purchase_search_imei_layout, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        product = new Product(((PurchaseActivity) getActivity()).getCurrentProduct());
        presenter = new PurchasePresenter(getLifecycle(), getActivity(), this);

        initViews(view);
        setClickListeners();
    }

    private void initViews(View rootView) {
        // The toolbar, finish bar and counter are looked up in the activity's layout, not in this
        // fragment's view, because they sit outside the fragment container and are shared with the
        // other purchase screens.
        toolbarTitle = getActivity().findViewById(R.id.toolbar_title);
        imeiEditText = rootView.findViewById(R.id.txtScanImei);
        scanImeiButton = rootView.findViewById(R.id.scanImeiImg);
        findInStockButton = rootView.findViewById(R.id.findInMyStock);
        toolbarBack = getActivity().findViewById(R.id.toolbar_back);
        finishLayout = getActivity().findViewById(R.id.finishLayoutMain);
        totalItemAddedText = getActivity().findViewById(R.id.totalItemAddedTv);

        // The scanner screen hides this activity-level finish bar, so it is made visible again
        // here and again in onStart and onResume.
        finishLayout.setVisibility(View.VISIBLE);

        // Written only once, when the view is built. For example, it reads "2 Imei Scanned" when
        // the activity already holds two IMEIs; adding an IMEI on this screen does not rewrite it.
        totalItemAddedText.setText(((PurchaseActivity) getActivity()).getScannedImeis().size() + " Imei Scanned");
    }

    @Override
    public void onResume() {
        super.onResume();
        // The title and the finish bar are set again every time the fragment becomes visible,
        // because other fragments in the same container share these activity views.
        toolbarTitle.setText("Add Purchase");
        finishLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void onStart() {
        super.onStart();
        toolbarTitle.setText("Add Purchase");
        finishLayout.setVisibility(View.VISIBLE);
    }

    private void setClickListeners() {
        toolbarBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Pops this fragment's back-stack entry. When this screen was opened from the
                // scanner's add-manually button, that returns to the scanner.
                getFragmentManager().popBackStack();
            }
        });

        findInStockButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The checks run in order: empty input, an IMEI already in the activity's list,
                // more than 25 characters, then ImeiValidator. Only input that passes all four is
                // added. For example, "  " trims to empty and gets the first toast, and
                // re-entering an IMEI that was already scanned gets the duplicate toast before it
                // is ever validated.
                String imei = imeiEditText.getText().toString().trim();
                if (imei.isEmpty()) {
                    showToast(getActivity(), "please enter ime No");
                } else if (((PurchaseActivity) getActivity()).getImeiStrings().contains(imei)) {
                    showToast(getActivity(), "This IMEI Already Added");
                } else if (imeiEditText.getText().length() > 25) {
                    DialogHelper.showAlert(requireActivity(), "Invalid IMEI", "Ok");
                } else {
                    if (ImeiValidator.isValid(imeiEditText.getText().toString())) {
                        // The new Imei holds the typed value plus the product copy's name, id,
                        // purchase price and colours. The purchase date is passed through
                        // DateFormats.reverseDateParts before it becomes the sell-in date.
                        Imei productImei = new Imei();
                        productImei.setImei(imei);
                        productImei.setPrimaryName(product.getPrimaryName());
                        productImei.setSellInDate(DateFormats.reverseDateParts(product.getUserPurchaseDate()));
                        productImei.setProductId(product.getProductId());
                        productImei.setUserPurchasePrice(product.getUserPurchasePrice());
                        productImei.setColors(product.getColors());

                        ((PurchaseActivity) getActivity()).addScannedImei(productImei);
                        // Clearing the field after a successful add lets the next IMEI be typed
                        // straight away. On any rejection the text is left in place so it can be
                        // corrected.
                        imeiEditText.setText("");
                    } else {
                        DialogHelper.showAlert(requireActivity(), "Invalid IMEI", "Ok");
                    }
                }
            }
        });

        scanImeiButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The scan icon leaves this screen the same way as the toolbar back button, by
                // popping the back stack.
                getFragmentManager().popBackStack();
            }
        });

        finishLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Finishing needs at least one IMEI in the activity's list, and this count
                // includes IMEIs scanned on the camera screen. With none, only an alert is shown.
                if (((PurchaseActivity) getActivity()).getScannedImeis().size() > 0) {
                    // saveProduct runs only when the activity has a current product that carries a
                    // product id. Without one, finishing still reaches the review screen but skips
                    // the save.
                    if (((PurchaseActivity) getActivity()).getCurrentProduct() != null && ((PurchaseActivity) getActivity()).getCurrentProduct().getProductId() != null) {
                        ((PurchaseActivity) getActivity()).saveProduct();
                    }

                    AnalyticsUtils.logEvent("growbizv2_add_purchase_scan_complete");

                    ReviewItemsFragment reviewItemFragment = new ReviewItemsFragment();
                    // The review screen replaces this fragment in the shared container and is
                    // added to the back stack, so pressing back from review returns here.
                    getActivity().getSupportFragmentManager().beginTransaction().replace(R.id.add_purchase_fragment_container,
                            reviewItemFragment,
                            "reviewItemsFragment")
                            .addToBackStack((String) null).commit();
                } else {
                    DialogHelper.showAlert(getActivity(), "Please SCAN or manually add IMEI.", "OK");
                }
            }
        });
    }

    @Override
    public void onImeiAdded(ImeiProductList productList) {
        // Only the first entry of the lookup list is read. With no error and no items, an empty
        // details sheet opens; with more than one item, the model picker opens; in the remaining
        // case, the details sheet is filled from the first item. A non-null error means the IMEI
        // already belongs to a product, and only an alert is shown.
        if (productList.getImeiProducts().get(0).getError() == null) {
            if (productList.getImeiProducts().get(0).getItems() == null) {
                // No matching product: open the details sheet with only the IMEI filled in.
                Product product = new Product();
                List<Imei> imeis = new ArrayList<>();
                Imei imei = new Imei();
                imei.setImei(productList.getImeiProducts().get(0).getImei());
                imeis.add(imei);
                product.setImeis(imeis);

                Bundle b = new Bundle();
                b.putSerializable("productObj", product);
                b.putString("fragmentType", "add");
                // productData is false in this branch and true in the branch that copies a matched
                // product's fields into the sheet.
                b.putBoolean("productData", false);
                ImeiDetailsFragment imeiDetailsFragment = new ImeiDetailsFragment();
                imeiDetailsFragment.setArguments(b);
                imeiDetailsFragment.show(getFragmentManager(), "updateImeiDetails");
            } else if (productList.getImeiProducts().get(0).getItems() != null && productList.getImeiProducts().get(0).getItems().size() > 1) {
                // Several products match this IMEI: let the user pick one.
                ArrayList<Product> products = new ArrayList<>();
                // Each matching item becomes its own Product, carrying every field from the item
                // and a one-element IMEI list holding the item's IMEI, so the picker works with
                // complete products.
                for (int i = 0; i < productList.getImeiProducts().get(0).getItems().size(); i++) {
                    ImeiProductItem productItem = productList.getImeiProducts().get(0).getItems().get(i);
                    Product product = new Product();

                    product.setBrandId(productItem.getBrandId());
                    product.setBrandName(productItem.getBrandName());
                    product.setCategoryId(productItem.getCategoryId());
                    product.setCategoryName(productItem.getCategoryName());
                    product.setProductId(productItem.getProductId());
                    product.setProductImg(productItem.getProductImg());
                    product.setPrimaryName(productItem.getPrimaryName());
                    product.setSecondaryName(productItem.getSecondaryName());
                    product.setUserPurchaseDate(productItem.getSellInDate());
                    product.setUserSellPrice(productItem.getUserSellPrice());
                    product.setUserPurchasePrice(productItem.getUserPurchasePrice());
                    product.setPriceDop(productItem.getPriceDop());
                    product.setPriceMop(productItem.getPriceMop());
                    product.setPriceMrp(productItem.getPriceMrp());
                    product.setColors(productItem.getColors());
                    product.setCriteriaType(productItem.getCriteriaType());

                    ArrayList<Imei> imeis = new ArrayList<>();
                    Imei addImei = new Imei();
                    addImei.setImei(productItem.getImei());
                    imeis.add(addImei);

                    product.setImeis(imeis);
                    products.add(product);
                }

                Bundle b = new Bundle();
                b.putSerializable("productList", products);
                // The looked-up IMEI is passed separately from the product list.
                b.putString("imei", productList.getImeiProducts().get(0).getImei());
                ModelSelectSheet modelSelectSheet = new ModelSelectSheet();
                modelSelectSheet.setArguments(b);
                modelSelectSheet.show(getFragmentManager(), "selectModelFragment");
            } else {
                // Uses the same field-by-field copy as the picker loop, applied to the first item.
                ImeiProductItem productItem = productList.getImeiProducts().get(0).getItems().get(0);
                Product product = new Product();

                product.setBrandId(productItem.getBrandId());
                product.setBrandName(productItem.getBrandName());
                product.setCategoryId(productItem.getCategoryId());
                product.setCategoryName(productItem.getCategoryName());
                product.setProductId(productItem.getProductId());
                product.setProductImg(productItem.getProductImg());
                product.setPrimaryName(productItem.getPrimaryName());
                product.setSecondaryName(productItem.getSecondaryName());
                product.setUserPurchaseDate(productItem.getSellInDate());
                product.setUserSellPrice(productItem.getUserSellPrice());
                product.setUserPurchasePrice(productItem.getUserPurchasePrice());
                product.setPriceDop(productItem.getPriceDop());
                product.setPriceMop(productItem.getPriceMop());
                product.setPriceMrp(productItem.getPriceMrp());
                product.setColors(productItem.getColors());
                product.setCriteriaType(productItem.getCriteriaType());

                ArrayList<Imei> imeis = new ArrayList<>();
                Imei addImei = new Imei();
                addImei.setImei(productItem.getImei());
                imeis.add(addImei);

                product.setImeis(imeis);

                Bundle b = new Bundle();
                b.putSerializable("productObj", product);
                b.putString("fragmentType", "add");
                // True here, because the sheet receives a product filled from the lookup rather
                // than just an IMEI.
                b.putBoolean("productData", true);
                ImeiDetailsFragment imeiDetailsFragment = new ImeiDetailsFragment();
                imeiDetailsFragment.setArguments(b);
                imeiDetailsFragment.show(getFragmentManager(), "updateImeiDetails");
            }
        } else {
            DialogHelper.showAlert(getActivity(), "Product with this imei is already exists", "Add New One");
        }
    }

    @Override
    public void onImeiError(String errorMessage) {
        // A failed lookup only shows a fixed toast; errorMessage itself is not displayed.
        showToast(getActivity(), "search product for ime api failed");
    }
}

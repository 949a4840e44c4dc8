/*
 * Lets the user pick a brand in a dialog. On open it lists the brands cached in AppPreferences,
 * and once the search text reaches two characters it asks InvoiceBrandsPresenter for matches,
 * which answers through onBrandsLoaded or onBrandsFailed. Each answer either replaces or empties
 * the shared brands list and the recycler adapter, and the progress bar shows only while a remote
 * search is pending. Tapping a row comes back through onBrandSelected, which hands the brand to
 * the registered OnBrandSelectedListener and closes the dialog; without that listener, taps are
 * ignored.
 */
package org.app.mydukan.growbiz.purchase;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import org.app.mydukan.R;
import org.app.mydukan.api.ApiClient;
import org.app.mydukan.models.business.InvoiceBrandsResponseModel;
import org.app.mydukan.models.business.InvoiceProductsBrandsSearchModel;
import org.app.mydukan.presenter.growbiz.InvoiceBrandsPresenter;
import org.app.mydukan.prefs.AppPreferences;
import org.app.mydukan.utils.RecyclerViewDecorator;

public class BrandSearchDialog extends DialogFragment implements InvoiceBrandAdapter.BrandSelectListener, InvoiceBrandsPresenter.InvoiceBrandsView {
    /**
     * Context handed in by the constructor; the adapter, the dividers and both input method calls
     * use it rather than the fragment's own context.
     */
    private Context context;
    private View rootView;
    private AppCompatEditText searchEditText;
    private RecyclerView resultsRecycler;
    private ProgressBar progressBar;
    /**
     * Rows currently shown; showBrands points this at whatever list it last received, so clearing
     * it clears that list.
     */
    private List<InvoiceBrandsResponseModel> brands = new ArrayList<>();
    private InvoiceBrandsPresenter presenter;
    private InvoiceBrandAdapter resultsAdapter;
    private OnBrandSelectedListener brandSelectedListener;

    public BrandSearchDialog(Context context) {
        this.context = context;
    }


    /**
     * Callback through which the chosen brand leaves the dialog.
     */
    public interface OnBrandSelectedListener {
        void onBrandPicked(InvoiceBrandsResponseModel brand);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.purchase_search_brands_dialog, container, false);
        return rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Views are looked up before the presenter exists, and loadCachedBrands needs the recycler
        // and progress bar that setupViews finds.
        if (rootView != null) {
            setupViews(rootView);
            presenter = new InvoiceBrandsPresenter(context, getLifecycle(), this, ApiClient.getArtifactApi(context));
            loadCachedBrands();
        }
    }

    private void setupViews(View view) {
        searchEditText = view.findViewById(R.id.searchBrandsEd);
        resultsRecycler = view.findViewById(R.id.brandsResultsRv);
        progressBar = view.findViewById(R.id.searchBrandsPb);
        searchEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Search remotely from two characters on; shorter input falls back to the cached brands
                if (editable.length() >= 2) {
                    // The watcher is registered before onViewCreated creates the presenter, so
                    // text arriving earlier empties the list instead of searching. Length is
                    // measured before trimming, so "a " still searches, with the query "a".
                    if (presenter != null) {
                        progressBar.setVisibility(View.VISIBLE);
                        resultsRecycler.setVisibility(View.GONE);
                        presenter.loadInvoiceBrands(editable.toString().trim());
                    } else {
                        clearBrands();
                    }
                } else {
                    loadCachedBrands();
                }
            }
        });
        // Focus plus a forced keyboard lets the user type straight away.
        searchEditText.requestFocus();
        showKeyboard();
    }

    private void loadCachedBrands() {
        // A null or empty cache changes nothing, so the list keeps whatever it showed before.
        if ((AppPreferences.getAllBrands(getContext()) != null) && (AppPreferences.getAllBrands(getContext()).size() > 0)) {
            brands.clear();
            showBrands(AppPreferences.getAllBrands(getContext()));
        }
    }

    private void showKeyboard() {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
    }

    @Override
    public void onBrandsLoaded(InvoiceProductsBrandsSearchModel invoiceProductsBrandsSearchModel) {
        if (invoiceProductsBrandsSearchModel != null && invoiceProductsBrandsSearchModel.getBrands() != null) {
            if (invoiceProductsBrandsSearchModel.getBrands().size() > 0) {
                brands.clear();
                showBrands(invoiceProductsBrandsSearchModel.getBrands());
            } else {
                clearBrands();
            }
        } else {
            clearBrands();
        }

    }

    private void showBrands(List<InvoiceBrandsResponseModel> responseModelList) {
        // A fresh adapter is built for every result set instead of updating the old one, so this
        // dialog is registered again as its row listener.
        brands = responseModelList;
        resultsAdapter = new InvoiceBrandAdapter(context, brands);
        RecyclerViewDecorator.addDivider(context, resultsRecycler);
        resultsRecycler.setAdapter(resultsAdapter);
        resultsAdapter.setListener(this);
        // Ends the loading state started in afterTextChanged by hiding the spinner and showing the
        // list again.
        progressBar.setVisibility(View.GONE);
        resultsRecycler.setVisibility(View.VISIBLE);
    }

    @Override
    public void onBrandsFailed(Throwable throwable) {
        clearBrands();
    }

    /**
     * Empties the rows and detaches the adapter but leaves the recycler's visibility alone, so
     * after a failed search the list stays hidden until showBrands runs again.
     */
    private void clearBrands() {
        brands.clear();
        resultsRecycler.setAdapter(null);
        progressBar.setVisibility(View.GONE);
    }

    @Override
    public void onBrandSelected(InvoiceBrandsResponseModel brand) {
        // A null brand or a missing listener does nothing, and the dialog stays open.
        if (brandSelectedListener != null && brand != null) {
            brandSelectedListener.onBrandPicked(brand);
            // The keyboard is hidden through the search field's window token before the dialog is
            // dismissed.
            hideKeyboard();
            dismiss();
        }
    }

    private void hideKeyboard() {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(searchEditText.getWindowToken(), 0);
    }

    public void setOnBrandSelectedListener(OnBrandSelectedListener listener) {
        this.brandSelectedListener = listener;
    }
}

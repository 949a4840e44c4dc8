/*
 * Builds a dialog from layout_filter_dialog that holds a brand spinner and a model spinner, each
 * inside a tappable row. When the dialog is created neither spinner has an adapter yet. Tapping
 * the brand row runs populateBrands, which fills the brands list and binds it to the brand
 * spinner. Tapping the model row runs populateModels to bind the model spinner. During onAttach,
 * the hosting context is kept in listener when it implements FilterDialogListener.
 */
package org.app.mydukan.growbiz.sales;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.fragment.app.DialogFragment;

import java.util.ArrayList;
import java.util.List;

import org.app.mydukan.R;
import org.app.mydukan.models.business.Brands;

public class FilterDialogFragment extends DialogFragment {

    private AppCompatSpinner brandSpinner;
    private AppCompatSpinner modelSpinner;
    private RelativeLayout brandLayout;
    private RelativeLayout modelLayout;

    private FilterDialogListener listener;

    /**
     * Starts empty, and only populateBrands adds entries to it.
     */
    private List<Brands> brands = new ArrayList<>();

    public interface FilterDialogListener {

    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // getActivity is used for the builder and inflater, so the fragment must be attached when
        // the dialog is created.
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());

        LayoutInflater inflater = getActivity().getLayoutInflater();
        // Inflated with a null parent because the builder takes the view and places it as the
        // dialog's content.
        View view = inflater.inflate(R.layout.layout_filter_dialog, null, false);

        brandSpinner = (AppCompatSpinner) view.findViewById(R.id.spinnerChooseBrand);
        modelSpinner = (AppCompatSpinner) view.findViewById(R.id.spinnerChooseModel);

        brandLayout = (RelativeLayout) view.findViewById(R.id.rlChooseBrands);
        modelLayout = (RelativeLayout) view.findViewById(R.id.rlChooseModel);

        brandLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //populate Brand List
                populateBrands();
            }
        });

        // Tapping the model row runs populateModels.
        modelLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //populate Model List
                populateModels();
            }
        });

        // Only the custom view is set, with no title or buttons, so the dialog closes only through
        // outside touch or back.
        builder.setView(view);

        return builder.create();
    }

    /**
     * The prompt entry goes in first, so it sits at spinner position 0 and the brand at position
     * 1. ArrayAdapter shows each Brands entry by its toString, so the visible text depends on how
     * Brands renders itself.
     */
    private void populateBrands() {
        Brands b = new Brands();
        b.setBrandName("SELECT YOUR BRANDS");

        Brands b1 = new Brands();
        b1.setBrandName("Samsung");

        brands.add(b);
        brands.add(b1);

        // item_brand_spinner is the row layout; ArrayAdapter expects it to be a TextView or to
        // contain the text view it fills.
        ArrayAdapter<Brands> adapter = new ArrayAdapter<>(getActivity(), R.layout.item_brand_spinner, brands);
        brandSpinner.setAdapter(adapter);
        brandSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {

            }
            @Override public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
    }

    private void populateModels() {
        ArrayAdapter<Brands> adapter = new ArrayAdapter<>(getActivity(), R.layout.item_brand_spinner, brands);
        modelSpinner.setAdapter(adapter);
        modelSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {

            }
            @Override public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // When the host does not implement the interface, listener stays null.
        if (context instanceof FilterDialogListener) {
            listener = (FilterDialogListener) context;
        }
    }


}

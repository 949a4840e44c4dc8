/*
 * Runs a buy screen where a phone model is picked, either from a vertical list or from search
 * suggestions, and then a color and quantity are chosen. onCreate first fills the in-memory model
 * and color lists and then hands them to the adapters, so the loads must come before any adapter
 * is built. Picking a model from either source swaps the view: the color row, quantity layout and
 * placeholder appear, while the trending label, model list and add-model label are hidden. Tapping
 * a color rebuilds the color adapter with that position marked and records the color's hex code.
 */
package org.app.mydukan.xchange.notUsed;

import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.AutoCompleteTextView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import org.app.mydukan.R;
import org.app.mydukan.growbiz.sales.adapters.ItemTouchListener;
import org.app.mydukan.growbiz.stocks.ColorAdapter;
import org.app.mydukan.models.business.Colors;

public class BuyActivity extends AppCompatActivity implements ColorAdapter.ColorSelectListener {
    RecyclerView colorList;
    private ColorAdapter colorAdapter;
    private List<Colors> colors;
    RecyclerView modelList;
    List<ModelItem> models;
    ModelListAdapter modelAdapter;
    ModelSuggestionAdapter suggestionAdapter;
    AutoCompleteTextView searchBar;
    private LinearLayout quantityLayout;
    private View placeholderView;
    private TextView trendingLabel, addModelLabel;
    /**
     * Hex code of the last tapped color; it stays null until the user picks one.
     */
    String selectedColorHex = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_xchange_buy);
        // Keeps the window from resizing or panning when the keyboard opens, so the layout stays
        // put while typing in the search bar.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);

        // Both lists must exist before the adapters below are created, because each adapter
        // receives them in its constructor.
        loadColors();

        loadModels();

        quantityLayout = findViewById(R.id.quantity_expectedprice_layout);

        placeholderView = findViewById(R.id.view);

        trendingLabel = findViewById(R.id.trending);

        addModelLabel = findViewById(R.id.add_model);

        colorList = findViewById(R.id.rvColor);
        colorList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        // Position 0 starts as the marked color, which is Black in the list that loadColors
        // builds.
        bindColorAdapter(0);

        modelList = findViewById(R.id.rvModel);
        setupModelList();


        searchBar = findViewById(R.id.search_bar);

        // Caps the suggestion drop-down at 400 pixels; longer match lists scroll inside it.
        searchBar.setDropDownHeight(400);

        // The suggestion adapter starts empty and only shows models once the search bar runs its
        // filter on typed text.
        suggestionAdapter = new ModelSuggestionAdapter(this, R.id.txtModelName, models);

        searchBar.setAdapter(suggestionAdapter);

        searchBar.setOnItemClickListener(suggestionClickListener);

        // Tapping any row, whatever its position, switches the screen to the same color and
        // quantity form as picking a suggestion.
        modelList.addOnItemTouchListener(new ItemTouchListener(this, new ItemTouchListener.ItemClickCallback() {
            @Override
            public void onItemClick(View v, int position) {
                colorList.setVisibility(View.VISIBLE);
                quantityLayout.setVisibility(View.VISIBLE);
                placeholderView.setVisibility(View.VISIBLE);
                trendingLabel.setVisibility(View.GONE);
                modelList.setVisibility(View.GONE);
                addModelLabel.setVisibility(View.GONE);
            }
        }));
    }

    /**
     * Builds a fresh adapter each time instead of updating the old one, so the marked color is
     * always the position passed here.
     */
    private void bindColorAdapter(int selectedPosition) {
        colorAdapter = new ColorAdapter(this, colors, this, selectedPosition);
        colorList.setAdapter(colorAdapter);
    }

    @Override
    public void onColorSelected(int position) {
        bindColorAdapter(position);
        // For example, position 1 stores "#ffffff" for White.
        selectedColorHex = colors.get(position).getColorHex();
    }

    private AdapterView.OnItemClickListener suggestionClickListener = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            colorList.setVisibility(View.VISIBLE);
            quantityLayout.setVisibility(View.VISIBLE);
            placeholderView.setVisibility(View.VISIBLE);
            trendingLabel.setVisibility(View.GONE);
            modelList.setVisibility(View.GONE);
            addModelLabel.setVisibility(View.GONE);
        }
    };

    private void loadModels() {
        models = new ArrayList<>();

        models.add(new ModelItem("Vivo V5"));
        models.add(new ModelItem("Samsung A10s"));
        models.add(new ModelItem("Apple Iphone X"));
        models.add(new ModelItem("Samsung S10"));
        models.add(new ModelItem("Samsung A5"));
        models.add(new ModelItem("Samsung A10"));
    }


    private void loadColors() {
        Colors color1 = new Colors(), color2 = new Colors();
        color1.setColorHex("#000000");
        color1.setColorName("Black");
        color2.setColorHex("#ffffff");
        color2.setColorName("White");

        colors = new ArrayList<>();
        colors.add(color1);
        colors.add(color2);
    }

    private void setupModelList() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        modelList.setLayoutManager(layoutManager);
        modelAdapter = new ModelListAdapter(this, models);
        modelList.setAdapter(modelAdapter);
    }
}

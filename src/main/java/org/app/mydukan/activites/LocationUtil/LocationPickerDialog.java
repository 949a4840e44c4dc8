/*
 * Shows a searchable list dialog for picking a state, or a city within a named state, loaded from
 * the server, and reports the choice through a LocationSelectListener. Fragment arguments drive
 * it: "location_type" picks the mode (2 for states, 3 for cities), "title" fills the header, and
 * "State" names the state whose cities are requested. onCreateDialog builds the views, attaches
 * the matching adapter and starts the request. fetchStates then keeps the response in
 * statesResponse and fills the adapter, and each keystroke in the search box rebuilds the shown
 * list from that stored response. Tapping a row calls the listener and dismisses the dialog.
 */
package org.app.mydukan.activites.LocationUtil;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.common.util.Predicate;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.app.mydukan.R;
import org.app.mydukan.api.ApiClient;
import org.app.mydukan.api.BaseRetrofitCallback;
import org.app.mydukan.models.response.CitisResponse;
import org.app.mydukan.models.response.City;
import org.app.mydukan.models.response.StatesResponse;
import org.app.mydukan.utils.DialogHelper;
import org.app.mydukan.utils.KeyboardUtils;

import retrofit2.Call;
import retrofit2.Response;

public class LocationPickerDialog extends DialogFragment {

  /**
   * Optional; while it is null, row taps do nothing and the dialog stays open.
   */
  private LocationSelectListener selectListener;
  private AlertDialog dialog;
  /**
   * The last server response, never filtered in place, so a cleared query can restore the full
   * list; it is null until the request returns.
   */
  private StatesResponse statesResponse;
  private RecyclerView recyclerView;
  private View dialogView;
  /**
   * Built in loadLocations and enqueued by fetchStates.
   */
  private Call<StatesResponse> call;
  private TextView titleView;
  private EditText searchInput;
  private StatesAdapter statesAdapter;
  private CitiesAdapter citiesAdapter;
  private int pendingPosition = -1;
  /**
   * Set in onAttach, which runs before onCreateDialog, so initViews can give it to the layout
   * manager.
   */
  private Context context;
  private TextView emptyView;
  /**
   * Taken from the "State" argument and sent as the parameter of the city request in mode 3.
   */
  private String stateName = "";

  @Override
  public Dialog onCreateDialog(Bundle savedInstanceState) {
    AlertDialog.Builder builder = new AlertDialog.Builder(getContext(),
        R.style.AlertStyle);
    // Inflated without a parent because the AlertDialog builder hosts the view.
    dialogView = getActivity().getLayoutInflater()
        .inflate(R.layout.fragment_locations_list, null, false);
    builder.setView(dialogView);

    // initViews must run first, because the title, the adapters and the recycler it assigns are
    // used by the next steps.
    initViews(dialogView);
    titleView.setText(getArguments().getString("title", ""));
    stateName = getArguments().getString("State", "");
    loadLocations(getLocationType());
    dialog = builder.create();
    return dialog;
  }

  // 1 = country, 2 = state, 3 = city
  private int getLocationType() {
    // Read from the arguments on every call; a missing key yields 0, which matches no case in the
    // switches below.
    return getArguments().getInt("location_type");
  }

  @Override
  public void onAttach(Context context) {
    this.context = context;
    super.onAttach(context);
  }

  @Override
  public void onStart() {
    super.onStart();
    // Sized after super.onStart has shown the dialog, so these attributes replace the window's
    // default size.
    configureWindowSize(dialog);
  }

  @Override
  public void onDismiss(DialogInterface dialog) {
    // Keeps the soft keyboard hidden as the dialog goes away, alongside the activity-level
    // hideKeyboard call.
    this.dialog.getWindow()
        .setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
    KeyboardUtils.hideKeyboard(getActivity());
    super.onDismiss(dialog);
  }

  /**
   * Sets the window to 80% of the visible width and 50% of the visible height, truncated to int;
   * for example, a 1080 × 1920 visible frame gives 864 × 960.
   */
  private void configureWindowSize(AlertDialog dialog) {
    WindowManager.LayoutParams p = new WindowManager.LayoutParams();

    p.copyFrom(dialog.getWindow()
        .getAttributes());

    Rect displayRect = new Rect();
    Window window = dialog.getWindow();

    // The visible display frame leaves out areas covered by system bars, so the percentages apply
    // to the usable area.
    window.getDecorView()
        .getWindowVisibleDisplayFrame(displayRect);
    p.width = (int) (displayRect.width() * 0.8f);
    p.height = (int) (displayRect.height() * 0.5f);

    window.setAttributes(p);
  }

  /**
   * Looks up the views, creates both adapters and wires up cancel and search; loadLocations
   * attaches the adapter that matches the mode later.
   */
  private void initViews(View view) {
    emptyView = view.findViewById(R.id.locations_empty);
    recyclerView = view.findViewById(R.id.locations_recycler_list);
    titleView = view.findViewById(R.id.location_header);
    searchInput = view.findViewById(R.id.location_search);

    statesAdapter = new StatesAdapter();
    citiesAdapter = new CitiesAdapter();
    recyclerView.setLayoutManager(new LinearLayoutManager(context));

    view.findViewById(R.id.cancel)
        .setOnClickListener(new View.OnClickListener() {
          @Override
          public void onClick(View v) {
            KeyboardUtils.hideKeyboard(getActivity());
            dismiss();
          }
        });

    searchInput.addTextChangedListener(new TextWatcher() {

      @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      // Rebuilds the shown list from the stored response on every change. Matching is a
      // case-insensitive prefix test in the default locale, so "ma" matches "Maharashtra" but not
      // "Tamil Nadu".
      @Override public void onTextChanged(CharSequence s, int start, int before, int count) {

        final String query = searchInput.getText()
            .toString()
            .trim()
            .toLowerCase(Locale.getDefault());

        // Before the response arrives there is nothing to filter, and the text is ignored.
        if (statesResponse == null) return;

        List<CitisResponse> states = statesResponse.getStates();

        if (query.isEmpty()) {
          // An empty query restores the full list from statesResponse, which filtering leaves
          // untouched.
          if (getLocationType() == 3) {
            // The city response carries its cities inside the first entry of getStates, so only
            // index 0 is read; an empty response leaves the adapter as it was.
            if (states.size() > 0) {
              citiesAdapter.setCities(states.get(0)
                  .getCities());
            }
          } else {
            statesAdapter.setStates(states);
          }
          updateEmptyView();
          return;
        }

        Predicate<City> cityFilter = new Predicate<City>() {
          @Override public boolean apply(City item) {
            return item.getName().toLowerCase(Locale.getDefault())
                .startsWith(query);
          }
        };

        Predicate<CitisResponse> stateFilter = new Predicate<CitisResponse>() {
          @Override
          public boolean apply(CitisResponse item) {
            return item.getName().toLowerCase(Locale.getDefault())
                .startsWith(query);
          }
        };

        switch (getLocationType()) {
          // Mode 1 has no list to filter.
          case 1:
            break;

          case 2:
            List<CitisResponse> filteredStates = filterStates(states, stateFilter);
            statesAdapter.setStates(filteredStates);
            break;

          case 3:
            if (states.size() > 0) {
              List<City> filteredCities = filterCities(states.get(0)
                  .getCities(), cityFilter);
              // Leaves the response untouched, so later searches and a cleared query see the full
              // list.
              citiesAdapter.setCities(filteredCities);
            }
        }

        // Runs after filtering, so a query with no matches shows the "no states" or "no cities"
        // message.
        updateEmptyView();
      }

      @Override public void afterTextChanged(Editable s) {

      }
    });
  }

  /**
   * Returns a new list of the accepted entries in their original order; a null filter gives an
   * empty list, never the input.
   */
  private List<CitisResponse> filterStates(List<CitisResponse> states,
      Predicate<CitisResponse> filter) {
    List<CitisResponse> list = new ArrayList<>();
    if (filter != null) {
      for (int j = 0; j < states.size(); j++) {
        CitisResponse item = states.get(j);
        if (filter.apply(item)) {
          list.add(item);
        }
      }
    }
    return list;
  }

  /**
   * Same rule as filterStates, applied to City items.
   */
  private List<City> filterCities(List<City> cities,
      Predicate<City> filter) {

    List<City> list = new ArrayList<>();
    if (filter != null) {
      for (int j = 0; j < cities.size(); j++) {
        City item = cities.get(j);
        if (filter.apply(item)) {
          list.add(item);
        }
      }
    }
    return list;
  }

  /**
   * Attaches the adapter for the mode, builds the call and enqueues it, then shows the progress
   * view, which fetchStates hides when the request ends.
   */
  private void loadLocations(int locationType) {
    switch (locationType) {
      case 1:
        break;

      case 2:
        recyclerView.setAdapter(statesAdapter);
        call = ApiClient.getArtifactApi(getContext())
            .getStates();
        fetchStates(locationType);
        break;

      case 3:
        recyclerView.setAdapter(citiesAdapter);
        // Cities are requested by the state name taken from the arguments.
        call = ApiClient.getArtifactApi(getContext())
            .getCities(stateName);
        fetchStates(locationType);
        break;
    }

    dialogView.findViewById(R.id.page_progress)
        .setVisibility(View.VISIBLE);
  }

  public void setSelectListener(LocationSelectListener selectListener) {
    this.selectListener = selectListener;
  }

  /**
   * Shows the list passed to setStates and reports taps on it; mode 2 uses it for state names.
   */
  private class StatesAdapter extends RecyclerView.Adapter {

    private List<CitisResponse> states = new ArrayList<>();

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
      return inflateItem(viewGroup, i);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder stateViewHolder, int i) {
      bindState((StateViewHolder) stateViewHolder, i);
    }

    public StateViewHolder inflateItem(ViewGroup viewGroup, int i) {
      View li = LayoutInflater.from(viewGroup.getContext())
          .inflate(R.layout.inflate_location_item, viewGroup, false);
      return new StateViewHolder(li);
    }

    /**
     * The label depends on the mode: mode 2 shows the entry's name, and mode 1 shows a fixed
     * country label.
     */
    public void bindState(StateViewHolder holder, int i) {
      CitisResponse state = states.get(i);
      String label = "";
      switch (getLocationType()) {
        case 1:
          label = "India";
          break;

        case 2:
          label = state.getName();
          break;
        case 3:
          label = state.getCities()
              .get(i)
              .getName();
              break;
      }

      holder.label.setText(label);
    }

    @Override
    public int getItemCount() {
      return states.size();
    }

    /**
     * Keeps the given list by reference and redraws every row; filtering passes a fresh list, so
     * the stored response is not changed.
     */
    public void setStates(List<CitisResponse> states) {
      this.states = states;
      notifyDataSetChanged();
    }

    public class StateViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

      private TextView label;

      public StateViewHolder(View v) {
        super(v);
        label = v.findViewById(R.id.card_item_text);
        v.setOnClickListener(this);
      }

      @Override
      public void onClick(View v) {
        // getAdapterPosition() is -1 while the item has no adapter position, such as during removal; those clicks
        // are dropped.
        if (getAdapterPosition() != -1) {
          if (selectListener != null) {
            // The position indexes the list shown at that moment, so after filtering the tapped
            // filtered entry is the one reported; the dialog closes afterwards.
            selectListener.onStateSelected(states.get(getAdapterPosition()));
            LocationPickerDialog.this.dismiss();
          }
        }
      }
    }
  }

  /**
   * Same structure as StatesAdapter for City rows, fed in mode 3 from the first entry of the
   * response.
   */
  private class CitiesAdapter extends RecyclerView.Adapter {

    private List<City> cities = new ArrayList<>();

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
      return inflateItem(viewGroup, i);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder stateViewHolder, int i) {
      bindCity((CityViewHolder) stateViewHolder, i);
    }

    public CityViewHolder inflateItem(ViewGroup viewGroup, int i) {
      View li = LayoutInflater.from(viewGroup.getContext())
          .inflate(R.layout.inflate_location_item, viewGroup, false);
      return new CityViewHolder(li);
    }

    public void bindCity(CityViewHolder holder, int i) {
      City City = cities.get(i);
      if (City.getName() != null) {
        holder.label.setText(City.getName());
      }
    }

    @Override
    public int getItemCount() {
      return cities.size();
    }

    /**
     * Keeps the given list by reference and redraws every row.
     */
    public void setCities(List<City> citie) {
      cities = citie;
      notifyDataSetChanged();
    }

    public class CityViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

      private TextView label;

      public CityViewHolder(View v) {
        super(v);
        label = v.findViewById(R.id.card_item_text);
        v.setOnClickListener(this);
      }

      @Override
      public void onClick(View v) {
        if (getAdapterPosition() != -1) {
          if (selectListener != null) {
            // As with states, the position refers to the currently shown, possibly filtered, city
            // list.
            selectListener.onCitySelected(cities.get(getAdapterPosition()));
            LocationPickerDialog.this.dismiss();
          }
        }
      }
    }
  }

  /**
   * Enqueues the prepared call. On a response it stores the body, fills the adapter for the mode
   * or shows the server's message, refreshes the empty view and hides the progress view. On an
   * error it hides the progress view and shows the error.
   */
  private void fetchStates(int locationType) {
    call.enqueue(new BaseRetrofitCallback<StatesResponse>(getActivity()) {
      @Override
      public void handleResponse(Response<StatesResponse> response, boolean success, String message) {
        statesResponse = response.body();

        // The status checked here is the one inside the response body; 200 means the list can be
        // shown.
        if (statesResponse.getStatus() == 200) {

          List<CitisResponse> states = statesResponse.getStates();

          // Mode 2 shows every state; otherwise the adapter gets the cities of the first entry, or
          // an empty list when there is none, so the empty message can appear.
          if (locationType == 2) {
            statesAdapter.setStates(states);
          } else {
            if (states.size() > 0) {
              citiesAdapter.setCities(states.get(0)
                  .getCities());
            } else {
              citiesAdapter.setCities(new ArrayList<City>());
            }
          }
        } else if (isAdded()) {
          DialogHelper.showAlert(getActivity(), statesResponse.getMessage(),
              getString(R.string.ok));
        }
        // updateEmptyView calls getString, which needs the fragment attached, so it is skipped
        // once the dialog is gone.
        if (isAdded()) {
          updateEmptyView();
        }
        // The progress view is hidden whatever the status was.
        dialogView.findViewById(R.id.page_progress)
            .setVisibility(View.GONE);
      }

      @Override
      public void handleError(boolean isNetwork, String error) {
        dialogView.findViewById(R.id.page_progress)
            .setVisibility(View.GONE);
        // The alert needs an attached fragment for getActivity and getString, so a detached
        // fragment shows nothing.
        if (!isAdded()) return;
        DialogHelper.showAlert(getActivity(), error, getString(R.string.ok));
      }
    });
  }

  /**
   * Shows the empty message only when the adapter for the current mode has no rows. Mode 3 uses
   * the cities wording and every other mode uses the states wording.
   */
  private void updateEmptyView() {
    String emptyText;

    if (getLocationType() == 3) {
      emptyText = getString(R.string.sorry_there_are_no_cities_available_to_select);
      emptyView.setVisibility(citiesAdapter.getItemCount() == 0 ? View.VISIBLE : View.GONE);
    } else {
      emptyText = getString(R.string.sorry_there_are_no_states_available_to_select);
      emptyView.setVisibility(statesAdapter.getItemCount() == 0 ? View.VISIBLE : View.GONE);
    }

    emptyView.setText(emptyText);
  }
}

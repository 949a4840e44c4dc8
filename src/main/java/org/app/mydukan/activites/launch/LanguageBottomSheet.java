/*
 * Shows a bottom sheet that lets the user pick the app language from a list. The list holds two
 * LanguageModel entries, and each row click moves the single selection through the shared fields
 * selectedPosition and previousPosition. The click then calls applySelection, which writes the
 * choice through AppPreferences and restarts LaunchActivity. It also stores the chosen name in the
 * "language" SharedPreferences file, which LaunchActivity reads for its button text. The sheet
 * dismisses itself when dragged to the hidden state.
 */
package org.app.mydukan.activites.launch;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.CheckedTextView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.Toast;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import java.util.ArrayList;
import java.util.List;

import org.app.mydukan.R;
import org.app.mydukan.adapters.LanguageAdapter;
import org.app.mydukan.models.LanguageModel;
import org.app.mydukan.prefs.AppPreferences;

public class LanguageBottomSheet extends BottomSheetDialogFragment {


    ListView languageListView;
    String savedLanguage;
    /**
     * previousPosition starts at -1, meaning no row has been picked yet in this sheet;
     * selectedPosition starts at 0. Example: clicking row 1 and then row 0 leaves row 0 selected
     * and row 1 cleared.
     */
    int selectedPosition, previousPosition = -1;
    List<LanguageModel> languages = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SharedPreferences pref = getActivity().getSharedPreferences("language", Context.MODE_PRIVATE);
        savedLanguage = pref.getString("LANGAUGE", "English");
    }

    @Override
    public void setupDialog(Dialog dialog, int style) {
        super.setupDialog(dialog, style);

        View view = View.inflate(getContext(), R.layout.dialog_langmodel, null);
        languageListView = (ListView) view.findViewById(R.id.listview_language);
        ImageView btn_cancel = view.findViewById(R.id.image_cancel);
        btn_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

        String currentLanguage = AppPreferences.getString(getContext(), "LANGAUGE", "");
        // The starting selected flag of each entry comes from a case-insensitive comparison with
        // the language stored through AppPreferences.
        languages.add(new LanguageModel(currentLanguage.equalsIgnoreCase(""), "ENGLISH", ""));
        languages.add(new LanguageModel(currentLanguage.equalsIgnoreCase(""), "", ""));

        final LanguageAdapter adapter = new LanguageAdapter(getContext(), languages);
        languageListView.setAdapter(adapter);

        languageListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {

                selectedPosition = position;
                LanguageModel languageModel = languages.get(position);
                languageModel.setSelected(true);
                languages.set(position, languageModel);
                // The previous row is cleared only after the first click. Re-clicking the same row
                // sets it and then clears it again, because previousPosition equals position.
                if (previousPosition > -1) {
                    LanguageModel previousLanguageModel = languages.get(previousPosition);
                    previousLanguageModel.setSelected(false);
                    languages.set(previousPosition, previousLanguageModel);
                }
                previousPosition = position;
                adapter.setLanguages(languages);
                // view is the clicked row, so applySelection finds text_lang inside that row and
                // not elsewhere in the list.
                applySelection(view, languageModel);
            }
        });
        dialog.setContentView(view);

        // This must run after setContentView. Only then does the inflated view have a parent, the
        // sheet container, whose CoordinatorLayout params hold the BottomSheetBehavior.
        CoordinatorLayout.Behavior behavior = ((CoordinatorLayout.LayoutParams) ((View) view.getParent()).getLayoutParams()).getBehavior();

        if (behavior != null && behavior instanceof BottomSheetBehavior) {
            ((BottomSheetBehavior) behavior).setBottomSheetCallback(bottomSheetCallback);
        }


    }

    /**
     * Sets or clears the check mark on the row. For a selected model it saves the language, shows
     * a toast and restarts the launch screen, so one selection ends the sheet's host activity.
     */
    private void applySelection(View view, LanguageModel languageModel) {
        CheckedTextView checkedTextView = view.findViewById(R.id.text_lang);
        if (languageModel.isSelected()) {
            checkedTextView.setCheckMarkDrawable(R.drawable.ic_right_tick);
            // Dispatch on the language name by its hash first, then by equality
            String selectedLanguage = languageModel.getLanguage();
            int languageIndex = -1;
            // languageIndex stays -1 unless a hash matches and the equals check confirms it. The
            // equals check guards against two strings sharing a hash.
            int hashCode = selectedLanguage.hashCode();
            if (hashCode != -885774768) {
                if (hashCode != 1132116197) {
                    if (hashCode == 1782912315 && selectedLanguage.equals("")) {
                        languageIndex = 2;
                    }
                } else if (selectedLanguage.equals("")) {
                    languageIndex = 1;
                }
            } else if (selectedLanguage.equals("ENGLISH")) {
                languageIndex = 0;
            }
            // Every branch, default included, writes the LANGAUGE key through AppPreferences; the
            // index only chooses the value written.
            switch (languageIndex) {
                case 0:
                    AppPreferences.putString(getActivity(), "LANGAUGE", "");
                    break;
                case 1:
                    AppPreferences.putString(getActivity(), "LANGAUGE", "");


                    break;
                case 2:
                    AppPreferences.putString(getActivity(), "LANGAUGE", "");


                    break;
                default:
                    AppPreferences.putString(getActivity(), "LANGAUGE", "");

                    break;
            }
            Toast.makeText(getActivity(), languageModel.getLanguage() + " Language Selected", Toast.LENGTH_SHORT).show();

            String language = languageModel.getLanguage();
            // A fresh LaunchActivity reruns onCreate and so rereads the language for its button.
            // finish() then removes the old instance from the back stack.
            Intent i = new Intent(getActivity(), LaunchActivity.class);
            getActivity().startActivity(i);
            getActivity().finish();

            // apply() updates the in-memory preferences at once and writes to disk in the
            // background. The name is readable as soon as this runs, even though the new activity
            // was started first.
            SharedPreferences pref = getActivity().getSharedPreferences("language", Context.MODE_PRIVATE);
            SharedPreferences.Editor edt = pref.edit();
            edt.putString("LANGAUGE", language);
            edt.apply();


        } else {
            checkedTextView.setCheckMarkDrawable(null);
        }

    }


    /**
     * Only onStateChanged acts. Swiping the sheet to STATE_HIDDEN dismisses the fragment, so a
     * hidden sheet does not stay attached.
     */
    private BottomSheetBehavior.BottomSheetCallback bottomSheetCallback = new BottomSheetBehavior.BottomSheetCallback() {
        @Override
        public void onSlide(View bottomSheet, float slideOffset) {
        }

        @Override
        public void onStateChanged(View bottomSheet, int newState) {
            if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                LanguageBottomSheet.this.dismiss();
            }
        }
    };
}

/*
 * Fills a list of CheckedTextView rows from LanguageModel objects, showing the language name and a
 * tick mark on the models flagged as selected. Callers change the selection in the models and then
 * hand a list to setLanguages, which replaces the list reference and redraws.
 */
package org.app.mydukan.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckedTextView;

import java.util.List;

import org.app.mydukan.R;
import org.app.mydukan.models.LanguageModel;

public class LanguageAdapter extends BaseAdapter {


    List<LanguageModel> languages;
    Context context;
    LayoutInflater inflater;

    public LanguageAdapter(Context context, List<LanguageModel> languages) {
        this.context = context;
        this.languages = languages;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return languages.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns the boxed position, not the LanguageModel, so callers have to index the language
        // list themselves.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        LanguageViewHolder holder;
        // A new row is inflated only when there is no view to recycle, and its holder is stored as
        // the tag so reused rows skip the findViewById lookup.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_language, parent, false);
            holder = new LanguageViewHolder();
            holder.languageText = convertView.findViewById(R.id.text_lang);
            convertView.setTag(holder);
        } else {
            holder = (LanguageViewHolder) convertView.getTag();
        }

        LanguageModel lang = languages.get(position);
        holder.languageText.setText(lang.getLanguage());

        // The tick is cleared explicitly in the else branch, because a recycled row may still
        // carry the tick from its earlier language.
        if (lang.isSelected()) {
            holder.languageText.setCheckMarkDrawable(R.drawable.ic_right_tick);
        } else {
            holder.languageText.setCheckMarkDrawable(null);
        }

        return convertView;
    }

    public void setLanguages(List<LanguageModel> languages) {
        // The new reference replaces the old list without copying it, and the notification makes
        // the list view rebuild its rows.
        this.languages = languages;
        notifyDataSetChanged();
    }

    public class LanguageViewHolder {
        CheckedTextView languageText;
    }
}

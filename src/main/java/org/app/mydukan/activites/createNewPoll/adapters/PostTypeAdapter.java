/*
 * Binds each audience type to a spinner row built from the given layout, with its text and the
 * icon at the same index. Drop-down rows are drawn exactly like the closed spinner.
 */
package org.app.mydukan.activites.createNewPoll.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.List;

import org.app.mydukan.R;

/**
 * Spinner rows for the audience of a new poll: each type is shown with the icon at the same index.
 */
public class PostTypeAdapter extends ArrayAdapter<String> {
    private final int layout;
    private final List<Integer> icons;

    public PostTypeAdapter(Context context, int layout, List<String> types, List<Integer> icons) {
        super(context, layout, types);
        this.layout = layout;
        this.icons = icons;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled row is reused as is. icons must hold at least as many entries as there are
        // types, or icons.get(position) throws for the extra rows.
        View view = convertView != null ? convertView : LayoutInflater.from(getContext()).inflate(layout, parent, false);
        ((TextView) view.findViewById(R.id.postTypeTv)).setText(getItem(position));
        ((ImageView) view.findViewById(R.id.postTypeIv)).setImageResource(icons.get(position));
        return view;
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        return getView(position, convertView, parent);
    }
}

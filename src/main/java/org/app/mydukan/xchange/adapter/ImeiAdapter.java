/*
 * Collects a fixed number of IMEI strings through editable rows. The constructor fills the list
 * with count empty strings, and getItemCount returns count. Each row's text watcher writes the
 * typed text back into the list at that row's position. getImeis then hands the current entries to
 * the caller, returning the adapter's own list rather than a copy.
 */
package org.app.mydukan.xchange.adapter;

import android.app.Activity;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import org.app.mydukan.R;

public class ImeiAdapter extends RecyclerView.Adapter {

    private ImeiListener listener;
    private Activity activity;

    /**
     * Holds one entry per row, with the index equal to the row position; it starts as count empty
     * strings.
     */
    List<String> imeis = new ArrayList<>(0);

    /**
     * Fixed row count, unboxed both in the constructor loop and in getItemCount.
     */
    private Integer count;

    public ImeiAdapter(Activity activity, ImeiListener listener, Integer count) {
        this.activity = activity;
        this.listener = listener;
        this.count = count;
        // For example, a count of 3 gives ["", "", ""], so every position has an entry before any
        // row is bound.
        for (int i = 0; i < count; i++) {
            imeis.add("");
        }
    }

    public List<String> getImeis() {
        return imeis;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return createItemViewHolder(parent,viewType);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        bindViewHolder((ImeiViewHolder) holder,position);
    }

    @Override
    public int getItemCount() {
        return count;
    }

    public ImeiViewHolder createItemViewHolder(ViewGroup parent, int viewType){
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_imei_adapter,parent,false);
        return new ImeiViewHolder(view);
    }

    public void bindViewHolder(ImeiViewHolder holder, int position){
        // With a count of 0 the list is empty and nothing is bound.
        if (imeis!=null && imeis.size()>0){
            holder.bindImei(imeis.get(position),position);
        }
    }

    public class ImeiViewHolder extends RecyclerView.ViewHolder{
        AppCompatEditText imeiInput;
        AppCompatImageView scanButton;
        AppCompatImageView removeButton;
        TextWatcher watcher;

        public ImeiViewHolder(View view){
            super(view);
            imeiInput = view.findViewById(R.id.enter_imei);
            scanButton = view.findViewById(R.id.scanner_img);
            removeButton = view.findViewById(R.id.removeImeis);
        }

        public void bindImei(String imei, int position) {
            // Hidden Scanning Functionality
            removeButton.setVisibility(View.GONE);
            scanButton.setVisibility(View.GONE);
            // The watcher from the previous bind is removed before the stored text is shown, so a
            // recycled row only carries the watcher for its current position.
            if (watcher != null) {
                imeiInput.removeTextChangedListener(watcher);
            }
            // The new watcher is added only after this setText, so showing the stored value does
            // not write it back into the list.
            imeiInput.setText(imei);
            watcher = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                    // The position is captured when the row is bound. The set branch replaces that
                    // slot, while the add branch inserts and shifts later entries. Because the
                    // constructor pre-fills count entries, positions below count take the set
                    // branch.
                    if (imeis.size()>position){
                        imeis.set(position,imeiInput.getText().toString());
                    }else {
                        imeis.add(position,imeiInput.getText().toString());
                    }

                }

                @Override
                public void afterTextChanged(Editable editable) {

                }
            };
            imeiInput.addTextChangedListener(watcher);
        }
    }

    /**
     * Declares no methods; the adapter stores the listener but never calls it.
     */
    public interface ImeiListener{

    }
}

/*
 * Lists the models added so far as "Model 1", "Model 2" and so on. When a row is tapped, that
 * model's quantity, name, price, closing time, negotiable flag and buy/sell flags are copied into
 * a form that lives outside the list. The constructor takes those form widgets from the enclosing
 * ConstraintLayout once. Each tap records the chosen index in selectedPosition and in a hidden
 * text view, and reveals the update button. getColorPopups then serves the selected model's
 * colours.
 */
package org.app.mydukan.bidframework.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import org.app.mydukan.R;
import org.app.mydukan.bidframework.models.ColorPopup;
import org.app.mydukan.models.bids.ArtifactModel;

public class AddModelAdapter extends RecyclerView.Adapter {
    private Context context;
    private List<ArtifactModel> models;
    /**
     * -1 means no row has been tapped yet; after that it holds the last tapped index.
     */
    int selectedPosition=-1;

    /**
     * These widgets belong to the enclosing form layout, not to any row, and every row's click
     * handler writes into them.
     */
    EditText billOpenTillEdit;
    EditText quantityEdit;
    EditText modelEdit;
    AppCompatAutoCompleteTextView modelAutoComplete;
    EditText priceEdit;
    ImageButton chooseColorButton;
    ImageButton calendarButton;
    ImageButton addFieldButton;
    ImageButton addQuantityButton;
    CheckBox priceNegotiableCheck;
    CheckBox buyCheck;
    CheckBox sellCheck;
    TextView hiddenModelText;
    Button updateButton;

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return inflateViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindItem((ModelViewHolder) holder, position);
    }

    public AddModelAdapter(Context context, List<ArtifactModel> models, ConstraintLayout view) {
        this.context = context;
        this.models = models;
        billOpenTillEdit=(EditText)view.findViewById(R.id.billopentill_edittext);
        quantityEdit=(EditText)view.findViewById(R.id.qty_edittext);
        // The quantity field starts at "0" until a model is tapped.
        quantityEdit.setText("0");
        modelEdit=(EditText)view.findViewById(R.id.model_edittext);
        modelAutoComplete=(AppCompatAutoCompleteTextView)view.findViewById(R.id.model_autocomplete);
        priceEdit=(EditText)view.findViewById(R.id.price_edittext);
        chooseColorButton=(ImageButton) view.findViewById(R.id.choosecolor_imagebutton);
        calendarButton=(ImageButton) view.findViewById(R.id.calander_imagebutton);
        addFieldButton=(ImageButton) view.findViewById(R.id.addfield_imagebutton);
        addQuantityButton=(ImageButton) view.findViewById(R.id.addQuantity_CreateButton);
        priceNegotiableCheck=(CheckBox)view.findViewById(R.id.pricenegotiable_checkbox);
        buyCheck=(CheckBox)view.findViewById(R.id.buymobile_checkBox);
        sellCheck=(CheckBox)view.findViewById(R.id.sellmobile_checkBox);
        hiddenModelText=(TextView)view.findViewById(R.id.model_no_hidden_text);
        updateButton=(Button) view.findViewById(R.id.update_changes_model_button);



    }

    public class ModelViewHolder extends RecyclerView.ViewHolder {

        TextView nameText;


        public ModelViewHolder(View view) {
            super(view);
            this.nameText = (TextView) view.findViewById(R.id.ordername_textview);
        }
    }

    public ModelViewHolder inflateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(this.context).inflate(R.layout.zadd_model_item, parent, false);
        return new ModelViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return models.size();
    }

    public void bindItem(
            final ModelViewHolder holder, final int position) {

        // Labels are 1-based by position, so the row at index 0 reads "Model 1" whatever the
        // model's name is.
        String modelName="Model "+Integer.toString(position+1);
        holder.nameText.setText(modelName);


        final ArtifactModel model = models.get(position);
        holder.itemView.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View view) {
                // The tapped index is stored as text in the hidden view, so code reading the form
                // can tell which model to update.
                hiddenModelText.setText(String.valueOf(position));
                updateButton.setVisibility(View.VISIBLE);
                selectedPosition=position;
                quantityEdit.setText(String.valueOf(model.getQuantity()));
                modelEdit.setText(model.getModelName());
                modelAutoComplete.setText(model.getModelName());
                priceEdit.setText(String.valueOf(model.getQuotedPrice()));
                Date date = null;
                try {
                    // Model dates must look like "yyyy-MM-dd HH:mm:ss.SSS" (a space, not 'T',
                    // before the time); if parsing fails, the closing-time field keeps its
                    // previous text.
                    date = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS").parse(model.getDate());
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                if(date!=null) {
                    String time = new SimpleDateFormat("dd MMM | HH:mm a").format(date);
                    billOpenTillEdit.setText(time);
                }
                // Both branches set the box explicitly, so a model that is not negotiable clears a
                // tick left by the last tapped model.
                if(model.isNegotiable()){
                    priceNegotiableCheck.setChecked(true);
                }else{
                    priceNegotiableCheck.setChecked(false);
                }
                buyCheck.setChecked(model.isToBuy());
                sellCheck.setChecked(model.isToSell());

            }
        });
    }

    public List<ColorPopup> getColorPopups(){
        // Returns null until a row has been tapped, so callers must handle null.
        if(selectedPosition!=-1)
        return models.get(selectedPosition).getColors();
        return null;
    }


    public void setModels(List<ArtifactModel> models) {
        // Only swaps the list reference: nothing is redrawn until the caller notifies the adapter,
        // and selectedPosition is kept and now indexes into the new list.
        this.models = models;
    }
}

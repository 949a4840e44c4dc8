/*
 * Binds one row per IMEI inside a series: model name, IMEI text, an optional colour swatch,
 * sell-in and sell-out dates, and the day counts derived from them. It also handles the activation
 * flow. Update opens a date picker limited to the range from the sell-out date to today. Picking a
 * date stores it on the Imei in yyyy-MM-dd form, shows it as dd-MM-yy and enables Save. Save
 * passes the Imei to the listener only once an activation date is present; otherwise it reopens
 * the picker.
 */
package org.app.mydukan.growbiz.activation;

import android.app.DatePickerDialog;
import android.content.Context;
import android.graphics.Color;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;

import org.app.mydukan.R;
import org.app.mydukan.databinding.ActivationModelItemBinding;
import org.app.mydukan.models.business.Imei;
import org.app.mydukan.utils.AnalyticsUtils;
import org.app.mydukan.utils.DateFormats;
import org.app.mydukan.utils.DialogHelper;

public class ActivationModelAdapter extends RecyclerView.Adapter<ActivationModelAdapter.ActivationModelViewHolder> {

    private Context context;
    private List<Imei> imeis;
    /**
     * Receives the Imei chosen for activation.
     */
    private ActivationModelAdapter.ImeiActivationListener listener;
    private static final Calendar calendar = Calendar.getInstance();
    private DatePickerDialog datePickerDialog;
    /**
     * Display form (dd-MM-yy) of the last date picked on any row of this adapter.
     */
    public String selectedDate;

    @Override
    public ActivationModelAdapter.ActivationModelViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createItemViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(ActivationModelAdapter.ActivationModelViewHolder item, int position) {
        bindItem(item, position);
    }

    public static class ActivationModelViewHolder extends RecyclerView.ViewHolder {

        public ActivationModelItemBinding binding;

        public ActivationModelViewHolder(ActivationModelItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public ActivationModelItemBinding getBinding() {
            return binding;
        }
    }

    public ActivationModelAdapter (Context context, List<Imei> imeis, ActivationModelAdapter.ImeiActivationListener listener){
        this.context = context;
        this.imeis = imeis;
        this.listener = listener;
    }

    public ActivationModelAdapter.ActivationModelViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        ActivationModelItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context),
                R.layout.activation_model_adapter, parent, false);

        return new ActivationModelAdapter.ActivationModelViewHolder(binding);
    }

    public void bindItem(ActivationModelAdapter.ActivationModelViewHolder item, int position) {
        final ActivationModelItemBinding binding = item.getBinding();
        final Imei imei = imeis.get(position);

        if (imei.getPrimaryName() != null) {
            binding.txtModelName.setText(imei.getPrimaryName());
        }

        if(imei.getImei() != null && !imei.getImei().equals("")){
            binding.txtImeiNo.setText(imei.getImei());
        } else {
            binding.txtImeiNo.setText(context.getResources().getString(R.string.no_sno_entered));
        }

        // Color.parseColor throws on strings it cannot read; the catch keeps the rest of the row
        // binding.
        try {
            if (imei.getImeiColor() != null) {
                binding.viewImeiColor.setVisibility(View.VISIBLE);
                binding.viewImeiColor.setBackgroundColor(Color.parseColor(imei.getImeiColor()));
            } else {
                binding.viewImeiColor.setVisibility(View.GONE);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        String sellInDate ;
        String sellOutDate;

        try {
            sellInDate = imei.getSellInDate();
            sellOutDate = imei.getSellOutDate();
            // The raw strings are set first so they stay on screen if parsing below fails.
            binding.txtSellInDate.setText(sellInDate);
            binding.txtSellOutDate.setText(sellOutDate);
            String currentDate = DateFormats.currentDate();
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
            SimpleDateFormat sdf2 = new SimpleDateFormat("dd-MM-yyyy");
            binding.txtSellInDate.setText(sdf2.format(sdf.parse(sellInDate)));
            binding.txtSellOutDate.setText(sdf2.format(sdf.parse(sellOutDate)));

            // whole days from sell-in to sell-out, and from sell-out to today
            long difference_In_Time = sdf.parse(sellOutDate).getTime() -sdf.parse(sellInDate).getTime();
            // Dividing milliseconds by 86,400,000 gives whole days, truncated; for example, a
            // sell-out 10 days after sell-in gives 864,000,000 / 86,400,000 = 10. Math.abs keeps
            // the count positive if the dates are reversed.
            int difference_ds = Integer.parseInt(Long.toString(Math.abs(difference_In_Time / (1000 * 60 * 60 * 24))));
            // Days from the sell-out date to DateFormats.currentDate(), parsed with the same
            // yyyy-MM-dd pattern.
            int SoldOength = Integer.parseInt(Long.toString(Math.abs(sdf.parse(currentDate).getTime() - sdf.parse(sellOutDate).getTime()) / (1000 * 60 * 60 * 24)));
            binding.txtStockDays.setText(difference_ds+" days");
            binding.txtSoldOutDays.setText(SoldOength+" days");
        } catch (Exception e) {
            // Any parse failure skips the day counts for this row.
            Log.i("ActivationModlAdapter",e.getMessage());
        }

        // An IMEI that already has an activation date shows that date in place of the Update
        // button.
        if (imei.getActivationDate() != null) {
            binding.btnUpdate.setVisibility(View.GONE);
            binding.layoutActivationDate.setVisibility(View.VISIBLE);
            try {
                binding.txtActivationDate.setText(new SimpleDateFormat("dd-MM-yy").format(
                        new SimpleDateFormat("yyyy-MM-dd").parse(imei.getActivationDate())));
            } catch (Exception e) {
                // If the stored date is not in yyyy-MM-dd form, it is shown exactly as stored.
                binding.txtActivationDate.setText(imei.getActivationDate());
            }
        } else {
            binding.btnUpdate.setVisibility(View.VISIBLE);
            binding.layoutActivationDate.setVisibility(View.GONE);
            binding.txtActivationDate.setText("");
        }

            binding.layoutSelectDate.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showDatePicker(imei,binding);
                }
            });
        binding.btnUpdate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AnalyticsUtils.logEvent("activation_update_btn");
                showDatePicker(imei, binding);
                // The date layout is shown right away, before the user has picked a date.
                binding.btnUpdate.setVisibility(View.GONE);
                binding.layoutActivationDate.setVisibility(View.VISIBLE);
            }
        });

        binding.btnSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AnalyticsUtils.logEvent("activation_save_btn");
                // The activation date can come from the server or from the picker, which writes it
                // into the same Imei object.
                if(imei.getActivationDate() !=null){
                        listener.onActivate(imei);

                }else {
                    showDatePicker(imei,binding);
                    DialogHelper.showToast(context,"Please select the date");
                }

            }
        });

    }

    public interface ImeiActivationListener {
        void onActivate(Imei imei);
    }


    private void showDatePicker(Imei imei, ActivationModelItemBinding binding) {
        // The picker opens on today's date; Calendar months start at 0, as DatePickerDialog
        // expects.
        Calendar c = Calendar.getInstance();
        int year = c.get(Calendar.YEAR);
        int month = c.get(Calendar.MONTH);
        int day = c.get(Calendar.DAY_OF_MONTH);

        datePickerDialog = new DatePickerDialog(context, new DatePickerDialog.OnDateSetListener() {

            @Override
            public void onDateSet(DatePicker view, int year,
                                  int monthOfYear, int dayOfMonth) {

                //record the date selected by user in a variable
                Calendar newDate = Calendar.getInstance();
                // Only year, month and day are replaced; the time of day stays as it was when the
                // listener ran.
                newDate.set(year, monthOfYear, dayOfMonth);
                SimpleDateFormat newformat = new SimpleDateFormat("dd-MM-yy");
                selectedDate = newformat.format(newDate.getTime());
                SimpleDateFormat serverDateFormat = new SimpleDateFormat("yyyy-MM-dd");
                // The server form, yyyy-MM-dd, goes on the Imei and is what onActivate later
                // sends; the shorter form is only shown on screen.
                imei.setActivationDate(serverDateFormat.format(newDate.getTime()));
                binding.txtActivationDate.setText(selectedDate);
                binding.btnSave.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.blue_rounded_cornered_drawable));
                binding.btnSave.setEnabled(true);
            }
        }, year, month, day);
        // The earliest date allowed is the sell-out date, as read by DateFormats.parseDate, so
        // activation cannot come before the sale.
        datePickerDialog.getDatePicker().setMinDate(DateFormats.parseDate(imei.getSellOutDate()).getTime());
        datePickerDialog.getDatePicker().setMaxDate(c.getTimeInMillis());
        datePickerDialog.show();
    }


    @Override
    public int getItemCount() {
        return imeis.size();
    }}

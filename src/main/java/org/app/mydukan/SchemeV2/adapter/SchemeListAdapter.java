/*
 * Lists the user's saved schemes. Each card shows a title, brand, calculation status, period and
 * models, with fallback text for any missing field. Period dates arrive as yyyy-MM-dd strings, and
 * three small helpers make them readable: one strips the day's leading zero, one adds an ordinal
 * suffix and one looks up the month name. Edit, delete and contact taps are reported to
 * SchemeActionListener by position, as is binding the last row of a list of six or more.
 */
package org.app.mydukan.SchemeV2.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.List;

import org.app.mydukan.R;
import org.app.mydukan.SchemeV2.model.UserScheme;

public class SchemeListAdapter extends RecyclerView.Adapter<SchemeListAdapter.SchemeViewHolder> {

    /**
     * Indexed by position on every bind and used for the last-row check.
     */
    private List<UserScheme> schemes;
    private Context context;
    /**
     * Called from every button without a null check; only the last-row check tolerates null.
     */
    private SchemeActionListener listener;

    public interface SchemeActionListener {
        void onLastItemReached(int position);
        void onDeleteClicked(int position);
        void onContactClicked(int position);
        void onEditRequested(int position);
    }

    public SchemeListAdapter(Context context, List<UserScheme> schemes, SchemeActionListener listener) {
        this.context = context;
        this.schemes = schemes;
        this.listener = listener;
    }


    @NonNull
    @Override
    public SchemeViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new SchemeViewHolder(LayoutInflater.from(context)
                .inflate(R.layout.adapter_fragment_scheme_calculator_my_scheme_item, parent, false));
    }

    /**
     * Takes a 1-based month, as found in the date string, and returns its full name in the
     * device's default locale, so 4 gives "April" in English.
     */
    private String getMonthName(int month) {
        DateFormat formatter = new SimpleDateFormat("MMMM");
        GregorianCalendar calendar = new GregorianCalendar();
        // avoid rolling over into the next month on days past the target month's length
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        // Calendar months count from 0, so the 1-based month is shifted down by one.
        calendar.set(Calendar.MONTH, month - 1);
        String monthName = formatter.format(calendar.getTime());
        return monthName;
    }

    /**
     * Gives the English ordinal suffix for a day number: 1 gives "st", 22 gives "nd", 23 gives
     * "rd" and 4 gives "th".
     */
    private String getDaySuffix(int day) {
        // 11, 12 and 13 take "th" even though they end in 1, 2 and 3.
        if (day >= 11 && day <= 13) return "th";

        switch (day % 10) {
            case 1:
                return "st";
            case 2:
                return "nd";
            case 3:
                return "rd";
            default:
                return "th";
        }
    }

    /**
     * Drops one leading zero, so "05" becomes "5" while "10" stays; the string must be non-empty
     * or charAt throws.
     */
    private String stripLeadingZero(String day) {
        if (day.charAt(0) == '0') {
            return day.substring(1);
        }
        return day;
    }

    @Override
    public void onBindViewHolder(@NonNull SchemeViewHolder holder, int position) {

        if (schemes.get(position).getSchemeName() != null) {
            holder.titleText.setText(schemes.get(position).getSchemeName());
        } else {
            holder.titleText.setText("No Scheme title");
        }

        if (schemes.get(position).getBrandName() != null) {
            holder.brandText.setText(schemes.get(position).getBrandName());
        } else {
            holder.brandText.setText("No Brands");
        }

        if (schemes.get(position).getCalculationStatus() != null) {

            holder.statusText.setText(schemes.get(position).getCalculationStatus());
        } else {
            holder.statusText.setText("No calculation status");
        }

        // Both ends must be present; if either date is missing, the fallback text shows.
        if (schemes.get(position).getPeriodFrom() != null && schemes.get(position).getPeriodTo() != null) {

            //from date --> yyyy-MM-dd

            String fromDate = schemes.get(position).getPeriodFrom();
            StringBuilder sbFromDate = new StringBuilder();

            // Splitting on "-" gives the year, month and day at indexes 0, 1 and 2. A day part of
            // "05" and a month part of "04" render as "5th April" followed by the year unchanged.
            // A string in any other shape throws from the array index or parseInt.
            String fromDateSplit[] = fromDate.split("-");

            sbFromDate.append(stripLeadingZero(fromDateSplit[2]) + getDaySuffix(Integer.parseInt(fromDateSplit[2])) + " " +
                    getMonthName(Integer.parseInt(fromDateSplit[1])) + " " + fromDateSplit[0]);


            String toDate = schemes.get(position).getPeriodTo();
            StringBuilder sbToDate = new StringBuilder();

            String toDateSplit[] = toDate.split("-");

            sbToDate.append(stripLeadingZero(toDateSplit[2]) + getDaySuffix(Integer.parseInt(toDateSplit[2])) + " " +
                    getMonthName(Integer.parseInt(toDateSplit[1])) + " " + toDateSplit[0]);


            // Both ends use the same day, month, year form, joined by " to ".
            holder.dateText.setText(sbFromDate.toString() + " to " + sbToDate.toString());
        } else {
            holder.dateText.setText("NO dates");
        }

        //logic to extract all the models from the product name arrays

        if (schemes.get(position).getSlabGroups() != null && schemes.get(position).getSlabGroups().size() > 0) {

            StringBuilder builder = new StringBuilder();

            String allModels = "";
            // Only the first slab group's products are listed, with names joined by ", ", so
            // products A, B and C give "A, B, C".
            for (int i = 0; i < schemes.get(position).getSlabGroups().get(0).getProducts().size(); i++) {

                builder.append(schemes.get(position).getSlabGroups().get(0).getProducts().get(i).getProductName());
                if (i == schemes.get(position).getSlabGroups().get(0).getProducts().size() - 1) {
                    // The text is only taken at the last index, so a slab group with no products
                    // leaves it empty.
                    allModels = "" + builder.toString();
                } else {
                    builder.append(", ");
                }

            }

            holder.modelsText.setText(allModels);

        } else {
            holder.modelsText.setText("No Models");
        }



        holder.editButton.setOnClickListener(v -> {
            onEditClicked(position, v);
        });

        // Paging hook: on lists of at least six, the last row calls onLastItemReached each time it
        // is bound; shorter lists never trigger it.
        if (schemes.size() >= 6) {
            if (listener != null && position == schemes.size() - 1) {
                listener.onLastItemReached(position);
            }
        }

        holder.deleteIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onDeleteClicked(position);
            }
        });

        holder.contactButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onContactClicked(position);
            }
        });

    }

    /**
     * Passes only the position to the listener.
     */
    private void onEditClicked(int position, View view) {
        listener.onEditRequested(position);
    }

    @Override
    public int getItemCount() {
        return schemes.size();
    }

    public class SchemeViewHolder extends RecyclerView.ViewHolder {

        AppCompatTextView titleText;
        AppCompatTextView dateText;
        AppCompatTextView brandText;
        AppCompatTextView modelsText;
        AppCompatTextView editButton, contactButton;
        AppCompatImageView deleteIcon;
        AppCompatTextView statusText;


        public SchemeViewHolder(View itemView) {
            super(itemView);

            titleText = (AppCompatTextView) itemView.findViewById(R.id.schemeTitleTv);
            dateText = (AppCompatTextView) itemView.findViewById(R.id.fromToDateTv);
            brandText = (AppCompatTextView) itemView.findViewById(R.id.brandNameTv);
            modelsText = (AppCompatTextView) itemView.findViewById(R.id.totalModelTv);
            editButton = (AppCompatTextView) itemView.findViewById(R.id.editSchemeTv);
            deleteIcon = (AppCompatImageView) itemView.findViewById(R.id.deleteIcon);
            statusText = (AppCompatTextView) itemView.findViewById(R.id.calculationStatus);
            contactButton = (AppCompatTextView) itemView.findViewById(R.id.contactUs);

        }
    }
}

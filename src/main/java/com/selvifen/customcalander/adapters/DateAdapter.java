/*
 * Fills a month grid from DateModel cells (week headers, day numbers and blank fillers) and lets
 * the user pick one day. During binding, the cell that matches selectedDate has its position saved
 * in selectedPosition. A click refreshes that old cell and the new one, then reports the chosen
 * date through callback.
 */
package com.selvifen.customcalander.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.selvifen.controls.CustomDatePickerDialog;
import com.selvifen.customcalander.CalendarUtils;
import com.selvifen.customcalander.models.DateModel;
import com.ixranix.bimatri.R;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public class DateAdapter extends RecyclerView.Adapter<DateAdapter.ViewHolder> {
    public List<DateModel> dates = new ArrayList<>();
    public Context context;
    public Date selectedDate;
    public CustomDatePickerDialog.IOnDateSelected callback;
    /**
     * Stays -1 until some bound cell matches selectedDate. Only onBindViewHolder updates it, so it
     * holds the last matching cell that was bound.
     */
    public int selectedPosition = -1;

    public DateAdapter(Context context, List<DateModel> dates, Date selectedDate, CustomDatePickerDialog.IOnDateSelected callback) {
        this.context = context;
        this.dates = dates;
        this.selectedDate = selectedDate;
        this.callback = callback;
    }

    @NonNull
    @NotNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull @NotNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_week_text, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull @NotNull ViewHolder holder, int position) {
        DateModel model = dates.get(position);
        if (model.isWeek()) {
            holder.tvDate.setBackgroundColor(ContextCompat.getColor(context, R.color.white));
            holder.tvDate.setTextColor(ContextCompat.getColor(context, renvaro.sdk.lib.R.color.black));
            holder.tvDate.setText(model.getItem());
        } else {
            if (model.getDate() != null) {
                // Every branch resets the background and text, because recycled holders would
                // otherwise keep the styling of an earlier cell.
                holder.tvDate.setBackgroundColor(ContextCompat.getColor(context, android.R.color.transparent));
                Calendar calendar = Calendar.getInstance();
                calendar.setTime(model.getDate());
                holder.tvDate.setText(String.valueOf(model.getMonthOfDate()));
                // The comparison is by day only, so the time of day does not change which cell
                // gets the highlight.
                if (selectedDate != null && CalendarUtils.checkDatesAreEqual(selectedDate, model.getDate())) {
                    selectedPosition = position;
                    holder.tvDate.setBackground(ContextCompat.getDrawable(context, R.drawable.background_circle));
                    holder.tvDate.setTextColor(ContextCompat.getColor(context, R.color.white));
                } else {
                    holder.tvDate.setBackground(null);
                    if (model.isEnabled()) {
                        holder.tvDate.setTextColor(ContextCompat.getColor(context, renvaro.sdk.lib.R.color.black));
                    } else {
                        // Disabled dates are still drawn but dimmed, and the click handler rejects
                        // them too.
                        holder.tvDate.setTextColor(ContextCompat.getColor(context, R.color.black20));
                    }
                }
            } else {
                // A null date marks a filler cell, which is drawn empty and with no highlight.
                holder.tvDate.setText("");
                holder.tvDate.setBackground(null);
            }
        }
    }

    @Override
    public int getItemCount() {
        return dates != null ? dates.size() : 0;
    }

    public void setItems(List<DateModel> dates) {
        this.dates = dates;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public TextView tvDate;
        public ViewHolder(@NonNull @NotNull View itemView) {
            super(itemView);
            tvDate = itemView.findViewById(R.id.tvDate);
            itemView.setOnClickListener(v -> {
                final int pos = getBindingAdapterPosition();
                // A cell is selected only if it has a date, is enabled and lies at least ten years
                // before now.
                if (dates.get(pos).getDate() != null && dates.get(pos).isEnabled() && CalendarUtils.isValidInitialDate(dates.get(pos).getDate())) {
                    if (selectedDate == null) {
                        selectedDate = dates.get(pos).getDate();
                        notifyItemChanged(pos);
                        callback.onDateSelected(selectedDate);
                        return;
                    } else {
                        selectedDate = dates.get(pos).getDate();
                        // The old cell is rebound without the circle, since it no longer matches
                        // selectedDate. Rebinding the new cell draws the circle and sets
                        // selectedPosition again.
                        notifyItemChanged(selectedPosition);
                        notifyItemChanged(pos);
                        callback.onDateSelected(selectedDate);
                    }
                }
            });
        }
    }

}

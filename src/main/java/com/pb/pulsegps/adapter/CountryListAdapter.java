/*
 * Shows a list of Country models in a RecyclerView and narrows it by a text query. The full list
 * stays in countries, while shownCountries holds what the view draws, and item count, binding and
 * clicks all read shownCountries. The filter builds a new list from countries by substring match,
 * swaps it in on publish, then redraws every row. Row clicks hand the tapped Country to the
 * listener.
 */
package com.pb.pulsegps.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.pb.pulsegps.R;
import com.pb.pulsegps.callbacks.CountyListClickListener;
import com.pb.pulsegps.databinding.ItemCountryListBinding;
import com.pb.pulsegps.models.Country;

import java.util.ArrayList;
import java.util.List;

public class CountryListAdapter extends RecyclerView.Adapter<CountryListAdapter.MyViewHolder> implements Filterable {

    /**
     * Full source list: filtering reads it but never changes it.
     */
    private List<Country> countries;

    /**
     * The list the RecyclerView draws, replaced as a whole by each filter pass.
     */
    private List<Country> shownCountries;

    private CountyListClickListener listener;

    public CountryListAdapter(List<Country> countries, CountyListClickListener listener) {
        this.countries = countries;
        // Starts as the same list as countries, so every country shows before any filter runs.
        this.shownCountries = countries;
        this.listener = listener;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemCountryListBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_country_list, parent, false);
        return new MyViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        holder.binding.setModel(shownCountries.get(position));
    }

    @Override
    public int getItemCount() {
        return shownCountries.size();
    }

    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence charSequence) {
                String charString = charSequence.toString();
                // Runs on the filter's worker thread, so the shown list is only replaced in
                // publishResults. An empty query shows every country again.
                List<Country> shown;
                if (charString.isEmpty()) {
                    shown = countries;
                } else {
                    ArrayList<Country> filteredList = new ArrayList<>();
                    for (Country s : countries) {
                        // Case-insensitive substring match: for the query "ind", "India"
                        // lowercases to "india", which contains "ind", so India is kept.
                        if (s.getCountry().toLowerCase().contains(charString.toLowerCase()) || s.getCountry().contains(charSequence)) {
                            filteredList.add(s);
                        }
                    }
                    shown = filteredList;
                }

                FilterResults filterResults = new FilterResults();
                filterResults.values = shown;
                return filterResults;
            }

            @Override
            protected void publishResults(CharSequence charSequence, FilterResults filterResults) {
                shownCountries = (ArrayList<Country>) filterResults.values;
                // Any position may shift after filtering, so the whole list is redrawn rather than
                // single rows.
                notifyDataSetChanged();
            }
        };
    }


    public class MyViewHolder extends RecyclerView.ViewHolder {

        private ItemCountryListBinding binding;

        public MyViewHolder(ItemCountryListBinding binding) {
            super(binding.getRoot());
            this.binding = binding;

            // The position is read from shownCountries at click time, so after filtering the
            // listener gets the country the row shows, not the one at that index in the full list.
            this.binding.layout.setOnClickListener(view -> {
                if (listener != null)
                    listener.onClick(shownCountries.get(getAdapterPosition()));
            });

        }
    }

}

/*
 * Supplies Provider entries to an autocomplete field and shows each one by name, both in the list
 * and in the field after a pick. items is the list ArrayAdapter displays, and itemsAll is a copy
 * made in the constructor. Each filtering pass ignores the typed text, clears the displayed list
 * and refills it from that copy.
 */
package by.vallenex.maxline.adapter.spiner;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Filter;
import android.widget.TextView;

import by.vallenex.maxline.R;
import by.vallenex.maxline.net.response.profile.data.Provider;

import java.util.ArrayList;

public class ProvidersAutocompleteAdapter extends ArrayAdapter<Provider> {
    private ArrayList<Provider> items;
    private ArrayList<Provider> itemsAll;
    private ArrayList<Provider> suggestions;
    private int viewResourceId;

    public ProvidersAutocompleteAdapter(Context context, int viewResourceId, ArrayList<Provider> items) {
        super(context, viewResourceId, items);
        this.items = items;
        // A separate copy, so clearing the displayed list does not lose any provider.
        this.itemsAll = new ArrayList<>(items);
        this.suggestions = new ArrayList<>();
        this.viewResourceId = viewResourceId;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View v = convertView;
        // Without a recycled row, a new one is inflated from viewResourceId.
        if (v == null) {
            LayoutInflater vi = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            v = vi.inflate(viewResourceId, null);
        }
        // Read from the list ArrayAdapter displays. A null entry leaves a recycled row's text
        // untouched.
        Provider subject = items.get(position);
        if (subject != null) {
            TextView lblName = (TextView) v.findViewById(R.id.txtName);
            if (lblName != null) {
                lblName.setText(subject.getName());
            }
        }
        return v;
    }

    @Override
    public Filter getFilter() {
        return nameFilter;
    }

    Filter nameFilter = new Filter() {
        @Override
        public String convertResultToString(Object resultValue) {
            // Gives the field the same name text shown in the row.
            return ((Provider) resultValue).getName();
        }

        @Override
        protected FilterResults performFiltering(CharSequence constraint) {
            // Every provider in itemsAll is returned, whatever the constraint holds.
            ArrayList<Provider> suggestions = new ArrayList<>();
            for (Provider provider : itemsAll) {
                suggestions.add(provider);
            }

            FilterResults filterResults = new FilterResults();
            filterResults.values = suggestions;
            filterResults.count = suggestions.size();
            return filterResults;
        }

        @Override
        protected void publishResults(CharSequence constraint, FilterResults results) {
            ArrayList<Provider> filteredList = (ArrayList<Provider>) results.values;
            // With zero results the displayed list is left as it was rather than cleared.
            if(results != null && results.count > 0) {
                clear();
                for (Provider c : filteredList) {
                    add(c);
                }
                notifyDataSetChanged();
            }
        }
    };

}

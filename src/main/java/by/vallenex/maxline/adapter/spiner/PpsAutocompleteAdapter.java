/*
 * Feeds Pps entries to an autocomplete field, with each row and each picked value shown as "city,
 * address". items is the list handed to ArrayAdapter and drawn by getView. itemsAll is a copy
 * taken at construction. nameFilter ignores the typed text and refills the displayed list from
 * that copy every time it runs.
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
import by.vallenex.maxline.net.response.profile.data.Pps;

import java.util.ArrayList;

public class PpsAutocompleteAdapter extends ArrayAdapter<Pps> {
    private ArrayList<Pps> items;
    private ArrayList<Pps> itemsAll;
    private ArrayList<Pps> suggestions;
    private int viewResourceId;

    public PpsAutocompleteAdapter(Context context, int viewResourceId, ArrayList<Pps> items) {
        super(context, viewResourceId, items);
        this.items = items;
        // Copied so the full set survives the clear() in publishResults.
        this.itemsAll = new ArrayList<>(items);
        this.suggestions = new ArrayList<>();
        this.viewResourceId = viewResourceId;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View v = convertView;
        // Inflation happens only when there is no recycled row to refill.
        if (v == null) {
            LayoutInflater vi = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            v = vi.inflate(viewResourceId, null);
        }
        // Taken from the list ArrayAdapter displays. A null entry skips the label and leaves a
        // recycled row's old text.
        Pps subject = items.get(position);
        if (subject != null) {
            TextView lblName = (TextView) v.findViewById(R.id.txtName);
            if (lblName != null) {
                // City "Brest" and address "Mira 3" show as "Brest, Mira 3".
                lblName.setText(subject.getCity() + ", " + subject.getAddress());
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
            Pps pps = (Pps) resultValue;
            // Builds the same text as the row label, so the field shows what was picked in the
            // list.
            return pps.getCity() + ", " + pps.getAddress();
        }

        @Override
        protected FilterResults performFiltering(CharSequence constraint) {
            // The constraint is not consulted, so every stored entry comes back as a result.
            ArrayList<Pps> suggestions = new ArrayList<>();
            for (Pps pps : itemsAll) {
                suggestions.add(pps);
            }

            FilterResults filterResults = new FilterResults();
            filterResults.values = suggestions;
            filterResults.count = suggestions.size();
            return filterResults;
        }

        @Override
        protected void publishResults(CharSequence constraint, FilterResults results) {
            ArrayList<Pps> filteredList = (ArrayList<Pps>) results.values;
            // Nothing changes when there are no results, so an empty itemsAll keeps the current
            // list.
            if(results != null && results.count > 0) {
                clear();
                for (Pps c : filteredList) {
                    add(c);
                }
                notifyDataSetChanged();
            }
        }
    };

}

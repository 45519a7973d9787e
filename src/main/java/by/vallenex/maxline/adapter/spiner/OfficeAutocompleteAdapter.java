/*
 * Supplies Office entries to an autocomplete field and shows each one as its id followed by its
 * name. The constructor keeps the caller's list as items, which ArrayAdapter displays, plus a
 * separate copy itemsAll. Whenever filtering runs, nameFilter refills the displayed list from that
 * copy. convertResultToString gives the text put into the field when an entry is picked.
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
import by.vallenex.maxline.net.db.Office;

import java.util.ArrayList;

public class OfficeAutocompleteAdapter extends ArrayAdapter<Office> {
    private ArrayList<Office> items;
    private ArrayList<Office> itemsAll;
    private ArrayList<Office> suggestions;
    private int viewResourceId;

    public OfficeAutocompleteAdapter(Context context, int viewResourceId, ArrayList<Office> items) {
        super(context, viewResourceId, items);
        this.items = items;
        // A copy, so it still holds every office after publishResults clears the displayed list.
        this.itemsAll = new ArrayList<>(items);
        this.suggestions = new ArrayList<>();
        this.viewResourceId = viewResourceId;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View v = convertView;
        // A row is inflated only when no recycled view is offered; otherwise the old row is filled
        // again.
        if (v == null) {
            LayoutInflater vi = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            v = vi.inflate(viewResourceId, null);
        }
        // Reads from items, the list given to ArrayAdapter. A null entry leaves whatever text a
        // recycled row already had.
        Office subject = items.get(position);
        if (subject != null) {
            TextView lblName = (TextView) v.findViewById(R.id.txtName);
            if (lblName != null) {
                lblName.setText(getOfficeName(subject));
            }
        }
        return v;
    }

    private String getOfficeName(Office office) {
        StringBuilder sb = new StringBuilder();
        // Id 12 with name "Central" gives "12 Central"; a null id gives just "Central".
        if(office.getId() != null) {
            sb.append(office.getId());
            sb.append(" ");
        }
        sb.append(office.getName());

        return sb.toString();
    }

    @Override
    public Filter getFilter() {
        return nameFilter;
    }

    Filter nameFilter = new Filter() {
        @Override
        public String convertResultToString(Object resultValue) {
            // Uses the same text as the row label, so the picked entry reads the same in the field
            // as in the list.
            return getOfficeName((Office) resultValue);
        }

        @Override
        protected FilterResults performFiltering(CharSequence constraint) {
                // every office is offered, regardless of the typed text
                ArrayList<Office> suggestions = new ArrayList<>();
                for (Office office : itemsAll) {
                        suggestions.add(office);
                }

                FilterResults filterResults = new FilterResults();
                filterResults.values = suggestions;
                filterResults.count = suggestions.size();
                return filterResults;
        }

        @Override
        protected void publishResults(CharSequence constraint, FilterResults results) {
            ArrayList<Office> filteredList = (ArrayList<Office>) results.values;
            // The list is replaced only when there is at least one result. If itemsAll is empty,
            // the displayed list stays as it was.
            if(results != null && results.count > 0) {
                clear();
                for (Office c : filteredList) {
                    add(c);
                }
                notifyDataSetChanged();
            }
        }
    };

}

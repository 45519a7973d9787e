/*
 * ArrayAdapter for an autocomplete field that lists accounts by name. getView shows the name of
 * the account at a position. The filter from getFilter ignores the typed text and always offers
 * the full list captured at construction. publishResults clears the adapter and re-adds that set,
 * which also changes items, because the list given to super is the same object.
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
import by.vallenex.maxline.net.db.Account;

import java.util.ArrayList;

public class AccountAutocompleteAdapter extends ArrayAdapter<Account> {
    /**
     * Same list object that ArrayAdapter holds, so clear and add in publishResults change what
     * items.get returns in getView.
     */
    private ArrayList<Account> items;
    /**
     * Copied at construction, so later changes to the caller's list never reach it; every filter
     * pass restores the adapter to exactly these accounts.
     */
    private ArrayList<Account> itemsAll;
    /**
     * Scratch list refilled on each pass; the results get their own copy, so publishResults
     * iterates that copy rather than this field.
     */
    private ArrayList<Account> suggestions;
    private int viewResourceId;

    public AccountAutocompleteAdapter(Context context, int viewResourceId, ArrayList<Account> items) {
        super(context, viewResourceId, items);
        this.items = items;
        this.itemsAll = new ArrayList<Account>(items);
        this.suggestions = new ArrayList<Account>();
        this.viewResourceId = viewResourceId;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View v = convertView;

        if (v == null) {
            LayoutInflater vi = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // Inflated without a parent, so the list's layout params are not applied to the row
            // root.
            v = vi.inflate(viewResourceId, null);
        }

        // Reads from items, the list ArrayAdapter counts, so positions match getCount.
        Account customer = items.get(position);

        if (customer != null) {
            TextView customerNameLabel = (TextView) v.findViewById(R.id.txtName);

            if (customerNameLabel != null) {
                customerNameLabel.setText(customer.getName());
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
            // AutoCompleteTextView writes this name into the field when an account is picked.
            return ((Account) resultValue).getName();
        }

        @Override
        protected FilterResults performFiltering(CharSequence constraint) {

            // The constraint is never read: whatever is typed, with three accounts at construction
            // each pass returns count 3.
            suggestions.clear();
            suggestions.addAll(itemsAll);
            FilterResults filterResults = new FilterResults();
            filterResults.values = new ArrayList<Account>(suggestions);
            filterResults.count = suggestions.size();
            return filterResults;

        }

        @Override
        protected void publishResults(CharSequence constraint, FilterResults results) {
            ArrayList<Account> filteredList = (ArrayList<Account>) results.values;
            // A zero count leaves the adapter as it was instead of emptying it, so with no
            // accounts at construction nothing is cleared here.
            if (results != null && results.count > 0) {
                // Rebuilds items from the full set; ArrayAdapter's add may notify per item, and
                // the final notifyDataSetChanged covers the whole batch.
                clear();
                for (Account c : filteredList) {
                    add(c);
                }
                notifyDataSetChanged();
            }
        }
    };
}

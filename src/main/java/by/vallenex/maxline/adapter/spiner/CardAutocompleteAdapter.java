/*
 * ArrayAdapter for an autocomplete field that lists cards by card number. getView shows the number
 * of the card at a position. The filter offers every card captured at construction whatever is
 * typed, and publishResults clears the adapter and re-adds that full set. Because items is the
 * list passed to super, those clear and add calls change the list getView reads.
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
import by.vallenex.maxline.net.response.profile.data.Cards;

import java.util.ArrayList;

public class CardAutocompleteAdapter extends ArrayAdapter<Cards> {
    /**
     * Same object ArrayAdapter holds, so getView sees the contents rebuilt by each filter pass.
     */
    private ArrayList<Cards> items;
    /**
     * Copied at construction, so the caller's later changes to its list don't affect what
     * filtering returns.
     */
    private ArrayList<Cards> itemsAll;
    /**
     * Reassigned on each pass, and that new list is itself the result value, so publishResults
     * iterates it directly rather than a copy.
     */
    private ArrayList<Cards> suggestions;
    private int viewResourceId;

    public CardAutocompleteAdapter(Context context, int viewResourceId, ArrayList<Cards> items) {
        super(context, viewResourceId, items);
        this.items = items;
        this.itemsAll = new ArrayList<>(items);
        this.suggestions = new ArrayList<>();
        this.viewResourceId = viewResourceId;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View v = convertView;

        if (v == null) {
            LayoutInflater vi = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // No parent is passed, so the row root gets no layout params from the list.
            v = vi.inflate(viewResourceId, null);
        }

        Cards customer = items.get(position);

        if (customer != null) {
            TextView customerNameLabel = (TextView) v.findViewById(R.id.txtName);

            if (customerNameLabel != null) {
                // Shows the card number, the same text convertResultToString puts in the field
                // after a pick.
                customerNameLabel.setText(customer.getCardNumber());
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
            // AutoCompleteTextView writes this string into the field when a card is selected.
            return ((Cards) resultValue).getCardNumber();
        }

        @Override
        protected FilterResults performFiltering(CharSequence constraint) {

            // The constraint is unused. Each pass builds a new suggestions list with all of
            // itemsAll.
            suggestions = new ArrayList<>(itemsAll);
            FilterResults filterResults = new FilterResults();
            filterResults.values = suggestions;
            filterResults.count = suggestions.size();
            return filterResults;

        }

        @Override
        protected void publishResults(CharSequence constraint, FilterResults results) {
            ArrayList<Cards> filteredList = (ArrayList<Cards>) results.values;
            // A zero count leaves the adapter unchanged, so with no cards at construction the list
            // is never cleared here.
            if (results != null && results.count > 0) {
                // clear then add rebuilds items from the full itemsAll set, so three cards
                // captured at construction give three rows again.
                clear();
                for (Cards c : filteredList) {
                    add(c);
                }
                notifyDataSetChanged();
            }
        }
    };
}

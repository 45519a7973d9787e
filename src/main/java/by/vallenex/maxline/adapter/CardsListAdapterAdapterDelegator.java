/*
 * Connects CardsListAdapter to the recycler callbacks: it checks that the adapter implements the
 * binder interface, inflates the card row layout for the one view type, and passes each bind to
 * the adapter's bindViewHolder. Any other view type or holder class throws, so the view type
 * constant, the holder class and the count returned here must change together.
 */
package by.vallenex.maxline.adapter;

import android.annotation.SuppressLint;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import by.vallenex.annotatedadapter.support.recyclerview.SupportAnnotatedAdapter;
import by.vallenex.annotatedadapter.support.recyclerview.SupportRecyclerAdapterDelegator;
import by.vallenex.maxline.R;

public class CardsListAdapterAdapterDelegator implements SupportRecyclerAdapterDelegator {

    @Override
    public void checkBinderInterfaceImplemented(SupportAnnotatedAdapter adapter) {
        if(!(adapter instanceof CardsListAdapterBinder)) {
            // Fails with a RuntimeException when the adapter lacks the binder, since the bind step
            // below casts to it without a further test.
            throw new RuntimeException("The adapter class CardsListAdapter must implement the binder interface CardsListAdapterBinder ");
        }
    }

    @Override
    @SuppressLint("ResourceType")
    public RecyclerView.ViewHolder onCreateViewHolder(SupportAnnotatedAdapter adapter, ViewGroup parent,
    int viewType) {
        CardsListAdapter customAdapter = (CardsListAdapter) adapter;
        switch(viewType) {
            case CardsListAdapter.BODY:
                    // attachToRoot is false: the parent only supplies layout parameters and the
                    // RecyclerView attaches the view itself.
                    View v0 = customAdapter.getInflater().inflate(R.layout.item_cards_description,
                            parent, false);
                    return new CardsListAdapterHolders.BODYViewHolder(v0);
            default:
                throw new IllegalArgumentException("Unknown view type " + viewType);
        }
    }

    @Override
    public void onBindViewHolder(SupportAnnotatedAdapter adapter, RecyclerView.ViewHolder holder,
    int position) {
        CardsListAdapterBinder binder = (CardsListAdapterBinder) adapter;
        if (holder instanceof CardsListAdapterHolders.BODYViewHolder) {
            binder.bindViewHolder((CardsListAdapterHolders.BODYViewHolder)holder, position);
        } else {
            throw new IllegalArgumentException(
            "Binder method not found for unknown viewholder class " + holder.toString());
        }
    }

    @Override
    public int getViewTypeCount() {
        // Matches the single BODY type handled in onCreateViewHolder.
        return 1;
    }
}

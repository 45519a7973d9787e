/*
 * Wires ProvidersAdapter into the list for its only view type, POST. onCreateViewHolder inflates
 * item_spiner and puts a ProvidersAdapterHolders.POSTViewHolder in the row's tag. onBindViewHolder
 * takes that holder from the tag and gives it to the adapter's bindViewHolder, so every bound row
 * must first have been created here.
 */
package by.vallenex.maxline.adapter.spiner;

import android.annotation.SuppressLint;
import android.view.View;
import android.view.ViewGroup;

import by.vallenex.annotatedadapter.AbsListViewAdapterDelegator;
import by.vallenex.annotatedadapter.AbsListViewAnnotatedAdapter;
import by.vallenex.maxline.R;

@SuppressWarnings("ResourceType")
public class ProvidersAdapterAdapterDelegator implements AbsListViewAdapterDelegator {

    @Override
    public void checkBinderInterfaceImplemented(AbsListViewAnnotatedAdapter adapter) {
        // Throws a RuntimeException early when the adapter does not implement
        // ProvidersAdapterBinder, which the cast in onBindViewHolder needs.
        if (!(adapter instanceof ProvidersAdapterBinder)) {
            throw new RuntimeException("The adapter class ProvidersAdapter must implement the binder interface ProvidersAdapterBinder ");
        }
    }

    @SuppressLint("ResourceType")
    @Override
    public View onCreateViewHolder(AbsListViewAnnotatedAdapter adapter, ViewGroup parent, int viewType) {
        ProvidersAdapter castedAdapter = (ProvidersAdapter)adapter;

        switch (viewType) {
            case ProvidersAdapter.POST:
                // attachToRoot is false: parent gives layout parameters only. The tagged holder
                // keeps bind calls from repeating findViewById.
                View view0 = castedAdapter.getInflater().inflate(R.layout.item_spiner, parent, false);
                view0.setTag(new ProvidersAdapterHolders.POSTViewHolder(view0));
                return view0;
            default:
                // A viewType other than POST (0) throws.
                throw new IllegalArgumentException("Unknown view type " + viewType);
        }
    }

    @Override
    public void onBindViewHolder(AbsListViewAnnotatedAdapter adapter, View view, int position, int viewType) {
        ProvidersAdapter castedAdapter = (ProvidersAdapter)adapter;
        ProvidersAdapterBinder binder = (ProvidersAdapterBinder)adapter;
        // A recycled row still carries the holder from its creation, so the holder is reused.
        Object viewHolder = view.getTag();

        switch (viewType) {
            case ProvidersAdapter.POST:
                // The holder cast holds only for rows made by onCreateViewHolder above.
                binder.bindViewHolder((ProvidersAdapterHolders.POSTViewHolder)viewHolder, position);
                break;
            default:
                throw new IllegalArgumentException("Binder method not found");

        }
    }

    @Override
    public int getViewTypeCount() {
        // One, the POST type handled in both switch statements.
        return 1;
    }
}

/*
 * Links PpsAdapter to the list for its single POST view type. A new row is inflated from
 * item_spiner and given a PpsAdapterHolders.POSTViewHolder as its tag. At bind time that tag is
 * read back and passed, with the position, to PpsAdapter.bindViewHolder.
 */
package by.vallenex.maxline.adapter.spiner;

import android.annotation.SuppressLint;
import android.view.View;
import android.view.ViewGroup;

import by.vallenex.annotatedadapter.AbsListViewAdapterDelegator;
import by.vallenex.annotatedadapter.AbsListViewAnnotatedAdapter;
import by.vallenex.maxline.R;

@SuppressWarnings("ResourceType")
public class PpsAdapterAdapterDelegator implements AbsListViewAdapterDelegator {

    @Override
    public void checkBinderInterfaceImplemented(AbsListViewAnnotatedAdapter adapter) {
        // onBindViewHolder casts the adapter to PpsAdapterBinder, so any other adapter is rejected
        // here with a RuntimeException.
        if (!(adapter instanceof PpsAdapterBinder)) {
            throw new RuntimeException("The adapter class PpsAdapter must implement the binder interface PpsAdapterBinder ");
        }
    }

    @SuppressLint("ResourceType")
    @Override
    public View onCreateViewHolder(AbsListViewAnnotatedAdapter adapter, ViewGroup parent, int viewType) {
        PpsAdapter castedAdapter = (PpsAdapter)adapter;

        switch (viewType) {
            case PpsAdapter.POST:
                // The row is not attached to parent; parent only provides layout parameters.
                // Keeping the holder in the tag avoids a second findViewById when the row is
                // bound.
                View view0 = castedAdapter.getInflater().inflate(R.layout.item_spiner, parent, false);
                view0.setTag(new PpsAdapterHolders.POSTViewHolder(view0));
                return view0;
            default:
                // POST (0) is the only accepted viewType; anything else throws.
                throw new IllegalArgumentException("Unknown view type " + viewType);
        }
    }

    @Override
    public void onBindViewHolder(AbsListViewAnnotatedAdapter adapter, View view, int position, int viewType) {
        PpsAdapter castedAdapter = (PpsAdapter)adapter;
        PpsAdapterBinder binder = (PpsAdapterBinder)adapter;
        // The tag must be the holder set in onCreateViewHolder, or the cast below fails.
        Object viewHolder = view.getTag();

        switch (viewType) {
            case PpsAdapter.POST:
                binder.bindViewHolder((PpsAdapterHolders.POSTViewHolder)viewHolder, position);
                break;
            default:
                throw new IllegalArgumentException("Binder method not found");

        }
    }

    @Override
    public int getViewTypeCount() {
        // Matches the one POST case handled in both switches.
        return 1;
    }
}

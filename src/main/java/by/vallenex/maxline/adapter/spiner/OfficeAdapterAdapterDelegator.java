/*
 * Connects OfficeAdapter to the list machinery for its one view type, POST. onCreateViewHolder
 * inflates item_spiner and stores an OfficeAdapterHolders.POSTViewHolder in the view's tag.
 * onBindViewHolder reads that tag back and passes it to the adapter's bindViewHolder, so a view
 * must go through onCreateViewHolder before it is bound.
 */
package by.vallenex.maxline.adapter.spiner;

import android.annotation.SuppressLint;
import android.view.View;
import android.view.ViewGroup;

import by.vallenex.annotatedadapter.AbsListViewAdapterDelegator;
import by.vallenex.annotatedadapter.AbsListViewAnnotatedAdapter;
import by.vallenex.maxline.R;

@SuppressWarnings("ResourceType")
public class OfficeAdapterAdapterDelegator implements AbsListViewAdapterDelegator {

    @Override
    public void checkBinderInterfaceImplemented(AbsListViewAnnotatedAdapter adapter) {
        // Fails early with a RuntimeException if the adapter cannot take bind calls, since
        // onBindViewHolder casts it to OfficeAdapterBinder.
        if (!(adapter instanceof OfficeAdapterBinder)) {
            throw new RuntimeException("The adapter class OfficeAdapter must implement the binder interface OfficeAdapterBinder ");
        }
    }

    @SuppressLint("ResourceType")
    @Override
    public View onCreateViewHolder(AbsListViewAnnotatedAdapter adapter, ViewGroup parent, int viewType) {
        OfficeAdapter castedAdapter = (OfficeAdapter)adapter;

        switch (viewType) {
            case OfficeAdapter.POST:
                // With attachToRoot false, parent only supplies layout parameters and the view
                // comes back unattached. The holder in the tag spares later binds a findViewById.
                View view0 = castedAdapter.getInflater().inflate(R.layout.item_spiner, parent, false);
                view0.setTag(new OfficeAdapterHolders.POSTViewHolder(view0));
                return view0;
            default:
                // Only POST (0) is known here; any other viewType throws.
                throw new IllegalArgumentException("Unknown view type " + viewType);
        }
    }

    @Override
    public void onBindViewHolder(AbsListViewAnnotatedAdapter adapter, View view, int position, int viewType) {
        OfficeAdapter castedAdapter = (OfficeAdapter)adapter;
        OfficeAdapterBinder binder = (OfficeAdapterBinder)adapter;
        // A recycled view keeps the tag set when it was created, so the same holder is reused on
        // every bind.
        Object viewHolder = view.getTag();

        switch (viewType) {
            case OfficeAdapter.POST:
                binder.bindViewHolder((OfficeAdapterHolders.POSTViewHolder)viewHolder, position);
                break;
            default:
                throw new IllegalArgumentException("Binder method not found");

        }
    }

    @Override
    public int getViewTypeCount() {
        // One, matching the single POST case handled by both switch statements.
        return 1;
    }
}

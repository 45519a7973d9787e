/*
 * Connects the annotated list-adapter library to DrawerAdapter. It checks that the adapter
 * implements DrawerAdapterBinder and inflates item_drawer rows with a POSTViewHolder kept in the
 * view's tag. On bind it reads that tag back and passes it to the adapter's bindViewHolder. POST
 * is the only view type, matching getViewTypeCount.
 */
package by.vallenex.maxline.adapter.drawer;

import android.annotation.SuppressLint;
import android.view.View;
import android.view.ViewGroup;

import by.vallenex.annotatedadapter.AbsListViewAdapterDelegator;
import by.vallenex.annotatedadapter.AbsListViewAnnotatedAdapter;
import by.vallenex.maxline.R;

public class DrawerAdapterAdapterDelegator implements AbsListViewAdapterDelegator {

    @Override
    public void checkBinderInterfaceImplemented(AbsListViewAnnotatedAdapter adapter) {
        // Makes a missing binder implementation fail with a named RuntimeException instead of a
        // ClassCastException at bind time.
        if (!(adapter instanceof DrawerAdapterBinder)) {
            throw new RuntimeException("The adapter class DrawerAdapter must implement the binder interface DrawerAdapterBinder ");
        }
    }

    @SuppressLint("ResourceType")
    @Override
    public View onCreateViewHolder(AbsListViewAnnotatedAdapter adapter, ViewGroup parent, int viewType) {
        DrawerAdapter absAdapter = (DrawerAdapter) adapter;
        switch (viewType) {
            case DrawerAdapter.POST:
                View view = absAdapter.getInflater().inflate(R.layout.item_drawer, parent, false);
                // Keeping the holder in the tag lets onBindViewHolder reuse it for a recycled view
                // without repeating the findViewById lookups.
                view.setTag(new DrawerAdapterHolders.POSTViewHolder(view));
                return view;
            default:
                throw new IllegalArgumentException("Unknown view type " + viewType);
        }
    }

    @SuppressWarnings({"unchecked"})
    @Override
    public void onBindViewHolder(AbsListViewAnnotatedAdapter adapter, View view, int position, int viewType) {
        DrawerAdapter absAdapter = (DrawerAdapter) adapter;

        DrawerAdapterBinder binder = (DrawerAdapterBinder) adapter;
        // Assumes the view came from onCreateViewHolder; any other tag makes the cast to
        // POSTViewHolder fail.
        Object viewHolder = view.getTag();

        switch (viewType) {
            case DrawerAdapter.POST:
                binder.bindViewHolder((DrawerAdapterHolders.POSTViewHolder) viewHolder, position);
                break;
            default:
                throw new IllegalArgumentException("Binder method not found");
        }
    }

    @Override
    public int getViewTypeCount() {
        // Must match the cases handled above, where any viewType other than POST throws.
        return 1;
    }

}

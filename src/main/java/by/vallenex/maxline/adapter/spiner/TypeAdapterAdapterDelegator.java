/*
 * Connects TypeAdapter to the list for its single POST view type. Unlike the other spinner
 * adapters, rows here are inflated from item_spinner_dropdown. Each new row gets a
 * TypeAdapterHolders.POSTViewHolder as its tag, and on bind that holder is read back and passed to
 * TypeAdapter.bindViewHolder.
 */
package by.vallenex.maxline.adapter.spiner;

import android.annotation.SuppressLint;
import android.view.View;
import android.view.ViewGroup;

import by.vallenex.annotatedadapter.AbsListViewAdapterDelegator;
import by.vallenex.annotatedadapter.AbsListViewAnnotatedAdapter;
import by.vallenex.maxline.R;

@SuppressWarnings("ResourceType")
public class TypeAdapterAdapterDelegator implements AbsListViewAdapterDelegator {

    @Override
    public void checkBinderInterfaceImplemented(AbsListViewAnnotatedAdapter adapter) {
        // The later cast to TypeAdapterBinder needs this interface, so a missing one fails here
        // with a RuntimeException.
        if (!(adapter instanceof TypeAdapterBinder)) {
            throw new RuntimeException("The adapter class TypeAdapter must implement the binder interface TypeAdapterBinder ");
        }
    }

    @SuppressLint("ResourceType")
    @Override
    public View onCreateViewHolder(AbsListViewAnnotatedAdapter adapter, ViewGroup parent, int viewType) {
        TypeAdapter castedAdapter = (TypeAdapter)adapter;

        switch (viewType) {
            case TypeAdapter.POST:
                // The row stays unattached; parent only supplies layout parameters. The holder in
                // the tag saves a lookup on every bind.
                View view0 = castedAdapter.getInflater().inflate(R.layout.item_spinner_dropdown, parent, false);
                view0.setTag(new TypeAdapterHolders.POSTViewHolder(view0));
                return view0;
            default:
                // Only POST (0) is handled; any other value throws.
                throw new IllegalArgumentException("Unknown view type " + viewType);
        }
    }

    @Override
    public void onBindViewHolder(AbsListViewAnnotatedAdapter adapter, View view, int position, int viewType) {
        TypeAdapter castedAdapter = (TypeAdapter)adapter;
        TypeAdapterBinder binder = (TypeAdapterBinder)adapter;
        // The tag must be the holder stored at creation; a row from elsewhere makes the cast below
        // fail.
        Object viewHolder = view.getTag();

        switch (viewType) {
            case TypeAdapter.POST:
                binder.bindViewHolder((TypeAdapterHolders.POSTViewHolder)viewHolder, position);
                break;
            default:
                throw new IllegalArgumentException("Binder method not found");

        }
    }

    @Override
    public int getViewTypeCount() {
        // One, for the POST type that both switches handle.
        return 1;
    }
}

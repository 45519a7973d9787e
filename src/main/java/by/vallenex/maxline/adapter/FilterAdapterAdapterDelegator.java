/*
 * Connects FilterAdapter to the recycler callbacks: it checks that the adapter implements
 * FilterAdapterBinder, inflates item_filter for the one view type, and hands each bind to
 * bindViewHolder. Other view types or holder classes throw, so the type constant, holder class and
 * count returned here must change together.
 */
package by.vallenex.maxline.adapter;

import android.annotation.SuppressLint;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import by.vallenex.annotatedadapter.support.recyclerview.SupportAnnotatedAdapter;
import by.vallenex.annotatedadapter.support.recyclerview.SupportRecyclerAdapterDelegator;
import by.vallenex.maxline.R;

public class FilterAdapterAdapterDelegator implements SupportRecyclerAdapterDelegator {

    @Override
    public void checkBinderInterfaceImplemented(SupportAnnotatedAdapter adapter) {
        // Checked up front because onBindViewHolder casts the adapter to the binder without a
        // further test.
        if(!(adapter instanceof FilterAdapterBinder)) {
            throw new RuntimeException("The adapter class FilterAdapter must implement the binder interface FilterAdapterBinder ");
        }
    }

    @Override
    @SuppressLint("ResourceType")
    public RecyclerView.ViewHolder onCreateViewHolder(SupportAnnotatedAdapter adapter, ViewGroup parent,
    int viewType) {
        // Only FilterAdapter is served; another adapter class throws ClassCastException here.
        FilterAdapter customAdapter = (FilterAdapter) adapter;
        switch(viewType) {
            case FilterAdapter.BODY:
                    // attachToRoot is false; the parent only supplies layout parameters.
                    View v0 = customAdapter.getInflater().inflate(R.layout.item_filter,
                            parent, false);
                    return new FilterAdapterHolders.BODYViewHolder(v0);
            default:
                throw new IllegalArgumentException("Unknown view type " + viewType);
        }
    }

    @Override
    public void onBindViewHolder(SupportAnnotatedAdapter adapter, RecyclerView.ViewHolder holder,
    int position) {
        FilterAdapterBinder binder = (FilterAdapterBinder) adapter;
        if (holder instanceof FilterAdapterHolders.BODYViewHolder) {
            binder.bindViewHolder((FilterAdapterHolders.BODYViewHolder)holder, position);
        } else {
            throw new IllegalArgumentException(
            "Binder method not found for unknown viewholder class " + holder.toString());
        }
    }

    @Override
    public int getViewTypeCount() {
        // One type, matching the single BODY case above.
        return 1;
    }
}

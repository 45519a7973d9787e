/*
 * Routes row creation and binding for PPSAdapter. It checks that the adapter implements
 * PPSAdapterBinder, inflates item_pps_list into a BODYViewHolder for the BODY type, and forwards
 * binding to the adapter's bindViewHolder. Only one view type exists, so any other type or holder
 * class ends in an IllegalArgumentException.
 */
package by.vallenex.maxline.fragment.screen.ppsScreen;

import android.annotation.SuppressLint;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import by.vallenex.annotatedadapter.support.recyclerview.SupportAnnotatedAdapter;
import by.vallenex.annotatedadapter.support.recyclerview.SupportRecyclerAdapterDelegator;
import by.vallenex.maxline.R;

public class PPSAdapterAdapterDelegator implements SupportRecyclerAdapterDelegator {

    @Override
    public void checkBinderInterfaceImplemented(SupportAnnotatedAdapter adapter) {
        // Fails fast with a RuntimeException before any later cast to PPSAdapterBinder could fail.
        if (!(adapter instanceof PPSAdapterBinder)) {
            throw new RuntimeException("The adapter class PPSAdapter must implement the binder interface PPSAdapterBinder ");
        }
    }

    @Override
    @SuppressLint("ResourceType")
    public RecyclerView.ViewHolder onCreateViewHolder(SupportAnnotatedAdapter adapter, ViewGroup viewGroup, int viewType) {
        // The cast assumes a PPSAdapter, which is needed for its getInflater accessor.
        PPSAdapter ppsAdapter = (PPSAdapter) adapter;
        View view;
        switch (viewType) {
            case PPSAdapter.BODY:
                // With attachToRoot false, RecyclerView attaches the row itself, and the parent's
                // layout params still apply.
                view = ppsAdapter.getInflater().inflate(R.layout.item_pps_list, viewGroup, false);
                return new PPSAdapterHolders.BODYViewHolder(view);
        }
        throw new IllegalArgumentException("Unknown view type " + viewType);
    }

    @Override
    public void onBindViewHolder(SupportAnnotatedAdapter adapter, RecyclerView.ViewHolder viewHolder, int position) {
        PPSAdapterBinder ppsAdapterBinder = (PPSAdapterBinder)adapter;
        if (viewHolder instanceof PPSAdapterHolders.BODYViewHolder) {
            ppsAdapterBinder.bindViewHolder((PPSAdapterHolders.BODYViewHolder) viewHolder, position);
            return;
        }
        throw new IllegalArgumentException("Binder method not found for unknown viewholder class " + viewHolder.toString());
    }

    @Override
    public int getViewTypeCount() {
        return 1;
    }

}

/*
 * Creates and binds SportAdapter holders for the annotated-adapter library. The single POST view
 * type inflates item_sport into a POSTViewHolder. Binding checks the holder class, then calls
 * SportAdapterBinder. Any other view type or holder raises IllegalArgumentException.
 */
package by.vallenex.maxline.adapter;

import android.annotation.SuppressLint;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import by.vallenex.annotatedadapter.support.recyclerview.SupportAnnotatedAdapter;
import by.vallenex.annotatedadapter.support.recyclerview.SupportRecyclerAdapterDelegator;
import by.vallenex.maxline.R;

public class SportAdapterAdapterDelegator implements SupportRecyclerAdapterDelegator {

    @Override
    public void checkBinderInterfaceImplemented(SupportAnnotatedAdapter annotatedAdapter) {
        if (!(annotatedAdapter instanceof SportAdapterBinder)) {
            throw new RuntimeException("The adapter class SportAdapter must implement the binder interface SportAdapterBinder ");
        }
    }

    @SuppressLint("ResourceType")
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(SupportAnnotatedAdapter annotatedAdapter, ViewGroup parent, int viewType) {
        SportAdapter adapter = (SportAdapter) annotatedAdapter;
        View itemView;

        switch (viewType) {
            case SportAdapter.POST:
                itemView = adapter.getInflater().inflate(R.layout.item_sport, parent, false);
                return new SportAdapterHolders.POSTViewHolder(itemView);
            default:
                throw new IllegalArgumentException("Unknown view type " + viewType);
        }
    }

    @Override
    public void onBindViewHolder(SupportAnnotatedAdapter annotatedAdapter, RecyclerView.ViewHolder holder, int position) {
        SportAdapterBinder binder = (SportAdapterBinder) annotatedAdapter;

        if (holder instanceof SportAdapterHolders.POSTViewHolder) {
            binder.bindViewHolder(((SportAdapterHolders.POSTViewHolder) holder), position);
        } else throw new IllegalArgumentException("Binder method not found for unknown viewholder class " + holder.toString());
    }

    @Override
    public int getViewTypeCount() {
        return 1;
    }
}

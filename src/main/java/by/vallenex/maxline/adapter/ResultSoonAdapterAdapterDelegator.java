/*
 * Creates and binds ResultSoonAdapter holders for the annotated-adapter library.
 * onCreateViewHolder maps the BODY and HEAD view types to their layouts and holder classes.
 * onBindViewHolder picks the binder overload from the holder's runtime class. Unknown view types
 * and holder classes raise IllegalArgumentException.
 */
package by.vallenex.maxline.adapter;

import android.annotation.SuppressLint;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import by.vallenex.annotatedadapter.support.recyclerview.SupportAnnotatedAdapter;
import by.vallenex.annotatedadapter.support.recyclerview.SupportRecyclerAdapterDelegator;
import by.vallenex.maxline.R;

public class ResultSoonAdapterAdapterDelegator implements SupportRecyclerAdapterDelegator {

    @Override
    public void checkBinderInterfaceImplemented(SupportAnnotatedAdapter annotatedAdapter) {
        if (!(annotatedAdapter instanceof ResultSoonAdapterBinder)) {
            throw new RuntimeException("The adapter class ResultSoonAdapter must implement the binder interface ResultSoonAdapterBinder ");
        }
    }

    @SuppressLint("ResourceType")
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(SupportAnnotatedAdapter annotatedAdapter, ViewGroup parent, int viewType) {
        ResultSoonAdapter adapter = (ResultSoonAdapter) annotatedAdapter;
        View itemView;

        switch (viewType) {
            case ResultSoonAdapter.BODY:
                itemView = adapter.getInflater().inflate(R.layout.item_soon, parent, false);
                return new ResultSoonAdapterHolders.BODYViewHolder(itemView);
            case ResultSoonAdapter.HEAD:
                itemView = adapter.getInflater().inflate(R.layout.item_header_result, parent, false);
                return new ResultSoonAdapterHolders.HEADViewHolder(itemView);
            default:
                throw new IllegalArgumentException("Unknown view type " + viewType);
        }
    }

    @Override
    public void onBindViewHolder(SupportAnnotatedAdapter annotatedAdapter, RecyclerView.ViewHolder holder, int position) {
        ResultSoonAdapterBinder binder = (ResultSoonAdapterBinder) annotatedAdapter;

        if (holder instanceof ResultSoonAdapterHolders.BODYViewHolder) {
            binder.bindViewHolder(((ResultSoonAdapterHolders.BODYViewHolder) holder), position);
        } else if (holder instanceof ResultSoonAdapterHolders.HEADViewHolder) {
            binder.bindViewHolder(((ResultSoonAdapterHolders.HEADViewHolder) holder), position);
        } else throw new IllegalArgumentException("Binder method not found for unknown viewholder class " + holder.toString());
    }

    @Override
    public int getViewTypeCount() {
        return 2;
    }
}

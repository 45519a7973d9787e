/*
 * Bridges the annotated-adapter library to PredictionHistoryAdapter. It checks that the adapter
 * implements PredictionHistoryAdapterBinder, inflates expanable_header into a BODYViewHolder for
 * view type BODY, and forwards binding to the adapter's bindViewHolder. Only one view type exists,
 * so any other view type or holder class ends in an exception.
 */
package by.vallenex.maxline.fragment.screen.PredictionHistory;

import android.annotation.SuppressLint;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import by.vallenex.annotatedadapter.support.recyclerview.SupportAnnotatedAdapter;
import by.vallenex.annotatedadapter.support.recyclerview.SupportRecyclerAdapterDelegator;
import by.vallenex.maxline.R;

public class PredictionHistoryAdapterAdapterDelegator implements SupportRecyclerAdapterDelegator  {

    public PredictionHistoryAdapterAdapterDelegator() {
    }

    @Override
    public void checkBinderInterfaceImplemented(SupportAnnotatedAdapter adapter) {
        // Throws RuntimeException for any adapter without the binder interface.
        if (!(adapter instanceof PredictionHistoryAdapterBinder) ) {
            throw new RuntimeException ("The adapter class PredictionHistoryAdapter must implement the binder interface PredictionHistoryAdapterBinder ");
        }
    }
    @SuppressLint("ResourceType")
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(SupportAnnotatedAdapter adapter, ViewGroup parent, int viewType) {
        // The cast needs the concrete adapter for getInflater(); any other adapter type throws
        // ClassCastException.
        PredictionHistoryAdapter itemAdapter = (PredictionHistoryAdapter)adapter;
        View view;

        switch(viewType) {
            case PredictionHistoryAdapter.BODY:

                view = itemAdapter.getInflater().inflate(R.layout.expanable_header, parent, false);
                return new PredictionHistoryAdapterHolders.BODYViewHolder(view );

            default:
                throw new IllegalArgumentException("Unknown view type " + viewType );
        }
    }

    @Override
    public void onBindViewHolder(SupportAnnotatedAdapter adapter, RecyclerView.ViewHolder holder, int position) {
        // The adapter is used only through the binder interface here, which
        // checkBinderInterfaceImplemented verifies.
        PredictionHistoryAdapterBinder itemAdapter = (PredictionHistoryAdapterBinder)adapter;

        if (!(holder instanceof PredictionHistoryAdapterHolders.BODYViewHolder)) {
            throw new IllegalArgumentException("Binder method not found for unknown viewholder class " + holder.toString());
        }

        itemAdapter.bindViewHolder( (PredictionHistoryAdapterHolders.BODYViewHolder) holder, position);
    }

    /**
     * Must agree with the single BODY case handled in onCreateViewHolder.
     */
    @Override
    public int getViewTypeCount() {
        return 1;
    }
}

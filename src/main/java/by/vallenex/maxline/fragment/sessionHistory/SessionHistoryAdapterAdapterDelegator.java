/*
 * Connects SessionHistoryAdapter to the annotated-adapter support for RecyclerView. It checks that
 * the adapter implements SessionHistoryAdapterBinder and reports one view type. For type BODY it
 * inflates item_session_history into a BODYViewHolder, and it forwards binding to the adapter's
 * bindViewHolder. Any other view type or holder class throws IllegalArgumentException, so a new
 * row type needs a case here, a holder class and a binder method.
 */
package by.vallenex.maxline.fragment.sessionHistory;

import android.annotation.SuppressLint;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import by.vallenex.annotatedadapter.support.recyclerview.SupportAnnotatedAdapter;
import by.vallenex.annotatedadapter.support.recyclerview.SupportRecyclerAdapterDelegator;
import by.vallenex.maxline.R;

public class SessionHistoryAdapterAdapterDelegator implements SupportRecyclerAdapterDelegator {

    @Override
    public void checkBinderInterfaceImplemented(SupportAnnotatedAdapter annotatedAdapter) {
        // This fails early with RuntimeException when the adapter lacks the binder interface,
        // because onBindViewHolder casts to that interface without checking.
        if (!(annotatedAdapter instanceof SessionHistoryAdapterBinder)) {
            throw new RuntimeException("The adapter class " +
                "SessionHistoryAdapter must implement the binder interface " +
                "SessionHistoryAdapterBinder ");
        }
    }

    @Override
    public int getViewTypeCount() {
        // This must equal the number of @ViewType constants on the adapter, which here is only
        // BODY.
        return 1;
    }

    @SuppressLint("ResourceType")
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(SupportAnnotatedAdapter annotatedAdapter,
                                                      ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder result;
        // The cast assumes the delegator is used only with SessionHistoryAdapter. Any other
        // adapter type throws ClassCastException here.
        final SessionHistoryAdapter adapter =
            (SessionHistoryAdapter) annotatedAdapter;
        View itemView = null;
        switch (viewType) {
            case SessionHistoryAdapter.BODY: {
                // attachToRoot is false: parent supplies only layout parameters, and RecyclerView
                // attaches the row view itself.
                itemView = adapter.getInflater()
                    .inflate(R.layout.item_session_history, parent, false);
                result = new SessionHistoryAdapterHolders.BODYViewHolder(itemView);
                break;

            }
            default: {
                throw new IllegalArgumentException("Unknown view type " + viewType);
            }
        }
        return result;
    }

    @Override
    public void onBindViewHolder(SupportAnnotatedAdapter annotatedAdapter,
                                 RecyclerView.ViewHolder itemHolder, final int position) {
        final SessionHistoryAdapterBinder adapterBinder =
            (SessionHistoryAdapterBinder) annotatedAdapter;
        // The holder's class, not the view type number, decides which binder method runs.
        if (itemHolder instanceof SessionHistoryAdapterHolders.BODYViewHolder) {
            adapterBinder.bindViewHolder(
                (SessionHistoryAdapterHolders.BODYViewHolder) itemHolder, position);
        } else {
            throw new IllegalArgumentException(
                "Binder method not found for unknown viewholder class "
                    + itemHolder.toString());
        }
    }
}

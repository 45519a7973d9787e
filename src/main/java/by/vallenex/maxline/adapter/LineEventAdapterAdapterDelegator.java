/*
 * Creates and binds LineEventAdapter's rows for the annotated-adapter library. It checks that the
 * adapter implements LineEventAdapterBinder, inflates the layout for each view type, and routes
 * binding to the binder overload that matches the holder class. Types 0 and 1 are BODY and HEAD;
 * any other type or holder class throws.
 */
package by.vallenex.maxline.adapter;

import android.annotation.SuppressLint;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import by.vallenex.annotatedadapter.support.recyclerview.SupportAnnotatedAdapter;
import by.vallenex.annotatedadapter.support.recyclerview.SupportRecyclerAdapterDelegator;
import by.vallenex.maxline.R;

public class LineEventAdapterAdapterDelegator implements SupportRecyclerAdapterDelegator {

    @Override
    public void checkBinderInterfaceImplemented(final SupportAnnotatedAdapter _adapter) {
        // Fails fast when the adapter cannot receive the bind calls made in onBindViewHolder.
        if (!(_adapter instanceof LineEventAdapterBinder)) {
            throw new RuntimeException("The adapter class LineEventAdapter must implement the binder interface " + "LineEventAdapterBinder ");
        }
    }

    @Override
    @SuppressLint("ResourceType")
    public RecyclerView.ViewHolder onCreateViewHolder(final SupportAnnotatedAdapter _adapter, ViewGroup _parent, final int _viewType) {
        // The cast throws if another adapter class is passed; the adapter supplies the inflater.
        LineEventAdapter adapter = (LineEventAdapter) _adapter;

        switch (_viewType) {
            case LineEventAdapter.BODY:
                // Inflating with attachToRoot false leaves attaching the view to the RecyclerView.
                View view0 = adapter.getInflater().inflate(R.layout.item_line_event, _parent, false);
                return new LineEventAdapterHolders.BODYViewHolder(view0);
            case LineEventAdapter.HEAD:
                View view1 = adapter.getInflater().inflate(R.layout.item_header_result, _parent, false);
                return new LineEventAdapterHolders.HEADViewHolder(view1);

            default:
                throw new IllegalArgumentException("Unknown view type " + _viewType);
        }
    }

    @Override
    public void onBindViewHolder(final SupportAnnotatedAdapter _adapter, final RecyclerView.ViewHolder _holder, final int _position) {
        LineEventAdapterBinder binder = (LineEventAdapterBinder) _adapter;

        // Dispatch is by holder class, not by view type, so each holder goes to the overload that
        // expects it.
        if (_holder instanceof LineEventAdapterHolders.BODYViewHolder) {
            binder.bindViewHolder((LineEventAdapterHolders.BODYViewHolder) _holder, _position);
        } else if (_holder instanceof LineEventAdapterHolders.HEADViewHolder) {
            binder.bindViewHolder((LineEventAdapterHolders.HEADViewHolder) _holder, _position);
        } else {
            throw new IllegalArgumentException("Binder method not found for unknown viewholder class " + _holder.toString());
        }
    }

    @Override
    public int getViewTypeCount() {
        // Matches the two view type constants, BODY and HEAD.
        return 2;
    }
}

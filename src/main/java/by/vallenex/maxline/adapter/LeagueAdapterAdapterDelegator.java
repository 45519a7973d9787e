/*
 * Connects LeagueAdapter to the annotated-adapter library. The adapter is first checked for the
 * LeagueAdapterBinder interface. onCreateViewHolder then picks a layout and holder class by view
 * type, and onBindViewHolder picks a bind overload by the holder's class. View type decides the
 * holder at creation and holder class decides binding, so both methods must change together.
 */
package by.vallenex.maxline.adapter;

import android.annotation.SuppressLint;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import by.vallenex.annotatedadapter.support.recyclerview.SupportAnnotatedAdapter;
import by.vallenex.annotatedadapter.support.recyclerview.SupportRecyclerAdapterDelegator;
import by.vallenex.maxline.R;

/**
 * Maps LeagueAdapter view types to their layouts and holder classes. The case values must match
 * the BODY and HEAD constants.
 */
public class LeagueAdapterAdapterDelegator implements SupportRecyclerAdapterDelegator {

    @Override
    public void checkBinderInterfaceImplemented(final SupportAnnotatedAdapter _adapter) {
        // Failing here names the missing interface, rather than surfacing later as a
        // ClassCastException at the cast in onBindViewHolder.
        if (!(_adapter instanceof LeagueAdapterBinder)) {
            throw new RuntimeException("The adapter class LeagueAdapter must implement the binder interface " + "LeagueAdapterBinder ");
        }
    }

    @Override
    @SuppressLint("ResourceType")
    public RecyclerView.ViewHolder onCreateViewHolder(final SupportAnnotatedAdapter _adapter, ViewGroup _parent, final int _viewType) {
        // The cast assumes this delegator serves only LeagueAdapter, whose getInflater supplies
        // the inflater.
        LeagueAdapter adapter = (LeagueAdapter) _adapter;

        switch (_viewType) {
            case LeagueAdapter.BODY:
                // attachToRoot is false because RecyclerView adds the item view itself; passing
                // _parent still gives the view its layout params.
                View view0 = adapter.getInflater().inflate(R.layout.item_league, _parent, false);
                return new LeagueAdapterHolders.BODYViewHolder(view0);
            case LeagueAdapter.HEAD:
                View view1 = adapter.getInflater().inflate(R.layout.item_header_result, _parent, false);
                return new LeagueAdapterHolders.HEADViewHolder(view1);

            // LeagueAdapter's getItemViewType must return only BODY or HEAD, or creation throws
            // here.
            default:
                throw new IllegalArgumentException("Unknown view type " + _viewType);
        }
    }

    @Override
    public void onBindViewHolder(final SupportAnnotatedAdapter _adapter, final RecyclerView.ViewHolder _holder, final int _position) {
        LeagueAdapterBinder binder = (LeagueAdapterBinder) _adapter;

        // A new holder class needs a branch here and a matching overload in LeagueAdapterBinder.
        if (_holder instanceof LeagueAdapterHolders.BODYViewHolder) {
            binder.bindViewHolder((LeagueAdapterHolders.BODYViewHolder) _holder, _position);
        } else if (_holder instanceof LeagueAdapterHolders.HEADViewHolder) {
            binder.bindViewHolder((LeagueAdapterHolders.HEADViewHolder) _holder, _position);
        } else {
            throw new IllegalArgumentException("Binder method not found for unknown viewholder class " + _holder.toString());
        }
    }

    @Override
    public int getViewTypeCount() {
        // Must equal the number of case branches in onCreateViewHolder.
        return 2;
    }
}

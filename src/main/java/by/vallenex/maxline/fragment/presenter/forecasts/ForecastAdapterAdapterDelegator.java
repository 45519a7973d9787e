/*
 * Connects the annotated adapter library to ForecastAdapter. It checks that the adapter implements
 * ForecastAdapterBinder, inflates forecast_item into a POSTViewHolder for view type POST, and
 * forwards binding to bindViewHolder. Any other view type or holder class fails with
 * IllegalArgumentException.
 */
package by.vallenex.maxline.fragment.presenter.forecasts;

import android.annotation.SuppressLint;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import by.vallenex.annotatedadapter.support.recyclerview.SupportAnnotatedAdapter;
import by.vallenex.annotatedadapter.support.recyclerview.SupportRecyclerAdapterDelegator;
import by.vallenex.maxline.R;

public class ForecastAdapterAdapterDelegator implements SupportRecyclerAdapterDelegator {
    
    @Override
    public void checkBinderInterfaceImplemented(SupportAnnotatedAdapter annotatedAdapter) {
        // Fails early with a RuntimeException, since onBindViewHolder later casts the adapter to
        // the binder.
        if (annotatedAdapter instanceof ForecastAdapterBinder == false) {
            throw new RuntimeException("The adapter class ForecastAdapter must implement the binder interface ForecastAdapterBinder ");
        }
    }

    @SuppressLint("ResourceType")
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(SupportAnnotatedAdapter annotatedAdapter, ViewGroup parent, int viewType) {
        ForecastAdapter adapter = (ForecastAdapter) annotatedAdapter;
        RecyclerView.ViewHolder viewHolder = null;
        switch (viewType) {
            case ForecastAdapter.POST:
                // attachToRoot is false because RecyclerView attaches row views itself; the parent
                // is still passed so layout params from the row XML apply.
                viewHolder = new ForecastAdapterHolders.POSTViewHolder(adapter.getInflater().inflate(R.layout.forecast_item, parent, false));
                break;
            default:
                throw new IllegalArgumentException("Unknown view type " + viewType);
        }
        return viewHolder;
    }
    
    @Override
    public int getViewTypeCount() {
        // One, matching the single POST type.
        return 1;
    }

    @Override
    public void onBindViewHolder(SupportAnnotatedAdapter annotatedAdapter, RecyclerView.ViewHolder viewHolder, int position) {
        ForecastAdapterBinder binder = (ForecastAdapterBinder) annotatedAdapter;
        if (viewHolder instanceof ForecastAdapterHolders.POSTViewHolder) {
            binder.bindViewHolder((ForecastAdapterHolders.POSTViewHolder) viewHolder, position);
        } else {
            throw new IllegalArgumentException("Binder method not found for unknown viewholder class " + viewHolder.toString());
        }
    }
    
}

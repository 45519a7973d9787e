/*
 * Creates and binds the holders of FactorsValueAdapter for it. It checks that the adapter
 * implements FactorsValueAdapterBinder and inflates factor_value for BODY. Each bind is forwarded
 * to the adapter's bindViewHolder.
 */
package by.vallenex.maxline.adapter.factors;

import android.annotation.SuppressLint;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import by.vallenex.annotatedadapter.support.recyclerview.SupportAnnotatedAdapter;
import by.vallenex.annotatedadapter.support.recyclerview.SupportRecyclerAdapterDelegator;
import by.vallenex.maxline.R;

public class FactorsValueAdapterAdapterDelegator implements SupportRecyclerAdapterDelegator {
	@Override
	public void checkBinderInterfaceImplemented(SupportAnnotatedAdapter annotatedAdapter) {
		if (!(annotatedAdapter instanceof FactorsValueAdapterBinder)) {
			throw new RuntimeException("The adapter class FactorsValueAdapter must implement the binder interface FactorsValueAdapterBinder ");
		}
	}

	@SuppressLint("ResourceType")
	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(SupportAnnotatedAdapter adapter, ViewGroup parent, int viewType) {
		FactorsValueAdapter castAdapter = (FactorsValueAdapter) adapter;
		switch (viewType) {
			case FactorsValueAdapter.BODY:
				View BODYView = castAdapter.getInflater().inflate(R.layout.factor_value, parent, false);
				return new FactorsValueAdapterHolders.BODYViewHolder(BODYView);
			default:
				throw new IllegalArgumentException("Unknown view type " + viewType);
		}
	}

	@SuppressWarnings("unchecked")
	@Override
	public void onBindViewHolder(SupportAnnotatedAdapter annotatedAdapter, RecyclerView.ViewHolder holder, int position) {
		FactorsValueAdapterBinder binder = (FactorsValueAdapterBinder) annotatedAdapter;
		if (holder instanceof FactorsValueAdapterHolders.BODYViewHolder) {
			binder.bindViewHolder((FactorsValueAdapterHolders.BODYViewHolder) holder, position);
		} else
			throw new IllegalArgumentException("Binder method not found for unknown viewholder class " + holder.toString());
	}

	@Override
	public int getViewTypeCount() {
		return 1;
	}
}

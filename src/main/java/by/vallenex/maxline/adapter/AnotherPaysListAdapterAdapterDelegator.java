/*
 * Plugs AnotherPaysListAdapter into the annotated-adapter framework: it reports one view type,
 * checks that the adapter implements the binder, inflates the payment-row layout for type 0, and
 * forwards binding to the adapter's bindViewHolder.
 */
package by.vallenex.maxline.adapter;

import android.annotation.SuppressLint;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import by.vallenex.annotatedadapter.support.recyclerview.SupportAnnotatedAdapter;
import by.vallenex.annotatedadapter.support.recyclerview.SupportRecyclerAdapterDelegator;
import by.vallenex.maxline.R;

public class AnotherPaysListAdapterAdapterDelegator implements SupportRecyclerAdapterDelegator {

	@Override
	public int getViewTypeCount() {
		return 1;
	}

	@Override
	public void checkBinderInterfaceImplemented(SupportAnnotatedAdapter adapter) {
		// Fails fast with a RuntimeException when the adapter lacks the binder interface that
		// onBindViewHolder relies on.
		if(!(adapter instanceof AnotherPaysListAdapterBinder)) {
			throw new RuntimeException("The adapter class AnotherPaysListAdapter must implement the binder interface AnotherPaysListAdapterBinder ");
		}
	}

	@Override
	@SuppressLint("ResourceType")
	public RecyclerView.ViewHolder onCreateViewHolder(SupportAnnotatedAdapter adapter, ViewGroup parent, int viewType) {
		// Cast to the concrete adapter to reach getInflater; any other adapter class throws
		// ClassCastException.
		AnotherPaysListAdapter actualadapter = (AnotherPaysListAdapter)adapter;
		switch(viewType) {
			case 0 : 
				View simpleRowView = actualadapter.getInflater().inflate(R.layout.item_another_payments, parent, false);
				return new AnotherPaysListAdapterHolders.SimpleRowViewHolder(simpleRowView);
			// Only type 0 exists, matching getViewTypeCount; any other type throws.
			default: throw new IllegalArgumentException("Unknown view type " + viewType);
		}
	}

	@Override
	public void onBindViewHolder(SupportAnnotatedAdapter adapter, RecyclerView.ViewHolder viewHolder, int position) {
		AnotherPaysListAdapterBinder actualadapter = (AnotherPaysListAdapterBinder)adapter;
		// A holder of any other class cannot be bound and throws.
		if(viewHolder instanceof AnotherPaysListAdapterHolders.SimpleRowViewHolder) {
			actualadapter.bindViewHolder((AnotherPaysListAdapterHolders.SimpleRowViewHolder)viewHolder, position);
		} else {
			throw new IllegalArgumentException("Binder method not found for unknown viewholder class " + viewHolder.toString());
		}
	}

}

/*
 * Plugs BankAdapter into the annotated-adapter framework, which asks it for the view-type count,
 * has it check that the adapter implements BankAdapterBinder, and calls it to create and bind
 * holders.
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
 * Maps view type BODY to BODYViewHolder for BankAdapter and routes binding to its binder method.
 */
public class BankAdapterAdapterDelegator implements SupportRecyclerAdapterDelegator {

	@Override
	public int getViewTypeCount() {
		return 1;
	}

	@Override
	public void checkBinderInterfaceImplemented(SupportAnnotatedAdapter adapter) {
		// Fails fast with a RuntimeException when the adapter lacks the binder interface that
		// onBindViewHolder needs.
		if(!(adapter instanceof BankAdapterBinder)) {
			throw new RuntimeException("The adapter class BankAdapter must implement the binder interface BankAdapterBinder ");
		}
	}

	@Override
	@SuppressLint("ResourceType")
	public RecyclerView.ViewHolder onCreateViewHolder(SupportAnnotatedAdapter adapter, ViewGroup parent, int viewType) {
		// Cast to BankAdapter to reach getInflater; any other adapter class throws
		// ClassCastException.
		BankAdapter actualadapter = (BankAdapter)adapter;
		// Only type BODY exists, matching getViewTypeCount. Any other value throws.
		switch(viewType) {
			case BankAdapter.BODY : 
				View bODYView = actualadapter.getInflater().inflate(R.layout.item_bank, parent, false);
				return new BankAdapterHolders.BODYViewHolder(bODYView);
			default: throw new IllegalArgumentException("Unknown view type " + viewType);
		}
	}

	@Override
	public void onBindViewHolder(SupportAnnotatedAdapter adapter, RecyclerView.ViewHolder viewHolder, int position) {
		// The adapter is used through its binder interface, and a holder of any other class
		// throws.
		BankAdapterBinder actualadapter = (BankAdapterBinder)adapter;
		if(viewHolder instanceof BankAdapterHolders.BODYViewHolder) {
			actualadapter.bindViewHolder((BankAdapterHolders.BODYViewHolder)viewHolder, position);
		} else {
			throw new IllegalArgumentException("Binder method not found for unknown viewholder class " + viewHolder.toString());
		}
	}

}

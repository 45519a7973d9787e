/*
 * Connects the annotated adapter library to LiveEventAdapter. It turns view type ints into
 * inflated layouts and holders, then sends each bind to the matching LiveEventAdapterBinder method
 * by holder class. checkBinderInterfaceImplemented rejects any adapter that lacks that interface,
 * so the casts in the other methods cannot fail on the binder type.
 */
package by.vallenex.maxline.adapter;

import android.annotation.SuppressLint;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import by.vallenex.annotatedadapter.support.recyclerview.SupportAnnotatedAdapter;
import by.vallenex.annotatedadapter.support.recyclerview.SupportRecyclerAdapterDelegator;
import by.vallenex.maxline.R;

public class LiveEventAdapterAdapterDelegator implements SupportRecyclerAdapterDelegator {

	@Override
	public void checkBinderInterfaceImplemented(SupportAnnotatedAdapter adapter) {
		boolean binderImplemented = adapter instanceof LiveEventAdapterBinder;

		if (!binderImplemented) {
			throw new RuntimeException("The adapter class LiveEventAdapter must implement the binder interface LiveEventAdapterBinder ");
		}
	}

	@SuppressLint("ResourceType")
	@Override		
	public RecyclerView.ViewHolder onCreateViewHolder(SupportAnnotatedAdapter adapter,ViewGroup parent,int viewType) {
		// The adapter is cast to the concrete class only to reach its inflater; any other adapter
		// class throws ClassCastException here.
		LiveEventAdapter castedAdapter = (LiveEventAdapter) adapter;

		if (viewType == LiveEventAdapter.BODY) {
				// Inflating with attachToRoot false leaves attaching the row to the RecyclerView.
				View convertView = castedAdapter.getInflater().inflate(R.layout.item_live_event, parent, false);
				return new LiveEventAdapterHolders.BODYViewHolder(convertView);
			}		
		else if (viewType == LiveEventAdapter.HEAD) {
				View convertView = castedAdapter.getInflater().inflate(R.layout.item_header_result, parent, false);
				return new LiveEventAdapterHolders.HEADViewHolder(convertView);
			}		
		else {
			// Any type other than BODY or HEAD is rejected rather than given a default row.
			throw new IllegalArgumentException("Unknown view type " + viewType);
		}
	}

	@Override
	public void onBindViewHolder(SupportAnnotatedAdapter adapter,RecyclerView.ViewHolder holder, int position) {
		// Dispatch goes by holder class, not by view type, so each holder must be created by
		// onCreateViewHolder above.
		LiveEventAdapterBinder binder = (LiveEventAdapterBinder) adapter;

		if (holder instanceof LiveEventAdapterHolders.BODYViewHolder) {
			binder.bindViewHolder((LiveEventAdapterHolders.BODYViewHolder) holder, position);
		}		
		else if (holder instanceof LiveEventAdapterHolders.HEADViewHolder) {
			binder.bindViewHolder((LiveEventAdapterHolders.HEADViewHolder) holder, position);
		}		
		else {
			throw new IllegalArgumentException("Binder method not found for unknown viewholder class " + holder.toString());
		}
	}

	@Override
	public int getViewTypeCount() {
		// Matches the two declared types, BODY and HEAD.
		return 2;
	}
}

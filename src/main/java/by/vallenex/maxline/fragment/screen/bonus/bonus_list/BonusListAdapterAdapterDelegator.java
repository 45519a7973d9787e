/*
 * Connects the annotated adapter library to BonusListAdapter. It checks that the adapter
 * implements the binder interface, inflates bonus_item into a POSTViewHolder for view type POST,
 * and hands each bind to the adapter's bindViewHolder. Only one view type exists, so any other
 * view type or holder class ends in an IllegalArgumentException.
 */
package by.vallenex.maxline.fragment.screen.bonus.bonus_list;

import android.annotation.SuppressLint;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import by.vallenex.annotatedadapter.support.recyclerview.SupportAnnotatedAdapter;
import by.vallenex.annotatedadapter.support.recyclerview.SupportRecyclerAdapterDelegator;
import by.vallenex.maxline.R;

public class BonusListAdapterAdapterDelegator implements SupportRecyclerAdapterDelegator {
  @Override
  public void checkBinderInterfaceImplemented(SupportAnnotatedAdapter adapter) {
    // Guards the cast to BonusListAdapterBinder made in onBindViewHolder, failing with a
    // RuntimeException that names the missing interface.
    if (!(adapter instanceof BonusListAdapterBinder))
    throw new RuntimeException("The adapter class BonusListAdapter must implement the binder interface BonusListAdapterBinder ");
  }

  @Override
  @SuppressLint("ResourceType")
  public RecyclerView.ViewHolder onCreateViewHolder(SupportAnnotatedAdapter adapter,  ViewGroup parent,  int viewType) {
    // The cast is unchecked, so an adapter of any other class throws ClassCastException here.
    BonusListAdapter concreteAdapter = (BonusListAdapter) adapter;
    switch(viewType) {
    case BonusListAdapter.POST:
		    // attachToRoot is false, so RecyclerView attaches the row itself, and the parent only
		    // supplies layout params.
		    View v0 = concreteAdapter.getInflater().inflate(R.layout.bonus_item, parent, false);
      	RecyclerView.ViewHolder holder = new BonusListAdapterHolders.POSTViewHolder(v0);
      return holder;
    default:
      throw new IllegalArgumentException("Unknown view type " + viewType);
    }
  }

  @Override
  public void onBindViewHolder(SupportAnnotatedAdapter adapter,  RecyclerView.ViewHolder holder,  int position) {
    BonusListAdapterBinder binder = (BonusListAdapterBinder) adapter;
     if (holder instanceof BonusListAdapterHolders.POSTViewHolder) {
      binder.bindViewHolder(((BonusListAdapterHolders.POSTViewHolder)holder), position);
    } else {
      throw new IllegalArgumentException("Binder method not found for unknown viewholder class " + holder.toString());
    }
  }

  @Override
  public int getViewTypeCount() {
    // This must agree with the single POST type, whose value is 0.
    return 1;
  }
}

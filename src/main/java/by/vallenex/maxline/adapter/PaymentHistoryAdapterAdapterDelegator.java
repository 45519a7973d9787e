/*
 * Creates and binds row views for PaymentHistoryAdapter for the annotated-adapter library.
 * onCreateViewHolder inflates item_payment_history into a BODYViewHolder for view type BODY.
 * onBindViewHolder hands that holder and its position to the adapter's bindViewHolder through the
 * binder interface.
 */
package by.vallenex.maxline.adapter;

import android.annotation.SuppressLint;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import by.vallenex.annotatedadapter.support.recyclerview.SupportAnnotatedAdapter;
import by.vallenex.annotatedadapter.support.recyclerview.SupportRecyclerAdapterDelegator;
import by.vallenex.maxline.R;

public class PaymentHistoryAdapterAdapterDelegator implements SupportRecyclerAdapterDelegator {

  @Override
  public void checkBinderInterfaceImplemented(SupportAnnotatedAdapter adapter)
  {
      // Fails early with a RuntimeException when the adapter lacks the binder interface, because
      // onBindViewHolder casts to it.
      if (!(adapter instanceof PaymentHistoryAdapterBinder))
          throw new RuntimeException("The adapter class PaymentHistoryAdapter must implement the binder interface PaymentHistoryAdapterBinder ");
  }

  @Override
  @SuppressLint(value={"ResourceType"})
  public RecyclerView.ViewHolder onCreateViewHolder(SupportAnnotatedAdapter adapter, ViewGroup parent, int viewType)
  {
      PaymentHistoryAdapter paymentHistoryAdapter = (PaymentHistoryAdapter)adapter;
      PaymentHistoryAdapterHolders.BODYViewHolder viewHolder;
      switch(viewType)
      {
      // BODY (0) is the only view type accepted; any other value throws IllegalArgumentException.
      // attachToRoot is false so RecyclerView can attach the row itself.
      case PaymentHistoryAdapter.BODY: 
        viewHolder = new PaymentHistoryAdapterHolders.BODYViewHolder(paymentHistoryAdapter.getInflater().inflate(R.layout.item_payment_history, parent, false));
        break;
      default: throw new IllegalArgumentException("Unknown view type " + viewType);
      }
      return viewHolder;
  }

  @Override
  public void onBindViewHolder(SupportAnnotatedAdapter adapter, RecyclerView.ViewHolder viewHolder, int position)
  {
    PaymentHistoryAdapterBinder binder = (PaymentHistoryAdapterBinder)adapter;
    if ((viewHolder instanceof PaymentHistoryAdapterHolders.BODYViewHolder)) {
      binder.bindViewHolder((PaymentHistoryAdapterHolders.BODYViewHolder)viewHolder, position);
    }
    else
      throw new IllegalArgumentException("Binder method not found for unknown viewholder class " + viewHolder.toString());
  }

  @Override
  public int getViewTypeCount()
  {
    // Matches the single BODY case handled in onCreateViewHolder.
    return 1;
  }
}

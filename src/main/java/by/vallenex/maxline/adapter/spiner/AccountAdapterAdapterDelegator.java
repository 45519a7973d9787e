/*
 * Connects AccountAdapter to the annotated-adapter library. checkBinderInterfaceImplemented
 * verifies the adapter implements AccountAdapterBinder. When a row is created, onCreateViewHolder
 * inflates item_spiner and stores a POSTViewHolder as the view's tag, and onBindViewHolder later
 * reads that tag back and passes it to the adapter's bindViewHolder. Only view type POST is
 * supported; any other type throws IllegalArgumentException during both creation and binding.
 */
package by.vallenex.maxline.adapter.spiner;

import android.annotation.SuppressLint;
import android.view.View;
import android.view.ViewGroup;

import by.vallenex.annotatedadapter.AbsListViewAdapterDelegator;
import by.vallenex.annotatedadapter.AbsListViewAnnotatedAdapter;
import by.vallenex.maxline.R;

public class AccountAdapterAdapterDelegator implements AbsListViewAdapterDelegator
{
    @Override
    public void checkBinderInterfaceImplemented(final AbsListViewAnnotatedAdapter annotatedAdapter)
    {
        // Fails early with a clear message, rather than later with a ClassCastException at the
        // binder cast in onBindViewHolder.
        if(!(annotatedAdapter instanceof AccountAdapterBinder))
        {
            throw new RuntimeException("The adapter class AccountAdapter must implement the binder interface AccountAdapterBinder ");
        }
    }

    @Override
    @SuppressLint("ResourceType")
    public View onCreateViewHolder(final AbsListViewAnnotatedAdapter annotatedAdapter, ViewGroup parent, int viewType)
    {
        // Assumes the adapter is an AccountAdapter; any other class throws ClassCastException
        // here.
        final AccountAdapter castedAdapter = ((AccountAdapter) annotatedAdapter);
        View result = null;
        switch (viewType)
        {
            case AccountAdapter.POST:
            {
                // attachToRoot is false so the list attaches the row itself, while parent still
                // supplies layout parameters.
                result = castedAdapter.getInflater().inflate(R.layout.item_spiner, parent, false);
                final AccountAdapterHolders.POSTViewHolder viewHolder = new AccountAdapterHolders.POSTViewHolder(result);
                // The tag is how onBindViewHolder finds txtName again without another findViewById
                // on each bind.
                result.setTag(viewHolder);
                break;
            }
            default:
            {
                throw new IllegalArgumentException("Unknown view type " + viewType);
            }
        }
        return result;
    }

    @Override
    public void onBindViewHolder(final AbsListViewAnnotatedAdapter annotatedAdapter, View convertView, int position, int viewType)
    {
        final AccountAdapter castedAdapter = ((AccountAdapter) annotatedAdapter);
        final AccountAdapterBinder binder = ((AccountAdapterBinder) annotatedAdapter);
        // This is the tag set in onCreateViewHolder; the cast below assumes it is a
        // POSTViewHolder.
        Object holder = convertView.getTag();
        switch (viewType)
        {
            case AccountAdapter.POST:
            {
                binder.bindViewHolder(((AccountAdapterHolders.POSTViewHolder) holder), position);
                break;
            }
            default:
            {
                throw new IllegalArgumentException("Binder method not found");
            }
        }
    }

    @Override
    public int getViewTypeCount()
    {
        // Must equal the number of view types handled in the switches above, and POST is the only
        // one.
        return 1;
    }
}

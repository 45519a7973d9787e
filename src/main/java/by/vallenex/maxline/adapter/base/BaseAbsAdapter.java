/*
 * Keeps a typed item list for AbsListView adapters built on the annotated-adapter library. An
 * optional click listener uses the interface declared in BaseSupportAdapter. getCount, getItem and
 * getItemId all read the single items field, so whatever list setItems installs is what the
 * adapter reports next.
 */
package by.vallenex.maxline.adapter.base;

import android.content.Context;

import by.vallenex.annotatedadapter.AbsListViewAnnotatedAdapter;

import java.util.List;

public abstract class BaseAbsAdapter<T>  extends AbsListViewAnnotatedAdapter {

    protected List<T> items;
    protected BaseSupportAdapter.OnItemClickListener mOnItemClickListener;

    public BaseAbsAdapter(Context context, List<T> items) {
        super(context);
        this.items = items;
    }

    public BaseAbsAdapter(Context context, List<T> items, BaseSupportAdapter.OnItemClickListener onItemClickListener) {
        super(context);
        this.items = items;
        mOnItemClickListener = onItemClickListener;
    }

    @Override
    public T getItem(int position) {
        // Returns null for a null list or an index at or past the size, so position 5 in a
        // three-item list gives null.
        if (items != null && items.size() > position) {
            return items.get(position);
        }
        return null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getCount() {
        return items == null ? 0 : items.size();
    }

    public List<T> getItems() {
        return items;
    }

    public void setItems(List<T> items) {
        // Swaps the list reference only and sends no change notification.
        this.items = items;
    }
}

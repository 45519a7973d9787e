/*
 * Stands in for the annotated-adapter library's list-view adapter. It finds the committed
 * delegator of the adapter class by name (the class name + "AdapterDelegator", looked up through
 * the superclasses for a subclass that has none of its own) and hands it the view type count,
 * row creation and binding. A recycled row is bound again without being created.
 */
package by.vallenex.annotatedadapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

public abstract class AbsListViewAnnotatedAdapter extends BaseAdapter {

    protected Context context;
    private final LayoutInflater inflater;
    private final AbsListViewAdapterDelegator delegator;

    public AbsListViewAnnotatedAdapter(Context context) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        delegator = findDelegator();
        delegator.checkBinderInterfaceImplemented(this);
    }

    private AbsListViewAdapterDelegator findDelegator() {
        for (Class<?> c = getClass(); c != AbsListViewAnnotatedAdapter.class; c = c.getSuperclass()) {
            try {
                return (AbsListViewAdapterDelegator) Class.forName(c.getName() + "AdapterDelegator")
                        .newInstance();
            } catch (ClassNotFoundException e) {
                // no delegator for this class: try its superclass
            } catch (Exception e) {
                throw new RuntimeException("Could not create the adapter delegator for " + c.getName(), e);
            }
        }
        throw new RuntimeException("No adapter delegator found for " + getClass().getName());
    }

    public LayoutInflater getInflater() {
        return inflater;
    }

    @Override
    public int getViewTypeCount() {
        return delegator.getViewTypeCount();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        int viewType = getItemViewType(position);
        View view = convertView;
        if (view == null) {
            view = delegator.onCreateViewHolder(this, parent, viewType);
        }
        delegator.onBindViewHolder(this, view, position, viewType);
        return view;
    }
}

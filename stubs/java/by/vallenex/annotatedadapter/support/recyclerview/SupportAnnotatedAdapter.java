/*
 * Stands in for the annotated-adapter library's RecyclerView adapter. It finds the committed
 * delegator of the adapter class by name (the class name + "AdapterDelegator", looked up through
 * the superclasses for a subclass that has none of its own) and hands it holder creation and
 * binding.
 */
package by.vallenex.annotatedadapter.support.recyclerview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

public abstract class SupportAnnotatedAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final LayoutInflater inflater;
    private final SupportRecyclerAdapterDelegator delegator;

    public SupportAnnotatedAdapter(Context context) {
        inflater = LayoutInflater.from(context);
        delegator = findDelegator();
        delegator.checkBinderInterfaceImplemented(this);
    }

    private SupportRecyclerAdapterDelegator findDelegator() {
        for (Class<?> c = getClass(); c != SupportAnnotatedAdapter.class; c = c.getSuperclass()) {
            try {
                return (SupportRecyclerAdapterDelegator) Class.forName(c.getName() + "AdapterDelegator")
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
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return delegator.onCreateViewHolder(this, parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        delegator.onBindViewHolder(this, holder, position);
    }
}

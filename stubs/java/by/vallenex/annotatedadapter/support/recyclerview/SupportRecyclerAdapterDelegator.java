/*
 * Stands in for the annotated-adapter library's RecyclerView delegator contract. Each adapter's
 * committed AdapterDelegator implements it; SupportAnnotatedAdapter hands it holder creation and
 * binding.
 */
package by.vallenex.annotatedadapter.support.recyclerview;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

public interface SupportRecyclerAdapterDelegator {

    int getViewTypeCount();

    void checkBinderInterfaceImplemented(SupportAnnotatedAdapter adapter);

    RecyclerView.ViewHolder onCreateViewHolder(SupportAnnotatedAdapter adapter, ViewGroup parent, int viewType);

    void onBindViewHolder(SupportAnnotatedAdapter adapter, RecyclerView.ViewHolder viewHolder, int position);
}

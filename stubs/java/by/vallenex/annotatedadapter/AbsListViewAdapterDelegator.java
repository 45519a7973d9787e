/*
 * Stands in for the annotated-adapter library's list-view delegator contract. Each adapter's
 * committed AdapterDelegator implements it; AbsListViewAnnotatedAdapter hands it the view type
 * count, row creation and binding.
 */
package by.vallenex.annotatedadapter;

import android.view.View;
import android.view.ViewGroup;

public interface AbsListViewAdapterDelegator {

    int getViewTypeCount();

    void checkBinderInterfaceImplemented(AbsListViewAnnotatedAdapter adapter);

    View onCreateViewHolder(AbsListViewAnnotatedAdapter adapter, ViewGroup parent, int viewType);

    void onBindViewHolder(AbsListViewAnnotatedAdapter adapter, View view, int position, int viewType);
}

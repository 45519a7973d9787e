/*
 * List view contract for AnotherPayments items, adding nothing to BaseListView.
 */
package by.vallenex.maxline.fragment.view;

import by.vallenex.maxline.net.db.Payments.AnotherPayments;

public interface AnotherPaysView extends BaseListView<AnotherPayments> {
}

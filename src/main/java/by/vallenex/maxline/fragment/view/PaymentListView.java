/*
 * List view contract over Payment items, adding nothing to BaseListView.
 */
package by.vallenex.maxline.fragment.view;

import by.vallenex.maxline.net.response.profile.data.Payment;

public interface PaymentListView extends BaseListView<Payment> {
}

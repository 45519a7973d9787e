/*
 * Configures a Bank payment method for pickup points, where the user picks an address, and hides
 * the phone, bank-detail and bill-type fields; the minimum outgoing sum is 1. On first display the
 * presenter's Pps list is stored as the address list and shown in the view. A picked index then
 * selects the matching Pps.
 */
package by.vallenex.maxline.net.db.Payments;

import by.vallenex.maxline.R;
import by.vallenex.maxline.fragment.presenter.profile.PayPresenter;
import by.vallenex.maxline.fragment.view.PayView;
import by.vallenex.maxline.net.db.Bank;
import by.vallenex.maxline.net.response.profile.data.Pps;

public class PPSPayments extends Bank {

  public PPSPayments() {
    setParams();
  }

  @Override
  public void setFirstViewParams(PayView view, PayPresenter presenter) {
    // Storing the list here lets onItemOffice resolve a chosen index against the same list the
    // view displays.
    setAddress(presenter.getListPps());

    view.updatePps(presenter.getListPps());
    view.updateFieldVisible(this, true, presenter.getSetting().getCurrency());
  }

  private void setParams() {
    pay_min_sum_out = 1;
    llCommision = GONE;
    txtWarning = GONE;

    txtTitleFilial = R.string.pay_pps;
    txtLabelFilial = R.string.select_address;
    ilMfo = GONE;
    ilUnn = GONE;
    ilNumberBill = GONE;

    llTypeBill = GONE;
    ilPhone = GONE;
    txtTitlePhone = GONE;
    txtTitleNumber = GONE;
  }

  @Override
  public void onItemOffice(PayView view, PayPresenter presenter, int item) {
    // A negative index clears the address; any other index is cast to Pps.
    addressSelected = item >= 0 ? (Pps) getAddress().get(item) : null;
  }
}

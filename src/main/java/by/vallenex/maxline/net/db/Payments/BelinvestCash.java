/*
 * Configures a Bank payment method whose form shows the phone input and hides the commission,
 * warning, bank-detail, bill-type, number and filial fields, with a minimum outgoing sum of 10.
 */
package by.vallenex.maxline.net.db.Payments;

import by.vallenex.maxline.R;
import by.vallenex.maxline.fragment.presenter.profile.PayPresenter;
import by.vallenex.maxline.fragment.view.PayView;
import by.vallenex.maxline.net.db.Bank;

public class BelinvestCash extends Bank {

  public BelinvestCash() {
    // The flags are set in the constructor, so setFirstViewParams always passes the view an object
    // that is already configured.
    setParams();
  }

  @Override
  public void setFirstViewParams(PayView view, PayPresenter presenter) {
    view.updateFieldVisible(this, true, presenter.getSetting().getCurrency());
  }

  private void setParams() {
    pay_min_sum_out = 10;
    llCommision = GONE;
    txtWarning = GONE;

    txtTitleFilial = R.string.select_card;
    txtLabelFilial = R.string.select_card;
    ilMfo = GONE;
    ilUnn = GONE;
    ilNumberBill = GONE;

    llTypeBill = GONE;
    ilPhone = VISIBLE;
    txtTitlePhone = VISIBLE;

    txtTitleNumber = GONE;
    llFilial = GONE;
  }
}

/*
 * Configures a card-based Bank payment method with a minimum outgoing sum of 30 and the commission
 * block shown, while the phone and bank-detail fields stay hidden. On first display it copies the
 * presenter's card list into itself and into the view. After that it records the picked card and
 * turns the submit button on or off.
 */
package by.vallenex.maxline.net.db.Payments;

import by.vallenex.maxline.R;
import by.vallenex.maxline.fragment.presenter.profile.PayPresenter;
import by.vallenex.maxline.fragment.view.PayView;
import by.vallenex.maxline.net.db.Bank;
import by.vallenex.maxline.net.response.profile.data.Cards;

public class FastPayments extends Bank {

  public FastPayments() {
    setParams();
  }

  @Override
  public void setFirstViewParams(PayView view, PayPresenter presenter) {
    // The cards stored here are the ones onItemOffice indexes into, so they must match the list
    // the view shows.
    setCards(presenter.getListCards());
    view.updateCards(presenter.getListCards());
    view.updateFieldVisible(this, true, presenter.getSetting().getCurrency());
  }

  @Override
  public void onItemOffice(PayView view, PayPresenter presenter, int item) {
    // A negative index, such as -1 when nothing is picked, clears the selection; any other index
    // must be valid for getCards and is cast to Cards.
    if (item >= 0) {
      cardSelected = (Cards) getCards().get(item);
    } else {
      cardSelected = null;
    }
    // The button depends on the presenter's state as well as the local selection, so a card pick
    // alone does not enable it while the amount is still incorrect.
    if (presenter.isSelectedCard() && presenter.correctAmount) {
      view.setVisibleBtnLog(true);
    } else {
      view.setVisibleBtnLog(false);
    }
  }

  public void setParams() {
    pay_min_sum_out = 30;
    llCommision = VISIBLE;
    txtWarning = GONE;

    txtTitleFilial = R.string.select_card;
    txtLabelFilial = R.string.select_card;
    ilMfo = GONE;
    ilUnn = GONE;
    ilNumberBill = GONE;

    llTypeBill = GONE;
    ilPhone = GONE;
    txtTitlePhone = GONE;

    txtTitleNumber = GONE;
  }

}

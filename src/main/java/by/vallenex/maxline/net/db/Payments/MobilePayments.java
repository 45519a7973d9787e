/*
 * Configures a mobile-operator Bank payment method with the phone field shown and a minimum
 * outgoing sum of 1. On first display it makes sure a provider list exists and shares it with the
 * presenter and the view. Later it records which provider the user picked by index.
 */
package by.vallenex.maxline.net.db.Payments;

import by.vallenex.maxline.R;
import by.vallenex.maxline.fragment.presenter.profile.PayPresenter;
import by.vallenex.maxline.fragment.view.PayView;
import by.vallenex.maxline.net.db.Bank;
import by.vallenex.maxline.net.response.profile.data.Provider;
import by.vallenex.maxline.util.DefaultUtil;

public class MobilePayments extends Bank {

  public MobilePayments() {
    setParams();
  }

  @Override
  public void setFirstViewParams(PayView view, PayPresenter presenter) {
    // Both a null list and an empty list fall back to DefaultUtil.getProviders. A list that was
    // already filled is reused on later calls.
    if (providers == null || providers.size() == 0) {
      providers = DefaultUtil.getProviders();
    }

    // The presenter and the view get the same list that onItemOffice indexes into, so index
    // positions line up.
    presenter.setProviders(providers);
    view.updateProviders(providers);
    view.updateFieldVisible(this, true, presenter.getSetting().getCurrency());
  }

  private void setParams() {
    pay_min_sum_out = 1;
    llCommision = GONE;
    txtWarning = GONE;

    txtTitleFilial = R.string.pay_providers;
    txtLabelFilial = R.string.select_provider;
    ilMfo = GONE;
    ilUnn = GONE;
    ilNumberBill = GONE;

    llTypeBill = GONE;
    ilPhone = VISIBLE;
    txtTitlePhone = VISIBLE;

    txtTitleNumber = GONE;
  }

  private void createProviders() {
    Provider mts = new Provider(100, "MTS");
    Provider velcom = new Provider(101, "А1");
    Provider life = new Provider(102, "Life");
    providers.add(mts);
    providers.add(velcom);
    providers.add(life);
  }

  @Override
  public void onItemOffice(PayView view, PayPresenter presenter, int item) {
    // A negative index clears the choice; any other value must be a valid position in providers.
    providerSelected = item >= 0 ? providers.get(item) : null;
  }
}

/*
 * Cart screen on the drawer base that opens the cart type page with the launch extras and shows a
 * back arrow.
 */
package by.vallenex.maxline.activity;

import by.vallenex.maxline.R;
import by.vallenex.maxline.activity.base.BaseDrawerActivity;
import by.vallenex.maxline.fragment.screen.cart.TypeCartPageFragment;

public class CartActivity extends BaseDrawerActivity {

    @Override
    public void startNewTask() {
        presenter.openFragment(TypeCartPageFragment.class, true, getIntent().getExtras());
        // Passes 5 to the drawer adapter once the cart page opens, where MainActivity passes 0.
        adapter.updateItems(5);
    }

    @Override
    protected void initData() {
        super.initData();
        toolbar.setNavigationIcon(R.drawable.ic_back);
        toolbar.setNavigationOnClickListener(v -> onBackPressed());
    }
}

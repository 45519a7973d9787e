/*
 * Builds the cart pager's pages. getItem maps a page position to one of three fragment kinds and
 * passes each the position and the type given at construction, while getCount is inherited from
 * BasePageAdapter.
 */
package by.vallenex.maxline.adapter.page;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import by.vallenex.maxline.adapter.base.BasePageAdapter;
import by.vallenex.maxline.fragment.screen.cart.ExpressFragment;
import by.vallenex.maxline.fragment.screen.cart.OdinarFragment;
import by.vallenex.maxline.fragment.screen.cart.SystemFragment;

public class CartPageAdapter extends BasePageAdapter {

    /**
     * Handed unchanged to every page fragment; nothing in this class reassigns it after the
     * constructor.
     */
    private int type;

    public CartPageAdapter(FragmentManager fm, int type) {
        super(fm);
        this.type = type;
    }

    @Override
    public Fragment getItem(int position) {
        // Position 1 gives ExpressFragment and 2 gives SystemFragment. Position 0, or any other
        // value, falls through to OdinarFragment, so getItem never returns null.
        switch (position) {
            case 1:
                return ExpressFragment.newInstance(position,type);
            case 2:
                return SystemFragment.newInstance(position,type);
            case 0:
            default:
                return OdinarFragment.newInstance(position,type);
        }
    }

}

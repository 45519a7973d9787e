/*
 * Implements every ViewPager page-change callback as a no-op, so instances ignore scrolls,
 * selections and state changes.
 */
package by.vallenex.maxline.view;

import androidx.viewpager.widget.ViewPager;

public class PagerListener
        implements ViewPager.OnPageChangeListener {

    @Override
    public void onPageScrolled(int i, float v, int i1) {


    }

    @Override
    public void onPageSelected(int i) {
    }

    @Override
    public void onPageScrollStateChanged(int i) {

    }

}

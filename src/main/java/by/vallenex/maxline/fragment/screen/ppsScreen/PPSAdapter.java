/*
 * Binds each PPS to one list row. It joins city and address into one line and working and break
 * time into another, fills a fixed heading and a fixed note, and builds an image pager with one
 * page fragment per image URI, linked to the row's tab indicator. PPSAdapterAdapterDelegator
 * inflates the row and calls bindViewHolder through PPSAdapterBinder, and the fragment manager
 * given to the constructor hosts every page fragment.
 */
package by.vallenex.maxline.fragment.screen.ppsScreen;

import android.content.Context;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import by.vallenex.annotatedadapter.annotation.ViewField;
import by.vallenex.annotatedadapter.annotation.ViewType;
import by.vallenex.maxline.R;
import by.vallenex.maxline.adapter.base.BaseSupportAdapter;
import by.vallenex.maxline.view.SwipingViewPager;

import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

public class PPSAdapter extends BaseSupportAdapter<PPS> implements PPSAdapterBinder {

    /**
     * The annotation ties the single row type to its layout and to the six views BODYViewHolder
     * looks up; BODY is the view type value the delegator switches on.
     */
    @ViewType(layout = R.layout.item_pps_list,
            views = {@ViewField(id = R.id.tlMain, name = "tlMain", type = TabLayout.class),
                    @ViewField(id = R.id.vpMain, name = "vpMain", type = SwipingViewPager.class),
                    @ViewField(id = R.id.txtAdress, name = "txtAdress", type = TextView.class),
                    @ViewField(id = R.id.txtTitleTime, name = "txtTitleTime", type = TextView.class),
                    @ViewField(id = R.id.txtTime, name = "txtTime", type = TextView.class),
                    @ViewField(id = R.id.txtOther, name = "txtOther", type = TextView.class)})
    public static final int BODY = 0;

    public PPSAdapter(Context context, List<PPS> items, FragmentManager fm) {
        super(context, items, fm);
    }

    @Override
    public PPS getItem(int position) {
        return super.getItem(position);
    }

    @Override
    public void bindViewHolder(PPSAdapterHolders.BODYViewHolder holder, int position) {
        PPS pps = getItem(position);
        // Plain concatenation: city A and address B give "A, B", and a null part shows as the text
        // null.
        String adress = pps.getCity() + ", " + pps.getAddress();
        holder.txtAdress.setText(adress);

        // Working time W and break B give "W, перерыв B".
        String time = pps.getWorking_time() + ", " + "перерыв " + pps.getBreak_time();
        holder.txtTitleTime.setText("Время работы:");
        holder.txtTime.setText(time);

        holder.txtOther.setText("Без выходных");

        // One new PagerPPSFragment per image, each given the row position and its URI wrapped in a
        // PPSImage; an empty list leaves the pager with no pages.
        List<Fragment> fragments = new ArrayList<>();

        for (String uriImage : pps.getImages()) {
            fragments.add(PagerPPSFragment.newInstance(position, new PPSImage(uriImage)));
        }

        // Each row's pager gets its own non-zero view id
        if (position == 0) {
            holder.vpMain.setId(position + 1);
        } else {
            holder.vpMain.setId(position + 1);
        }
        // A new PPSImagesAdapter is set on every bind, replacing the pages of whatever item a
        // recycled holder showed before. The tabs are linked after it, and the true flag makes
        // them follow later adapter changes.
        holder.vpMain.setAdapter(new PPSImagesAdapter(fm, fragments));
        holder.tlMain.setupWithViewPager(holder.vpMain, true);

    }


    @Override
    public int getItemCount() {
        // One row per element of the inherited items list.
        return items.size();
    }


}

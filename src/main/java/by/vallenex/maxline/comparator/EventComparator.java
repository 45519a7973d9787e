/*
 * Orders FactorItem entries: open ones first, then by sort key, then by their first row's sort
 * key, then by name.
 */
package by.vallenex.maxline.comparator;

import by.vallenex.maxline.net.response.event.FactorItem;
import by.vallenex.maxline.net.response.event.Row;

import com.google.common.collect.ComparisonChain;

import java.util.Comparator;

public class EventComparator implements Comparator<FactorItem> {

    @Override
    public int compare(FactorItem o1, FactorItem o2) {
        // Java evaluates every argument before the chain runs, so each item's first row must exist
        // and be a Row even when an earlier key decides.
        return ComparisonChain.start()
                .compareTrueFirst(o1.isOpen(), o2.isOpen())
                .compare(o1.getSort(), o2.getSort())
                .compare(((Row) o1.getRows().get(0)).getSort(), ((Row) o2.getRows().get(0)).getSort())
                .compare(o1.getName(), o2.getName())
                .result();
    }
}

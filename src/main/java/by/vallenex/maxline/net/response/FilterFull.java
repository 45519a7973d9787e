/*
 * Pairs a list of filter items, sorted by name when constructed, with a list of long ids. Both
 * lists are kept as the references passed in.
 */
package by.vallenex.maxline.net.response;

import by.vallenex.maxline.adapter.model.FilterItem;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class FilterFull {
    private List<FilterItem> filterList = new ArrayList<>();
    private List<Long> idsFilter = new ArrayList<>();

    /**
     * Sorts the caller's list itself, so the caller sees the new order. The field initializers are
     * replaced by these arguments.
     */
    public FilterFull(List<FilterItem> filterList, List<Long> idsFilter) {
        this.filterList = filterList;
        Collections.sort(this.filterList, new FilterComparator());
        this.idsFilter = idsFilter;
    }

    public List<FilterItem> getFilterList() {
        return filterList;
    }

    public List<Long> getIdsFilter() {
        return idsFilter;
    }

    public class FilterComparator implements Comparator<FilterItem> {
        @Override
        public int compare(FilterItem o1, FilterItem o2) {
            // Uses case-sensitive String order, so "Zeta" sorts before "alpha". A null name throws
            // NullPointerException.
            return o1.getName().compareTo(o2.getName());
        }
    }
}

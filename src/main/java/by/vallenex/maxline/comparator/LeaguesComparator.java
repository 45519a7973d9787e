/*
 * Orders leagues by order descending, breaking ties by name ascending.
 */
package by.vallenex.maxline.comparator;

import by.vallenex.maxline.net.response.base.League;

import com.google.common.collect.ComparisonChain;

import java.util.Comparator;

public class LeaguesComparator implements Comparator<League> {

    @Override
    public int compare(final League o1, final League o2) {
        // Swapped arguments reverse the order: order 5 sorts before order 3.
        return ComparisonChain.start()
                .compare(o2.getOrder(), o1.getOrder())
                .compare(o1.getName(), o2.getName())
                .result();
    }
}

/*
 * Orders leagues by type descending, then order ascending, then name.
 */
package by.vallenex.maxline.comparator;

import by.vallenex.maxline.net.response.base.League;

import com.google.common.collect.ComparisonChain;

import java.util.Comparator;

public class LeagueFilterComparator implements Comparator<League> {

    @Override
    public int compare(final League o1, final League o2) {
        // The first compare swaps o2 and o1, so a league of type 2 sorts before one of type 1.
        return ComparisonChain.start()
                .compare(o2.getType(), o1.getType())
                .compare(o1.getOrder(), o2.getOrder())
                .compare(o1.getName(), o2.getName())
                .result();
    }
}

/*
 * Turns result data into flat lists with group-header rows interleaved, for adapters that switch
 * layout on viewType. addFullNames groups consecutive LineResults by fullName. addHeaderNames
 * walks sports in name order, then leagues, then events, and emits a "sport league" header before
 * each run of matching events. The static lists hold the last loaded sports, leagues and events,
 * plus lineHeaders, which every addFullNames call appends to. All of these are shared across
 * callers.
 */
package by.vallenex.maxline.results;

import by.vallenex.maxline.net.db.Sport;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class ViewTyper {
    public static final int VIEW_TYPE_GROUP = 0;
    public static final int VIEW_SPORT = 1;

    public static List<Sport> sports = new ArrayList<>();
    public static List<ResultLeague> leagues = new ArrayList<>();
    public static List<ResultEvent> events = new ArrayList<>();
    /**
     * Header names are appended each time addFullNames runs and are not cleared in this class.
     */
    public static List<String> lineHeaders = new ArrayList<>();

    /**
     * The input must be non-empty, because get(0) throws on an empty list. Equal names must also
     * be adjacent, since a name that reappears later gets a second header. For names A, A, B the
     * result is header A, A, A, header B, B. The input items' viewType is overwritten.
     */
    public static List<LineResult> addFullNames(List<LineResult> lineResults) {

        List<LineResult> list = new ArrayList<>();
        LineResult lineResult = new LineResult();
        lineResult.setFullName(lineResults.get(0).getFullName());
        lineResult.setViewType(VIEW_TYPE_GROUP);
        lineHeaders.add(lineResults.get(0).getFullName());
        list.add(lineResult);

        int i = 0;
        int k = lineResults.size() - 1;

        // Each item is compared with the next one, so the loop stops one short. The last item is
        // added after the loop.
        for (i = 0; i < k; i++) {
            LineResult lineResult1 = new LineResult();
            if ((lineResults.get(i).getFullName()).equals(lineResults.get(i + 1).getFullName())) {
                lineResults.get(i).setViewType(VIEW_SPORT);
                list.add(lineResults.get(i));
            } else if (!(lineResults.get(i).getFullName()).equals(lineResults.get(i + 1).getFullName())) {
                lineResults.get(i).setViewType(VIEW_SPORT);
                list.add(lineResults.get(i));
                lineResult1.setFullName(lineResults.get(i + 1).getFullName());
                lineResult1.setViewType(ViewTyper.VIEW_TYPE_GROUP);
                lineHeaders.add(lineResults.get(i + 1).getFullName());
                list.add(lineResult1);
            }
        }
        // After the loop, i equals k, the last index. For a single-item list the loop is skipped
        // and item 0 is added here.
        lineResults.get(i).setViewType(VIEW_SPORT);
        list.add(lineResults.get(i));
        return list;
    }

    /**
     * Sorts the given list in place by name and returns that same list. A null name throws
     * NullPointerException.
     */
    public static List<Sport> sortSports(List<Sport> sports1) {
        Collections.sort(sports1, new Comparator<Sport>() {
            @Override
            public int compare(Sport sportA, Sport sportB) {
                return sportA.getName().compareTo(sportB.getName());
            }
        });
        return sports1;
    }

    /**
     * Replaces the static sports, events and leagues with the lists from liveResult. Only events
     * whose sport and league pair appears in those lists are output. A run of matching events that
     * is split by other events gets a header before each part. The work grows as sports times
     * leagues times events.
     */
    public static List<ResultEvent> addHeaderNames(LiveResult liveResult) {
        List<ResultEvent> headerList = new ArrayList<>();
        sports = liveResult.getSports();
        sports = sortSports(sports);
        events = liveResult.getEvents();
        leagues = liveResult.getLeagues();
        int size = events.size();

        ResultEvent header;

        outerloop:
        for (Sport sportLoop : sports)
            for (ResultLeague leagueLoop : leagues)
                for (int l = 0; l < size; l++) {
                    try {
                        if (events.get(l).getSportId() == sportLoop.getId() && events.get(l).getLeagueId() == leagueLoop.getId()) {
                            header = new ResultEvent();
                            header.setViewType(VIEW_TYPE_GROUP);
                            String sportName = sportLoop.getName();
                            String leagueName = leagueLoop.getName();
                            // For example, sport "Hockey" and league "Cup" give the header "Hockey
                            // Cup".
                            header.setHeader(sportName + " " + leagueName);
                            headerList.add(header);

                            // This loop consumes the whole run and stops at the end of events.
                            while (l < size && events.get(l).getSportId() == sportLoop.getId() && events.get(l).getLeagueId() == leagueLoop.getId()) {
                                // This marks the shared event objects themselves as body rows.
                                events.get(l).setViewType(VIEW_SPORT);
                                headerList.add(events.get(l));
                                l++;
                            }
                        }
                    } catch ( IndexOutOfBoundsException | NullPointerException e) {
                        // running past the last event or missing ids: move on to the next sport
                        continue outerloop;
                    }
                }

        return headerList;
    }

}

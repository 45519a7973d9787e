package by.vallenex.maxline.net.response.profile.data;

import by.vallenex.maxline.fragment.screen.ppsScreen.PPS;

/**
 * A cash office as data/get-cashes lists it: the same entry that data/pps gives as PPS.
 */
public class Pps extends PPS {
}

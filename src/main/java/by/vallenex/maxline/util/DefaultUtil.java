/*
 * Static helpers for display and input: event and team labels, a random colour, regex-based amount
 * filters for EditText fields, a fixed provider list, capitalisation, and a label for an outcome
 * code.
 */
package by.vallenex.maxline.util;

import android.graphics.Color;
import android.text.InputFilter;
import android.widget.EditText;

import by.vallenex.maxline.net.response.profile.data.Event;
import by.vallenex.maxline.net.response.profile.data.Provider;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class DefaultUtil {

    private DefaultUtil() {
    }

    /**
     * Accepts 0 or a whole part of one to seven digits without a leading zero, optionally followed
     * by a dot or comma and up to two decimals. "0,5", "1234567.89" and "12." match; "01",
     * "12345678" and "" do not.
     */
    public static final String REGEX_FOR_AMOUNT_INPUT =  "^([1-9][0-9]{0,6}|0)((\\.|\\,)[0-9]{0,2})?$";
    /**
     * Same shape as the amount pattern, but the whole part may have up to 256 digits.
     */
    public static final String REGEX_FOR_REPLENISH_AMOUNT_INPUT =  "^([1-9][0-9]{0,255}|0)((\\.|\\,)[0-9]{0,2})?$";


    /**
     * The count is prepended as a number and a dot; for example, count 3 gives "3. " followed by
     * the sport name, ". " and the league name.
     */
    public static String getEventName(Event event, int count) {
        return (count + ". " + event.getSport_name() + ". " + event.getLeague_name());
    }

    public static int getRandomColor() {
        // Uses a random hue from 0 to 358 with full saturation and value, and alpha 125 out of
        // 255, so the colour is roughly half transparent.
        return Color.HSVToColor(125, new float[]{new SecureRandom().nextInt(359), 1, 1});
    }

    public static String teamsToString(Event event) {
        // When the second team is the empty string, only the first team is shown, without the " -
        // " separator.
        return event.getTeam2().equals("") ? event.getTeam1() :
                event.getTeam1() + " - " + event.getTeam2();
    }

    /**
     * Amount input filter
     *
     * @param editText - target edit text
     */
    public static void setAmountInputFilter(EditText editText) {
        InputFilter[] inputFilters = new InputFilter[1];
        // Builds the text the field would hold after the edit (dest before dstart, the new source
        // slice, then dest after dend) and matches the whole result. null keeps the edit, and ""
        // drops only the inserted characters, so deletions always go through.
        inputFilters[0] = (source, start, end, dest, dstart, dend) -> {
            String result = dest.subSequence(0, dstart).toString() + source.subSequence(start, end)
                    + dest.subSequence(dend, dest.length());
            Pattern pattern = Pattern.compile(REGEX_FOR_AMOUNT_INPUT);
            Matcher matcher = pattern.matcher(result);
            return matcher.matches() ? null : "";
        };
        // setFilters replaces the field's whole filter array, so any filter set earlier on this
        // EditText is removed.
        editText.setFilters(inputFilters);
    }

    /**
     * Amount input filter for wallet replenishment
     *
     * @param editText - target edit text
     */
    public static void setAmountInputFilterForReplenish(EditText editText) {
        InputFilter[] inputFilters = new InputFilter[1];
        // Same candidate-text check as setAmountInputFilter, but against the pattern that allows a
        // longer whole part.
        inputFilters[0] = (source, start, end, dest, dstart, dend) -> {
            String result = dest.subSequence(0, dstart).toString() + source.subSequence(start, end)
                    + dest.subSequence(dend, dest.length());
            Pattern pattern = Pattern.compile(REGEX_FOR_REPLENISH_AMOUNT_INPUT);
            Matcher matcher = pattern.matcher(result);
            return matcher.matches() ? null : "";
        };
        editText.setFilters(inputFilters);
    }



    /**
     * Builds a new list on every call with three providers whose ids are 100, 101 and 102, in that
     * order.
     */
    public static List<Provider> getProviders(){
        List<Provider> list = new ArrayList<>();
        Provider p1 = new Provider(100, "MTS");
        Provider p2 = new Provider(101, "А1");
        Provider p3 = new Provider(102, "Life");
        list.add(p1);
        list.add(p2);
        list.add(p3);
        return list;
    }

    /**
     * Upper-cases only the first character when the length is above 1. A single character is fully
     * upper-cased, "" stays "", and null returns null.
     */
    public static String capitalizeString(String string) {

        if (string != null && string.length() > 1)
            return string.substring(0, 1).toUpperCase() + string.substring(1);
        else if (string != null)
            return string.toUpperCase();
        else
            return null;
    }

    /**
     * Maps outcome codes 1, 0 and 2 to "П1", "X" and "П2"; any other value gives "-".
     */
    public static String getChoiceAndResult(int result){
        switch (result){
            case 1:
                return "П1";
            case 0:
                return "X";
            case 2:
                return "П2";
            default:
                return "-";

        }
    }


}

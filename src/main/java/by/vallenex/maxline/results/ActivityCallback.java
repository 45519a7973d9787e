/*
 * Declares three callbacks: a date change given as a String, finish, and start screen.
 */
package by.vallenex.maxline.results;

public interface ActivityCallback {

    void onDateChanged(String date);

    void onFinish();

    void onStartScreen();
}

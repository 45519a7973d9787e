/*
 * Declares what a presenter can ask of the main activity: drawer setup and state, header animation
 * and refresh, and closing the screen or the app.
 */
package by.vallenex.maxline.activity.view;

import by.vallenex.maxline.adapter.drawer.DrawerItem;
import by.vallenex.mosby3.mvp.MvpView;

import java.util.List;

public interface BaseActivityView extends MvpView {

    void initDrawer();

    void setData(List<DrawerItem> items, int id, int oldId);

    void startNewTask();

    void startAnimHeader();

    void updateHeader();

    void closeDrawer();

    void setDrawerEnabled(boolean val);

    void finishApp();

    void closeScreen();
}

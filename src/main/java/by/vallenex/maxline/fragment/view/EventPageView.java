/*
 * Pager view that also receives a selected progress value as an int.
 */
package by.vallenex.maxline.fragment.view;

public interface EventPageView extends BasePageView {

    void updateProgress(int selectedProgress);
}

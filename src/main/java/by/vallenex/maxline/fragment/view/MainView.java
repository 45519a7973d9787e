/*
 * Marker interface: a main screen needs only BaseView's progress and error methods.
 */
package by.vallenex.maxline.fragment.view;

public interface MainView extends BaseView{
}

/*
 * Stands in for the MVP library's presenter contract: the view is attached when the screen is
 * created and detached when it is destroyed.
 */
package by.vallenex.mosby3.mvp;

public interface MvpPresenter<V extends MvpView> {

    void attachView(V view);

    void detachView(boolean retainInstance);
}

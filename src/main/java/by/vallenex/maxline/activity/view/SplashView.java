/*
 * Lets the splash presenter start the next animation and open the main screen.
 */
package by.vallenex.maxline.activity.view;

import by.vallenex.mosby3.mvp.MvpView;

public interface SplashView extends MvpView {

    void openMainScreen();

    void startNextAnim();
}

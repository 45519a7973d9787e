/*
 * Stands in for the MVP library's view marker: every screen contract extends it.
 */
package by.vallenex.mosby3.mvp;

public interface MvpView {
}

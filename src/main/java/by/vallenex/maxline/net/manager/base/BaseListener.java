/*
 * Callbacks a request reports through: error text, finished loading, and authorization failure.
 */
package by.vallenex.maxline.net.manager.base;

public interface BaseListener {

  void onError(String text);

  void onLoaded();

  void onAuthError();
}

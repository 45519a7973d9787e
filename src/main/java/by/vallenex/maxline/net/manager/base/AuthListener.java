/*
 * Listener that redeclares onAuthError from BaseListener and adds no new methods.
 */
package by.vallenex.maxline.net.manager.base;

public interface AuthListener extends BaseListener {

  @Override
  void onAuthError();
}

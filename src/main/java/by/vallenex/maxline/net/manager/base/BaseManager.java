/*
 * Base for managers that run a local Callable off the main thread and hand its result back on the
 * main thread. Subclasses supply the Callable, a fallback item and the data handler.
 */
package by.vallenex.maxline.net.manager.base;

import android.content.Context;

import by.vallenex.maxline.service.CrashUtil;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.Callable;

public abstract class BaseManager<T> {

  protected BaseListener listener;
  protected Context      context;

  public BaseManager(Context context, BaseListener listener) {
    this.listener = listener;
    this.context = context;
  }

  public void startRequest() {
    // The callable runs on the io scheduler, and onData runs on the Android main thread.
    Observable.fromCallable(initCallable())
      .subscribeOn(Schedulers.io())
      .observeOn(AndroidSchedulers.mainThread())
      .onErrorReturn(e -> {
        // On failure the message is logged and reported, and then getErrorItem goes to onData, so
        // onData receives both real results and fallback results.
        CrashUtil.writeLog(e.getMessage());
        listener.onError(e.getMessage());
        return getErrorItem();
      })
      .subscribe(this::onData);
  }

  protected abstract Callable<T> initCallable();

  protected abstract T getErrorItem();

  protected abstract void onData(T data);

}

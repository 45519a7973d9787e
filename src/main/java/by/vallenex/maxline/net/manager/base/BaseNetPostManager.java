/*
 * Base for managers that combine a server response with a locally computed value. startRequest
 * zips the Api Observable with the initCallable result through initFunc, runs on io and delivers
 * on the main thread. It returns the Disposable so callers can cancel. Errors fall back to
 * getErrorItem, and ResultData results that carry errors go to the listener instead of onLoad.
 */
package by.vallenex.maxline.net.manager.base;

import android.content.Context;

import by.vallenex.maxline.net.Api;
import by.vallenex.maxline.net.manager.local.ResultData;
import by.vallenex.maxline.net.response.BaseResponse;
import by.vallenex.maxline.service.CrashUtil;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.BiFunction;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.Callable;

public abstract class BaseNetPostManager<T, O> {

  protected Context      context;
  protected Api          api;
  protected BaseListener listener;

  protected static final int OK          = 200;
  protected static final int EVENT_FINISH= 406;


  public BaseNetPostManager(Context context, Api api, BaseListener listener) {
    this.context = context;
    this.api = api;
    this.listener = listener;
  }

  public Disposable startRequest() {
    return startRequest(initObservable());
  }

  public Disposable startRequest(Observable<BaseResponse<O>> observable) {
    // fromCallable emits a single value, so zip yields at most one combined result, built by
    // initFunc from the first response and the callable's value.
    return observable.zipWith(Observable.fromCallable(initCallable()), initFunc())
      .subscribeOn(Schedulers.io())
      .observeOn(AndroidSchedulers.mainThread())
      .onErrorReturn(e -> {
        CrashUtil.writeLog(e.getMessage());
        listener.onError(e.getMessage());
        // The fallback item goes through the same subscribe handling below as a real result.
        return getErrorItem();
      })
      .subscribe(t -> {
        if (t instanceof ResultData) {
          ResultData resultData = (ResultData) t;
          if (resultData.getErrors() != null) {
            for (String s : resultData.getErrors()) {
              CrashUtil.writeLog(s);
              // handleError runs once per error string, each time with the same error code; its
              // default implementation does nothing.
              handleError(resultData.getErrorCode());
              listener.onError(s);
            }
            // A non-null errors list always skips onLoad, even when it is empty and nothing was
            // reported.
            return;
          }
        }
        onLoad(t);
      });
  }

  protected abstract Observable<BaseResponse<O>> initObservable();

  protected abstract Callable<T> initCallable();

  protected abstract BiFunction<BaseResponse<O>, T, T> initFunc();

  protected void handleError(int errorCode){}

  protected abstract T getErrorItem();

  protected abstract void onLoad(T pair);

}

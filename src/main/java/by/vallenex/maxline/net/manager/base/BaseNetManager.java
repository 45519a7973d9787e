/*
 * Base for network managers that hold the Api and a listener, plus numeric result codes and shared
 * RxJava callbacks. isOk compares a BaseResponse code with 200. When the code differs, checkError
 * sends NOT_AUTHORIZED to onAuthError and reports every message for any other code through
 * onError. The two error consumers and the complete action are fields that can be passed as
 * subscribe callbacks, and each ends in a listener call.
 */
package by.vallenex.maxline.net.manager.base;

import by.vallenex.maxline.net.Api;
import by.vallenex.maxline.net.response.BaseResponse;
import by.vallenex.maxline.service.CrashUtil;

import com.google.gson.JsonSyntaxException;

import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import java.net.SocketTimeoutException;

public class BaseNetManager {

  protected Api          api;
  protected BaseListener listener;

  /**
   * These are compared with BaseResponse.getCode; of all the codes declared here, this class
   * itself checks only OK and NOT_AUTHORIZED.
   */
  protected static final int OK          = 200;
  protected static final int NOT_FOUND   = 404;
  protected static final int EVENT_FINISH= 406;
  protected static final int UNHANDLED_ERROR = 500;

  //Bet codes
  protected static final int NOT_AUTHORIZED      = 1;
  protected static final int BET_LIVE_STOPPED    = 2;
  protected static final int BET_LINE_STOPPED    = 3;
  protected static final int BET_POSSIBILITY_FORBIDDEN    = 4;
  protected static final int BET_NOT_ENOUGH_MONEY    = 5;
  protected static final int BET_DUPLICATE        = 6;
  protected static final int BET_GOLD_DECLINED    = 7;
  protected static final int BET_VALIDATION_ERROR    = 8;
  protected static final int BET_ACCEPT_ERROR        = 9;
  protected static final int BET_COUPON_EMPTY        = 10;
  protected static final int BET_COUPON_CHANGED    = 11;
  protected static final int BET_COUPON_LOCKED    =  12;

  //Coupon codes
  protected static final int COUPON_ADD_ERROR_EVENT_NOT_FOUND    = 13;
  protected static final int COUPON_ADD_ERROR_FACTOR_NOT_FOUND   = 14;
  protected static final int COUPON_GET_TYPE_ERROR               = 15;
  protected static final int COUPON_REMOVE_EVENT_NOT_FOUND       = 16;
  protected static final int COUPON_LOCKED                       = 17;

  //Signin codes
  protected static final int LOGIN_CREDENTIALS_ERROR = 18;
  protected static final int LOGIN_VALIDATION_ERROR  = 19;

  //Sign up codes
  protected static final int SIGNUP_VALIDATION_ERROR = 20;
  protected static final int SIGNUP_DUPLICATE_EMAIL  = 21;
  protected static final int SIGNUP_USER_CREATE_ERROR= 22;

  protected static final int USER_NOT_FOUND = 23;

  /**
   * A socket timeout is reported with a fixed message, and any other error with its own message;
   * onLoaded is never called here.
   */
  protected final Consumer<Throwable> consumerError = e -> {
    if (e instanceof SocketTimeoutException)
      listener.onError("Время ожидания вышло");
    else
      listener.onError(e.getMessage());
  };

  /**
   * Only a timeout returns early. A JSON syntax error reports a fixed message and still reaches
   * onLoaded, and any other error calls onLoaded without showing any text.
   */
  protected final Consumer<Throwable> consumerNoShowError = e -> {
    if(e instanceof SocketTimeoutException) {
      listener.onError("Время ожидания вышло");
      return;
    }
    if(e instanceof JsonSyntaxException)
      listener.onError("Ошибка");
    listener.onLoaded();
  };

  /**
   * Completion signals onLoaded only, without looking at any result.
   */
  protected final Action complete = () -> {
    listener.onLoaded();
  };

  public BaseNetManager(Api api, BaseListener listener) {
    this.api = api;
    this.listener = listener;
  }

  /**
   * Example: code 200 marks the response as authorized and returns true; code 1 calls onAuthError
   * and returns false; code 23 sends each message to onError and returns false.
   */
  protected boolean isOk(BaseResponse baseResponse) {
    boolean isOk;
    // Only the first message is logged, even on success; getMessages must not be null, and its
    // entries are cast to String.
    if (!baseResponse.getMessages().isEmpty()) {
      CrashUtil.writeLog((String) baseResponse.getMessages().get(0));
    }
    isOk = baseResponse.getCode() == OK;
    if (!isOk) {
      checkError(baseResponse);
    } else {
      // setAuth is called only on success, so failed responses keep whatever auth state they
      // already had.
      baseResponse.setAuth(true);
    }

    return isOk;
  }

  protected void checkError(BaseResponse baseResponse) {
    if (baseResponse.getCode() == NOT_AUTHORIZED) {
      listener.onAuthError();
    } else {
      // Each message becomes a separate onError call, so an empty list produces no callback at
      // all.
      for (Object o : baseResponse.getMessages()) {
        listener.onError((String) o);
      }
    }
  }
}

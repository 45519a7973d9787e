/*
 * Sends basket (coupon) and bet-placement requests through Api and reports the results to the
 * listener given at construction. Each public method subscribes on the io scheduler, delivers on
 * the Android main thread and returns the Disposable the caller must keep and dispose. Success
 * callbacks pass only when isOk accepts the response, except in getCoupon. They cast the one
 * shared listener to the interface that matches the call, so the listener must implement every
 * interface whose methods are called. The deleteBin overload that returns an Observable is the
 * only method that does not subscribe by itself.
 */
package by.vallenex.maxline.net.manager.bet;

import by.vallenex.maxline.net.Api;
import by.vallenex.maxline.net.db.BetCart;
import by.vallenex.maxline.net.manager.base.BaseListener;
import by.vallenex.maxline.net.manager.base.BaseNetManager;
import by.vallenex.maxline.net.request.bet.BetRequest;
import by.vallenex.maxline.net.response.BaseResponse;
import by.vallenex.maxline.net.response.bet.Coupon;
import by.vallenex.maxline.net.response.bet.GetCoupon;
import by.vallenex.maxline.net.response.bet.GetDoBet;
import by.vallenex.maxline.net.response.bet.WorkWithFile;
import by.vallenex.maxline.service.CrashUtil;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

@SuppressWarnings({"rawtypes", "unchecked"})
public class BetManager extends BaseNetManager {


    public BetManager(Api api, BaseListener listener) {
        super(api, listener);
    }

    public Disposable getCoupon(final String atoken, long on_bin, String timeBin, boolean deleted) {
        final WorkWithFile workWithFile = new WorkWithFile();

        Observable putBin = api.putBin(atoken, on_bin, timeBin);

        // concatWith subscribes to the delete request only after the put request completes, so the
        // two calls run in that order. Both emissions reach the same consumer.
        if (!deleted) putBin = putBin.concatWith(deleteBin(atoken, on_bin));
        return putBin
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<BaseResponse>() {
                    @SuppressWarnings("unchecked")
                    @Override
                    public void accept(BaseResponse response) {
                        // There is no isOk check here. Any emission whose data is not a GetCoupon
                        // is skipped, so nothing is notified or written for it.
                        if ((response.getData() instanceof GetCoupon)) {
                            GetCoupon coupon = (GetCoupon) response.getData();
                            Coupon coupon_data = (Coupon) coupon.getData();

                            // The first server message is copied onto the coupon only when the
                            // coupon is non-null and messages exist. onLoad is still called when
                            // coupon_data is null.
                            if (coupon_data != null && coupon.getMessages().size() != 0)
                                coupon_data.setMessage((String) coupon.getMessages().get(0));

                            ((CouponListener) listener).onLoad(coupon_data);

                            // The raw response is written to file after the listener has been
                            // notified.
                            workWithFile.writeToFile(response);
                        }
                    }
                }, consumerError, complete);
    }

    public Disposable putBin(String atoken, long on_bin, String timeBin, boolean show) {
        return api.putBin(atoken, on_bin, timeBin)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<BaseResponse<GetCoupon<Coupon>>>() {
                    @Override
                    public void accept(BaseResponse<GetCoupon<Coupon>> response) {
                        // The show flag is passed through unchanged, and the count is the number
                        // of items in the returned coupon.
                        if (!isOk(response))
                            return;

                        ((CouponListener) listener).onLoad(show, response.getData().getData().getItems().size());
                    }
                }, consumerError, complete);
    }

    // The cart item is captured so that onDelete can tell the listener which entry the server
    // removed.
    public Disposable deleteBin(String atoken, final BetCart betCart) {
        return api.deleteBin(atoken, betCart.getIdEvent())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    if (!isOk(response)) return;

                    ((DeleteBinListener) listener).onDelete(betCart);
                }, consumerError, complete);
    }

    // Returns the cold request with no schedulers attached, so nothing is sent until someone
    // subscribes. getCoupon chains it after putBin.
    public Observable deleteBin(String atoken, long id) {
        return api.deleteBin(atoken, id);
    }

    public Disposable doBetLive(final BetRequest request) {
        Observable<BaseResponse<GetDoBet>> doBet;
        // getSingle must be non-null. A non-empty single list picks the single-bet endpoint with
        // the fixed argument 1; any other case goes to express.
        if (!request.getSingle().isEmpty()) {
            doBet = api.doBetOdinarLive(request.getAtoken(), request.getSingle(), 1);
        } else {
            doBet = api.doBetExpressLive(request.getAtoken(), request.getExpress());
        }

        return doBet.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<BaseResponse<GetDoBet>>() {
                    @Override
                    public void accept(BaseResponse<GetDoBet> response) {
                        if (!isOk(response)) return;

                        ((DoBetListener) listener).onDoBetLiveLine(response.getData(), request.getItemRemove(), false);
                    }
                }, consumerError, complete);
    }

    public Disposable doBetLine(final BetRequest request, int isBetstation) {
        Observable<BaseResponse<GetDoBet>> doBet;
        // Endpoint priority is single first, then system, then express. For example, an empty
        // single list with a non-empty system list takes the system call.
        if (!request.getSingle().isEmpty()) {
            doBet = api.doBetOdinarLine(request.getAtoken(), request.getSingle(), 1, isBetstation);
        } else {
            if (!request.getSystem().isEmpty()) {
                doBet = api.doBetSystemLine(request.getAtoken(), request.getSystem(), isBetstation);
            } else {
                doBet = api.doBetExpressLine(request.getAtoken(), request.getExpress(), isBetstation);
            }
        }

        return doBet.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<BaseResponse<GetDoBet>>() {
                    @Override
                    public void accept(BaseResponse<GetDoBet> getDoBetBaseResponse) {
                        if (!isOk(getDoBetBaseResponse)) return;

                        ((DoBetListener) listener).onDoBetLiveLine(getDoBetBaseResponse.getData(), request.getItemRemove(), true);
                    }
                }, consumerError, complete);
    }

    public Disposable setGoldBet(String atoken, boolean isGold, boolean isNotify) {
        // isNotify fills two parameters. For isGold true and isNotify false, the call sends 1, 0,
        // 0.
        return api.setGoldBet(atoken, isGold ? 1 : 0, isNotify ? 1 : 0, isNotify ? 1 : 0)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    if (!isOk(response))
                        return;

                    ((GoldListener) listener).onLoad(response.getData().getData().isGoldBet(), isNotify);
                }, consumerError, complete);

    }

    public Disposable getMain(int code, String atoken, boolean live) {
        return api.getMain(atoken, live ? 1 : 0)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<BaseResponse<GetCoupon<Coupon>>>() {
                    @Override
                    public void accept(BaseResponse<GetCoupon<Coupon>> response) {
                        if (!isOk(response)) return;

                        // Only the first message is logged, and the log happens before the
                        // listener is called.
                        if (!response.getMessages().isEmpty())
                            CrashUtil.writeLog(response.getMessages().get(0));

                        ((DoBetListener) listener).onLoad(response.getData().getData(), live, code);
                    }
                }, consumerError, complete);
    }

    // Adds the system flag, sent as 1 or 0. Unlike the other overload, it logs no messages.
    public Disposable getMain(int code, String atoken, boolean live, boolean system) {
        return api.getMain(atoken, live ? 1 : 0, system ? 1 : 0)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<BaseResponse<GetCoupon<Coupon>>>() {
                    @Override
                    public void accept(BaseResponse<GetCoupon<Coupon>> response) {
                        if (!isOk(response)) return;

                        ((DoBetListener) listener).onLoad(response.getData().getData(), live, code);
                    }
                }, consumerError, complete);
    }

    // Base handling runs first; for the codes below the listener must implement DoBetListener, or
    // DeleteBinListener for COUPON_REMOVE_EVENT_NOT_FOUND, else the cast throws ClassCastException.
    @Override
    protected void checkError(BaseResponse response) {
        super.checkError(response);
        // Codes outside these five cases get only the base handling.
        switch (response.getCode()) {
            case BET_COUPON_EMPTY:
            case BET_COUPON_CHANGED:
                ((DoBetListener) listener).onDataError();
                break;
            case COUPON_ADD_ERROR_EVENT_NOT_FOUND:
            case COUPON_ADD_ERROR_FACTOR_NOT_FOUND:
                ((DoBetListener) listener).onDataNotFound();
                break;
            case COUPON_REMOVE_EVENT_NOT_FOUND:
                ((DeleteBinListener) listener).onDeleteError();
                break;
            default:
                break;
        }
    }

    // Implemented by listeners of doBetLive, doBetLine, getMain and checkError's bet codes.
    public interface DoBetListener extends BaseListener {
        void onDataError();

        void onDataNotFound();

        void onDoBetLiveLine(GetDoBet getDoBet, List<BetCart> itemRemove, boolean isLine);

        void onLoad(Coupon data, boolean chip, int position);
    }

    public interface CountListener {
        void onLoadLine(int lineCount);

        void onLoadLive(int liveCount);
    }

    // onLoad is called by setGoldBet, with isNotify passed as isDoBet.
    public interface GoldListener extends BaseListener {
        void onLoad(boolean isGold, boolean isDoBet);

        void onIsGold(boolean isGold, boolean isBet);
    }

    // The coupon overload is called by getCoupon and the count overload by putBin.
    public interface CouponListener extends BaseListener {
        void onLoad(Coupon data);

        void onLoad(boolean isDoBet, int count);
    }

    // onDelete comes from deleteBin(String, BetCart), and onDeleteError from checkError on
    // COUPON_REMOVE_EVENT_NOT_FOUND.
    public interface DeleteBinListener extends BaseListener {
        void onDeleteError();

        void onDelete(BetCart item);
    }
}

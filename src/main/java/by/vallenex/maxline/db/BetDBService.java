/*
 * Stores the bet slip entries as BetCart rows. IsLive splits them into live and line bets, and
 * IdSport, IdLeague and IdEvent identify the event. Queries run on the io scheduler and results
 * arrive on the Android main thread. Methods that change a bet type also set CartSizeUtil's live
 * or line count themselves, before the database call starts. Deletes first query the matching rows
 * and only call deleteAll when there are some, because deleteAll with an empty list clears the
 * whole table.
 */
package by.vallenex.maxline.db;

import by.vallenex.maxline.net.db.BankDao;
import by.vallenex.maxline.net.db.BetCart;
import by.vallenex.maxline.net.db.BetCartDao;
import by.vallenex.maxline.net.db.DaoSession;
import by.vallenex.maxline.util.CartSizeUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.greendao.rx.RxDao;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * Every entry point here is asynchronous. Results come only through the Action1 or DaoListener
 * passed in.
 */
public class BetDBService extends BaseDBService<BetCart> {

    protected BetDBService(DaoSession daoSession) {
        super(daoSession);
    }

    @Override
    protected RxDao<BetCart, Long> getDaoObject(DaoSession daoSession) {
        return daoSession.getBetCartDao().rx();
    }

    /**
     * Sorts by sport and then by league, so entries of one league stay together. There is no error
     * fallback here.
     */
    public void readSortAll(Action1<List<BetCart>> action) {
        getDaoObject(getSession()).getDao().queryBuilder()
                .orderAsc(BetCartDao.Properties.IdSport, BetCartDao.Properties.IdLeague)
                .rx()
                .list()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(action);
    }

    /**
     * The parameters come as event, league, sport, but the filter uses sport, league and event
     * together. All three must match.
     */
    public void deleteById(Action1<Void> action, long event, long league, long sport) {

        // If no row matches, nothing is deleted and the action is called at once.
        getDaoObject(getSession()).getDao().queryBuilder()
                .where(BetCartDao.Properties.IdSport.eq(sport),
                        BetCartDao.Properties.IdLeague.eq(league),
                        BetCartDao.Properties.IdEvent.eq(event))
                .orderAsc(BetCartDao.Properties.IdEvent)
                .rx()
                .list()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(betCarts -> {
                    // This guard matters. Passing an empty list to deleteAll would wipe every bet,
                    // not just this event's.
                    if (betCarts.isEmpty()) {
                        action.call(null);
                    } else {
                        deleteAll(betCarts, action);
                    }
                });
    }

    /**
     * true means the live bets (IsLive) and false the line bets.
     */
    public void deleteByType(boolean type, Action1<Void> action) {
        CartSizeUtil util = CartSizeUtil.getInstance();
        if (type) {
            // The counter is reset as soon as the call starts, before the query runs, and whether
            // or not any row is deleted.
            util.setCountBinLive(0);
        } else {
            util.setCountBinLine(0);
        }

        // When no bet of this type exists, nothing is deleted and the action is called at
        // once.
        getDaoObject(getSession()).getDao().queryBuilder()
                .where(BetCartDao.Properties.IsLive.eq(type))
                .orderAsc(BetCartDao.Properties.IdEvent)
                .rx()
                .list()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(betCarts -> {
                    // As in deleteById, an empty result must not reach deleteAll, or bets of both
                    // types would be removed.
                    if (betCarts.isEmpty()) {
                        action.call(null);
                    } else {
                        deleteAll(betCarts, action);
                    }
                });
    }

    /**
     * countOdd is written to the live or line counter as given; nothing here computes it from the
     * stored rows.
     */
    public void save(int countOdd,boolean typeBet, BetCart item, Action1<BetCart> consumer) {
        CartSizeUtil util = CartSizeUtil.getInstance();
        if (typeBet) {
            util.setCountBinLive(countOdd);
        } else {
            util.setCountBinLine(countOdd);
        }
        super.save(item, consumer);
    }

    /**
     * Replaces all bets of one type with items. The counter is set to items.size() up front, so
     * for 4 items it reads 4 even before the rows are written.
     */
    public void rewriteByType(List<BetCart> items, boolean type, Action1<Iterable<BetCart>> consumer) {
        CartSizeUtil util = CartSizeUtil.getInstance();
        if (type) {
            util.setCountBinLive(items.size());
        } else {
            util.setCountBinLine(items.size());
        }

        getDaoObject(getSession()).getDao().queryBuilder()
                .where(BetCartDao.Properties.IsLive.eq(type))
                .orderAsc(BetCartDao.Properties.IdEvent)
                .rx()
                .list()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(betCarts -> {
                    // When no old rows exist, the method saves right away. Otherwise it saves only
                    // after the delete finishes, so the new rows are never removed by it.
                    if (betCarts.isEmpty()) {
                        saveAll(items, consumer);
                    } else {
                        // If items is empty, saveAll returns at once and the type ends up with no
                        // rows.
                        deleteAll(betCarts, aVoid -> saveAll(items, consumer));
                    }
                });
    }

    /**
     * Returns a list, since several rows can match one sport, league and event. A query error
     * gives an empty list.
     */
    public void readById(Action1<List<BetCart>> action, long event, long league, long sport) {
        getDaoObject(getSession()).getDao().queryBuilder()
                .where(BetCartDao.Properties.IdSport.eq(sport),
                        BetCartDao.Properties.IdLeague.eq(league),
                        BetCartDao.Properties.IdEvent.eq(event))
                .orderAsc(BetCartDao.Properties.IdEvent)
                .rx()
                .list()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .onErrorReturn(throwable -> new ArrayList<>())
                .subscribe(action);
    }

    /**
     * Same ordering as readSortAll, limited to one bet type. There is no error fallback.
     */
    public void readByTypeSort(boolean typeBet, Action1<List<BetCart>> action) {
        getDaoObject(getSession()).getDao().queryBuilder()
                .where(BetCartDao.Properties.IsLive.eq(typeBet))
                .orderAsc(BetCartDao.Properties.IdSport, BetCartDao.Properties.IdLeague)
                .rx()
                .list()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(action);
    }

    /**
     * Reports the number of stored bets, not a flag. 0 means the slip is empty.
     */
    public void isEmptyBet(Action1<Integer> action) {
        getDaoObject(getSession()).getDao().queryBuilder()
                .rx()
                .list()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(betCarts -> action.call(betCarts.size()));
    }

    /**
     * Counts only the bets whose IsLive equals betType.
     */
    public void isEmptyBet(boolean betType, Action1<Integer> action) {
        getDaoObject(getSession()).getDao().queryBuilder()
                .where(BetCartDao.Properties.IsLive.eq(betType))
                .rx()
                .list()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(betCarts -> action.call(betCarts.size()));
    }

    /**
     * Loads whole rows and collects their primary keys in query order.
     */
    public void readAllIds(Action1<List<Long>> action) {
        getDaoObject(getSession()).getDao().queryBuilder()
                .rx()
                .list()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(betCarts -> {

                    List<Long> ids = new ArrayList<>();
                    for (BetCart betCart : betCarts) {
                        ids.add(betCart.getId());
                    }
                    action.call(ids);
                });
    }

    /**
     * Selects by primary key. A query error gives an empty list.
     */
    public void readAll(List<Integer> ids, Action1<List<BetCart>> action) {
        getDaoObject(getSession()).getDao().queryBuilder()
                .where(BetCartDao.Properties.Id.in(ids))
                .rx()
                .list()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .onErrorReturn(throwable -> new ArrayList<>())
                .subscribe(action);
    }

    /**
     * Returns every bet of one type with no set order. A query error gives an empty list.
     */
    public void readAll(boolean typeBet, Action1<List<BetCart>> action){
        getDaoObject(getSession()).getDao().queryBuilder()
                .where(BetCartDao.Properties.IsLive.eq(typeBet))
                .rx()
                .list()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .onErrorReturn(throwable -> new ArrayList<>())
                .subscribe(action);
    }

    /**
     * Reached from reWrite after the whole bet table is cleared. The live and line counters are
     * left as they were.
     */
    @Override
    protected void reSaveAll(List<BetCart> items, final DaoListener daoListener) {
        super.saveAll(items, betCarts ->  daoListener.onSuccess());
    }
}

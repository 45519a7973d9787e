/*
 * Base for the greenDAO-backed services. A subclass supplies its DAO, and these methods run
 * insert, delete, update and query calls on the io scheduler and deliver results on the Android
 * main thread. reWrite empties the table and then calls reSaveAll, which a subclass overrides to
 * store items and signal its DaoListener.
 */
package by.vallenex.maxline.db;

import by.vallenex.maxline.net.db.DaoSession;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.greendao.rx.RxDao;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public abstract class BaseDBService<T> {

    /**
     * The session is shared with subclasses through getSession. Every operation asks getDaoObject
     * for its DAO through it.
     */
    private DaoSession mDaoSession;

    protected BaseDBService(DaoSession daoSession) {
        this.mDaoSession = daoSession;
    }

    protected DaoSession getSession() {
        return mDaoSession;
    }

    /**
     * Returns the reactive wrapper of the entity's DAO. Callers unwrap it with getDao and call
     * rx() again, so any DAO whose rx() works is enough.
     */
    protected abstract RxDao<T, Long> getDaoObject(DaoSession daoSession);

    /**
     * Inserts the row, or replaces the one with the same key. An error reaches the consumer as
     * null instead of the stored item.
     */
    public void save(T item, Action1<T> consumer) {
        getDaoObject(getSession()).getDao().rx().insertOrReplace(item)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .onErrorReturn(throwable -> null)
                .subscribe(consumer);
    }

    /**
     * Always deletes every row of the table, whatever items holds, before reSaveAll runs. With the
     * empty base reSaveAll, the listener is never called.
     */
    public void reWrite(List<T> items, final DaoListener daoListener) {
        deleteAll(aVoid -> reSaveAll(items, daoListener));
    }

    protected void reSaveAll(List<T> items, final DaoListener daoListener) {
        // no-op by default; subclasses store the items here
    }

    /**
     * An empty list calls the consumer right away on the caller's thread, without touching the
     * database or switching threads.
     */
    public void saveAll(List<T> items, Action1<Iterable<T>> consumer) {

        if (items.isEmpty()) {
            consumer.call(items);
            return;
        }
        getDaoObject(getSession())
                .getDao()
                .rx()
                .insertOrReplaceInTx(items)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .onErrorReturn(throwable -> null)
                .subscribe(consumer);
    }

    /**
     * Unlike save, there is no error fallback, so an error goes to a subscribe call that only has
     * an onNext action.
     */
    public void delete(T item, Action1<Void> consumer) {
        getDaoObject(getSession()).getDao().rx().delete(item)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(consumer);
    }

    /**
     * An empty list does not mean "delete nothing": it deletes the entire table. A non-empty list
     * deletes only those entities in one transaction.
     */
    public void deleteAll(List<T> items, Action1<Void> consumer) {

        RxDao<T, Long> rxDao = getDaoObject(getSession());

        if (items.isEmpty()) {
            rxDao.getDao().rx()
                    .deleteAll()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(consumer);
        } else {
            rxDao.getDao().rx()
                    .deleteInTx(items)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(consumer);
        }
    }

    /**
     * An empty list does nothing, and the consumer is never called.
     */
    public void updateAll(List<T> items, Action1<Iterable<T>> consumer) {

        RxDao<T, Long> rxDao = getDaoObject(getSession());

        if (!items.isEmpty()) {
            rxDao.getDao().rx()
                    .updateInTx(items)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(consumer);
        }
    }

    public void readAll(Action1<List<T>> action) {
        getDaoObject(getSession()).getDao().queryBuilder()
                .rx()
                .list()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .onErrorReturn(throwable -> new ArrayList<>())
                .subscribe(action);
    }

    /**
     * Loads by primary key through the DAO's load. It has no error fallback.
     */
    public void readById(long id, Action1<T> action) {
        getDaoObject(getSession()).getDao().rx()
                .load(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(action);
    }

    /**
     * Removes every row of the table. reWrite uses this overload before saving.
     */
    public void deleteAll(Action1<Void> action) {
        getDaoObject(getSession()).getDao().rx()
                .deleteAll()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(action);
    }

    /**
     * The callback a reSaveAll override uses to report that the rewrite has finished.
     */
    public interface DaoListener {
        void onSuccess();
    }
}

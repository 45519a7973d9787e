/*
 * Sport-table service whose readAll fetches the sports with the given ids off the main thread and
 * hands them to a callback on the main thread. An empty list stands in for any query failure.
 * Saving follows the same saveAll delegation as the other services.
 */
package by.vallenex.maxline.db;

import by.vallenex.maxline.net.db.DaoSession;
import by.vallenex.maxline.net.db.Sport;
import by.vallenex.maxline.net.db.SportDao;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.greendao.rx.RxDao;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class SportDBService extends BaseDBService<Sport> {
    protected SportDBService(DaoSession daoSession) {
        super(daoSession);
    }

    @Override
    protected RxDao<Sport, Long> getDaoObject(DaoSession daoSession) {
        return daoSession.getSportDao().rx();
    }

    public void readAll(final List<Integer> ids, final Action1<List<Sport>> callback) {
        RxDao<Sport, Long> rx = getDaoObject(getSession());
        org.greenrobot.greendao.rx.RxQuery<Sport> rxQuery = rx
                .getDao()
                .queryBuilder()
                .where(SportDao.Properties.Id.in(ids))
                .rx();
        rxQuery.list()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .onErrorReturn(e -> new ArrayList<>())
                .subscribe(callback);
    }

    @Override
    protected void reSaveAll(List<Sport> list, DaoListener listener) {
        // saveAll runs and only onSuccess reaches the listener.
        super.saveAll(list, (iterable) -> listener.onSuccess());
    }
}

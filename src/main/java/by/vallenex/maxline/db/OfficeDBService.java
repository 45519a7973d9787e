/*
 * Office-table service that adds two filtered reads on top of BaseDBService. Each read builds a
 * greenDAO query, runs it on the io scheduler and delivers the result list on the Android main
 * thread to the Action1 callback. Any query error is turned into an empty list, so the callback
 * never gets an error and an empty result looks the same whether the query failed or matched
 * nothing.
 */
package by.vallenex.maxline.db;

import by.vallenex.maxline.net.db.DaoSession;
import by.vallenex.maxline.net.db.Office;
import by.vallenex.maxline.net.db.OfficeDao;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.greendao.rx.RxDao;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class OfficeDBService extends BaseDBService<Office> {
    protected OfficeDBService(DaoSession daoSession) {
        super(daoSession);
    }

    @Override
    protected RxDao<Office, Long> getDaoObject(DaoSession daoSession) {
        return daoSession.getOfficeDao().rx();
    }

    public void readAll(final List<Integer> ids, final Action1<List<Office>> callback) {
        RxDao<Office, Long> rx = getDaoObject(getSession());
        org.greenrobot.greendao.rx.RxQuery<Office> rxQuery = rx
                .getDao()
                .queryBuilder()
                .where(OfficeDao.Properties.Id.in(ids))
                .rx();
        rxQuery.list()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .onErrorReturn(e -> new ArrayList<>())
                .subscribe(callback);
    }

    public void readAllBank(final Long bankId, final Action1<List<Office>> callback) {
        RxDao<Office, Long> rx = getDaoObject(getSession());
        org.greenrobot.greendao.rx.RxQuery<Office> rxQuery = rx
                .getDao()
                .queryBuilder()
                .where(OfficeDao.Properties.BankId.in(bankId))
                .rx();
        rxQuery.list()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .onErrorReturn(e -> new ArrayList<>())
                .subscribe(callback);
    }

    @Override
    protected void reSaveAll(List<Office> list, DaoListener listener) {
        super.saveAll(list, (iterable) -> listener.onSuccess());
    }
}

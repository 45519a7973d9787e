/*
 * Reads and stores Account rows through greenDAO's reactive wrapper. Each query runs on the io
 * scheduler and hands its result to the caller on the Android main thread. A query error becomes
 * an empty list, so callers always get a list.
 */
package by.vallenex.maxline.db;

import by.vallenex.maxline.net.db.Account;
import by.vallenex.maxline.net.db.AccountDao;
import by.vallenex.maxline.net.db.DaoSession;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.greendao.rx.RxDao;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class AccountDBService extends BaseDBService<Account> {

    /**
     * The constructor is protected, so only code in this package or a subclass can create the
     * service.
     */
    protected AccountDBService(DaoSession daoSession) {
        super(daoSession);
    }

    @Override
    protected RxDao<Account, Long> getDaoObject(DaoSession daoSession) {
        return daoSession.getAccountDao().rx();
    }

    /**
     * Matches rows whose ID column is any value in ids. An empty ids list makes an IN clause with
     * no values.
     */
    public void readAll(List<Integer> ids, Action1<List<Account>> action) {
        getDaoObject(getSession()).getDao().queryBuilder()
                .where(AccountDao.Properties.ID.in(ids))
                .rx()
                .list()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .onErrorReturn(throwable -> new ArrayList<>())
                .subscribe(action);
    }

    /**
     * Selects the accounts belonging to a single bank. BankDBService calls this once per bank
     * while it fills each bank's account list.
     */
    public void readAllBank(Long bankId, Action1<List<Account>> action) {
        getDaoObject(getSession()).getDao().queryBuilder()
                .where(AccountDao.Properties.BankId.in(bankId))
                .rx()
                .list()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .onErrorReturn(throwable -> new ArrayList<>())
                .subscribe(action);
    }

    /**
     * BaseDBService.reWrite reaches this override after it has cleared the whole account table.
     * The listener fires once the insert finishes. saveAll maps an insert error to a null result,
     * so the listener is reached on that path too.
     */
    @Override
    protected void reSaveAll(List<Account> items, final DaoListener daoListener) {
        super.saveAll(items, accounts -> daoListener.onSuccess());
    }
}

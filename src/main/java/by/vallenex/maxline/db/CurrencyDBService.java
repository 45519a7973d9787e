/*
 * Binds the Currency table to BaseDBService by way of the session's Currency DAO in Rx form.
 */
package by.vallenex.maxline.db;

import by.vallenex.maxline.net.db.Currency;
import by.vallenex.maxline.net.db.DaoSession;

import java.util.List;

import org.greenrobot.greendao.rx.RxDao;

public class CurrencyDBService extends BaseDBService<Currency> {
    protected CurrencyDBService(DaoSession daoSession) {
        super(daoSession);
    }

    @Override
    protected RxDao<Currency, Long> getDaoObject(DaoSession daoSession) {
        return daoSession.getCurrencyDao().rx();
    }

    @Override
    protected void reSaveAll(List<Currency> list, DaoListener listener) {
        // Delegates to saveAll; the callback's argument is ignored, so the listener receives a
        // plain onSuccess with no data.
        super.saveAll(list, (iterable) -> listener.onSuccess());
    }
}

/*
 * Connects the generic BaseDBService to the greenDAO table for BetData, exposing that table's DAO
 * in its reactive RxDao form.
 */
package by.vallenex.maxline.db;

import by.vallenex.maxline.net.db.BetData;
import by.vallenex.maxline.net.db.DaoSession;

import java.util.List;

import org.greenrobot.greendao.rx.RxDao;

public class BetDataDBService extends BaseDBService<BetData> {
    /**
     * Reached by DaoServiceFactory.getService, which looks up exactly this DaoSession constructor
     * through reflection.
     */
    protected BetDataDBService(DaoSession daoSession) {
        super(daoSession);
    }

    @Override
    protected RxDao<BetData, Long> getDaoObject(DaoSession daoSession) {
        return daoSession.getBetDataDao().rx();
    }

    @Override
    protected void reSaveAll(List<BetData> list, DaoListener listener) {
        super.saveAll(list, (iterable) -> listener.onSuccess());
    }
}

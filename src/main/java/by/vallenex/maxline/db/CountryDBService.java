/*
 * Gives BaseDBService access to the Country table through the reactive RxDao wrapper of greenDAO.
 */
package by.vallenex.maxline.db;

import by.vallenex.maxline.net.db.Country;
import by.vallenex.maxline.net.db.DaoSession;

import java.util.List;

import org.greenrobot.greendao.rx.RxDao;

public class CountryDBService extends BaseDBService<Country> {
    protected CountryDBService(DaoSession daoSession) {
        super(daoSession);
    }

    @Override
    protected RxDao<Country, Long> getDaoObject(DaoSession daoSession) {
        return daoSession.getCountryDao().rx();
    }

    @Override
    protected void reSaveAll(List<Country> list, DaoListener listener) {
        // reSaveAll reuses the inherited saveAll unchanged, turning its callback into a bare
        // onSuccess call and dropping the saved entities.
        super.saveAll(list, (iterable) -> listener.onSuccess());
    }
}

/*
 * Process-wide singleton that opens the greenDAO database and hands out one cached DB service per
 * class. init must run first: it opens the writable database named base-db and creates the single
 * DaoSession. getService later passes that session to each service's DaoSession constructor, found
 * by reflection. Services are stored in a map keyed by class, so repeat calls for one class return
 * the same object.
 */
package by.vallenex.maxline.db;

import android.content.Context;
import android.util.Log;

import by.vallenex.maxline.net.db.DaoMaster;
import by.vallenex.maxline.net.db.DaoSession;

import java.lang.reflect.Constructor;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.greenrobot.greendao.database.Database;

public class DaoServiceFactory {

    /**
     * Keyed by service class; each value is an instance of its key, which lets getService cast it
     * back.
     */
    private Map<Class<? extends BaseDBService>, Object> mServices = new ConcurrentHashMap<>();
    private static DaoServiceFactory instance;
    public static final boolean ENCRYPTED = false;
    private DaoSession mDaoSession;
    private DaoMaster.DevOpenHelper mHelper;
    private Context context;

    private DaoServiceFactory() {
        //no instance
    }

    /**
     * Get instance of this class.
     *
     * @return DaoServiceFactory instance
     */
    public static synchronized DaoServiceFactory getInstance() {
        if (instance == null) {
            synchronized (DaoServiceFactory.class) {
                if (instance == null) {
                    instance = new DaoServiceFactory();
                }
            }
        }
        return instance;
    }

    public void init(Context context) {
        // Only the first call initialises; later calls, even with another Context, keep the
        // original helper and session.
        if (this.context != null) {
            return;
        }

        this.context = context;
        mHelper = new DaoMaster.DevOpenHelper(context, "base-db");
        Database db = mHelper.getWritableDb();
        mDaoSession = new DaoMaster(db).newSession();
    }

    public void destroy() {
        mHelper.close();
    }

    public synchronized <T extends BaseDBService> T getService(Class<T> tClass) {
        // No session exists until init has run, so services cannot be built before then.
        if (mDaoSession == null) {
            throw new IllegalStateException("Before use you need call init() method");
        }

        if (!mServices.containsKey(tClass)) {
            try {
                Constructor<T> constructor = tClass.getDeclaredConstructor(DaoSession.class);
                // Needed because the services declare protected constructors.
                constructor.setAccessible(true);
                T service = constructor.newInstance(mDaoSession);
                mServices.put(tClass, service);
            } catch (Exception e) {
                Log.e(DaoServiceFactory.class.getSimpleName(), e.getMessage(), e);
                // Any reflective failure, such as a class without a DaoSession constructor, is
                // logged and rethrown as IllegalStateException.
                throw new IllegalStateException("Unknown error: " + e.getClass().getName());
            }
        }
        return (T) mServices.get(tClass);
    }
}

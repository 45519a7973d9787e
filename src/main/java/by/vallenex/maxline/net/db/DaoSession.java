/*
 * Holds one DAO per entity for a single session, each built on a private copy of the DaoConfig
 * that DaoMaster prepared. The constructor clones each config and gives the clone an identity
 * scope of the requested type. It then creates the DAO on that clone and registers it under its
 * entity class, so the base session's generic calls can find it. Because the scopes live in the
 * cloned configs, sessions keep separate caches, and clear empties only this session's caches.
 */
package by.vallenex.maxline.net.db;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * {@inheritDoc}
 * 
 * @see org.greenrobot.greendao.AbstractDaoSession
 */
public class DaoSession extends AbstractDaoSession {

    /**
     * Kept as fields so that clear can reach each DAO's identity scope after construction.
     */
    private final DaoConfig accountDaoConfig;
    private final DaoConfig bankDaoConfig;
    private final DaoConfig betCartDaoConfig;
    private final DaoConfig betDataDaoConfig;
    private final DaoConfig countryDaoConfig;
    private final DaoConfig currencyDaoConfig;
    private final DaoConfig officeDaoConfig;
    private final DaoConfig sportDaoConfig;

    private final AccountDao accountDao;
    private final BankDao bankDao;
    private final BetCartDao betCartDao;
    private final BetDataDao betDataDao;
    private final CountryDao countryDao;
    private final CurrencyDao currencyDao;
    private final OfficeDao officeDao;
    private final SportDao sportDao;

    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        super(db);

        // Cloning keeps the identity scope per session; if DaoMaster never registered this DAO,
        // get returns null and the clone call throws.
        accountDaoConfig = daoConfigMap.get(AccountDao.class).clone();
        accountDaoConfig.initIdentityScope(type);

        bankDaoConfig = daoConfigMap.get(BankDao.class).clone();
        bankDaoConfig.initIdentityScope(type);

        betCartDaoConfig = daoConfigMap.get(BetCartDao.class).clone();
        betCartDaoConfig.initIdentityScope(type);

        betDataDaoConfig = daoConfigMap.get(BetDataDao.class).clone();
        betDataDaoConfig.initIdentityScope(type);

        countryDaoConfig = daoConfigMap.get(CountryDao.class).clone();
        countryDaoConfig.initIdentityScope(type);

        currencyDaoConfig = daoConfigMap.get(CurrencyDao.class).clone();
        currencyDaoConfig.initIdentityScope(type);

        officeDaoConfig = daoConfigMap.get(OfficeDao.class).clone();
        officeDaoConfig.initIdentityScope(type);

        sportDaoConfig = daoConfigMap.get(SportDao.class).clone();
        sportDaoConfig.initIdentityScope(type);

        // The configs must be ready before this point, since each DAO takes its table info and
        // identity scope from the config it is given.
        accountDao = new AccountDao(accountDaoConfig, this);
        bankDao = new BankDao(bankDaoConfig, this);
        betCartDao = new BetCartDao(betCartDaoConfig, this);
        betDataDao = new BetDataDao(betDataDaoConfig, this);
        countryDao = new CountryDao(countryDaoConfig, this);
        currencyDao = new CurrencyDao(currencyDaoConfig, this);
        officeDao = new OfficeDao(officeDaoConfig, this);
        sportDao = new SportDao(sportDaoConfig, this);

        // Maps the entity class to its DAO, which the base session uses when it is handed a bare
        // entity, as in insert or delete.
        registerDao(Account.class, accountDao);
        registerDao(Bank.class, bankDao);
        registerDao(BetCart.class, betCartDao);
        registerDao(BetData.class, betDataDao);
        registerDao(Country.class, countryDao);
        registerDao(Currency.class, currencyDao);
        registerDao(Office.class, officeDao);
        registerDao(Sport.class, sportDao);
    }
    
    public void clear() {
        // After clearing, a later load reads the row again and builds a new object instead of
        // returning the cached one; entities already handed out stay as they are.
        accountDaoConfig.clearIdentityScope();
        bankDaoConfig.clearIdentityScope();
        betCartDaoConfig.clearIdentityScope();
        betDataDaoConfig.clearIdentityScope();
        countryDaoConfig.clearIdentityScope();
        currencyDaoConfig.clearIdentityScope();
        officeDaoConfig.clearIdentityScope();
        sportDaoConfig.clearIdentityScope();
    }

    public AccountDao getAccountDao() {
        return accountDao;
    }

    public BankDao getBankDao() {
        return bankDao;
    }

    public BetCartDao getBetCartDao() {
        return betCartDao;
    }

    public BetDataDao getBetDataDao() {
        return betDataDao;
    }

    public CountryDao getCountryDao() {
        return countryDao;
    }

    public CurrencyDao getCurrencyDao() {
        return currencyDao;
    }

    public OfficeDao getOfficeDao() {
        return officeDao;
    }

    public SportDao getSportDao() {
        return sportDao;
    }

}

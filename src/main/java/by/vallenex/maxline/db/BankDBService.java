/*
 * Reads and stores Bank rows together with each bank's offices and accounts, which live in their
 * own tables. Reads first load the banks and then, for each bank, its offices and then its
 * accounts. The caller's action fires once, after the last bank is filled. Writes go the other
 * way: the banks are saved first, then every account and every office is stamped with its bank's
 * id and rewritten through the two child services.
 */
package by.vallenex.maxline.db;

import by.vallenex.maxline.net.db.Account;
import by.vallenex.maxline.net.db.Bank;
import by.vallenex.maxline.net.db.BankDao;
import by.vallenex.maxline.net.db.DaoSession;
import by.vallenex.maxline.net.db.Office;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import org.greenrobot.greendao.rx.RxDao;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class BankDBService extends BaseDBService<Bank> {

    /**
     * Child services are taken from DaoServiceFactory once, in the constructor, and used by both
     * the read and write paths.
     */
    private AccountDBService accountDBService;
    private OfficeDBService officeDBService;

    protected BankDBService(DaoSession daoSession) {
        super(daoSession);
        // The factory must already be able to supply AccountDBService and OfficeDBService while
        // this constructor runs.
        this.accountDBService = DaoServiceFactory.getInstance().getService(AccountDBService.class);
        this.officeDBService = DaoServiceFactory.getInstance().getService(OfficeDBService.class);
    }

    @Override
    protected RxDao<Bank, Long> getDaoObject(DaoSession daoSession) {
        return daoSession.getBankDao().rx();
    }

    /**
     * Selects the banks whose Id is in bankIds, then fills each of them through loadAllEnd. A
     * query error gives an empty list, which reaches the action at once.
     */
    public void readAll(List<Integer> bankIds, Action1<List<Bank>> action) {
        getDaoObject(getSession()).getDao().queryBuilder()
                .where(BankDao.Properties.Id.in(bankIds))
                .rx()
                .list()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .onErrorReturn(throwable -> new ArrayList<>())
                .subscribe(banks -> loadAllEnd(banks, action));
    }

    @Override
    public void readAll(Action1<List<Bank>> action) {
        getDaoObject(getSession()).getDao().queryBuilder()
                .rx()
                .list()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .onErrorReturn(throwable -> new ArrayList<>())
                .subscribe(banks -> loadAllEnd(banks, action));
    }

    // Loads offices and accounts for every bank, then hands the list over once the last bank is filled
    private void loadAllEnd(List<Bank> banks, Action1<List<Bank>> action) {
        // With no banks, no child read runs, so the counter could never reach the list size. The
        // list is handed over directly instead.
        if (banks.isEmpty()) {
            action.call(banks);
            return;
        }
        // Counts banks whose accounts have arrived. For 3 banks the action fires on the third
        // account callback, in whatever order the callbacks come.
        final AtomicInteger filled = new AtomicInteger();
        for (Bank bank : banks) {

            // For each bank, the office read and the account read run one after the other, while
            // different banks run side by side.
            officeDBService.readAllBank(bank.getId(), offices -> {

                bank.setOffice(offices);

                accountDBService.readAllBank(bank.getId(), accounts -> {

                    bank.setAccount(accounts);

                    // The list is handed over from the account callback of whichever bank is
                    // filled last. Earlier banks do not trigger the action.
                    if (filled.incrementAndGet() == banks.size()) {
                        action.call(banks);
                    }
                });
            });
        }
    }

    @Override
    protected void reSaveAll(List<Bank> items, final DaoListener daoListener) {

        // Runs after the bank rows are stored.
        super.saveAll(items, banks -> {

            List<Account> accountList = new ArrayList<>();
            List<Office> officeList = new ArrayList<>();

            for (Bank bank : banks) {

                for (Account account : bank.getAccount()) {
                    // Writing the bank's id into each child row is what lets readAllBank find it
                    // later.
                    account.setBankId(bank.getId());
                    accountList.add(account);
                }

                for (Office office : bank.getOffice()) {
                    office.setBankId(bank.getId());
                    officeList.add(office);
                }
            }

            // reWrite clears the whole account table, and then the whole office table, not only
            // the rows of these banks. Two banks with 3 and 2 accounts leave exactly 5 account
            // rows. The listener fires only after the office write ends.
            accountDBService.reWrite(accountList, () ->
                    officeDBService.reWrite(officeList, () -> daoListener.onSuccess())
            );
        });
    }
}

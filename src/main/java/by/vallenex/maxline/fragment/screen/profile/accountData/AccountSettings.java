/*
 * Holds two int display flags, each with a getter and a setter. Both default to 0 when never set.
 */
package by.vallenex.maxline.fragment.screen.profile.accountData;

public class AccountSettings {
    private int isShowBalance;

    private int isShowCashOut;

    public int getIsShowBalance() {
        return isShowBalance;
    }

    public void setIsShowBalance(int isShowBalance) {
        this.isShowBalance = isShowBalance;
    }

    public int getIsShowCashOut() {
        return isShowCashOut;
    }

    public void setIsShowCashOut(int isShowCashOut) {
        this.isShowCashOut = isShowCashOut;
    }
}

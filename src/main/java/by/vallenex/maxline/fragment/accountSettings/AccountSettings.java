/*
 * Holds the two account flags returned by the account-settings calls, each as an int. The fragment
 * treats 1 as on and every other value as off.
 */
package by.vallenex.maxline.fragment.accountSettings;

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

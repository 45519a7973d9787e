/*
 * Keeps two process-wide counters, one for live items and one for line items, in a single shared
 * instance that getInstance creates on first use. Callers set, increment or zero the counters, and
 * clear resets both at once.
 */
package by.vallenex.maxline.util;

public class CartSizeUtil {

    private static CartSizeUtil instance;
    private int countBinLive = 0;
    private int countBinLine = 0;

    /**
     * The method is synchronized, so the inner lock and second null check only repeat that guard;
     * every caller receives the same object.
     */
    public static synchronized CartSizeUtil getInstance() {
        if (instance == null) {
            synchronized (CartSizeUtil.class) {
                if (instance == null) instance = new CartSizeUtil();
            }
        }
        return instance;
    }

    public void clear() {
        countBinLive = 0;
        countBinLine = 0;
    }

    public int getCountBinLive() {
        return countBinLive;
    }

    public void setCountBinLive(int countBinLive) {
        this.countBinLive = countBinLive;
    }

    public void updCountBinLive() {
        this.countBinLive = countBinLive + 1;
    }

    public int getCountBinLine() {
        return countBinLine;
    }

    public void setCountBinLine(int countBinLine) {
        this.countBinLine = countBinLine;
    }

    public void updCountBinLine() {
        this.countBinLine = countBinLine + 1;
    }
}

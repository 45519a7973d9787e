/*
 * Plain data holder that pairs a cashout amount with a hash string, read and written through
 * getters and setters.
 */
package by.vallenex.maxline.net.db.Payments;

public class Cashout {

  private double cashout;
  private String hash;

  public double getCashout() {
    return cashout;
  }

  public void setCashout(double cashout) {
    this.cashout = cashout;
  }

  public String getHash() {
    return hash;
  }

  public void setHash(String hash) {
    this.hash = hash;
  }
}

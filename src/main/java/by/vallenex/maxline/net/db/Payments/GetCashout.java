/*
 * Holds the available cashouts as a map from string keys to Cashout entries, with a getter and
 * setter.
 */
package by.vallenex.maxline.net.db.Payments;

import java.util.Map;

public class GetCashout {

  private Map<String, Cashout> available_cashouts;

  public Map<String, Cashout> getAvailable_casouts() {
    return available_cashouts;
  }

  public void setAvailable_casouts(Map<String, Cashout> available_cashouts) {
    this.available_cashouts = available_cashouts;
  }

}

/*
 * Exposes the currently chosen office and the chosen pickup-point address.
 */
package by.vallenex.maxline.net.db.Payments;

import by.vallenex.maxline.net.db.Office;
import by.vallenex.maxline.net.response.profile.data.Pps;

public interface Selected {

  Office getOfficeSelected();

  Pps getAddressSelected();
}

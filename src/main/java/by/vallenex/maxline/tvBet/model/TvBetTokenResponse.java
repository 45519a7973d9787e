/*
 * Declares no fields, so Gson keeps nothing from the JSON.
 */
package by.vallenex.maxline.tvBet.model;

public class TvBetTokenResponse {
}

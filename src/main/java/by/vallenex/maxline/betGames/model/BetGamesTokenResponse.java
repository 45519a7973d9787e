/*
 * Empty Gson model: a reply parsed into it keeps no fields.
 */
package by.vallenex.maxline.betGames.model;

public class BetGamesTokenResponse {
}

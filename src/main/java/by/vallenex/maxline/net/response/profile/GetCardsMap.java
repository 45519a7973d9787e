/*
 * Declares an empty class with no fields or methods of its own.
 */
package by.vallenex.maxline.net.response.profile;

public class GetCardsMap {
}

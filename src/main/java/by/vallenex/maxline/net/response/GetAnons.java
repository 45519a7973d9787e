/*
 * Declares an empty type with no fields or methods of its own.
 */
package by.vallenex.maxline.net.response;

public class GetAnons {
}

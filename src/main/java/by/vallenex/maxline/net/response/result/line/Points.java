/*
 * An empty type with no fields or methods, so instances carry no data.
 */
package by.vallenex.maxline.net.response.result.line;

public class Points {
}

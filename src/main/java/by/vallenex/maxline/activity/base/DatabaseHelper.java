/*
 * Declares no fields or methods, so it holds no state and does nothing.
 */
package by.vallenex.maxline.activity.base;

public class DatabaseHelper {
}

/*
 * An empty class with no fields or methods.
 */
package by.vallenex.maxline.net.db;

public class BaseNotification {
}

/*
 * Empty class with no fields or methods, so it adds no behavior.
 */
package by.vallenex.maxline.net.db.Payments;

public class AnotherPayments {
}

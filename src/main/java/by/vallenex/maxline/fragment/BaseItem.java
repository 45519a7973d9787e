/*
 * Empty base class with no fields or behaviour of its own.
 */
package by.vallenex.maxline.fragment;

public class BaseItem {
}

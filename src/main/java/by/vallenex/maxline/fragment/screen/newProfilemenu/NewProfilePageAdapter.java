/*
 * Declares an empty public class with no fields, constructors or methods.
 */
package by.vallenex.maxline.fragment.screen.newProfilemenu;

    public class NewProfilePageAdapter{
    }

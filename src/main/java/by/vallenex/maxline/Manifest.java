/*
 * Holds a single permission-name string under a nested permission class.
 */
package by.vallenex.maxline;

public final class Manifest {
    public static final class permission {
        public static final String C2D_MESSAGE = "your.package.name.permission.C2D_MESSAGE";
    }
}

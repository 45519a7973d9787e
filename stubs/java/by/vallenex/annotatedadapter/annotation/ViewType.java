/*
 * Stands in for the annotated-adapter library's view type marker: put on an adapter's view type
 * constant, it names the row layout and the views its holder keeps. The holders, binders and
 * delegators made from it are committed with the code, so nothing reads it at run time.
 */
package by.vallenex.annotatedadapter.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.CLASS)
@Target(ElementType.FIELD)
public @interface ViewType {

    int layout();

    ViewField[] views() default {};
}

/*
 * Stands in for the annotated-adapter library's holder field: the view id, the holder field name
 * and the view class, used inside ViewType.views.
 */
package by.vallenex.annotatedadapter.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.CLASS)
@Target({})
public @interface ViewField {

    int id();

    String name();

    Class<?> type();
}

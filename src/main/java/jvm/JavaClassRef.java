/*
 * Wraps a Java Class as a class reference and hands the same Class back from its getter.
 */
package jvm;

import reflect.KClassRef;

/**
 * Library-internal shape (a Kotlin class reference backed by a Java class) that
 * app.roku.util.AppHelper.toJavaClass reads.
 */
public final class JavaClassRef implements KClassRef {
    public final Class javaClass;

    public JavaClassRef(Class javaClass) {
        this.javaClass = javaClass;
    }

    public Class getJavaClass() {
        return this.javaClass;
    }
}

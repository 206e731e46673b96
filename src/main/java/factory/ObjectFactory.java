/*
 * Declares a factory whose single method builds and returns a model object.
 */
package factory;

/**
 * Library-internal shape that AppHelper's engine model role uses: only the members it reads.
 */
public interface ObjectFactory {
    Object createModel();
}

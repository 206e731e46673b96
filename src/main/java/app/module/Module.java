/*
 * Declares no methods, so it serves purely as a type.
 */
package app.module;

public interface Module {}

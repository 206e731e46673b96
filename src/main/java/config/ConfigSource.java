/*
 * An empty marker interface that declares no methods.
 */
package config;

public interface ConfigSource {}

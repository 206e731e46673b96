// Stand-in for Firebase event transport internals: a service's configuration.
package app.services;

public class ServiceConfig {
}

// Stand-in for Firebase event transport internals: a service's options.
package app.services;

public class ServiceOptions {
}

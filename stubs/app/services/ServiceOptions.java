// Stand-in for Google's event transport: a service's options.
package app.services;

public class ServiceOptions {
}

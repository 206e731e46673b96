// Stand-in for Google's event transport: a service's configuration.
package app.services;

public class ServiceConfig {
}

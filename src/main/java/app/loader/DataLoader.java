package app.loader;

/**
 * Loads a model's data through a fetcher factory.
 */
public interface DataLoader {
}

package adapters;

/**
 * Library-internal: the item callback a list differ's config holds.
 */
public interface AdapterHost {
}

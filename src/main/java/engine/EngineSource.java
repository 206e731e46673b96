package engine;

/**
 * Library-internal shape that AppHelper's engine model role uses: only the members it reads.
 */
public final class EngineSource {
}

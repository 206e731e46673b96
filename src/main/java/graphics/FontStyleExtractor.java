/*
 * Abstracts how weight and italic flag are read from a font of any type.
 */
package graphics;

/**
 * Library-internal shape that AppHelper's typeface role uses: only the members it reads.
 */
public interface FontStyleExtractor {
    int getWeight(Object font);

    boolean isItalic(Object font);
}

/*
 * Reads the weight and italic flag of a provider font result for typeface style matching.
 */
package graphics;

import provider.FontResult;

/**
 * Library-internal shape that AppHelper's typeface (style of a provider font) role uses: only the members it reads.
 */
public final class ProviderFontStyleExtractor implements FontStyleExtractor {
    public final int kind;

    public ProviderFontStyleExtractor(int kind) {
        this.kind = kind;
    }

    /**
     * font must be a FontResult. Any other object throws ClassCastException, and a null one throws
     * NullPointerException.
     */
    @Override
    public int getWeight(Object font) {
        return ((FontResult) font).weight;
    }

    @Override
    public boolean isItalic(Object font) {
        return ((FontResult) font).italic;
    }
}

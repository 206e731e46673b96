/*
 * Reads the weight and italic flag of a font file entry for typeface style matching.
 */
package graphics;

import res.FontFileEntry;

/**
 * Library-internal shape that AppHelper's typeface (style of a font file) role uses: only the members it reads.
 */
public final class FontFileStyleExtractor implements FontStyleExtractor {
    public final int kind;

    /**
     * Keeps only kind; the flag argument is not stored.
     */
    public FontFileStyleExtractor(int kind, boolean flag) {
        this.kind = kind;
    }

    /**
     * font must be a FontFileEntry. Any other object throws ClassCastException, and a null one
     * throws NullPointerException.
     */
    @Override
    public int getWeight(Object font) {
        return ((FontFileEntry) font).weight;
    }

    @Override
    public boolean isItalic(Object font) {
        return ((FontFileEntry) font).italic;
    }
}

/*
 * A font family, held as the array of its font file entries.
 */
package res;

/**
 * Library-internal shape that AppHelper's typeface role uses: only the members it reads.
 */
public final class FontFamilyEntry {
    public final FontFileEntry[] entries;

    public FontFamilyEntry(FontFileEntry[] entries) {
        this.entries = entries;
    }
}

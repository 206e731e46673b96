/*
 * One font file of a family: resource id, file name, weight and italic flag, all fixed at
 * construction.
 */
package res;

/**
 * Library-internal shape that AppHelper's typeface role uses: only the members it reads.
 */
public final class FontFileEntry {
    public final int resourceId;
    public final String fileName;
    public final int weight;
    public final boolean italic;

    public FontFileEntry(int resourceId, String fileName, int weight, boolean italic) {
        this.resourceId = resourceId;
        this.fileName = fileName;
        this.weight = weight;
        this.italic = italic;
    }
}

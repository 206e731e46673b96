package app.remote;

/** Holds the ItemClickSupport it was created for. */
public final class ItemClickHolder {
    public final ItemClickSupport support;
    public ItemClickHolder(ItemClickSupport support) {
        this.support = support;
    }
}

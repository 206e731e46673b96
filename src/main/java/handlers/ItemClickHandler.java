/*
 * Binds a click handler to its owner and a kind number chosen at construction; both are fixed.
 */
package handlers;

/**
 * The click listener an ItemClickSupport hands row clicks to; kind 1 is the device picker's, whose
 * owner is the DevicePickerActivity.
 */
public final class ItemClickHandler {
    public final Object owner;
    public final int kind;

    public ItemClickHandler(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }
}

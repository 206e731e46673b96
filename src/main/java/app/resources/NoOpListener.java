/*
 * A drawer listener that overrides nothing, so every drawer event is ignored.
 */
package app.resources;

public final class NoOpListener extends androidx.drawerlayout.widget.DrawerLayout.SimpleDrawerListener {

}

package app.resources;

public final class NoOpListener implements b0.c_2 {

}

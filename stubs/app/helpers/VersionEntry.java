// Stand-in for Firebase common: a library's version entry (a component type).
package app.helpers;

public final class VersionEntry {}

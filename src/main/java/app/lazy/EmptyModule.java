/*
 * Declares a final Module implementation that adds no members.
 */
package app.lazy;

import app.module.Module;

public final class EmptyModule implements Module {}

/*
 * One process-wide WeakHashMap, whose keys are held weakly and drop out once nothing else reaches
 * them.
 */
package view;

import java.util.WeakHashMap;

/**
 * Library-internal shape that AppHelper's window insets role uses: only the members it reads.
 */
public final class ViewState {
    public static final WeakHashMap animatorMap = new WeakHashMap();
}

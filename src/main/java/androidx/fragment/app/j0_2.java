/*
 * Three public mutable fields with no logic, all null until assigned.
 */
package androidx.fragment.app;

import java.util.List;

/**
 * Library-internal (a list differ's background diff): the old list, the new list and the differ.
 */
public class j0_2 {
    public List j;
    public List k;
    public Object m;
}

package androidx.work;

/** The "retry" result of a piece of work. */
public final class o_2 {}

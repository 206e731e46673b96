/*
 * An empty, non-final class with no members or behavior.
 */
package S2;

public class d_2 {}

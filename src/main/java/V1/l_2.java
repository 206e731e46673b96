/*
 * One public untyped field, null until something assigns it.
 */
package V1;

public class l_2 {
    public Object d;
}

// Stand-in for Play Billing: the subscription-update part of a purchase flow's parameters.
package V4;

public final class A_2 {
    public int a;
    public int b;
    public Object c;
    public Object d;
}

// Stand-in for Play Billing: the builder of a queried product (a: id, b: type).
package T2;

import b1.m_2;

public final class c_2 {
    public String a;
    public String b;

    public m_2 a() {
        return new m_2(a, b);
    }
}

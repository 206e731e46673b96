// Stand-in for Play Billing: the parameters of a purchase flow.
package b1;

import V4.A_2;

import java.util.ArrayList;
import java.util.List;

public final class e_2 {
    public boolean a;
    public String b;
    public String c;
    public A_2 d;
    public List e;
    public ArrayList f;
    public boolean g;
}

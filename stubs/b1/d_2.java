// Stand-in for Play Billing: one product of a purchase flow (its details and offer token).
package b1;

import android.support.v4.media.session.p_2;

public final class d_2 {
    public final i_2 a;
    public final String b;

    public d_2(p_2 builder) {
        this.a = (i_2) builder.i;
        this.b = (String) builder.j;
    }
}

// Stand-in for Play Billing: the listener of purchase updates (the end of a purchase flow).
package b1;

import java.util.List;

public interface l_2 {
    void b(f_2 result, List purchases);
}

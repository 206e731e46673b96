// Stand-in for Play Billing: the listener of a purchases query.
package b1;

import java.util.List;

public interface k_2 {
    void b(f_2 result, List purchases);
}

// Stand-in for Play Billing: the listener of a product details query.
package b1;

import java.util.ArrayList;

public interface j_2 {
    void a(f_2 result, ArrayList productDetails);
}

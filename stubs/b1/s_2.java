// Stand-in for Play Billing: asks the store for a product's buy intent with the flow's extra
// parameters, which the stand-in store does not need.
package b1;

import android.os.Bundle;

public final class s_2 extends r_2 {

    public s_2(b_2 client, int apiVersion, String productId, String productType, e_2 params, Bundle extras) {
        super(client, productId, productType, apiVersion);
    }
}

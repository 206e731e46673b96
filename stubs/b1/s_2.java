// Stand-in for Play Billing: asks the store for a product's buy intent, with the flow's extra parameters.
package b1;

import android.os.Bundle;

import java.util.concurrent.Callable;

public final class s_2 implements Callable<Bundle> {
    private final b_2 client;
    private final String productId;

    public s_2(b_2 client, int apiVersion, String productId, String productType, e_2 params, Bundle extras) {
        this.client = client;
        this.productId = productId;
    }

    @Override
    public Bundle call() {
        return client.buyIntent(productId);
    }
}

// Stand-in for Play Billing: asks the store for a product's buy intent.
package b1;

import android.os.Bundle;

import java.util.concurrent.Callable;

public class r_2 implements Callable<Bundle> {
    private final b_2 client;
    private final String productId;

    public r_2(b_2 client, String productId, String productType, int apiVersion) {
        this.client = client;
        this.productId = productId;
    }

    @Override
    public Bundle call() {
        return client.buyIntent(productId);
    }
}

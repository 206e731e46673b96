// Stand-in for Play Billing: a purchase, read from the store's JSON.
package com.android.billingclient.api;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public final class Purchase {
    public final JSONObject c;

    /**
     * Takes no signature, unlike Play Billing's Purchase(json, signature).
     */
    public Purchase(String json) throws JSONException {
        this.c = new JSONObject(json);
    }

    // The purchased product's id (the stand-in store sells one product a purchase).
    public ArrayList<String> a() {
        ArrayList<String> products = new ArrayList<>();
        products.add(c.optString("productId"));
        return products;
    }
}

// Stand-in for Play Billing: a product's details, read from the store's JSON.
package b1;

import org.json.JSONException;
import org.json.JSONObject;

public final class i_2 {
    public final JSONObject b;
    public final String c;
    public final String d;
    public final String f;
    public final String g;
    private final OneTimePurchaseOfferDetails offer;

    public i_2(String json) throws JSONException {
        b = new JSONObject(json);
        c = b.optString("productId");
        d = b.optString("type");
        f = b.optString("skuDetailsToken");
        g = b.optString("serializedDocid");
        JSONObject offerJson = b.optJSONObject("oneTimePurchaseOfferDetails");
        offer = offerJson == null ? null : new OneTimePurchaseOfferDetails(offerJson);
    }

    public OneTimePurchaseOfferDetails a() {
        return offer;
    }

    // a: the formatted price, b: the currency code, c: the offer token.
    public static final class OneTimePurchaseOfferDetails {
        public final String a;
        public final String b;
        public final String c;

        OneTimePurchaseOfferDetails(JSONObject json) {
            a = json.optString("formattedPrice");
            b = json.optString("priceCurrencyCode");
            c = json.optString("offerIdToken");
        }
    }
}

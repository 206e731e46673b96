// Stand-in for Play Billing: the billing results the client answers with.
package b1;

public final class o_2 {
    public static final f_2 a = result(0, "");
    public static final f_2 f = result(-2, "The store takes no extra parameters.");
    public static final f_2 j = result(-1, "The store is not connected.");
    public static final f_2 k = result(-3, "The store did not answer in time.");
    public static final f_2 l = result(-2, "The store sells no subscriptions.");
    public static final f_2 m = result(-2, "The store takes no multi-item purchases.");
    public static final f_2 n = result(-2, "The store takes no offer tokens.");
    public static final f_2 o = result(-2, "The store takes no product details.");

    private o_2() {
    }

    public static f_2 result(int code, String message) {
        f_2 result = new f_2();
        result.a = code;
        result.b = message;
        return result;
    }
}

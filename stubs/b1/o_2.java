// Stand-in for Play Billing: the billing results the client answers with.
package b1;

public final class o_2 {
    public static final f_2 a = result(0, "");
    public static final f_2 f = result(-2, "Client does not support extra params.");
    public static final f_2 j = result(-1, "Service connection is disconnected.");
    public static final f_2 k = result(-3, "Timeout communicating with service.");
    public static final f_2 l = result(-2, "Client does not support subscriptions.");
    public static final f_2 m = result(-2, "Client does not support multi-item purchases.");
    public static final f_2 n = result(-2, "Client does not support offer_id_token.");
    public static final f_2 o = result(-2, "Client does not support ProductDetails.");

    private o_2() {
    }

    public static f_2 result(int code, String message) {
        f_2 result = new f_2();
        result.a = code;
        result.b = message;
        return result;
    }
}

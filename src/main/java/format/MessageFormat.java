/*
 * Static string-joining helper; the private constructor keeps it from being instantiated.
 */
package format;

/**
 * Joins message parts in order; a null part reads "null", as in string concatenation.
 */
public final class MessageFormat {

    private MessageFormat() {
    }

    /**
     * With no parts the result is an empty string, and concat("a", null, "b") gives "anullb".
     */
    public static String concat(String... parts) {
        StringBuilder builder = new StringBuilder();
        for (String part : parts) {
            builder.append(part);
        }
        return builder.toString();
    }
}

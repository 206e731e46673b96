package app.util;

// Builds the command strings sent to the TV.
public final class CommandEncoder {

    private CommandEncoder() {
    }

    // Joins a command prefix and its value, e.g. "Lit_" and "a" give "Lit_a".
    public static String combine(String prefix, String value) {
        return prefix + value;
    }
}

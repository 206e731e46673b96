package app.text;

public final class StringHelper {
    public static String append(String first, String second) {
        return first + second;
    }
}

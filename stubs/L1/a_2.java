// Stand-in for the native-ad template's style (the default style: nothing set).
package L1;

public final class a_2 {
}

// Stand-in for the native-ad template's style (the default style: nothing set).
package com.google.android.ads.nativetemplates;

public final class NativeTemplateStyle {
}

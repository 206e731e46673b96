// Stand-in for Connect SDK's LG Cast input-forwarding accessibility service (does nothing; not declared in the manifest).
package com.connectsdk.service.webos.lgcast.screenmirroring.uibc;

import android.accessibilityservice.AccessibilityService;
import android.view.accessibility.AccessibilityEvent;

public class UibcAccessibilityService extends AccessibilityService {

    @Override
    public void onAccessibilityEvent(AccessibilityEvent event) {
    }

    @Override
    public void onInterrupt() {
    }
}

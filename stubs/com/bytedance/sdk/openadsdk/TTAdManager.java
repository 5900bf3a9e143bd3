// Stand-in for the ByteDance ad SDK's TTAdManager.
package com.bytedance.sdk.openadsdk;

import android.content.Context;

public class TTAdManager {
    public void requestPermissionIfNecessary(Context context) {
        // The stand-in serves its ads without asking for any permission.
    }

    public TTAdNative createAdNative(Context context) {
        return new TTAdNative();
    }
}

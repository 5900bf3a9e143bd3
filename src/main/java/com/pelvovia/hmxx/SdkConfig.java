/*
 * Settings for ByteDance ad requests: a code id for the rewarded and the full-screen placements,
 * and portrait orientation.
 */
package com.pelvovia.hmxx;

import android.content.res.Configuration;

public class SdkConfig {
    // Placeholder code ids: a release puts the placements' own ids here.
    public static final String ByteDanceRewardVideoId = "rewardVideoCodeId";
    public static final String ByteDanceVideoId = "fullScreenVideoCodeId";
    public static final int ByteDanceAdOrientation = Configuration.ORIENTATION_PORTRAIT;
}

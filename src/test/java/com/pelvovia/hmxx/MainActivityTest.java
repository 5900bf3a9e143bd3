/*
 * Robolectric tests that start MainActivity against the ad and Egret stubs, play calls from the
 * game through callFromGame, and read the logs. Because the stubs answer by posting to the main
 * looper, each check idles that looper first, and every test begins from a freshly loaded
 * activity.
 */
package com.pelvovia.hmxx;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.bytedance.sdk.openadsdk.TTAppDownloadListener;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.List;
import java.util.stream.Collectors;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * Nulls a private static field of ByteDanceAD by reflection; if the field is renamed, every
     * test fails at setup with NoSuchFieldException.
     */
    private static void clearAd(String name) throws Exception {
        Field ad = ByteDanceAD.class.getDeclaredField(name);
        ad.setAccessible(true);
        ad.set(null, null);
    }

    @Before
    public void startAndLoad() throws Exception {
        // The ads are static and would outlive the test that loaded them.
        clearAd("mttRewardVideoAd");
        clearAd("mttFullVideoAd");
        // The stub's static switches are reset as well, so a skip set in one test does not carry
        // into the next.
        TTRewardVideoAd.downloadListener = null;
        TTRewardVideoAd.skip = false;
        // setup runs onCreate, which asks for both ads; idling delivers the stub's posted loads,
        // so an ad is ready when each test starts.
        Robolectric.buildActivity(MainActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static List<String> logs(String tag) {
        shadowOf(Looper.getMainLooper()).idle();
        return ShadowLog.getLogsForTag(tag).stream().map(log -> log.msg).collect(Collectors.toList());
    }

    @Test
    public void rewardVideoSendsTheGameItsMessageOnClose() {
        // The message goes into param as it is, so {"a":2} arrives as an object here, and "2"
        // arrives as the number 2 further down.
        MainActivity.nativeAndroid.callFromGame("showRewardVideoAd", "{\"a\":2}");
        assertEquals(List.of("receiveMsg {\"key\":\"rewardVideoAd\",\"levelId\":1,\"param\":{\"a\":2}}"),
                logs("EgretNativeAndroid"));
    }

    @Test
    public void skippedRewardVideoSendsTheGameNothing() {
        TTRewardVideoAd.skip = true;
        MainActivity.nativeAndroid.callFromGame("showRewardVideoAd", "1");
        assertEquals(List.of(), logs("EgretNativeAndroid"));
        assertTrue(logs("ByteDanceAD").contains("onSkippedVideo"));
    }

    @Test
    public void rewardVideoWithNoAdReadyShowsNothingAndLoads() throws Exception {
        // As after a skipped video: no ad ready and none loading.
        clearAd("mttRewardVideoAd");
        // The first call finds no ad and only loads one; the idle in logs delivers that load, so
        // the second call shows and sends 2.
        MainActivity.nativeAndroid.callFromGame("showRewardVideoAd", "1");
        assertEquals(List.of(), logs("EgretNativeAndroid"));
        MainActivity.nativeAndroid.callFromGame("showRewardVideoAd", "2");
        assertEquals(List.of("receiveMsg {\"key\":\"rewardVideoAd\",\"levelId\":1,\"param\":2}"),
                logs("EgretNativeAndroid"));
    }

    @Test
    public void videoAdRequestsTheNextAsItShows() {
        // The idle lets the first show and the load it requests run, so the second call finds an
        // ad; two show logs prove this.
        MainActivity.nativeAndroid.callFromGame("showVideoAd", "");
        shadowOf(Looper.getMainLooper()).idle();
        MainActivity.nativeAndroid.callFromGame("showVideoAd", "");
        assertEquals(2, logs("ByteDanceAD").stream().filter("FullVideoAd show"::equals).count());
    }

    @Test
    public void downloadActiveToastsOnceUntilIdle() {
        TTAppDownloadListener downloads = TTRewardVideoAd.downloadListener;
        // Two active events after onIdle give one toast; a second onIdle rearms it, so the next
        // active event gives the second toast.
        downloads.onIdle();
        downloads.onDownloadActive(100, 10, "game.apk", "game");
        downloads.onDownloadActive(100, 20, "game.apk", "game");
        assertEquals(1, ShadowToast.shownToastCount());
        assertEquals("下载中，点击下载区域暂停", ShadowToast.getTextOfLatestToast());
        downloads.onIdle();
        downloads.onDownloadActive(100, 30, "game.apk", "game");
        assertEquals(2, ShadowToast.shownToastCount());
    }
}

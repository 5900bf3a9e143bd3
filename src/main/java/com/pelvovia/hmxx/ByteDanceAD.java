/*
 * Keeps one preloaded rewarded video ad and one preloaded full-screen video ad in static fields,
 * requested through the ad SDK's loader that Init creates. Init must run before LoadAD or either
 * Show method, because every load goes through mTTAdNative. Each Show method plays the held ad and
 * clears its field, or only starts a load when nothing is held. A rewarded ad reloads when its
 * video completes and a full-screen ad reloads as soon as it starts showing. A verified reward is
 * reported on close to MainActivity.nativeAndroid as a JSON message.
 */
package com.pelvovia.hmxx;

import android.app.Activity;
import android.content.Context;
import android.util.Log;
import android.widget.Toast;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdManager;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAppDownloadListener;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;

public class ByteDanceAD {
    /**
     * Makes repeated onDownloadActive callbacks show the progress toast only once; onIdle clears
     * it so a later download can toast again.
     */
    private static boolean mHasShowDownloadActive = false;
    /**
     * Public and never assigned in this class; whatever value it holds when a verified rewarded ad
     * closes is what goes into the message.
     */
    public static String egretMsg;
    /**
     * The context given to Init, not its application context; the download listeners use it for
     * their toasts.
     */
    static private Context mContext; // 上下文
    /**
     * Null until Init runs, so a load before Init fails on this field.
     */
    static private TTAdNative mTTAdNative;
    static private TTRewardVideoAd mttRewardVideoAd;
    static private TTFullScreenVideoAd mttFullVideoAd;
    /**
     * Set by onRewardVerify and cleared on every close, so a reward from one viewing cannot carry
     * into the next.
     */
    static private boolean rewardVerify;
    //初始化
    public static void Init(Context context) {
        mContext = context;
        TTAdManager ttAdManager = TTAdManagerHolder.get();
        // Asks for permissions before the loader is created, with the caller's own context.
        ttAdManager.requestPermissionIfNecessary(context);
        // The loader is built from the application context rather than the context passed in.
        mTTAdNative = ttAdManager.createAdNative(context.getApplicationContext());
    }

    //预加载广告
    public static void LoadAD() {
        // Both requests are asynchronous, so neither ad is ready yet when this returns.
        loadRewardVideoAd();
        loadVideoAd();
    }

    //Toast构造
    public static void TToast(Context context, String s) {
        Toast.makeText(context, s, Toast.LENGTH_SHORT).show();
    }


    /**
     * With no ad held, this shows nothing and only starts a load; a later call shows the loaded
     * ad.
     */
    public static void ShowRewardVideoAd(Activity activity) {
        if (mttRewardVideoAd != null) {
            mttRewardVideoAd.showRewardVideoAd(activity);
            // Cleared so the same ad object is never shown twice; the field is filled again only
            // by a later load callback.
            mttRewardVideoAd = null;
        } else {
            loadRewardVideoAd();
        }
    }
    public static void ShowVideoAd(Activity activity) {
        if (mttFullVideoAd != null) {
            mttFullVideoAd.showFullScreenVideoAd(activity);
            mttFullVideoAd = null;
        } else {
            loadVideoAd();
        }
    }

    // 激励视频广告
    private static void loadRewardVideoAd() {

        // The reward name and an amount of 1 travel with the request; size and orientation match
        // the full-screen slot.
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(SdkConfig.ByteDanceRewardVideoId)
                .setSupportDeepLink(true)
                .setImageAcceptedSize(1080, 1920)
                .setRewardName("提示") //奖励的名称
                .setRewardAmount(1)   //奖励的数量
                .setUserID("null")//用户id
                .setMediaExtra("media_extra") //附加参数
                .setOrientation(SdkConfig.ByteDanceAdOrientation)
                .build();
        mTTAdNative.loadRewardVideoAd(adSlot, new TTAdNative.RewardVideoAdListener() {
            @Override
            public void onError(int code, String message) {
                // A failed load is only logged and the field stays null, so the next Show call
                // retries the load.
                Log.d("ByteDanceAD", message);
            }

            @Override
            public void onRewardVideoAdLoad(TTRewardVideoAd ttRewardVideoAd) {
                // Each successful load replaces whatever ad was held before.
                mttRewardVideoAd = ttRewardVideoAd;
                mttRewardVideoAd.setRewardAdInteractionListener(new TTRewardVideoAd.RewardAdInteractionListener() {

                    @Override
                    public void onAdShow() {
                        Log.d("ByteDanceAD", "onAdShow");
                    }

                    @Override
                    public void onAdVideoBarClick() {
                        Log.d("ByteDanceAD", "onAdVideoBarClick");
                    }

                    @Override
                    public void onAdClose() {
                        // Sent only for a verified reward, not when the video errored or was
                        // skipped. egretMsg is inserted as raw JSON text: with egretMsg = {"a":2}
                        // the message is {"key":"rewardVideoAd","levelId":1,"param":{"a":2}}, and
                        // with a null egretMsg it becomes "param":null.
                        if (rewardVerify) {
                            String json = "{\"key\":\"rewardVideoAd\",\"levelId\":1,\"param\":" + egretMsg + "}";
                            MainActivity.nativeAndroid.callExternalInterface("receiveMsg", json);
                        }
                        rewardVerify = false;
                        Log.d("ByteDanceAD", "onAdClose");

                    }

                    @Override
                    public void onVideoComplete() {
                        Log.d("ByteDanceAD", "onVideoComplete");
                        // Reloading here means the next ad is ready early; after an error or a
                        // skip no reload starts here, so the next Show call has to start it.
                        loadRewardVideoAd();
                    }

                    @Override
                    public void onVideoError() {
                        Log.d("ByteDanceAD", "onVideoError");
                    }

                    @Override
                    public void onRewardVerify(boolean verified, int rewardAmount, String rewardName) {
                        // Only this value decides whether the close sends a reward; rewardAmount
                        // and rewardName are ignored.
                        rewardVerify = verified;
                    }

                    @Override
                    public void onSkippedVideo() {
                        Log.d("ByteDanceAD", "onSkippedVideo");
                    }
                });
                mttRewardVideoAd.setDownloadListener(new TTAppDownloadListener() {
                    @Override
                    public void onIdle() {
                        mHasShowDownloadActive = false;
                    }

                    @Override
                    public void onDownloadActive(long totalBytes, long currBytes, String fileName, String appName) {
                        // On the first progress callback the flag goes from false to true and one
                        // toast appears; later callbacks in the same download see true and stay
                        // silent.
                        if (!mHasShowDownloadActive) {
                            mHasShowDownloadActive = true;
                            TToast(mContext, "下载中，点击下载区域暂停");
                        }
                    }

                    @Override
                    public void onDownloadPaused(long totalBytes, long currBytes, String fileName, String appName) {
                        // Unlike the progress toast, this and the remaining toasts appear on every
                        // callback.
                        TToast(mContext, "下载暂停，点击下载区域继续");
                    }

                    @Override
                    public void onDownloadFailed(long totalBytes, long currBytes, String fileName, String appName) {
                        TToast(mContext, "下载失败，点击下载区域重新下载");
                    }

                    @Override
                    public void onDownloadFinished(long totalBytes, String fileName, String appName) {
                        TToast(mContext, "下载完成，点击下载区域重新下载");
                    }

                    @Override
                    public void onInstalled(String fileName, String appName) {
                        TToast(mContext, "安装完成，点击下载区域打开");
                    }
                });
            }

            // Nothing extra is done once the video is cached; the ad was already stored on load.
            @Override
            public void onRewardVideoCached() {
            }
        });
    }

    // 全屏视频广告
    private static void loadVideoAd() {

        // No reward fields here, because the full-screen slot grants nothing and sends no message
        // to the game.
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(SdkConfig.ByteDanceVideoId)
                .setSupportDeepLink(true)
                .setImageAcceptedSize(1080, 1920)
                .setOrientation(SdkConfig.ByteDanceAdOrientation)
                .build();

        //请求广告
        mTTAdNative.loadFullScreenVideoAd(adSlot, new TTAdNative.FullScreenVideoAdListener() {
            @Override
            public void onError(int code, String message) {
                // As with the rewarded ad, a failure is only logged and the next ShowVideoAd call
                // requests again.
                Log.d("ByteDanceAD", message);
            }

            @Override
            public void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad) {
                Log.d("ByteDanceAD", "FullVideoAd loaded");
                // Held until ShowVideoAd plays it and clears the field.
                mttFullVideoAd = ad;
                mttFullVideoAd.setFullScreenVideoAdInteractionListener(new TTFullScreenVideoAd.FullScreenVideoAdInteractionListener() {
                    @Override
                    public void onAdShow() {
                        Log.d("ByteDanceAD", "FullVideoAd show");
                        // The next full-screen ad is requested as soon as this one shows, so a new
                        // one may already be held before this one closes.
                        loadVideoAd();
                    }

                    @Override
                    public void onAdVideoBarClick() {
                        Log.d("ByteDanceAD", "FullVideoAd bar click");
                    }

                    @Override
                    public void onAdClose() {
                        Log.d("ByteDanceAD", "FullVideoAd close");
                    }

                    @Override
                    public void onVideoComplete() {
                        Log.d("ByteDanceAD", "onVideoComplete");
                    }

                    @Override
                    public void onSkippedVideo() {
                        Log.d("ByteDanceAD", "FullVideoAd skipped");
                    }
                });

            }

            @Override
            public void onFullScreenVideoCached() {
                Log.d("ByteDanceAD", "FullVideoAd video cached");
            }
        });
    }
}

/*
 * Starts the Egret native engine and registers two interfaces that the game's script can call by
 * name, each handing control to ByteDanceAD with this activity. Ads are initialised and loaded
 * only after both interfaces are registered, and the engine is kept in a static field that the
 * tests use.
 */
package com.pelvovia.hmxx;

import android.app.Activity;
import android.os.Bundle;

import org.egret.egretnativeandroid.EgretNativeAndroid;
import org.egret.runtime.launcherInterface.INativePlayer;

public class MainActivity extends Activity {
    public static EgretNativeAndroid nativeAndroid;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        nativeAndroid = new EgretNativeAndroid(this);
        nativeAndroid.setExternalInterface("showRewardVideoAd", new INativePlayer.INativeInterface() {
            @Override
            public void callback(String message) {
                // The message is stored on ByteDanceAD before the show because ShowRewardVideoAd
                // takes only the activity; the plain video passes no message on.
                ByteDanceAD.egretMsg = message;
                ByteDanceAD.ShowRewardVideoAd(MainActivity.this);
            }
        });
        nativeAndroid.setExternalInterface("showVideoAd", new INativePlayer.INativeInterface() {
            @Override
            public void callback(String message) {
                ByteDanceAD.ShowVideoAd(MainActivity.this);
            }
        });
        ByteDanceAD.Init(this);
        ByteDanceAD.LoadAD();
    }
}

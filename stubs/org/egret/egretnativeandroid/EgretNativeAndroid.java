// Stand-in for the Egret native engine: with no game behind it, calls to the game are logged, and
// callFromGame plays the game's script calling an interface registered here.
package org.egret.egretnativeandroid;

import android.content.Context;
import android.util.Log;

import org.egret.runtime.launcherInterface.INativePlayer;

import java.util.HashMap;
import java.util.Map;

public class EgretNativeAndroid {
    private final Map<String, INativePlayer.INativeInterface> externalInterfaces = new HashMap<>();

    public EgretNativeAndroid(Context context) {
    }

    public void setExternalInterface(String name, INativePlayer.INativeInterface callback) {
        externalInterfaces.put(name, callback);
    }

    /**
     * Only logs the call, under the tag EgretNativeAndroid; the real engine hands the message to
     * the game's script.
     */
    public void callExternalInterface(String name, String message) {
        Log.d("EgretNativeAndroid", name + " " + message);
    }

    public void callFromGame(String name, String message) {
        externalInterfaces.get(name).callback(message);
    }
}

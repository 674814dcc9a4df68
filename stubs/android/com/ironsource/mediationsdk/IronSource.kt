// Stand-in for the IronSource mediation SDK: a plain in-process interstitial, no network and no UI.
package com.ironsource.mediationsdk

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.Log
import com.ironsource.mediationsdk.sdk.InterstitialListener

/**
 * An interstitial is ready once [loadInterstitial] ran after [init]; [showInterstitial] uses it
 * up and reports it closed through the listener on the main thread.
 */
object IronSource {
    private const val TAG = "IronSource"

    @Volatile
    private var appKey: String? = null

    @Volatile
    private var interstitialReady = false

    @Volatile
    private var listener: InterstitialListener? = null

    @JvmStatic
    fun init(context: Context, appKey: String) {
        this.appKey = appKey
        Log.d(TAG, "init ${context.packageName} with app key $appKey")
    }

    @JvmStatic
    fun setInterstitialListener(listener: InterstitialListener?) {
        this.listener = listener
    }

    @JvmStatic
    @Synchronized
    fun loadInterstitial() {
        if (appKey == null) {
            Log.w(TAG, "loadInterstitial before init: nothing loaded")
            return
        }
        interstitialReady = true
    }

    @JvmStatic
    fun isInterstitialReady(): Boolean = interstitialReady

    @JvmStatic
    @Synchronized
    fun showInterstitial() {
        val target = listener
        if (!interstitialReady) {
            Handler(Looper.getMainLooper()).post {
                target?.onInterstitialAdShowFailed("No interstitial loaded")
            }
            return
        }
        interstitialReady = false
        Handler(Looper.getMainLooper()).post { target?.onInterstitialAdClosed() }
    }

    /** The host's lifecycle calls; a plain stand-in has nothing to pause or resume. */
    @JvmStatic
    fun onResume(activity: Activity?) {
    }

    @JvmStatic
    fun onPause(activity: Activity?) {
    }
}

package com.example.basemvvm.utils

import android.content.Context
import com.ironsource.mediationsdk.IronSource
import com.ironsource.mediationsdk.sdk.InterstitialListener

/**
 * Shows an IronSource interstitial before a render. The listener is always completed: after the
 * ad closes (or fails to show), or right away when no ad is ready.
 */
class AdHelper(context: Context, appKey: String = DEFAULT_APP_KEY) {

    init {
        IronSource.init(context, appKey)
        if (!IronSource.isInterstitialReady()) IronSource.loadInterstitial()
    }

    /** No rewarded ads are set up, so this is the interstitial path. */
    fun displayInterstitialOrRewarded(listener: IAdHelperListener) {
        displayInterstitialAdIfReady(listener)
    }

    fun displayInterstitialAdIfReady(listener: IAdHelperListener) {
        if (!IronSource.isInterstitialReady()) {
            IronSource.loadInterstitial()
            listener.adHelperOnCompleted()
            return
        }
        IronSource.setInterstitialListener(object : InterstitialListener {
            override fun onInterstitialAdClosed() = finish()

            override fun onInterstitialAdShowFailed(reason: String) = finish()

            private fun finish() {
                IronSource.setInterstitialListener(null)
                // Loads the next ad so the following render can show one.
                IronSource.loadInterstitial()
                listener.adHelperOnCompleted()
            }
        })
        IronSource.showInterstitial()
    }

    companion object {
        /** Placeholder key, the same default HomeFragment keeps. */
        const val DEFAULT_APP_KEY = "YOUR_IRONSOURCE_APP_KEY"
    }
}

// Stand-in for the IronSource SDK's InterstitialListener (only the callbacks AdHelper needs).
package com.ironsource.mediationsdk.sdk

/** Callbacks of `IronSource.showInterstitial`, delivered on the main thread. */
interface InterstitialListener {
    /** The ad was shown and has been dismissed. */
    fun onInterstitialAdClosed()

    /** The ad could not be shown, e.g. none was loaded. */
    fun onInterstitialAdShowFailed(reason: String)
}

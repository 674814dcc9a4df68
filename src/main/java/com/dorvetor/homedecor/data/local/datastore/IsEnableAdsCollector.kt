/*
 * Turns each Preferences snapshot into its enable-ads Boolean and forwards it to the wrapped
 * collector.
 */
package com.dorvetor.homedecor.data.local.datastore

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

class IsEnableAdsCollector(
    private val downstreamCollector: FlowCollector<Boolean>
) : FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
        // A key that was never written reads as true.
        val isEnableAds = value[PreferencesKeys.PREF_KEY_ENABLE_ADS] ?: true
        downstreamCollector.emit(isEnableAds)
    }
}

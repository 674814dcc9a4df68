/*
 * Reads PREF_KEY_ADS_AVAILABLE from each Preferences snapshot and forwards it downstream as the
 * freemium Boolean.
 */
package com.dorvetor.homedecor.data.local.datastore

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

class IsFreemiumCollector<T>(
    private val downstreamCollector: FlowCollector<Boolean>
) : FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
        // A key that was never written reads as true.
        val isFreemium = value[PreferencesKeys.PREF_KEY_ADS_AVAILABLE] ?: true
        downstreamCollector.emit(isFreemium)
    }
}

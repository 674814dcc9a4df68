/*
 * Turns each Preferences snapshot into the stored rate point and passes it on; when the key is
 * unset, it passes 6.
 */
package com.dorvetor.homedecor.data.local.datastore

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

class RatePointCollector(private val downstream: FlowCollector<Int>) : FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
        downstream.emit(value[PreferencesKeys.PREF_KEY_RATE_POINT] ?: 6)
    }
}

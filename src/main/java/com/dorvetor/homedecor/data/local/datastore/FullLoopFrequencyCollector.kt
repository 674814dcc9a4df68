/*
 * Turns each Preferences snapshot into the stored full-loop frequency and passes it on; when the
 * key is unset, it passes 1.
 */
package com.dorvetor.homedecor.data.local.datastore

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

class FullLoopFrequencyCollector(private val downstream: FlowCollector<Int>) : FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
        downstream.emit(value[PreferencesKeys.PREF_KEY_FULL_LOOP_FREQUENCY] ?: 1)
    }
}

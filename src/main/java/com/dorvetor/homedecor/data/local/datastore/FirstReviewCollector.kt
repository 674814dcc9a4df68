/*
 * Turns each Preferences snapshot into the stored first-review flag and passes it on; when the key
 * is unset, it passes true.
 */
package com.dorvetor.homedecor.data.local.datastore

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

class FirstReviewCollector(private val downstream: FlowCollector<Boolean>) : FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
        downstream.emit(value[PreferencesKeys.PREF_KEY_FIRST_REVIEW] ?: true)
    }
}

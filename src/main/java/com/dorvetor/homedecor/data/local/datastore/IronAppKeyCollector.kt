/*
 * Turns each Preferences snapshot into the stored IronAppKey string and passes it on; when the key
 * is unset, it passes the fixed literal.
 */
package com.dorvetor.homedecor.data.local.datastore

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

class IronAppKeyCollector(private val downstream: FlowCollector<String>) : FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
        downstream.emit(value[PreferencesKeys.PREF_KEY_IRON_APP_KEY] ?: "YOUR_IRON_APP_KEY")
    }
}

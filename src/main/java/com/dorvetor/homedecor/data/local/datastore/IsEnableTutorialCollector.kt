/*
 * Turns each Preferences snapshot into its enable-tutorial Boolean and forwards it to the wrapped
 * collector.
 */
package com.dorvetor.homedecor.data.local.datastore

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

class IsEnableTutorialCollector(
    private val downstreamCollector: FlowCollector<Boolean>
) : FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
        // A key that was never written reads as true, so the tutorial counts as enabled.
        val isEnableTutorial = value[PreferencesKeys.PREF_KEY_ENABLE_TUTORIAL] ?: true
        downstreamCollector.emit(isEnableTutorial)
    }
}

/*
 * Turns each Preferences snapshot into its first-time-install Boolean and forwards it to the
 * wrapped collector.
 */
package com.dorvetor.homedecor.data.local.datastore

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

class IsFirstTimeInstallCollector(
    private val downstreamCollector: FlowCollector<Boolean>
) : FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
        // A key that was never written reads as true, so a fresh store reports a first install.
        val isFirstTimeInstall = value[PreferencesKeys.PREF_KEY_FIRST_TIME_INSTALL] ?: true
        downstreamCollector.emit(isFirstTimeInstall)
    }
}

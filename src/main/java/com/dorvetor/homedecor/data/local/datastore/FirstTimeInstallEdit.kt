/*
 * Stores the first-time-install flag in preferences while a DataStore edit runs.
 */
package com.dorvetor.homedecor.data.local.datastore

import androidx.datastore.preferences.core.MutablePreferences

fun MutablePreferences.setFirstTimeInstall(isInstall: Boolean) {
    this[PreferencesKeys.PREF_KEY_FIRST_TIME_INSTALL] = isInstall
}

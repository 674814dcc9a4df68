/*
 * Writes the tutorial-enabled flag into preferences while a DataStore edit runs.
 */
package com.dorvetor.homedecor.data.local.datastore

import androidx.datastore.preferences.core.MutablePreferences

fun MutablePreferences.setEnableTutorial(enableTutorial: Boolean) {
    this[PreferencesKeys.PREF_KEY_ENABLE_TUTORIAL] = enableTutorial
}

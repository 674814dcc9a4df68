/*
 * Stores the full-loop start integer in preferences while a DataStore edit runs.
 */
package com.dorvetor.homedecor.data.local.datastore

import androidx.datastore.preferences.core.MutablePreferences

fun MutablePreferences.setFullLoopStart(start: Int) {
    this[PreferencesKeys.PREF_KEY_FULL_LOOP_START] = start
}

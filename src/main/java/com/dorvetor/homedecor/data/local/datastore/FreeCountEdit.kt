/*
 * Stores the free count integer in preferences while a DataStore edit runs.
 */
package com.dorvetor.homedecor.data.local.datastore

import androidx.datastore.preferences.core.MutablePreferences

fun MutablePreferences.setFreeCount(freeCount: Int) {
    this[PreferencesKeys.PREF_KEY_FREE_COUNT] = freeCount
}

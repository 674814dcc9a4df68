/*
 * Stores the given app key string in preferences while a DataStore edit runs.
 */
package com.dorvetor.homedecor.data.local.datastore

import androidx.datastore.preferences.core.MutablePreferences

fun MutablePreferences.setIronAppKey(ironAppKey: String) {
    this[PreferencesKeys.PREF_KEY_IRON_APP_KEY] = ironAppKey
}

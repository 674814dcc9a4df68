/*
 * Stores the freemium flag under the ads-available key while a DataStore edit runs.
 */
package com.dorvetor.homedecor.data.local.datastore

import androidx.datastore.preferences.core.MutablePreferences

fun MutablePreferences.setFreemium(isFreemium: Boolean) {
    this[PreferencesKeys.PREF_KEY_ADS_AVAILABLE] = isFreemium
}

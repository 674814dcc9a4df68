/*
 * Stores the rate point integer in preferences while a DataStore edit runs.
 */
package com.dorvetor.homedecor.data.local.datastore

import androidx.datastore.preferences.core.MutablePreferences

fun MutablePreferences.setRatePoint(ratePoint: Int) {
    this[PreferencesKeys.PREF_KEY_RATE_POINT] = ratePoint
}

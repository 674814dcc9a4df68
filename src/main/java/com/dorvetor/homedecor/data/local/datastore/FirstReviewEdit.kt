/*
 * Stores the first-review flag in preferences while a DataStore edit runs.
 */
package com.dorvetor.homedecor.data.local.datastore

import androidx.datastore.preferences.core.MutablePreferences

fun MutablePreferences.setFirstReview(isReview: Boolean) {
    this[PreferencesKeys.PREF_KEY_FIRST_REVIEW] = isReview
}

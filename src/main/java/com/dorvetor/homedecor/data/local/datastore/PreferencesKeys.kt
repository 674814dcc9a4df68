package com.dorvetor.homedecor.data.local.datastore

import androidx.datastore.preferences.core.booleanPreferencesKey as booleanKey
import androidx.datastore.preferences.core.intPreferencesKey as intKey
import androidx.datastore.preferences.core.stringPreferencesKey as stringKey

/**
 * These key names are the stored identifiers. Renaming one leaves values saved under the old name
 * unreadable through the new key.
 */
object PreferencesKeys {
    val PREF_KEY_FIRST_TIME_INSTALL = booleanKey("PREF_KEY_FIRST_TIME_INSTALL")

    val PREF_KEY_ADS_AVAILABLE = booleanKey("PREF_KEY_ADS_AVAILABLE")
    val PREF_KEY_COUNT_OPEN_APP = intKey("PREF_KEY_COUNT_OPEN_APP")
    val PREF_KEY_COUNT_IMAGE_RENDERED = intKey("PREF_KEY_COUNT_IMAGE_RENDERED")
    val PREF_KEY_ENABLE_TUTORIAL = booleanKey("PREF_KEY_ENABLE_TUTORIAL")
    val PREF_KEY_ENABLE_ADS = booleanKey("PREF_KEY_ENABLE_ADS")
    /**
     * Each key's type must match the Flow type of its getter in PreferencesHelper.
     */
    val PREF_KEY_IRON_APP_KEY = stringKey("PREF_KEY_IRON_APP_KEY")
    val PREF_KEY_RATE_POINT = intKey("PREF_KEY_RATE_POINT")
    val PREF_KEY_FREE_COUNT = intKey("PREF_KEY_FREE_COUNT")

    val PREF_KEY_FULL_LOOP_START = intKey("PREF_KEY_FULL_LOOP_START")
    val PREF_KEY_FULL_LOOP_FREQUENCY = intKey("PREF_KEY_FULL_LOOP_FREQUENCY")
    val PREF_KEY_DATE = stringKey("PREF_KEY_DATE")
    val PREF_KEY_FIRST_REVIEW = booleanKey("PREF_KEY_FIRST_REVIEW")
}

/*
 * Defines the typed DataStore keys, one per stored setting. Each key's name string is what
 * identifies the value on disk, so renaming a string makes a previously saved value unreachable
 * under the new key. A key's type, Boolean, Int or String, has to match the type the corresponding
 * accessor reads and writes.
 */
package com.dorvetor.homedecor.data.local.datastore

import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey

object PreferencesKeys {
    /**
     * Every key's name string is the same as its property name, which keeps stored entries easy to
     * match to their code.
     */
    val PREF_KEY_FIRST_TIME_INSTALL = booleanPreferencesKey("PREF_KEY_FIRST_TIME_INSTALL")

    val PREF_KEY_ADS_AVAILABLE = booleanPreferencesKey("PREF_KEY_ADS_AVAILABLE")
    val PREF_KEY_COUNT_OPEN_APP = intPreferencesKey("PREF_KEY_COUNT_OPEN_APP")
    val PREF_KEY_COUNT_IMAGE_RENDERED = intPreferencesKey("PREF_KEY_COUNT_IMAGE_RENDERED")
    val PREF_KEY_ENABLE_TUTORIAL = booleanPreferencesKey("PREF_KEY_ENABLE_TUTORIAL")
    val PREF_KEY_ENABLE_ADS = booleanPreferencesKey("PREF_KEY_ENABLE_ADS")
    /**
     * This is a String key, so the value is stored and returned as text, unlike the Int counters
     * around it.
     */
    val PREF_KEY_IRON_APP_KEY = stringPreferencesKey("PREF_KEY_IRON_APP_KEY")
    val PREF_KEY_RATE_POINT = intPreferencesKey("PREF_KEY_RATE_POINT")
    val PREF_KEY_FREE_COUNT = intPreferencesKey("PREF_KEY_FREE_COUNT")

    val PREF_KEY_FULL_LOOP_START = intPreferencesKey("PREF_KEY_FULL_LOOP_START")
    val PREF_KEY_FULL_LOOP_FREQUENCY = intPreferencesKey("PREF_KEY_FULL_LOOP_FREQUENCY")
    /**
     * The date is kept under a string key, so no date type or format is enforced at the storage
     * level.
     */
    val PREF_KEY_DATE = stringPreferencesKey("PREF_KEY_DATE")
    val PREF_KEY_FIRST_REVIEW = booleanPreferencesKey("PREF_KEY_FIRST_REVIEW")
}

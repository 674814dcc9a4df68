/*
 * An edit transform, shaped for DataStore's edit, that writes a fixed date string.
 */
package com.dorvetor.homedecor.data.local.datastore

import androidx.datastore.preferences.core.MutablePreferences

internal class SetDateEdit(private val date: String) : suspend (MutablePreferences) -> Unit {
    override suspend fun invoke(preferences: MutablePreferences) {
        // The string is stored as given and replaces any earlier value.
        preferences[PreferencesKeys.PREF_KEY_DATE] = date
    }
}

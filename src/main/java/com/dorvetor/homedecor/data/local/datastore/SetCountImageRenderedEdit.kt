/*
 * An edit transform, shaped for DataStore's edit, that stores a fixed image-rendered count.
 */
package com.dorvetor.homedecor.data.local.datastore

import androidx.datastore.preferences.core.MutablePreferences

internal class SetCountImageRenderedEdit(private val count: Int) : suspend (MutablePreferences) -> Unit {
    override suspend fun invoke(preferences: MutablePreferences) {
        // Overwrites any earlier value; the count is stored as given, with no increment.
        preferences[PreferencesKeys.PREF_KEY_COUNT_IMAGE_RENDERED] = count
    }

}

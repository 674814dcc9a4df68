/*
 * An edit transform, shaped for DataStore's edit, that stores the enable-ads flag.
 */
package com.dorvetor.homedecor.data.local.datastore

import androidx.datastore.preferences.core.MutablePreferences

internal class SetEnableAdsEdit(private val enableAds: Boolean) : suspend (MutablePreferences) -> Unit {
    override suspend fun invoke(preferences: MutablePreferences) {
        // Writing false here overrides the true that the readers assume when the key is absent.
        preferences[PreferencesKeys.PREF_KEY_ENABLE_ADS] = enableAds
    }

}

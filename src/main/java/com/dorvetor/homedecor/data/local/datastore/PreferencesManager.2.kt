package com.dorvetor.homedecor.data.local.datastore

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.preferencesDataStore
import com.dorvetor.homedecor.data.local.datastore.PreferencesKeys.PREF_KEY_COUNT_IMAGE_RENDERED
import com.dorvetor.homedecor.data.local.datastore.PreferencesKeys.PREF_KEY_COUNT_OPEN_APP
import com.dorvetor.homedecor.data.local.datastore.PreferencesKeys.PREF_KEY_DATE
import com.dorvetor.homedecor.data.local.datastore.PreferencesKeys.PREF_KEY_FIRST_REVIEW
import com.dorvetor.homedecor.data.local.datastore.PreferencesKeys.PREF_KEY_FREE_COUNT
import com.dorvetor.homedecor.data.local.datastore.PreferencesKeys.PREF_KEY_FULL_LOOP_FREQ
import com.dorvetor.homedecor.data.local.datastore.PreferencesKeys.PREF_KEY_FULL_LOOP_START
import com.dorvetor.homedecor.data.local.datastore.PreferencesKeys.PREF_KEY_IRON_APP_KEY
import com.dorvetor.homedecor.data.local.datastore.PreferencesKeys.PREF_KEY_IS_ENABLE_ADS
import com.dorvetor.homedecor.data.local.datastore.PreferencesKeys.PREF_KEY_IS_ENABLE_TUTORIAL
import com.dorvetor.homedecor.data.local.datastore.PreferencesKeys.PREF_KEY_IS_FIRST_TIME
import com.dorvetor.homedecor.data.local.datastore.PreferencesKeys.PREF_KEY_IS_FREEMIUM
import com.dorvetor.homedecor.data.local.datastore.PreferencesKeys.PREF_KEY_RATE_POINT
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * Keep this class a singleton. Each instance owns its own dataStore delegate, and DataStore allows
 * only one active instance per file in a process, so a second instance for "user_preferences"
 * would fail on use.
 */
@Singleton
class PreferencesManager @Inject constructor(
    @ApplicationContext private val context: Context
) : PreferencesHelper {

    /**
     * The name locates the saved file on disk, so renaming it makes every key read its default
     * again.
     */
    private val Context.dataStore: DataStore<Preferences> by preferencesDataStore(name = "user_preferences")

    /**
     * data emits when any key in the file changes, so this flow can repeat the same value. An
     * unset key reads as true, meaning first install until something stores false.
     */
    override val isFirstTimeInstall: Flow<Boolean>
        get() = context.dataStore.data.map { it[PREF_KEY_IS_FIRST_TIME] ?: true }
    override suspend fun setFirstTimeInstall(isInstall: Boolean) {
        // edit applies the change as one atomic transaction and suspends until it is written. A
        // write failure is thrown to the caller.
        context.dataStore.edit { it[PREF_KEY_IS_FIRST_TIME] = isInstall }
    }

    override val isFreemium: Flow<Boolean>
        get() = context.dataStore.data.map { it[PREF_KEY_IS_FREEMIUM] ?: false }
    override suspend fun setFreemium(freemium: Boolean) {
        context.dataStore.edit { it[PREF_KEY_IS_FREEMIUM] = freemium }
    }

    override val countOpenApp: Flow<Int>
        get() = context.dataStore.data.map { it[PREF_KEY_COUNT_OPEN_APP] ?: 0 }
    /**
     * Stores the count as given rather than adding to it, so callers compute the new total
     * themselves.
     */
    override suspend fun setCountOpenApp(count: Int) {
        context.dataStore.edit { it[PREF_KEY_COUNT_OPEN_APP] = count }
    }

    override val countImageRendered: Flow<Int>
        get() = context.dataStore.data.map { it[PREF_KEY_COUNT_IMAGE_RENDERED] ?: 0 }
    override suspend fun setCountImageRendered(count: Int) {
        context.dataStore.edit { it[PREF_KEY_COUNT_IMAGE_RENDERED] = count }
    }

    override val isEnableTutorial: Flow<Boolean>
        get() = context.dataStore.data.map { it[PREF_KEY_IS_ENABLE_TUTORIAL] ?: true }
    override suspend fun setEnableTutorial(enableTutorial: Boolean) {
        context.dataStore.edit { it[PREF_KEY_IS_ENABLE_TUTORIAL] = enableTutorial }
    }

    override val isEnableAds: Flow<Boolean>
        get() = context.dataStore.data.map { it[PREF_KEY_IS_ENABLE_ADS] ?: true }
    override suspend fun setEnableAds(enableAds: Boolean) {
        context.dataStore.edit { it[PREF_KEY_IS_ENABLE_ADS] = enableAds }
    }

    override val ironAppKey: Flow<String>
        get() = context.dataStore.data.map { it[PREF_KEY_IRON_APP_KEY] ?: "YOUR_IRONSOURCE_APP_KEY" }
    override suspend fun setIronAppKey(ironAppKey: String) {
        context.dataStore.edit { it[PREF_KEY_IRON_APP_KEY] = ironAppKey }
    }

    override val ratePoint: Flow<Int>
        get() = context.dataStore.data.map { it[PREF_KEY_RATE_POINT] ?: 4 }
    override suspend fun setRatePoint(ratePoint: Int) {
        context.dataStore.edit { it[PREF_KEY_RATE_POINT] = ratePoint }
    }

    /**
     * This default of 5, and those below (5 and 3), apply only while the key has never been
     * written.
     */
    override val freeCount: Flow<Int>
        get() = context.dataStore.data.map { it[PREF_KEY_FREE_COUNT] ?: 5 }
    override suspend fun setFreeCount(freeCount: Int) {
        context.dataStore.edit { it[PREF_KEY_FREE_COUNT] = freeCount }
    }

    override val fullLoopStart: Flow<Int>
        get() = context.dataStore.data.map { it[PREF_KEY_FULL_LOOP_START] ?: 5 }
    override suspend fun setFullLoopStart(start: Int) {
        context.dataStore.edit { it[PREF_KEY_FULL_LOOP_START] = start }
    }

    override val fullLoopFrequency: Flow<Int>
        get() = context.dataStore.data.map { it[PREF_KEY_FULL_LOOP_FREQ] ?: 3 }
    override suspend fun setFullLoopFrequency(loop: Int) {
        context.dataStore.edit { it[PREF_KEY_FULL_LOOP_FREQ] = loop }
    }

    override val date: Flow<String>
        get() = context.dataStore.data.map { it[PREF_KEY_DATE] ?: "" }

    override suspend fun setDate(date: String) {
        context.dataStore.edit { it[PREF_KEY_DATE] = date }
    }

    override val firstReview: Flow<Boolean>
        get() = context.dataStore.data.map {
            it[PREF_KEY_FIRST_REVIEW] ?: false
        }

    override suspend fun setFirstReview(isReview: Boolean) {
        context.dataStore.edit { it[PREF_KEY_FIRST_REVIEW] = isReview }
    }
}

/*
 * Keeps app settings and counters in one Preferences DataStore file, with a Flow getter and a
 * suspending setter for each value. Every getter reads from the same dataStore.data stream, so
 * each flow emits again whenever any stored key changes. Every setter goes through edit, which
 * runs one transactional read-modify-write per call. Writes use either a MutablePreferences
 * extension from the sibling files or a named edit block passed straight to edit. Reads either map
 * a key with an inline default or hand the raw stream to a named flow function.
 */
package com.dorvetor.homedecor.data.local.datastore

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.preferencesDataStore
import com.dorvetor.homedecor.data.local.datastore.PreferencesKeys.PREF_KEY_COUNT_IMAGE_RENDERED
import com.dorvetor.homedecor.data.local.datastore.PreferencesKeys.PREF_KEY_COUNT_OPEN_APP
import com.dorvetor.homedecor.data.local.datastore.PreferencesKeys.PREF_KEY_DATE
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

private const val TAG = "PreferencesManager"
/**
 * This is the file name for the DataStore, and changing it points the app at a new, empty
 * preferences file.
 */
private const val USER_PREFERENCES_NAME = "user_preferences"

@Singleton
class PreferencesManager @Inject constructor(
    @ApplicationContext private val context: Context
) : PreferencesHelper {

    /**
     * The delegate gives one DataStore per instance, and the Singleton scope keeps it to one
     * instance, because DataStore allows only one active instance per file.
     */
    private val Context.dataStore: DataStore<Preferences> by preferencesDataStore(name = USER_PREFERENCES_NAME)

    override fun isFirstTimeInstall(): Flow<Boolean> = IsFirstTimeInstallFlow(context.dataStore.data)
    override suspend fun setFirstTimeInstall(isInstall: Boolean) {
        // edit suspends until the change is written, so the caller resumes only after the value is
        // persisted.
        context.dataStore.edit { it.setFirstTimeInstall(isInstall) }
    }

    override fun isFreemium(): Flow<Boolean> = IsFreemiumFlow(context.dataStore.data)
    override suspend fun setFreemium(freemium: Boolean) {
        context.dataStore.edit { it.setFreemium(freemium) }
    }

    /**
     * Reads the open-app count and falls back to 0 when the key has never been written.
     */
    override fun getCountOpenApp(): Flow<Int> =
        context.dataStore.data.map { it[PREF_KEY_COUNT_OPEN_APP] ?: 0 }
    /**
     * Each call is its own transaction, so reading getCountOpenApp and then calling this with
     * count plus one is not atomic across the two steps.
     */
    override suspend fun setCountOpenApp(count: Int) {
        context.dataStore.edit(SetCountOpenAppEdit(count))
    }

    /**
     * Like the open-app count, this emits 0 until the first write.
     */
    override fun getCountImageRendered(): Flow<Int> =
        context.dataStore.data.map { it[PREF_KEY_COUNT_IMAGE_RENDERED] ?: 0 }
    override suspend fun setCountImageRendered(count: Int) {
        context.dataStore.edit(SetCountImageRenderedEdit(count))
    }

    override fun isEnableTutorial(): Flow<Boolean> = IsEnableTutorialFlow(context.dataStore.data)
    override suspend fun setEnableTutorial(enableTutorial: Boolean) {
        context.dataStore.edit { it.setEnableTutorial(enableTutorial) }
    }

    override fun isEnableAds(): Flow<Boolean> = IsEnableAdsFlow(context.dataStore.data)
    override suspend fun setEnableAds(enableAds: Boolean) {
        context.dataStore.edit(SetEnableAdsEdit(enableAds))
    }

    override fun getIronAppKey(): Flow<String> = IronAppKeyFlow(context.dataStore.data)
    override suspend fun setIronAppKey(ironAppKey: String) {
        context.dataStore.edit { it.setIronAppKey(ironAppKey) }
    }

    override fun getRatePoint(): Flow<Int> = RatePointFlow(context.dataStore.data)
    override suspend fun setRatePoint(ratePoint: Int) {
        context.dataStore.edit { it.setRatePoint(ratePoint) }
    }

    override fun getFreeCount(): Flow<Int> = FreeCountFlow(context.dataStore.data)
    override suspend fun setFreeCount(freeCount: Int) {
        context.dataStore.edit { it.setFreeCount(freeCount) }
    }

    override fun getFullLoopStart(): Flow<Int> = FullLoopStartFlow(context.dataStore.data)
    override suspend fun setFullLoopStart(start: Int) {
        context.dataStore.edit { it.setFullLoopStart(start) }
    }

    override fun getFullLoopFrequency(): Flow<Int> = FullLoopFrequencyFlow(context.dataStore.data)
    override suspend fun setFullLoopFrequency(loop: Int) {
        context.dataStore.edit { it.setFullLoopFrequency(loop) }
    }

    /**
     * An unset date emits an empty string rather than null.
     */
    override fun getDate(): Flow<String> =
        context.dataStore.data.map { it[PREF_KEY_DATE] ?: "" }

    override suspend fun setDate(date: String) {
        context.dataStore.edit(SetDateEdit(date))
    }

    override fun getFirstReview(): Flow<Boolean> = FirstReviewFlow(context.dataStore.data)

    override suspend fun setFirstReview(isReview: Boolean) {
        context.dataStore.edit { it.setFirstReview(isReview) }
    }
}

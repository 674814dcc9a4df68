/*
 * Implements DataManager by forwarding every call to one of two injected helpers. Each preference
 * read or write goes to PreferencesHelper, and the image-generation request goes to ApiHelper. The
 * class keeps no state of its own and adds no checks, so defaults, persistence and errors are
 * decided by the helpers. Reads hand back the helper's Flow unchanged, and writes suspend until
 * the helper's write returns.
 */
package com.dorvetor.homedecor.data

import com.dorvetor.homedecor.data.local.datastore.PreferencesHelper
import com.dorvetor.homedecor.data.remote.ApiHelper
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import okhttp3.RequestBody

/**
 * Built by constructor injection, so the dependency graph must be able to supply both a
 * PreferencesHelper and an ApiHelper before any DataManager consumer can be created.
 */
class AppDataManager @Inject constructor(
    private val preferencesHelper: PreferencesHelper,
    private val apiHelper: ApiHelper,
) : DataManager {
    /**
     * Returns the helper's flow itself, so what it emits and when is set by PreferencesHelper.
     */
    override fun isFirstTimeInstall(): Flow<Boolean> {
        return preferencesHelper.isFirstTimeInstall()
    }

    /**
     * Returns the helper's Unit result, so the caller resumes only after the helper's write
     * completes.
     */
    override suspend fun setFirstTimeInstall(isInstall: Boolean) {
        return preferencesHelper.setFirstTimeInstall(isInstall)
    }

    override fun isFreemium(): Flow<Boolean> {
        return preferencesHelper.isFreemium()
    }

    override suspend fun setFreemium(isFreemium: Boolean) {
        return preferencesHelper.setFreemium(isFreemium)
    }

    override fun getCountOpenApp(): Flow<Int> {
        return preferencesHelper.getCountOpenApp()
    }

    override suspend fun setCountOpenApp(count: Int) {
        return preferencesHelper.setCountOpenApp(count)
    }

    override fun getCountImageRendered(): Flow<Int> {
        return preferencesHelper.getCountImageRendered()
    }

    override suspend fun setCountImageRendered(count: Int) {
        return preferencesHelper.setCountImageRendered(count)
    }

    override fun isEnableTutorial(): Flow<Boolean> {
        return preferencesHelper.isEnableTutorial()
    }

    override suspend fun setEnableTutorial(enableTutorial: Boolean) {
        return preferencesHelper.setEnableTutorial(enableTutorial)
    }

    override fun isEnableAds(): Flow<Boolean> {
        return preferencesHelper.isEnableAds()
    }

    override suspend fun setEnableAds(enableAds: Boolean) {
        return preferencesHelper.setEnableAds(enableAds)
    }

    /**
     * The key string is stored and returned exactly as given, with no parsing or checks here.
     */
    override fun getIronAppKey(): Flow<String> {
        return preferencesHelper.getIronAppKey()
    }

    override suspend fun setIronAppKey(ironAppKey: String) {
        return preferencesHelper.setIronAppKey(ironAppKey)
    }

    override fun getRatePoint(): Flow<Int> {
        return preferencesHelper.getRatePoint()
    }

    override suspend fun setRatePoint(ratePoint: Int) {
        return preferencesHelper.setRatePoint(ratePoint)
    }

    override fun getFreeCount(): Flow<Int> {
        return preferencesHelper.getFreeCount()
    }

    override suspend fun setFreeCount(freeCount: Int) {
        return preferencesHelper.setFreeCount(freeCount)
    }

    override fun getFullLoopStart(): Flow<Int> {
        return preferencesHelper.getFullLoopStart()
    }

    /**
     * Any Int is passed through, including zero or negatives, because no range check happens at
     * this layer.
     */
    override suspend fun setFullLoopStart(start: Int) {
        return preferencesHelper.setFullLoopStart(start)
    }

    override fun getFullLoopFrequency(): Flow<Int> {
        return preferencesHelper.getFullLoopFrequency()
    }

    override suspend fun setFullLoopFrequency(loop: Int) {
        return preferencesHelper.setFullLoopFrequency(loop)
    }

    /**
     * The date is kept as a plain string, so its format is whatever callers write through setDate.
     */
    override fun getDate(): Flow<String> {
        return preferencesHelper.getDate()
    }

    override suspend fun setDate(date: String) {
        return preferencesHelper.setDate(date)
    }

    override fun getFirstReview(): Flow<Boolean> {
        return preferencesHelper.getFirstReview()
    }

    override suspend fun setFirstReview(isReview: Boolean) {
        return preferencesHelper.setFirstReview(isReview)
    }

    /**
     * The body goes to ApiHelper as is. With no try/catch here, any exception the network call
     * throws reaches the caller.
     */
    override suspend fun apiGenerateImage(body: RequestBody): String = apiHelper.apiGenerateImage(body)
}

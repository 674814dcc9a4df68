/*
 * Declares the stored app settings as reader and writer pairs. Each reader returns a Flow, so
 * callers observe a value over time instead of reading it once. Each writer suspends and must be
 * called from a coroutine. Implementations decide the default value emitted before anything has
 * been written.
 */
package com.dorvetor.homedecor.data.local.datastore

import kotlinx.coroutines.flow.Flow

interface PreferencesHelper {
    fun isFirstTimeInstall(): Flow<Boolean>
    suspend fun setFirstTimeInstall(isInstall: Boolean)

    fun isFreemium(): Flow<Boolean>
    suspend fun setFreemium(isFreemium: Boolean)

    fun getCountOpenApp(): Flow<Int>
    suspend fun setCountOpenApp(count: Int)

    fun getCountImageRendered(): Flow<Int>
    suspend fun setCountImageRendered(count: Int)

    fun isEnableTutorial(): Flow<Boolean>
    suspend fun setEnableTutorial(enableTutorial: Boolean)

    fun isEnableAds(): Flow<Boolean>
    suspend fun setEnableAds(enableAds: Boolean)

    /**
     * The value is typed as a String, both when it is read and when it is written.
     */
    fun getIronAppKey(): Flow<String>
    suspend fun setIronAppKey(ironAppKey: String)

    fun getRatePoint(): Flow<Int>
    suspend fun setRatePoint(ratePoint: Int)

    fun getFreeCount(): Flow<Int>
    suspend fun setFreeCount(freeCount: Int)

    /**
     * The loop start and the loop frequency are separate Int settings. No relation between them is
     * enforced by this contract.
     */
    fun getFullLoopStart(): Flow<Int>
    suspend fun setFullLoopStart(start: Int)

    fun getFullLoopFrequency(): Flow<Int>
    suspend fun setFullLoopFrequency(loop: Int)

    /**
     * The date is exchanged as a String, so this contract fixes no date format.
     */
    fun getDate(): Flow<String>
    suspend fun setDate(date: String)

    fun getFirstReview(): Flow<Boolean>
    suspend fun setFirstReview(isReview: Boolean)
}

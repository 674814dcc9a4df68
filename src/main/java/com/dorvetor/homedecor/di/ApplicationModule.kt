/*
 * Hilt module in the singleton component that builds the networking stack and binds data-layer
 * interfaces to their implementations. Dagger resolves the chain on demand: the base URL string
 * and OkHttpClient feed Retrofit, Retrofit creates ApiService, and ApiHelperImpl receives that
 * service through its injected constructor. Every provider is singleton-scoped, so the graph
 * shares one client, one Retrofit and one application CoroutineScope.
 */
package com.dorvetor.homedecor.di

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.dorvetor.homedecor.data.AppDataManager
import com.dorvetor.homedecor.data.DataManager
import com.dorvetor.homedecor.data.local.datastore.PreferencesHelper
import com.dorvetor.homedecor.data.local.datastore.PreferencesManager
import com.dorvetor.homedecor.data.remote.ApiHelper
import com.dorvetor.homedecor.data.remote.ApiHelperImpl
import com.dorvetor.homedecor.data.remote.ApiService

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

import java.util.concurrent.TimeUnit

import javax.inject.Singleton

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob

import okhttp3.OkHttpClient

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.converter.scalars.ScalarsConverterFactory

@Module
@InstallIn(SingletonComponent::class)
class ApplicationModule {

    @Provides
    @Singleton
    fun provideGson(): Gson = GsonBuilder().setLenient().create()

    @Provides
    @Singleton
    fun provideOkHttpClient(): OkHttpClient {
        // One client serves all calls; connect, read and write each allow 60 seconds, and
        // connection failures are retried.
        return OkHttpClient.Builder()
            .followRedirects(true)
            .retryOnConnectionFailure(true)
            .connectTimeout(60, TimeUnit.SECONDS)
            .readTimeout(60, TimeUnit.SECONDS)
            .writeTimeout(60, TimeUnit.SECONDS)
            .build()
    }

    /**
     * Retrofit tries converter factories in order and Gson accepts any type, so Scalars must stay
     * first or String replies would be parsed as JSON; the endpoint path starts with a slash, so
     * it resolves from the host root whatever path the base URL has.
     */
    @Provides
    @Singleton
    fun provideRetrofit(okHttpClient: OkHttpClient, baseUrl: String): Retrofit =
        Retrofit.Builder()
            // The render API answers a plain (encrypted) String body, read as is.
            .addConverterFactory(ScalarsConverterFactory.create())
            .addConverterFactory(GsonConverterFactory.create())
            .baseUrl(baseUrl)
            .client(okHttpClient)
            .build()

    @Provides
    @Singleton
    fun provideApiService(retrofit: Retrofit): ApiService = retrofit.create(ApiService::class.java)

    @Provides
    @Singleton
    fun provideApiHelper(apiHelper: ApiHelperImpl): ApiHelper = apiHelper

    @Provides
    @Singleton
    fun providePreferencesHelper(preferencesHelper: PreferencesManager): PreferencesHelper =
        preferencesHelper

    @Provides
    @Singleton
    fun provideDataManager(appDataManager: AppDataManager): DataManager = appDataManager

    /**
     * SupervisorJob keeps one failed child coroutine from cancelling its siblings or the scope.
     */
    @Singleton
    @Provides
    @ApplicationScope
    fun provideApplicationScope(): CoroutineScope =
        CoroutineScope(SupervisorJob())

    /**
     * Retrofit requires a base URL with a scheme and host. The system property
     * "homedecor.api.url" points the app at another server (runs and tests use this machine).
     */
    @Provides
    @Singleton
    fun provideBaseUrl(): String = System.getProperty("homedecor.api.url") ?: "https://api.backend.example"

}

/*
 * Retrofit interface for the image-generation POST, whose reply arrives as a String.
 */
package com.dorvetor.homedecor.data.remote

import okhttp3.RequestBody

import retrofit2.http.Body
import retrofit2.http.POST

interface ApiService {
    @POST("/api/generateimage")
    suspend fun apiGenerateImage(@Body body: RequestBody): String
}

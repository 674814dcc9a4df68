/*
 * Contract for the remote call that submits an image-generation request body.
 */
package com.dorvetor.homedecor.data.remote

import okhttp3.RequestBody

interface ApiHelper {
    suspend fun apiGenerateImage(body: RequestBody): String
}

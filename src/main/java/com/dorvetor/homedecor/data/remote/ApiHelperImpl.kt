/*
 * Implements ApiHelper by forwarding the request body to ApiService and returning its String reply
 * unchanged.
 */
package com.dorvetor.homedecor.data.remote

import javax.inject.Inject

import okhttp3.RequestBody

class ApiHelperImpl @Inject constructor(
    private val apiService: ApiService
) : ApiHelper {

    override suspend fun apiGenerateImage(body: RequestBody): String {
        return apiService.apiGenerateImage(body)
    }

}

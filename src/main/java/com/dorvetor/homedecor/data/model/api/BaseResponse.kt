/*
 * Gson maps a response's error_code and error_message JSON keys into this class.
 */
package com.dorvetor.homedecor.data.model.api

import com.google.gson.annotations.SerializedName

data class BaseResponse(
    @SerializedName("error_code") val error_code: Int,
    @SerializedName("error_message") val error_message: String
)

/*
 * Gson maps error_code, error_message and the nested data object, whose result string
 * ResultDataModel holds.
 */
package com.dorvetor.homedecor.data.model.api

import com.google.gson.annotations.SerializedName

data class ResultResponseModel(
    @SerializedName("error_code") val error_code: Int,
    @SerializedName("error_message") val error_message: String,
    @SerializedName("data") val data: ResultDataModel
)

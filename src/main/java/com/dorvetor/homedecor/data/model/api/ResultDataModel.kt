/*
 * Holds a response's result string, which stays empty when the JSON lacks the key.
 */
package com.dorvetor.homedecor.data.model.api

import com.google.gson.annotations.SerializedName

data class ResultDataModel(
    @SerializedName("result") val result: String = ""
)

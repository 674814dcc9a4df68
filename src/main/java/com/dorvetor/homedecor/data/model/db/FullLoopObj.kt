/*
 * Pairs integer start and loop values read from JSON, each defaulting to 1.
 */
package com.dorvetor.homedecor.data.model.db

import com.google.gson.annotations.SerializedName

data class FullLoopObj(
    @SerializedName("start") var start: Int = 1,
    @SerializedName("loop") var loop: Int = 1
)

/*
 * Config values that Gson reads from JSON; because every field has a default, Gson can build it
 * without arguments, so absent keys keep these defaults, including a default FullLoopObj.
 */
package com.dorvetor.homedecor.data.model.db

import com.google.gson.annotations.SerializedName

data class RemoteConfigModel(
    @SerializedName("fullLoop") var fullLoop: FullLoopObj = FullLoopObj(),
    @SerializedName("freeCount") var freeCount: Int = 6,
    @SerializedName("enableAd") var enableAd: Int = 1,
    @SerializedName("ironAppKey") var ironAppKey: String = "YOUR_IRONSOURCE_APP_KEY",
    @SerializedName("ratePoint") var ratePoint: Int = 6,
    @SerializedName("enableTutorial") var enableTutorial: Int = 1,
)

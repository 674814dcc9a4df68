// Stand-in for firebase-config-ktx: `Firebase.remoteConfig` and the `remoteConfigSettings {}` builder.
package com.google.firebase.remoteconfig.ktx

import com.google.firebase.FirebaseApp
import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings

/** Remote config of the default (current) [FirebaseApp]. */
val Firebase.remoteConfig: FirebaseRemoteConfig
    get() = FirebaseRemoteConfig.forApp(FirebaseApp.getInstance())

/** Builds settings, e.g. `remoteConfigSettings { minimumFetchIntervalInSeconds = 10 }`. */
fun remoteConfigSettings(
    init: FirebaseRemoteConfigSettings.Builder.() -> Unit
): FirebaseRemoteConfigSettings = FirebaseRemoteConfigSettings.Builder().apply(init).build()

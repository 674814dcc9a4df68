// Stand-in for firebase-config's FirebaseRemoteConfigSettings and its Builder.
package com.google.firebase.remoteconfig

/** Settings of a [FirebaseRemoteConfig]; only the minimum fetch interval is kept. */
class FirebaseRemoteConfigSettings private constructor(val minimumFetchIntervalInSeconds: Long) {

    class Builder {
        /** Seconds between two server fetches; the SDK default is 12 hours. */
        var minimumFetchIntervalInSeconds: Long = 12 * 60 * 60L

        fun build() = FirebaseRemoteConfigSettings(minimumFetchIntervalInSeconds)
    }
}

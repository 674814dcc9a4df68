// Stand-in for firebase-common-ktx's Firebase entry object; the ktx extensions hang off it.
package com.google.firebase.ktx

/** Receiver for the `Firebase.analytics` and `Firebase.remoteConfig` extension properties. */
object Firebase

// Stand-in for firebase-analytics-ktx: the `Firebase.analytics` extension property.
package com.google.firebase.analytics.ktx

import com.google.firebase.FirebaseApp
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.ktx.Firebase

/** Analytics of the default (current) [FirebaseApp]. */
val Firebase.analytics: FirebaseAnalytics
    get() = FirebaseAnalytics.forApp(FirebaseApp.getInstance())

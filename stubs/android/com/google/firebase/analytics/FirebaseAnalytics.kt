// Stand-in for firebase-analytics' FirebaseAnalytics: keeps logged events in memory and logs them.
package com.google.firebase.analytics

import android.os.Bundle
import android.util.Log
import com.google.firebase.FirebaseApp

/** Nothing is sent anywhere; every event is kept in [loggedEvents] (oldest first). */
class FirebaseAnalytics private constructor(private val app: FirebaseApp) {
    private val events = ArrayList<Pair<String, Bundle?>>()

    /** Snapshot of the events logged so far as name + a copy of the params. */
    val loggedEvents: List<Pair<String, Bundle?>>
        get() = synchronized(events) { events.toList() }

    @Suppress("DEPRECATION") // Bundle.get(key) is only used to print the params
    fun logEvent(name: String, params: Bundle?) {
        val copy = params?.let { Bundle(it) }
        synchronized(events) { events.add(name to copy) }
        val text = copy?.keySet()?.sorted()?.joinToString { "$it=${copy.get(it)}" }
        Log.i(TAG, "Logging event: $name, params: {${text.orEmpty()}}")
    }

    companion object {
        private const val TAG = "FA"

        @Volatile
        private var current: FirebaseAnalytics? = null

        /** One instance per [FirebaseApp], so a new application starts with an empty event list. */
        internal fun forApp(app: FirebaseApp): FirebaseAnalytics = synchronized(this) {
            current?.takeIf { it.app === app } ?: FirebaseAnalytics(app).also { current = it }
        }
    }
}

// Stand-in for firebase-config's FirebaseRemoteConfig: XML defaults only, no server to fetch from.
package com.google.firebase.remoteconfig

import android.util.Log
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.FirebaseApp
import org.xmlpull.v1.XmlPullParser

/**
 * Values come from the defaults resource given to [setDefaultsAsync]. [fetchAndActivate] has no
 * server, so it activates the defaults. Getters read the active value, else the default.
 */
class FirebaseRemoteConfig private constructor(private val app: FirebaseApp) {
    private val lock = Any()
    private val defaults = HashMap<String, String>()
    private val active = HashMap<String, String>()

    /** The last settings given to [setConfigSettingsAsync]. */
    @Volatile
    var configSettings: FirebaseRemoteConfigSettings = FirebaseRemoteConfigSettings.Builder().build()
        private set

    fun setConfigSettingsAsync(settings: FirebaseRemoteConfigSettings): Task<Void> {
        configSettings = settings
        return Tasks.forResult(null)
    }

    /** Parses `<defaultsMap><entry><key/><value/></entry>…</defaultsMap>` from res/xml. */
    fun setDefaultsAsync(resourceId: Int): Task<Void> {
        val parsed = try {
            parseDefaults(resourceId)
        } catch (e: Exception) {
            Log.e(TAG, "Failed to parse defaults resource $resourceId", e)
            return Tasks.forException(e)
        }
        synchronized(lock) {
            defaults.clear()
            defaults.putAll(parsed)
        }
        return Tasks.forResult(null)
    }

    /** Succeeds with true when activating the defaults changed the active values. */
    fun fetchAndActivate(): Task<Boolean> {
        val changed = synchronized(lock) {
            (active != defaults).also {
                active.clear()
                active.putAll(defaults)
            }
        }
        return Tasks.forResult(changed)
    }

    fun getString(key: String): String = synchronized(lock) { active[key] ?: defaults[key] } ?: ""

    /** 0 when the key is absent or its value is not a whole number. */
    fun getLong(key: String): Long = getString(key).trim().toLongOrNull() ?: 0L

    private fun parseDefaults(resourceId: Int): Map<String, String> {
        val result = HashMap<String, String>()
        val parser = app.applicationContext.resources.getXml(resourceId)
        try {
            var key: String? = null
            var value: String? = null
            val text = StringBuilder()
            var event = parser.eventType
            while (event != XmlPullParser.END_DOCUMENT) {
                when (event) {
                    XmlPullParser.START_TAG -> {
                        text.setLength(0)
                        if (parser.name == "entry") {
                            key = null
                            value = null
                        }
                    }
                    XmlPullParser.TEXT -> text.append(parser.text)
                    XmlPullParser.END_TAG -> when (parser.name) {
                        "key" -> key = text.toString().trim()
                        "value" -> value = text.toString().trim()
                        "entry" -> key?.takeIf { it.isNotEmpty() }?.let { result[it] = value ?: "" }
                    }
                }
                event = parser.next()
            }
        } finally {
            parser.close()
        }
        return result
    }

    companion object {
        private const val TAG = "FirebaseRemoteConfig"

        @Volatile
        private var current: FirebaseRemoteConfig? = null

        /** One instance per [FirebaseApp], so a new application starts from empty values. */
        internal fun forApp(app: FirebaseApp): FirebaseRemoteConfig = synchronized(this) {
            current?.takeIf { it.app === app } ?: FirebaseRemoteConfig(app).also { current = it }
        }
    }
}

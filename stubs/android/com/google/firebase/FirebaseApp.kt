// Stand-in for firebase-common's FirebaseApp: holds the application Context the other stand-ins use.
package com.google.firebase

import android.content.Context

/** The default app of this process; [initializeApp] replaces it when given a new application. */
class FirebaseApp private constructor(val applicationContext: Context) {

    companion object {
        @Volatile
        private var defaultApp: FirebaseApp? = null

        /** Called from the Application's onCreate; a new Application context gets a fresh app. */
        @JvmStatic
        fun initializeApp(context: Context): FirebaseApp? = synchronized(this) {
            val appContext = context.applicationContext ?: context
            defaultApp?.takeIf { it.applicationContext === appContext }
                ?: FirebaseApp(appContext).also { defaultApp = it }
        }

        /** Throws like the real SDK when [initializeApp] has not run in this process. */
        @JvmStatic
        fun getInstance(): FirebaseApp = defaultApp ?: throw IllegalStateException(
            "Default FirebaseApp is not initialized in this process. " +
                "Make sure to call FirebaseApp.initializeApp(Context) first."
        )
    }
}

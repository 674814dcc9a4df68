package com.dorvetor.homedecor

import android.app.Application
import com.google.firebase.FirebaseApp
import com.nostra13.universalimageloader.core.ImageLoader
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration
import dagger.hilt.android.HiltAndroidApp
import timber.log.Timber

/**
 * The app's entry point: starts Hilt's component and the libraries the screens use (Timber for
 * logs, Firebase, and Universal Image Loader for the rendered results).
 */
@HiltAndroidApp(Application::class)
class InteriorAIApplication : Hilt_InteriorAIApplication() {
    override fun onCreate() {
        super.onCreate()
        Timber.plant(Timber.DebugTree())
        FirebaseApp.initializeApp(this)
        ImageLoader.getInstance().init(ImageLoaderConfiguration.createDefault(this))
    }
}

package com.dorvetor.homedecor

import android.os.Looper
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import com.dorvetor.homedecor.ui.screen.main.MainActivity
import java.time.Duration
import org.robolectric.Shadows.shadowOf

/**
 * Runs the main looper for [millis] of simulated time in small steps, giving the app's background
 * work (DataStore, HTTP, image loading) real time to finish between steps.
 */
fun idleFor(millis: Long, until: () -> Boolean = { false }): Boolean {
    var left = millis
    while (left > 0) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        if (until()) return true
        Thread.sleep(5)
        left -= 50
    }
    shadowOf(Looper.getMainLooper()).idle()
    return until()
}

val MainActivity.navController: NavController
    get() = (supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).navController

fun MainActivity.currentScreenName(): String =
    navController.currentDestination?.id?.let { resources.getResourceEntryName(it) } ?: "none"

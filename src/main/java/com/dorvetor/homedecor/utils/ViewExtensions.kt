package com.dorvetor.homedecor.utils

import android.content.Context
import android.os.SystemClock
import android.view.View
import androidx.annotation.IdRes
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment

/**
 * Clicks closer together than this many milliseconds count as one.
 */
private const val SAFE_CLICK_INTERVAL_MS = 1000L

/**
 * The NavController of the activity's NavHostFragment with [id], or null when the fragment has no
 * activity or no such nav host exists.
 */
fun Fragment.getFragmentNavController(@IdRes id: Int): NavController? {
    val host = activity?.supportFragmentManager?.findFragmentById(id) as? NavHostFragment
    return host?.navController
}

/**
 * Sets a click listener that ignores clicks arriving within about a second of the last one.
 */
fun View.setSafeOnClickListener(onSafeClick: (View) -> Unit) {
    var lastClickTime = -SAFE_CLICK_INTERVAL_MS
    setOnClickListener { view ->
        val now = SystemClock.elapsedRealtime()
        if (now - lastClickTime >= SAFE_CLICK_INTERVAL_MS) {
            lastClickTime = now
            onSafeClick(view)
        }
    }
}

/**
 * Converts [dp] to pixels with the display density, rounded to the nearest pixel.
 */
fun Context.toPx(dp: Int): Int = Math.round(dp * resources.displayMetrics.density)

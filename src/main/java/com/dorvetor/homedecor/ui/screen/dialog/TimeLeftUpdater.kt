/*
 * Builds an hh:mm:ss countdown to a stored reset moment and pushes it to a callback once per
 * second on the main thread. startUpdating creates a runnable that reposts itself and posts it,
 * and stopUpdating removes it. startUpdating must therefore run first, or the lateinit runnable
 * throws.
 */
package com.dorvetor.homedecor.ui.screen.dialog

import android.os.Handler
import android.os.Looper

import com.dorvetor.homedecor.utils.dateTimeToIntervalSince1960
import com.dorvetor.homedecor.utils.toLocalDateTime

import java.util.Calendar
import java.util.TimeZone

class TimeLeftUpdater(private val nextTrial: Long, private val onUpdate: (String) -> Unit) {

    private val handler = Handler(Looper.getMainLooper())
    private lateinit var runnable: Runnable

    fun startUpdating() {
        updateRunnable()
        handler.post(runnable)
    }

    private fun updateRunnable() {
        runnable = object : Runnable {
            override fun run() {
                val timeLeft = timeLeftUntilNextDay()
                onUpdate(timeLeft)
                handler.postDelayed(this, 1000)
            }
        }
    }

    fun stopUpdating() {
        handler.removeCallbacks(runnable)
    }

    fun update() {
        val timeLeft = timeLeftUntilNextDay()
        onUpdate(timeLeft)
    }

    private fun timeLeftUntilNextDay(): String {
        val currentCalendar = Calendar.getInstance(TimeZone.getDefault())
        val currentTime = currentCalendar.toLocalDateTime().dateTimeToIntervalSince1960()

        // Both values are treated as seconds. For example, a 3725 s gap gives 3,725,000 ms, which
        // yields hours 1, minutes 2 and seconds 5, so "01:02:05". Hours are not wrapped at 24.
        val timeLeftInMillis = (nextTrial - currentTime) * 1000
        val hours = (timeLeftInMillis / (1000 * 60 * 60)).toInt()
        val minutes = ((timeLeftInMillis % (1000 * 60 * 60)) / (1000 * 60)).toInt()
        val seconds = ((timeLeftInMillis % (1000 * 60)) / 1000).toInt()
        return String.format("%02d:%02d:%02d", hours, minutes, seconds)
    }
}

package com.dorvetor.homedecor.utils

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import java.time.ZoneId
import timber.log.Timber

/**
 * Schedules the "new trial" reminder: an exact alarm at NEXT_TRIAL_RESET_DAY that sends the
 * [ACTION_NEW_TRIAL] broadcast to this app.
 */
class ScheduleNotifyManager(private val context: Context) {

    private val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager

    /**
     * From API 31 exact alarms need the user's permission; below that they are always allowed.
     */
    fun isPermissionAllow(): Boolean =
        Build.VERSION.SDK_INT < Build.VERSION_CODES.S || alarmManager.canScheduleExactAlarms()

    /**
     * Sets (or replaces) the alarm at the stored reset time, read as local time. Without the
     * exact-alarm permission nothing is set and the refusal is logged.
     */
    fun setAlarm() {
        val nextReset = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
            .getLong(PREFS_NAME, 0L)
        val triggerAtMillis = nextReset.intervalToLocalDateTime()
            .atZone(ZoneId.systemDefault()).toInstant().toEpochMilli()
        try {
            alarmManager.setExactAndAllowWhileIdle(
                AlarmManager.RTC_WAKEUP, triggerAtMillis, alarmIntent()
            )
        } catch (e: SecurityException) {
            Timber.e(e, "Exact alarm not allowed")
        }
    }

    fun cancelAlarm() {
        alarmManager.cancel(alarmIntent())
    }

    private fun alarmIntent(): PendingIntent = PendingIntent.getBroadcast(
        context,
        REQUEST_CODE,
        Intent(ACTION_NEW_TRIAL).setPackage(context.packageName),
        PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
    )

    companion object {
        /**
         * Broadcast action of the alarm; MainActivity.AlarmReceiver must be registered for it.
         */
        const val ACTION_NEW_TRIAL = "com.dorvetor.homedecor.action.NEW_TRIAL"

        /**
         * Preferences file and key (same name) of the next reset, in seconds since 1960.
         */
        private const val PREFS_NAME = "NEXT_TRIAL_RESET_DAY"
        private const val REQUEST_CODE = 0
    }
}

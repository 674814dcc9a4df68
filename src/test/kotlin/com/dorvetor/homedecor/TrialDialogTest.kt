/*
 * Checks the trial dialog a freemium user gets on home when the render count is 6, its countdown
 * to the next reset, and its reminder switch. trialDialogAtTheFreeCount reaches it through the
 * intro and the paywall, sets the count, runs an optional hook before the dialog first shows, and
 * taps render. The countdown is compared with the reset time the app stores in shared preferences
 * as seconds since 1960-01-01 local time, and the reminder with AlarmManager's shadow, so both
 * tests read the same preferences the app writes.
 */
package com.dorvetor.homedecor

import android.Manifest
import android.app.AlarmManager
import android.app.NotificationManager
import android.content.Context
import android.provider.Settings
import android.view.View
import android.widget.TextView
import com.dorvetor.homedecor.data.DataMemory
import com.dorvetor.homedecor.ui.screen.main.MainActivity
import com.google.android.material.switchmaterial.SwitchMaterial
import java.time.LocalDateTime
import java.time.ZoneId
import java.time.temporal.ChronoUnit
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlarmManager

/** The trial dialog a freemium user gets by rendering at the daily free count, and its reminder. */
@RunWith(RobolectricTestRunner::class)
class TrialDialogTest {
    @Before fun setUp() {
        DataMemory.getInstance().apply { resetStringsData(); isShowRateAppInHome = true }
    }

    private fun MainActivity.waitFor(screen: String) =
        assertTrue("expected $screen, on ${currentScreenName()}", idleFor(6000) { currentScreenName() == screen })

    private fun MainActivity.click(id: Int) { findViewById<View>(id).performClick(); idleFor(300) }

    private fun MainActivity.prefs(name: String) = getSharedPreferences(name, Context.MODE_PRIVATE)

    /** First run to home (closing the paywall home opens), renders at the free count: the dialog. */
    private fun trialDialogAtTheFreeCount(beforeFirstShow: MainActivity.() -> Unit = {}): MainActivity {
        val a = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        a.waitFor("introFragment")
        repeat(3) { a.click(R.id.continueLayout) }
        a.waitFor("homeFragment")
        a.waitFor("memberFragment")
        a.onBackPressed()
        a.waitFor("homeFragment")
        // At 6 the next render asks for the trial instead of rendering.
        a.viewModel.setCountImageRendered(6)
        // Runs before the dialog first shows, so preferences set here are what it reads.
        a.beforeFirstShow()
        a.click(R.id.btnRandom)
        a.click(R.id.tvRenderNewIdea)
        assertTrue(a.trialDialog!!.isShowing)
        return a
    }

    /**
     * Turns h:m:s text into seconds; for example, 01:02:03 gives 3600 + 120 + 3 = 3723.
     */
    private fun seconds(hms: CharSequence) = hms.split(":").map { it.toLong() }.let { (h, m, s) -> h * 3600 + m * 60 + s }

    @Test
    fun countdownTicksEachSecondCloseAndUnlockOpensThePaywall() {
        val a = trialDialogAtTheFreeCount()
        val dialog = a.trialDialog!!
        // Stored as seconds since 1960-01-01 local time, the same base since1960 uses, so their
        // difference is the seconds left.
        val nextReset = a.prefs("NEXT_TRIAL_RESET_DAY").getLong("NEXT_TRIAL_RESET_DAY", 0)
        val since1960 = ChronoUnit.SECONDS.between(LocalDateTime.of(1960, 1, 1, 0, 0), LocalDateTime.now())
        val time = dialog.findViewById<TextView>(R.id.dialog_time)
        fun ticks() {
            val shown = time.text.toString()
            assertTrue(shown, Regex("\\d\\d:\\d\\d:\\d\\d").matches(shown))
            // Within 30 seconds of that difference, covering the time spent getting here.
            assertTrue(shown, Math.abs(seconds(shown) - (nextReset - since1960)) < 30)
            // Waits up to 30 seconds of looper time for the text to change.
            assertTrue(idleFor(30_000) { time.text != shown })
            // The new value is 1 to 3 seconds lower, so the countdown is running down.
            assertTrue(seconds(time.text) in seconds(shown) - 3 until seconds(shown))
        }
        ticks()
        dialog.findViewById<View>(R.id.btnClose).performClick()
        assertFalse(dialog.isShowing)
        // Shown again, it counts again.
        a.click(R.id.tvRenderNewIdea)
        assertTrue(dialog.isShowing)
        // Reopened, the dialog counts again from the live time.
        ticks()

        dialog.findViewById<View>(R.id.btnUnlock).performClick()
        assertFalse(dialog.isShowing)
        a.waitFor("memberFragment")
    }

    @Test
    fun reminderSwitchSchedulesTheAlarmWhoseBroadcastPostsTheNotification() {
        // The reminder preference is stored as true before the first show, so the switch starts
        // checked.
        val a = trialDialogAtTheFreeCount { prefs("IS_REMINDER_ENABLE").edit().putBoolean("IS_REMINDER_ENABLE", true).commit() }
        val switch = a.trialDialog!!.findViewById<SwitchMaterial>(R.id.btnSwitch)
        val alarms = shadowOf(a.getSystemService(AlarmManager::class.java))
        fun stored() = a.prefs("IS_REMINDER_ENABLE").getBoolean("IS_REMINDER_ENABLE", true)
        assertTrue(switch.isChecked)
        // Checked, yet nothing is scheduled: showing the dialog sets no alarm.
        assertEquals(0, alarms.scheduledAlarms.size)

        // Exact alarms not allowed: the user is sent to the setting and false is stored.
        switch.performClick()
        switch.performClick()
        // Without exact-alarm permission, turning the switch on sends the user to that setting
        // instead of scheduling.
        assertEquals(Settings.ACTION_REQUEST_SCHEDULE_EXACT_ALARM, shadowOf(a).nextStartedActivity.action)
        assertFalse(stored())
        assertEquals(0, alarms.scheduledAlarms.size)

        // From here the shadow allows exact alarms, so off then on schedules.
        ShadowAlarmManager.setCanScheduleExactAlarms(true)
        switch.performClick()
        switch.performClick()
        assertTrue(stored())
        val nextReset = a.prefs("NEXT_TRIAL_RESET_DAY").getLong("NEXT_TRIAL_RESET_DAY", 0)
        // The trigger time is the stored reset, converted from the 1960 base in the default zone
        // to epoch milliseconds.
        assertEquals(LocalDateTime.of(1960, 1, 1, 0, 0).plusSeconds(nextReset).atZone(ZoneId.systemDefault()).toInstant().toEpochMilli(),
            alarms.scheduledAlarms.single().triggerAtTime)
        switch.performClick()
        // Turning it off cancels the alarm; turning it on again schedules a single new one.
        assertEquals(0, alarms.scheduledAlarms.size)
        switch.performClick()
        val alarm = alarms.scheduledAlarms.single()

        // The alarm's broadcast reaches MainActivity.AlarmReceiver; it posts only with the permission.
        val notifications = shadowOf(a.getSystemService(NotificationManager::class.java))
        // The PendingIntent is sent directly, before the notification permission is granted.
        alarm.operation!!.send()
        idleFor(300)
        assertEquals(0, notifications.allNotifications.size)
        shadowOf(a.application).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        // fireAlarm sends the same operation, now with the permission granted.
        alarms.fireAlarm(alarm)
        idleFor(300)
        val posted = notifications.allNotifications.single()
        assertEquals("New trial has arrived", posted.extras.getCharSequence("android.text").toString())
        // Posted on a channel that exists.
        assertTrue(notifications.notificationChannels.any { it.id == posted.channelId })
    }
}

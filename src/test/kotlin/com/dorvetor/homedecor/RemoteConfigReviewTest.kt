/*
 * Checks what MainActivity does with Firebase Remote Config at start-up, and what happens on the
 * first visits to home. Stored values are checked by decoding the DataStore file on disk, so they
 * are read as written and not through the app's flows. Two tests change the remote config after
 * create() and before the rest of the lifecycle, so MainActivity's completion listener sees either
 * a defaults set with no entries or a node value set by hand. The last test walks the intro to
 * home and checks the single review request, the app-open count and the logged analytics events.
 */
package com.dorvetor.homedecor

import android.app.Activity
import android.view.View
import androidx.datastore.preferences.PreferencesProto.PreferenceMap
import androidx.datastore.preferences.core.Preferences
import androidx.recyclerview.widget.RecyclerView
import com.dorvetor.homedecor.data.DataMemory
import com.dorvetor.homedecor.data.local.datastore.PreferencesKeys
import com.dorvetor.homedecor.ui.screen.main.MainActivity
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.ktx.remoteConfig
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLog

/** Remote config into DataStore, the first-review flow, the open count, analytics. */
@RunWith(RobolectricTestRunner::class)
class RemoteConfigReviewTest {
    @Before
    fun reset() {
        DataMemory.getInstance().resetStringsData()
        DataMemory.getInstance().isShowRateAppInHome = false
        // A non-zero value, so reading 0 later shows the app reset it.
        DataMemory.getInstance().tutorialType = 7
    }

    /** What DataStore has written to its file (nothing yet → empty). */
    private fun Activity.stored(): Map<String, Any> {
        // Where a preferences DataStore named user_preferences keeps its file under filesDir.
        val file = File(filesDir, "datastore/user_preferences.preferences_pb")
        if (!file.exists()) return emptyMap()
        // Each value is decoded as a boolean or an integer if it holds one, and as a string
        // otherwise.
        return file.inputStream().use { PreferenceMap.parseFrom(it) }.preferencesMap.mapValues { (_, v) ->
            if (v.hasBoolean()) v.boolean else if (v.hasInteger()) v.integer else v.string
        }
    }

    /**
     * Lets tests index by a Preferences.Key; a missing key gives null.
     */
    private operator fun Map<String, Any>.get(key: Preferences.Key<*>) = get(key.name)

    private fun MainActivity.waitFor(screen: String) =
        assertTrue("expected $screen, on ${currentScreenName()}", idleFor(6000) { currentScreenName() == screen })

    @Test
    fun remoteConfigDefaultsReachDataStore() {
        val a = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Writes arrive asynchronously, so the test waits for the full-loop frequency key and at
        // least seven entries.
        assertTrue(idleFor(3000) { a.stored()[PreferencesKeys.PREF_KEY_FULL_LOOP_FREQUENCY] != null && a.stored().size >= 7 })
        val p = a.stored()
        // Loading remote config resets tutorialType from 7 to 0.
        assertEquals(0, DataMemory.getInstance().tutorialType)
        assertEquals(6, p[PreferencesKeys.PREF_KEY_FREE_COUNT])
        assertEquals(6, p[PreferencesKeys.PREF_KEY_RATE_POINT])
        assertEquals("YOUR_IRONSOURCE_APP_KEY", p[PreferencesKeys.PREF_KEY_IRON_APP_KEY])
        // An enableAd value of 1 is stored as true.
        assertEquals(true, p[PreferencesKeys.PREF_KEY_ENABLE_ADS]) // enableAd 1
        assertEquals(true, p[PreferencesKeys.PREF_KEY_ENABLE_TUTORIAL])
        assertEquals(1, p[PreferencesKeys.PREF_KEY_FULL_LOOP_START])
        assertEquals(1, p[PreferencesKeys.PREF_KEY_FULL_LOOP_FREQUENCY])
    }

    @Test
    fun emptyNodeChangesNothing() {
        // Only create() runs here; the rest of the lifecycle follows once the config has been
        // changed.
        val c = Robolectric.buildActivity(MainActivity::class.java).create()
        // Before MainActivity's completion listener runs, activate a defaults resource with no entries.
        Firebase.remoteConfig.setDefaultsAsync(R.xml.file_paths)
        Firebase.remoteConfig.fetchAndActivate()
        val a = c.start().postCreate(null).resume().visible().get()
        idleFor(1500)
        // tutorialType is still reset to 0, but no config key is written to DataStore.
        assertEquals(0, DataMemory.getInstance().tutorialType)
        val p = a.stored()
        assertNull(p[PreferencesKeys.PREF_KEY_IRON_APP_KEY])
        assertNull(p[PreferencesKeys.PREF_KEY_FREE_COUNT])
        assertNull(p[PreferencesKeys.PREF_KEY_ENABLE_ADS])
    }

    @Test
    fun enableAdOtherThanOneTurnsAdsOff() {
        val c = Robolectric.buildActivity(MainActivity::class.java).create()
        // Before MainActivity's completion listener runs, the active node carries enableAd 2.
        val active = Firebase.remoteConfig.javaClass.getDeclaredField("active").apply { isAccessible = true }
        @Suppress("UNCHECKED_CAST")
        (active.get(Firebase.remoteConfig) as HashMap<String, String>)["node"] = """{"enableAd":2,"freeCount":3}"""
        val a = c.start().postCreate(null).resume().visible().get()
        // freeCount 3 from the node arrives as the stored free count.
        assertTrue(idleFor(3000) { a.stored().let { it[PreferencesKeys.PREF_KEY_FREE_COUNT] == 3 && it.size >= 7 } })
        // Any enableAd other than 1, here 2, is stored as false.
        assertEquals(false, a.stored()[PreferencesKeys.PREF_KEY_ENABLE_ADS])
    }

    @Test
    fun firstReviewOnceOpenCountAndAnalytics() {
        val a = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        a.waitFor("introFragment")
        repeat(3) { a.findViewById<View>(R.id.continueLayout).performClick(); idleFor(500) }
        a.waitFor("homeFragment")
        a.waitFor("memberFragment") // freemium paywall, 1 s after home
        // The real review library is asked once; without a Play Store it fails, and that is only logged.
        fun reviewRequests() = ShadowLog.getLogs().count { it.msg.contains("requestInAppReview") }
        assertEquals(1, reviewRequests())
        // After the first request the first-review flag is false and the app-open count is 1.
        assertEquals(false, a.stored()[PreferencesKeys.PREF_KEY_FIRST_REVIEW])
        assertEquals(1, a.stored()[PreferencesKeys.PREF_KEY_COUNT_OPEN_APP])

        a.onBackPressed() // home opens again
        a.waitFor("homeFragment")
        idleFor(1000)
        assertEquals(1, reviewRequests())
        // The second home visit asks for no new review but raises the open count to 2.
        assertEquals(2, a.stored()[PreferencesKeys.PREF_KEY_COUNT_OPEN_APP])

        // Position 1 of the room list is logged under the room name Bedroom.
        a.findViewById<RecyclerView>(R.id.rvRoomList).findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        val events = Firebase.analytics.loggedEvents
        // One home_screen event per home visit, both with isVip 0 for a freemium user.
        assertEquals(2, events.count { it.first == "home_screen" && it.second!!.getLong("isVip") == 0L })
        val room = events.last { it.first == "home_tap_room_name" }.second!!
        assertEquals("Bedroom", room.getString("roomName"))
        assertEquals(0L, room.getLong("isVip"))
    }
}

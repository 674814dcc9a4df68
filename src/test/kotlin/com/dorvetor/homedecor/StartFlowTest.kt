/*
 * Checks where each launch lands: splash first, then the intro chosen by DataMemory's
 * tutorialType, then home, and straight to home on a later run. launch builds and resumes
 * MainActivity; waitFor polls its navigation destination, so exact timing does not matter. App
 * state stored by the first activity carries over to the second launch within the same test, which
 * is how the later-run test sees that the first install is done.
 */
package com.dorvetor.homedecor

import android.widget.TextView
import com.dorvetor.homedecor.data.DataMemory
import com.dorvetor.homedecor.ui.screen.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** Splash, the two intro flows, later runs and back on home. */
@RunWith(RobolectricTestRunner::class)
class StartFlowTest {
    private fun launch(): MainActivity = Robolectric.buildActivity(MainActivity::class.java).setup().get()

    private fun MainActivity.waitFor(screen: String, millis: Long = 6000) =
        assertTrue("expected $screen, on ${currentScreenName()}", idleFor(millis) { currentScreenName() == screen })

    /**
     * 500 ms after each tap for the page change.
     */
    private fun MainActivity.tapContinue(times: Int) = repeat(times) {
        findViewById<android.view.View>(R.id.continueLayout).performClick()
        idleFor(500)
    }

    @Test
    fun firstRunShowsIntroAndItsLastPageGoesHome() {
        val activity = launch()
        // Read before any looper time has passed, so splash is still current.
        assertEquals("splashFragment", activity.currentScreenName())
        activity.waitFor("introFragment")
        // Type 0 leads to the first intro.
        assertEquals(0, DataMemory.getInstance().tutorialType)
        activity.tapContinue(2)
        assertEquals("introFragment", activity.currentScreenName())
        activity.tapContinue(1)
        activity.waitFor("homeFragment")
    }

    @Test
    fun otherTutorialTypeShowsIntro2ThenPaywallThenHome() {
        val activity = launch()
        idleFor(1000) // the remote config defaults (tutorialType 0) are in place by now
        // Set after the defaults are in place so they cannot overwrite it, and it must still be
        // read when the splash chooses the intro.
        DataMemory.getInstance().tutorialType = 1
        activity.waitFor("intro2Fragment")
        assertEquals(activity.getString(R.string.intro2_title_1), activity.findViewById<TextView>(R.id.title).text)
        activity.tapContinue(3)
        activity.waitFor("memberFragment")
        // Reached from the intro, the paywall gets fromIntroFlow true.
        assertEquals(true, activity.navController.currentBackStackEntry?.arguments?.getBoolean("fromIntroFlow"))
        activity.findViewById<android.view.View>(R.id.btnClose).performClick()
        activity.waitFor("homeFragment")
        // Closing that paywall leaves nothing on the back stack behind home.
        assertEquals(null, activity.navController.previousBackStackEntry)
    }

    @Test
    fun laterRunGoesHomeAndBackThereFinishes() {
        val first = launch()
        first.waitFor("introFragment")
        first.tapContinue(3)
        first.waitFor("homeFragment")
        idleFor(1500) { false } // home stores that the first install is done
        first.finish()

        val later = launch()
        // The second activity lands on home without any intro.
        later.waitFor("homeFragment")
        assertFalse(later.isFinishing)
        later.onBackPressed()
        // Back on home finishes the activity instead of navigating.
        assertTrue(later.isFinishing)
    }
}

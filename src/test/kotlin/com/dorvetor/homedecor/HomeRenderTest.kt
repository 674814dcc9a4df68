/*
 * Drives MainActivity from home through a render against a RenderServer whose address each test
 * publishes in the homedecor.api.url system property, and checks the daily reset of the render
 * count. Each test clears the shared DataMemory singleton through HomeLaunch and launches the app
 * fresh. pickAndRender and assertResultOf work as a pair: the first returns the bitmap that was
 * picked before the render tap, and the second compares the result screen with that bitmap and
 * with the room and style the server last received.
 */
package com.dorvetor.homedecor

import android.content.Context
import android.graphics.drawable.BitmapDrawable
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import org.robolectric.RuntimeEnvironment
import com.dorvetor.homedecor.HomeLaunch.click
import com.dorvetor.homedecor.HomeLaunch.item
import com.dorvetor.homedecor.HomeLaunch.rendered
import com.dorvetor.homedecor.HomeLaunch.waitFor
import com.dorvetor.homedecor.data.DataMemory
import com.dorvetor.homedecor.stub.RenderServer
import com.dorvetor.homedecor.ui.screen.main.MainActivity
import com.dorvetor.homedecor.utils.dateTimeToIntervalSince1960
import java.time.LocalDate
import java.time.LocalDateTime
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** Rendering from home against the render server stand-in, and the daily reset. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class HomeRenderTest {
    /**
     * JUnit builds a new instance for each test, so each test starts and stops its own server.
     */
    private val server = RenderServer(0)

    @Before
    fun start() {
        // DataMemory outlives each activity, so values from an earlier test would otherwise reach
        // this launch.
        HomeLaunch.resetMemory()
        server.start()
        // Set before any launch so the app reads this server's address; stop() clears it again.
        System.setProperty("homedecor.api.url", server.baseUrl)
    }

    @After
    fun stop() {
        server.stop()
        System.clearProperty("homedecor.api.url")
    }

    /** Picks the demo photo, room 3 and style 2, taps render; returns the picked bitmap. */
    private fun MainActivity.pickAndRender() = run {
        // btnRandom fills DataMemory.imageBitmapPicker, which the !! below relies on; adapter
        // positions 2 and 1 are room 3 and style 2, the strings assertResultOf expects.
        click(R.id.btnRandom)
        findViewById<RecyclerView>(R.id.rvRoomList).item(2).performClick()
        findViewById<RecyclerView>(R.id.rvStyleList).item(1).performClick()
        // Captured before the render tap, because on the ad path the picker bitmap is replaced
        // afterwards.
        val picked = DataMemory.getInstance().imageBitmapPicker!!
        click(R.id.tvRenderNewIdea)
        picked
    }

    /** The result screen shows the server's image: the upload's size, tinted. */
    private fun MainActivity.assertResultOf(picked: android.graphics.Bitmap) {
        waitFor("resultFragment", 8000)
        val shown = (findViewById<ImageView>(R.id.ivResultImage).drawable as BitmapDrawable).bitmap
        assertSame(DataMemory.getInstance().bitmapImageResult, shown)
        // Same size as the upload but a different centre pixel shows the image went through the
        // server and did not just echo the photo back.
        assertEquals(picked.width to picked.height, shown.width to shown.height)
        val x = shown.width / 2
        val y = shown.height / 2
        assertNotEquals(picked.getPixel(x, y), shown.getPixel(x, y))
        // The app sends the lowercase display strings of the selected room and style.
        assertEquals(getString(R.string.txt_room_3).lowercase(), server.lastRoom)
        assertEquals(getString(R.string.txt_style_2).lowercase(), server.lastStyle)
    }

    @Test
    fun premiumRendersAtOnce() {
        val a = HomeLaunch.launch(premium = true)
        // Idles past the moment a freemium home would open the paywall by itself.
        idleFor(1500)
        assertEquals("no paywall for premium", "homeFragment", a.currentScreenName())
        assertEquals(View.GONE, a.findViewById<View>(R.id.ivPremium).visibility)
        val picked = a.pickAndRender()
        a.assertResultOf(picked)
        // Exactly one request: a premium render goes straight to the server once.
        assertEquals(1, server.requestCount)
        assertSame("no ad on the premium path", picked, DataMemory.getInstance().imageBitmapPicker)
        assertTrue(idleFor(2000) { a.rendered() == 1 })
    }

    @Test
    fun freemiumAtLimitGetsTrialDialogUnderItAnAdThenTheRender() {
        val a = HomeLaunch.launch(premium = false)
        HomeLaunch.closePaywall(a)
        // With the count at the free limit, the render tap must stop at the trial dialog.
        a.viewModel.setCountImageRendered(6) // the free count (remote config default) is 6
        idleFor(300)
        a.pickAndRender()
        idleFor(1000)
        assertTrue(a.trialDialog!!.isShowing)
        // No request reached the server and home is still current.
        assertEquals(0, server.requestCount)
        assertEquals("homeFragment", a.currentScreenName())

        a.trialDialog!!.dismiss()
        // One free render is left at 5, so after it the count reaches 6.
        a.viewModel.setCountImageRendered(5)
        idleFor(300)
        val picked = a.pickAndRender()
        a.assertResultOf(picked)
        assertEquals(1, server.requestCount)
        // picked was captured before the tap, so the result is still checked against the photo
        // that was picked.
        assertNotSame("the ad's completion captures the photo again", picked, DataMemory.getInstance().imageBitmapPicker)
        assertTrue(idleFor(2000) { a.rendered() == 6 })
    }

    @Test
    fun passedResetDayZeroesTheCountAndSetsNoonTomorrow() {
        // Reset day is kept under the same name for file and key; commit() writes synchronously so
        // the value is there before the launch reads it.
        val prefs = RuntimeEnvironment.getApplication().getSharedPreferences("NEXT_TRIAL_RESET_DAY", Context.MODE_PRIVATE)
        // One hour in the past, so the reset is already due when home opens.
        prefs.edit().putLong("NEXT_TRIAL_RESET_DAY", LocalDateTime.now().minusHours(1).dateTimeToIntervalSince1960()).commit()
        // beforeHome runs before the intro, so the count of 4 exists before home checks the reset
        // day.
        val a = HomeLaunch.launch(premium = true) {
            it.viewModel.setCountImageRendered(4)
            assertTrue(idleFor(1000) { it.rendered() == 4 })
        }
        assertTrue(idleFor(2000) { a.rendered() == 0 })
        // After a due reset the next reset day is 12:00 tomorrow, local time.
        val noonTomorrow = LocalDate.now().plusDays(1).atTime(12, 0).dateTimeToIntervalSince1960()
        assertEquals(noonTomorrow, prefs.getLong("NEXT_TRIAL_RESET_DAY", 0))

        a.viewModel.setCountImageRendered(3) // not due again: home opened anew keeps the count
        a.click(R.id.btnSetting)
        a.waitFor("settingFragment", 1000)
        // Returning from settings shows home again; the reset day now lies in the future, so the
        // count of 3 must survive.
        a.onBackPressed()
        a.waitFor("homeFragment", 1000)
        idleFor(500)
        assertEquals(3, a.rendered())
    }
}

/*
 * HomeLaunch bundles the steps the home and render tests share: clearing the DataMemory singleton,
 * launching MainActivity, optionally making the user premium by passing a purchase to the
 * activity's purchase-history callback, and walking the three intro pages to home. Its extension
 * helpers wait for a named screen, click and then idle, read the stored render count, and fetch a
 * RecyclerView item's view. HomeScreenTest uses them to check the room and style lists and their
 * selection, that the paywall opens once by itself, settings navigation, and the camera, gallery
 * and random-photo entry points.
 */
package com.dorvetor.homedecor

import android.app.Activity
import android.content.Intent
import android.graphics.BitmapFactory
import android.net.Uri
import android.provider.MediaStore
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.android.billingclient.api.Purchase
import com.dorvetor.homedecor.data.DataMemory
import com.dorvetor.homedecor.ui.screen.main.MainActivity
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** Going home as a first-install user; shared by the home and render tests. */
object HomeLaunch {
    fun resetMemory() = DataMemory.getInstance().run {
        // Clears what a previous test left in the singleton and turns both rate prompts on.
        resetStringsData(); clearBitmapResult(); tutorialType = 0
        isShowRateAppInHome = true; isShowRateAppInResult = true
    }

    /** Launches the app, makes the user paid (by a purchase) when [premium], walks the intro home. */
    fun launch(premium: Boolean, beforeHome: (MainActivity) -> Unit = {}): MainActivity {
        // setup() runs create, start, postCreate, resume and visible, so the activity is on screen
        // when this returns.
        val a = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Runs before the intro and before any purchase, so a test can seed state that home sees
        // on its first appearance.
        beforeHome(a)
        // An acknowledged, auto-renewing purchase with purchaseState 1, given before home opens so
        // home starts premium and no paywall opens.
        if (premium) a.onPurchaseHistoryResponse(mutableListOf(Purchase(
            "{\"productId\":\"iap_premium_weekly\",\"purchaseState\":1,\"acknowledged\":true,\"autoRenewing\":true,\"purchaseToken\":\"t\"}", "")))
        a.waitFor("introFragment", 6000)
        // Three taps on the continue button; from the second tap on, 500 ms of idling first lets
        // the previous page settle.
        repeat(3) { if (it > 0) idleFor(500); a.findViewById<View>(R.id.continueLayout).performClick() }
        a.waitFor("homeFragment", 3000)
        return a
    }

    /** Freemium: the paywall opens by itself; back to home. */
    fun closePaywall(a: MainActivity) {
        a.waitFor("memberFragment", 3000)
        a.onBackPressed()
        a.waitFor("homeFragment", 1000)
    }

    /**
     * On timeout the message names the screen actually shown.
     */
    fun MainActivity.waitFor(screen: String, millis: Long) =
        assertTrue("expected $screen, on ${currentScreenName()}", idleFor(millis) { currentScreenName() == screen })

    /**
     * The 300 ms idle lets the click handler and any navigation run before the next check.
     */
    fun MainActivity.click(id: Int) { findViewById<View>(id).performClick(); idleFor(300) }

    /**
     * Blocks until the count flow emits and returns that first value.
     */
    fun MainActivity.rendered() = runBlocking { viewModel.countImageRendered.first() }

    /**
     * findViewHolderForAdapterPosition gives null for a position with no bound holder, so only
     * positions already laid out work here.
     */
    fun RecyclerView.item(pos: Int): View = findViewHolderForAdapterPosition(pos)!!.itemView
}

/** The home screen. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class HomeScreenTest {
    @Before
    fun reset() = HomeLaunch.resetMemory()

    @Test
    fun listsSelectionPaywallOnceAndSettings() = with(HomeLaunch) {
        val a = launch(premium = false)
        // A freemium user sees the premium badge.
        assertEquals(View.VISIBLE, a.findViewById<View>(R.id.ivPremium).visibility)
        idleFor(400)
        // 400 ms after home the paywall has not opened yet.
        assertEquals("homeFragment", a.currentScreenName())
        closePaywall(a)
        idleFor(2500)
        // After it was closed once, 2.5 s more on home must not bring it back.
        assertEquals("paywall opens only once", "homeFragment", a.currentScreenName())

        val rooms = a.findViewById<RecyclerView>(R.id.rvRoomList)
        val styles = a.findViewById<RecyclerView>(R.id.rvStyleList)
        assertEquals(25, rooms.adapter!!.itemCount)
        assertEquals(32, styles.adapter!!.itemCount)
        assertEquals(a.getString(R.string.txt_room_1), rooms.item(0).findViewById<TextView>(R.id.tvRoomName).text)
        assertEquals(a.getString(R.string.txt_style_1), styles.item(0).findViewById<TextView>(R.id.tvStyleName).text)
        assertTrue(styles.item(0).findViewById<ImageView>(R.id.ivStyleImage).drawable != null)
        // isShown is false when the indicator or any parent is hidden, so a hidden mark counts as
        // unselected.
        fun marked(rv: RecyclerView, pos: Int) = rv.item(pos).findViewById<View>(R.id.selectedIndicator).isShown
        // The first room and the first style start selected.
        assertTrue(marked(rooms, 0) && marked(styles, 0))

        rooms.item(2).performClick(); styles.item(1).performClick(); idleFor(300)
        // Selection is single: picking a new item clears the mark on the old one.
        assertTrue(marked(rooms, 2) && !marked(rooms, 0) && marked(styles, 1) && !marked(styles, 0))
        // DataMemory keeps the lowercase display name of each selection.
        assertEquals(a.getString(R.string.txt_room_3).lowercase(), DataMemory.getInstance().roomString)
        assertEquals(a.getString(R.string.txt_style_2).lowercase(), DataMemory.getInstance().styleString)

        a.click(R.id.btnSetting)
        a.waitFor("settingFragment", 1000)
    }

    @Test
    fun pickerAndRandomPhoto() = with(HomeLaunch) {
        val a = launch(premium = false)
        closePaywall(a)
        val shadow = shadowOf(a)
        a.click(R.id.btnCamera)
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, shadow.nextStartedActivityForResult.intent.action)
        a.click(R.id.btnGallery)
        // Kept so the test can answer this exact request with a result below.
        val pick = shadow.nextStartedActivityForResult.intent
        assertEquals(Intent.ACTION_GET_CONTENT to "image/*", pick.action to pick.type)

        // Compares pixel (5, 5) of the decoded resource with the centre pixel of the picked
        // bitmap, so it only holds where the image has the same colour at both points.
        fun colorOf(res: Int) = BitmapFactory.decodeResource(a.resources, res).getPixel(5, 5)
        fun pickedColor() = DataMemory.getInstance().imageBitmapPicker!!.let { it.getPixel(it.width / 2, it.height / 2) }
        val photo = Uri.parse("android.resource://${a.packageName}/${R.mipmap.room_demo_3}")
        // Answers the gallery request with the android.resource URI of room_demo_3, as a picker
        // app would.
        shadow.receiveResult(pick, Activity.RESULT_OK, Intent().setData(photo))
        idleFor(300)
        assertEquals(View.VISIBLE, a.findViewById<View>(R.id.ivPhotoPicked).visibility)
        assertEquals(View.GONE, a.findViewById<View>(R.id.tvHintHome).visibility)
        assertEquals(colorOf(R.mipmap.room_demo_3), pickedColor())

        val rooms = a.findViewById<RecyclerView>(R.id.rvRoomList)
        // Room 3 is selected first so the return to room 1 after a random tap can be seen.
        rooms.item(2).performClick(); idleFor(100)
        // Eight taps, each giving a different demo image from the one before.
        repeat(8) {
            val before = DataMemory.getInstance().randomImageDemo
            a.click(R.id.btnRandom)
            assertNotEquals(before, DataMemory.getInstance().randomImageDemo)
        }
        assertTrue(rooms.item(0).findViewById<View>(R.id.selectedIndicator).isShown)
        assertEquals(a.getString(R.string.txt_room_1).lowercase(), DataMemory.getInstance().roomString)
        // randomImageDemo holds a drawable resource id, decoded here to check it is the photo in
        // the picker.
        assertEquals(colorOf(DataMemory.getInstance().randomImageDemo), pickedColor())
    }
}

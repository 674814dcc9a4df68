/*
 * Runs the app from first launch to the result screen, with renders served by a RenderServer
 * started on a free port, and checks the result screen's actions for premium and freemium users.
 * setUp starts the server, publishes its baseUrl as the API property and resets the DataMemory
 * fields the result screen reads, because that instance is shared across tests. homeAs and
 * renderToResult take every test through the same intro, paywall and render path. savedImages
 * reads back what saving wrote to MediaStore. The tests then cover save, share, the watermark, the
 * rate dialog, the paywall and a second render started from the result.
 */
package com.dorvetor.homedecor

import android.content.ContentUris
import android.content.Intent
import android.graphics.BitmapFactory
import android.net.Uri
import android.provider.MediaStore
import android.view.View
import com.android.billingclient.api.Purchase
import com.dorvetor.homedecor.data.DataMemory
import com.dorvetor.homedecor.stub.RenderServer
import com.dorvetor.homedecor.ui.screen.main.MainActivity
import java.io.File
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** The result screen reached by a render from home through the render server stand-in. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class ResultScreenTest {
    /**
     * Port 0 takes a free port; the real address is only known after start, through baseUrl.
     */
    private val server = RenderServer(0)

    @Before fun setUp() {
        server.start()
        System.setProperty("homedecor.api.url", server.baseUrl)
        DataMemory.getInstance().apply { resetStringsData(); clearBitmapResult(); isShowRateAppInResult = false; isShowRateAppInHome = true }
    }

    @After fun tearDown() {
        System.clearProperty("homedecor.api.url")
        server.stop()
    }

    private fun MainActivity.waitFor(screen: String, millis: Long = 6000) =
        assertTrue("expected $screen, on ${currentScreenName()}", idleFor(millis) { currentScreenName() == screen })

    /**
     * 300 ms of looper time after each tap lets navigation and dialog changes settle.
     */
    private fun MainActivity.click(id: Int) { findViewById<View>(id).performClick(); idleFor(300) }

    /** First run to home; premium by a purchase, freemium closes the paywall home opens by itself. */
    private fun homeAs(premium: Boolean): MainActivity {
        // setup() takes the activity through create, start and resume.
        val a = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        a.waitFor("introFragment")
        // Two continues stay on the intro; the third reaches home.
        repeat(3) { a.click(R.id.continueLayout) }
        a.waitFor("homeFragment")
        // A purchase history with purchase state 1 and acknowledged makes the user premium without
        // a billing connection; the signature argument is left empty.
        if (premium) a.onPurchaseHistoryResponse(mutableListOf(Purchase(
            "{\"productId\":\"iap_premium_weekly\",\"purchaseState\":1,\"acknowledged\":true,\"autoRenewing\":true,\"purchaseToken\":\"t\"}", "")))
        else { a.waitFor("memberFragment"); a.onBackPressed(); a.waitFor("homeFragment") }
        return a
    }

    private fun MainActivity.renderToResult() {
        click(R.id.btnRandom)
        click(R.id.tvRenderNewIdea)
        // 20 seconds leaves room for the HTTP round trip and the image decoding between looper
        // steps.
        waitFor("resultFragment", 20000)
        // The render went out exactly once.
        assertEquals(1, server.requestCount)
    }

    /** The images in MediaStore: relative path and bytes. */
    private fun savedImages(a: MainActivity): List<Pair<String, ByteArray>> {
        val images = MediaStore.Images.Media.EXTERNAL_CONTENT_URI
        // The projection fixes column 0 as the id and column 1 as the relative path; use closes
        // the cursor after toList has drained the sequence.
        return a.contentResolver.query(images, arrayOf(MediaStore.MediaColumns._ID, MediaStore.MediaColumns.RELATIVE_PATH), null, null, null)!!.use { c ->
            generateSequence { if (c.moveToNext()) c.getString(1) to a.contentResolver.openInputStream(ContentUris.withAppendedId(images, c.getLong(0)))!!.use { it.readBytes() } else null }.toList()
        }
    }

    @Test
    fun premiumResultSavesThroughMediaStoreAndSharesAWatermarkedCopy() {
        val a = homeAs(premium = true)
        a.renderToResult()
        val result = DataMemory.getInstance().bitmapImageResult
        assertNotNull(result)
        assertEquals(View.GONE, a.findViewById<View>(R.id.ivPremium).visibility)
        assertEquals(View.GONE, a.findViewById<View>(R.id.watermark).visibility)

        // Save: Android 13 and later never grant the legacy write permission, and MediaStore needs none: saved at once.
        a.click(R.id.tvSave)
        // No permission prompt came before the save.
        assertNull(shadowOf(a).lastRequestedPermission)
        assertEquals(1, ShadowToast.shownToastCount())
        a.click(R.id.tvSave)
        val saved = savedImages(a)
        // Two taps give two separate rows, so the second save did not overwrite the first.
        assertEquals(2, saved.size)
        saved.forEach { (path, jpeg) ->
            assertTrue(path, path.startsWith("Pictures"))
            // FF D8 is the JPEG start-of-image marker, so the image is stored as JPEG.
            assertEquals(0xFF.toByte(), jpeg[0]); assertEquals(0xD8.toByte(), jpeg[1])
            // Same width as the result bitmap, so it is saved at full size.
            assertEquals(result.width, BitmapFactory.decodeByteArray(jpeg, 0, jpeg.size).width)
        }
        assertEquals(2, ShadowToast.shownToastCount())
        assertEquals(R.id.custom_toast_layout, ShadowToast.getLatestToast().view?.id)

        // Share: a watermarked copy in cache/images, handed to a chooser through the FileProvider.
        shadowOf(a).clearNextStartedActivities()
        a.click(R.id.tvShare)
        val chooser = shadowOf(a).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val send = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        assertEquals("image/png", send.type)
        val uri = send.getParcelableExtra(Intent.EXTRA_STREAM, Uri::class.java)!!
        assertEquals("content://com.dorvetor.homedecor.fileprovider/images/image.png", uri.toString())
        // The provider URI maps to this cache file, which exists by the time the chooser starts.
        assertTrue(File(a.cacheDir, "images/image.png").isFile)
        val shared = a.contentResolver.openInputStream(uri)!!.use { BitmapFactory.decodeStream(it) }
        // The mark sits in the bottom-right corner of the copy; the stored result stays unmarked.
        fun marked(x0: Int, y0: Int) = (x0 until x0 + result.width / 2).sumOf { x -> (y0 until y0 + result.height / 2).count { y ->
            val p = shared.getPixel(x, y); val q = result.getPixel(x, y)
            (0..16 step 8).sumOf { Math.abs((p shr it and 0xFF) - (q shr it and 0xFF)) } > 90
        } }
        // marked counts the pixels in a half-size quarter whose blue, green and red differences
        // from the result add up to more than 90. The bottom-right quarter must have more than ten
        // times the top-left count plus 50; with 3 in the top-left, that means over 80.
        assertTrue(marked(result.width / 2, result.height / 2) > 10 * marked(0, 0) + 50)
        // If the stored bitmap had been drawn on, marked would find no difference at all, so
        // together these checks show that only the copy carries the mark.
        assertTrue(result.sameAs(DataMemory.getInstance().bitmapImageResult))
    }

    @Test
    fun freemiumResultAtTheRatePointShowsMarksRateDialogPaywallAndBack() {
        val a = homeAs(premium = false)
        a.viewModel.setCountImageRendered(5) // the default rate point is 6: this render reaches it
        // Lets the count write finish before the render.
        idleFor(300)
        a.renderToResult()
        assertEquals(View.VISIBLE, a.findViewById<View>(R.id.ivPremium).visibility)
        assertEquals(View.VISIBLE, a.findViewById<View>(R.id.watermark).visibility)
        // Once the result screen shows, the rate dialog is the newest dialog.
        val rate = ShadowDialog.getLatestDialog()
        assertTrue(rate.isShowing)
        assertNotNull(rate.findViewById<View>(R.id.tvRateApp))
        rate.findViewById<View>(R.id.tvNoThanks).performClick()

        a.click(R.id.ivPremium)
        a.waitFor("memberFragment")
        a.onBackPressed()
        a.waitFor("resultFragment")
        assertSame(rate, ShadowDialog.getLatestDialog()) // once per process
        // Render new idea at the free count: the trial dialog, as on home.
        a.click(R.id.tvRenderNewIdea)
        // After this render the count is 6, the count TrialDialogTest sets to get this dialog, so
        // no render starts.
        assertTrue(a.trialDialog!!.isShowing)
        a.trialDialog!!.findViewById<View>(R.id.btnClose).performClick()
        a.click(R.id.btnBack)
        a.waitFor("homeFragment")
        // Going back to home clears the stored result.
        assertNull(DataMemory.getInstance().bitmapImageResult)
    }

    @Test
    fun renderNewIdeaFromResultOnTheAdPathRendersTheShownResult() {
        val a = homeAs(premium = false)
        a.renderToResult()
        // Kept so the bitmap sent next can be shown to be a different one.
        val picked = DataMemory.getInstance().imageBitmapPicker
        val shown = DataMemory.getInstance().bitmapImageResult
        // Under the free count: the ad completes, then the shown result is sent as the next photo.
        a.click(R.id.tvRenderNewIdea)
        // Waits for the second request and for a new result object; object identity, not content,
        // shows that the result was replaced.
        assertTrue(idleFor(20000) { server.requestCount == 2 && DataMemory.getInstance().bitmapImageResult !== shown })
        // Extra time, so any navigation after the new result would already have happened before
        // the screen is read.
        idleFor(500)
        assertEquals("resultFragment", a.currentScreenName())
        val sent = DataMemory.getInstance().imageBitmapPicker
        assertTrue(!sent.sameAs(picked))
        // The photo sent next is the shown result (its colour at the centre), not the first photo.
        val p = shown.getPixel(shown.width / 2, shown.height / 2); val q = sent.getPixel(sent.width / 2, sent.height / 2)
        // Blue, green and red at the centre must each be within 24 of the shown result, a
        // tolerance rather than exact equality.
        assertTrue((0..16 step 8).all { Math.abs((p shr it and 0xFF) - (q shr it and 0xFF)) < 24 })
    }
}

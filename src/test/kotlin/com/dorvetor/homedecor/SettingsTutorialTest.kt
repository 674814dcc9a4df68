/*
 * Walks a fresh activity from the intro to settings and checks what each settings row opens or
 * starts, for freemium and premium users. openSettings is the single entry path: for a premium
 * user it records a purchase before the intro; for a freemium user it expects home to open the
 * paywall and closes it with back. After each row tap, the next intent started is taken from the
 * activity's shadow, so the rows are checked in sequence and each read consumes the intent its own
 * tap produced. reset puts the shared DataMemory instance into the same state before each test.
 */
package com.dorvetor.homedecor

import android.content.Intent
import android.view.View
import android.widget.TextView
import com.android.billingclient.api.Purchase
import com.dorvetor.homedecor.data.DataMemory
import com.dorvetor.homedecor.ui.screen.main.MainActivity
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** Every settings row (with the rate dialog), the tutorial and its close. */
@RunWith(RobolectricTestRunner::class)
class SettingsTutorialTest {
    /**
     * The store page that both the rate row and the share row must point to.
     */
    private val store = "https://play.google.com/store/apps/details?id=com.dorvetor.homedecor"

    @Before
    fun reset() {
        DataMemory.getInstance().resetStringsData()
        DataMemory.getInstance().isShowRateAppInHome = false
    }

    private fun MainActivity.waitFor(screen: String) =
        assertTrue("expected $screen, on ${currentScreenName()}", idleFor(6000) { currentScreenName() == screen })

    private fun MainActivity.tap(id: Int) {
        findViewById<View>(id).performClick()
        idleFor(300)
    }

    /**
     * Each call takes the intent off the queue, so the next read sees the following intent or
     * null.
     */
    private fun MainActivity.started(): Intent = shadowOf(this).nextStartedActivity

    /** First run through intro to home (a freemium user's paywall closed with back), then settings. */
    private fun openSettings(premium: Boolean): MainActivity {
        val a = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        if (premium) a.onPurchaseHistoryResponse(mutableListOf(Purchase(
            "{\"productId\":\"iap_premium_weekly\",\"purchaseState\":1,\"acknowledged\":true,\"autoRenewing\":true,\"purchaseToken\":\"t\"}", "")))
        a.waitFor("introFragment")
        repeat(3) { a.tap(R.id.continueLayout) }
        a.waitFor("homeFragment")
        // Waits past home's arrival for the paywall that home may open, so the check below can see
        // it.
        idleFor(1500)
        if (!premium) {
            assertEquals("memberFragment", a.currentScreenName())
            a.onBackPressed()
        }
        // Premium stays on home; freemium comes back to it after back.
        a.waitFor("homeFragment")
        a.tap(R.id.btnSetting)
        a.waitFor("settingFragment")
        return a
    }

    @Test
    fun settingsRowsForFreemium() {
        val a = openSettings(premium = false)
        assertEquals(a.getString(R.string.upgrade_premium), a.findViewById<TextView>(R.id.tvPremiumSubscription).text)

        a.tap(R.id.llRate)
        var dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        dialog.findViewById<View>(R.id.tvNoThanks).performClick()
        assertFalse(dialog.isShowing)
        // No thanks starts nothing.
        assertNull(shadowOf(a).nextStartedActivity)
        a.tap(R.id.llRate)
        dialog = ShadowDialog.getLatestDialog()
        dialog.findViewById<View>(R.id.tvRateApp).performClick()
        assertFalse(dialog.isShowing)
        // Rate app opens the store page with ACTION_VIEW and closes the dialog.
        a.started().let { assertEquals(Intent.ACTION_VIEW, it.action); assertEquals(store, it.dataString) }

        a.tap(R.id.llShare)
        a.started().let {
            assertEquals(Intent.ACTION_CHOOSER, it.action)
            val send = it.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
            assertEquals("text/plain", send.type)
            assertEquals(store, send.getStringExtra(Intent.EXTRA_TEXT))
        }
        a.tap(R.id.llFeedback)
        a.started().let {
            assertEquals(Intent.ACTION_CHOOSER, it.action)
            // Feedback is a chooser around a send intent with a single recipient.
            val mail = it.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
            assertEquals(Intent.ACTION_SEND, mail.action)
            assertArrayEquals(arrayOf("feedback@mail.example"), mail.getStringArrayExtra(Intent.EXTRA_EMAIL))
        }
        a.tap(R.id.llTerms)
        assertEquals("https://legal.example/app/terms-of-service", a.started().dataString)
        a.tap(R.id.llPrivacy)
        assertEquals("https://legal.example/app/privacy-policy", a.started().dataString)

        a.tap(R.id.llPremiumSubscription)
        a.waitFor("memberFragment")
        // Opened from settings, the paywall gets fromIntroFlow false, and back returns to
        // settings.
        assertEquals(false, a.navController.currentBackStackEntry?.arguments?.getBoolean("fromIntroFlow"))
        a.onBackPressed()
        a.waitFor("settingFragment")

        a.tap(R.id.btnBack)
        a.waitFor("homeFragment")
    }

    @Test
    fun tutorialOpensAndItsCloseGoesBack() {
        val a = openSettings(premium = false)
        a.tap(R.id.llTutorial)
        a.waitFor("tutorialFragment")
        a.tap(R.id.btnClose)
        a.waitFor("settingFragment")
    }

    @Test
    fun premiumRowOpensSubscriptionsForPremium() {
        val a = openSettings(premium = true)
        // The label is set once the stored flag is read; DataStore, already read by home, gives it at once.
        assertEquals(a.getString(R.string.my_subscription), a.findViewById<TextView>(R.id.tvPremiumSubscription).text)
        a.tap(R.id.llPremiumSubscription)
        // For a premium user the row leaves for the store's subscriptions page instead of
        // navigating, so the screen stays on settings.
        assertEquals("https://play.google.com/store/account/subscriptions", a.started().dataString)
        assertEquals("settingFragment", a.currentScreenName())
    }
}

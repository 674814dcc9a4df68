/*
 * Reaches the paywall (MemberFragment) the way a first-install freemium user does, then checks
 * plan selection, prices taken from product details, the legal pages, close, continue-with-ads,
 * and how purchases decide the premium state. Nothing from a store arrives, so billing results are
 * fed in by calling the listener methods directly, including on the IAPHelper that MemberFragment
 * holds in a private field, reached through reflection. Premium state is read in two places: the
 * in-memory value from viewModel.getPremium() and the persisted isFreemium flow, which must become
 * its opposite once written.
 */
package com.dorvetor.homedecor

import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.children
import androidx.navigation.fragment.NavHostFragment
import com.android.billingclient.api.BillingClient.BillingResponseCode
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.dorvetor.homedecor.constant.AppConstant
import com.dorvetor.homedecor.data.DataMemory
import com.dorvetor.homedecor.ui.screen.main.MainActivity
import com.dorvetor.homedecor.ui.screen.member.MemberFragment
import com.dorvetor.homedecor.utils.IAPHelper
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The paywall, and the billing state that purchases decide. */
@RunWith(RobolectricTestRunner::class)
class PaywallBillingTest {
    @Before
    fun reset() = DataMemory.getInstance().run {
        // Both rate prompts are turned off here, unlike in HomeLaunch.resetMemory.
        resetStringsData(); clearBitmapResult(); isShowRateAppInHome = false; isShowRateAppInResult = false
    }

    /** First install: intro → home, which opens the paywall by itself (freemium, no store). */
    private fun toPaywall(): MainActivity {
        val a = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Three intro pages, then home, which opens the paywall on its own.
        assertTrue(idleFor(6000) { a.currentScreenName() == "introFragment" })
        repeat(3) { a.findViewById<View>(R.id.continueLayout).performClick(); idleFor(500) }
        assertTrue(idleFor(4000) { a.currentScreenName() == "memberFragment" })
        return a
    }

    private val MainActivity.host get() = supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
    /**
     * The fragment shown by the nav host is its primaryNavigationFragment; the cast fails unless
     * the paywall is current.
     */
    private val MainActivity.member get() = host.childFragmentManager.primaryNavigationFragment as MemberFragment
    private fun MainActivity.click(id: Int) { findViewById<View>(id).performClick(); idleFor(300) }
    /**
     * Depth-first search for the first TextView whose text equals s exactly; null when none
     * matches.
     */
    private fun View.withText(s: String): View? =
        if (this is TextView && text == s) this else (this as? ViewGroup)?.children?.firstNotNullOfOrNull { it.withText(s) }
    /**
     * Searches from the root of btnClose, so the paywall must be on screen; the !! throws when no
     * text matches.
     */
    private fun MainActivity.textView(res: Int) = findViewById<View>(R.id.btnClose).rootView.withText(getString(res))!!
    /**
     * The persisted freemium flag, read once.
     */
    private fun MainActivity.stored() = runBlocking { viewModel.isFreemium.first() }

    /**
     * A purchase with purchaseState 1 whose acknowledged and auto-renew flags are given by the
     * caller; the signature is empty.
     */
    private fun purchase(ack: Boolean, renew: Boolean) = Purchase(
        """{"productId":"iap_premium_weekly","purchaseState":1,"acknowledged":$ack,"autoRenewing":$renew,"purchaseToken":"t"}""", "")

    /** ProductDetails has only a package-private JSON constructor (the store's own path). */
    private fun details(id: String, price: String): ProductDetails =
        ProductDetails::class.java.getDeclaredConstructor(String::class.java).apply { isAccessible = true }.newInstance(
            """{"productId":"$id","type":"subs","subscriptionOfferDetails":[{"offerIdToken":"o",
               "pricingPhases":[{"formattedPrice":"$price","priceAmountMicros":1,"priceCurrencyCode":"USD"}]}]}""")

    @Test
    fun paywallPlansPricesPagesCloseAndContinueWithAds() {
        val a = toPaywall()
        // Remembered to show that closing returns to this same entry and does not push a new home.
        val home = a.navController.previousBackStackEntry
        val select = a.getDrawable(R.drawable.bg_premium_select)!!.constantState
        val plans = listOf(R.id.weeklyLayout, R.id.monthlyLayout, R.id.yearlyLayout)
        // Drawables inflated from one resource share a ConstantState, so equality marks the
        // layouts that use the selected background.
        fun selected() = plans.filter { a.findViewById<View>(it).background.constantState == select }
        // Weekly is selected by default, and exactly one plan is selected at each step.
        assertEquals(listOf(R.id.weeklyLayout), selected())
        a.click(R.id.monthlyLayout)
        assertEquals(listOf(R.id.monthlyLayout), selected())
        a.click(R.id.yearlyLayout)
        assertEquals(listOf(R.id.yearlyLayout), selected())

        a.click(R.id.continueLayout) // no product details came: buy does nothing
        assertEquals("memberFragment", a.currentScreenName())
        // No activity was started, so no purchase flow began.
        assertNull(shadowOf(a).nextStartedActivity)

        // Keyed by product id; each price is shown with a per-period suffix, for example 1.99 as
        // "$1.99 / week".
        a.member.onProductListResponse(hashMapOf("iap_premium_weekly" to details("iap_premium_weekly", "$1.99"),
            "iap_premium_monthly" to details("iap_premium_monthly", "$4.99"), "iap_premium_yearly" to details("iap_premium_yearly", "$29.99")))
        assertEquals("$1.99 / week", a.findViewById<TextView>(R.id.tvPriceWeekly).text.toString())
        assertEquals("$4.99 / month", a.findViewById<TextView>(R.id.tvPriceMonthly).text.toString())
        assertEquals("$29.99 / year", a.findViewById<TextView>(R.id.tvPriceYearly).text.toString())

        for ((res, url) in listOf(R.string.txt_terms to "https://legal.example/terms-of-service",
                R.string.txt_privacy to "https://legal.example/privacy-policy")) {
            a.textView(res).performClick(); idleFor(300)
            val page = shadowOf(a).nextStartedActivity
            assertEquals(Intent.ACTION_VIEW, page.action)
            assertEquals(url, page.dataString)
        }
        // Hidden when the paywall opens by itself from home.
        assertEquals(View.GONE, a.textView(R.string.txt_continue_with_ads).visibility)

        a.click(R.id.btnClose) // not from the intro flow: back to the same home entry
        assertSame(home, a.navController.currentBackStackEntry)

        // With these arguments the continue-with-ads text becomes visible, as checked below.
        a.navController.navigate(HomeNavigationDirections.actionGlobalMemberFragment(false, true))
        idleFor(500)
        var result: Bundle? = null
        // The continue-with-ads click posts a result under REQUEST_KEY on the nav host's child
        // fragment manager, with BUNDLE_KEY set to true.
        a.host.childFragmentManager.setFragmentResultListener(AppConstant.REQUEST_KEY, a) { _, b -> result = b }
        val ads = a.textView(R.string.txt_continue_with_ads)
        assertEquals(View.VISIBLE, ads.visibility)
        ads.performClick(); idleFor(300)
        assertEquals(true, result?.getBoolean(AppConstant.BUNDLE_KEY))
        // After posting the result the paywall pops back to the same home entry.
        assertSame(home, a.navController.currentBackStackEntry)
    }

    @Test
    fun purchaseOnPaywallMakesAppPremiumOnHomeAndResult() {
        val a = toPaywall()
        // The paywall's own billing helper, so the purchase reaches it the same way a store result
        // would.
        val helper = MemberFragment::class.java.getDeclaredField("iapHelper").apply { isAccessible = true }.get(a.member) as IAPHelper
        // as the store reports a finished purchase to the paywall's billing helper
        helper.onPurchasesUpdated(BillingResult.newBuilder().setResponseCode(BillingResponseCode.OK).build(), listOf(purchase(true, true)))
        // An acknowledged, auto-renewing purchase closes the paywall and sets premium in memory.
        assertTrue(idleFor(2000) { a.currentScreenName() == "homeFragment" })
        assertEquals(true, a.viewModel.getPremium().value)
        // The persisted flag is written later, so the test waits for it to turn false.
        assertTrue(idleFor(2000) { !a.stored() })
        assertEquals(View.GONE, a.findViewById<View>(R.id.ivPremium).visibility)

        // The result screen needs a bitmap in DataMemory before it opens; a blank 8 by 8 one is
        // enough.
        DataMemory.getInstance().bitmapImageResult = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888)
        a.navController.navigate(R.id.action_homeFragment_to_resultFragment)
        idleFor(500)
        assertEquals("resultFragment", a.currentScreenName())
        assertEquals(View.GONE, a.findViewById<View>(R.id.ivPremium).visibility)
        // A premium user gets neither the badge nor the watermark on the result.
        assertEquals(View.GONE, a.findViewById<View>(R.id.watermark).visibility)
    }

    @Test
    fun purchaseListDecidesFreemiumInBothListeners() {
        val a = toPaywall()
        // no store answered: nothing made the user premium
        assertNull(a.viewModel.getPremium().value)
        assertTrue(a.stored())
        // MainActivity and MemberFragment both implement the listener; the same sequence runs on
        // each, and the second starts from the state the first left.
        for (l in listOf<IAPHelper.IAPHelperListener>(a, a.member)) {
            fun expect(premium: Boolean) {
                assertEquals("$l", premium, a.viewModel.getPremium().value)
                assertTrue("$l", idleFor(2000) { a.stored() == !premium })
            }
            l.onPurchaseHistoryResponse(listOf(purchase(ack = true, renew = true))); expect(true)
            // A null list leaves the previous state as it was, here premium.
            l.onPurchaseHistoryResponse(null); expect(true)
            // An empty list, an unacknowledged purchase and a purchase that does not auto-renew
            // each make the user freemium; only acknowledged and auto-renewing together make the
            // user premium.
            l.onPurchaseHistoryResponse(listOf()); expect(false)
            l.onPurchaseHistoryResponse(listOf(purchase(ack = false, renew = true))); expect(false)
            l.onPurchaseHistoryResponse(listOf(purchase(ack = true, renew = true))); expect(true)
            l.onPurchaseHistoryResponse(listOf(purchase(ack = true, renew = false))); expect(false)
        }
    }
}

/*
 * Shows a subscription paywall with weekly, monthly and yearly plans and buys the chosen one
 * through IAPHelper. Taps arrive as MemberEvent values from MemberViewModel; the plan handlers
 * highlight one plan and store its product id in mPurchaseType, which handleBuy passes to the
 * billing flow. IAPHelper, created in onViewCreated, calls back into the IAPHelperListener methods
 * with prices, purchase history and finished purchases. Those callbacks set the freemium and
 * premium flags on the activity-scoped MainViewModel. The billing connection is ended in
 * onDestroyView, and a new helper is made each time the view is created.
 */
package com.dorvetor.homedecor.ui.screen.member

import android.annotation.SuppressLint
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.util.DisplayMetrics
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.appcompat.content.res.AppCompatResources
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.dorvetor.homedecor.BR
import com.dorvetor.homedecor.R
import com.dorvetor.homedecor.constant.AppConstant
import com.dorvetor.homedecor.databinding.FragmentMemberBinding
import com.dorvetor.homedecor.ui.screen.main.MainActivity
import com.dorvetor.homedecor.ui.screen.main.MainViewModel
import com.dorvetor.homedecor.utils.IAPHelper
import com.thefinestartist.finestwebview.FinestWebView
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(Fragment::class)
class MemberFragment : Hilt_MemberFragment(), IAPHelper.IAPHelperListener {
    /**
     * Scoped to the activity, so the freemium and premium flags set here are seen by other screens
     * sharing MainActivity.
     */
    private val mainViewModel: MainViewModel by activityViewModels()
    private val viewModel: MemberViewModel by viewModels()
    private lateinit var binding: FragmentMemberBinding
    /**
     * fromIntroFlow decides where closing or buying leads; isShowContinueWithAds is copied into
     * the field below.
     */
    private val args: MemberFragmentArgs by navArgs()
    /**
     * Read from the nav args in onCreateView, before onViewCreated hands it to the binding.
     */
    private var isShowContinueWithAds = false

    // Billing helper, created in initIAP

    private var iapHelper: IAPHelper? = null

    // Create map to save Product details

    private var mProductDetailsHashMap: HashMap<String, ProductDetails> = HashMap()

    // Product ids

    private val ONE_WEEK = "iap_premium_weekly"
    private val ONE_MONTH = "iap_premium_monthly"
    private val ONE_YEAR = "iap_premium_yearly"

    /**
     * The ids the helper is asked to load; prices are then looked up by these same keys in
     * onProductListResponse.
     */
    private val productDetailsList = listOf(ONE_WEEK, ONE_MONTH, ONE_YEAR)
    /**
     * Product id of the highlighted plan. An empty value means nothing is selected, and handleBuy
     * then does nothing.
     */
    private var mPurchaseType = ""

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentMemberBinding.inflate(inflater, container, false)
        isShowContinueWithAds = args.isShowContinueWithAds
        return binding.root
    }

    @SuppressLint("RepeatOnLifecycleWrongUsage")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.apply {
            // Inside apply, the bare names would be the binding's own (still null) getters.
            setVariable(BR.viewModel, this@MemberFragment.viewModel)
            setIsShowContinueWithAds(this@MemberFragment.isShowContinueWithAds)
            lifecycleOwner = this@MemberFragment
            // Applies the variables at once so the first frame already shows the view model state.
            executePendingBindings()
        }
        // Created before events are collected, so a buy tap can reach the helper once its product
        // list has arrived.
        initIAP()
        // Events are handled only while the fragment is at least started; collection pauses when
        // it stops.
        lifecycleScope.launchWhenStarted {
            viewModel.memberEvent.collect { event ->
                when (event) {
                    is MemberEvent.HandleBuyMonth -> {
                        (activity as MainActivity).logEventFirebase("iap_tap_month")
                        handleBuyMonth()
                    }

                    is MemberEvent.HandleBuyWeek -> {
                        (activity as MainActivity).logEventFirebase("iap_tap_week")
                        handleBuyWeek()
                    }

                    is MemberEvent.HandleBuyYear -> {
                        (activity as MainActivity).logEventFirebase("iap_tap_year")
                        handleBuyYear()
                    }

                    is MemberEvent.HandleOpenTerm -> {
                        FinestWebView.Builder(requireActivity()).show("https://legal.example/terms-of-service")
                    }

                    is MemberEvent.HandleOpenPrivacy -> {
                        FinestWebView.Builder(requireActivity()).show("https://legal.example/privacy-policy")
                    }

                    is MemberEvent.HandleBuy -> {
                        handleBuy()
                    }

                    is MemberEvent.HandleCloseScreen -> {
                        (activity as MainActivity).logEventFirebase("iap_tap_close")
                        // Coming from the intro flow, the screen moves forward to home instead of
                        // popping back.
                        if (args.fromIntroFlow) {
                            findNavController().navigate(R.id.action_memberFragment_to_homeFragment)
                        } else {
                            findNavController().popBackStack()
                        }
                    }

                    is MemberEvent.HandleContinueWithAds -> {
                        // Tells the screen that opened this one, through the fragment result under
                        // REQUEST_KEY, that the user picked the ads option.
                        val bundle = Bundle().apply {
                            putBoolean(AppConstant.BUNDLE_KEY, true)
                        }
                        setFragmentResult(AppConstant.REQUEST_KEY, bundle)
                        findNavController().popBackStack()
                    }
                }
            }
        }

        // Preselects the weekly plan, so a buy tap works even if no plan was tapped.
        handleBuyWeek()
        (activity as MainActivity).logEventFirebase("premium_iap_screen")
        setTopImageHeightBasedOnScreenMetrics()
    }

    /**
     * Sets the top image to screen height divided by 3.5, cut to a whole number. For example, a
     * 2400 px screen gives 685 px. Because this runs in onViewCreated, before the first layout
     * pass, the new height is used when the view is first measured.
     */
    private fun setTopImageHeightBasedOnScreenMetrics() {
        val displayMetrics = DisplayMetrics()
        val windowManager = requireContext().getSystemService(Context.WINDOW_SERVICE) as WindowManager

        // On API 30 and above the size comes from the current window bounds; older versions fill
        // displayMetrics from the default display.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            val windowMetrics = windowManager.currentWindowMetrics
            val bounds = windowMetrics.bounds
            displayMetrics.widthPixels = bounds.width()
            displayMetrics.heightPixels = bounds.height()
        } else {
            @Suppress("DEPRECATION")
            windowManager.defaultDisplay.getMetrics(displayMetrics)
        }

        val screenHeight = displayMetrics.heightPixels

        val imageHeight = (screenHeight / 3.5).toInt()

        val layoutParams = binding.topImageIap.layoutParams
        layoutParams.height = imageHeight
    }

    /**
     * Starts the purchase for the highlighted plan, or returns early when no plan is set.
     */
    fun handleBuy() {
        Log.e("IAP", mPurchaseType)
        if (mPurchaseType.isEmpty()) {
            return
        }

        launch(mPurchaseType)
    }

    fun handleBuyWeek() {
        // Clears all three highlights first so that only the chosen plan stays marked;
        // handleBuyMonth and handleBuyYear follow the same steps.
        resetOption()
        binding.weeklyLayout.background =
            AppCompatResources.getDrawable(requireContext(), R.drawable.bg_premium_select)
        mPurchaseType = ONE_WEEK
    }

    fun handleBuyMonth() {
        resetOption()
        binding.monthlyLayout.background =
            AppCompatResources.getDrawable(requireContext(), R.drawable.bg_premium_select)
        mPurchaseType = ONE_MONTH
    }

    fun handleBuyYear() {
        resetOption()
        binding.yearlyLayout.background =
            AppCompatResources.getDrawable(requireContext(), R.drawable.bg_premium_select)
        mPurchaseType = ONE_YEAR
    }

    private fun resetOption() {
        binding.weeklyLayout.background =
            AppCompatResources.getDrawable(requireContext(), R.drawable.bg_premium_unselect)
        binding.monthlyLayout.background =
            AppCompatResources.getDrawable(requireContext(), R.drawable.bg_premium_unselect)
        binding.yearlyLayout.background =
            AppCompatResources.getDrawable(requireContext(), R.drawable.bg_premium_unselect)
    }

    /**
     * IAP Function
     */

    private fun initIAP() {
        // This fragment is passed as the listener, so the helper's results come back through the
        // on* callbacks below.
        iapHelper = IAPHelper(
            activity,
            this,
            productDetailsList
        )
    }

    /**
     * A null list is ignored. An empty list marks the user as freemium. Otherwise each
     * acknowledged purchase overwrites both flags in turn, so the last acknowledged one in list
     * order decides, and a list with none acknowledged leaves the flags as they were.
     */
    override fun onPurchaseHistoryResponse(purchasedItem: List<Purchase>?) {
        if (purchasedItem != null) {
            when {
                purchasedItem.isEmpty() -> {
                    mainViewModel.setFreemium(true)
                    mainViewModel.setPremium(false)
                }

                else -> {
                    purchasedItem.forEach { purchase ->
                        if (purchase.isAcknowledged) {
                            // An acknowledged purchase that is not auto-renewing counts as
                            // freemium; an auto-renewing one counts as premium.
                            val isFreemium = purchase.isAutoRenewing.not()
                            mainViewModel.setFreemium(isFreemium)
                            mainViewModel.setPremium(isFreemium.not())
                        }
                    }
                }
            }
        }
    }

    override fun onProductListResponse(productDetailsHashMap: HashMap<String, ProductDetails>?) {
        if (productDetailsHashMap != null) {
            // Kept for launch, which uses this map to find the product of the chosen plan.
            mProductDetailsHashMap = productDetailsHashMap
            val weeklyProduct = productDetailsHashMap[ONE_WEEK]
            val monthlyProduct = mProductDetailsHashMap[ONE_MONTH]
            val yearlyProduct = mProductDetailsHashMap[ONE_YEAR]
            // Each price is the formatted price of the first pricing phase of the product's first
            // subscription offer.
            val priceTagWeekly =
                weeklyProduct?.subscriptionOfferDetails?.get(0)?.pricingPhases?.pricingPhaseList?.get(
                    0
                )?.formattedPrice
            val priceTagMonthly =
                monthlyProduct?.subscriptionOfferDetails?.get(0)?.pricingPhases?.pricingPhaseList?.get(
                    0
                )?.formattedPrice
            val priceTagYearly =
                yearlyProduct?.subscriptionOfferDetails?.get(0)?.pricingPhases?.pricingPhaseList?.get(
                    0
                )?.formattedPrice

            // A product missing from the map leaves its price label as the layout set it.
            if (weeklyProduct != null) {
                binding.tvPriceWeekly.text = resources.getString(
                    R.string.price_weekly,
                    priceTagWeekly
                )
            }

            if (monthlyProduct != null) {
                binding.tvPriceMonthly.text = resources.getString(
                    R.string.price_monthly,
                    priceTagMonthly
                )
            }

            if (yearlyProduct != null) {
                binding.tvPriceYearly.text = resources.getString(
                    R.string.price_yearly,
                    priceTagYearly
                )
            }
        }
    }

    /**
     * Sets the flags by the same auto-renewing rule as the history callback, logs the outcome,
     * then leaves the screen just as the close button does.
     */
    override fun onPurchaseCompleted(purchase: Purchase?) {
        val isFreemium = purchase!!.isAutoRenewing.not()
        mainViewModel.setFreemium(isFreemium)
        mainViewModel.setPremium(isFreemium.not())

        // A purchase that is not auto-renewing is logged as a cancel rather than a success.
        if (isFreemium) {
            (activity as MainActivity).logEventFirebase("iap_purchase_cancel")
        } else {
            (activity as MainActivity).logEventFirebase("iap_purchase_success")
        }
        if (args.fromIntroFlow) {
            findNavController().navigate(R.id.action_memberFragment_to_homeFragment)
        } else {
            findNavController().popBackStack()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // Ends the billing connection with the view.
        iapHelper?.endConnection()

    }

    private fun launch(sku: String) {

        // The map is empty until onProductListResponse has run, so a buy tap before prices load
        // does nothing.
        if (!mProductDetailsHashMap.isEmpty()) iapHelper!!.launchBillingFLow(mProductDetailsHashMap[sku])

    }
}

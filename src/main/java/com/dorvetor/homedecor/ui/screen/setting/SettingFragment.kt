/*
 * Runs the settings screen: it inflates the data-bound layout, hands it the view model, and
 * answers each event on the view model's settingEvent flow by navigating, calling into
 * MainActivity or opening a web page. The premium row rests on one read of the isFreemium flow.
 * One coroutine stores the first value, the click listener branches on the stored field, and a
 * second coroutine waits for that read before choosing the row's label. Only the first emission is
 * taken, so a later change in status shows only when the view is created again.
 */
package com.dorvetor.homedecor.ui.screen.setting

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.dorvetor.homedecor.BR
import com.dorvetor.homedecor.R
import com.dorvetor.homedecor.databinding.FragmentSettingBinding
import com.dorvetor.homedecor.ui.screen.main.MainActivity
import com.thefinestartist.finestwebview.FinestWebView
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

@AndroidEntryPoint(Fragment::class)
class SettingFragment : Hilt_SettingFragment() {

    /**
     * Assigned in onCreateView; every later use relies on that having run first.
     */
    private lateinit var binding: FragmentSettingBinding
    /**
     * Stays true until the view model's flow emits. The click handler reads it when tapped, and
     * the label below once it has been read.
     */
    private var isFreemium = true

    private var rateAppDialog: Dialog? = null
    private val viewModel by viewModels<SettingViewModel>()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = FragmentSettingBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Setting the lifecycle owner lets the layout's observable expressions follow the view's
        // lifecycle, and executePendingBindings applies them at once rather than on the next
        // frame.
        binding.setVariable(BR.viewModel, viewModel)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.executePendingBindings()
        // The Job is kept so the label coroutine can join it; first() suspends until the flow
        // emits once, then stops collecting.
        val freemiumRead = lifecycleScope.launch {
            isFreemium = viewModel.isFreemium.first()
        }

        // Collection is suspended while the view is below STARTED and resumes when it starts
        // again.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            viewModel.settingEvent.collect {
                // All nine events are matched. Each cast to MainActivity throws ClassCastException
                // if another activity hosts this fragment.
                when (it) {
                    is SettingEvent.HandleGoBack -> {
                        findNavController().popBackStack()
                    }
                    is SettingEvent.HandleRateApp -> {
                        (activity as MainActivity).showRateAppDialog()
                    }
                    is SettingEvent.HandleShareApp -> {
                        (activity as MainActivity).shareApp()
                    }
                    is SettingEvent.HandleSendFeedback -> {
                        (activity as MainActivity).sendFeedBack()
                    }
                    is SettingEvent.HandleGoTutorial -> {
                        findNavController().navigate(R.id.action_settingFragment_to_tutorialFragment)
                    }
                    is SettingEvent.HandleGoPremiumUpgrade -> {
                        // Passes false for fromIntroFlow and leaves isShowContinueWithAds at its
                        // default of false.
                        findNavController().navigate(SettingFragmentDirections.actionGlobalMemberFragment(false))
                    }
                    is SettingEvent.HandleSeeMySubscription -> {
                        // Each web case opens a fixed page in a FinestWebView built on the host
                        // activity.
                        FinestWebView.Builder(requireActivity())
                            .show("https://play.google.com/store/account/subscriptions")
                    }
                    is SettingEvent.HandleOpenTerms -> {
                        FinestWebView.Builder(requireActivity())
                            .show("https://legal.example/app/terms-of-service")
                    }
                    is SettingEvent.HandleOpenPrivacy -> {
                        FinestWebView.Builder(requireActivity())
                            .show("https://legal.example/app/privacy-policy")
                    }
                }
            }
        }

        binding.llPremiumSubscription.setOnClickListener {
            // Until the first read completes the field is still true, so an early tap takes the
            // upgrade path even for a subscriber.
            if (isFreemium) {
                viewModel.handleGoPremiumUpgrade()
            } else {
                viewModel.handleSeeMySubscription()
            }
        }

        // Runs once per view, after the flow result has arrived.
        viewLifecycleOwner.lifecycleScope.launch {
            // Suspends until freemiumRead finishes; if the flow never emits, this coroutine never
            // sets the label.
            freemiumRead.join()
            if (isFreemium) {
                binding.tvPremiumSubscription.text = getString(R.string.upgrade_premium)
            } else {
                binding.tvPremiumSubscription.text = getString(R.string.my_subscription)
            }
        }

    }
}

/*
 * Shows the splash screen, records a trial reset time once, and then routes the user onward. When
 * the view is created, the layout is bound to the view model, and a reset timestamp is written to
 * SharedPreferences if none is stored yet. A coroutine then reads the first value of the view
 * model's first-install flow, waits a fixed delay, and navigates. First-time users go to one of
 * two intro screens, chosen by the tutorial type in DataMemory; other users go to home.
 * Separately, a "to_home" flag set on the current back stack entry's saved state also sends the
 * user to home.
 */
package com.dorvetor.homedecor.ui.screen.splash

import android.content.Context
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
import com.dorvetor.homedecor.data.DataMemory
import com.dorvetor.homedecor.databinding.FragmentSplashBinding
import com.dorvetor.homedecor.utils.dateTimeToIntervalSince1960
import com.dorvetor.homedecor.utils.getFragmentNavController
import com.dorvetor.homedecor.utils.toLocalDateTime
import dagger.hilt.android.AndroidEntryPoint
import java.util.Calendar
import java.util.TimeZone
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

/**
 * Hilt generates Hilt_SplashFragment as the superclass, and that class performs injection for this
 * fragment.
 */
@AndroidEntryPoint(Fragment::class)
class SplashFragment : Hilt_SplashFragment() {

    /**
     * Assigned in onCreateView, so it is only valid from there onward, including in onViewCreated.
     */
    private lateinit var binding: FragmentSplashBinding
    private val viewModel by viewModels<SplashViewModel>()
    /**
     * Delay in milliseconds that loadSplashScreen waits before navigating.
     */
    private var TIME_OUT: Long = 3000L

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentSplashBinding.inflate(inflater, container, false)
        // Every value posted under "to_home" on this entry's saved state triggers a jump to home,
        // whether it is true or false.
        findNavController()
            .currentBackStackEntry
            ?.savedStateHandle
            ?.getLiveData<Boolean>("to_home")
            ?.observe(viewLifecycleOwner) {
                // Removes the flag from the handle before navigating, so the handle no longer
                // holds it.
                findNavController().currentBackStackEntry?.savedStateHandle?.remove<Boolean>("to_home")
                getFragmentNavController(R.id.nav_host_fragment)?.navigate(R.id.action_splashFragment_to_homeFragment)
            }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Setting lifecycleOwner lets the layout observe LiveData, and executePendingBindings
        // applies the bindings right away instead of on the next frame.
        binding.apply {
            setVariable(BR.viewModel, viewModel)
            lifecycleOwner = this@SplashFragment
            executePendingBindings()
        }
        //set NEXT_TRIAL_RESET_DAY
        val sharePreference = requireContext().getSharedPreferences(
            "NEXT_TRIAL_RESET_DAY",
            Context.MODE_PRIVATE
        )
        // A stored value of 0, which is also the default, is treated as "never set".
        val resetTimeLong = sharePreference.getLong("NEXT_TRIAL_RESET_DAY", 0)
        // The value is only written when absent, so later launches keep the first stored time.
        if (resetTimeLong == 0L) {
            // This computes tomorrow at 12:00:00 local time; for example, a first launch at 21:40
            // on day N stores noon of day N+1.
            val calendar = Calendar.getInstance(TimeZone.getDefault())
            calendar.add(Calendar.DAY_OF_YEAR, 1)
            calendar.set(Calendar.HOUR_OF_DAY, 12)
            calendar.set(Calendar.MINUTE, 0)
            calendar.set(Calendar.SECOND, 0)

            val resetTime = calendar.toLocalDateTime()
            val resetTimeInterval = resetTime.dateTimeToIntervalSince1960()
            sharePreference.edit().putLong("NEXT_TRIAL_RESET_DAY", resetTimeInterval)
                .apply()
        }
        // Runs after the preference write, so navigation never starts before the reset time
        // exists.
        loadSplashScreen()
    }

    private fun loadSplashScreen() {
        // lifecycleScope is cancelled when the fragment is destroyed, which also drops the pending
        // delay and navigation.
        lifecycleScope.launch {
            // first() suspends until the flow emits, so the total wait is that time plus TIME_OUT.
            val isFirstTime = viewModel.isFirstTimeInstall.first()
            delay(TIME_OUT)
            if (isFirstTime) {
                val tutorialType = DataMemory.getInstance().tutorialType
                // Only a tutorialType of exactly 0 picks the first intro; null or any other value,
                // such as 1, picks intro2.
                if (tutorialType == null || tutorialType != 0) {
                    getFragmentNavController(R.id.nav_host_fragment)?.navigate(
                        R.id.action_global_intro2Fragment
                    )
                } else {
                    getFragmentNavController(R.id.nav_host_fragment)?.navigate(
                        R.id.action_global_introFragment
                    )
                }
            } else {
                // Returning users skip both intro screens.
                getFragmentNavController(R.id.nav_host_fragment)?.navigate(
                    R.id.action_splashFragment_to_homeFragment
                )

            }
        }
    }

}

/*
 * Runs a three-page intro in a ViewPager2 that only the continue button moves, with a dots
 * indicator tied to the pager. Each continue tap moves forward one page. On the last page it sets
 * a "to_home" flag on the previous back stack entry and pops back to it. The pager adapter creates
 * a new page fragment for each position it is asked for.
 */
package com.dorvetor.homedecor.ui.screen.intro

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.dorvetor.homedecor.BR
import com.dorvetor.homedecor.databinding.FragmentIntroBinding
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator
import dagger.hilt.android.AndroidEntryPoint

/**
 * The number of intro pages to show.
 */
internal const val NUM_PAGES = 3

@AndroidEntryPoint(Fragment::class)
class IntroFragment : Hilt_IntroFragment() {
    private lateinit var binding: FragmentIntroBinding

    private val viewModel: IntroViewModel by viewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentIntroBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Binding the view model and setting the fragment as lifecycle owner lets the layout's
        // bound observable data update. executePendingBindings applies them at once.
        binding.setVariable(BR.viewModel, viewModel)
        binding.lifecycleOwner = this
        binding.executePendingBindings()

        val pagerAdapter = ScreenSlidePagerAdapter(this)
        binding.pagerIntro.adapter = pagerAdapter
        // Swiping is turned off, so pages change only through the continue button.
        binding.pagerIntro.isUserInputEnabled = false
        val indicator: DotsIndicator = binding.dotsIndicator
        indicator.setViewPager2(binding.pagerIntro)
        binding.continueLayout.setOnClickListener {
            // With NUM_PAGES at 3, taps on pages 0 and 1 move to pages 1 and 2 with animation, and
            // a tap on page 2 leaves the intro.
            if (binding.pagerIntro.currentItem < NUM_PAGES - 1) {
                binding.pagerIntro.setCurrentItem(binding.pagerIntro.currentItem + 1, true)
            } else {
                // The flag is set on the entry below before popping, so that screen can read
                // "to_home" from its saved state handle. With no previous entry nothing is set,
                // but the pop still runs.
                findNavController().previousBackStackEntry?.savedStateHandle?.set("to_home",true)
                findNavController().popBackStack()
            }
        }
    }

    /**
     * A pager adapter that shows the intro page fragments in sequence.
     */
    private inner class ScreenSlidePagerAdapter
        (fm: Fragment) : FragmentStateAdapter(fm) {
        override fun getItemCount(): Int = NUM_PAGES

        override fun createFragment(position: Int): Fragment =
            when(position){
                0->{
                    IntroPage1Fragment()
                }
                1->{
                    IntroPage2Fragment()
                }
                else->{
                    IntroPage3Fragment()
                }
            }

    }


}

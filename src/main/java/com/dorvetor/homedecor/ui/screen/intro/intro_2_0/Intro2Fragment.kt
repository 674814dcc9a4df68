/*
 * A three-entry list of resource ids drives both the pager's page count and each page's content,
 * and the strings are resolved only when a page is created. A dots indicator follows the pager,
 * and the continue button steps forward until the last index, where it navigates instead.
 */
package com.dorvetor.homedecor.ui.screen.intro.intro_2_0

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.dorvetor.homedecor.HomeNavigationDirections
import com.dorvetor.homedecor.R
import com.dorvetor.homedecor.databinding.FragmentIntro2Binding

/**
 * The second intro flow: pages of [Intro2PageFragment] with dots; continue moves to the next page
 * and, after the last one, opens the paywall as part of the intro flow (closing it goes home).
 */
class Intro2Fragment : Fragment() {
    /**
     * Set in onCreateView; reading it before then throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: FragmentIntro2Binding

    /**
     * Title, subtitle and background of each page, in order.
     */
    private val pages = listOf(
        Triple(R.string.intro2_title_1, R.string.intro2_subtitle_1, R.drawable.intro2_bg_1),
        Triple(R.string.intro2_title_2, R.string.intro2_subtitle_2, R.drawable.intro2_bg_2),
        Triple(R.string.intro2_title_3, R.string.intro2_subtitle_3, R.drawable.intro2_bg_3),
    )

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentIntro2Binding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // FragmentStateAdapter(this) keeps the pages in this fragment's child fragment manager,
        // tied to its lifecycle.
        binding.pagerIntro2.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount(): Int = pages.size

            override fun createFragment(position: Int): Fragment {
                // Strings are resolved per page creation; position stays within 0 to 2 because
                // getItemCount is pages.size.
                val (title, subTitle, background) = pages[position]
                return Intro2PageFragment.newInstance(getString(title), getString(subTitle), background)
            }
        }
        // Links the dots to the pager so they track the current page.
        binding.dotsIndicator.setViewPager2(binding.pagerIntro2)
        binding.continueLayout.setOnClickListener {
            // Example: with 3 pages, items 0 and 1 advance by one with smooth scrolling; on item 2
            // the click navigates.
            if (binding.pagerIntro2.currentItem < pages.size - 1) {
                binding.pagerIntro2.setCurrentItem(binding.pagerIntro2.currentItem + 1, true)
            } else {
                // A global action, so it works from whichever destination currently hosts this
                // fragment.
                findNavController().navigate(HomeNavigationDirections.actionGlobalMemberFragment(fromIntroFlow = true))
            }
        }
    }
}

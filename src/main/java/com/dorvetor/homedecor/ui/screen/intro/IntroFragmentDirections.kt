/*
 * Exposes the home graph's global navigation actions under this fragment's directions class. Each
 * function forwards to HomeNavigationDirections with the same arguments.
 */
package com.dorvetor.homedecor.ui.screen.intro

import androidx.navigation.NavDirections
import com.dorvetor.homedecor.HomeNavigationDirections

/**
 * Only the companion functions are meant for use, since the constructor is private.
 */
class IntroFragmentDirections private constructor() {
  companion object {
    /**
     * Both flags default to false when left out.
     */
    fun actionGlobalMemberFragment(fromIntroFlow: Boolean = false,
        isShowContinueWithAds: Boolean = false) = HomeNavigationDirections.actionGlobalMemberFragment(fromIntroFlow,
        isShowContinueWithAds)

    fun actionGlobalIntro2Fragment() = HomeNavigationDirections.actionGlobalIntro2Fragment()

    fun actionGlobalIntroFragment() = HomeNavigationDirections.actionGlobalIntroFragment()
  }
}

/*
 * Builds the result screen's navigation targets by forwarding each call to the matching global
 * action in HomeNavigationDirections; the private constructor leaves only the companion usable.
 */
package com.dorvetor.homedecor.ui.screen.result

import androidx.navigation.NavDirections
import com.dorvetor.homedecor.HomeNavigationDirections

class ResultFragmentDirections private constructor() {
  companion object {
    /**
     * Both flags default to false and pass through unchanged.
     */
    fun actionGlobalMemberFragment(fromIntroFlow: Boolean = false,
        isShowContinueWithAds: Boolean = false): NavDirections =
        HomeNavigationDirections.actionGlobalMemberFragment(fromIntroFlow, isShowContinueWithAds)

    fun actionGlobalIntro2Fragment(): NavDirections =
        HomeNavigationDirections.actionGlobalIntro2Fragment()

    fun actionGlobalIntroFragment(): NavDirections =
        HomeNavigationDirections.actionGlobalIntroFragment()
  }
}

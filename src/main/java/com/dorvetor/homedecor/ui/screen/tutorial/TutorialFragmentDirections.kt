/*
 * Navigation actions from the tutorial screen, each forwarding its arguments to the same-named
 * global action in HomeNavigationDirections; the private constructor allows use only through the
 * companion object.
 */
package com.dorvetor.homedecor.ui.screen.tutorial

import androidx.navigation.NavDirections
import com.dorvetor.homedecor.HomeNavigationDirections

class TutorialFragmentDirections private constructor() {
  companion object {
    public fun actionGlobalMemberFragment(fromIntroFlow: Boolean = false,
        isShowContinueWithAds: Boolean = false): NavDirections =
        HomeNavigationDirections.actionGlobalMemberFragment(fromIntroFlow, isShowContinueWithAds)

    public fun actionGlobalIntro2Fragment(): NavDirections =
        HomeNavigationDirections.actionGlobalIntro2Fragment()

    public fun actionGlobalIntroFragment(): NavDirections =
        HomeNavigationDirections.actionGlobalIntroFragment()
  }
}

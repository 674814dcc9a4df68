/*
 * Builds the NavDirections this screen can navigate with. The tutorial action wraps its own action
 * id with no arguments, while the three global actions forward unchanged to
 * HomeNavigationDirections. The private constructor leaves the companion functions as the only
 * entry point, and both member-fragment flags default to false.
 */
package com.dorvetor.homedecor.ui.screen.setting

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.dorvetor.homedecor.HomeNavigationDirections
import com.dorvetor.homedecor.R

class SettingFragmentDirections private constructor() {
  public companion object {
    public fun actionSettingFragmentToTutorialFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_settingFragment_to_tutorialFragment)

    public fun actionGlobalMemberFragment(fromIntroFlow: Boolean = false, isShowContinueWithAds: Boolean = false): NavDirections =
        HomeNavigationDirections.actionGlobalMemberFragment(fromIntroFlow, isShowContinueWithAds)

    public fun actionGlobalIntro2Fragment(): NavDirections =
        HomeNavigationDirections.actionGlobalIntro2Fragment()

    public fun actionGlobalIntroFragment(): NavDirections =
        HomeNavigationDirections.actionGlobalIntroFragment()
  }
}

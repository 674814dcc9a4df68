/*
 * Gives the member screen its navigation actions: the three global actions delegate to
 * HomeNavigationDirections and pass their arguments through unchanged, and the last is an
 * argument-free action to the home screen by its resource id.
 */
package com.dorvetor.homedecor.ui.screen.member

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.dorvetor.homedecor.HomeNavigationDirections
import com.dorvetor.homedecor.R

class MemberFragmentDirections private constructor() {
    companion object {
        fun actionGlobalMemberFragment(
            fromIntroFlow: Boolean = false,
            isShowContinueWithAds: Boolean = false
        ): NavDirections = HomeNavigationDirections.actionGlobalMemberFragment(fromIntroFlow,isShowContinueWithAds)

        fun actionGlobalIntro2Fragment(): NavDirections = HomeNavigationDirections.actionGlobalIntro2Fragment()

        fun actionGlobalIntroFragment(): NavDirections = HomeNavigationDirections.actionGlobalIntroFragment()

      /**
       * Carries no arguments, so no Bundle is built for the home destination.
       */
      fun actionMemberFragmentToHomeFragment (): NavDirections = ActionOnlyNavDirections(R.id.action_memberFragment_to_homeFragment)
    }
}

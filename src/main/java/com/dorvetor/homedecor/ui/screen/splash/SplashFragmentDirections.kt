/*
 * Provides NavDirections factories for the splash destination's actions. The action to the member
 * screen is a private data class that packs its two boolean flags into a Bundle. The global
 * actions delegate to HomeNavigationDirections.
 */
package com.dorvetor.homedecor.ui.screen.splash

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.dorvetor.homedecor.HomeNavigationDirections
import com.dorvetor.homedecor.R

/**
 * The private constructor blocks instances, so callers use only the companion's factories.
 */
class SplashFragmentDirections private constructor() {
  private data class ActionSplashFragmentToMemberFragment(
    val fromIntroFlow: Boolean = false,
    val isShowContinueWithAds: Boolean = false
  ) : NavDirections {
    override val actionId: Int
      get() = R.id.action_splashFragment_to_memberFragment

    /**
     * Builds a new Bundle on each access, with keys matching the argument names the destination
     * reads.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putBoolean("fromIntroFlow", this.fromIntroFlow)
        result.putBoolean("isShowContinueWithAds", this.isShowContinueWithAds)
        return result
      }
  }

  companion object {
    /**
     * Carries no arguments, only the action id.
     */
    public fun actionSplashFragmentToHomeFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_splashFragment_to_homeFragment)

    public fun actionSplashFragmentToMemberFragment(fromIntroFlow: Boolean = false,
        isShowContinueWithAds: Boolean = false): NavDirections =
        ActionSplashFragmentToMemberFragment(fromIntroFlow, isShowContinueWithAds)

    /**
     * Delegates to the home graph's global action, forwarding both flags unchanged.
     */
    public fun actionGlobalMemberFragment(fromIntroFlow: Boolean = false,
        isShowContinueWithAds: Boolean = false): NavDirections =
        HomeNavigationDirections.actionGlobalMemberFragment(fromIntroFlow, isShowContinueWithAds)

    public fun actionGlobalIntro2Fragment(): NavDirections =
        HomeNavigationDirections.actionGlobalIntro2Fragment()

    public fun actionGlobalIntroFragment(): NavDirections =
        HomeNavigationDirections.actionGlobalIntroFragment()
  }
}

/*
 * Builds `NavDirections` objects for leaving the home screen. The result and setting actions carry
 * no arguments, while the member action packs two boolean flags into a Bundle. The global actions
 * only delegate to `HomeNavigationDirections`. The private constructor leaves the companion
 * functions as the only entry points.
 */
package com.dorvetor.homedecor.ui.screen.home

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.dorvetor.homedecor.HomeNavigationDirections
import com.dorvetor.homedecor.R

class HomeFragmentDirections private constructor() {
  /**
   * Being private, this class is reachable only through `actionHomeFragmentToMemberFragment`, and
   * as a data class it compares equal on its two flags.
   */
  private data class ActionHomeFragmentToMemberFragment(
    public val fromIntroFlow: Boolean = false,
    public val isShowContinueWithAds: Boolean = false
  ) : NavDirections {
    override val actionId: Int = R.id.action_homeFragment_to_memberFragment

    /**
     * A new Bundle is built on every read, keyed by the argument names.
     */
    override val arguments: Bundle get() {
      val result = Bundle()
      result.putBoolean("fromIntroFlow", this.fromIntroFlow)
      result.putBoolean("isShowContinueWithAds", this.isShowContinueWithAds)
      return result
    }
  }

  companion object {
    fun actionHomeFragmentToResultFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_homeFragment_to_resultFragment)

    fun actionHomeFragmentToSettingFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_homeFragment_to_settingFragment)

    fun actionHomeFragmentToMemberFragment(
      fromIntroFlow: Boolean = false,
      isShowContinueWithAds: Boolean = false
    ): NavDirections = ActionHomeFragmentToMemberFragment(fromIntroFlow, isShowContinueWithAds)

    /**
     * Takes the same flags and defaults as the home-to-member action, but the object comes from
     * `HomeNavigationDirections`.
     */
    fun actionGlobalMemberFragment(
      fromIntroFlow: Boolean = false,
      isShowContinueWithAds: Boolean = false
    ): NavDirections =
        HomeNavigationDirections.actionGlobalMemberFragment(fromIntroFlow, isShowContinueWithAds)

    fun actionGlobalIntro2Fragment(): NavDirections =
        HomeNavigationDirections.actionGlobalIntro2Fragment()

    fun actionGlobalIntroFragment(): NavDirections = HomeNavigationDirections.actionGlobalIntroFragment()
  }
}

/*
 * Builds the NavDirections values handed to navigation. The member action packs its two boolean
 * flags into a Bundle under fixed key names, while the two intro actions carry only an action id.
 * The private constructor leaves the companion functions as the only entry points.
 */
package com.dorvetor.homedecor

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

/**
 * The global actions of the home_navigation graph; every screen's Directions forwards to these.
 */
class HomeNavigationDirections private constructor() {
  private data class ActionGlobalMemberFragment(
    val fromIntroFlow: Boolean = false,
    val isShowContinueWithAds: Boolean = false
  ) : NavDirections {
    override val actionId: Int
      get() = R.id.action_global_memberFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // The destination finds these values by their key strings, so the keys must match its
        // argument names.
        result.putBoolean("fromIntroFlow", this.fromIntroFlow)
        result.putBoolean("isShowContinueWithAds", this.isShowContinueWithAds)
        return result
      }
  }

  companion object {
    fun actionGlobalMemberFragment(fromIntroFlow: Boolean = false,
        isShowContinueWithAds: Boolean = false): NavDirections =
        ActionGlobalMemberFragment(fromIntroFlow, isShowContinueWithAds)

    fun actionGlobalIntro2Fragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_global_intro2Fragment)

    fun actionGlobalIntroFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_global_introFragment)
  }
}

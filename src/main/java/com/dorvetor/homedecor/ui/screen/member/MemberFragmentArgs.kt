/*
 * Holds the two boolean navigation arguments of the member screen and converts them to and from a
 * Bundle or a SavedStateHandle under the keys fromIntroFlow and isShowContinueWithAds. The writers
 * always store both values, and the readers fall back to false for any missing key, so an empty
 * Bundle or handle gives both flags false.
 */
package com.dorvetor.homedecor.ui.screen.member

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

/**
 * Both flags default to false, the same value the readers use for a missing key.
 */
data class MemberFragmentArgs(
    val fromIntroFlow: Boolean = false,
    val isShowContinueWithAds: Boolean = false
) : NavArgs {
    /**
     * Writes both flags even when false, so fromBundle on the result restores the same pair.
     */
    fun toBundle(): Bundle {
        val __outBundle = Bundle()
        __outBundle.putBoolean("fromIntroFlow", this.fromIntroFlow)
        __outBundle.putBoolean("isShowContinueWithAds", this.isShowContinueWithAds)
        return __outBundle
    }

    /**
     * Builds a fresh SavedStateHandle holding both flags, the inverse of fromSavedStateHandle.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val __outSavedStateHandle = SavedStateHandle()
        __outSavedStateHandle["fromIntroFlow"] = this.fromIntroFlow
        __outSavedStateHandle["isShowContinueWithAds"] = this.isShowContinueWithAds
        return __outSavedStateHandle
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): MemberFragmentArgs {
            bundle.classLoader = MemberFragmentArgs::class.java.classLoader
            val _fromIntroFlow : Boolean
            // An absent key falls back to false, matching the constructor default.
            if (bundle.containsKey("fromIntroFlow")) {
                _fromIntroFlow = bundle.getBoolean("fromIntroFlow")
            } else {
                _fromIntroFlow = false
            }
            val _isShowContinueWithAds : Boolean
            if (bundle.containsKey("isShowContinueWithAds")) {
                _isShowContinueWithAds = bundle.getBoolean("isShowContinueWithAds")
            } else {
                _isShowContinueWithAds = false
            }
            return MemberFragmentArgs(
                _fromIntroFlow,
                _isShowContinueWithAds
            )
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): MemberFragmentArgs {
            // Typed nullable because the handle can hold a stored null; a key present with null
            // throws, while an absent key gives false.
            val _fromIntroFlow : Boolean?
            if (savedStateHandle.contains("fromIntroFlow")) {
                _fromIntroFlow = savedStateHandle["fromIntroFlow"]
                if (_fromIntroFlow == null) {
                    throw IllegalArgumentException("Argument \"fromIntroFlow\" of type boolean does not support null values")
                }
            } else {
                _fromIntroFlow = false
            }
            val _isShowContinueWithAds : Boolean?
            if (savedStateHandle.contains("isShowContinueWithAds")) {
                _isShowContinueWithAds = savedStateHandle["isShowContinueWithAds"]
                if (_isShowContinueWithAds == null) {
                    throw IllegalArgumentException("Argument \"isShowContinueWithAds\" of type boolean does not support null values")
                }
            } else {
                _isShowContinueWithAds = false
            }
            return MemberFragmentArgs(
                _fromIntroFlow,
                _isShowContinueWithAds
            )
        }
    }
}

@file:JvmName("IntroFragmentKt")

package com.dorvetor.homedecor.ui.screen.intro

/**
 * The number of intro pages to show.
 */
internal const val NUM_PAGES = 3

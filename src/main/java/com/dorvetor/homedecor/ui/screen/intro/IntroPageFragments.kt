/*
 * Three fragments that each inflate one intro page layout and return its root, with no listeners
 * or state. Each inflates against container without attaching, because the fragment manager adds
 * the returned view itself. Each extends its Hilt_ base class so that Hilt can inject it.
 */
package com.dorvetor.homedecor.ui.screen.intro

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.dorvetor.homedecor.databinding.FragmentIntroPage1Binding
import com.dorvetor.homedecor.databinding.FragmentIntroPage2Binding
import com.dorvetor.homedecor.databinding.FragmentIntroPage3Binding
import dagger.hilt.android.AndroidEntryPoint

/**
 * The three static pages of the intro pager (see IntroFragment).
 */
@AndroidEntryPoint(Fragment::class)
class IntroPage1Fragment : Hilt_IntroPage1Fragment() {
    /**
     * The binding object is not kept; only its root view is returned.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FragmentIntroPage1Binding.inflate(inflater, container, false).root
}

@AndroidEntryPoint(Fragment::class)
class IntroPage2Fragment : Hilt_IntroPage2Fragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FragmentIntroPage2Binding.inflate(inflater, container, false).root
}

@AndroidEntryPoint(Fragment::class)
class IntroPage3Fragment : Hilt_IntroPage3Fragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FragmentIntroPage3Binding.inflate(inflater, container, false).root
}

package com.dorvetor.homedecor.ui.screen.intro

import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/**
 * The intro screen's view model; the pages hold no state of their own.
 */
@HiltViewModel
class IntroViewModel @Inject constructor() : ViewModel()

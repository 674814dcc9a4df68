/*
 * Turns a close request into a one-shot event on a channel that the tutorial fragment collects to
 * leave the screen.
 */
package com.dorvetor.homedecor.ui.screen.tutorial

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dorvetor.homedecor.data.DataManager
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

@HiltViewModel
class TutorialViewModel @Inject constructor(private val dataManager: DataManager): ViewModel() {
    private val tutorialEventChannel = Channel<TutorialEvent>()
    val  tutorialEvent = tutorialEventChannel.receiveAsFlow()

    fun handleCloseScreen() = viewModelScope.launch {
        // Suspends until the fragment collects the event; if the ViewModel is cleared first,
        // viewModelScope cancels the send.
        tutorialEventChannel.send(TutorialEvent.HandleCloseScreen)
    }
}

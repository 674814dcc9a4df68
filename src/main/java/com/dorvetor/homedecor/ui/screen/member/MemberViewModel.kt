/*
 * Turns member-screen button actions into one-shot events: each handler launches a coroutine in
 * viewModelScope that sends a MemberEvent through a channel, which the UI collects from
 * memberEvent.
 */
package com.dorvetor.homedecor.ui.screen.member

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dorvetor.homedecor.data.DataManager
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

@HiltViewModel
class MemberViewModel @Inject constructor(
    private val dataManager: DataManager,

    ) : ViewModel() {

    /**
     * Default Channel() is rendezvous, so each send suspends until a collector receives it; with
     * no collector, the job waits until viewModelScope is cancelled.
     */
    private val memberEventChannel = Channel<MemberEvent>()
    /**
     * receiveAsFlow delivers each event to only one collector, so two collectors would split the
     * events between them.
     */
    val memberEvent: Flow<MemberEvent> = memberEventChannel.receiveAsFlow()

    /**
     * Returning the Job lets callers cancel or join a pending send.
     */
    fun handleBuyYear(): Job = viewModelScope.launch {
        memberEventChannel.send(MemberEvent.HandleBuyYear)
    }

    fun handleBuyMonth(): Job = viewModelScope.launch {
        memberEventChannel.send(MemberEvent.HandleBuyMonth)
    }

    fun handleBuyWeek(): Job = viewModelScope.launch {
        memberEventChannel.send(MemberEvent.HandleBuyWeek)
    }

    fun handleOpenTerm(): Job = viewModelScope.launch {
        memberEventChannel.send(MemberEvent.HandleOpenTerm)
    }

    fun handleOpenPrivacy(): Job = viewModelScope.launch {
        memberEventChannel.send(MemberEvent.HandleOpenPrivacy)
    }

    fun handleBuy(): Job = viewModelScope.launch {
        memberEventChannel.send(MemberEvent.HandleBuy)
    }

    fun handleCloseScreen(): Job = viewModelScope.launch {
        memberEventChannel.send(MemberEvent.HandleCloseScreen)
    }

    /**
     * As with the other handlers, this only emits the event; the collector does the handling.
     */
    fun handleContinueWithAds(): Job = viewModelScope.launch {
        memberEventChannel.send(MemberEvent.HandleContinueWithAds)
    }
}

/*
 * Home screen actions as a closed set of argument-free singletons, so a `when` over `HomeEvent`
 * can cover every case without an else branch.
 */
package com.dorvetor.homedecor.ui.screen.home

sealed class HomeEvent{
    object HandleOpenGallery : HomeEvent()
    object HandlePickRandomPhoto : HomeEvent()
    object HandleGoUpgradePremium : HomeEvent()
    object HandleGoSetting : HomeEvent()
    object HandleOpenCamera : HomeEvent()
    object HandleRenderNewIdea : HomeEvent()
    object HandleRenderNewIdeaSuccess : HomeEvent()
    object HandleRenderNewIdeaFailed : HomeEvent()
}

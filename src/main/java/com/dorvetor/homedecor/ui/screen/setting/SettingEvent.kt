/*
 * Lists every action the settings screen can raise; SettingFragment collects these from the view
 * model's settingEvent flow and handles each one.
 */
package com.dorvetor.homedecor.ui.screen.setting

sealed class SettingEvent {
    object HandleShareApp : SettingEvent()
    object HandleRateApp : SettingEvent()
    object HandleSendFeedback : SettingEvent()
    object HandleGoTutorial : SettingEvent()
    object HandleGoPremiumUpgrade : SettingEvent()
    object HandleSeeMySubscription : SettingEvent()
    object HandleOpenTerms : SettingEvent()
    object HandleOpenPrivacy : SettingEvent()
    object HandleGoBack : SettingEvent()
}

/*
 * One-shot events the tutorial ViewModel sends to its fragment.
 */
package com.dorvetor.homedecor.ui.screen.tutorial

sealed class TutorialEvent {
    object HandleCloseScreen: TutorialEvent()
}

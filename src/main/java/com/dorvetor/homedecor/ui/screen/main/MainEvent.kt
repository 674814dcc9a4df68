/*
 * Declares a sealed event type for the main screen with no subtypes.
 */
package com.dorvetor.homedecor.ui.screen.main

sealed class MainEvent {

}

/*
 * Declares an empty sealed base class whose subclasses must share this package and module.
 */
package com.dorvetor.homedecor.ui.screen.splash

sealed class SplashEvent

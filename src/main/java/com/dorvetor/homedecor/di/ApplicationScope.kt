/*
 * Qualifier that marks the app-wide CoroutineScope so it can be injected distinctly.
 */
package com.dorvetor.homedecor.di

import javax.inject.Qualifier

@Retention(AnnotationRetention.RUNTIME)
@Qualifier
annotation class ApplicationScope

package com.dorvetor.homedecor.ui.screen.main

import androidx.appcompat.app.AppCompatActivity

/**
 * Common base of the app's activities.
 */
abstract class BaseActivity : AppCompatActivity()

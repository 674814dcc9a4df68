/*
 * Full-screen dialog with a ticking countdown to the next trial reset, a reminder switch and
 * unlock and close buttons, handing actions to a TrialDialogListener. onCreate sizes the window,
 * inflates the layout and wires the controls. onStart reads the reset time from SharedPreferences
 * and starts a fresh TimeLeftUpdater that writes into the time TextView, and onStop halts the
 * ticking.
 */
package com.dorvetor.homedecor.ui.screen.dialog

import android.app.AlertDialog
import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.ViewGroup
import android.widget.TextView

import androidx.appcompat.content.res.AppCompatResources
import androidx.constraintlayout.widget.ConstraintLayout

import com.google.android.material.switchmaterial.SwitchMaterial
import com.dorvetor.homedecor.R
import com.dorvetor.homedecor.utils.setSafeOnClickListener

class TrialDialog(context: Context, private val listener: TrialDialogListener) :
    AlertDialog(context) {

    private lateinit var timeLeftUpdater: TimeLeftUpdater
    private val handler = Handler(Looper.getMainLooper())
    private lateinit var countdownRunnable: Runnable

    init {
        setTitle("Time Left Countdown")
        // In Dialog, the following setCanceledOnTouchOutside(true) turns cancelable back on, so
        // back presses and outside taps still cancel it.
        setCancelable(false)
        setCanceledOnTouchOutside(true)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window?.apply {
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            setBackgroundDrawable(
                AppCompatResources.getDrawable(
                    this@TrialDialog.context,
                    R.drawable.bg_trial_dialog
                )
            )
            // With the window at MATCH_PARENT and no decor padding, the background drawable fills
            // the screen edge to edge.
            decorView?.setPadding(0, 0, 0, 0)
        }
        setContentView(R.layout.dialog_trial)
        // setupUI looks up views, so it must run after setContentView.
        setupUI()
    }

    /**
     * The countdown starts on every show (onCreate runs only on the first), as onStop ends it.
     */
    override fun onStart() {
        super.onStart()
        startCountdown()
    }

    private fun setupUI() {
        // The switch only mirrors this stored flag; toggling it reports to the listener and writes
        // no preference here.
        val isReminderEnable = context.getSharedPreferences("IS_REMINDER_ENABLE", Context.MODE_PRIVATE)
            .getBoolean("IS_REMINDER_ENABLE", false)
        val btnUnlock = findViewById<ConstraintLayout>(R.id.btnUnlock)
        val btnClose = findViewById<TextView>(R.id.btnClose)
        val btnSwitch = findViewById<SwitchMaterial>(R.id.btnSwitch)

        // Set before the listener is attached, so restoring the state does not fire
        // scheduleNotify.
        btnSwitch.isChecked = isReminderEnable

        btnClose!!.setSafeOnClickListener { dismiss() }
        btnUnlock!!.setSafeOnClickListener { listener.openIAP() }

        btnSwitch.setOnCheckedChangeListener { _, isChecked ->
            listener.scheduleNotify(isChecked)
        }
    }

    private fun startCountdown() {
        val dialogTime = findViewById<TextView>(R.id.dialog_time)
        // Re-read on each start, so a reset time stored while hidden is picked up; 0 if absent.
        val nextTrial = context.getSharedPreferences("NEXT_TRIAL_RESET_DAY", Context.MODE_PRIVATE)
            .getLong("NEXT_TRIAL_RESET_DAY", 0L)
        timeLeftUpdater = TimeLeftUpdater(nextTrial) { timeLeft ->
            dialogTime.text = timeLeft
        }

        countdownRunnable = object : Runnable {
            override fun run() {
                timeLeftUpdater.update()
                handler.postDelayed(this, 1000)
            }
        }

        timeLeftUpdater.startUpdating()
    }

    override fun onStop() {
        super.onStop()
        // countdownRunnable is always initialized here, because onStart runs startCountdown before
        // any onStop.
        handler.removeCallbacks(countdownRunnable)
        timeLeftUpdater.stopUpdating()
    }
}

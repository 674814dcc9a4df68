/*
 * Callbacks that TrialDialog fires from its unlock button and reminder switch.
 */
package com.dorvetor.homedecor.ui.screen.dialog

interface TrialDialogListener {
    fun openIAP()
    fun scheduleNotify(isChecked: Boolean)
}

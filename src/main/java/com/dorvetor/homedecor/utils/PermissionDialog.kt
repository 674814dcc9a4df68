package com.dorvetor.homedecor.utils

import android.content.Context
import androidx.appcompat.app.AlertDialog

/**
 * Shows a rationale dialog with [title] and [message]; OK calls [onPositive], Cancel only closes.
 * [context] must be an activity with an AppCompat theme.
 */
fun showPermissionRequestDialog(
    context: Context,
    title: String,
    message: String,
    onPositive: () -> Unit
) {
    AlertDialog.Builder(context)
        .setTitle(title)
        .setMessage(message)
        .setPositiveButton(android.R.string.ok) { _, _ -> onPositive() }
        .setNegativeButton(android.R.string.cancel) { dialog, _ -> dialog.dismiss() }
        .show()
}

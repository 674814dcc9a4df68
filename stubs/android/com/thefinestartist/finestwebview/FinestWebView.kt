// Stand-in for FinestWebView: hands the URL to the system browser with an ACTION_VIEW intent.
package com.thefinestartist.finestwebview

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.util.Log

/** Only the builder is used: `FinestWebView.Builder(activity).show(url)`. */
class FinestWebView private constructor() {

    class Builder(private val activity: Activity) {
        fun show(url: String) {
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
            try {
                activity.startActivity(intent)
            } catch (e: ActivityNotFoundException) {
                Log.e("FinestWebView", "No app can open $url", e)
            }
        }
    }
}

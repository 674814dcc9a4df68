// Stand-in for dhaval2404's ImagePicker: sends the system gallery/camera intent, no crop screen.
package com.github.dhaval2404.imagepicker

import android.content.ActivityNotFoundException
import android.content.Intent
import android.provider.MediaStore
import android.util.Log
import androidx.fragment.app.Fragment

/** Entry point: `ImagePicker.with(fragment)…start()`; the result arrives with [REQUEST_CODE]. */
class ImagePicker private constructor() {

    companion object {
        /** Request code of the intent sent by [Builder.start]. */
        const val REQUEST_CODE = 2404

        @JvmStatic
        fun with(fragment: Fragment): Builder = Builder(fragment)
    }

    /** Collects the options; there is no crop screen or resizing here, so those are ignored. */
    class Builder(private val fragment: Fragment) {
        private var cameraOnly = false
        private var mimeTypes = emptyArray<String>()

        fun galleryOnly(): Builder = apply { cameraOnly = false }

        fun cameraOnly(): Builder = apply { cameraOnly = true }

        fun crop(): Builder = this

        @Suppress("UNUSED_PARAMETER")
        fun maxResultSize(width: Int, height: Int): Builder = this

        fun galleryMimeTypes(mimeTypes: Array<String>): Builder = apply { this.mimeTypes = mimeTypes }

        /** Camera: image capture; gallery: get content. */
        @Suppress("DEPRECATION") // Fragment.startActivityForResult is what the caller listens to
        fun start() {
            val intent = if (cameraOnly) cameraIntent() else galleryIntent()
            try {
                fragment.startActivityForResult(intent, REQUEST_CODE)
            } catch (e: ActivityNotFoundException) {
                Log.e("ImagePicker", "No app can handle $intent", e)
            }
        }

        private fun galleryIntent() = Intent(Intent.ACTION_GET_CONTENT).apply {
            type = "image/*"
            addCategory(Intent.CATEGORY_OPENABLE)
            if (mimeTypes.isNotEmpty()) putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes)
        }

        private fun cameraIntent() = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
    }
}

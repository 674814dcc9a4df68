package com.dorvetor.homedecor.utils

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.view.View

object BitmapUtil {
    /**
     * An ARGB_8888 bitmap of what [view] currently draws. A view not laid out yet (zero size)
     * gives a 1 x 1 transparent bitmap, so the result is never null.
     */
    fun loadBitmapFromView(view: View): Bitmap {
        val bitmap = Bitmap.createBitmap(
            view.width.coerceAtLeast(1),
            view.height.coerceAtLeast(1),
            Bitmap.Config.ARGB_8888
        )
        view.draw(Canvas(bitmap))
        return bitmap
    }
}

/**
 * Draws [watermark] on this mutable bitmap at the bottom-right corner, [padding] px from both
 * edges, and returns this bitmap. A mark wider than a quarter of this bitmap is scaled down to
 * that width, keeping its aspect ratio.
 */
fun Bitmap.drawWatermark(watermark: Bitmap, padding: Int): Bitmap {
    val maxWidth = (width / 4).coerceAtLeast(1)
    val mark = if (watermark.width > maxWidth) {
        val markHeight = (watermark.height * maxWidth / watermark.width).coerceAtLeast(1)
        Bitmap.createScaledBitmap(watermark, maxWidth, markHeight, true)
    } else {
        watermark
    }
    val left = (width - padding - mark.width).toFloat()
    val top = (height - padding - mark.height).toFloat()
    Canvas(this).drawBitmap(mark, left, top, Paint(Paint.FILTER_BITMAP_FLAG))
    return this
}

package com.dorvetor.homedecor

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.dorvetor.homedecor.stub.RenderServer
import com.dorvetor.homedecor.ui.screen.main.MainActivity
import java.io.File
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * The start command (README: `mvn -B test -Dtest=AppStart`), not a test: starts the render server
 * stand-in, starts the app from its launcher activity as a user does, lets it run for a few seconds
 * without any click, and writes what the screen shows to target/start (screen.txt, screen.png).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class AppStart {
    @Test
    fun start() {
        val server = RenderServer(0)
        server.start()
        System.setProperty("homedecor.api.url", server.baseUrl)
        try {
            val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
            idleFor(6000)
            val root = activity.window.decorView
            val texts = mutableListOf<String>()
            collectTexts(root, texts)
            val out = File("target/start").apply { mkdirs() }
            File(out, "screen.txt").writeText(texts.joinToString("\n", postfix = "\n"))
            val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
            root.draw(Canvas(bitmap))
            File(out, "screen.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
            println("Screen (${activity.currentScreenName()}):\n" + texts.joinToString("\n") { "  $it" })
            println("Written: ${out.absolutePath}/screen.txt, screen.png")
        } finally {
            server.stop()
        }
    }

    private fun collectTexts(view: View, texts: MutableList<String>) {
        if (!view.isShown) return
        if (view is TextView && view.text.isNotBlank()) texts += view.text.toString()
        if (view is ViewGroup) for (i in 0 until view.childCount) collectTexts(view.getChildAt(i), texts)
    }
}

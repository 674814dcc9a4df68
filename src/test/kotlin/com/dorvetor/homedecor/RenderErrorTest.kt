/*
 * Drives the render button into each failure against a loopback HTTP server that is rebuilt for
 * every test, and checks that each failure ends in the error dialog. start registers the two
 * handlers, starts the server and points the app at it through a system property; stop undoes
 * both. The handler reads answer on every request, so the test sets it before each tap, and
 * requests counts what reached the network. rendersError holds the shared checks: only the error
 * dialog is showing, both of its texts fit, and OK returns to the expected screen.
 */
package com.dorvetor.homedecor

import android.graphics.Bitmap
import android.widget.TextView
import com.dorvetor.homedecor.HomeLaunch.click
import com.dorvetor.homedecor.HomeLaunch.rendered
import com.dorvetor.homedecor.data.DataMemory
import com.dorvetor.homedecor.stub.RenderServer
import com.dorvetor.homedecor.ui.screen.main.MainActivity
import com.sun.net.httpserver.HttpServer
import java.io.ByteArrayOutputStream
import java.net.InetAddress
import java.net.InetSocketAddress
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog

/** Render failures: each ends in the error dialog, with the loading dialog gone. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class RenderErrorTest {
    /** A tiny render API answering [answer] to every request. */
    private val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)
    /**
     * The reply for every render request, changed between taps so that one activity meets each
     * failure in turn.
     */
    private var answer = ""
    /**
     * Incremented on the server's thread and read only after idleFor has let the exchange finish,
     * to tell whether the app sent a request at all.
     */
    private var requests = 0
    /**
     * An 8 by 8 PNG, encoded once and served as the only image URL that can be fetched.
     */
    private val png = ByteArrayOutputStream().also { Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }.toByteArray()

    @Before
    fun start() {
        HomeLaunch.resetMemory()
        // The upload is read in full before replying, even though its content is never checked.
        server.createContext("/api/generateimage") { ex ->
            ex.requestBody.readAllBytes()
            requests++
            val body = answer.toByteArray()
            ex.sendResponseHeaders(200, body.size.toLong())
            ex.responseBody.use { it.write(body) }
        }
        // A request such as /result/missing.png matches neither context, so it gets HttpServer's
        // 404, which gives the failing-download case.
        server.createContext("/result/ok.png") { ex -> ex.sendResponseHeaders(200, png.size.toLong()); ex.responseBody.use { it.write(png) } }
        server.start()
        // Port 0 gets a free port when the server is created, so the URL has to be built from
        // server.address.
        System.setProperty("homedecor.api.url", "http://127.0.0.1:${server.address.port}/")
    }

    @After
    fun stop() {
        server.stop(0)
        // Cleared so that later tests in the same JVM do not reach a server that is gone.
        System.clearProperty("homedecor.api.url")
    }

    /**
     * Error code 0 with the result URL wrapped in the encoded envelope; with an empty URL the code
     * still says success, so only the result field is wrong.
     */
    private fun result(url: String) =
        RenderServer.encrypt("{\"error_code\":0,\"error_message\":\"\",\"data\":{\"result\":\"$url\"}}")

    /** Taps render; the only dialog left showing is the error dialog with [title], its title and message shown whole; closes it, back on [screen]. */
    private fun MainActivity.rendersError(title: Int, screen: String = "homeFragment") {
        click(R.id.tvRenderNewIdea)
        // Evaluated again on each poll and looks only at the newest dialog while it is showing, so
        // an error dialog closed earlier cannot satisfy the wait.
        val error = { ShadowDialog.getLatestDialog().takeIf { it.isShowing }?.findViewById<TextView>(R.id.tvErrorTitle) }
        // If the dialog never appears, error() is null, the text becomes the string "null", and
        // the comparison fails.
        assertEquals(getString(title), idleFor(5000) { error() != null }.let { error()?.text.toString() })
        val dialog = ShadowDialog.getLatestDialog()
        // The newest dialog is the only one showing, so the loading dialog opened by the tap has
        // been dismissed.
        assertEquals("the loading dialog is gone", listOf(dialog), ShadowDialog.getShownDialogs().filter { it.isShowing })
        for (id in listOf(R.id.tvErrorTitle, R.id.tvErrorMessage)) {
            val text = dialog.findViewById<TextView>(id)
            // The bottom of the last laid-out line plus the vertical padding is the height the
            // text needs; if it is more than the view's height, the end of the text is clipped.
            val shown = text.layout.getLineBottom(text.lineCount - 1) + text.totalPaddingTop + text.totalPaddingBottom
            assertTrue("${text.text} shown whole", shown <= text.height)
        }
        dialog.findViewById<TextView>(R.id.tvOk).performClick()
        idleFor(200)
        assertEquals(screen, currentScreenName())
    }

    @Test
    fun missingInputAndEveryServerFailureShowTheErrorDialog() {
        val a = HomeLaunch.launch(premium = true)
        a.rendersError(R.string.input_invalid_title) // no photo
        a.click(R.id.btnRandom)
        DataMemory.getInstance().styleString = ""
        a.rendersError(R.string.input_invalid_title) // no style
        // Both input checks fail before anything is sent.
        assertEquals(0, requests)
        DataMemory.getInstance().styleString = "modern"

        // An empty result URL, a body that cannot be decoded, a 404 image and a nonzero error
        // code, each tried in turn.
        answer = result("")
        a.rendersError(R.string.error_default_title)
        answer = "not an encrypted body"
        a.rendersError(R.string.error_default_title)
        answer = result("http://127.0.0.1:${server.address.port}/result/missing.png")
        a.rendersError(R.string.error_default_title)
        val refused = RenderServer.encrypt("{\"error_code\":1,\"error_message\":\"busy\",\"data\":{\"result\":\"\"}}")
        answer = refused
        a.rendersError(R.string.error_default_title)
        // The result screen's render new idea checks the error code too.
        answer = result("http://127.0.0.1:${server.address.port}/result/ok.png")
        a.click(R.id.tvRenderNewIdea)
        assertTrue(idleFor(5000) { a.currentScreenName() == "resultFragment" })
        answer = refused
        a.rendersError(R.string.error_default_title, "resultFragment")
        a.click(R.id.btnBack)
        // Four failures from home, the good render, and the refused render from the result screen:
        // 4 + 1 + 1 = 6 requests.
        assertEquals(6, requests)
        // With the server stopped, the request itself cannot connect.
        server.stop(0)
        a.rendersError(R.string.error_default_title)
        // Of all these taps, only the ok.png render counts as rendered.
        assertEquals(1, a.rendered())
    }
}

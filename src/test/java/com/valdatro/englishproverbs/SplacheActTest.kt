/*
 * Finds the launcher through the package manager rather than by class name and waits past the
 * splash delay. Then it renders the home screen with native graphics, prints its visible texts and
 * saves it as a PNG.
 */
package com.valdatro.englishproverbs

import android.app.Activity
import android.graphics.Bitmap
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.io.File

/** The start: the manifest's launcher activity, its splash, then the home screen it opens. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class SplacheActTest {

    @Test
    fun splashOpensHomeAfterTwoSeconds() {
        val app = RuntimeEnvironment.getApplication()
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        @Suppress("UNCHECKED_CAST")
        val launcher = Class.forName(launch.component!!.className) as Class<Activity>
        val splash = Robolectric.buildActivity(launcher, launch).setup().get()
        // Right after setup nothing has been started yet; peek leaves the queue untouched.
        assertNull(shadowOf(splash).peekNextStartedActivity())

        // Waits 2.5 s of real time, past the two seconds the test expects.
        Thread.sleep(2500)
        val next = shadowOf(splash).nextStartedActivity
        assertEquals(Pagehome::class.java.name, next.component!!.className)
        assertTrue(splash.isFinishing)

        // visible() attaches and lays out the window, which createBitmap below needs, since it
        // throws on a zero width or height.
        val home = Robolectric.buildActivity(Pagehome::class.java, next).setup().visible().get()
        val root = home.window.decorView
        val shown = textsOf(root)
        println("Home screen shows:\n" + shown.joinToString("\n"))
        assertTrue(shown.first().startsWith("Tests :3"))

        val png = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(android.graphics.Canvas(png))
        // The path is relative to the working directory, and outputStream throws
        // FileNotFoundException if target does not exist.
        File("target/home.png").outputStream().use { png.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }

    /**
     * Walks the views depth-first in child order. A hidden group drops its whole subtree, and any
     * TextView, Button included, counts as text.
     */
    private fun textsOf(v: View): List<String> = when {
        v.visibility != View.VISIBLE -> emptyList()
        v is TextView -> listOf(v.text.toString())
        v is ViewGroup -> (0 until v.childCount).flatMap { textsOf(v.getChildAt(it)) }
        else -> emptyList()
    }
}

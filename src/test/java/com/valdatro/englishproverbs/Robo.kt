/*
 * Activities are built through setup. Each tap also runs the main looper's pending work, so
 * whatever the tap posted is seen at once. Started intents and dialogs are read from Robolectric's
 * shadows.
 */
package com.valdatro.englishproverbs

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.content.SharedPreferences
import android.os.Looper
import android.preference.PreferenceManager
import android.view.View
import android.widget.TextView
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.text.SimpleDateFormat
import java.util.Date

// What the tests share: the app's preferences, taps, and what a tap started or showed.

fun prefs(): SharedPreferences = PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication())

/**
 * Each unit of offset is 86_400_000 ms, one day, so -1 gives yesterday in the dd/MM/yyyy form the
 * tests store and compare.
 */
fun day(offset: Int = 0): String = SimpleDateFormat("dd/MM/yyyy").format(Date(System.currentTimeMillis() + offset * 86_400_000L))

fun <T : Activity> launch(type: Class<T>, intent: Intent? = null): T =
    Robolectric.buildActivity(type, intent ?: Intent(RuntimeEnvironment.getApplication(), type)).setup().get()

fun Activity.tap(id: Int) = tap(findViewById<View>(id))

fun tap(v: View) {
    v.performClick()
    shadowOf(Looper.getMainLooper()).idle()
}

fun Activity.text(id: Int) = findViewById<TextView>(id).text.toString()

/**
 * nextStartedActivity takes the intent off the queue, so each call sees the next start, and it
 * returns null when none is left.
 */
fun Activity.started(): Intent? = shadowOf(this).nextStartedActivity

/**
 * A dismissed dialog reads as null.
 */
fun dialog(): Dialog? = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }

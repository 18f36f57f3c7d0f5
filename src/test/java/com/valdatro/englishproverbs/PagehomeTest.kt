/*
 * Tests the home screen: one ads start-up per launch, the screen each entry opens, and the daily
 * quiz tries. Tries are kept under nbre_essai with the last day of use under ddutili, and a
 * rewarded ad adds a try when none is left.
 */
package com.valdatro.englishproverbs

import android.widget.Button
import com.google.android.gms.ads.MobileAds
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PagehomeTest {

    @Test
    fun homeShowsTriesInitialisesAdsOnceAndEachEntryOpensItsScreen() {
        // initializations only grows across tests, so the launch is checked as exactly one more
        // than before.
        val before = MobileAds.initializations
        val home = launch(Pagehome::class.java)
        assertEquals(before + 1, MobileAds.initializations)
        assertEquals("Tests :3", home.text(R.id.txt_essaie).trim())

        val screens = mapOf(
            R.id.ll_acctoProvGame to jeuprov::class.java,
            R.id.ll_accProverbExp1 to MainActivity::class.java,
            R.id.ll_accProverbExp2 to MainActivity::class.java,
            R.id.ll_accProverLettreGame to Jeulettre::class.java)
        val names = ArrayList<String?>()
        for ((entry, screen) in screens) {
            home.tap(entry)
            val started = home.started()!!
            assertEquals(screen.name, started.component!!.className)
            names.add(started.getStringExtra("name"))
        }
        // Both explanation entries open MainActivity and differ only by the name extra; the two
        // games get no extra.
        assertEquals(listOf(null, "hikam", "explique", null), names)

        home.tap(R.id.ll_PRVQUIZ)
        assertEquals(QuizAng::class.java.name, home.started()!!.component!!.className)
        // Opening the quiz spends a try (3 - 1 = 2), stamps today's date and finishes the home
        // screen.
        assertEquals(2, prefs().getInt("nbre_essai", -1))
        assertEquals(day(), prefs().getString("ddutili", null))
        assertTrue(home.isFinishing)
    }

    @Test
    fun aNewDayGivesThreeTriesBack() {
        prefs().edit().putInt("nbre_essai", 0).putString("ddutili", day(-1)).commit()
        val home = launch(Pagehome::class.java)
        assertEquals("Tests :3", home.text(R.id.txt_essaie).trim())
        assertEquals(3, prefs().getInt("nbre_essai", -1))

        // The home screen stays open past midnight with a try left from the day before.
        prefs().edit().putInt("nbre_essai", 1).putString("ddutili", day(-1)).commit()
        // The day is checked again on the tap, so the refill to 3 comes before the try is spent: 1
        // left yesterday ends at 2.
        home.tap(R.id.ll_PRVQUIZ)
        assertEquals(2, prefs().getInt("nbre_essai", -1))
    }

    @Test
    fun withNoTryLeftTodayTheRewardedAdGrantsOneMore() {
        prefs().edit().putInt("nbre_essai", 0).putString("ddutili", day()).commit()
        val home = launch(Pagehome::class.java)

        home.tap(R.id.ll_PRVQUIZ)
        assertNull(home.started())
        // An ad was loaded with the home screen, so the first offer pays.
        tap(dialog()!!.findViewById<Button>(R.id.btn_gagner_vie))
        // The ad adds one try (0 + 1), which the next quiz opening spends.
        assertEquals(1, prefs().getInt("nbre_essai", -1))

        home.tap(R.id.ll_PRVQUIZ)
        assertEquals(QuizAng::class.java.name, home.started()!!.component!!.className)
        assertEquals(0, prefs().getInt("nbre_essai", -1))
    }
}

/*
 * Launches the result screen with a score in the vvv extra and checks the shown score, the best
 * score with its date, and the hint points a full score adds. It also checks the retry button,
 * which spends one of the day's tries or sends the player home.
 */
package com.valdatro.englishproverbs

import android.content.Intent
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class ResultatQuisAnglaisTest {

    private fun result(score: Int) = launch(ResultatQuisAnglais::class.java,
        Intent(RuntimeEnvironment.getApplication(), ResultatQuisAnglais::class.java).putExtra("vvv", score))

    @Test
    fun scoreBestScoreAndTheTwentyBonus() {
        val full = result(20)
        assertEquals("your score is 20 / 20", full.text(R.id.tv_gratulation))
        assertEquals("best score: 20 at " + day(), full.text(R.id.tv_meillScore))
        // A score of 20 leaves talmih2 at 15; the score of 12 below leaves it there.
        assertEquals(15, prefs().getInt("talmih2", -1))

        // The stored date is changed by hand, so the next screen shows the best score is read
        // back, not replaced, when the new score is lower.
        prefs().edit().putString("date_mcore", "01/01/2024").commit()
        val lower = result(12)
        assertEquals("your score is 12 / 20", lower.text(R.id.tv_gratulation))
        assertEquals("best score: 20 at 01/01/2024", lower.text(R.id.tv_meillScore))
        assertEquals(15, prefs().getInt("talmih2", -1))

        lower.tap(R.id.btn_res_acc)
        assertEquals(Pagehome::class.java.name, lower.started()!!.component!!.className)
    }

    @Test
    fun retryUsesATryAndWithNoneLeftTodayGoesHome() {
        prefs().edit().putInt("nbre_essai", 1).putString("ddutili", day()).commit()
        val first = result(5)
        first.tap(R.id.btn_res_refaire)
        assertEquals(QuizAng::class.java.name, first.started()!!.component!!.className)
        // One try left today: retry opens the quiz and spends it, taking the count from 1 to 0.
        assertEquals(0, prefs().getInt("nbre_essai", -1))

        val second = result(5)
        second.tap(R.id.btn_res_refaire)
        assertEquals("you complited the number of tries today", ShadowToast.getTextOfLatestToast())
        assertEquals(Pagehome::class.java.name, second.started()!!.component!!.className)

        // A new day refills the tries, even with one left from the day before.
        prefs().edit().putInt("nbre_essai", 1).putString("ddutili", day(-1)).commit()
        val nextDay = result(5)
        nextDay.tap(R.id.btn_res_refaire)
        assertEquals(QuizAng::class.java.name, nextDay.started()!!.component!!.className)
        // The refill to 3 comes before the retry spends one, so 2 remain.
        assertEquals(2, prefs().getInt("nbre_essai", -1))
    }
}

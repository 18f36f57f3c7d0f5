/*
 * Plays the quiz through its screen and reads the right answer for the shown question from a
 * separate Datahelper2, using the quiz's id_question. It checks twenty distinct questions and the
 * score sent to the result screen, and the colours and lock after a submit. It also checks the
 * hint button, which hides wrong options for points kept under talmih2 and offers a rewarded ad
 * when they run short.
 */
package com.valdatro.englishproverbs

import android.content.DialogInterface
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class QuizAngTest {

    private val options = listOf(R.id.tv_option1, R.id.tv_option2, R.id.tv_option3, R.id.tv_option4)
    private fun QuizAng.right() = Datahelper2(this).apply { openDatabase() }.bonrepQuiz(id_question)
    /**
     * The cast expects each option's background to be a GradientDrawable with a colour list set.
     */
    private fun QuizAng.colour(option: Int) =
        (findViewById<TextView>(options[option - 1]).background as GradientDrawable).color!!.defaultColor
    private val correctColour = 0xFFD4F5D4.toInt()
    private val wrongColour = 0xFFFAD4D4.toInt()

    @Test
    fun twentyDistinctQuestionsThenTheResult() {
        val quiz = launch(QuizAng::class.java)
        val asked = HashSet<Int>()
        for (n in 1..20) {
            // For each question: tap the right option, submit to score and reveal, then tap again
            // (now Next-->) to move on. After the twentieth question the same button leads to the
            // result.
            assertEquals("$n/20", quiz.text(R.id.tv_progresstxt))
            asked.add(quiz.id_question)
            quiz.tap(options[quiz.right() - 1])
            quiz.tap(R.id.btn_submit)
            assertEquals(n, quiz.score)
            if (n < 20) {
                assertEquals("Next-->", quiz.text(R.id.btn_submit))
                quiz.tap(R.id.btn_submit)
            }
        }
        // A set of 20 ids means no question came up twice.
        assertEquals(20, asked.size)
        quiz.tap(R.id.btn_submit)
        val result = quiz.started()!!
        assertEquals(ResultatQuisAnglais::class.java.name, result.component!!.className)
        assertEquals(20, result.getIntExtra("vvv", -1))
    }

    @Test
    fun aWrongOrMissingChoiceIsMarkedAndNotScored() {
        val quiz = launch(QuizAng::class.java)
        // Maps 1 to 2, 2 to 3, 3 to 4 and 4 to 1, so it never lands on the right option.
        val wrong = quiz.right() % 4 + 1
        quiz.tap(options[wrong - 1])
        quiz.tap(R.id.btn_submit)
        assertEquals(0, quiz.score)
        assertEquals(wrongColour, quiz.colour(wrong))
        assertEquals(correctColour, quiz.colour(quiz.right()))
        assertFalse(quiz.findViewById<View>(options[0]).isClickable)

        quiz.tap(R.id.btn_submit)
        assertEquals("2/20", quiz.text(R.id.tv_progresstxt))
        // Submitting with nothing picked scores nothing but still marks the right option.
        quiz.tap(R.id.btn_submit)
        assertEquals(0, quiz.score)
        assertEquals(correctColour, quiz.colour(quiz.right()))

        quiz.tap(R.id.tv_homequiz)
        assertEquals(Pagehome::class.java.name, quiz.started()!!.component!!.className)
        assertTrue(quiz.isFinishing)
    }

    @Test
    fun hintsHideWrongOptionsForFivePointsAtMostThreeAndTheAdGivesFive() {
        // 13 points: two hints at 5 each leave 3, which is short of a third hint.
        prefs().edit().putInt("talmih2", 13).commit()
        val quiz = launch(QuizAng::class.java)
        fun hidden() = (1..4).filter { quiz.findViewById<View>(options[it - 1]).visibility != View.VISIBLE }
        fun watchAd() {
            val offer = dialog() as AlertDialog
            assertEquals("watch the Ads", offer.getButton(DialogInterface.BUTTON_POSITIVE).text)
            tap(offer.getButton(DialogInterface.BUTTON_POSITIVE))
        }

        quiz.tap(R.id.tv_aideAds)
        quiz.tap(R.id.tv_aideAds)
        assertEquals(2, hidden().size)
        assertEquals("3", quiz.text(R.id.voirnbreASQ))
        quiz.tap(R.id.tv_aideAds) // fewer than 5 points: the ad is offered
        assertEquals(2, hidden().size)
        watchAd() // an ad was loaded with the quiz, so the first offer pays
        assertEquals("8", quiz.text(R.id.voirnbreASQ))

        quiz.tap(R.id.tv_aideAds)
        // The third hint takes the points from 8 to 3 and leaves the right option shown.
        assertEquals(3, hidden().size)
        assertFalse(quiz.right() in hidden())
        quiz.tap(R.id.tv_aideAds)
        watchAd()
        quiz.tap(R.id.tv_aideAds) // a fourth hint is refused even with points
        assertEquals("8", quiz.text(R.id.voirnbreASQ))
        assertEquals(3, hidden().size)
        assertTrue(dialog() is AlertDialog)
    }
}

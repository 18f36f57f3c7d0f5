/*
 * Plays the word-order game through its ten word buttons and its hint, restart and watch buttons.
 * It checks the assembled text, the dialog after a finished proverb, and the stored proverbes
 * (progress), provtalmih (points) and clicgrand (ad counter) values.
 */
package com.valdatro.englishproverbs

import android.content.Context
import android.view.View
import android.widget.Button
import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class JeuprovTest {

    /**
     * Listed in screen order; the first words.size of them must carry the proverb's words,
     * compared as sorted lists.
     */
    private val buttons = listOf(R.id.btnp1, R.id.btnp2, R.id.btnp3, R.id.btnp4, R.id.btnp5,
        R.id.btnp6, R.id.btnp7, R.id.btnp8, R.id.btnp9, R.id.btnp10)

    /**
     * first throws NoSuchElementException when no visible button shows the word, which fails the
     * test.
     */
    private fun jeuprov.tapWords(words: List<String>) = words.forEach { word ->
        tap(buttons.map { findViewById<TextView>(it) }.first { it.visibility == View.VISIBLE && it.text == word })
    }

    @Test
    fun wordsInTheRightOrderAdvanceAndAddTwoPoints() {
        val game = launch(jeuprov::class.java)
        assertEquals("proverb:1", game.text(R.id.txtprovnum))
        val words = game.vraireponse.split(" ")
        assertEquals(words.sorted(), buttons.take(words.size).map { game.text(it) }.sorted())

        // The reversed order is refused: no dialog opens, and proverbes keeps its default of 1.
        game.tapWords(words.reversed())
        assertNull(dialog())
        assertEquals(1, prefs().getInt("proverbes", 1))

        game.tap(R.id.btnrestart)
        game.tapWords(words)
        assertEquals(game.vraireponse, game.text(R.id.letexte))
        assertEquals(2, prefs().getInt("proverbes", -1))
        // Points start at 10 here: a finished proverb adds 2 to reach 12, and the hint test's 5 is
        // 10 minus the hint's 5.
        assertEquals(12, prefs().getInt("provtalmih", -1))
        tap(dialog()!!.findViewById<Button>(R.id.btnsuivants))
        assertEquals("proverb:2", game.text(R.id.txtprovnum))
        assertEquals("", game.text(R.id.letexte))
    }

    @Test
    fun aHintRevealsTheNextWordForFivePointsAndIsReplayedOnlyByRestart() {
        val game = launch(jeuprov::class.java)
        val first = game.vraireponse.split(" ")[0]
        game.tap(R.id.btnaideprov)
        assertEquals(first, game.text(R.id.letexte))
        assertEquals("+5", game.text(R.id.btnaideprov))
        assertEquals(5, prefs().getInt("provtalmih", -1))

        // btnrestart keeps the word a hint revealed, while btnrestart2 clears that word too.
        game.tap(R.id.btnrestart)
        assertEquals(first, game.text(R.id.letexte))
        game.tap(R.id.btnrestart2)
        assertEquals("", game.text(R.id.letexte))
    }

    @Test
    fun theWatchButtonGivesFivePoints() {
        // From 3 points the watch button is visible, and its rewarded ad adds 5, so 3 + 5 = 8.
        prefs().edit().putInt("provtalmih", 3).commit()
        val game = launch(jeuprov::class.java)
        assertEquals(View.VISIBLE, game.findViewById<View>(R.id.btnvoirV).visibility)
        game.tap(R.id.btnvoirV)
        assertEquals(8, prefs().getInt("provtalmih", -1))
    }

    @Test
    fun theInterstitialCounterCarriesOverUnderItsOwnKey() {
        val counter = RuntimeEnvironment.getApplication().getSharedPreferences("Grangads", Context.MODE_PRIVATE)
        // The counter has its own Grangads preference file. Starting it at 2 checks that the game
        // carries on from the stored value; after four restarts it must read 3.
        counter.edit().putInt("clicgrand", 2).commit()
        val game = launch(jeuprov::class.java)
        repeat(4) { game.tap(R.id.btnrestart) }
        assertEquals(3, counter.getInt("clicgrand", -1))
    }

    @Test
    fun pastTheLastProverbItGoesHome() {
        // 9 lies past the last proverb, so the game opens Pagehome.
        prefs().edit().putInt("proverbes", 9).commit()
        val game = launch(jeuprov::class.java)
        assertEquals(Pagehome::class.java.name, game.started()!!.component!!.className)
    }
}

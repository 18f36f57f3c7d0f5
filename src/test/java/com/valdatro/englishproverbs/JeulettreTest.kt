/*
 * Plays the letter game through its screen: answers are typed into the field and sent with the
 * validate button. Then the riddle text, toasts, the next-proverb dialog and the lettreprov key
 * are checked against the first proverbs of the bundled script.
 */
package com.valdatro.englishproverbs

import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class JeulettreTest {

    private fun Jeulettre.answer(word: String) {
        findViewById<EditText>(R.id.edtmot).setText(word)
        tap(R.id.btnvalider)
    }

    @Test
    fun onlyTheMaskedWordAdvancesToTheNextRiddle() {
        val game = launch(Jeulettre::class.java)
        assertEquals("proverb:1", game.text(R.id.txtlettrenum))
        // stitch, the longest word, keeps its s, and its five other letters become underscores.
        assertEquals("A s_____ in time saves nine", game.text(R.id.txtenigme))

        game.answer(" ")
        assertEquals("Write the missing word", ShadowToast.getTextOfLatestToast())
        // A word of the proverb that is not the masked one is refused: no dialog opens and the
        // riddle stays the same.
        game.answer("saves")
        assertEquals("Wrong answer, try again", ShadowToast.getTextOfLatestToast())
        assertNull(dialog())
        assertEquals("A s_____ in time saves nine", game.text(R.id.txtenigme))

        // Case is ignored, and lettreprov is already 2 before the dialog's button is tapped.
        game.answer("STITCH")
        val next = dialog()!!
        assertEquals("A stitch in time saves nine", next.findViewById<TextView>(R.id.txt_message2).text.toString())
        assertEquals(2, prefs().getInt("lettreprov", -1))
        tap(next.findViewById<Button>(R.id.btnsuivants2))
        assertEquals("proverb:2", game.text(R.id.txtlettrenum))
        assertEquals("A______ speak louder than words", game.text(R.id.txtenigme))
    }

    @Test
    fun pastTheLastProverbItGoesHome() {
        // 9 lies past the last proverb in the bundled data, so the game opens Pagehome instead of
        // a riddle.
        prefs().edit().putInt("lettreprov", 9).commit()
        val game = launch(Jeulettre::class.java)
        assertEquals(Pagehome::class.java.name, game.started()!!.component!!.className)
    }
}

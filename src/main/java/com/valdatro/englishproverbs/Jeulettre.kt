package com.valdatro.englishproverbs

import android.content.Intent
import android.os.Bundle
import android.preference.PreferenceManager
import android.view.View
import android.widget.EditText
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import com.valdatro.englishproverbs.databinding.Enigmesuiv2Binding

/**
 * The letter game: each of the word game's proverbs is shown with its longest word masked, and the
 * player types that word. Progress is kept under "lettreprov".
 */
class Jeulettre : AppCompatActivity() {

    internal var helper = Datahelper2(this)
    var quest: Int = 1
    var vraireponse: String = ""
    var motcache: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_jeulettre)
        helper.openDatabase()
        commencer()
    }

    fun commencer() {
        val settings = PreferenceManager.getDefaultSharedPreferences(this)
        quest = settings.getInt("lettreprov", 1)

        // Past the last proverb the player goes back to Pagehome, as in jeuprov.
        if (helper.numbreprov().size >= quest) {
            vraireponse = helper.vraiprov(quest)
            // The first of the longest words is the one to find: its first letter stays.
            motcache = vraireponse.split(" ").maxByOrNull { it.length }!!
            val masque = motcache.first() + "_".repeat(motcache.length - 1)
            findViewById<TextView>(R.id.txtlettrenum).text = "proverb:$quest"
            findViewById<TextView>(R.id.txtenigme).text = vraireponse.replaceFirst(motcache, masque)
            findViewById<EditText>(R.id.edtmot).setText("")
        } else {
            startActivity(Intent(baseContext, Pagehome::class.java))
        }
    }

    fun valider(v: View) {
        val mot = findViewById<EditText>(R.id.edtmot).text.toString().trim()
        if (mot.isEmpty()) {
            Toast.makeText(this, "Write the missing word", Toast.LENGTH_SHORT).show()
        } else if (!mot.equals(motcache, ignoreCase = true)) {
            Toast.makeText(this, "Wrong answer, try again", Toast.LENGTH_SHORT).show()
        } else {
            val editor = PreferenceManager.getDefaultSharedPreferences(this).edit()
            editor.putInt("lettreprov", quest + 1)
            editor.commit()
            showsuivant()
        }
    }

    fun showsuivant() {
        val alert = AlertDialog.Builder(this)
        val monlayt = Enigmesuiv2Binding.inflate(layoutInflater)
        alert.setView(monlayt.root)

        val maboit = alert.create()
        monlayt.txtMessage2.text = vraireponse
        monlayt.btnsuivants2.setOnClickListener {
            commencer()
            maboit.cancel()
        }
        maboit.show()
    }
}

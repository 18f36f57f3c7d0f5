/*
 * Shows the score from the "vvv" extra out of 20, adds 5 points for a perfect score, and keeps the
 * best score with the day it was reached in the default preferences. acc either returns home or
 * restarts QuizAng under a daily retry allowance stored under "ddutili" and "nbre_essai".
 */
package com.valdatro.englishproverbs

import android.content.Intent
import android.os.Bundle
import android.preference.PreferenceManager
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import kotlinx.android.synthetic.main.activity_resultat_quis_anglais.*
import java.text.SimpleDateFormat
import java.util.Date

class ResultatQuisAnglais : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_resultat_quis_anglais)
        // QuizAng supplies "vvv" when it starts this screen.
        val extras = intent.extras!!
        val k = extras.getInt("vvv")

        tv_gratulation.setText("your score is " + k + " / " + 20)

        val prefs = PreferenceManager.getDefaultSharedPreferences(this)

        val date = SimpleDateFormat("dd/MM/yyyy")
        val date_jour_moment = date.format(Date())
        //---------------------- test score arvhivage
        var meillScore = prefs.getInt("mcsore", 0)

        // Adds 5 points to the same "talmih2" balance that pays for hints in QuizAng.
        if (k == 20) {
            var detteval = prefs.getInt("talmih2", 10)
            var editor = prefs.edit()
            editor.putInt("talmih2", detteval + 5)
            editor.commit()
        }


        // Only a strictly higher score replaces the record, so a tie keeps the earlier day.
        if (k > meillScore) {
            var ed = prefs.edit()
            ed.putInt("mcsore", k)
            ed.commit()// commit
            ed.putString("date_mcore", date_jour_moment)
            ed.commit()
            meillScore = k

        }
        // Falls back to today when no date is stored.
        val date_meilleur = prefs.getString("date_mcore",date_jour_moment)

        tv_meillScore.setText("best score: " + meillScore + " at " + date_meilleur)


    } // fin oncreate

    fun acc(view: View) {

        when (view.id) {
            R.id.btn_res_refaire -> {
                val prefs = PreferenceManager.getDefaultSharedPreferences(this)
                val date_utilisation = prefs.getString("ddutili", "17/9/2020")

                // Retries left for the stored day, 3 when nothing is stored.
                var nombre_essai = prefs.getInt("nbre_essai", 3)
                val date = SimpleDateFormat("dd/MM/yyyy")
                val date_util = date.parse(date_utilisation)

                val date_jour_moment = date.format(Date())
                val maintenant = System.currentTimeMillis()

                // The stored day parses to its midnight, so this check passes for today or any
                // earlier day.
                if (maintenant > date_util.time) {
                    // On the same day with tries left, one try is used: 2 left becomes 1 and the
                    // quiz restarts.
                    if (nombre_essai > 0 && date_jour_moment == date_utilisation) {
                        val sp = prefs.edit()
                        sp.putString("ddutili", date_jour_moment)
                        sp.commit()
                        nombre_essai = nombre_essai - 1
                        sp.putInt("nbre_essai", nombre_essai)
                        sp.commit()
                        val ii = Intent(baseContext, QuizAng::class.java)
                        startActivity(ii)
                        finish()
                    } else if (date_jour_moment != date_utilisation) {
                        val sp = prefs.edit()
                        sp.putString("ddutili", date_jour_moment)
                        sp.commit()
                        nombre_essai = 2
                        sp.putInt("nbre_essai", nombre_essai)
                        sp.commit()
                        val ii = Intent(baseContext, QuizAng::class.java)
                        startActivity(ii)
                        finish()
                    } else {

                        // On the same day with no tries left, the user is sent home instead.
                        Toast.makeText(
                                this,
                                "you complited the number of tries today",
                                Toast.LENGTH_SHORT
                        ).show()
                        val accueil = Intent(baseContext, Pagehome::class.java)
                        startActivity(accueil)
                        finish()
                    }
                }

            }

            R.id.btn_res_acc -> {

                val h = Intent(baseContext, Pagehome::class.java)
                startActivity(h)
                finish()
            }
        }

    }

}

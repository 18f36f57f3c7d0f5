/*
 * Runs a 20-question multiple-choice quiz. onCreate opens the helper's database, draws 20 distinct
 * question ids into questChoisis, and then commencer shows the question at numQuestion. choix
 * highlights one of four options, and valider works in two presses: the first grades the answer
 * and reveals the correct one, and the second either advances or, after the last question, passes
 * score to ResultatQuisAnglais. A points balance under "talmih2" in the default preferences pays
 * for aideAsf hints that hide wrong options, and rewarded ads add to it. Each question shown also
 * raises a stored counter that paces interstitial ads in showGrand.
 */
package com.valdatro.englishproverbs

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.preference.PreferenceManager
import android.view.View
import android.content.Intent
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import com.google.android.gms.ads.rewarded.RewardedAd
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback
import kotlinx.android.synthetic.main.activity_quiz_ang.*
import java.util.Random

class QuizAng : AppCompatActivity() {

    /**
     * Number of correct answers so far, sent to the result screen as the "vvv" extra.
     */
    var score = 0
    /**
     * Set once the 20th question is graded, so the next valider press opens the results instead of
     * advancing.
     */
    var res = false
    /**
     * Hints used on the current question; commencer resets it and aideAsf allows at most 3.
     */
    var clicADS = 0
    internal var helper = Datahelper2(this)
    /**
     * Index 0 to 19 into questChoisis for the question on screen.
     */
    private var numQuestion: Int = 0
    /**
     * Database id of the current question, which commencer reads from questChoisis.
     */
    var id_question: Int = 0
    /**
     * Number 1 to 4 of the selected option, or 0 when nothing is selected.
     */
    private var numTvselect: Int = 0
    /**
     * True while the current question awaits grading; the first valider press grades it and sets
     * this to false.
     */
    var premiervalid = true
    var contList = ArrayList<Int>()
    var questChoisis = ArrayList<Int>()
    var count: Int = 0
    /**
     * Option numbers of the wrong answers that are still visible; aideAsf removes each one as it
     * hides it.
     */
    var choix_faux_ads = ArrayList<Int>()
    var vrai_choix_ads = ArrayList<Int>()

    private var mInterstitialAd: InterstitialAd? = null
    private var mRewardedAd: RewardedAd? = null
    /**
     * Questions shown since the last interstitial, stored under "clic3" so the count carries over
     * between quiz runs.
     */
    var y = 1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_quiz_ang)

        val prefs = getSharedPreferences("KalInter", Context.MODE_PRIVATE)
        y = prefs.getInt("clic3", 1)

        // Must run before lesquestionpose and commencer, since both query the helper.
        helper.openDatabase()

        // questChoisis has to be filled before commencer reads its first entry.
        lesquestionpose()
        commencer()
        // Starts loading a rewarded ad so that one may be ready when a hint is refused.
        loadvideo()

    }

    fun home(view: View) {
        when (view.id) {
            R.id.tv_homequiz -> {
                val ho = Intent(baseContext, Pagehome::class.java)
                startActivity(ho)
                finish()

            }

        }
    }

    fun lesquestionpose() {
        contList = helper.quizGetTout()
        count = contList.size

        //--remplir la liste avec des question sans repatition-------------------------
        questChoisis.clear()
        var jj = 0
        // Runs 20 times as jj goes from 1 to 20. Each pass draws an id in 1..count-1 and redraws
        // until that id is not yet chosen, so questChoisis ends with 20 distinct ids; for count 50
        // the ids fall in 1 to 49.
        do {
            jj++
            var b = Random().nextInt(count - 1) + 1
            while (questChoisis.contains(b)) {
                b = Random().nextInt(count - 1) + 1
            }
            questChoisis.add(b)
        } while (jj <= 19)
    }

    fun choix(view: View) {
        when (view.id) {
            R.id.tv_option1 -> {
                selectedOptionView(tv_option1, 1)
            }
            R.id.tv_option2 -> {
                selectedOptionView(tv_option2, 2)
            }
            R.id.tv_option3 -> {
                selectedOptionView(tv_option3, 3)
            }
            R.id.tv_option4 -> {
                selectedOptionView(tv_option4, 4)
            }

        }
    }

    private fun selectedOptionView(tv: TextView, num: Int) {
        // defautoptionView clears numTvselect, so numTvselect has to be set after this call, as it
        // is here.
        defautoptionView()
        numTvselect = num

        tv.setTextColor(Color.parseColor("#363A43"))
        tv.setTypeface(tv.typeface, Typeface.BOLD)
        tv.background = ContextCompat.getDrawable(
                this,
                R.drawable.selected_option_border_bg
        )
    }

    private fun defautoptionView() {
        // Clearing the selection here also means commencer starts each question with nothing
        // chosen.
        numTvselect = 0
        val options = ArrayList<TextView>()
        options.add(0, tv_option1)
        options.add(1, tv_option2)
        options.add(2, tv_option3)
        options.add(3, tv_option4)

        for (op in options) {
            op.setTextColor(Color.parseColor("#7A8089"))
            op.setTypeface(Typeface.DEFAULT)
            op.background = ContextCompat.getDrawable(
                    this,
                    R.drawable.defaut_option_border_bg
            )
        }
    }

    /**
     * Makes options that aideAsf hid visible again for the next question.
     */
    private fun defautoptionViewAffichage() {
        val options = ArrayList<TextView>()
        options.add(0, tv_option1)
        options.add(1, tv_option2)
        options.add(2, tv_option3)
        options.add(3, tv_option4)

        for (op in options) {
            op.visibility = View.VISIBLE

        }
    }

    fun afficherNbreEtoiles() {
        val prefs = PreferenceManager.getDefaultSharedPreferences(this)
        // Points balance, which reads as 10 when nothing has been stored.
        val detteval = prefs.getInt("talmih2", 10)
        voirnbreASQ.setText("" + detteval)
    }

    //-------------------------------question afficher video--------------------------------------------------------------------
    fun questionVideo() { //alert pour chargement
        val builder = AlertDialog.Builder(this)
        builder.setTitle("!!")
        builder.setMessage("You need to watch the Ads to earn more points")

        builder.setPositiveButton("watch the Ads") { _, _ ->
            voirVideo()
        }

        builder.setNegativeButton("NO") { _, _ ->
        }


        val alertDialog: AlertDialog = builder.create()
        alertDialog.show()
    }

    fun voirVideo() {
        if (mRewardedAd != null) {
            // The lambda runs when the user earns the reward; it adds 5 points and refreshes the
            // balance on screen.
            mRewardedAd?.show(this) {
                val prefs = PreferenceManager.getDefaultSharedPreferences(this)
                var detteval = prefs.getInt("talmih2", 10)
                var editor = prefs.edit()
                editor.putInt("talmih2", detteval + 5)
                editor.commit()
                detteval = prefs.getInt("talmih2", 10)
                voirnbreASQ.setText("" + detteval)

            }
        } else {

            Toast.makeText(this, "You need internet", Toast.LENGTH_SHORT).show()
        }

        // Requests a new rewarded ad for the next use, whether or not one was shown.
        loadvideo()
    }

    /**
     * Shows question number numQuestion (0-19) of questChoisis and resets all per-question state.
     */
    private fun commencer() {
        // Counts this question toward the interstitial pacing.
        showGrand()
        afficherNbreEtoiles()




        id_question = questChoisis.get(numQuestion)

        defautoptionViewAffichage()
        defautoptionView()
        premiervalid = true
        clicableBtn()
        // The bar shows a 1-based position, so numQuestion 0 shows 1/20.
        progrssBar.setProgress(numQuestion + 1)
        progrssBar.setMax(20)
        tv_progresstxt.setText((numQuestion + 1).toString() + "/" + progrssBar.getMax())

        tv_questionquiz.setText(helper.questionQuiz(id_question))
        tv_option1.setText(helper.propo1Quiz(id_question))
        tv_option2.setText(helper.propo2Quiz(id_question))
        tv_option3.setText(helper.propo3Quiz(id_question))
        tv_option4.setText(helper.propo4Quiz(id_question))

        //--------Aide video-------

        choix_faux_ads.clear()
        vrai_choix_ads.clear()
        vrai_choix_ads.add(helper.bonrepQuiz(id_question))
        var jj = 0
        clicADS = 0
        // Loops jj from 1 to 4 and keeps every option except the correct one; if the correct
        // answer is 2, the list becomes [1, 3, 4].
        do {
            jj++
            if (jj != helper.bonrepQuiz(id_question)) {

                choix_faux_ads.add(jj)
            }
        } while (jj <= 3)

        btn_submit.text = "Validate"

    }

    fun valider(view: View) {
        // The first press grades the answer; a later press moves on.
        if (premiervalid == true) {
            val correctReponse = helper.bonrepQuiz(id_question)
            // With no selection numTvselect is 0, which never equals the correct answer, so the
            // answer scores as wrong and answers() finds no option to mark.
            if (numTvselect != correctReponse) {
                answers(numTvselect, R.drawable.wrong_option_border_bg)
            }
            else {
                score++
            }
            // Marks the correct option after any wrong one, so both colors stay visible.
            answers(correctReponse, R.drawable.corrected_option_border_bg)

            // numQuestion 19 is the 20th and last question.
            if (numQuestion == 19) {
                // Locks the options so the graded choice cannot change.
                nonClicableBtn()
                btn_submit.text = "Votre résultat"
                res = true
            } else {
                nonClicableBtn()
                btn_submit.text = "Next-->"
            }
            numTvselect = 0
            premiervalid = false
        }
        //---------------- fin al if
        else {

            // Reached on the press after the last question has been graded.
            if (res == true) {
                val inm = Intent(baseContext, ResultatQuisAnglais::class.java)
                inm.putExtra("vvv", score)
                startActivity(inm)
                finish()
            } else {
                // Moves to the next index; commencer then resets the selection, the hints and the
                // clickability.
                numQuestion++
                commencer()
            }
        }
    }

    //------------------ fonction manipule l'action des clic -----------------------------------------
    private fun nonClicableBtn() {
        tv_option1.isClickable = false
        tv_option2.isClickable = false
        tv_option3.isClickable = false
        tv_option4.isClickable = false
    }

    private fun clicableBtn() {
        tv_option1.isClickable = true
        tv_option2.isClickable = true
        tv_option3.isClickable = true
        tv_option4.isClickable = true

    }

    /**
     * Paints the option numbered ans (1 to 4) with drwble; any other value changes nothing.
     */
    private fun answers(ans: Int, drwble: Int) {
        when (ans) {

            1 ->
                tv_option1.background = ContextCompat.getDrawable(
                        this,
                        drwble
                )
            2 ->
                tv_option2.background = ContextCompat.getDrawable(
                        this,
                        drwble
                )
            3 ->
                tv_option3.background = ContextCompat.getDrawable(
                        this,
                        drwble
                )
            4 ->
                tv_option4.background = ContextCompat.getDrawable(
                        this,
                        drwble
                )
        }
    }

    //*************************************loVideo*******************************************

    fun loadvideo() {
        var adRequest: AdRequest = AdRequest.Builder().build()

        var adLoadCallback = object : RewardedAdLoadCallback() {
            override fun onAdLoaded(rewardedAd: RewardedAd) {
                mRewardedAd = rewardedAd
            }

            override fun onAdFailedToLoad(adError: LoadAdError) {
                mRewardedAd = null
            }
        }
        // The callback stores the loaded ad, or null on failure, and voirVideo checks this before
        // showing.
        RewardedAd.load(this, getString(R.string.video), adRequest, adLoadCallback)

    }

    //---------fonction pour supprimer un choix faux lors de chaque clic ----------------
    fun aideAsf(view: View) {
        val prefs = PreferenceManager.getDefaultSharedPreferences(this)
        var detteval = prefs.getInt("talmih2", 10)
        // Each hint costs 5 points, with at most 3 per question. That limit equals the three wrong
        // options, so choix_faux_ads still holds one to pick.
        if (clicADS <3 && detteval >= 5) {

            when (view.id) {

                R.id.tv_aideAds -> {



                    // Picks one remaining wrong option at random and removes it from the list, so
                    // the same option is never hidden twice.
                    val randomasfAds = Random().nextInt(choix_faux_ads.size)

                    val faux = choix_faux_ads.get(randomasfAds)
                    choix_faux_ads.remove(faux)

                    when (faux) {
                        1 ->
                            tv_option1.visibility = View.INVISIBLE
                        2 ->
                            tv_option2.visibility = View.INVISIBLE
                        3 ->
                            tv_option3.visibility = View.INVISIBLE
                        4 ->
                            tv_option4.visibility = View.INVISIBLE
                    }
                    clicADS++
                    val editor = prefs.edit()
                    editor.putInt("talmih2", detteval - 5)
                    editor.commit()
                    afficherNbreEtoiles()
                }


            }
        }
        else
        {
            // Reached when three hints are used up or the balance is below 5; both cases offer a
            // rewarded ad.
            questionVideo()
        }
    }

    //--------AdsJakhatr mekchi pub intirtiel------------------------------------------

    fun loadAdsInterstitial() {

        var adRequest = AdRequest.Builder().build()

        InterstitialAd.load(
            this,
            getString(R.string.jakhatr),
            adRequest,
            object : InterstitialAdLoadCallback() {
                override fun onAdLoaded(interstitialAd: InterstitialAd) {
                    mInterstitialAd = interstitialAd
                }

                override fun onAdFailedToLoad(error: LoadAdError) {
                    mInterstitialAd = null
                }
            }
        )

    }
    /**
     * Suppose y was stored as 13: the first question raises it to 14 and the next to 15, which
     * shows an interstitial if one is loaded and resets y to 0. If none is loaded, y stays at 15
     * or more, so each later question tries again. Within this class loadAdsInterstitial is called
     * only from here, so this call is what fetches the first ad.
     */
    fun showGrand() {
        y++
        if (y >= 15) {
            if (mInterstitialAd != null) {
                mInterstitialAd!!.show(this)
                y = 0
            }
            loadAdsInterstitial()
        }
        val prefs = getSharedPreferences("KalInter", Context.MODE_PRIVATE)
        val editor = prefs.edit()
        editor.putInt("clic3", y)
        editor.apply()
    }}

/*
 * Runs a proverb-building game screen where the player taps word buttons to assemble the current
 * proverb in a text view, and every change to that text is checked against the correct sentence.
 * commencer reads progress from default shared preferences (proverb number, medal balance, hints
 * bought) and the proverb's words, choice count and reveal order from Datahelper2, then refills
 * the buttons and replays saved hints. A hint costs 5 medals and reveals the next word in the
 * order given by ordre, a rewarded ad adds 5 medals, and a solved proverb adds 2, advances the
 * proverb number and clears the hint count. Restarts feed a persisted counter that shows an
 * interstitial ad every few restarts, and banner, interstitial and rewarded ads are loaded when
 * the screen is created.
 */
package com.valdatro.englishproverbs

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.preference.PreferenceManager
import android.view.View
import android.widget.Button
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity

import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import com.google.android.gms.ads.rewarded.RewardedAd
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback

class jeuprov : AppCompatActivity() {

    /**
     * Database helper that commencer queries for every word, answer, choice count and reveal
     * order, keyed by the proverb number.
     */
    internal var helper = Datahelper2(this)
    var nbreInitialise: Int = 0
    var vraireponse: String = ""
    /**
     * Number of words currently in the answer text; buclic uses it to decide whether a space goes
     * before the next tapped word.
     */
    var clic: Int = 0
    /**
     * Restart counter toward an interstitial ad, persisted under clicgrand in the Grangads
     * preferences.
     */
    var y: Int = 0
    /**
     * Current proverb number, reloaded from the proverbes preference on each commencer call and
     * advanced by gagne.
     */
    var quest: Int = 1
    /**
     * Number of proverbs the helper returns; once quest goes past it the screen opens Pagehome.
     */
    var total: Int = 0
    /**
     * Hints revealed for the current proverb, mirrored in the nbreaideprov preference.
     */
    var clicaide: Int = 0
    /**
     * Medal balance, mirrored in the provtalmih preference.
     */
    var aide_medail: Int = 0
    /**
     * 0 makes commencer replay the stored hints, 1 makes it skip them.
     */
    var supptout : Int = 0

    /**
     * Reveal order: the i-th character picks which word textaide reveals as the i-th word of the
     * answer.
     */
    var ordre = ""
    /**
     * Word slots 1 to 10 of the current proverb, written into buttons btnp1 to btnp10 in the same
     * order.
     */
    var kal1 = ""
    var kal2 = ""
    var kal3 = ""
    var kal4 = ""
    var kal5 = ""
    var kal6 = ""
    var kal7 = ""
    var kal8 = ""
    var kal9 = ""
    var kal10 = ""

    /**
     * Stays null until a load succeeds and goes back to null after a failed load; voirVideo checks
     * it before showing.
     */
    private var mRewardedAd: RewardedAd? = null
    private var mInterstitialAd: InterstitialAd? = null
    lateinit var mAdView : AdView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_jeuprov)
        // y, stored by showGrand, starts at 1 when nothing is stored.
        y = getSharedPreferences("Grangads", Context.MODE_PRIVATE).getInt("clicgrand", 1)
        // The database has to be open before commencer queries it.
        helper.openDatabase()
        commencer()
        loadvideo()
        loadAdsInterstitial()
        MobileAds.initialize(this) {}

        // The banner view loads a single ad request when the screen is created.
        mAdView = findViewById(R.id.adsPROV)
        val adRequest = AdRequest.Builder().build()
        mAdView.loadAd(adRequest)

    }

    fun commencer() {
        clic = 0
        clicaide = 0
        val letexte = findViewById<TextView>(R.id.letexte)
        letexte.text = ""
        // Progress lives in the default shared preferences: proverbes is the current proverb,
        // provtalmih the medal balance with 10 on first run, and vuVedio controls the video
        // button.
        val settings = PreferenceManager.getDefaultSharedPreferences(this)
        quest = settings.getInt("proverbes", 1)
        findViewById<TextView>(R.id.txtprovnum).text = "proverb:$quest"
        val medail = settings.getInt("provtalmih", 10)
        val vuVideo =  settings.getInt("vuVedio",0)
        findViewById<TextView>(R.id.btnaideprov).text = "+$medail"
        aide_medail = medail
        val btnvoirV = findViewById<TextView>(R.id.btnvoirV)

        // The video button is hidden only while the balance is at least 5 and vuVedio is still 0.
        // Once it is shown, vuVedio becomes 1 and nothing here sets it back, so it stays visible
        // from then on.
        if (medail>=5 && vuVideo==0){
            btnvoirV.visibility = View.INVISIBLE
        }else{
            btnvoirV.visibility = View.VISIBLE
            val editor = settings.edit()
            editor.putInt("vuVedio",1)
            editor.commit()
        }

        total = helper.numbreprov().size

        // When every proverb is solved, that is quest is greater than total, the screen goes to
        // Pagehome instead of loading a proverb.
        if (total >= quest) {

            kal1 = helper.lesp1(quest)
            kal2 = helper.lesp2(quest)
            kal3 = helper.lesp3(quest)
            kal4 = helper.lesp4(quest)
            kal5 = helper.lesp5(quest)
            kal6 = helper.lesp6(quest)
            kal7 = helper.lesp7(quest)
            kal8 = helper.lesp8(quest)
            kal9 = helper.lesp9(quest)
            kal10 = helper.lesp10(quest)

            // gagne compares the built text with this exact string, so it must hold the words
            // joined by single spaces.
            vraireponse = helper.vraiprov(quest)
            val nbreChoix = helper.leschoix(quest)
            ordre = helper.ordrerep(quest)

            val p1 = findViewById<TextView>(R.id.btnp1)
            val p2 = findViewById<TextView>(R.id.btnp2)
            val p3 = findViewById<TextView>(R.id.btnp3)
            val p4 = findViewById<TextView>(R.id.btnp4)
            val p5 = findViewById<TextView>(R.id.btnp5)
            val p6 = findViewById<TextView>(R.id.btnp6)
            val p7 = findViewById<TextView>(R.id.btnp7)
            val p8 = findViewById<TextView>(R.id.btnp8)
            val p9 = findViewById<TextView>(R.id.btnp9)
            val p10 = findViewById<TextView>(R.id.btnp10)
            // Every button is cleared and hidden first, so buttons beyond this proverb's choice
            // count stay hidden.
            p1.text = ""
            p2.text = ""
            p3.text = ""
            p4.text = ""
            p5.text = ""
            p6.text = ""
            p7.text = ""
            p8.text = ""
            p9.text = ""
            p10.text = ""
            p1.visibility = View.INVISIBLE
            p2.visibility = View.INVISIBLE
            p3.visibility = View.INVISIBLE
            p4.visibility = View.INVISIBLE
            p5.visibility = View.INVISIBLE
            p6.visibility = View.INVISIBLE
            p7.visibility = View.INVISIBLE
            p8.visibility = View.INVISIBLE
            p9.visibility = View.INVISIBLE
            p10.visibility = View.INVISIBLE
            // Shows the first nbreChoix buttons and fills them in order. Indexes above 10 get an
            // empty word and no button.
            for (i in 1..nbreChoix) {
                var kal: String
                when (i) {
                    1 -> {
                        kal = kal1
                        p1.visibility = View.VISIBLE
                    }
                    2 -> {
                        kal = kal2
                        p2.visibility = View.VISIBLE
                    }
                    3 -> {
                        kal = kal3
                        p3.visibility = View.VISIBLE

                    }
                    4 -> {
                        kal = kal4
                        p4.visibility = View.VISIBLE

                    }
                    5 -> {
                        kal = kal5
                        p5.visibility = View.VISIBLE

                    }
                    6 -> {
                        kal = kal6
                        p6.visibility = View.VISIBLE

                    }
                    7 -> {
                        kal = kal7
                        p7.visibility = View.VISIBLE

                    }
                    8 -> {
                        kal = kal8
                        p8.visibility = View.VISIBLE

                    }
                    9 -> {
                        kal = kal9
                        p9.visibility = View.VISIBLE

                    }
                    10 -> {
                        kal = kal10
                        p10.visibility = View.VISIBLE

                    }
                    else -> kal = ""
                }
                remplir(i, kal)

            }

            // Replays the stored hints unless a restart through initialise2 set supptout to 1.
            // clic goes up once per revealed word so buclic puts a space before the next tapped
            // word. Example: nbreaideprov 2 and ordre starting with 31 give kal4 + " " + kal2, and
            // those two buttons are hidden.
            if (supptout==0){
                val nbreAide = settings.getInt("nbreaideprov",0)
                if (nbreAide > 0) {
                    clicaide = nbreAide
                    for (i in 1..nbreAide) {
                        letexte.text = letexte.text.toString() + textaide(i)
                        clic += 1
                    }
                }

            }


        }else{
            startActivity(
                    Intent(baseContext,
                            Pagehome::class.java)
            )

        }


    }

    /**
     * Writes kal into button number cookom (1 to 10); any other number changes nothing.
     */
    fun remplir(cookom: Int, kal: String) {
        val p1 = findViewById<TextView>(R.id.btnp1)
        val p2 = findViewById<TextView>(R.id.btnp2)
        val p3 = findViewById<TextView>(R.id.btnp3)
        val p4 = findViewById<TextView>(R.id.btnp4)
        val p5 = findViewById<TextView>(R.id.btnp5)
        val p6 = findViewById<TextView>(R.id.btnp6)
        val p7 = findViewById<TextView>(R.id.btnp7)
        val p8 = findViewById<TextView>(R.id.btnp8)
        val p9 = findViewById<TextView>(R.id.btnp9)
        val p10 = findViewById<TextView>(R.id.btnp10)

        when(cookom){
            1->{ p1.text  = kal ;   }
            2->{ p2.text = kal  ;   }
            3->{ p3.text = kal  ;   }
            4->{ p4.text = kal  ;   }
            5->{ p5.text = kal  ;   }
            6->{  p6.text = kal ;   }
            7->{ p7.text = kal  ;   }
            8->{ p8.text = kal  ;   }
            9->{ p9.text = kal  ;   }
            10->{ p10.text = kal ;  }
        }


    }

    /**
     * Restarts the current proverb without replaying stored hints. supptout stays 1 for later
     * commencer calls until initialise runs, and the stored hint count is left as it is.
     */
    fun initialise2(v: View){
        supptout = 1
        commencer()

        // nbreInitialise counts restarts in this activity instance. From the 4th restart on, every
        // restart goes through showGrand.
        nbreInitialise++

        if (nbreInitialise>=4){
            showGrand()
        }
    }

    /**
     * Restarts the current proverb and replays the hints already bought, so the paid words
     * reappear in the text.
     */
    fun initialise(v: View) {
        supptout = 0
        commencer()

        nbreInitialise++

        if (nbreInitialise>=4){
            showGrand()
        }
    }

    /**
     * Tap handler for a word button: hides it, appends its word with a space before every word but
     * the first, then checks for a win. Example: text "A" with clic now 2 and a button reading
     * "stitch" gives "A stitch".
     */
    fun buclic(v: View) {
        clic++
        val btn1 = v as TextView
        val letexte = findViewById<TextView>(R.id.letexte)

        val kal = if (clic == 1) btn1.text.toString()
        else " " + btn1.text.toString()

        when(btn1.id){
             R.id.btnp1->{btn1.visibility = View.INVISIBLE  ; letexte.text =  "${letexte.text}$kal" }
             R.id.btnp2->{btn1.visibility = View.INVISIBLE  ;letexte.text =  "${letexte.text}$kal"
}
             R.id.btnp3->{btn1.visibility = View.INVISIBLE  ;letexte.text =  "${letexte.text}$kal"
}
             R.id.btnp4->{btn1.visibility = View.INVISIBLE  ;letexte.text =  "${letexte.text}$kal"
}
             R.id.btnp5->{btn1.visibility = View.INVISIBLE  ;letexte.text =  "${letexte.text}$kal"
}
             R.id.btnp6->{btn1.visibility = View.INVISIBLE  ;letexte.text =  "${letexte.text}$kal"
}
             R.id.btnp7->{btn1.visibility = View.INVISIBLE  ;letexte.text =  "${letexte.text}$kal"
}
             R.id.btnp8->{btn1.visibility = View.INVISIBLE  ;letexte.text =  "${letexte.text}$kal"
}
             R.id.btnp9->{btn1.visibility = View.INVISIBLE  ;letexte.text =  "${letexte.text}$kal"
}
             R.id.btnp10->{btn1.visibility = View.INVISIBLE ;letexte.text =  "${letexte.text}$kal"
}
        }

        gagne(letexte.text.toString())

    }

    /**
     * Each call raises y and stores it under clicgrand. At 5 or more the loaded interstitial is
     * shown and y drops to 0; with no ad loaded y keeps growing so the next call tries again. A
     * new load starts in both cases. Example: y starts at 1 with nothing stored, so the fourth
     * call reaches 5.
     */
    fun showGrand() {

        y++

        if (y>=5){

            if (mInterstitialAd!=null){
                mInterstitialAd!!.show(this)
                y=0
            }
            loadAdsInterstitial()
        }

        val edt = getSharedPreferences("Grangads", Context.MODE_PRIVATE).edit()
        edt.putInt("clicgrand", y)
        edt.apply()
    }

    /**
     * Loads an interstitial with the unit id from R.string.jakhatr; the callbacks set
     * mInterstitialAd to the ad or to null, and showGrand reads it.
     */
    fun loadAdsInterstitial(){
        val adRequest = AdRequest.Builder().build()

        InterstitialAd.load(this,getString(R.string.jakhatr), adRequest, object : InterstitialAdLoadCallback() {
            override fun onAdFailedToLoad(adError: LoadAdError) {
                mInterstitialAd = null

            }

            override fun onAdLoaded(interstitialAd: InterstitialAd) {
                mInterstitialAd = interstitialAd

            }
        })
    }

    /**
     * Buys one hint for 5 medals. commencer runs first so the buttons and text are reset, and the
     * balance is then reread from provtalmih. On success the hint count rises, both values are
     * saved, the text is rebuilt from all hints in order and checked for a win. With fewer than 5
     * medals a rewarded ad is offered instead.
     */
    fun aidefun(v: View) {
        commencer()
        val settings = PreferenceManager.getDefaultSharedPreferences(this)
        aide_medail = settings.getInt("provtalmih",10)
        if (aide_medail>=5){
            // After initialise2 set supptout to 1, commencer left clicaide at 0, so the saved
            // count restarts at 1 here.
            clicaide += 1
            clic += 1
            val editor = settings.edit()
            editor.putInt("nbreaideprov", clicaide)
            editor.commit()
            aide_medail -= 5
            editor.putInt("provtalmih", aide_medail)
            editor.commit()
            val letexte = findViewById<TextView>(R.id.letexte)
            letexte.text = ""
            for (ti in 1..clicaide) {
                letexte.text = letexte.text.toString() + textaide(ti)
            }

            gagne(letexte.text.toString())
            findViewById<TextView>(R.id.btnaideprov).text = "+$aide_medail"

            // Below 5 medals no further hint can be bought, so the video button is shown to earn
            // more.
            if (aide_medail<5){
                val btnvoirV = findViewById<TextView>(R.id.btnvoirV)
                    btnvoirV.visibility = View.VISIBLE

            }

        }else{
            questionVideo()
        }


    }

    /**
     * Asks before playing a rewarded ad; the positive button runs voirVideo and the negative one
     * does nothing.
     */
    fun questionVideo(){
        val mon = AlertDialog.Builder(this)
        mon.setTitle("!!")
        mon.setMessage("You need to watch the Ads to earn more points")
        mon.setPositiveButton("watch the Ads") {_,_ ->
            voirVideo()
        }
        mon.setNegativeButton("NO"){_,_->}
        val mn = mon.create()
        mn.show()
    }

    /**
     * Overload with a View parameter for use as a click handler; it forwards to the version
     * without arguments.
     */
    fun voirVideo(v: View){ voirVideo() }
    /**
     * Shows the rewarded ad if one is loaded. The reward callback adds 5 medals, saves them and
     * updates the hint label. With no ad loaded a toast asks for internet, and in both cases a new
     * load starts that replaces mRewardedAd when it finishes.
     */
    fun voirVideo(){

        if (mRewardedAd!=null){

            mRewardedAd?.show(this) {
                    aide_medail += 5
                    val sett = PreferenceManager.getDefaultSharedPreferences(this).edit()
                    sett.putInt("provtalmih",aide_medail)
                    sett.commit()
                    findViewById<TextView>(R.id.btnaideprov).text = "$aide_medail"
            }
        }else{
            Toast.makeText(this,"You need internet",Toast.LENGTH_SHORT).show()
        }

        loadvideo()

    }

    fun loadvideo() {
        val adRequest = AdRequest.Builder().build()

        RewardedAd.load(this,getString(R.string.video), adRequest, object : RewardedAdLoadCallback() {
            override fun onAdFailedToLoad(adError: LoadAdError) {
                mRewardedAd = null
            }

            override fun onAdLoaded(rewardedAd: RewardedAd) {
                mRewardedAd = rewardedAd

            }
        })
    }

    // ordre holds, per position of the answer, the digit of the word to reveal
    fun textaide(i: Int): String {
        // Reveals answer word i, counted from 1. Character i-1 of ordre, a digit 0 to 9, selects
        // kal1 to kal10, and any other character gives an empty word. The matching button is
        // hidden, and words after the first get a leading space. Example: ordre 20 gives kal3 for
        // i 1 and " " + kal1 for i 2. i must not exceed the length of ordre.
        val st2 = ordre[i - 1].toString()
        val ai: String =
        when (st2) {
            "0" -> kal1
            "1" -> kal2
            "2" -> kal3
            "3" -> kal4
            "4" -> kal5
            "5" -> kal6
            "6" -> kal7
            "7" -> kal8
            "8" -> kal9
            "9" -> kal10

            else -> ""
        }
        cachebtn(ai)

        return  if (i>1) " $ai" else ai

    }

    /**
     * Hides the first button, checked from 1 to 10, whose text equals st. If two buttons carry the
     * same word, only the first is hidden; with no match nothing changes.
     */
    fun cachebtn(st: String) {
        val p1 = findViewById<TextView>(R.id.btnp1)
        val p2 = findViewById<TextView>(R.id.btnp2)
        val p3 = findViewById<TextView>(R.id.btnp3)
        val p4 = findViewById<TextView>(R.id.btnp4)
        val p5 = findViewById<TextView>(R.id.btnp5)
        val p6 = findViewById<TextView>(R.id.btnp6)
        val p7 = findViewById<TextView>(R.id.btnp7)
        val p8 = findViewById<TextView>(R.id.btnp8)
        val p9 = findViewById<TextView>(R.id.btnp9)
        val p10 = findViewById<TextView>(R.id.btnp10)


        when (st) {
            p1.text -> p1.visibility = View.INVISIBLE
            p2.text -> p2.visibility = View.INVISIBLE
            p3.text -> p3.visibility = View.INVISIBLE
            p4.text -> p4.visibility = View.INVISIBLE
            p5.text -> p5.visibility = View.INVISIBLE
            p6.text -> p6.visibility = View.INVISIBLE
            p7.text -> p7.visibility = View.INVISIBLE
            p8.text -> p8.visibility = View.INVISIBLE
            p9.text -> p9.visibility = View.INVISIBLE
            p10.text -> p10.visibility = View.INVISIBLE
        }
    }

    /**
     * Win check on the whole answer text, which must equal vraireponse exactly, spaces included.
     * On a match it stores the next proverb number, clears the hint count, adds 2 medals to the
     * balance and opens the next-proverb dialog; otherwise nothing happens.
     */
    fun gagne(st: String) {
        if (st == vraireponse) {

            val settings = PreferenceManager.getDefaultSharedPreferences(this)
            val editor = settings.edit()
            editor.putInt("proverbes", quest + 1)
            editor.commit()
            editor.putInt("nbreaideprov",0)
            editor.commit()
            editor.putInt("provtalmih", aide_medail+2)
            editor.commit()


            showsuivant()
        }
    }

    /**
     * Dialog shown after a win. Its button calls commencer, which loads the proverb number gagne
     * just stored, and then closes the dialog.
     */
    fun showsuivant() {
        val alert = AlertDialog.Builder(this)
        val monlayt = layoutInflater.inflate(R.layout.provsuivant, null)
        alert.setView(monlayt)

        val maboit = alert.create()
        val bsuiv = monlayt.findViewById<Button>(R.id.btnsuivants)
        bsuiv.setOnClickListener {
            commencer()
            maboit.cancel()
        }
        maboit.show()


    }


}

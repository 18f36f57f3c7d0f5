/*
 * Home menu activity that collects ad consent through the User Messaging Platform, starts the
 * Mobile Ads SDK at most once and preloads a rewarded ad. It tracks a daily quiz allowance in
 * default shared preferences: "nbre_essai" holds the tries left and "ddutili" holds the last-use
 * day as a dd/MM/yyyy string. actualiser refreshes that state on create, and vers spends a try
 * when opening the quiz. When no tries remain, showGagnerVie offers the rewarded ad, and voirAds
 * adds a try on reward and then reloads the next ad.
 */
package com.valdatro.englishproverbs

import android.content.ContentValues
import android.content.Intent
import android.os.Bundle
import android.preference.PreferenceManager
import android.util.Log
import android.view.View
import android.widget.Button
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.OnUserEarnedRewardListener
import com.google.android.gms.ads.rewarded.RewardedAd
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback
import com.google.android.ump.ConsentInformation
import com.google.android.ump.ConsentRequestParameters
import com.google.android.ump.UserMessagingPlatform
import java.text.SimpleDateFormat
import java.util.Date
import java.util.concurrent.atomic.AtomicBoolean

class Pagehome : AppCompatActivity() {

    private lateinit var consentInformation: ConsentInformation
    private var mRewardedAd: RewardedAd? = null
    /**
     * Both the consent callback and onCreate can call initializeMobileAdsSdk, so this flag makes
     * the SDK start and the first ad load happen only once.
     */
    private val isMobileAdsInitializeCalled = AtomicBoolean(false)
    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_pagehome)

        val params = ConsentRequestParameters.Builder()
            .build()



        consentInformation = UserMessagingPlatform.getConsentInformation(this)
        // The update runs asynchronously: on success it may show the consent form, then starts ads
        // only if canRequestAds is true afterwards, while a failure is only logged.
        consentInformation.requestConsentInfoUpdate(
            this,
            params,
            {
                UserMessagingPlatform.loadAndShowConsentFormIfRequired(this) { loadAndShowError ->
                    // Consent has been gathered
                    if (loadAndShowError != null) {

                        Log.w(
                            ContentValues.TAG,
                            String.format(
                                "%s: %s",
                                loadAndShowError.errorCode,
                                loadAndShowError.message
                            )
                        )
                    }
                    // Initialize the ads SDK once ads can be requested
                    if (consentInformation.canRequestAds()) {
                        initializeMobileAdsSdk()
                    }
                }
            },
            { requestConsentError ->
                Log.w(
                    ContentValues.TAG,
                    String.format("%s: %s", requestConsentError.errorCode, requestConsentError.message)
                )
            })
        // Check if you can initialize the Google Mobile Ads SDK in parallel
        // while checking for new consent information. Consent obtained in
        // the previous session can be used to request ads.
        if (consentInformation.canRequestAds()) {
            initializeMobileAdsSdk()
        }


        // Runs whether or not consent is known, so the try count is refreshed for a new day before
        // the user taps anything.
        actualiser()
    }
    private fun initializeMobileAdsSdk() {
        // getAndSet returns the previous value, so every caller after the first sees true and
        // returns.
        if (isMobileAdsInitializeCalled.getAndSet(true)) {
            return
        }
        MobileAds.initialize(this) {}
        // Preloading here means mRewardedAd may already be set by the time the user first asks for
        // an extra try.
        loadvideo()
    }
    fun actualiser(){
        var pref = PreferenceManager.getDefaultSharedPreferences(this)
        // The default of 3 applies on first launch, when nothing is stored yet.
        val nbre_essai = pref.getInt("nbre_essai", 3)


        findViewById<TextView>(R.id.txt_essaie).text = "Tests :" + nbre_essai

        // When no day is stored, a fallback day string is used and is parsed with the same pattern
        // below.
        val date_utilisation = pref.getString("ddutili", "17/9/2020")

        val dateformat =  SimpleDateFormat("dd/MM/yyyy")
        var date_util = dateformat.parse(date_utilisation)
        var date_jour_moment = dateformat.format(Date())

        // The current time is past midnight of the stored day whenever that day is today or
        // earlier; a stored day in the future takes the else branch and zeroes the tries.
        if (System.currentTimeMillis() > date_util!!.time) {
            // A new day, detected as today's formatted string differing from the stored one,
            // resets the allowance to 3 and stores today.
            if (date_jour_moment != date_utilisation) {
                var editeur = pref.edit()
                editeur.putString("ddutili", date_jour_moment)
                editeur.commit()
                editeur.putInt("nbre_essai", 3)
                editeur.commit()
                findViewById<TextView>(R.id.txt_essaie).text = "Tests :" + 3 + " "
            }
        } else {
            val editeur = pref.edit()
            editeur.putInt("nbre_essai", 0)
            editeur.commit()
            findViewById<TextView>(R.id.txt_essaie).text = "Tests :" + 0 + " "
        }
    }
    fun vers(v: View) {
        when (v.id) {
            R.id.ll_PRVQUIZ -> {
                // Repeats actualiser's checks so the decision uses the state at tap time rather
                // than at create time.
                var pref = PreferenceManager.getDefaultSharedPreferences(this)
                val date_utilisation = pref.getString("ddutili", "17/9/2020")
                var nbre_essai = pref.getInt("nbre_essai", 3)

                val dateformat =  SimpleDateFormat("dd/MM/yyyy")
                var date_util = dateformat.parse(date_utilisation)
                var date_jour_moment = dateformat.format(Date())
                if (System.currentTimeMillis() > date_util!!.time) {
                    // Same day with tries left: for example a stored 3 becomes 2, then QuizAng
                    // opens and this screen finishes.
                    if (nbre_essai>0 && date_jour_moment == date_utilisation) {
                        var editeur = pref.edit()
                        editeur.putString("ddutili", date_jour_moment)
                        editeur.commit()
                        nbre_essai = nbre_essai -1
                        editeur.putInt("nbre_essai", nbre_essai)
                        editeur.commit()

                        findViewById<TextView>(R.id.txt_essaie).text = "Tests :" + nbre_essai
                        startActivity(Intent(baseContext, QuizAng::class.java))
                        finish()
                    } else {
                        // First quiz of a new day: this launch already uses one of the three daily
                        // tries, so 2 is stored instead of 3.
                        if (date_jour_moment != date_utilisation) {
                            var editeur = pref.edit()
                            editeur.putString("ddutili", date_jour_moment)
                            editeur.commit()
                            editeur.putInt("nbre_essai", 2)
                            editeur.commit()
                            findViewById<TextView>(R.id.txt_essaie).text = "Essais :" + 2
                            startActivity(Intent(baseContext, QuizAng::class.java))
                            finish()
                        } else {
                            // Same day with 0 tries left: the quiz stays closed and the extra-try
                            // dialog is offered instead.
                            showGagnerVie()
                        }
                    }

                } else {
                    // A stored day later than now forces 0 tries, and the quiz is not opened.
                    val editeur = pref.edit()
                    editeur.putInt("nbre_essai", 0)
                    editeur.commit()

                    findViewById<TextView>(R.id.txt_essaie).text = "Tests :" + 0 + " "

                }
            }
            R.id.ll_acctoProvGame -> {
                startActivity(Intent(baseContext,jeuprov::class.java))
            }
            // Both proverb entries open MainActivity and differ only in the "name" extra they
            // pass.
            R.id.ll_accProverbExp1 -> {
                var go = Intent(this,MainActivity::class.java)
                go.putExtra("name", "hikam")
                startActivity(go)
            }
            R.id.ll_accProverbExp2 -> {
                var gooo = Intent(this,MainActivity::class.java)
                gooo.putExtra("name", "explique")
                startActivity(gooo)
            }
            R.id.ll_accProverLettreGame -> {
                startActivity(Intent(baseContext,Jeulettre::class.java))
            }
        }
    }

    /**
     * Inflates the autrevie layout into a dialog whose button starts the ad and then cancels the
     * dialog.
     */
    fun showGagnerVie(){
        val dialogBuilder = AlertDialog.Builder(this)
        val inflater = this.layoutInflater
        val dialogView = inflater.inflate(R.layout.autrevie,null)
        dialogBuilder.setView(dialogView)

        val alertDialog = dialogBuilder.create()
        val btnvoir = dialogView.findViewById<Button>(R.id.btn_gagner_vie)
        btnvoir.setOnClickListener {
            voirAds()
            alertDialog.cancel()
        }
        alertDialog.show()
    }
    fun voirAds(){
        // Null until a load succeeds, and null again after a failed load, so the toast is shown
        // instead.
        if (mRewardedAd != null) {
            mRewardedAd?.show(this, OnUserEarnedRewardListener {
                // Grant one extra try for the watched ad
                var pref = PreferenceManager.getDefaultSharedPreferences(this)
                // Reads the count stored at reward time and adds one to it, so a stored 0 becomes
                // 1.
                var nbre_essai = pref.getInt("nbre_essai", 3)

                var editeur = pref.edit()
                editeur.putInt("nbre_essai", nbre_essai + 1)
                editeur.commit()
            })
        } else {
            Toast.makeText(this, "You need internet", Toast.LENGTH_SHORT).show()
        }
        // Starts a new load after every attempt, shown or not, so that a later request has a fresh
        // ad available.
        loadvideo()
    }
    fun loadvideo() {

        var adRequest = AdRequest.Builder().build()

        // The ad unit id comes from a string resource, and each callback overwrites or clears
        // mRewardedAd, so it holds only the latest load result.
        RewardedAd.load(this, getString(R.string.video), adRequest, object : RewardedAdLoadCallback() {
            override fun onAdFailedToLoad(adError: LoadAdError) {
                mRewardedAd = null
            }

            override fun onAdLoaded(rewardedAd: RewardedAd) {
                mRewardedAd = rewardedAd
            }
        })

    }


}

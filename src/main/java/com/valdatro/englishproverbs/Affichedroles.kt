/*
 * Shows one entry's title and body, taken from the "name" and "des" intent extras, then loads a
 * banner ad into the adsAffiche view.
 */
package com.valdatro.englishproverbs

import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.MobileAds

public class Affichedroles : AppCompatActivity() {
    lateinit var mAdView: AdView
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_affichedroles)
       // Without any extras bundle, the !! throws, so callers must always put extras. A missing
       // key only leaves that text view empty.
       val name= intent!!.extras!!.getString("name")
        val des= intent!!.extras!!.getString("des")
        findViewById<TextView>(R.id.titrearticles).text=name
        findViewById<TextView>(R.id.corpsrticles).text=des
        MobileAds.initialize(this) {}
        mAdView = findViewById(R.id.adsAffiche)
        val adRequest = AdRequest.Builder().build()
        mAdView.loadAd(adRequest)
    }
}

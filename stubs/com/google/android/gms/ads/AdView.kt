// Stand-in for the Google Mobile Ads SDK, which no registry here serves: only what the app
// calls. It serves no ads; every load succeeds at once, so the app's own ad code runs.
package com.google.android.gms.ads

import android.content.Context
import android.util.AttributeSet
import android.view.View

/** A banner's place in a layout: a plain view that takes load requests. */
class AdView(context: Context, attrs: AttributeSet?) : View(context, attrs) {
    fun loadAd(adRequest: AdRequest) {}
}

// Stand-in for the Google Mobile Ads SDK, which no registry here serves: only what the app
// calls. It serves no ads; every load succeeds at once, so the app's own ad code runs.
package com.google.android.gms.ads

import android.content.Context

fun interface OnInitializationCompleteListener {
    fun onInitializationComplete()
}

object MobileAds {
    /** How many times the app started the SDK: read by the tests. */
    var initializations = 0
        private set

    @JvmStatic
    fun initialize(context: Context, listener: OnInitializationCompleteListener) {
        initializations++
        listener.onInitializationComplete()
    }
}

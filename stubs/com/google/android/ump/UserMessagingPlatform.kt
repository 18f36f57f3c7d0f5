// Stand-in for the User Messaging Platform (consent) SDK, which no registry here serves: only
// what the app calls. No form is shown: consent counts as given, so ads may be requested.
package com.google.android.ump

import android.app.Activity
import android.content.Context

fun interface OnConsentFormDismissedListener {
    fun onConsentFormDismissed(formError: FormError?)
}

object UserMessagingPlatform {
    @JvmStatic
    fun getConsentInformation(context: Context) = ConsentInformation()

    @JvmStatic
    fun loadAndShowConsentFormIfRequired(activity: Activity, listener: OnConsentFormDismissedListener) {
        listener.onConsentFormDismissed(null)
    }
}

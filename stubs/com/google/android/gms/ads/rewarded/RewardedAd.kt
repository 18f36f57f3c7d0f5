// Stand-in for the Google Mobile Ads SDK, which no registry here serves: only what the app
// calls. It serves no ads; every load succeeds at once, so the app's own ad code runs.
package com.google.android.gms.ads.rewarded

import android.app.Activity
import android.content.Context
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.OnUserEarnedRewardListener

abstract class RewardedAdLoadCallback {
    open fun onAdLoaded(rewardedAd: RewardedAd) {}
    open fun onAdFailedToLoad(adError: LoadAdError) {}
}

/** A loaded rewarded ad of unit [adUnitId]; showing it counts as watched to the end. */
class RewardedAd private constructor(val adUnitId: String) {

    fun show(activity: Activity, listener: OnUserEarnedRewardListener) {
        listener.onUserEarnedReward(RewardItem(1, adUnitId))
    }

    companion object {
        @JvmStatic
        fun load(context: Context, adUnitId: String, adRequest: AdRequest, callback: RewardedAdLoadCallback) {
            callback.onAdLoaded(RewardedAd(adUnitId))
        }
    }
}

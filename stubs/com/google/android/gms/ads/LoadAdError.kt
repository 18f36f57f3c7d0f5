// Stand-in for the Google Mobile Ads SDK, which no registry here serves: only what the app
// calls. It serves no ads; every load succeeds at once, so the app's own ad code runs.
package com.google.android.gms.ads

/** Handed to a load callback's onAdFailedToLoad, which this stand-in never calls. */
class LoadAdError

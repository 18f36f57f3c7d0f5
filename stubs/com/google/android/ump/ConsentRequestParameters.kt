// Stand-in for the User Messaging Platform (consent) SDK, which no registry here serves: only
// what the app calls. No form is shown: consent counts as given, so ads may be requested.
package com.google.android.ump

class ConsentRequestParameters private constructor() {
    class Builder {
        fun build() = ConsentRequestParameters()
    }
}

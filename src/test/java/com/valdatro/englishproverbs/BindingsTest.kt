/*
 * Inflates nine view-binding classes from one inflater and checks that the nine roots are distinct
 * views, so each binding builds a layout of its own.
 */
package com.valdatro.englishproverbs

import android.view.LayoutInflater
import androidx.appcompat.view.ContextThemeWrapper
import com.valdatro.englishproverbs.databinding.ActivityPagehomeBinding
import com.valdatro.englishproverbs.databinding.ActivityQuizAngBinding
import com.valdatro.englishproverbs.databinding.ActivityResultatQuisAnglaisBinding
import com.valdatro.englishproverbs.databinding.ActivitySplacheBinding
import com.valdatro.englishproverbs.databinding.AexpAdsBinding
import com.valdatro.englishproverbs.databinding.AutrevieBinding
import com.valdatro.englishproverbs.databinding.Enigmesuiv2Binding
import com.valdatro.englishproverbs.databinding.GrandTicketBinding
import com.valdatro.englishproverbs.databinding.ProvsuivantBinding
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class BindingsTest {

    @Test
    fun eachBindingBindsItsLayout() {
        // Layouts are inflated under an AppCompat theme, which the AppCompat widgets and
        // attributes in them need.
        val inflater = LayoutInflater.from(
            ContextThemeWrapper(RuntimeEnvironment.getApplication(), androidx.appcompat.R.style.Theme_AppCompat))
        val bindings = listOf(
            ActivityPagehomeBinding.inflate(inflater), ActivityQuizAngBinding.inflate(inflater),
            ActivityResultatQuisAnglaisBinding.inflate(inflater), ActivitySplacheBinding.inflate(inflater),
            AexpAdsBinding.inflate(inflater), AutrevieBinding.inflate(inflater),
            Enigmesuiv2Binding.inflate(inflater), GrandTicketBinding.inflate(inflater),
            ProvsuivantBinding.inflate(inflater))
        // Views keep identity equals, so distinct counting 9 means no two inflate calls gave the
        // same root; an inflate that fails throws before this line.
        assertEquals(9, bindings.map { it.root }.distinct().size)
    }
}

/*
 * Opens the list screen with each list name in the name extra and checks the rows' grp values and
 * first titles. It also checks that tapping a row's title opens Affichedroles with that proverb's
 * title and body.
 */
package com.valdatro.englishproverbs

import android.content.Intent
import android.widget.ListView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ListsTest {

    private fun list(name: String) = launch(MainActivity::class.java,
        Intent(RuntimeEnvironment.getApplication(), MainActivity::class.java).putExtra("name", name))

    @Test
    fun adRowsStandBeforeItemsTwoAndSevenAndARowOpensItsDetail() {
        val hikam = list("hikam")
        val rows = hikam.findViewById<ListView>(R.id.lvqissas)
        val groups = (0 until rows.adapter.count).map { (rows.adapter.getItem(it) as Lqossas).grp }
        // The hikam list has ten rows. grp 2 marks the ad rows at positions 1 and 7, which stand
        // just before the second and seventh proverbs.
        assertEquals(listOf(1, 2, 1, 1, 1, 1, 1, 2, 1, 1), groups)
        assertEquals("A friend in need is a friend indeed.", (rows.adapter.getItem(0) as Lqossas).name)

        // Position 2 holds the second proverb, because the ad row at 1 comes before it.
        val row = rows.adapter.getView(2, null, rows)
        tap(row.findViewById(R.id.textViewtiltle))
        val open = hikam.started()!!
        assertEquals(Affichedroles::class.java.name, open.component!!.className)
        val detail = launch(Affichedroles::class.java, open)
        assertEquals("Knowledge is power.", detail.text(R.id.titrearticles))
        assertEquals("The more you know, the better you can act and the less others can mislead you.",
            detail.text(R.id.corpsrticles))

        val explique = list("explique").findViewById<ListView>(R.id.lvqissas)
        assertEquals("Don't count your chickens before they hatch.", (explique.adapter.getItem(0) as Lqossas).name)
    }
}

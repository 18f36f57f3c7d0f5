/*
 * Builds the database once from the bundled SQL script, then answers every read through colonne,
 * which returns one column as strings. openDatabase must run before any getter. The list getters
 * return whole columns in id order, while the quiz and jeu getters each fetch one field of one row
 * by id.
 */
package com.valdatro.englishproverbs

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper

/**
 * The app's database: the two proverb lists ("hikam", "explique"), the quiz questions and the
 * word game's proverbs. It is made on first use from the script assets/proverbs.sql.
 */
class Datahelper2(private val context: Context) : SQLiteOpenHelper(context, "proverbs.db", null, 1) {

    /**
     * Set only in openDatabase, so a getter called earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var db: SQLiteDatabase

    override fun onCreate(db: SQLiteDatabase) {
        // SQLiteOpenHelper calls onCreate only when proverbs.db does not exist yet; here that
        // happens on the first readableDatabase in openDatabase.
        val script = context.assets.open("proverbs.sql").bufferedReader().use { it.readText() }
        // execSQL runs one statement at a time, so the script is cut at each semicolon that ends a
        // line. Blank pieces, such as the one after the last statement, are skipped.
        for (sql in script.split(";\n")) {
            if (sql.isNotBlank()) db.execSQL(sql)
        }
    }

    override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {}

    fun openDatabase() {
        db = readableDatabase
    }

    // The first column of every row the query returns; a NULL reads as "".
    private fun colonne(sql: String, vararg args: Any): ArrayList<String> {
        val liste = ArrayList<String>()
        db.rawQuery(sql, args.map { it.toString() }.toTypedArray()).use { c ->
            while (c.moveToNext()) liste.add(c.getString(0) ?: "")
        }
        return liste
    }

    fun getlesCorps(name: String) = colonne("SELECT corps FROM listes WHERE liste = ? ORDER BY id", name)
    fun lesTitres(name: String) = colonne("SELECT titre FROM listes WHERE liste = ? ORDER BY id", name)

    fun quizGetTout() = ArrayList(colonne("SELECT id FROM quiz ORDER BY id").map { it.toInt() })
    /**
     * An id with no row makes [0] throw IndexOutOfBoundsException. champ goes into the SQL text as
     * a column name, while the id is bound as text, so 3 becomes "3".
     */
    private fun quiz(champ: String, id: Int) = colonne("SELECT $champ FROM quiz WHERE id = ?", id)[0]
    fun questionQuiz(id: Int) = quiz("question", id)
    fun propo1Quiz(id: Int) = quiz("propo1", id)
    fun propo2Quiz(id: Int) = quiz("propo2", id)
    fun propo3Quiz(id: Int) = quiz("propo3", id)
    fun propo4Quiz(id: Int) = quiz("propo4", id)
    fun bonrepQuiz(id: Int) = quiz("bonrep", id).toInt()

    fun numbreprov() = ArrayList(colonne("SELECT id FROM jeu ORDER BY id").map { it.toInt() })
    private fun jeu(champ: String, n: Int) = colonne("SELECT $champ FROM jeu WHERE id = ?", n)[0]
    fun lesp1(n: Int) = jeu("p1", n)
    fun lesp2(n: Int) = jeu("p2", n)
    fun lesp3(n: Int) = jeu("p3", n)
    fun lesp4(n: Int) = jeu("p4", n)
    fun lesp5(n: Int) = jeu("p5", n)
    fun lesp6(n: Int) = jeu("p6", n)
    fun lesp7(n: Int) = jeu("p7", n)
    fun lesp8(n: Int) = jeu("p8", n)
    fun lesp9(n: Int) = jeu("p9", n)
    fun lesp10(n: Int) = jeu("p10", n)
    fun leschoix(n: Int) = jeu("choix", n).toInt()
    fun vraiprov(n: Int) = jeu("vrai", n)
    fun ordrerep(n: Int) = jeu("ordre", n)
}

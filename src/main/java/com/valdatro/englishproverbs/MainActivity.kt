/*
 * Reads the titles and bodies of the list named by the "name" extra through helper and turns them
 * into Lqossas rows, with ad rows mixed in. The rows are shown in a ListView through
 * QissasAdapter. Tapping a proverb row's picture, title or read button opens Affichedroles with
 * that row's name and text. The database must be open before loadqissas runs. The adapter keeps
 * the same list object that loadqissas fills, so rows added later belong to it too.
 */
package com.valdatro.englishproverbs

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.Button
import android.widget.LinearLayout
import android.widget.ListView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.MobileAds

class MainActivity : AppCompatActivity() {
    lateinit var mAdView: AdView
    /**
     * Used by onCreate to open the database and by loadqissas to read both lists.
     */
    internal var helper = Datahelper2(this)
    var listeofqissas = ArrayList<Lqossas>()
    /**
     * Holds the "clic" value from the lesadsZ preferences, or 1 when none is stored.
     */
    var x=1



    var adapter: BaseAdapter? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)
        // The !! throws when the intent carries no extras at all.
        val listName= intent!!.extras!!.getString("name")
        val adsPrefs = getSharedPreferences("lesadsZ", MODE_PRIVATE)
        x = adsPrefs.getInt("clic", 1)

        // Opened before loadqissas, which reads both lists through helper.
        helper.openDatabase()

        // With no name the list stays empty and the ListView shows no rows.
        if (listName != null ) {
            loadqissas(listName)
        }
        adapter = QissasAdapter(listeofqissas, this@MainActivity)
        val listView = findViewById<ListView>(R.id.lvqissas)
        listView.adapter = adapter;

    }

    fun loadqissas(qname: String) {
        val lesdess = helper.getlesCorps(qname)
        val lestitres = helper.lesTitres(qname)

        // The loop runs over the indexes of lesdess and reads lestitres at the same index, so
        // lestitres needs at least as many items. For an empty lesdess, 0..-1 is an empty range.
        // Example with 7 items: p0, ad, p1, p2, p3, p4, p5, ad, p6.
        for (xLoop in 0..lesdess.size - 1) {

            // an ad entry before every fifth item, starting at the second
            if((xLoop+4)%5==0)
            {
                // getView looks only at grp for ad rows, so the other values here are never shown.
                listeofqissas.add(Lqossas( 1,"g","5",5,2))
            }
            // The id counts down: with 3 items the ids are 2, 1, 0. Every proverb row gets the
            // same iconees picture and grp 1.
            listeofqissas.add(Lqossas( lesdess.size - 1 - xLoop,lestitres[xLoop].toString(),lesdess[xLoop].toString(),R.drawable.iconees,1))
        }

    }

    /**
     * Inner, so getView can assign the activity's mAdView.
     */
    inner class QissasAdapter : BaseAdapter {
        var listeofqissasLocal = ArrayList<Lqossas>()
        var context: Context? = null

        constructor(listeofqissas: ArrayList<Lqossas>, context: Context) {
            // Keeps the reference rather than a copy, so getCount follows any later changes to
            // listeofqissas.
            this.listeofqissasLocal = listeofqissas
            this.context = context
        }

        override fun getCount(): Int {
            return listeofqissasLocal.size
        }

        override fun getItem(position: Int): Any {
            return listeofqissasLocal[position]
        }

        /**
         * The row position doubles as its id.
         */
        override fun getItemId(position: Int): Long {
            return position.toLong()
        }
        /**
         * convertView is ignored, so every call inflates a new row. An ad row therefore sends a
         * new ad request each time it is bound.
         */
        override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {

            val qissa = listeofqissasLocal[position]
            val inflator =
                context!!.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            val myView: View
            if (qissa.grp==2) {
                myView = inflator.inflate(R.layout.aexp_ads, null)

                // mAdView is overwritten by whichever ad row was bound most recently.
                MobileAds.initialize(context!!) {}
                mAdView = myView.findViewById(R.id.adsaNative)
                val adRequest = AdRequest.Builder().build()
                mAdView.loadAd(adRequest)
            } else {
                myView = inflator.inflate(R.layout.grand_ticket, null)
                val tv_title = myView.findViewById<TextView>(R.id.textViewtiltle)
                tv_title.text = qissa.name!!
                val linpic = myView.findViewById<LinearLayout>(R.id.linpic)
                linpic.setBackgroundResource(qissa.img!!)



                // The picture, title and read button each start the same Affichedroles intent for
                // this row.
                myView.findViewById<LinearLayout>(R.id.linpic)
                    .setOnClickListener {

                        val intent = Intent(context, Affichedroles::class.java)
                        intent.putExtra("name", qissa.name!!)
                        intent.putExtra("des", qissa.des!!)
                        intent.putExtra("image", qissa.img!!)
                        context!!.startActivity(intent)
                    }
                myView.findViewById<TextView>(R.id.textViewtiltle)
                    .setOnClickListener {

                        val intent = Intent(context, Affichedroles::class.java)
                        intent.putExtra("name", qissa.name!!)
                        intent.putExtra("des", qissa.des!!)
                        intent.putExtra("image", qissa.img!!)
                        context!!.startActivity(intent)
                    }
                myView.findViewById<Button>(R.id.btnread)
                    .setOnClickListener {

                        val intent = Intent(context, Affichedroles::class.java)
                        intent.putExtra("name", qissa.name!!)
                        intent.putExtra("des", qissa.des!!)
                        intent.putExtra("image", qissa.img!!)
                        context!!.startActivity(intent)
                    }
            }

            return myView


        }
    }}

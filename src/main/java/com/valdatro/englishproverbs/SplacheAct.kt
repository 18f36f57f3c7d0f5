package com.valdatro.englishproverbs

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity

class SplacheAct : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_splache)

        // Waits 2 seconds off the main thread while the splash layout shows. It then opens
        // Pagehome, unless the splash was closed meanwhile, and finish() keeps the splash out of
        // the back stack.
        object:Thread(){
            override fun run(){
                try{
                    Thread.sleep(2000)
                    if (!isFinishing) {
                        val  accueil= Intent(baseContext,Pagehome::class.java)
                        startActivity(accueil)
                        finish()
                    }

                }catch (e:Exception){e.printStackTrace()}
            }
        }.start()

    }
}

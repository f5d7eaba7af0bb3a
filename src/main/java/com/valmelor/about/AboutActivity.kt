/*
 * Builds an about screen that shows version information and update notes read from the app's
 * assets, and offers back, return-to-game and logout actions. All wiring happens in onCreate. The
 * update-notes ScrollView is made visible by one click handler and hidden again by onBackPressed,
 * so back works in two steps. Both return-to-game and logout set a static finish field on another
 * class through jOOR reflection, then close this activity without a transition animation.
 */
package com.valmelor.about

import android.app.Activity
import android.content.DialogInterface
import android.os.Bundle
import android.text.Html
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import valmelor.mobile.framework.configuration.Configuration
import valmelor.mobile.framework.dialog.MessageDialog
import org.joor.Reflect
import java.io.BufferedReader
import java.io.InputStream
import java.io.InputStreamReader

class AboutActivity: Activity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.act_about)
        findViewById<TextView>(R.id.backToGame).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                // If the reflective write throws, for example because the class or field cannot be
                // found, the stack trace is printed and finish() is skipped, so the screen stays
                // open.
                try {
                    Reflect.on("com.valmelor.center.ui.GlobalVar").set("finish", true)
                    finish()
                    overridePendingTransition(0, 0)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        })
        findViewById<TextView>(R.id.updateTime).setText(Version.UPDATE_DATE)
        findViewById<ImageView>(R.id.backToLast).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                onBackPressed()
            }
        })
        findViewById<TextView>(R.id.versionInfo).setText(Version.VERSION)
        // GONE removes the logout row from layout, so the click listener attached below cannot be
        // reached.
        if (!Configuration.impl().supportLogout()) {
            findViewById<FrameLayout>(R.id.doLogout).setVisibility(View.GONE)
        }
        findViewById<FrameLayout>(R.id.doLogout).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                // The dialog asks whether to log out of the account. The first listener confirms
                // and the second only dismisses.
                MessageDialog().setMessage("是否退出该账号", "退出", "取消").setListener(object : DialogInterface.OnClickListener {
                    override fun onClick(dialog: DialogInterface, which: Int) {
                        dialog.dismiss()
                        Reflect.on("com.valmelor.center.ui.GlobalVar").set("finish", true)
                        finish()
                        overridePendingTransition(0, 0)
                        // The activity is finished before logout runs. When sdk is null, the safe
                        // call skips logout entirely.
                        Configuration.impl().sdk?.logout()
                    }
                }, object : DialogInterface.OnClickListener {
                    override fun onClick(dialog: DialogInterface, which: Int) {
                        dialog.dismiss()
                    }
                }).show(this@AboutActivity)
            }
        })
        findViewById<LinearLayout>(R.id.showUpdateInfo).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                findViewById<ScrollView>(R.id.updateInfo).setVisibility(View.VISIBLE)
            }
        })
        findViewById<TextView>(R.id.info).setText(Html.fromHtml(assetsString))
    }

    public override fun onBackPressed() {
        // With the notes panel open, a back press only collapses it. The next back press closes
        // the activity.
        if (findViewById<ScrollView>(R.id.updateInfo).getVisibility() == View.VISIBLE) {
            findViewById<ScrollView>(R.id.updateInfo).setVisibility(View.GONE)
        } else {
            finish()
            overridePendingTransition(0, 0)
        }
    }

    val assetsString: String
        get() {
            var ret = ""
            try {
                // use closes the asset stream even when reading throws. Any failure is printed and
                // not rethrown, so ret keeps its initial value.
                ret = getAssets().open("update.form").use { readText(it) }
            } catch (e: Exception) {
                e.printStackTrace()
            }

            return ret
        }

    @Throws(Exception::class)
    private fun readText(stream: InputStream): String {
        val bufferedReader = BufferedReader(InputStreamReader(stream))
        val buffer = StringBuffer()
        // Each line is re-terminated with a single newline, so "a\r\nb" becomes "a\nb\n", and a
        // trailing newline is always added.
        var line: String? = bufferedReader.readLine()
        while (line != null) {
            buffer.append(line).append("\n")
            line = bufferedReader.readLine()
        }
        return buffer.toString()
    }
}

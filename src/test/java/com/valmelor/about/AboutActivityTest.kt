/*
 * Drives AboutActivity under Robolectric, checking its version texts, the update panel, each way
 * out of the screen and the logout confirmation. Configuration.current and GlobalVar.finish are
 * static, so reset() restores them after every test to keep settings from leaking.
 */
package com.valmelor.about

import android.app.AlertDialog.BUTTON_NEGATIVE
import android.app.AlertDialog.BUTTON_POSITIVE
import android.os.Looper.getMainLooper
import android.view.KeyEvent
import android.view.View
import android.widget.TextView
import com.valmelor.center.ui.GlobalVar
import org.junit.After
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog
import valmelor.mobile.framework.configuration.Configuration

@RunWith(RobolectricTestRunner::class)
class AboutActivityTest {
    @After
    fun reset() {
        Configuration.current = Configuration()
        GlobalVar.finish = false
    }

    private fun open() = Robolectric.buildActivity(AboutActivity::class.java).setup().get()

    private fun AboutActivity.text(id: Int) = findViewById<TextView>(id).text.toString()

    private fun AboutActivity.panel() = findViewById<View>(R.id.updateInfo).visibility

    private fun click(view: View) {
        view.performClick()
        // Runs work the click posted to the main looper, such as dialog dismissal, before the
        // caller asserts.
        shadowOf(getMainLooper()).idle()
    }

    @Test
    fun opensShowingVersionDateAndNotes() {
        val activity = open()
        // Pins the constants themselves, so a version change fails here first, then checks that
        // the screen shows them.
        assertEquals(listOf("5.1.7", "2017.12.25"), listOf(Version.VERSION, Version.UPDATE_DATE))
        assertEquals(listOf(Version.VERSION, Version.UPDATE_DATE), listOf(activity.text(R.id.versionInfo), activity.text(R.id.updateTime)))
        // Only the heading and first item number are checked, so note wording can change freely.
        assertTrue(activity.text(R.id.info).startsWith("5.1.7 更新内容\n1. "))
    }

    @Test
    fun showUpdateInfoShowsThePanel() {
        val activity = open()
        assertEquals(View.GONE, activity.panel())
        click(activity.findViewById(R.id.showUpdateInfo))
        assertEquals(View.VISIBLE, activity.panel())
    }

    @Test
    fun backClosesTheOpenPanelThenTheScreen() {
        // Sends ACTION_DOWN (0) then ACTION_UP (1) for the back key, as a real press does.
        val key = { a: AboutActivity -> for (action in 0..1) a.dispatchKeyEvent(KeyEvent(action, KeyEvent.KEYCODE_BACK)) }
        for (back in listOf(key, { a: AboutActivity -> click(a.findViewById(R.id.backToLast)) })) {
            val activity = open()
            click(activity.findViewById(R.id.showUpdateInfo))
            back(activity)
            // The first back must only hide the panel, not finish.
            assertFalse(activity.panel() == View.VISIBLE || activity.isFinishing)
            back(activity)
            assertTrue(activity.isFinishing)
        }
    }

    @Test
    fun backToGameSetsFinishAndFinishes() {
        val activity = open()
        click(activity.findViewById(R.id.backToGame))
        assertTrue(GlobalVar.finish && activity.isFinishing)
    }

    @Test
    fun logoutAsksThenFinishesAndLogsOutOnce() {
        // Under the default configuration logout is off, so its button is gone.
        assertEquals(View.GONE, open().findViewById<View>(R.id.doLogout).visibility)
        var logouts = 0
        val sdk = object : Configuration.Sdk {
            override fun logout() { logouts++ }
        }
        // The second pass enables logout without an sdk; confirming still finishes, and logouts
        // stays at 1.
        for (configured in listOf(sdk, null)) {
            Configuration.current = Configuration(true, configured)
            val activity = open()
            // Negative goes first: cancelling must leave the screen open, so the positive click
            // still reaches a live activity.
            for (button in listOf(BUTTON_NEGATIVE, BUTTON_POSITIVE)) {
                click(activity.findViewById(R.id.doLogout))
                val dialog = getLatestAlertDialog()
                assertEquals("是否退出该账号", shadowOf(dialog).message)
                assertEquals(listOf("退出", "取消"), listOf(BUTTON_POSITIVE, BUTTON_NEGATIVE).map { dialog.getButton(it).text })
                click(dialog.getButton(button))
                assertFalse(dialog.isShowing)
                assertEquals(button == BUTTON_POSITIVE, GlobalVar.finish && activity.isFinishing)
            }
            // Cleared by hand because reset() runs only after the whole test, not between passes.
            GlobalVar.finish = false
        }
        assertEquals(1, logouts)
    }
}

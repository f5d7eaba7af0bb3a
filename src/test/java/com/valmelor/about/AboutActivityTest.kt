package com.valmelor.about

import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AboutActivityTest {
    private fun open() = Robolectric.buildActivity(AboutActivity::class.java).setup().get()

    private fun AboutActivity.text(id: Int) = findViewById<TextView>(id).text.toString()

    @Test
    fun opensShowingVersionDateAndNotes() {
        val activity = open()
        assertEquals("5.1.7", Version.VERSION)
        assertEquals("2017.12.25", Version.UPDATE_DATE)
        assertEquals(Version.VERSION, activity.text(R.id.versionInfo))
        assertEquals(Version.UPDATE_DATE, activity.text(R.id.updateTime))
        assertEquals("5.1.7 更新内容\n1. 关于页面显示版本号和更新日期\n2. 支持退出当前账号\n3. 修复已知问题", activity.text(R.id.info).trim())
    }
}

package com.soldavik.minecraft.mods.ui.settings

import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.soldavik.minecraft.mods.R
import com.soldavik.minecraft.mods.ui.privacy_policy.PrivacyPolicyFragment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The privacy policy screen shows the policy text. */
@RunWith(RobolectricTestRunner::class)
class PrivacyPolicyFragmentTest {
    @Test
    fun showsThePolicy() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, PrivacyPolicyFragment()).commitNow()
        val text = activity.findViewById<TextView>(R.id.privacy_policy_text).text.toString()
        assertEquals(activity.getString(R.string.privacy_policy_text), text)
    }
}

package com.ixnovik.privacy.ui

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.solroto.base.binding.BindingActivity
import com.ixnovik.privacy.R
import com.ixnovik.privacy.databinding.PrivacyActivitySettingsBinding
import delegate.PrefDelegates
import Strings.StringDecoder
import ui.topbar.TopViewInserter
import ui.bindToolbarLayout

class PrivacySettingsActivity : BindingActivity<PrivacyActivitySettingsBinding>() {

    val pushEnabled: Boolean? by PrefDelegates.create(
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
    )
    val backgroundColor: Int? by PrefDelegates.create(
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
    )


    override fun getAction(): TopViewInserter {
        return TopViewInserter.DEFAULT
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        supportFragmentManager.beginTransaction().replace(
            binding.container.id, PrivacySettingsFragment()
        ).commitAllowingStateLoss()
    }

    override fun createContentView(inflater: LayoutInflater, container: ViewGroup?): View {
        return bindToolbarLayout {
            title.setText(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            back.visibility = View.VISIBLE
            if(pushEnabled == true) {
                back.setColorFilter(Color.WHITE)
                title.setTextColor(Color.WHITE)
                if(backgroundColor != null) {
                    root.setBackgroundColor(backgroundColor!!)  }
            }
            back.setOnClickListener {
                onBackPressed()
            }
        }
    }
}

/*
 * Hosts a tab bar that swaps fragments into the frame container and lets other code change the
 * selected tab through a local broadcast. onCreate wires the tab bar to TabRegistry's fragment
 * factory and registers the receiver, which onDestroy unregisters. send builds the broadcast, and
 * the receiver reads the key back and puts off the switch until the activity is resumed. onResume
 * loads the tab list whenever no tab is selected.
 */
package com.obrato.common_app.ui.main

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import fragment.obtainFragmentManager
import app.tabs.TabRegistry
import com.obrato.common_app.AppContainer
import com.obrato.common_app.R
import com.obrato.common_app.databinding.ActivityMainBinding
import com.solroto.base.binding.BindingActivity
import Strings.StringDecoder

class MainActivity : BindingActivity<ActivityMainBinding>() {

    override fun onBackPressed() {
        // A back press is swallowed when the app's back handler reports this activity as ignored.
        if (!AppContainer.instance.getBackHandler().isIgnoredActivity(this)) super.onBackPressed()
    }

    companion object {
        @JvmField
        val ACTION_SWITCH_TAB: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        @JvmField
        val EXTRA_TAB_KEY: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        @JvmField
        val EXTRA_BUNDLE: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())

        // Asks a running MainActivity to select the tab with the given key.
        fun send(context: Context, key: String, bundle: Bundle?) {
            val i = Intent(ACTION_SWITCH_TAB)
            // The bundle goes first: should the two extra names be one, the key is what stays under it
            i.putExtra(EXTRA_BUNDLE, bundle)
            i.putExtra(EXTRA_TAB_KEY, key)
            LocalBroadcastManager.getInstance(context).sendBroadcast(i)
        }
    }

    /**
     * Lazy, so TabRegistry.tabs is first read in onCreate when the bar's visibility is decided.
     */
    private val tabs by lazy { TabRegistry.tabs }

    private val receiver = object : BroadcastReceiver() {
        var filter = IntentFilter(ACTION_SWITCH_TAB)
        override fun onReceive(ctx: Context, intent: Intent) {
            if (intent.action == ACTION_SWITCH_TAB) {
                val key = intent.getStringExtra(EXTRA_TAB_KEY)
                // A null or blank key is dropped, so a malformed broadcast never reaches the tab
                // bar.
                if (!key.isNullOrBlank()) {
                    // The switch waits until the activity is resumed, so a request sent while it
                    // is in the background is applied on return.
                    lifecycleScope.launchWhenResumed {
                        binding.tabBar.switchTab(key, intent.getBundleExtra(EXTRA_BUNDLE))
                    }
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.tabBar.setup(
            obtainFragmentManager(),
            R.id.frameContainer,
            ::SpringTabHolder
        ) { key -> TabRegistry.createFragment(key) }
        // With one tab or none there is nothing to choose between, so the bar is hidden.
        binding.tabBar.visibility = if (tabs.size <= 1) View.GONE else View.VISIBLE

        // Registered here and unregistered in onDestroy, so requests are received for the whole
        // activity lifetime and not only while it is visible.
        LocalBroadcastManager.getInstance(this).registerReceiver(receiver, receiver.filter)
    }

    override fun onDestroy() {
        super.onDestroy()
        LocalBroadcastManager.getInstance(this).unregisterReceiver(receiver)
    }

    override fun onResume() {
        super.onResume()

        // Tabs are set only when nothing is selected, so resuming does not reset the user's
        // current tab.
        if (binding.tabBar.getSelectedTab() == null) {
            binding.tabBar.setTabs(tabs, true, TabRegistry.defaultTitle)
        }
    }
}

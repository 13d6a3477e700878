/*
 * Shows an app-upgrade prompt whose data travels as fragment arguments: newInstance packs the
 * version, release-note lines, downloaded APK path and a force flag into a Bundle, and
 * onViewCreated reads them back under the same decoded keys, so the keys on both sides must stay
 * in step. The view fills the version text and notes, then hides cancel and its gap for forced
 * updates. Cancel logs an event and dismisses, while install logs one of two events by the force
 * flag and hands the APK file to UpgradeHelper.installApk.
 */
package com.obrato.upgrade

import analytics.event.logEvent as logClickEvent
import analytics.event.logEvent
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import app.text2.setDebouncedClick
import Strings.StringDecoder as Strings
import com.obrato.upgrade.databinding.UpgradeDialogUpgradeBinding
import com.solroto.base.binding.BindingDialogFragment
import java.io.File

class UpgradeDialog : BindingDialogFragment<UpgradeDialogUpgradeBinding>() {
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        logEvent(Strings.decode(byteArrayOf(), byteArrayOf()))
        // Missing arguments fall back to an empty version, an empty note list and an empty path,
        // and getBoolean yields false when the force flag is absent.
        val version = requireArguments().getString(Strings.decode(byteArrayOf(), byteArrayOf())) ?: ""
        val contents = requireArguments().getStringArrayList(Strings.decode(byteArrayOf(), byteArrayOf())) ?: emptyList()
        val apkPath = requireArguments().getString(Strings.decode(byteArrayOf(), byteArrayOf())) ?: ""
        val forceUpdate = requireArguments().getBoolean(Strings.decode(byteArrayOf(), byteArrayOf()))

        binding.tvVersion.text = Strings.decode(byteArrayOf(), byteArrayOf()) + version + Strings.decode(byteArrayOf(), byteArrayOf())
        // Each note is followed by a newline, so two notes "a" and "b" give "a\nb\n"; with no
        // notes only the label is blanked and the value view is left as it is.
        if (contents.isNotEmpty()) {
            contents.forEach {
                binding.tvContentValue.append(it)
                binding.tvContentValue.append("\n")
            }
        } else {
            binding.tvContentLabel.text = ""
        }
        // With forceUpdate true both cancel and the gap are GONE, leaving install as the only
        // button.
        binding.tvCancel.visibility = if (forceUpdate) View.GONE else View.VISIBLE
        binding.vGap.visibility = if (forceUpdate) View.GONE else View.VISIBLE
        binding.tvCancel.setDebouncedClick {
            logClickEvent(Strings.decode(byteArrayOf(), byteArrayOf()))
            dismissAllowingStateLoss()
        }
        binding.tvInstall.setDebouncedClick {
            logClickEvent(
                if (forceUpdate) Strings.decode(byteArrayOf(), byteArrayOf())
                else Strings.decode(byteArrayOf(), byteArrayOf())
            )
            UpgradeHelper.installApk(requireContext(), File(apkPath))
        }

        // Runs on every view creation, so a recreated dialog stamps the check time again with the
        // current clock.
        UpgradeHelper.saveLastCheckTime(System.currentTimeMillis())
    }

    override fun isFullScreenStyle(): Boolean = true

    override fun onBackPressed(): Boolean = true

    companion object {
        fun newInstance(
            version: String,
            contents: List<String>,
            apkPath: String,
            forceUpdate: Boolean
        ) = UpgradeDialog().apply {
            arguments = bundleOf(
                Strings.decode(byteArrayOf(), byteArrayOf()) to version,
                Strings.decode(byteArrayOf(), byteArrayOf()) to contents,
                Strings.decode(byteArrayOf(), byteArrayOf()) to apkPath,
                Strings.decode(byteArrayOf(), byteArrayOf()) to forceUpdate,
            )
        }
    }
}

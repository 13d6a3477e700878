/*
 * Fills a self-rendered native ad view with the material's title, description and call-to-action
 * text, then makes the whole view clickable for the ad.
 */
package app.logging

import android.content.Context
import android.view.View
import android.widget.TextView
import com.anythink.nativead.api.ATNativeMaterial
import com.anythink.nativead.api.ATNativePrepareInfo
import com.quatatec.ad.R

/** Binds a native ad's texts into the self-render view and registers its clickable views. */
object AdViewBinder {
    fun bind(context: Context, material: ATNativeMaterial?, view: View, prepareInfo: ATNativePrepareInfo?) {
        // Without material, nothing is bound or registered.
        material ?: return
        // A missing text view id is skipped rather than failing.
        view.findViewById<TextView>(R.id.nativeAdTitle)?.text = material.title
        view.findViewById<TextView>(R.id.nativeAdDesc)?.text = material.descriptionText
        view.findViewById<TextView>(R.id.nativeAdInstallBtn)?.text = material.callToActionText
        // The root view is added, so a tap anywhere on it counts as an ad click.
        prepareInfo?.clickViews?.add(view)
    }
}

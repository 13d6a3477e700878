/*
 * Binds each matching-grid item to an avatar. One randomly chosen position shows the current
 * user's avatar with the me marker. Every other position loads the image at its index in
 * MatchingActivity.urls. The Int item data is never read.
 */
package com.obrato.quiz2.ui.pk

import android.view.View
import app.page.AppItemBinder
import app.profile.UserRepository
import app.text2.applyRoundedOutline
import app.text2.dpToPx
import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder
import com.obrato.extension.loadImage
import com.obrato.quiz2.R
import com.obrato.quiz2.databinding.Qz3LionSmallBinding as ItemLayoutMatchingBinding
import kotlin.random.Random

class PersonBinder : AppItemBinder<Int, ItemLayoutMatchingBinding>() {
    /**
     * This is picked once per binder, in the range 0..14; if the list has fewer than 15 items, the
     * user's slot may never appear.
     */
    var mePos = Random.nextInt(0, 15)

    override fun convert(
        holder: QuickViewBindingItemBinder.BinderVBHolder<ItemLayoutMatchingBinding>,
        data: Int
    ) {
        holder.viewBinding.headIv.applyRoundedOutline(cornerRadiusPx = dpToPx(20))
        // The slot is found by layout position, so mePos 3 marks the fourth item on screen.
        if (holder.layoutPosition == mePos) {
            holder.viewBinding.headIv.loadImage(
                UserRepository.avatar,
                placeholder = R.mipmap.LI, error = R.mipmap.LI
            )
            holder.viewBinding.meIv.visibility = View.VISIBLE
        } else {
            // urls is indexed by position, so it needs an entry for every position that is bound.
            holder.viewBinding.headIv.loadImage(
                MatchingActivity.urls[holder.layoutPosition],
                placeholder = R.mipmap.LI, error = R.mipmap.LI
            )
            // INVISIBLE keeps the marker's space, so every item keeps the same layout.
            holder.viewBinding.meIv.visibility = View.INVISIBLE
        }
    }

}

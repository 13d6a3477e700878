/*
 * Shows each option string as a list row's label and forwards a debounced row tap to the page's
 * QuestionPageListener with that same string.
 */
package com.obrato.quiz2.ui.qz.pic

import app.page.AppItemBinder
import app.text2.setDebouncedClick
import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder
import com.obrato.quiz2.databinding.Qz2ItemPicQuestionOptionBinding
import quiz.picquestion.QuestionPageListener

class Qz2PicQuestionOptionBinder :
    AppItemBinder<String, Qz2ItemPicQuestionOptionBinding>() {

    override fun convert(
        holder: QuickViewBindingItemBinder.BinderVBHolder<Qz2ItemPicQuestionOptionBinding>,
        data: String
    ) {
        holder.viewBinding.tvLabel.text = data
        // The cast assumes the hosting page implements QuestionPageListener; if it does not, the
        // tap throws.
        holder.itemView.setDebouncedClick {
            (pageInterface as QuestionPageListener).onOptionClick(data)
        }
    }

}

/*
 * Binds one task item to a row of the join list. It fills the label and description text, and uses
 * doneFlag to choose the status image and whether the tag and amount views show. It also picks a
 * zodiac picture by matching taskName against twelve single-character names. All of this happens
 * in convert, which runs each time a holder is bound to a bean.
 */
package com.obrato.quiz2.ui.pk.pic

import android.view.View
import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder
import com.obrato.quiz2.R
import com.obrato.quiz2.databinding.Qz3ItemJoinBinding
import com.obrato.quiz2.net.Qz2TaskItemBean
import app.page.AppItemBinder

internal class Qz3JoinCollectBinder : AppItemBinder<Qz2TaskItemBean, Qz3ItemJoinBinding>() {
    override fun convert(
        holder: QuickViewBindingItemBinder.BinderVBHolder<Qz3ItemJoinBinding>,
        data: Qz2TaskItemBean
    ) {
        // Each full-width comma in taskDesc gets a line break after it, so "A，B" shows as two
        // lines.
        holder.viewBinding.tvLabel.text = data?.taskDesc?.replace("，","，\n")
        holder.viewBinding.tvDesc.text = data.taskUnfinishedDescription
        // doneFlag 1 and 2 both show the tag and amount and differ only in the status image; any
        // other value, including 0, hides both and shows the undone image.
        if(data.doneFlag==1) {
            holder.viewBinding.wxTagIv.visibility=View.VISIBLE
            holder.viewBinding.tvNum.visibility=View.VISIBLE
            holder.viewBinding.tvStatus.setImageResource(R.mipmap.qz3_join_status_done)
        }else if (data.doneFlag==2){
            holder.viewBinding.wxTagIv.visibility=View.VISIBLE
            holder.viewBinding.tvNum.visibility=View.VISIBLE
            holder.viewBinding.tvStatus.setImageResource(R.mipmap.qz3_join_status_received)
        }else{
            holder.viewBinding.wxTagIv.visibility=View.GONE
            holder.viewBinding.tvNum.visibility=View.GONE
            holder.viewBinding.tvStatus.setImageResource(R.mipmap.qz3_join_status_undone)
        }
        // The amount text is set on every bind, even when tvNum is hidden, with the 元 suffix
        // appended to the string form of giftValue.
        holder.viewBinding.tvNum.text =data.giftValue.toString()+"元"
        // Only an exact match selects a picture; a taskName outside these twelve leaves imgIv
        // unchanged.
        if(data.taskName=="鼠"){
            holder.viewBinding.imgIv.setImageResource(R.mipmap.qz3_zodiac_rat)
        }else if(data.taskName=="牛"){
            holder.viewBinding.imgIv.setImageResource(R.mipmap.qz3_zodiac_ox)
        }else if(data.taskName=="虎"){
            holder.viewBinding.imgIv.setImageResource(R.mipmap.qz3_zodiac_tiger)
        }else if(data.taskName=="兔"){
            holder.viewBinding.imgIv.setImageResource(R.mipmap.qz3_zodiac_rabbit)
        }else if(data.taskName=="龙"){
            holder.viewBinding.imgIv.setImageResource(R.mipmap.qz3_zodiac_dragon)
        }else if(data.taskName=="蛇"){
            holder.viewBinding.imgIv.setImageResource(R.mipmap.qz3_zodiac_snake)
        }else if(data.taskName=="马"){
            holder.viewBinding.imgIv.setImageResource(R.mipmap.qz3_zodiac_horse)
        }else if(data.taskName=="羊"){
            holder.viewBinding.imgIv.setImageResource(R.mipmap.qz3_zodiac_goat)
        }else if(data.taskName=="猴"){
            holder.viewBinding.imgIv.setImageResource(R.mipmap.qz3_zodiac_monkey)
        }else if(data.taskName=="鸡"){
            holder.viewBinding.imgIv.setImageResource(R.mipmap.qz3_zodiac_rooster)
        }else if(data.taskName=="狗"){
            holder.viewBinding.imgIv.setImageResource(R.mipmap.qz3_zodiac_dog)
        }else if(data.taskName=="猪"){
            holder.viewBinding.imgIv.setImageResource(R.mipmap.qz3_zodiac_pig)
        }

    }

}

/*
 * Binds one row of the sign-in day list: the row shows its position as a day number and, depending
 * on whether that day is signed and whether it is today, either a money label or one of three
 * images. The day number comes from the holder's layout position, not from the item, so the list
 * order decides which rows get the fixed amounts.
 */
package com.obrato.quiz2.ui.pk.sign

import android.view.View
import app.page.AppItemBinder
import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder
import com.obrato.quiz2.R
import com.obrato.quiz2.databinding.Qz3SignItemBinding
import app.signday.SignDayItem as Compressor

/**
 * 签到天数列表的条目
 */
class Qz3SignBinder : AppItemBinder<Compressor, Qz3SignItemBinding>() {
    override fun convert(holder: QuickViewBindingItemBinder.BinderVBHolder<Qz3SignItemBinding>, data: Compressor) {
        val binding = holder.viewBinding
        // Position 0 shows as day 1, and the same position-plus-one value picks the reward text
        // below.
        binding.indexTv.text = (holder.layoutPosition + 1).toString()
        if (data.isToday) {
            binding.indexTv.setTextColor(0xFF999999.toInt())
        } else {
            binding.indexTv.setTextColor(0xFF666666.toInt())
        }
        // Signed days 3, 7 and 15 show a fixed amount instead of an image. Today is checked first,
        // so a signed today always shows the today image even on those days.
        if (data.isSigned) {
            if (data.isToday) {
                binding.tvMoney.visibility = View.GONE
                binding.qianIv.visibility = View.VISIBLE
                binding.qianIv.setImageResource(R.mipmap.i丨丨Ii丨11)
            } else if (holder.layoutPosition + 1 == 3) {
                binding.tvMoney.visibility = View.VISIBLE
                binding.qianIv.visibility = View.GONE
                binding.tvMoney.text = "+0.15"
            } else if (holder.layoutPosition + 1 == 7) {
                binding.tvMoney.visibility = View.VISIBLE
                binding.qianIv.visibility = View.GONE
                binding.tvMoney.text = "+0.25"
            } else if (holder.layoutPosition + 1 == 15) {
                binding.tvMoney.visibility = View.VISIBLE
                binding.qianIv.visibility = View.GONE
                binding.tvMoney.text = "+50"
            } else {
                binding.tvMoney.visibility = View.GONE
                binding.qianIv.visibility = View.VISIBLE
                binding.qianIv.setImageResource(R.mipmap.iLLLlLl)
            }
        } else {
            // Unsigned rows never show an amount. Only today's row reuses the signed-today image.
            binding.tvMoney.visibility = View.GONE
            binding.qianIv.visibility = View.VISIBLE
            if (data.isToday) {
                binding.qianIv.setImageResource(R.mipmap.i丨丨Ii丨11)
            } else {
                binding.qianIv.setImageResource(R.mipmap.Ll丨li)
            }
        }
    }
}

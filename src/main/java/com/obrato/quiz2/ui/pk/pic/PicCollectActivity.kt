package com.obrato.quiz2.ui.pk.pic

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import analytics.event.logEvent as logClickEvent
import analytics.event.logEvent as logPageEvent
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import text2.dpToPx
import text2.setDebouncedClick
import com.obrato.quiz2.R
import com.obrato.quiz2.databinding.Qz3PicCollectActivityBinding
import com.solroto.base.binding.BindingActivity
import com.tencent.mmkv.MMKV

class PicCollectActivity : BindingActivity<Qz3PicCollectActivityBinding>() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val mmkv = MMKV.defaultMMKV()
        // The flag is cleared as soon as the guide is shown, so it appears only on the first
        // visit, even if the user leaves before paging through it.
        val isFirst = mmkv.getBoolean("is_first_collect", true)
        if (isFirst) {
            showFirstView()
            mmkv.putBoolean("is_first_collect", false)
        }
        binding.backIv.setDebouncedClick {
            finish()
        }
        binding.joinIv.setDebouncedClick {
            logClickEvent("join_page_comfirm")
            startActivity(Intent(this, JoinCollectActivity::class.java))
            // Finishing here means Back from the join screen skips this page.
            finish()
        }
        logPageEvent("join_page")
    }

    /**
     * Builds twelve guide pages, one ImageView each. They stay in viewList for the life of the
     * adapter.
     */
    fun showFirstView() {
        val viewList = ArrayList<View>()
        ImageView(this).let {
            it.setImageResource(R.mipmap.collect_guide_1)
            viewList.add(it)
        }
        ImageView(this).let {
            it.setImageResource(R.mipmap.collect_guide_2)
            viewList.add(it)
        }
        ImageView(this).let {
            it.setImageResource(R.mipmap.collect_guide_3)
            viewList.add(it)
        }
        ImageView(this).let {
            it.setImageResource(R.mipmap.collect_guide_4)
            viewList.add(it)
        }
        ImageView(this).let {
            it.setImageResource(R.mipmap.collect_guide_5)
            viewList.add(it)
        }
        ImageView(this).let {
            it.setImageResource(R.mipmap.collect_guide_6)
            viewList.add(it)
        }
        ImageView(this).let {
            it.setImageResource(R.mipmap.collect_guide_7)
            viewList.add(it)
        }
        ImageView(this).let {
            it.setImageResource(R.mipmap.collect_guide_8)
            viewList.add(it)
        }
        ImageView(this).let {
            it.setImageResource(R.mipmap.collect_guide_9)
            viewList.add(it)
        }
        ImageView(this).let {
            it.setImageResource(R.mipmap.collect_guide_10)
            viewList.add(it)
        }
        ImageView(this).let {
            it.setImageResource(R.mipmap.collect_guide_11)
            viewList.add(it)
        }
        ImageView(this).let {
            it.setImageResource(R.mipmap.collect_guide_12)
            viewList.add(it)
        }
        val adapter = object : PagerAdapter() {

            override fun getCount(): Int {
                return viewList.size
            }

            // The page view itself is the key object, which is why isViewFromObject compares by
            // identity.
            override fun instantiateItem(container: View, position: Int): Any {
                (container as ViewPager).addView(viewList[position])
                return viewList[position]
            }

            // The view is detached but kept in viewList, so paging back re-adds the same instance.
            override fun destroyItem(container: View, position: Int, obj: Any) {
                (container as ViewPager).removeView(viewList[position])
            }

            override fun isViewFromObject(view: View, obj: Any): Boolean {
                return view === obj
            }

        }
        with(binding.viewpage) {
            // Leaves a 10 dp gap between neighbouring pages.
            pageMargin = dpToPx(10)
            setAdapter(adapter)
            // Index 6 is the seventh of twelve pages (0–11), so the guide opens near the middle
            // with pages on either side.
            currentItem = 6
        }
    }

}

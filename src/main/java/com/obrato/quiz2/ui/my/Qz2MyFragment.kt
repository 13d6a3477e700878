/*
 * Shows the user's profile page: showData fills the name, ID, level, avatar and two balances from
 * MyPageData, and onViewCreated wires the row clicks to withdrawal, feedback, level detail, about
 * and login screens. onSuccess is called once from onViewCreated with refreshOptions() and again
 * on every onResume with LoadOptions.NONE. The level dialog reads the latest value held in
 * viewModel.data, so it depends on data having arrived there.
 */
package com.obrato.quiz2.ui.my

import android.content.Intent
import android.os.Bundle
import android.view.View
import com.gyf.immersionbar.ImmersionBar
import com.obrato.extension.loadImage
import com.obrato.quiz2.R
import com.obrato.quiz2.databinding.Qz2FragmentMyBinding
import com.solroto.base.stateful.StatefulFragment
import app.text2.applyRoundedOutline
import app.text2.dpToPx
import app.text2.setDebouncedClick
import app.text2.setDebouncedClickListeners
import fragment.obtainFragmentManager
import app.profile.Qz2MyPageData as MyPageData
import config.AdConfigProvider
import app.util.LoginRouter
import app.async.callback.AppEventStore as LoadOptions

class Qz2MyFragment : StatefulFragment<Qz2MyVM, Qz2FragmentMyBinding, MyPageData>() {

    override fun setupImmersionBar(immersionBar: ImmersionBar?) {
        immersionBar?.statusBarDarkFont(true)?.let {
            // reset both bar parameters to 0 before init
            val params = it.barParams
            params.statusBarColor = 0
            params.navigationBarColor = 0
            it.fitsSystemWindows(false)?.init()
        }
    }

    override fun showData(data: MyPageData?) {
        // Null data leaves the views as they were; nothing is cleared.
        data ?: return

        // Name and ID depend only on isWeChatLogin, so when it is false nickName and userId are
        // ignored even if set, and fixed prompt text is shown.
        binding.tvName.text = if (data.isWeChatLogin) data.nickName else "登录/注册"
        // The avatar loads whatever the login flag, with the same default mipmap passed for both
        // fallback arguments.
        binding.ivAvatar.loadImage(
                data.avatar,
                R.mipmap.qz2_default_avatar,
                R.mipmap.qz2_default_avatar
        )
        binding.tvID.text = if (data.isWeChatLogin) "用户ID：${data.userId}"
        else "登录可提现"

        // For example, level 3 shows "LV3".
        binding.tvLevel.text = "LV${data.level}"

        binding.tvHongBaoBalance.text = "${data.hongBao}"
        binding.tvCoinBalance.text = "${data.coin}"
    }

    override fun onResume() {
        super.onResume()
        // This also runs on the first resume right after onViewCreated, so both calls happen when
        // the page first opens.
        onSuccess(LoadOptions.NONE)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.ivAvatar.apply {
            // The radius argument is 44 dp converted to pixels.
            applyRoundedOutline(this, dpToPx(44))
        }

        binding.groupHB.setDebouncedClick {
            LoginRouter.openWithdrawHb(requireContext())
        }

        binding.groupCoin.setDebouncedClick {
            LoginRouter.openWithdrawCoin(requireContext())
        }

        binding.tvFeedback.apply {
            setIconLeft(R.mipmap.qz2_ic_feedback)
            setTitle("我要反馈")
            setAction("去反馈")
        }.setDebouncedClick {
            AdConfigProvider.api.showPrompt(requireContext(), "", getString(R.string.feedback_url))
        }

        binding.tvLevelDetail.apply {
            setIconLeft(R.mipmap.qz2_ic_level)
            setTitle("我的等级")
        }.setDebouncedClick {
            // With no data yet the click does nothing; nextLevel is always level + 1, for example
            // 3 gives 4, with no cap here.
            viewModel.data.value?.data?.let { pageData ->
                Qz2MyLevelDetailDialog.showWithDetails(
                        fm = this@Qz2MyFragment.obtainFragmentManager(),
                        level = pageData.level,
                        nextLevel = pageData.level + 1,
                        requireQuestionCount = pageData.requireQuestionCount,
                        progress = pageData.progress,
                        avatar = pageData.avatar,
                )
            }
        }

        binding.tvAbout.apply {
            setIconLeft(R.mipmap.qz2_ic_about)
            setTitle("关于我们")
        }.setDebouncedClick {
            val intent = Intent(requireContext(), Qz2AboutActivity::class.java)
            startActivity(intent)
        }

        // The three header views share one handler that calls requireLogin whatever the current
        // login state.
        listOf<View>(binding.ivAvatar, binding.tvName, binding.tvID).setDebouncedClickListeners {
            LoginRouter.requireLogin(requireContext())
        }

        onSuccess(LoadOptions.refreshOptions())
    }
}

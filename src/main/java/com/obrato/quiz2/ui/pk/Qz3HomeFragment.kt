/*
 * The home lobby screen shows the hongbao and coin balances, the energy count, and buttons that
 * lead to PK matching, the normal mode, sign-in, picture collection and the tools dialog. Balances
 * are redrawn on resume, on onAnimaEnd, after the coin withdraw dialog closes, and whenever the
 * companion sharedData emits; an emission also plays fly-in animations and briefly shows "+"
 * amounts. Energy is read from QuestionEnergyManager, which calls refresh() on this fragment from
 * the time the view is created until onDestroyView removes it. Audit mode hides the reward
 * entries, skips the rolling withdraw messages and the newer-task badge, and grants energy without
 * fetching inspire tasks.
 */
package com.obrato.quiz2.ui.pk

import analytics.event.AppTracker
import analytics.event.logEvent as logClickEvent
import analytics.event.logEvent as logPageEvent
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation
import android.view.animation.TranslateAnimation
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import cn.solroto.api.model.TrackEventParam
import com.bumptech.glide.load.resource.gif.GifDrawable
import com.google.gson.Gson
import com.gyf.immersionbar.ImmersionBar
import com.obrato.extension.loadImage
import com.obrato.extension.playGif
import com.obrato.quiz2.R
import com.obrato.quiz2.databinding.Qz2LayoutSingleCommentBinding
import com.obrato.quiz2.databinding.Qz3FragmentHomeBinding
import com.obrato.quiz2.net.Qz2GetInspireTaskParam
import com.obrato.quiz2.ui.my.Qz2LoginActivity
import com.obrato.quiz2.ui.my.Qz2MyLevelDetailDialog
import com.obrato.quiz2.ui.pk.pic.JoinCollectActivity
import com.obrato.quiz2.ui.pk.pic.PicCollectActivity
import com.obrato.quiz2.ui.pk.sign.SignActivity
import com.obrato.quiz2.ui.pk.wujin.WujinModeActivity
import com.obrato.widget.CommentContainer
import com.solroto.base.binding.BindingFragment
import com.tencent.mmkv.MMKV
import app.screen.ScreenUtils
import app.text2.applyRoundedOutline
import app.text2.doubleOrZero
import app.text2.setDebouncedClick
import app.text2.setDebouncedClickListeners
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.net.request.ApiRequests
import app.profile.UserRepository
import reward.RewardInfo as BalanceUpdate
import com.obrato.quiz2.net.Qz2GetInspireTaskBean
import util.AuditMode
import app.util.DebugLogger as AppLogger
import app.util.LoginRouter
import app.util.BalanceFormatter as NumberFormatter
import app.util.ToastUtils
import app.quiz.BalanceRepository
import app.quiz.CoinCache
import withdraw.HomeViewCallback
import app.withdraw2.WithdrawMessageRepo
import withdraw.WithdrawViewListener
import java.math.BigDecimal

//大厅。
class Qz3HomeFragment : BindingFragment<Qz3FragmentHomeBinding>(), HomeViewCallback, WithdrawViewListener,
    RefreshListener {

    companion object {
        /**
         * Held in the companion, so one LiveData is shared by every instance and outlives any
         * single view. Any code can post a BalanceUpdate to it. As with any LiveData, a newly
         * attached observer is given the last value, so a recreated view replays the last update.
         */
        var sharedData = MutableLiveData<BalanceUpdate>()
    }

    /**
     * Redraws the balances from the repositories once the interface's animation reports that it
     * has ended.
     */
    override fun onAnimaEnd() {
        AppLogger.log("onAnimaEnd")
        refreshBalance()
    }

    /**
     * Reads the stored values from BalanceRepository and UserRepository, not from sharedData.
     * Hongbao is shown with formatStringBalance and coin with plain toString. It does nothing
     * while binding is null.
     */
    fun refreshBalance() {
        binding?.let { binding ->
            binding.tvHongBaoBalance.text = NumberFormatter.formatStringBalance(BalanceRepository.hongBao).toString()
            binding.tvYuanBaoBalance.text = BalanceRepository.coin.toString()
            binding.userIv.apply {
                applyRoundedOutline(this, ScreenUtils.dpToPx(5))
                loadImage(UserRepository.avatar, R.mipmap.ic_default_avatar, R.mipmap.ic_default_avatar)
            }
        }
    }

    /**
     * A color of 0 is fully transparent, so both bars show the content behind them.
     * statusBarDarkFont(false) keeps the status icons light, and fitsSystemWindows(false) lets the
     * layout draw under the bars.
     */
    override fun setupImmersionBar(iMmersionBar: ImmersionBar?) {
        iMmersionBar?.statusBarDarkFont(false)?.run {
            barParams.statusBarColor = 0
            barParams.navigationBarColor = 0
            fitsSystemWindows(false)?.init()
        }
    }

    /**
     * The delays add up, so the five bolts start at about 100, 300, 600, 1000 and 1500 ms. The
     * function returns right after the fifth start. Each bolt is posted and runs for 1500 ms, so
     * the last one is still moving when callers continue.
     */
    suspend fun waitAndFlashLights() {
        delay(100)
        playShandian(binding.ivShandian)

        delay(200)
        playShandian(binding.ivShandian2)

        delay(300)
        playShandian(binding.ivShandian3)

        delay(400)
        playShandian(binding.ivShandian4)

        delay(500)
        playShandian(binding.ivShandian5)
    }

    override fun onPause() {
        super.onPause()
        // Stops the rolling comments while the screen is not in front; onResume starts them again.
        binding?.commentContainer?.pause()
    }

    override fun onResume() {
        super.onResume()
        // Energy is read again here so that changes made while the fragment was not resumed
        // appear.
        val energy = QuestionEnergyManager.getEnergy()
        binding?.energyHomeTv?.text = "${energy}"
        binding?.commentContainer?.resume()
        refreshBalance()
        logPageEvent("home_page")
        // The map keys are sent exactly as written, and the value under "userid" is the nickname.
        val extra = mapOf<String, Any?>("userid" to UserRepository.nickName, "nubmer" to "$energy")
        var trackEventParam = TrackEventParam(
            "page", "show", "power", null,
            TrackEventParam.OptExtra(System.currentTimeMillis(), extra = Gson().toJson(extra))
        )
        AppTracker.trackEvent(trackEventParam)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Stores null under the key that holds saved fragment state, replacing whatever outState
        // holds under that key at this point.
        outState.putParcelable("android:support:fragments", null)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The observer is tied to the view's lifecycle, and it uses binding?.
        // to allow for a missing binding.
        sharedData.observe(viewLifecycleOwner) {
            binding?.apply {
                // This formats hongbao to three decimals from a Float, while refreshBalance uses
                // formatStringBalance, so the two paths may show different text.
                tvHongBaoBalance.text = NumberFormatter.formatFloatThreeDecimals(it.hongBao.toFloat()).toString()
                tvYuanBaoBalance.text = it.yuanBao.toString()
                // Runs with pkIv and iv1 as its views. The trailing lambda runs on completion,
                // shows the two "+" tips and then hides them.
                hbAnimaView.animateToTarget(5, pkIv, iv1, false) {
                    // 动画结束回调
                    addTipHbTv.visibility = View.VISIBLE
                    addTipCoinTv.visibility = View.VISIBLE
                    addTipCoinTv.text =
                        buildString {
                            append('+')
                            // A missing amount becomes 0.0. Building the BigDecimal from the
                            // string keeps 0.1 as 0.1, where BigDecimal(0.1) would give the long
                            // binary expansion.
                            append(NumberFormatter.formatUpToThreeDecimals(BigDecimal(it?.coinAdd.doubleOrZero().toString())))
                        }
                    addTipHbTv.text = buildString {
                        append('+')
                        append(NumberFormatter.formatUpToThreeDecimals(BigDecimal(it?.hongBaoAdd.doubleOrZero().toString())))
                    }
                    // Uses the fragment's lifecycleScope, not the view's. After 2.5 s both tips go
                    // back to GONE.
                    lifecycleScope.launch {
                        delay(2500)
                        addTipHbTv.visibility = View.GONE
                        addTipCoinTv.visibility = View.GONE
                    }
                }
                // Starts right after the first animation without waiting for it, so both run at
                // the same time.
                hbAnimaView2.animateToTarget(5, pkIv, ivHongbao, false)
            }
        }

        initWithdrawViews()
        val energy = QuestionEnergyManager.getEnergy()
        binding?.energyHomeTv?.text = "${energy}"
        // The refill is scheduled and the fragment is then added to backListeners so refresh()
        // gets called. onDestroyView removes it, so each created view pairs one add with one
        // remove.
        QuestionEnergyManager.scheduleRefill()
        // 注册体力变化回调
        QuestionEnergyManager.backListeners.add(this)
        //点击pk
        binding?.pkIv?.setDebouncedClick {
            logClickEvent("pk")
            // Energy is checked at tap time, so a count that changed since the last draw is still
            // respected.
            if (QuestionEnergyManager.getEnergy() > 0) {
                startActivity(Intent(requireContext(), MatchingActivity::class.java))
            } else {
                ToastUtils.showToast(requireContext(), "请先获取体力！")
            }
        }
        //添加能量,需要看激励视频
        binding?.tiliAddTv?.setDebouncedClick {
            // The loading overlay shows and the button stays disabled until a branch decides.
            // Every branch re-enables it before showing a dialog or toast.
            lifecycleScope.launch {
                binding?.loading?.root?.visibility = View.VISIBLE
                binding?.tiliAddTv?.isEnabled = false
                // In audit mode no task is fetched. The dialog's callback adds 5 energy, then the
                // bolts fly and the tip hides after waitAndFlashLights returns.
                if (AuditMode.enabled) {
                    // 审核模式下不请求激励任务
                    binding?.tiliAddTv?.isEnabled = true
                    binding?.loading?.root?.visibility = View.GONE

                    AddEnergyVideoRewardDialog.show({
                        lifecycleScope.launch {
                            QuestionEnergyManager.addEnergy(5)
                            binding?.energyHomeTv?.text = "${QuestionEnergyManager.getEnergy()}"
                            binding?.addTipTv?.visibility = View.VISIBLE
                            waitAndFlashLights()
                            binding?.addTipTv?.visibility = View.INVISIBLE
                        }
                    }, parentFragmentManager)
                    return@launch
                }
                // Asks for inspire tasks of type 1702. An empty list leads to the toast saying
                // today's free energy has been claimed.
                val inspireList = BalanceRepository.fetchInspireTasks(1702)
                if (inspireList.isNotEmpty()) {
                    binding?.tiliAddTv?.isEnabled = true
                    binding?.loading?.root?.visibility = View.GONE
                    AddEnergyVideoRewardDialog.show({ item: Qz2GetInspireTaskBean? ->
                        lifecycleScope.launch {
                            // A null item grants nothing. Otherwise the gift is claimed by the
                            // task's id, then 5 energy is added and the count is redrawn.
                            if (item != null) {
                                CoinCache.receiveGiftYuanById(1702, 0, item.id)
                                QuestionEnergyManager.addEnergy(5)
                                binding?.energyHomeTv?.text = "${QuestionEnergyManager.getEnergy()}"
                                binding?.addTipTv?.visibility = View.VISIBLE
                                waitAndFlashLights()
                                binding?.addTipTv?.visibility = View.INVISIBLE
                                return@launch
                            } else return@launch
                        }
                    }, parentFragmentManager)
                } else {
                    binding?.tiliAddTv?.isEnabled = true
                    binding?.loading?.root?.visibility = View.GONE
                    ToastUtils.showToast(requireContext(), "今日免费体力已领完，明天再来~")
                }
            }
        }
        //全局音效
        binding?.audioIv?.setDebouncedClick {
            // Flips the global audio flag and updates the icon to match.
            QuestionEnergyManager.audioStateOpen = !QuestionEnergyManager.audioStateOpen
            if (QuestionEnergyManager.audioStateOpen) {
                binding?.audioIv?.setImageResource(R.mipmap.ic_audio_on)
            } else {
                binding?.audioIv?.setImageResource(R.mipmap.ic_audio_off)
            }
        }
        // Syncs the icon on creation, because the flag lives in QuestionEnergyManager and keeps
        // its value after the view is destroyed.
        if (QuestionEnergyManager.audioStateOpen) {
            binding?.audioIv?.setImageResource(R.mipmap.ic_audio_on)
        } else {
            binding?.audioIv?.setImageResource(R.mipmap.ic_audio_off)
        }
        //头像点击
        binding?.mineLl?.setDebouncedClick {
            // Having a nickname decides between the level dialog and the login screen. The same
            // rule is used for userIv and the coin withdraw entry.
            if (UserRepository.hasNickName()) {
                Qz2MyLevelDetailDialog.show(parentFragmentManager)
            } else {
                startActivity(Intent(context, Qz2LoginActivity::class.java))
            }
        }
        //点击普通模式
        binding?.wujinLl?.setDebouncedClick {
            logClickEvent("normal")
            if (QuestionEnergyManager.getEnergy() > 0) {
                startActivity(Intent(requireContext(), WujinModeActivity::class.java))
            } else ToastUtils.showToast(requireContext(), "请先补充体力！")
        }

        //点击签到
        binding?.hoaliLl?.setDebouncedClick {
            logClickEvent("sign")
            startActivity(Intent(requireContext(), SignActivity::class.java))
        }

        //点击图片收集
        binding?.picLl?.setDebouncedClick {
            logClickEvent("collect")
            // The flag defaults to true when the key is absent, and this fragment never writes it.
            // PicCollectActivity opens until other code stores false.
            val isFirst = MMKV.defaultMMKV().getBoolean("is_first_collect", true)
            if (isFirst) {
                startActivity(Intent(requireContext(), PicCollectActivity::class.java))
            } else {
                startActivity(Intent(requireContext(), JoinCollectActivity::class.java))
            }
        }

        // 点击道具
        binding?.daojuIv?.setDebouncedClick {
            AddToolsDialog.show(parentFragmentManager)
        }

        if (AuditMode.enabled) {
            binding?.apply {
                daojuIv.visibility = View.GONE
                picLl.visibility = View.GONE
                hoaliLl.visibility = View.GONE
            }
        } else {
            // The view's scope cancels the load if the view is destroyed first. With no messages
            // the container is never started.
            viewLifecycleOwner.lifecycleScope.launch {
                val msgs = WithdrawMessageRepo.loadWithdrawMsgs()
                if (msgs.isNotEmpty()) {
                    binding?.commentContainer?.startComments(object : CommentContainer.ViewFactory {
                        override fun createView(i: Int): View {
                            val b = Qz2LayoutSingleCommentBinding.inflate(layoutInflater)
                            // Indexes wrap around the list. With 3 messages, i = 4 shows msgs[1].
                            b.tvLabel.text = msgs[i % msgs.size]
                            return b.root
                        }
                    }, 3000)
                }
            }

            loadNewerTask()
        }
    }

    /**
     * Called by QuestionEnergyManager through backListeners. It only redraws the count.
     */
    override fun refresh() {
        binding?.energyHomeTv?.text = "${QuestionEnergyManager.getEnergy()}"
    }

    /**
     * Uses binding without null checks, so it must run while the view exists, as it does from
     * onViewCreated.
     */
    fun initWithdrawViews() {
        refreshBalance()
        if (AuditMode.enabled) {
            binding.hongbaoLl.visibility = View.GONE
            binding.wxLl.visibility = View.GONE
        }
        //给这些元素增加点击事件
        setDebouncedClickListeners(listOf(binding.iv1, binding.tvWithdrawHongBao, binding.tvHongBaoBalance)) {
            LoginRouter.openWithdrawHb(requireContext())
        }
        setDebouncedClickListeners(listOf(binding.ivHongbao, binding.tvWithdrawYuanBao, binding.tvYuanBaoBalance)) {
            if (UserRepository.hasNickName()) {
                // When the context is not an AppCompatActivity, the tap does nothing.
                if (context is AppCompatActivity) {
                    // When the dialog is dismissed, the full user is fetched again before the
                    // balances are redrawn, so the new amounts appear.
                    WithdrawCoinDialog.show(parentFragmentManager, onDismiss = {
                        lifecycleScope.launch {
                            UserRepository.fetchFullUser()
                            refreshBalance()
                        }
                    })
                }
            } else {
                startActivity(Intent(getContext(), Qz2LoginActivity::class.java))
            }
        }

        binding.userIv.setDebouncedClick {
            if (UserRepository.hasNickName()) {
                Qz2MyLevelDetailDialog.show(parentFragmentManager)
            } else {
                startActivity(Intent(getContext(), Qz2LoginActivity::class.java))
            }
        }
    }

    /**
     * The interface requires this, and the body is empty.
     */
    override fun onBalanceViewUpdate(view: TextView?, value: Float) {
    }

    /**
     * These getters give interface callers the views that animations and balance updates target.
     */
    override fun getHongbaoIcon(): ImageView {
        return binding.ivHongbao
    }

    override fun onAnswer(isCorrect: Boolean) {
        // 答题结果回调
        AppLogger.log("onAnswer, isCorrect:$isCorrect")
    }

    override fun getHongbaoIv1(): ImageView {
        return binding.iv1
    }

    override fun getYuanBaoBalanceView(): TextView {
        return binding.tvYuanBaoBalance
    }

    override fun getContainerView(): View {
        // requireView throws if the fragment has no view at the time of the call.
        return requireView()
    }

    override fun setCurrentPage(position: Int) {
        AppLogger.log("setCurrentPage, position:$position")
    }

    override fun getHongBaoBalanceView(): TextView {
        return binding.tvHongBaoBalance
    }

    override fun onDataRefreshed() {
    }

    /**
     * Fetches newer-reward tasks through the token-refreshing wrapper. A null response or an empty
     * list leaves the badge as the layout set it.
     */
    fun loadNewerTask() {
        lifecycleScope.launch {
            val resp = ApiRequests.executeWithTokenRefresh {
                ApiRequests.api.getInspireTasks(Qz2GetInspireTaskParam.typeNewerReward)
            }
            val tasks = resp?.data
            if (tasks?.isNotEmpty() == true) {
                binding.newerLl.visibility = View.VISIBLE
                // 设置旋转动画
                val anim = RotateAnimation(
                    0f, 360f,
                    Animation.RELATIVE_TO_SELF, 0.5f,
                    Animation.RELATIVE_TO_SELF, 0.5f
                ).apply {
                    interpolator = LinearInterpolator()
                    duration = 2000 // 动画持续时间，单位：毫秒
                    repeatCount = Animation.INFINITE // 无限重复
                    fillAfter = true
                }
                binding.starIv.animation = anim
                // 手势图还没有播放gif时才加载
                if (binding.ivHand.drawable !is GifDrawable) {
                    binding.ivHand.playGif(R.mipmap.gif_hand)
                }
                binding.shadowIv.setDebouncedClick {
                    startActivity(
                        Intent(requireContext(), MatchingActivity::class.java)
                            .putExtra("is_newer", true)
                            .putExtra("newer_id", tasks.first().id)
                    )
                    // Stops the spin and hides the badge after launching, so it does not show
                    // again on return to this view.
                    binding.starIv.clearAnimation()
                    binding.newerLl.visibility = View.GONE
                }
            }
        }
    }

    // 把闪电图标从当前位置平移到顶部闪电图标处
    fun playShandian(view: ImageView) {
        // Posting waits for layout so the screen positions are real. With the bolt at (500, 900)
        // and the top icon at (100, 80), the move is by (-400, -820), which lands on the icon.
        // fillAfter is not set, so the bolt snaps back after 1500 ms.
        binding.ivShandian.post {
            val location = IntArray(2)
            view.getLocationOnScreen(location)
            val topLocation = IntArray(2)
            binding.ivTopShandian.getLocationOnScreen(topLocation)
            val animation = TranslateAnimation(
                0f, -(location[0] - topLocation[0]).toFloat(),
                0f, -(location[1] - topLocation[1]).toFloat()
            )
            animation.duration = 1500
            view.startAnimation(animation)
        }
    }

    override fun onDestroyView() {
        // Unregisters before the view goes away so refresh() stops touching this view.
        QuestionEnergyManager.removeBackListener(this)
        super.onDestroyView()
    }
}

/*
 * Shows a full-screen dialog holding an ad slot with two actions: continuing only dismisses it,
 * while exiting dismisses it and then sends the host activity's task to the background instead of
 * finishing it.
 */
package app.dialog.exit

import android.app.Activity
import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import com.quatatec.ad.AdSlotView
import com.quatatec.ad.databinding.AdLayoutExitBinding

/**
 * 退出广告弹窗
 */
class ExitAdDialog(
    private val activity: Activity,
    private val adId: String
) : Dialog(activity) {

    lateinit var binding: AdLayoutExitBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A transparent window background lets the inflated layout supply all visible styling
        // around the screen-sized window.
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        window?.setLayout(
            activity.resources.displayMetrics.widthPixels,
            activity.resources.displayMetrics.heightPixels
        )

        // binding is only assigned here, so reading it before the dialog is first created throws.
        binding = AdLayoutExitBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // 初始化广告
        AdSlotView(adId, binding.exitAdContainer).show()

        // 退出应用
        binding.tvExit.setOnClickListener {
            exitApp()
        }

        // 继续使用
        binding.tvContinue.setOnClickListener {
            onContinueClicked()
        }
    }

    /**
     * 继续使用：关闭弹窗
     */
    private fun onContinueClicked() {
        dismiss()
    }

    private fun exitApp() {
        dismiss()
        activity.moveTaskToBack(true)
    }
}

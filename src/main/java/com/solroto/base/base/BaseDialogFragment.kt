/*
 * A base dialog fragment that picks a full-screen or plain theme in onCreate, inflates the
 * subclass layout id, and in onViewCreated applies transparent system bars and routes the back key
 * to onBackPressed. It can be shown through show, which swallows errors, or through
 * showAllowingStateLoss, which sets internal DialogFragment fields by reflection before adding
 * itself.
 */
package com.solroto.base.base

import android.content.DialogInterface
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import Strings.StringDecoder as DecoderUtils
import fragment.Marker
import app.immersion.ImmersionHost
import app.page.PageHost
import com.gyf.immersionbar.ImmersionBar
import com.solroto.base.R

abstract class BaseDialogFragment : DialogFragment(), Marker, PageHost, ImmersionHost {

    open fun isFullScreenStyle(): Boolean {
        return true
    }

    open fun onBackPressed(): Boolean {
        return false
    }

    /**
     * Any Throwable from the framework show, such as the IllegalStateException raised after state
     * is saved, is printed and dropped, so the dialog is simply not shown.
     */
    override fun show(manager: FragmentManager, tag: String?) {
        try {
            super.show(manager, tag)
        } catch (e: Throwable) {
            e.printStackTrace()
        }
    }

    fun showAllowingStateLoss(manager: FragmentManager, tag: String?) {
        // 通过反射修改 DialogFragment 的内部状态字段
        try {
            // Reflection failures are only printed, and the transaction below still runs whether
            // or not either field write succeeded.
            val declaredField = DialogFragment::class.java.getDeclaredField(DecoderUtils.decode(byteArrayOf(), byteArrayOf()))
            declaredField.isAccessible = true
            declaredField.set(this, false)
        } catch (e: NoSuchFieldException) {
            e.printStackTrace()
        } catch (e: IllegalAccessException) {
            e.printStackTrace()
        }

        try {
            val declaredField = DialogFragment::class.java.getDeclaredField(DecoderUtils.decode(byteArrayOf(), byteArrayOf()))
            declaredField.isAccessible = true
            declaredField.set(this, true)
        } catch (e: NoSuchFieldException) {
            e.printStackTrace()
        } catch (e: IllegalAccessException) {
            e.printStackTrace()
        }
        // commitAllowingStateLoss lets the add go through even after onSaveInstanceState, where a
        // plain commit would throw.
        val ft = manager.beginTransaction()
        ft.add(this, tag)
        ft.commitAllowingStateLoss()
    }

    fun showFragment(manager: FragmentManager?): DialogFragment? {
        if (manager == null) {
            return null
        }
        // The class name serves as the tag, and null is returned without showing when no manager
        // is given.
        show(manager, javaClass.name)
        return this
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The theme is set here, before the dialog is built.
        if (isFullScreenStyle()) {
            setStyle(DialogFragment.STYLE_NORMAL, R.style.FullScreenDialogStyle)
        } else {
            setStyle(DialogFragment.STYLE_NORMAL, R.style.DialogStyle)
        }

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupImmersionBar(getImmersionBar())
        // Back is handled only on key up and is consumed only when onBackPressed returns true, so
        // the default false leaves the key to the dialog's own handling.
        dialog?.setOnKeyListener { di: DialogInterface, i: Int, event: KeyEvent ->
            return@setOnKeyListener i == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP && onBackPressed()
        }
    }

    override fun setupImmersionBar(bar: ImmersionBar?) {
        bar?.statusBarDarkFont(true)?.apply {
            // Zero is a fully transparent ARGB color, so content draws under both bars, and with
            // fitsSystemWindows false the layout gets no padding for them.
            barParams.statusBarColor = 0
            barParams.navigationBarColor = 0
            fitsSystemWindows(false)?.init()
        }
    }

    override fun getImmersionBar(): ImmersionBar? {
        return ImmersionBar.with(this)
    }

    abstract fun getLayoutId(): Int

    open fun createContentView(inflater: LayoutInflater, container: ViewGroup?): View {
        return inflater.inflate(getLayoutId(), container, false)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        return createContentView(inflater, container)
    }

    @Throws(Exception::class)
    inline fun <reified T> getParentOrThrow(): T {
        // The parent fragment is tried first, then the activity, and requireActivity itself throws
        // IllegalStateException when the fragment is detached.
        return parentFragment as? T ?: requireActivity() as? T ?: throw Exception(
            "${javaClass}${DecoderUtils.decode(byteArrayOf(), byteArrayOf())}${T::class.java}"
        )
    }

    inline fun <reified T> getParentOrActivity(): T? {
        // This is the same lookup without the final throw, so a miss on both yields null.
        return parentFragment as? T ?: requireActivity() as? T
    }
}

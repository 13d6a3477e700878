/*
 * Base bottom-sheet dialog fragment that inflates getLayoutId as its content, applies the same
 * transparent-bar ImmersionBar styling once the view exists, and routes the back key to
 * onBackPressed. Errors thrown while showing are printed instead of propagated.
 */
package com.solroto.base.base

import android.content.DialogInterface
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.gyf.immersionbar.ImmersionBar
import com.obrato.adapter.AppAdapter
import fragment.Marker
import immersion.ImmersionOwner
import app.page.PageHost

abstract class BaseBottomDialogFragment : BottomSheetDialogFragment(), Marker, PageHost,
    ImmersionOwner {
    /**
     * No instance is stored; every read calls ImmersionBar.with(this) again.
     */
    override val immersionBar: ImmersionBar?
        get() = ImmersionBar.with(this)

    override fun applyImmersionBar(bar: ImmersionBar?) {
        bar?.statusBarDarkFont(true)?.apply {
            barParams.statusBarColor = 0
            barParams.navigationBarColor = 0
        }?.fitsSystemWindows(false)?.init()
    }

    abstract fun getLayoutId(): Int

    open fun isTouchOutsideCancelable(): Boolean {
        return true
    }

    open fun onBackPressed() = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        applyImmersionBar(immersionBar)
        // The key listener is set only after the view is created; a null dialog gets none.
        dialog?.setOnKeyListener(::handleBackKey)
    }

    private fun handleBackKey(dialog: DialogInterface?, keyCode: Int, event: KeyEvent): Boolean {
        return when(keyCode) {
            // Back is consumed only on key-up and only when onBackPressed returns true; otherwise
            // the dialog's own back handling runs as usual.
            KeyEvent.KEYCODE_BACK -> event.action == KeyEvent.ACTION_UP && onBackPressed()
            else -> false
        }
    }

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

    override fun show(manager: FragmentManager, tag: String?) {
        try {
            // Any Throwable from showing is printed and swallowed, so a failed show leaves the
            // dialog hidden with no error reaching the caller.
            super.show(manager, tag)
        } catch (e: Throwable) {
            e.printStackTrace()
        }
    }

    fun showFragment(fm: FragmentManager?) {
        if (fm == null) return
        // The class name is used as the fragment tag.
        show(fm,javaClass.name)
    }

    override fun buildAdapter(block: AppAdapter.() -> Unit): AppAdapter = super.buildAdapter(block)
}

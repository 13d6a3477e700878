/*
 * A base fragment that inflates a subclass layout id, takes its ImmersionBar from the host
 * activity, and forwards hidden, pause, resume and user-hint changes to a lazily created
 * VisibilityTracker that calls back onVisibilityChanged. Each time that callback reports visible,
 * setupImmersionBar runs again, so a subclass overriding it can reapply its bar styling whenever
 * it comes back into view.
 */
package com.solroto.base.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import Strings.StringDecoder as DecoderUtils
import fragment.Marker
import app.immersion.ImmersionHost
import app.page.PageHost
import com.gyf.immersionbar.ImmersionBar
import immersion.ImmersionOwner
import fragment.visibility.VisibilityListener
import fragment.visibility.VisibilityTracker

abstract class BaseFragment : Fragment(), Marker, PageHost, ImmersionHost, VisibilityListener {

    abstract fun getLayoutId(): Int

    open fun createContentView(inflater: LayoutInflater, container: ViewGroup?): View {
        return inflater.inflate(getLayoutId(), container, false)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        return createContentView(layoutInflater, container)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupImmersionBar(getImmersionBar())
    }

    /**
     * This is empty by default, and subclasses override it to style the bar, which is null when
     * the activity is not an ImmersionOwner.
     */
    override fun setupImmersionBar(bar: ImmersionBar?) {

    }

    override fun getImmersionBar(): ImmersionBar? {
        return (activity as? ImmersionOwner)?.immersionBar
    }

    @Throws(Exception::class)
    inline fun <reified T> getParentOrThrow(): T {
        return parentFragment as? T ?: requireActivity() as? T ?: throw Exception(
            "${javaClass}${DecoderUtils.decode(byteArrayOf(), byteArrayOf())}${T::class.java}"
        )
    }

    inline fun <reified T> getParentOrActivity(): T? {
        return parentFragment as? T ?: requireActivity() as? T
    }

    /**
     * This fragment is passed as both constructor arguments, and the tracker is built on first
     * access from any of the callbacks below.
     */
    val delegate by lazy {
        VisibilityTracker(this, this)
    }

    override fun onEnabledChanged(enabled: Boolean) {
        delegate.setEnabled(enabled)
    }

    /**
     * 当Fragment由 show()和 hide() 切换可见和隐藏状态时，改变自身 visible 状态
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        delegate.onHiddenChanged(hidden)
    }

    override fun onPause() {
        super.onPause()
        // Pausing reports invisible directly, while on resume the tracker decides visibility
        // itself.
        delegate.updateVisible(false, false)
    }

    override fun onResume() {
        super.onResume()
        delegate.onFragmentResume()
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        delegate.onParentVisibilityChanged(isVisibleToUser)
    }

    override fun onVisibilityChanged(visible: Boolean) {
        // A false value does nothing here, so only becoming visible reapplies the bar.
        if (visible) setupImmersionBar(getImmersionBar())
    }
}

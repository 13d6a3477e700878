/*
 * Gives a dialog fragment a content view inflated from a view binding: createContentView stores
 * the binding from createBinding and returns its root, and getLayoutId throws because there is no
 * layout id.
 */
package com.solroto.base.binding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import app.binding.ViewBindingHelper
import com.solroto.base.base.BaseDialogFragment
import Strings.StringDecoder

abstract class BindingDialogFragment<B : ViewBinding> : BaseDialogFragment() {
    lateinit var binding: B
    override fun createContentView(inflater: LayoutInflater, container: ViewGroup?): View {
        val b = createBinding()
        binding = b
        return binding.root
    }

    open fun createBinding(): B {
        // Delegates inflation to ViewBindingHelper with no parent container and without attaching;
        // subclasses may override this to inflate another way.
        return ViewBindingHelper.inflateBinding(this, layoutInflater, null, false)
    }

    // The content view comes from the binding, so there is no layout id.
    override fun getLayoutId(): Int {
        throw IllegalArgumentException(StringDecoder.decode(byteArrayOf(), byteArrayOf()) + this::class.java.simpleName)
    }
}

/*
 * Switches which fragment is visible in a single container. Fragments are made lazily by tag
 * through the factory, and currentTag records the one shown. show resumes the target, and every
 * other fragment whose tag is in the given list is hidden and capped at STARTED. Fragments not in
 * the list are left as they are. Every method here returns without changes once the manager's
 * state is saved.
 */
package app.fragments

import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import Strings.StringDecoder as Strings

class FragmentSwitcher(
    private val fragmentManager: FragmentManager,
    private val containerId: Int,
    private val fragmentFactory: (String) -> Fragment = FragmentCreator
) {
    private val TAG = Strings.decode(byteArrayOf(), byteArrayOf())
    private var currentTag: String? = null

    fun getCurrentTag(): String? {
        return currentTag
    }

    fun getCurrentFragment(): Fragment? {
        return fragmentManager.findFragmentByTag(currentTag)
    }

    fun show(tag: String, container: List<String>, bundle: Bundle? = null) {
        // A tag that is not in the container list is logged and ignored.
        if (!container.contains(tag)) {
            Log.d(TAG, Strings.decode(byteArrayOf(), byteArrayOf()) + tag + Strings.decode(byteArrayOf(), byteArrayOf()))
            return
        }
        //屏幕在状态改变中，放弃处理
        if (fragmentManager.isStateSaved) {
            Log.d(Strings.decode(byteArrayOf(), byteArrayOf()), Strings.decode(byteArrayOf(), byteArrayOf()))
            return
        }
        // Selecting the current tag again does nothing, so a bundle passed in that case is not
        // applied.
        if (currentTag == tag) {
            return
        }


        val transition = fragmentManager.beginTransaction()
        // Reuses a fragment the manager already holds under this tag. Otherwise it creates one and
        // adds it to the container.
        var currentFragment = fragmentManager.findFragmentByTag(tag)
        if (currentFragment == null) {
            currentFragment = fragmentFactory.invoke(tag)
            transition.add(containerId, currentFragment, tag)
        }
        // Arguments are replaced on reused fragments too, not only on new ones.
        if (bundle != null) {
            currentFragment.arguments = bundle
        }

        fragmentManager.fragments.forEach {
            if (TextUtils.equals(it?.tag, tag)) {
                transition.setMaxLifecycle(it, Lifecycle.State.RESUMED)
                transition.show(it)
            } else if (container.contains(it?.tag)) {
                transition.setMaxLifecycle(it, Lifecycle.State.STARTED)
                transition.hide(it)
            }
        }
        transition.commitAllowingStateLoss()
        currentTag = tag
    }

    fun removeByTag(tag: String) {
        if (fragmentManager.isStateSaved) {
            return
        }

        fragmentManager.findFragmentByTag(tag)?.also {
            fragmentManager.beginTransaction().remove(it).commitAllowingStateLoss()
        }
        // currentTag is cleared only when the removed tag was the current one.
        if (currentTag == tag) currentTag = null
    }

    fun removeTags(tags: List<String>) {
        if (fragmentManager.isStateSaved) {
            return
        }
        val transaction = fragmentManager.beginTransaction()
        fragmentManager.fragments.forEach {
            if (tags.contains(it.tag)) {
                transaction.remove(it)
            }
        }
        transaction.commitAllowingStateLoss()
        // currentTag is cleared every time, even when it was not in tags.
        currentTag = null
    }
}

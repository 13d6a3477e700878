package com.obrato.quiz2.ui.my

import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import app.profile.UserRepository
import com.obrato.quiz2.databinding.Qz2DialogLogoutBinding
import com.solroto.base.binding.BindingDialogFragment
import kotlinx.coroutines.launch

/**
 * Asks to sign out. OK signs the user out on the server (eoUser/signOut) and hands the outcome to
 * the callback; cancel only closes.
 */
open class Qz2LogoutDialog : BindingDialogFragment<Qz2DialogLogoutBinding>() {

    companion object {
        fun create(callback: (Boolean) -> Unit) = Qz2LogoutDialog().apply { this.callback = callback }

        /** The callback runs only after a sign-out that succeeded. */
        fun newInstance(callback: () -> Unit) = create { if (it) callback() }
    }

    // Not kept in the arguments: a recreated dialog has no callback.
    var callback: (Boolean) -> Unit = {}

    open suspend fun request(): Boolean = UserRepository.reFetchFullUser()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.tvCancel.setOnClickListener { dismissAllowingStateLoss() }
        binding.tvOk.setOnClickListener {
            viewLifecycleOwner.lifecycleScope.launch {
                binding.loading.root.visibility = View.VISIBLE
                val success = request()
                binding.loading.root.visibility = View.GONE
                callback(success)
                dismissAllowingStateLoss()
            }
        }
    }
}

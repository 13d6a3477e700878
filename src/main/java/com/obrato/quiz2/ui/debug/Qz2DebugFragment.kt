/*
 * Two debug buttons each open the withdraw remind dialog with the same arguments except the last
 * one, 1 or 2, so both variants can be opened by hand.
 */
package com.obrato.quiz2.ui.debug

import android.os.Bundle
import android.view.View
import com.obrato.quiz2.databinding.Qz2FragmentDebugBinding
import com.obrato.quiz2.ui.withdraw2.Qz2WithdrawRemindDialog
import com.solroto.base.binding.BindingFragment
import fragment.obtainFragmentManager as dialogHost
import app.text2.setDebouncedClick

class Qz2DebugFragment : BindingFragment<Qz2FragmentDebugBinding>() {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.btn1.setDebouncedClick {
            // dialogHost is obtainFragmentManager under an import alias, and the dialog is shown
            // on the manager it returns.
            Qz2WithdrawRemindDialog.show(dialogHost(), 10, 1)
        }
        binding.btn2.setDebouncedClick {
            Qz2WithdrawRemindDialog.show(dialogHost(), 10, 2)
        }
    }

}

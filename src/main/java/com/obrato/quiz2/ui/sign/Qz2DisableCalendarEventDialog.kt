/*
 * Confirms turning off calendar reminders. OK clears the calendar flag and refreshes the calendar
 * events, while cancel changes nothing. Both buttons notify the host through Callback2 and then
 * dismiss the dialog. The host is looked up at click time, checking the parent fragment first and
 * then the activity.
 */
package com.obrato.quiz2.ui.sign

import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentManager
import app.sign.CalendarReminder
import app.text2.setDebouncedClick
import com.obrato.quiz2.databinding.Qz2DialogDisableCalendarEventBinding
import com.solroto.base.binding.BindingDialogFragment

class Qz2DisableCalendarEventDialog :
    BindingDialogFragment<Qz2DialogDisableCalendarEventBinding>() {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dialog?.window?.setWindowAnimations(com.obrato.widget.R.style.DialogAnimation)

        binding.tvOk.setDebouncedClick {
            // The flag is cleared before refreshCalendarEvent, so the refresh runs with reminders
            // already disabled.
            CalendarReminder.setEnableCalendar(false)
            CalendarReminder.refreshCalendarEvent(requireContext())
            getCallback().onDialogClosed()
            // dismissAllowingStateLoss avoids the IllegalStateException that a plain dismiss
            // throws after the host has saved its state.
            dismissAllowingStateLoss()
        }
        binding.tvCancel.setDebouncedClick {
            getCallback().onDialogClosed()
            dismissAllowingStateLoss()
        }
    }

    override fun isFullScreenStyle(): Boolean {
        return true
    }

    override fun onBackPressed(): Boolean {
        return true
    }

    /**
     * Throws if neither the parent fragment nor the activity implements Callback2, so either
     * button then crashes instead of closing.
     */
    private fun getCallback(): Callback2 {
        return when {
            parentFragment is Callback2 -> {
                parentFragment as Callback2
            }

            requireActivity() is Callback2 -> {
                requireActivity() as Callback2
            }

            else -> {
                throw Exception("${javaClass}'s parentFragment or activity must implements :" + Callback2::class.java.toString())
            }
        }
    }

    interface Callback2 {
        fun onDialogClosed()
    }

    companion object {

        fun show(fm: FragmentManager) {
            Qz2DisableCalendarEventDialog().showFragment(fm)
        }
    }
}

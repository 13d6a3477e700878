package fragment

import android.app.Fragment
import android.app.FragmentTransaction

/** Adds a fragment without a view to an activity, tagged with its class name. */
@Suppress("DEPRECATION")
object CashOutItem {
    fun add(type: Class<*>, transaction: FragmentTransaction, fragment: Fragment) {
        transaction.add(fragment, type.name).commitAllowingStateLoss()
    }
}

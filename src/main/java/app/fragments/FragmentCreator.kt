/*
 * Creates a fragment by using the tag as a class name and calling its no-argument constructor.
 */
package app.fragments

import androidx.fragment.app.Fragment

object FragmentCreator : (String) -> Fragment {
    override fun invoke(tag: String): Fragment {
        return Class.forName(tag).getConstructor().newInstance() as Fragment
    }
}

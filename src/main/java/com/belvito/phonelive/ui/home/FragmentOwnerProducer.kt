/*
 * Wraps a fragment as a no-argument function that always returns that same fragment instance.
 */
package com.belvito.phonelive.ui.home

import androidx.fragment.app.Fragment

class FragmentOwnerProducer(
    val fragment: Fragment
) : () -> Fragment {
    override fun invoke(): Fragment = fragment
}

package com.belvito.phonelive.ui.home

import androidx.fragment.app.Fragment

class FragmentOwnerProducer(
    val thisViewModels: Fragment
) : () -> Fragment {
    /**
     * Always returns the fragment it was given.
     */
    override fun invoke(): Fragment = thisViewModels
}

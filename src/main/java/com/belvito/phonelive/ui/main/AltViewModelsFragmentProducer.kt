/*
 * Returns the same fragment it was given on every call.
 */
package com.belvito.phonelive.ui.main

import androidx.fragment.app.Fragment

internal class AltViewModelsFragmentProducer(private val fragment: Fragment) : () -> Fragment {
    override fun invoke() = fragment
}

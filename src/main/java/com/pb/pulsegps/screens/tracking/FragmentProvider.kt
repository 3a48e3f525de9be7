/*
 * Returns the fragment it was built with on each invocation.
 */
package com.pb.pulsegps.screens.tracking

import androidx.fragment.app.Fragment

class FragmentProvider(private val fragment: Fragment) : () -> Fragment {
    override fun invoke() = fragment
}

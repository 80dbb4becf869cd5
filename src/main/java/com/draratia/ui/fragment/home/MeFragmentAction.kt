package com.draratia.ui.fragment.home

import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch

/**
 * The confirmed choice of a Me page dialog: 0 signs out, 1 deletes the account.
 */
class MeFragmentAction(private val fragment: MeFragment, private val action: Int) : () -> Unit {
    override fun invoke() {
        fragment.lifecycleScope.launch {
            if (action == 0) {
                fragment.signOutFlow()
            } else {
                fragment.deleteAccountFlow()
            }
        }
    }
}

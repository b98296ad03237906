/*
 * Exposes the single action out of the edit-core-apps screen, to the home screen, as directions
 * that carry only the action id and no argument Bundle.
 */
package com.zenvotor.desertisland.screens.apps

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.zenvotor.desertisland.R

/**
 * Navigation directions available from EditCoreAppsFragment.
 */
class EditCoreAppsFragmentDirections private constructor() {
    companion object {
        fun actionEditCoreAppsFragmentToHomeFragment(): NavDirections =
                ActionOnlyNavDirections(R.id.action_editCoreAppsFragment_to_homeFragment)
    }
}

/*
 * Builds the directions for the three actions that leave the all-apps screen. Two of them put one
 * boolean into a fresh Bundle under a fixed key, and the about action carries only its action id.
 * The keys written here must match the keys the destinations read; EditCoreAppsFragmentArgs reads
 * isLikeToChangePrompt under the same name and uses false when it is absent.
 */
package com.zenvotor.desertisland.screens.apps

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.zenvotor.desertisland.R

/**
 * Navigation directions available from LauncherAllAppsFragment.
 */
class LauncherAllAppsFragmentDirections private constructor() {
    /**
     * As a data class, two instances with the same flag compare equal.
     */
    private data class ActionLauncherAllAppsFragmentToEditCoreAppsFragment(val isLikeToChangePrompt: Boolean =
            false) : NavDirections {
        override fun getActionId(): Int = R.id.action_launcherAllAppsFragment_to_editCoreAppsFragment

        @Suppress("CAST_NEVER_SUCCEEDS")
        override fun getArguments(): Bundle {
            val result = Bundle()
            result.putBoolean("isLikeToChangePrompt", this.isLikeToChangePrompt)
            return result
        }
    }

    private data class ActionLauncherAllAppsFragmentToLeavingExperimentFragment(val isLeaveEarly: Boolean =
            false) : NavDirections {
        override fun getActionId(): Int = R.id.action_launcherAllAppsFragment_to_leavingExperimentFragment

        @Suppress("CAST_NEVER_SUCCEEDS")
        override fun getArguments(): Bundle {
            // Each call builds a new Bundle that holds only this key.
            val result = Bundle()
            result.putBoolean("isLeaveEarly", this.isLeaveEarly)
            return result
        }
    }

    companion object {
        /**
         * The default of false matches the fallback in EditCoreAppsFragmentArgs.fromBundle, so
         * leaving the argument out and omitting it from the Bundle have the same effect.
         */
        fun actionLauncherAllAppsFragmentToEditCoreAppsFragment(isLikeToChangePrompt: Boolean =
                false): NavDirections = ActionLauncherAllAppsFragmentToEditCoreAppsFragment(isLikeToChangePrompt)

        fun actionLauncherAllAppsFragmentToLeavingExperimentFragment(isLeaveEarly: Boolean =
                false): NavDirections = ActionLauncherAllAppsFragmentToLeavingExperimentFragment(isLeaveEarly)

        /**
         * The about screen takes no arguments, so only the action id is wrapped.
         */
        fun actionLauncherAllAppsFragmentToAboutFragment(): NavDirections =
                ActionOnlyNavDirections(R.id.action_launcherAllAppsFragment_to_aboutFragment)
    }
}

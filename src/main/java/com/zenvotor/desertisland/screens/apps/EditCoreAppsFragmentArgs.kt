/*
 * Carries the one boolean argument isLikeToChangePrompt into the edit-core-apps screen, writing it
 * to a Bundle under that key and reading it back.
 */
package com.zenvotor.desertisland.screens.apps

import android.os.Bundle
import androidx.navigation.NavArgs

data class EditCoreAppsFragmentArgs(
    val isLikeToChangePrompt: Boolean = false
) : NavArgs {
    @Suppress("UNCHECKED_CAST", "DEPRECATION")
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putBoolean("isLikeToChangePrompt", this.isLikeToChangePrompt)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): EditCoreAppsFragmentArgs {
            bundle.classLoader = EditCoreAppsFragmentArgs::class.java.classLoader
            val __isLikeToChangePrompt : Boolean
            // When the key is missing, the value falls back to false, the same as the constructor
            // default, so navigating without arguments gives the default.
            if (bundle.containsKey("isLikeToChangePrompt")) {
                __isLikeToChangePrompt = bundle.getBoolean("isLikeToChangePrompt")
            } else {
                __isLikeToChangePrompt = false
            }
            return EditCoreAppsFragmentArgs(__isLikeToChangePrompt)
        }
    }
}

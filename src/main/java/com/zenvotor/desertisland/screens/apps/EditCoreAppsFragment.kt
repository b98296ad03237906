/*
 * Edit screen whose prompt text is shown only when the isLikeToChangePrompt argument is true; its
 * done button navigates to home.
 */
package com.zenvotor.desertisland.screens.apps

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.navigation.Navigation
import com.zenvotor.desertisland.R

class EditCoreAppsFragment : Fragment(R.layout.fragment_edit_core_apps) {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // requireArguments throws if the screen was reached with no bundle at all.
        val args = EditCoreAppsFragmentArgs.fromBundle(requireArguments())
        view.findViewById<View>(R.id.prompt_text).visibility = if (args.isLikeToChangePrompt) View.VISIBLE else View.GONE
        view.findViewById<View>(R.id.done_button).setOnClickListener {
            Navigation.findNavController(it).navigate(EditCoreAppsFragmentDirections.actionEditCoreAppsFragmentToHomeFragment())
        }
    }
}

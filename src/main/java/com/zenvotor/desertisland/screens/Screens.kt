/*
 * Three small screens: home, whose whole view navigates to the all-apps list when tapped; a static
 * about page; and a leaving message chosen by an argument.
 */
package com.zenvotor.desertisland.screens

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.navigation.Navigation
import com.zenvotor.desertisland.R

class HomeFragment : Fragment(R.layout.fragment_home) {
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) = view.setOnClickListener(
        Navigation.createNavigateOnClickListener(R.id.action_homeFragment_to_launcherAllAppsFragment))
}

class AboutFragment : Fragment(R.layout.fragment_about)

class LeavingExperimentFragment : Fragment(R.layout.fragment_leaving_experiment) {
    /**
     * requireArguments throws when there is no bundle; a missing isLeaveEarly key reads as false,
     * which gives the plain leaving text.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) = (view as TextView).setText(
        if (requireArguments().getBoolean("isLeaveEarly")) R.string.leaving_early else R.string.leaving)
}

/*
 * Shows the apps returned by CoreAppsStore.getAllApps in a vertical list and adds back, edit and
 * menu buttons plus an overlay action menu that fades in and out. The isShowingMenu flag links the
 * buttons to the menu: the edit and menu buttons do nothing while the menu is open, and its close
 * item does nothing while it is shut. The menu is hidden without animation during view creation,
 * so it starts gone and transparent. The about and exit items navigate away, and exit passes
 * isLeaveEarly = true.
 */
package com.zenvotor.desertisland.screens.apps

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.Navigation
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zenvotor.desertisland.R
import com.zenvotor.desertisland.data.CoreAppsStore

class LauncherAllAppsFragment : Fragment() {

    private lateinit var menuView: View
    /**
     * showMenu sets this to true and hideMenu sets it to false, both at the start of the fade and
     * not at its end.
     */
    private var isShowingMenu = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        val androidView = inflater.inflate(R.layout.fragment_launcher_all, container, false)

        // getAllApps is called once each time the view is created.
        val adapter = AppLibraryAdapter(CoreAppsStore.getAllApps(androidView.context), AppListLaunch)

        val launcherRecyclerView = androidView.findViewById<RecyclerView>(R.id.recycler_view)
        launcherRecyclerView.adapter = adapter
        launcherRecyclerView.layoutManager = LinearLayoutManager(launcherRecyclerView.context)

        // Pops the back stack instead of going to a fixed destination.
        androidView.findViewById<View>(R.id.back_button)
            .setOnClickListener { view ->
                Navigation.findNavController(view).popBackStack()
            }

        androidView.findViewById<View>(R.id.edit_button)
            .setOnClickListener { view ->
                if (!isShowingMenu) {
                    // Navigates by the raw action id and passes no argument Bundle, unlike the
                    // exit item below.
                    Navigation
                        .findNavController(view)
                        .navigate(R.id.action_launcherAllAppsFragment_to_editCoreAppsFragment)
                }
            }

        androidView.findViewById<View>(R.id.menu_button)
            .setOnClickListener {
                if (!isShowingMenu) {
                    showMenu()
                }
            }

        // menuView must be assigned before hideMenu runs because hideMenu reads it. The instant
        // hide sets alpha to 0, so the first showMenu fades in from fully transparent.
        menuView = androidView.findViewById(R.id.action_menu)
        hideMenu(animate = false)

        androidView.findViewById<View>(R.id.menu_item_close)
            .setOnClickListener {
                if (isShowingMenu) {
                    hideMenu()
                }
            }

        // Unlike the buttons above, these items do not check isShowingMenu.
        androidView.findViewById<View>(R.id.menu_item_about)
            .setOnClickListener {
                Navigation
                    .findNavController(androidView)
                    .navigate(R.id.action_launcherAllAppsFragment_to_aboutFragment)
            }

        androidView.findViewById<View>(R.id.menu_item_exit)
            .setOnClickListener {
                Navigation
                    .findNavController(androidView)
                    .navigate(LauncherAllAppsFragmentDirections.actionLauncherAllAppsFragmentToLeavingExperimentFragment(true))
            }

        return androidView
    }

    private fun showMenu() {
        // The view is made visible first so the fade to alpha 1 over 150 ms can be seen. Clearing
        // the listener stops the one left by hideMenu from setting the view to GONE when this fade
        // ends.
        menuView.visibility = View.VISIBLE
        menuView.animate()
            ?.alpha(1f)
            ?.setDuration(150)
            ?.setListener(null)
            ?.start()

        isShowingMenu = true
    }

    private fun hideMenu(animate: Boolean = true) {
        // In the animated path, the view becomes GONE only when the 150 ms fade ends, while
        // isShowingMenu is cleared at once.
        if (animate) {
            menuView.animate()
                ?.alpha(0f)
                ?.setDuration(150)
                ?.setListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator?) {
                        menuView.visibility = View.GONE
                    }
                })
                ?.start()
        } else {
            menuView.alpha = 0f
            menuView.visibility = View.GONE
        }

        isShowingMenu = false
    }
}

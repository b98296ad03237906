/*
 * Drives the real activity under Robolectric by clicking buttons and checking which navigation
 * destination or text is current. Each test gets a fresh activity from the field initializer,
 * because JUnit builds a new instance per test. The helpers idle the main looper after every
 * click, so queued navigation has finished before the next lookup or assertion.
 */
package com.zenvotor.desertisland

import android.content.*
import android.os.Bundle
import android.os.Looper.getMainLooper
import android.view.View
import android.widget.TextView
import androidx.navigation.Navigation
import androidx.recyclerview.widget.RecyclerView
import com.zenvotor.desertisland.screens.apps.EditCoreAppsFragmentArgs as Args
import com.zenvotor.desertisland.screens.apps.LauncherAllAppsFragmentDirections as Directions
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {

    private val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    private val nav get() = Navigation.findNavController(activity, R.id.nav_host_fragment)

    private fun idle() = shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1))
    /**
     * Ids are resolved one at a time after the previous click settles, so each must exist on
     * whatever screen the prior click led to.
     */
    private fun click(vararg ids: Int) = ids.forEach { activity.findViewById<View>(it).performClick(); idle() }
    private fun at(destination: Int) = assertEquals(destination, nav.currentDestination!!.id)
    /**
     * True if any view in the window has text containing the given string resource.
     */
    private fun shows(text: Int) = ArrayList<View>().also {
        activity.window.decorView.findViewsWithText(it, activity.getString(text), View.FIND_VIEWS_WITH_TEXT)
    }.isNotEmpty()

    @Test
    fun startsHomeWhoseAllAppsOpensListAndBackReturns() {
        at(R.id.homeFragment)
        click(R.id.all_apps_button)
        at(R.id.launcherAllAppsFragment)
        click(R.id.back_button)
        at(R.id.homeFragment)
    }

    @Test
    fun listsLaunchableAppsByLabelAndTapLaunches() {
        val packageManager = shadowOf(activity.packageManager)
        for (label in listOf("Zebra", "banana", "Apple")) {
            val component = ComponentName(label, "Main")
            packageManager.addActivityIfNotPresent(component).applicationInfo.nonLocalizedLabel = label
            packageManager.addIntentFilterForActivity(component,
                IntentFilter(Intent.ACTION_MAIN).apply { addCategory(Intent.CATEGORY_LAUNCHER) })
        }
        click(R.id.all_apps_button)
        val list = activity.findViewById<RecyclerView>(R.id.recycler_view)
        val rows = (0 until list.childCount).map { list.getChildAt(it) as TextView }
        // The expected order is case-insensitive by label, with the app's own launcher entry
        // 'Desert Island' sorted among the fakes.
        assertEquals(listOf("Apple", "banana", "Desert Island", "Zebra"), rows.map { it.text.toString() })
        rows[3].performClick()
        // Each fake package name equals its label, so the started launch intent names 'Zebra'.
        assertEquals("Zebra", shadowOf(activity).nextStartedActivity.`package`)
    }

    @Test
    fun menuShowsBlocksEditClosesAndOpensAbout() {
        // Edit is clicked while the menu is open; staying on the list with the menu fully shown
        // means that click was blocked.
        click(R.id.all_apps_button, R.id.menu_button, R.id.edit_button)
        val menu = activity.findViewById<View>(R.id.action_menu)
        assertEquals(View.VISIBLE, menu.visibility)
        assertEquals(1f, menu.alpha)
        at(R.id.launcherAllAppsFragment)
        click(R.id.menu_item_close)
        assertEquals(View.GONE, menu.visibility)
        click(R.id.menu_button, R.id.menu_item_about)
        assertTrue(shows(R.string.about_text))
    }

    @Test
    fun exitLeavesEarlyAndDefaultLeavesPlainly() {
        click(R.id.all_apps_button, R.id.menu_button, R.id.menu_item_exit)
        assertTrue(shows(R.string.leaving_early))
        nav.popBackStack()
        // No argument is passed here, and the plain leaving text is expected.
        nav.navigate(Directions.actionLauncherAllAppsFragmentToLeavingExperimentFragment())
        idle()
        assertTrue(shows(R.string.leaving))
    }

    @Test
    fun editShowsPromptByArgumentAndDoneGoesHome() {
        click(R.id.all_apps_button, R.id.edit_button)
        assertFalse(shows(R.string.edit_prompt))
        nav.popBackStack()
        nav.navigate(Directions.actionLauncherAllAppsFragmentToEditCoreAppsFragment(true))
        idle()
        assertTrue(shows(R.string.edit_prompt))
        click(R.id.done_button)
        at(R.id.homeFragment)
        // Done leaves home with nothing below it on the back stack.
        assertNull(nav.previousBackStackEntry)
    }

    @Test
    fun aboutDirectionsMatchGraphAndArgsRoundTrip() {
        click(R.id.all_apps_button)
        nav.navigate(Directions.actionLauncherAllAppsFragmentToAboutFragment())
        idle()
        at(R.id.aboutFragment)
        assertEquals(Args(true), Args.fromBundle(Args(true).toBundle()))
        // An empty bundle yields false for the prompt flag.
        assertFalse(Args.fromBundle(Bundle()).isLikeToChangePrompt)
    }
}

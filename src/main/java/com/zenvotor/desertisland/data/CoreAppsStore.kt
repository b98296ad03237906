/*
 * Builds the app list from every activity matching a main-launcher intent, sorted
 * case-insensitively by label.
 */
package com.zenvotor.desertisland.data

import android.content.Context
import android.content.Intent

data class AppInfo(val label: String, val packageName: String)

object CoreAppsStore {
    fun getAllApps(context: Context): List<AppInfo> {
        val packageManager = context.packageManager
        // Lowercasing orders 'Zebra', 'banana', 'Apple' as Apple, banana, Zebra; there is one
        // entry per matching activity, not per package.
        return packageManager.queryIntentActivities(Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER), 0)
            .map { AppInfo(it.loadLabel(packageManager).toString(), it.activityInfo.packageName) }
            .sortedBy { it.label.lowercase() }
    }
}

/*
 * Shows apps as a list of text rows and hands each tap, with the tapped app, to a listener;
 * AppListLaunch is the listener that opens that app.
 */
package com.zenvotor.desertisland.screens.apps

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.zenvotor.desertisland.R
import com.zenvotor.desertisland.data.AppInfo

object AppListLaunch : (View, AppInfo) -> Unit {
    override fun invoke(view: View, app: AppInfo) {
        val context = view.context
        // If the package has no launch intent, the tap does nothing.
        context.packageManager.getLaunchIntentForPackage(app.packageName)?.let(context::startActivity)
    }
}

class AppLibraryAdapter(private val apps: List<AppInfo>, private val listener: (View, AppInfo) -> Unit) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = object : RecyclerView.ViewHolder(
        LayoutInflater.from(parent.context).inflate(R.layout.item_app, parent, false)) {}

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val app = apps[position]
        (holder.itemView as TextView).text = app.label
        // The listener is replaced on every bind, so a recycled row always acts on the app it
        // currently shows.
        holder.itemView.setOnClickListener { listener(it, app) }
    }

    override fun getItemCount() = apps.size
}

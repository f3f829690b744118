/*
 * Lists suggestions as plain text rows and hands a tapped row's description to onSelect. Lists are
 * compared with DiffUtil on a background thread as ListAdapter does, so callers submit new lists
 * rather than changing one in place.
 */
package com.cyradex.aiassistant.ui.suggestions

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.cyradex.aiassistant.R
import com.cyradex.aiassistant.model.Suggestion

/** The suggested prompts; a tap hands the prompt's text to [onSelect]. */
class SuggestionsAdapter(private val onSelect: (String) -> Unit) :
    ListAdapter<Suggestion, SuggestionsAdapter.ViewHolder>(Diff) {

    /**
     * The row is the inflated view itself, with no wrapper layout.
     */
    class ViewHolder(val textView: TextView) : RecyclerView.ViewHolder(textView)

    /**
     * item_suggestion's root must be a TextView, otherwise the cast throws ClassCastException.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ViewHolder(
        LayoutInflater.from(parent.context).inflate(R.layout.item_suggestion, parent, false) as TextView
    )

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val description = getItem(position).description
        holder.textView.text = description
        /**
         * Set again on every bind, replacing the listener of the row's previous item, and
         * capturing this item's text.
         */
        holder.textView.setOnClickListener { onSelect(description) }
    }

    private object Diff : DiffUtil.ItemCallback<Suggestion>() {
        /**
         * Both checks use equals, so an item counts as the same only when equal, and any
         * difference makes DiffUtil remove the old row and insert a new one.
         */
        override fun areItemsTheSame(oldItem: Suggestion, newItem: Suggestion) = oldItem == newItem
        override fun areContentsTheSame(oldItem: Suggestion, newItem: Suggestion) = oldItem == newItem
    }
}

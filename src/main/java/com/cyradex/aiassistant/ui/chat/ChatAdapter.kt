/*
 * Shows the chat rows through ListAdapter, which diffs each submitted list against the one before
 * it.
 */
package com.cyradex.aiassistant.ui.chat

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.cyradex.aiassistant.R
import com.cyradex.aiassistant.model.UIBotMessage
import com.cyradex.aiassistant.model.UIMessage

/** The chat rows: the user's questions on the right, answers and errors on the left; a tap hands the row to [onCopy]. */
class ChatAdapter(private val onCopy: (UIMessage) -> Unit) : ListAdapter<UIMessage, ChatAdapter.ViewHolder>(Diff) {

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val messageText: TextView = ViewCompat.requireViewById(view, R.id.message_text)
    }

    /**
     * The view type is the layout itself, which onCreateViewHolder inflates directly; false and
     * null (an error) both get the answer layout.
     */
    override fun getItemViewType(position: Int) =
        if (getItem(position).isRequest == true) R.layout.chat_item_user else R.layout.chat_item_bot

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(LayoutInflater.from(parent.context).inflate(viewType, parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val message = getItem(position)
        holder.messageText.text = message.messageText
        // Set on every bind, so a recycled row copies its current message and not an earlier one.
        holder.itemView.setOnClickListener { onCopy(message) }
    }

    private object Diff : DiffUtil.ItemCallback<UIMessage>() {
        /**
         * Answers match by id, so a streamed answer growing from "Hel" to "Hello" stays one row
         * and is updated in place; other rows match only when equal.
         */
        override fun areItemsTheSame(oldItem: UIMessage, newItem: UIMessage) =
            if (oldItem is UIBotMessage && newItem is UIBotMessage) oldItem.id == newItem.id else oldItem == newItem

        override fun areContentsTheSame(oldItem: UIMessage, newItem: UIMessage) = oldItem == newItem
    }
}

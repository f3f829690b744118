/*
 * Shows each LanguageItem as a checkable row with its flag at the start. The items' own selected
 * flags are the selection state: select rewrites them and the rebind shows the change. A tap only
 * passes the item to the handler, which decides whether to call select.
 */
package onboarding

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.CheckedTextView
import androidx.recyclerview.widget.RecyclerView
import base.LanguageSelectHandler
import com.elrino.firstopen.R

/** The languages, each with its flag, the picked one checked; a tap hands the language to [handler]. */
class LanguageAdapter(private val items: List<LanguageItem>, private val handler: LanguageSelectHandler) :
    RecyclerView.Adapter<LanguageAdapter.ViewHolder>() {

    class ViewHolder(val view: CheckedTextView) : RecyclerView.ViewHolder(view)

    /**
     * Throws NoSuchElementException when no item is selected, which is the case after select is
     * called with a code none of the items has.
     */
    val selected get() = items.first { it.selected }

    /** Makes the language of [code] the picked one. */
    fun select(code: String) {
        // Every other item is cleared, so at most one stays selected unless two items share a
        // code.
        items.forEach { it.selected = it.code == code }
        notifyDataSetChanged()
    }

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ViewHolder(
        LayoutInflater.from(parent.context).inflate(R.layout.item_onboarding_language, parent, false) as CheckedTextView
    )

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = items[position]
        holder.view.text = item.name
        holder.view.setCompoundDrawablesRelativeWithIntrinsicBounds(item.flag, 0, 0, 0)
        holder.view.isChecked = item.selected
        holder.view.setOnClickListener { handler.onLanguageSelected(item) }
    }
}

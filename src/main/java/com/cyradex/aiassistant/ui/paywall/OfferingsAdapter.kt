/*
 * Lists a fixed set of offerings and highlights the one at selected. A tap reports its position to
 * onSelect and leaves the highlight to whoever sets selected.
 */
package com.cyradex.aiassistant.ui.paywall

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.cyradex.aiassistant.R
import playbilling.Offering

/** The products on sale; a tap selects one. */
class OfferingsAdapter(
    private val offerings: List<Offering>,
    private val onSelect: (Int) -> Unit
) : RecyclerView.Adapter<OfferingsAdapter.ViewHolder>() {

    /**
     * Starts at the first offering; every change redraws all rows, since the highlight leaves one
     * row and enters another.
     */
    var selected = 0
        @SuppressLint("NotifyDataSetChanged")
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view)

    override fun getItemCount() = offerings.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_paywall_offering_v2, parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val offering = offerings[position]
        val item = holder.itemView
        item.findViewById<TextView>(R.id.tvPaywallPricePerPeriod).text = offering.pricePerPeriod
        item.findViewById<TextView>(R.id.tvPaywallFreeTrial).apply {
            // The trial line hides for zero days, though its text is still set.
            isVisible = offering.freeTrialDays > 0
            text = context.getString(R.string.free_trial_days, offering.freeTrialDays)
        }
        item.setBackgroundResource(
            if (position == selected) R.color.paywallSelectedProductBackground else R.color.paywallUnselectedProductBackground
        )
        // Read at tap time, so the position is current even if rows moved since binding.
        item.setOnClickListener { onSelect(holder.bindingAdapterPosition) }
    }
}

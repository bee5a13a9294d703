/*
 * Shows batch progress rows in a RecyclerView, where each row is a CheckBox bound by
 * BatchProgressViewHolder. The adapter copies incoming lists into its own items and passes its
 * selectable flag and shared listener to every holder. In selectable mode a click reports the
 * check state and batch name. Otherwise the check drawable is removed, and a click reports the
 * position, the item id, the view id and the name.
 */
package ui.profile.batch

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import androidx.recyclerview.widget.RecyclerView
import co.classplus.app.data.model.studentprofile.batch.BatchProgressModel
import co.mark.gcfde.R

class BatchProgressAdapter(@JvmField val selectable: Boolean) :
    RecyclerView.Adapter<BatchProgressViewHolder>() {

    @JvmField
    var items: ArrayList<BatchProgressModel>

    @JvmField
    var listener: Callback? = null

    init {
        this.items = ArrayList(0)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * Clears and refills the existing list rather than replacing it, then redraws every row.
     */
    fun setItems(items: ArrayList<BatchProgressModel>) {
        this.items.clear()
        this.items.addAll(items)
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: BatchProgressViewHolder, position: Int) {
        holder.bind(items[position], listener)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BatchProgressViewHolder {
        return BatchProgressViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.layout_user_profile_batch_item, parent, false),
            selectable
        )
    }

    fun setListener(callback: Callback) {
        listener = callback
    }

    interface Callback {
        fun onSelectionChanged(selected: Boolean, batchName: String)
        fun onBatchAction(pos: Int, id: String?, viewId: Int, title: String?)
    }
}

class BatchProgressViewHolder(view: View, private val selectable: Boolean) : RecyclerView.ViewHolder(view) {
    /**
     * The inflated layout's root must be a CheckBox, or this cast throws.
     */
    fun bind(item: BatchProgressModel, listener: BatchProgressAdapter.Callback?) = with(itemView as CheckBox) {
        text = item.name
        // Selectable is fixed for each holder, so the removed drawable never has to be restored on
        // rebind.
        if (!selectable) buttonDrawable = null
        // Uses the listener captured at bind time. In the non-selectable branch, id is the
        // CheckBox's view id from the with receiver, not item.id.
        setOnClickListener {
            if (selectable) listener?.onSelectionChanged(isChecked, item.name)
            else listener?.onBatchAction(adapterPosition, item.id, id, item.name)
        }
    }
}

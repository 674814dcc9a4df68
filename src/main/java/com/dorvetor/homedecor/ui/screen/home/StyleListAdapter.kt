/*
 * Shows styles, each with a name and an image, in a RecyclerView and marks one selected position
 * with a bold name and a visible indicator. A tap calls the listener with the position, updates
 * the tapped holder, stores the position and redraws every row so the old selection returns to
 * normal. setListData and setSelectedPos replace the list or the selection and redraw all rows.
 */
package com.dorvetor.homedecor.ui.screen.home

import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dorvetor.homedecor.data.model.db.StyleObj
import com.dorvetor.homedecor.databinding.ItemStyleListBinding

class StyleListAdapter constructor(private var listStyle: ArrayList<StyleObj>, private val listener: OnItemClickListener) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Starts at 0, so the first style shows as selected before any tap, and it is never checked
     * against the list size.
     */
    private var selectedPosition = 0


    inner class StyleViewHolder(private val binding: ItemStyleListBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(currentItem: StyleObj, pos: Int) {
            // contentId and imageId are used as resource ids, and a null in either throws.
            binding.tvStyleName.setText(currentItem.contentId!!)
            // Both branches set the typeface because a recycled holder may still be bold from
            // another row.
            if (pos == selectedPosition) {
                binding.tvStyleName.setTypeface(null, Typeface.BOLD)
            } else {
                binding.tvStyleName.setTypeface(null, Typeface.NORMAL)
            }
            binding.ivStyleImage.setImageResource(currentItem.imageId!!)
            binding.selectedIndicator.visibility = if (pos == selectedPosition) View.VISIBLE else View.GONE
        }

        init {
            binding.root.setOnClickListener {
                val position = adapterPosition
                if (position != RecyclerView.NO_POSITION) {
                    // The listener is called before selectedPosition changes, so it sees the new
                    // choice only through its argument.
                    listener.onItemStyleClick(position)
                    binding.tvStyleName.setTypeface(null, Typeface.BOLD)
                    binding.selectedIndicator.visibility = View.VISIBLE
                    selectedPosition = position
                    // Rebinds every row so the previously selected style goes back to a normal
                    // typeface with no indicator.
                    notifyDataSetChanged()
                }
            }
        }
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ItemStyleListBinding.inflate(LayoutInflater.from(viewGroup.context), viewGroup, false)
        return StyleViewHolder(binding)
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        (viewHolder as StyleViewHolder).bind(listStyle[position], position)
    }

    override fun getItemCount(): Int {
        return listStyle.size
    }

    fun setListData(list: ArrayList<StyleObj>) {
        listStyle = list
        notifyDataSetChanged()
    }

    /**
     * Sets the selection from outside without calling the listener.
     */
    fun setSelectedPos(pos: Int) {
        selectedPosition = pos
        notifyDataSetChanged()
    }

    interface OnItemClickListener {
        fun onItemStyleClick(position: Int)
    }
}

/*
 * Shows rooms as a row of tabs in a RecyclerView and keeps one selected tab by position. Each bind
 * picks a first, middle or last tab background from the row's position, hides the dividers next to
 * the selected tab and shows its indicator. A tap reports the position to the listener, then
 * stores it and redraws every row. setListData and setSelectedPos replace the list or the
 * selection and also redraw all rows, but the selection is not adjusted when the list changes.
 */
package com.dorvetor.homedecor.ui.screen.home

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dorvetor.homedecor.R
import com.dorvetor.homedecor.data.model.db.RoomObj
import com.dorvetor.homedecor.databinding.ItemRoomListBinding

class RoomListAdapter constructor(private var listRoom: ArrayList<RoomObj>, private val listener: OnItemClickListener) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Index of the highlighted tab. It starts at 0, so the first room shows as selected before any
     * tap, and it is never checked against the list size.
     */
    private var selectedPosition = 0


    inner class RoomViewHolder(private val binding: ItemRoomListBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(currentItem: RoomObj, pos: Int) {
            // A recycled holder may carry dividers hidden for another row: the selected row shows
            // none, as a tap leaves it, and the others show both until the branches below.
            binding.dividerLeft.visibility = if (pos == selectedPosition) View.GONE else View.VISIBLE
            binding.dividerRight.visibility = binding.dividerLeft.visibility
            // With one room, position 0 takes only the first branch: first-tab background, right
            // divider kept unless selected.
            when (pos) {
                0 -> {
                    binding.clItemRoom.setBackgroundResource(R.drawable.bg_tab_item_first)
                    binding.dividerLeft.visibility = View.GONE
                }
                // When picks the first branch that matches, so the last position only lands here
                // if it is not also 0. With two rooms, position 1 gets the last-tab background and
                // loses its right divider.
                listRoom.size - 1 -> {
                    binding.clItemRoom.setBackgroundResource(R.drawable.bg_tab_item_last)
                    binding.dividerRight.visibility = View.GONE
                }
                else -> {
                    binding.clItemRoom.setBackgroundResource(R.drawable.bg_tab_item_normal)
                }
            }
            // contentId is passed as a string resource id, and a null contentId throws here.
            binding.tvRoomName.setText(currentItem.contentId!!)
            binding.selectedIndicator.visibility = if (pos == selectedPosition) View.VISIBLE else View.GONE
        }

        init {
            binding.root.setOnClickListener {
                // adapterPosition is NO_POSITION while the row is being removed or the adapter is
                // waiting for a layout pass, so taps in that window are ignored.
                val position = adapterPosition
                if (position != RecyclerView.NO_POSITION) {
                    // The listener runs before selectedPosition is updated, so it learns the new
                    // choice only from its argument.
                    listener.onItemRoomClick(position)
                    binding.dividerLeft.visibility = View.GONE
                    binding.dividerRight.visibility = View.GONE
                    binding.selectedIndicator.visibility = View.VISIBLE
                    selectedPosition = position
                    // The direct visibility changes above only affect this holder. This full
                    // redraw is what lets the previously selected tab lose its indicator and get
                    // its dividers back.
                    notifyDataSetChanged()
                }
            }
        }
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ItemRoomListBinding.inflate(LayoutInflater.from(viewGroup.context), viewGroup, false)
        return RoomViewHolder(binding)
    }

    /**
     * The cast holds because onCreateViewHolder only ever builds RoomViewHolder.
     */
    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        (viewHolder as RoomViewHolder).bind(listRoom[position], position)
    }

    override fun getItemCount(): Int {
        return listRoom.size
    }

    fun setListData(list: ArrayList<RoomObj>) {
        listRoom = list
        notifyDataSetChanged()
    }

    /**
     * Changes the selection from outside without calling the listener, unlike a tap.
     */
    fun setSelectedPos(pos: Int) {
        selectedPosition = pos
        notifyDataSetChanged()
    }

    interface OnItemClickListener {
        fun onItemRoomClick(position: Int)
    }
}

/*
 * Inflates one item binding per view holder and, on each bind, sets the Contact at that position
 * as the binding's data. The list is held as given and never changed here, so its size is the row
 * count.
 */
package com.pb.pulsegps.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.pb.pulsegps.databinding.ItemContactBinding
import com.pb.pulsegps.models.Contact

import java.util.ArrayList

/**
 * Shows the phone's contacts, name and number through the binding. Row taps are picked up by the
 * screen's RecyclerItemClickListener, not here.
 */
class ContactListAdapter(context: Context, private val dataList: ArrayList<Contact>) :
    RecyclerView.Adapter<ContactListAdapter.MyViewHolder>() {

    override fun getItemCount(): Int {
        return dataList.size
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        holder.bind(dataList[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val binding = ItemContactBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return MyViewHolder(binding)
    }

    inner class MyViewHolder(val binding: ItemContactBinding) : RecyclerView.ViewHolder(binding.getRoot()) {
        fun bind(item: Contact) {
            // Only the data variable is set. The row's text is read from it by the layout.
            binding.data = item
        }
    }
}

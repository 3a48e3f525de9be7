/*
 * Turns a list of DrawerModel options into drawer rows. Each bind writes the option's name into
 * the row's text and picks its icon by the option's numeric id through getIconFromId. The holder
 * keeps only the binding and does no work of its own.
 */
package com.pb.pulsegps.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.pb.pulsegps.R
import com.pb.pulsegps.databinding.ItemDrawerBinding
import com.pb.pulsegps.models.DrawerModel

import java.util.ArrayList

/**
 * Side drawer options, each an icon and a name. Taps are picked up by HomeActivity's
 * RecyclerItemClickListener, which acts on the option id.
 */
class DrawerAdapter(context: Context, private val dataList: ArrayList<DrawerModel>) :
    RecyclerView.Adapter<DrawerAdapter.MyViewHolder>() {

    override fun getItemCount(): Int {
        return dataList.size
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        // Both name and icon are written on every bind, so a recycled holder never keeps the
        // previous option's values.
        holder.binding.txtName.text = dataList[position].name
        holder.binding.imgIcon.setImageResource(getIconFromId(dataList[position].id))
    }

    /**
     * The icon follows the option id from AppUtils.getDrawerOptions, so it stays with its option
     * when the names change language.
     */
    private fun getIconFromId(id: Int): Int {
        // Ids 1 to 6 each have their own icon. Any other id, including 0 or a negative one, gets
        // the logout icon; for example, id 7 shows icon_logout_new.
        return when (id) {
            1 -> R.drawable.add_icon
            2 -> R.drawable.zone_icon
            3 -> R.drawable.new_file
            4 -> R.drawable.setting_icon
            5 -> R.drawable.ic_email
            6 -> R.drawable.incognito_icon
            else -> R.drawable.icon_logout_new
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val binding = ItemDrawerBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return MyViewHolder(binding)
    }

    inner class MyViewHolder(val binding: ItemDrawerBinding) : RecyclerView.ViewHolder(binding.getRoot())
}

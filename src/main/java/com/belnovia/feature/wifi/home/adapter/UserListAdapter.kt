/*
 * Shows users as avatars, loading each user's image when a URL is present and drawing initials
 * from the full name otherwise. Calling updateData replaces the whole list and redraws every row.
 */
package com.belnovia.feature.wifi.home.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.belnovia.feature.wifi.databinding.UserAvatarLayoutBinding
import com.belnovia.feature.wifi.dto.UserDto
import io.getstream.avatarview.coil.loadImage

class UserListAdapter (val context: Context) :RecyclerView.Adapter<UserListAdapter.ViewHolder>()
{
    class ViewHolder(val binding: UserAvatarLayoutBinding):RecyclerView.ViewHolder(binding.root)
    private var userAllList :ArrayList<UserDto> = ArrayList()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder  {
        val layoutInflater = LayoutInflater.from(context)
        val binding = UserAvatarLayoutBinding.inflate(layoutInflater,parent,false)
        return  ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val data =  userAllList[position]
        // Both null and empty URLs fall back to initials.
        if(data.imageUrl.isNullOrEmpty())
        {
            holder.binding.userAvatar.setAvatarInitials(data.fullName)
        }
        else{
            holder.binding.userAvatar.loadImage(data.imageUrl)
        }
    }

    override fun getItemCount(): Int {
        return userAllList.size
    }

    override fun getItemViewType(position: Int): Int {
      // Yields 0 to 4, e.g. position 7 gives 2; onCreateViewHolder ignores the type, so every row
      // still uses the same layout.
      return position % 5
    }
    @SuppressLint("NotifyDataSetChanged")
    fun updateData(data : ArrayList<UserDto>)
    {
        // Copies the items into the adapter's own list, so later changes to the caller's list do
        // not reach the adapter.
        userAllList.clear()
        userAllList.addAll(data)
        // Prints the whole incoming list to standard output on every update.
        println("the display name is $data")
        notifyDataSetChanged()
    }
}

/*
 * RecyclerView adapter that shows connected users, each row with an avatar, a name and a remove
 * button. updateData replaces the whole list. A remove click passes the user's id to the callback
 * registered through removeConnectedUser and then drops that row locally. If no callback has been
 * registered, the remove button does nothing.
 */
package com.belnovia.feature.wifi.home.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.belnovia.feature.wifi.databinding.ConnectedUserLayoutBinding
import com.belnovia.feature.wifi.dto.UserDto

import io.getstream.avatarview.coil.loadImage

class ConnectedUsersListAdapter(val context: Context) :
    RecyclerView.Adapter<ConnectedUsersListAdapter.ViewHolder>() {

    /**
     * updateData stores the caller's ArrayList itself, not a copy, so removals here also change
     * the caller's list.
     */
    private var userAllList = arrayListOf<UserDto>()

    private var onRemoveConnectedUser : ((String) -> Unit)? = null

    fun removeConnectedUser(l : (String) -> Unit){
        onRemoveConnectedUser = l
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding =
            ConnectedUserLayoutBinding.inflate(LayoutInflater.from(context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val data = userAllList[position]

        with(data){
            // With no image URL the avatar shows initials from fullName; otherwise Coil loads the
            // image.
            if(imageUrl.isNullOrEmpty()){
                holder.binding.connectedUserAvatar.setAvatarInitials(fullName)
            } else {
                holder.binding.connectedUserAvatar.loadImage(imageUrl)
            }
        }
        holder.binding.connectedUserName.text = data.fullName

        holder.binding.removeConnectedUser.setOnClickListener {
            onRemoveConnectedUser?.let { onRemove ->
                data.id?.let { id -> onRemove(id) }
                // The index is looked up at click time rather than taken from the bound position,
                // because earlier removals shift rows. remove and indexOf match by equals, so with
                // two equal entries the first one goes.
                removeData(data, userAllList.indexOf(data))
            }
        }

    }

    override fun getItemCount(): Int = userAllList.size

    class ViewHolder(val binding: ConnectedUserLayoutBinding) :
        RecyclerView.ViewHolder(binding.root)

    fun updateData(arrayList: ArrayList<UserDto>) {
        userAllList = arrayList
        notifyDataSetChanged()
    }

    private fun removeData(user: UserDto, index: Int) {
        userAllList.remove(user)
        // Notifying only the removed index lets RecyclerView animate that single row instead of
        // rebinding everything.
        notifyItemRemoved(index)
    }

}

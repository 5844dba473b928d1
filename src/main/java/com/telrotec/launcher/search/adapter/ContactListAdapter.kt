/*
 * Shows contacts in a RecyclerView, collapsed to at most two rows until isExpanded is set to true.
 * Assigning either contacts or isExpanded redraws the whole list, so callers replace the list
 * rather than change it in place. Each row shows the name, a single number or a prompt, and either
 * a photo or an initial. The call and message buttons pass the contact's full number list to the
 * listener.
 */
package com.telrotec.launcher.search.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.android.launcher3.databinding.ItemContactBinding
import com.telrotec.launcher.search.listners.ContactsListener
import com.telrotec.launcher.search.model.TelrotecContacts

class ContactListAdapter(val listener: ContactsListener) :
    RecyclerView.Adapter<ContactListAdapter.ContactListViewHolder>() {

    var contacts: List<TelrotecContacts> = emptyList()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    /**
     * Read only by getItemCount, so flipping it switches between the two-row preview and the full
     * list.
     */
    var isExpanded: Boolean = false
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun getItemCount(): Int {
        if (isExpanded) {
            return contacts.size
        }
        // With five contacts and isExpanded false this returns 2; with one contact it returns 1.
        return if (contacts.size > 2) 2 else contacts.size
    }

    inner class ContactListViewHolder(val binding: ItemContactBinding) :
        RecyclerView.ViewHolder(binding.root)


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int):
            ContactListViewHolder {
        val binding = ItemContactBinding
            .inflate(LayoutInflater.from(parent.context), parent, false)
        return ContactListViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ContactListViewHolder, position: Int) {
        holder.binding.apply {


            contactName.text = contacts[position].primaryName
            // With several numbers the row shows a prompt instead of choosing one, since the
            // listener receives the whole list.
            if (contacts[position].contactNumber.size > 1) {
                contactNumber.text = "Choose a number"
            } else {
                contactNumber.text = contacts[position].contactNumber[0]
            }

            // Both views stay in the layout and only swap visibility, so the row keeps its size
            // whether it shows a photo or the first character of primaryName.
            if (contacts[position].photoURI == null) {
                contactThumbnail.visibility = View.VISIBLE
                userImage.visibility = View.INVISIBLE
                contactThumbnail.text = contacts[position].primaryName[0].toString()
            } else {
                contactThumbnail.visibility = View.INVISIBLE
                userImage.visibility = View.VISIBLE
                userImage.setImageURI(contacts[position].photoURI)
            }

            // Both buttons hand over the whole number list, so choosing among numbers is left to
            // the listener.
            holder.binding.imCall.setOnClickListener {
                listener.onPhoneCallClick(contacts[position].contactNumber)
            }
            holder.binding.imMessaging.setOnClickListener {
                listener.onMessageClick(contacts[position].contactNumber)
            }


        }
    }

}

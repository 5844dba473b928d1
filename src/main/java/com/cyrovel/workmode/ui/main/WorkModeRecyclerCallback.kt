package com.cyrovel.workmode.ui.main

//Callback interface for RecyclerViewAdapter to Fragment
//whenever selected item is changed
interface WorkModeRecyclerCallback {
    /**
     * Called after a single toggle or updateList; selectDeselectAllItems does not call it.
     */
    fun changedSelectedItemsType(selectedItemsType: SELECTED_ITEMS)
}

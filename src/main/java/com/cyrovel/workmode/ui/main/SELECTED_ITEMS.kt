package com.cyrovel.workmode.ui.main

//enum class to select the status of bottomBar(Select all OR Clear)
//which needed to draw from RecyclerViewAdapter
enum class SELECTED_ITEMS {
    /**
     * Also reported for an empty list, since the adapter tests for ALL first.
     */
    ALL,
    NONE,
    SOME
}

package com.telrotec.launcher.search.listners

/*
* Web Search Click Listener
* */
interface WebSearchListener {
    /**
     * Both callbacks receive the same query text; only the tapped element differs.
     */
    fun onResultClick(query : String)
    fun onArrowClick(query : String)
}

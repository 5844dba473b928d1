package com.telrotec.launcher.search.model

/*
* Data-Class for All TrendingApps
* */
data class TrendingModel(
    val trendingTitle : String
)

/*
 * Callback that receives the model of a tapped hidden-app row.
 */
package com.telrotec.launcher.adapters

import com.telrotec.launcher.models.AppInfoModel

interface HiddenItemClickListener {
    fun onClick(infoModel: AppInfoModel)
}

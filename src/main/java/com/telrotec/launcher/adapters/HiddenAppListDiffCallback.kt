package com.telrotec.launcher.adapters

import androidx.recyclerview.widget.DiffUtil
import com.telrotec.launcher.models.AppInfoModel

/**
 * Rows are the same app when their component keys match; a row changes when its hidden flag does.
 */
class HiddenAppListDiffCallback : DiffUtil.ItemCallback<AppInfoModel>() {
    override fun areItemsTheSame(oldItem: AppInfoModel, newItem: AppInfoModel): Boolean {
        return oldItem.componentKey == newItem.componentKey
    }

    override fun areContentsTheSame(oldItem: AppInfoModel, newItem: AppInfoModel): Boolean {
        return oldItem.isHidden == newItem.isHidden && oldItem.componentKey == newItem.componentKey
    }
}

/*
 * Shows every app in a five-column grid so the user can hide or unhide it. onCreate wires the
 * adapter and then collects the view model's hiddenAndAllApps stream of Resource states on the
 * main thread. Loading shows the progress indicator and hides the grid, and Success does the
 * reverse and hands the data to the adapter. A tap reaches onClick through
 * HiddenItemClickListener, and the view model is asked to toggle that app's hidden state.
 */
package com.telrotec.launcher.activity

import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import com.android.launcher3.databinding.ActivityHideAppsBinding
import com.telrotec.launcher.adapters.HiddenAppListAdapter
import com.telrotec.launcher.adapters.HiddenItemClickListener
import com.telrotec.launcher.common.Resource
import com.telrotec.launcher.models.AppInfoModel
import com.telrotec.launcher.viewmodels.HideAppsViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class HideAppsActivity : AppCompatActivity(), HiddenItemClickListener {
    private lateinit var binding: ActivityHideAppsBinding
    private lateinit var hiddenAppListAdapter: HiddenAppListAdapter

    lateinit var hideAppViewModel: HideAppsViewModel
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        supportActionBar?.title = "Hide Apps"
        binding = ActivityHideAppsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // ViewModelProvider scoped to this activity returns the same HideAppsViewModel across
        // configuration changes.
        hideAppViewModel = ViewModelProvider(this)[HideAppsViewModel::class.java]
        // The activity is passed as the click listener, so taps come back to onClick.
        hiddenAppListAdapter = HiddenAppListAdapter(this)
        binding.rvAllApps.apply {
            adapter = hiddenAppListAdapter
            layoutManager = GridLayoutManager(context, 5)
        }

        // collect suspends for as long as the stream runs, so it gets its own coroutine, and
        // onCreate can return while view updates stay on the main thread.
        CoroutineScope(Dispatchers.Main).launch {
            collectFlowInUi()
        }

    }

    private suspend fun collectFlowInUi(){
        hideAppViewModel.hiddenAndAllApps.collect {
            when(it){
                is Resource.Error -> {
                    Log.d("HIDEFLOW", "collectFlowInUi: Err $it");
                }
                is Resource.Loading -> {
                    Log.d("HIDEFLOW", "collectFlowInUi: Loading $it");
                    binding.circularProgressHideApp.visibility = View.VISIBLE
                    binding.rvAllApps.visibility = View.GONE
                }
                is Resource.Success -> {
                    Log.d("HIDEFLOW", "collectFlowInUi: Success ${it.data}");
                    binding.circularProgressHideApp.visibility = View.GONE
                    binding.rvAllApps.visibility = View.VISIBLE
                    hiddenAppListAdapter.submitList(it.data)
                }
            }
        }
    }

    private fun updateToggleApp(appInfo: AppInfoModel){
        // Only the componentKey reaches the view model, so items that share a key toggle together.
        hideAppViewModel.toggleHideApp(appInfo.componentKey)
    }

    override fun onClick(infoModel: AppInfoModel) {
        updateToggleApp(infoModel)
    }
}

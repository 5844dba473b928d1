/*
 * Runs the launcher's search screen, where one text field drives five stacked sections: web
 * history, web suggestions, apps, contacts and settings, all placed inside a single LinearLayout.
 * onCreateView must build the bindings before anything else, then reads preferences, inflates the
 * sections, creates the view model and attaches the sections, in that order. Each non-blank text
 * change asks SearchViewModel for results. These come back through callbacks taking a Resource
 * (Loading, Success or Error), which toggle section visibility and attach fresh adapters.
 * Submitting a query records it in SearchHistoryPrefs and opens a browser. The adapter listener
 * callbacks launch apps, dial, message, open contacts or open settings. The host shows and hides
 * the screen through onFragmentVisible and onFragmentInVisible, and coroutines run on the main
 * thread under mainJob.
 */
package com.telrotec.launcher.search

import android.Manifest
import android.app.AlertDialog
import android.app.Fragment
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.provider.ContactsContract
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.Toast

import androidx.appcompat.widget.AppCompatImageView
import androidx.core.app.ActivityCompat
import androidx.core.widget.NestedScrollView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager

import com.android.launcher3.AppInfo
import com.android.launcher3.R
import com.android.launcher3.databinding.CustomAlertDialogBinding
import com.android.launcher3.databinding.FragmentSearchBinding
import com.android.launcher3.databinding.LayoutContactsBinding
import com.android.launcher3.databinding.LayoutSearchAppsBinding
import com.android.launcher3.databinding.LayoutSearchSettingsBinding
import com.android.launcher3.databinding.LayoutWebHistoryBinding
import com.android.launcher3.databinding.LayoutWebSearchBinding
import com.google.android.flexbox.AlignItems
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.telrotec.launcher.common.isSearchIconClickableEnabled
import com.telrotec.launcher.common.isVoiceSearchEnabledInSearchBar
import com.telrotec.launcher.common.Resource
import com.telrotec.launcher.preference.AccelPreference
import com.telrotec.launcher.search.adapter.ContactListAdapter
import com.telrotec.launcher.search.adapter.SearchAppAdapter
import com.telrotec.launcher.search.adapter.SettingsAdapter
import com.telrotec.launcher.search.adapter.WebHistoryAdapter
import com.telrotec.launcher.search.adapter.WebSearchAdapter
import com.telrotec.launcher.search.listners.AppClickListener
import com.telrotec.launcher.search.listners.ContactsListener
import com.telrotec.launcher.search.listners.SettingClickListener
import com.telrotec.launcher.search.listners.WebSearchListener
import com.telrotec.launcher.search.model.TelrotecContacts
import com.telrotec.launcher.search.model.TelrotecSetting
import com.telrotec.launcher.search.prefs.SearchHistoryPrefs
import com.telrotec.launcher.utils.PermissionUtils
import com.telrotec.launcher.utils.placeCursorToEnd
import com.telrotec.launcher.utils.showKeyboard

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.launch

/**
 * Serves as both the coroutine scope handed to SearchViewModel queries and the click listener
 * handed to every result adapter, so adapter callbacks land in the override methods at the end of
 * this class.
 */
class SearchFragment : Fragment(), CoroutineScope, WebSearchListener, AppClickListener,
    ContactsListener,
    SettingClickListener {

    /**
     * Must be assigned before the text watcher registered in inflateViews sees a change;
     * onCreateView assigns it right after inflateViews returns, before any user input can arrive.
     */
    private lateinit var searchViewModel: SearchViewModel
    /**
     * Taken from the included search bar in inflateViews; public so callers outside the class can
     * reach the field directly.
     */
    lateinit var searchInputEditText: EditText
    lateinit var searchIconImageView: AppCompatImageView
    private lateinit var fragmentSearchBinding: FragmentSearchBinding
    private lateinit var webSearchBinding: LayoutWebSearchBinding
    private lateinit var webHistoryBinding: LayoutWebHistoryBinding
    private lateinit var layoutSearchAppsBinding: LayoutSearchAppsBinding
    private lateinit var layoutContactsBinding: LayoutContactsBinding
    private lateinit var layoutSettingsBinding: LayoutSearchSettingsBinding
    private lateinit var accelPreference: AccelPreference
    private lateinit var searchHistoryPrefs: SearchHistoryPrefs
    /**
     * Built on the first request to clear history and reused after that, so the dialog and its
     * button listeners are created only once.
     */
    var alertDialog: AlertDialog? = null
    /**
     * The query is URI-encoded and appended directly to this string, so it has to end with the
     * query parameter's name and "="; for example, "a b" is appended as "a%20b".
     */
    private var defaultSearchUrl = "https://search.example/?id=YOUR_SEARCH_ID&q="
    /**
     * Inflated with no parent because it becomes the dialog's content view; once it is set on
     * alertDialog it cannot be given to a second dialog.
     */
    private lateinit var customAlertDialogBinding: CustomAlertDialogBinding
    /**
     * Parent of every coroutine started through this scope; onDestroyView cancels only its
     * children, so the job stays active and later launches on the same instance still run.
     */
    private val mainJob = Job()
    lateinit var scrollView: NestedScrollView
    /**
     * Holds the most recent refreshContacts coroutine, so the next refresh can cancel it.
     */
    var job: Job? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment framework attaches the returned root view
        // itself.
        fragmentSearchBinding =
            DataBindingUtil.inflate(
                inflater,
                R.layout.fragment_search,
                container,
                false
            )

        scrollView = fragmentSearchBinding.searchResults

        // initUI depends on bindings from inflateViews and on searchHistoryPrefs from initProps,
        // so these calls cannot be reordered.
        initProps()
        inflateViews()
        initViewModel()
        initUI()
        // The screen starts hidden; onFragmentVisible reveals it when the host asks.
        fragmentSearchBinding.root.visibility = View.GONE
        return fragmentSearchBinding.root
    }

    /**
     * A blank or whitespace-only query does nothing. The history stores the trimmed text, while
     * the browser receives the text as typed, so "  cats " is saved as "cats" but sent with its
     * spaces encoded.
     */
    private fun onSearchIconPressed(query: String) {
        if (query.isBlank()) {
            return
        }
        searchHistoryPrefs.add(query.trim())
        startWebSearch(query)
        // Rebuilds the history list so that the query just added appears in it.
        displayWebHistory()
    }

    /**
     * Reruns the contact lookup for the current text, passing true as the last argument where
     * searchContact passes the result of the permission check.
     */
    fun refreshContacts() {
        val queryString = searchInputEditText.text.toString()
        // The previous job is captured before job is replaced, so the new coroutine can cancel the
        // earlier lookup once it starts.
        val oldJob = job
        job = launch {
            // Cancel the previous lookup before querying again
            oldJob?.cancel()
            searchViewModel.getContacts(
                queryString,
                this,
                this@SearchFragment::contactResultHandler,
                true
            )
        }
    }

    /**
     * activity!! throws if the fragment is not attached; only onCreateView calls this method, and
     * it runs while the fragment is attached.
     */
    private fun initProps() {
        accelPreference = AccelPreference(activity!!)
        searchHistoryPrefs = SearchHistoryPrefs(activity)
    }

    /**
     * The order of these addView calls sets the vertical order: history, web results, apps,
     * contacts, settings. Every section except history starts GONE, and history's visibility is
     * decided by displayWebHistory.
     */
    private fun initUI() {
        // Web history layout
        addViewToView(webHistoryBinding.root, true)
        addViewToView(webSearchBinding.root, true)
        webSearchBinding.root.visibility = View.GONE
        displayWebHistory()

        // Search Apps layout
        addViewToView(layoutSearchAppsBinding.root, true)
        layoutSearchAppsBinding.root.visibility = View.GONE

        //Contact List layout
        addViewToView(layoutContactsBinding.root, true)
        layoutContactsBinding.root.visibility = View.GONE

        //Settings Layout
        addViewToView(layoutSettingsBinding.root, true)
        layoutSettingsBinding.root.visibility = View.GONE

    }

    /**
     * Builds a new adapter on every call. An empty or null history hides the section and returns
     * before any list is bound. This method never makes the section visible itself; the text
     * watcher's blank branch does that.
     */
    private fun displayWebHistory() {
        val adapter = WebHistoryAdapter(this)
        val searchHistory = searchHistoryPrefs.getSearchHistory()
        if (searchHistory.isNullOrEmpty()) {
            webHistoryBinding.root.visibility = View.GONE
            return
        }
        val recyclerView = webHistoryBinding.rvWebSearchHistory
        recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)
        recyclerView.adapter = adapter
        adapter.result = searchHistory

        // Setting the listener again on each call replaces the previous one, so only one listener
        // is ever attached.
        webHistoryBinding.tvClearAll.setOnClickListener {
            showDeleteAllConfirmationDialog()
        }
    }

    /**
     * Adds the view to mainContainer when isAdd is true and removes it otherwise; every call in
     * this class passes true.
     */
    private fun addViewToView(view: View, isAdd: Boolean) {
        val parentLinearLayout: LinearLayout = fragmentSearchBinding.mainContainer
        if (isAdd) {
            parentLinearLayout.addView(view)
        } else {
            parentLinearLayout.removeView(view)
        }
    }

    private fun initViewModel() {
        searchViewModel = SearchViewModel(activity)
    }

    /**
     * The binding receives the query in quotes, so cats is shown as "cats". The results arrive
     * later in handleResult.
     */
    fun showWebSearchView(queryText: String) {
        webSearchBinding.layoutTextSearchWeb.visibility = View.VISIBLE
        webSearchBinding.rvWebResult.visibility = View.VISIBLE
        webSearchBinding.passedText = "\"" + queryText + "\""
        searchViewModel.getWebSearchResults(queryText, this::handleResult)
    }

    /**
     * During Loading the list is INVISIBLE, which keeps its space, while the spinner overlay
     * shows. On Success a new adapter is bound, and null data leaves that adapter empty. On Error
     * the list is shown again with whatever adapter it already had, and the spinner is hidden.
     */
    private fun handleResult(resource: Resource<List<String>>) {
        if (resource is Resource.Loading) {
            webSearchBinding.layoutTextSearchWeb.visibility = View.VISIBLE
            webSearchBinding.rvWebResult.visibility = View.INVISIBLE
            webSearchBinding.viewBackgroundLoadingWebSearch.visibility = View.VISIBLE
            webSearchBinding.imageViewLoadingWebSearch.visibility = View.VISIBLE
        } else if (resource is Resource.Success) {
            val adapter = WebSearchAdapter(this)
            webSearchBinding.layoutTextSearchWeb.visibility = View.VISIBLE
            webSearchBinding.rvWebResult.visibility = View.VISIBLE
            webSearchBinding.viewBackgroundLoadingWebSearch.visibility = View.GONE
            webSearchBinding.imageViewLoadingWebSearch.visibility = View.GONE
            val recyclerView = webSearchBinding.rvWebResult
            recyclerView.layoutManager = LinearLayoutManager(activity)
            recyclerView.adapter = adapter
            resource.data?.let {
                adapter.result = it
            }
        } else if (resource is Resource.Error) {
            webSearchBinding.rvWebResult.visibility = View.VISIBLE
            webSearchBinding.viewBackgroundLoadingWebSearch.visibility = View.GONE
            webSearchBinding.imageViewLoadingWebSearch.visibility = View.GONE
        }
    }

    /**
     * Each section is inflated against mainContainer with attach set to false, so its layout
     * params come from the LinearLayout, while initUI does the actual adding.
     */
    private fun inflateViews() {
        val layoutInflater = LayoutInflater.from(activity)
        val parentLinearLayout: LinearLayout = fragmentSearchBinding.mainContainer
        searchInputEditText = fragmentSearchBinding.containerSearchbarEdittext.editTextQueryInput
        searchIconImageView = fragmentSearchBinding.containerSearchbarEdittext.imageViewSearch
        // The icon gets a click listener only when this flag is on; otherwise tapping it does
        // nothing.
        if (isSearchIconClickableEnabled()) {
            searchIconImageView.setOnClickListener {
                onSearchIconPressed(searchInputEditText.text.toString())
            }
        }

        webSearchBinding = LayoutWebSearchBinding.inflate(
            layoutInflater,
            parentLinearLayout,
            false
        )

        // Web History Layout
        webHistoryBinding = LayoutWebHistoryBinding.inflate(
            layoutInflater,
            parentLinearLayout,
            false
        )
        // App Search Layout
        layoutSearchAppsBinding = LayoutSearchAppsBinding.inflate(
            layoutInflater,
            parentLinearLayout,
            false
        )

        // Contact List Layout
        layoutContactsBinding = LayoutContactsBinding.inflate(
            layoutInflater,
            parentLinearLayout,
            false
        )

        // Settings Layout
        layoutSettingsBinding = LayoutSearchSettingsBinding.inflate(
            layoutInflater,
            parentLinearLayout,
            false
        )

        // custom alert
        customAlertDialogBinding = CustomAlertDialogBinding.inflate(
            layoutInflater, null, false
        )
        // Clearing the text triggers the watcher's blank branch, which hides every result section.
        fragmentSearchBinding.containerSearchbarEdittext.imageViewClear.setOnClickListener {
            searchInputEditText.text.clear()
        }

        // Search View text watcher
        searchInputEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            // Only this callback acts. Each non-blank change starts four separate queries: web,
            // apps, contacts and settings.
            override fun afterTextChanged(s: Editable) {
                // The sections are made visible before their results arrive. Later, a Success with
                // empty data hides the apps, contacts and settings sections, but the web section
                // stays visible.
                if (!s.isBlank()) {
                    fragmentSearchBinding.containerSearchbarEdittext.imageViewVoiceSearchEdittext.visibility =
                        View.GONE
                    fragmentSearchBinding.containerSearchbarEdittext.imageViewClear.visibility =
                        View.VISIBLE

                    // Web Search Update
                    webSearchBinding.root.visibility = View.VISIBLE
                    showWebSearchView(s.toString())
                    webHistoryBinding.root.visibility = View.GONE

                    // App Search Update
                    layoutSearchAppsBinding.root.visibility = View.VISIBLE
                    performAppSearch(s.toString())

                    // Contact List Update
                    searchContact(s.toString())
                    layoutContactsBinding.root.visibility = View.VISIBLE

                    // Setting List Update
                    searchSettings(s.toString())
                    layoutSettingsBinding.root.visibility = View.VISIBLE

                } else {

                    // The voice icon comes back only when the voice search setting allows it,
                    // because the non-blank branch always hides it.
                    if (isVoiceSearchEnabledInSearchBar()) {
                        fragmentSearchBinding.containerSearchbarEdittext.imageViewVoiceSearchEdittext.visibility =
                            View.VISIBLE
                    } else {
                        fragmentSearchBinding.containerSearchbarEdittext.imageViewVoiceSearchEdittext.visibility =
                            View.GONE
                    }
                    fragmentSearchBinding.containerSearchbarEdittext.imageViewClear.visibility =
                        View.GONE

                    // Web Search Update
                    webSearchBinding.root.visibility = View.GONE // web result
                    // History shows only when stored entries exist, which matches the early return
                    // in displayWebHistory.
                    if (searchHistoryPrefs.getSearchHistory().isNullOrEmpty()) {
                        webHistoryBinding.root.visibility = View.GONE // web history
                    } else {
                        webHistoryBinding.root.visibility = View.VISIBLE // web history
                    }

                    // App Search Update
                    layoutSearchAppsBinding.root.visibility = View.GONE

                    //Contact List Update
                    layoutContactsBinding.root.visibility = View.GONE

                    //Setting List Update
                    layoutSettingsBinding.root.visibility = View.GONE
                }
            }
        })

        // The keyboard's search action behaves like the search icon and consumes the event by
        // returning true. Other actions return false, so default handling still applies.
        searchInputEditText.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                onSearchIconPressed(searchInputEditText.text.toString())
                return@setOnEditorActionListener true
            }
            return@setOnEditorActionListener false
        }

        // Because the activity is passed in, the permission result is delivered to the activity's
        // callback with this request code, not to this fragment.
        layoutContactsBinding.permissionBtn.setOnClickListener {
            ActivityCompat.requestPermissions(
                activity,
                arrayOf(Manifest.permission.READ_CONTACTS),
                100005
            )
        }
    }

    private fun searchSettings(query: String) {
        searchViewModel.getSettings(query, this, this::settingResultHandler)
    }

    /**
     * Error and Loading leave the section as it is. A Success with null or empty data hides it.
     * Otherwise the items are bound in flexbox rows that wrap and start from the left.
     */
    private fun settingResultHandler(resource: Resource<List<TelrotecSetting>>) {
        if (resource is Resource.Error) {
        } else if (resource is Resource.Loading) {
        } else if (resource is Resource.Success) {
            if (resource.data.isNullOrEmpty()) {
                layoutSettingsBinding.root.visibility = View.GONE
                return
            }

            val adapter = SettingsAdapter(this)
            val flexboxLayoutManager = FlexboxLayoutManager(activity)
            flexboxLayoutManager.alignItems = AlignItems.FLEX_START
            flexboxLayoutManager.justifyContent = JustifyContent.FLEX_START
            flexboxLayoutManager.flexDirection = FlexDirection.ROW
            val recyclerView = layoutSettingsBinding.rvSettings
            recyclerView.layoutManager = flexboxLayoutManager
            recyclerView.adapter = adapter
            adapter.settings = resource.data
        }
    }

    /**
     * The current permission state is passed so the view model can report a missing permission as
     * an Error; activity!! throws if the fragment is detached.
     */
    private fun searchContact(query: String) {
        searchViewModel.getContacts(
            query,
            this,
            this::contactResultHandler,
            PermissionUtils.checkContactsPermission(activity!!)
        )
    }

    /**
     * Only an Error carrying this exact message string swaps the list for the permission button;
     * every other error is ignored. A Success restores the list and hides the button before
     * checking for empty data.
     */
    private fun contactResultHandler(resource: Resource<List<TelrotecContacts>>) {
        if (resource is Resource.Error) {
            if (resource.message == "ERROR_CONTACT_PERMISSION_NOT_GIVEN") {
                handleContactsNoPermissionGiven()
            }
        } else if (resource is Resource.Loading) {
        } else if (resource is Resource.Success) {
            layoutContactsBinding.contacsRv.visibility = View.VISIBLE
            layoutContactsBinding.permissionBtn.visibility = View.GONE
            if (resource.data.isNullOrEmpty()) {
                layoutContactsBinding.root.visibility = View.GONE
                return
            }

            val adapter =
                ContactListAdapter(this)
            val recyclerView = layoutContactsBinding.contacsRv
            recyclerView.adapter = adapter
            recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)
            adapter.contacts = resource.data

            // The listener captures the adapter just created, so after the next Success it toggles
            // the new list. Tapping flips isExpanded; for example, false becomes true and the
            // label reads "Show Less".
            layoutContactsBinding.showAllContactBtn.setOnClickListener {
                adapter.isExpanded = !adapter.isExpanded
                if (adapter.isExpanded) {
                    layoutContactsBinding.showAllContactBtn.text = "Show Less"
                } else {
                    layoutContactsBinding.showAllContactBtn.text =
                        "Show More"
                }
            }
        }
    }

    /**
     * INVISIBLE keeps the list's space in the layout while the permission button is shown.
     */
    private fun handleContactsNoPermissionGiven() {
        layoutContactsBinding.contacsRv.visibility = View.INVISIBLE
        layoutContactsBinding.permissionBtn.visibility = View.VISIBLE
    }

    private fun performAppSearch(query: String) {
        searchViewModel.getApps(query, this, this::handleAppsResult)
    }

    /**
     * Loading only logs its data. A Success with items binds a new adapter in left-aligned flexbox
     * rows, and an empty Success hides the section.
     */
    private fun handleAppsResult(resource: Resource<List<AppInfo>>) {
        if (resource is Resource.Error) {
            throw NotImplementedError()
        } else if (resource is Resource.Loading) {
            Log.d("APP", resource.data.toString())
        } else if (resource is Resource.Success) {
            if (!resource.data.isNullOrEmpty()) {
                val adapter =
                    SearchAppAdapter(this)

                val flexboxLayoutManager = FlexboxLayoutManager(activity)
                flexboxLayoutManager.alignItems = AlignItems.FLEX_START
                flexboxLayoutManager.justifyContent = JustifyContent.FLEX_START
                flexboxLayoutManager.flexDirection = FlexDirection.ROW
                val recyclerView = layoutSearchAppsBinding.rvAppsList
                recyclerView.layoutManager = flexboxLayoutManager
                recyclerView.adapter = adapter
                adapter.result = resource.data
            } else {
                // Like the settings and contacts sections, an empty result hides the section that
                // the text watcher has just made visible.
                layoutSearchAppsBinding.root.visibility = View.GONE
            }
        }
    }

    /**
     * Reveals the root, then requests the keyboard after 500 ms when withDelay is true or 100 ms
     * otherwise. Handler() binds to the calling thread's looper, so this must be called from a
     * thread that has a Looper, such as the main thread.
     */
    fun onFragmentVisible(withDelay: Boolean = false) {

        fragmentSearchBinding.root.visibility = View.VISIBLE

        accelPreference.searchOrderChange

        val delay = if (withDelay) 500L else 100L

        Handler().postDelayed({ showKeyboard() }, delay)
    }

    private fun showKeyboard() {
        showKeyboard(searchInputEditText)
    }

    /**
     * Setting empty text runs the watcher's blank branch, which hides every result section, so the
     * screen is reset for the next time it is shown.
     */
    fun onFragmentInVisible() {
        fragmentSearchBinding.root.visibility = View.GONE
        Log.d("recentApp", "fragment")
        searchInputEditText.setText("")
        hideKeyboard()
    }

    /**
     * Every launch from this scope runs on the main thread as a child of mainJob.
     */
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main + mainJob

    /**
     * Stops pending lookups before the views their callbacks would touch are torn down.
     */
    override fun onDestroyView() {
        mainJob.cancelChildren()
        super.onDestroyView()
    }

    /**
     * Unlike the icon path, this one stores and searches the same trimmed text, then refreshes the
     * history list.
     */
    override fun onResultClick(query: String) {
        val trimmedQuery = query.trim()
        searchHistoryPrefs.add(trimmedQuery)
        startWebSearch(trimmedQuery)
        displayWebHistory()
    }

    /**
     * The dialog and its listeners are built on the first call only. Yes clears the stored
     * history, and displayWebHistory then hides the now-empty section.
     */
    private fun showDeleteAllConfirmationDialog() {
        if (alertDialog == null) {
            val alertDialogBuilder = AlertDialog.Builder(activity)
            alertDialogBuilder.setView(customAlertDialogBinding.root)
            alertDialog = alertDialogBuilder.create()

            customAlertDialogBinding.apply {
                tvYes.setOnClickListener {
                    searchHistoryPrefs.clear()
                    displayWebHistory()
                    alertDialog?.dismiss()
                }

                tvCancel.setOnClickListener {
                    alertDialog?.dismiss()
                }
            }
        }

        alertDialog?.show()
    }

    /**
     * Only ActivityNotFoundException is caught, which happens when no app handles the ACTION_VIEW
     * intent; the user then sees a short toast. keepLog runs before the URL is built.
     */
    private fun startWebSearch(queryParams: String) {
        try {
            hideKeyboard()
            searchViewModel.keepLog()
            val url = defaultSearchUrl + Uri.encode(queryParams)
            val intent = Intent(Intent.ACTION_VIEW)
            intent.data = Uri.parse(url)
            startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            Toast.makeText(activity!!, "No browser found to launch search", Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Returns without doing anything when the fragment is detached.
     */
    private fun hideKeyboard() {
        val activity = activity ?: return
        val imm =
            activity.getSystemService(
                Context.INPUT_METHOD_SERVICE
            ) as InputMethodManager
        //Find the currently focused view, so we can grab the correct window token from it.
        var view = activity.currentFocus
        //If no view currently has focus, create a new one, just so we can grab a window token from it
        if (view == null) {
            view = View(activity)
        }
        imm.hideSoftInputFromWindow(view.windowToken, 0)
    }

    /**
     * Setting the text fires the text watcher, so a full search runs for the chosen entry before
     * the cursor moves to the end.
     */
    override fun onArrowClick(query: String) {
        searchInputEditText.setText(query)
        placeCursorToEnd(searchInputEditText)
        displayWebHistory()
    }

    /**
     * getLaunchIntentForPackage returns null when the package has no launchable activity, and in
     * that case nothing happens.
     */
    override fun onAppClick(appInfo: AppInfo) {
        val intent = activity.packageManager
            .getLaunchIntentForPackage(appInfo.componentName.packageName)

        intent?.let { startActivity(it) }
    }

    /**
     * With exactly one number, an SMS intent is sent only if some app can handle it; otherwise
     * nothing happens. Any other count, including zero, opens the chooser, so a list of two
     * numbers lets the user pick one.
     */
    override fun onMessageClick(contactNumber: List<String>) {
        if (contactNumber.size == 1) {
            Intent(Intent.ACTION_SENDTO).also { intent ->
                intent.data = Uri.parse("smsto:" + contactNumber[0])
                // Verify it resolves
                if (intent.resolveActivity(activity.packageManager) != null) {
                    hideKeyboard()
                    startActivity(intent)
                }
            }
        } else {
            hideKeyboard()
            ContactChooserFragment.newInstance(contactNumber, ContactAction.MESSAGE)
                .show(activity.fragmentManager, "ContactChooserFragment")
        }
    }

    /**
     * Same branching as onMessageClick, but ACTION_DIAL only opens the dialer with the number
     * filled in rather than placing the call.
     */
    override fun onPhoneCallClick(contactNumber: List<String>) {
        if (contactNumber.size == 1) {
            Intent(Intent.ACTION_DIAL).also { intent ->
                intent.data = Uri.parse("tel:" + contactNumber[0])
                // Verify it resolves
                if (intent.resolveActivity(activity.packageManager) != null) {
                    hideKeyboard()
                    startActivity(intent)
                }
            }
        } else {
            hideKeyboard()
            ContactChooserFragment.newInstance(contactNumber, ContactAction.CALL)
                .show(activity.fragmentManager, "ContactChooserFragment")
        }
    }

    /**
     * The value is appended as the last path segment of the contacts content URI, so 42 opens the
     * contact whose URI ends in /42.
     */
    override fun onCardClick(contactNumber: Long) {
        val intent = Intent(Intent.ACTION_VIEW)
        val uri: Uri = Uri.withAppendedPath(
            ContactsContract.Contacts.CONTENT_URI,
            contactNumber.toString()
        )
        intent.data = uri
        activity.startActivity(intent)
    }

    /**
     * The setting name is used as the intent action, and nothing happens when no activity resolves
     * it.
     */
    override fun onSettingIconClick(settingName: String) {
        val intent = Intent(settingName)
        if (intent.resolveActivity(activity.packageManager) != null) {
            hideKeyboard()
            startActivity(intent)
        }
    }

    /**
     * Returns a fixed style resource no matter what state the fragment is in.
     */
    private fun setUpTheme(): Int {
        return R.style.GreenStatusBar
    }
}

/*
 * Shows a paged list of nearby users, filtered by gender. The list appears only when GPS is on and
 * a location permission is granted. showNearbyContent then sets up the radio buttons, the refresh
 * handler and one adapter per gender type. A refresh sends the last known location, or failing
 * that the first network fix, to the view model, and its page data observer routes each page to
 * the adapter for the type it was requested for. While location updates run, a local service stays
 * bound. viewModel.isRefreshing records a trip to a settings screen, so the next visibility
 * re-checks the state.
 */
package com.lorvofen.liaoba.view.main.fragment

import android.Manifest
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.os.IBinder
import android.os.Looper
import android.text.TextUtils
import android.view.View

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager

import analytics.AnalyticsTracker

import app.friend.greet.GreetDialogFragment
import app.livedata2.UserIdLiveData
import app.notification.ChatRoomNavigator
import app.util.AppHelper
import app.util.DialogUtils
import app.util.LocationUtils
import app.viewmodel2.NearbyViewModel

import com.lorvofen.liaoba.bean.PageData
import com.lorvofen.liaoba.bean.friend.FriendSquareBean
import com.lorvofen.liaoba.databinding.FragmentNearbyListBinding
import com.lorvofen.liaoba.server.LocationsServer
import com.lorvofen.liaoba.view.friend.adapter.FriendSquareAdapter
import com.lorvofen.liaoba.view.mine.activity.SetActivity
import com.lorvofen.liaoba.view.mine.activity.UserDetailActivity
import com.lorvofen.lib.common.uiframe.root.mvvm.base.BaseMvvmFragment
import com.lorvofen.starvoice.R

class NearbyListFragment : BaseMvvmFragment<FragmentNearbyListBinding, NearbyViewModel>() {

    /**
     * Each gender type gets its own lazily created adapter so its loaded pages survive tab
     * switches; null means that type has not been shown yet.
     */
    private var allAdapter: FriendSquareAdapter? = null
    private var maleAdapter: FriendSquareAdapter? = null
    private var femaleAdapter: FriendSquareAdapter? = null
    /**
     * Non-null only while the location service is bound, so binding twice and unbinding an unbound
     * connection are both skipped.
     */
    private var locationConnection: LocationServiceConnection? = null

    /** 0=全部 1=男 2=女 */
    private var genderType = 0
    /**
     * Set only after requestLocationUpdates succeeds; it blocks a second registration and lets
     * stopLocationUpdates skip when nothing is registered.
     */
    private var locationUpdating = false

    /**
     * Maps 1 to the female button and 2 to the male button; any other value, including 0, selects
     * all. Checking a button fires the radio group listener if showNearbyContent has already set
     * it.
     */
    fun checkGenderRadio(gender: Int) {
        when (gender) {
            1 -> binding.radioFemale.isChecked = true
            2 -> binding.radioMale.isChecked = true
            else -> binding.radioAll.isChecked = true
        }
    }

    override fun onInit() {
        if (context == null) return
    }

    override fun getLayout(): Int = R.layout.fragment_nearby_list

    override fun onFirstVisible() {
        super.onFirstVisible()
        refreshLocationState(requestPermission = true)
    }

    /**
     * Runs on later visibility and re-checks only when a settings button set the flag; the flag is
     * cleared first, so this happens once per trip to settings.
     */
    override fun onWithoutFirstVisible() {
        if (viewModel.isRefreshing) {
            viewModel.isRefreshing = false
            refreshLocationState(requestPermission = true)
        }
    }

    override fun onPause() {
        super.onPause()
        // Stops the one-shot location request so no listener stays registered and the service is
        // unbound while paused.
        stopLocationUpdates()
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Must match the request code passed to requestPermissions in requestLocationAccess. One
        // granted result, fine or coarse, is enough because hasLocationPermission accepts either;
        // if every result is denied the denied view stays.
        if (requestCode == 4369) {
            for (result in grantResults) {
                if (result == PackageManager.PERMISSION_GRANTED) {
                    showNearbyContent()
                    return
                }
            }
        }
    }

    override fun createObserver() {
        // Each emitted user id is removed from every per-gender list.
        UserIdLiveData.get().observe(this) { userId ->
            removeUserFromLists(userId)
        }
    }

    /**
     * A GPS check comes before the permission check: with GPS off, the settings button opens
     * location settings and the nearby view is hidden. requestPermission is only passed on.
     */
    private fun refreshLocationState(requestPermission: Boolean) {
        if (!LocationUtils.isGpsEnabled(context)) {
            binding.viewPermissionDenied.visibility = View.VISIBLE
            binding.setting.setOnClickListener {
                AppHelper.openLocationSettings(requireContext())
                viewModel.isRefreshing = true
            }
            binding.viewNearby.visibility = View.GONE
            return
        }
        requestLocationAccess(requestPermission)
    }

    /**
     * With permission it goes straight to the content. Otherwise it shows the denied view, whose
     * button opens the app details settings, and asks for both permissions only when
     * requestPermission is true.
     */
    private fun requestLocationAccess(requestPermission: Boolean) {
        if (context == null) return
        if (hasLocationPermission()) {
            showNearbyContent()
            return
        }
        binding.viewPermissionDenied.visibility = View.VISIBLE
        binding.setting.setOnClickListener {
            AppHelper.openAppDetailsSettings(requireContext())
            viewModel.isRefreshing = true
        }
        binding.viewNearby.visibility = View.GONE
        if (requestPermission) {
            requestPermissions(
                arrayOf(
                    Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.ACCESS_COARSE_LOCATION
                ),
                4369
            )
        }
    }

    private fun hasFineLocationPermission(): Boolean {
        if (context == null) return false
        return ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.ACCESS_FINE_LOCATION) ==
            PackageManager.PERMISSION_GRANTED
    }

    private fun hasCoarseLocationPermission(): Boolean {
        if (context == null) return false
        return ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.ACCESS_COARSE_LOCATION) ==
            PackageManager.PERMISSION_GRANTED
    }

    private fun hasLocationPermission(): Boolean {
        if (context == null) return false
        return hasFineLocationPermission() || hasCoarseLocationPermission()
    }

    /**
     * One listener instance is kept so removeUpdates unregisters the same object that was passed
     * to requestLocationUpdates.
     */
    private val locationListener = LocationListener { location -> onLocationChanged(location) }

    private fun startLocationUpdates() {
        if (!hasLocationPermission()) return
        if (locationUpdating) return
        // The service is bound before registering and unbound again below if registration did not
        // happen.
        bindLocationService()
        val locationManager = context?.getSystemService(Context.LOCATION_SERVICE) as? LocationManager ?: return
        try {
            // Only the network provider is used, at most every 5000 ms or 10 m, on the main
            // looper. If it is disabled or the request throws, locationUpdating stays false and
            // the binding is undone, so the spinner closes only through the 15000 ms delay set in
            // the refresh listener.
            if (locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)) {
                locationManager.requestLocationUpdates(
                    LocationManager.NETWORK_PROVIDER,
                    5000L,
                    10f,
                    locationListener,
                    Looper.getMainLooper()
                )
                locationUpdating = true
            }
        } catch (ignored: Exception) {
        }
        if (!locationUpdating) unbindLocationService()
    }

    private fun stopLocationUpdates() {
        if (!hasLocationPermission()) return
        if (!locationUpdating) return
        unbindLocationService()
        val locationManager = context?.getSystemService(Context.LOCATION_SERVICE) as? LocationManager ?: return
        locationManager.removeUpdates(locationListener)
        locationUpdating = false
    }

    /**
     * Makes updates one-shot: the first fix is sent with the current gender type, then updates
     * stop.
     */
    private fun onLocationChanged(location: Location) {
        viewModel.updateLocation(location, genderType)
        stopLocationUpdates()
    }

    private fun showNearbyContent() {
        if (context == null) return
        // setupRadioButtons runs before the group listener is attached below, so its isChecked
        // changes do not trigger switchAdapter.
        setupRadioButtons()
        binding.viewPermissionDenied.visibility = View.GONE
        binding.viewNearby.visibility = View.VISIBLE

        // finishRefresh(15000) schedules the spinner to close after 15000 ms as a fallback;
        // onNearbyDataLoaded closes it sooner when the first page for the shown type arrives.
        // context!! assumes the fragment is still attached when the user pulls.
        binding.refreshLayout.setOnRefreshListener { layout ->
            layout.finishRefresh(15000)
            val lastLocation = LocationUtils.getLastKnownLocation(context!!)
            if (lastLocation != null) {
                viewModel.updateLocation(lastLocation, genderType)
            } else {
                startLocationUpdates()
            }
        }

        // Unknown button ids keep the previous type. Choosing a type for the first time creates
        // its adapter and starts a refresh; going back to a type reuses its loaded pages without
        // reloading.
        binding.radioGroup.setOnCheckedChangeListener { group, _ ->
            genderType = when (group.checkedRadioButtonId) {
                binding.radioAll.id -> 0
                binding.radioMale.id -> 1
                binding.radioFemale.id -> 2
                else -> genderType
            }
            val isFirstDisplay = switchAdapter()
            if (isFirstDisplay) {
                binding.refreshLayout.autoRefresh()
            }
        }
        binding.recyclerView.setLayoutManager(LinearLayoutManager(context))
        // Attaches the adapter for the current genderType before the first refresh.
        switchAdapter()

        // This guard stops a second observer being added when the content is shown again, for
        // example after returning from settings.
        if (!viewModel.getPageData().hasObservers()) {
            viewModel.getPageData().observe(this) { pair -> onNearbyDataLoaded(pair) }
        }
        binding.refreshLayout.autoRefresh()
    }

    /**
     * Orders the buttons by the user's sex: for 1, female comes before male; for 2, male comes
     * before female. Both cases reset the selection to all, and other values leave the group as it
     * is.
     */
    private fun setupRadioButtons() {
        when (AppHelper.getUserSex()) {
            1 -> {
                binding.radioGroup.removeAllViews()
                binding.radioGroup.addView(binding.radioAll)
                binding.radioGroup.addView(binding.radioFemale)
                binding.radioGroup.addView(binding.radioMale)
                genderType = 0
                binding.radioAll.isChecked = true
            }
            2 -> {
                binding.radioGroup.removeAllViews()
                binding.radioGroup.addView(binding.radioAll)
                binding.radioGroup.addView(binding.radioMale)
                binding.radioGroup.addView(binding.radioFemale)
                genderType = 0
                binding.radioAll.isChecked = true
            }
        }
    }

    /**
     * pair.first is the gender type the page was requested for, and pair.second is the page. Only
     * a first page (page <= 1) of the type on screen ends the refresh, so a late reply for another
     * tab leaves the current spinner alone. Pages go only to adapters attached to a RecyclerView;
     * for example, a type 2 page is dropped while femaleAdapter is still null.
     */
    private fun onNearbyDataLoaded(pair: Pair<*, *>) {
        val pageData = pair.second as PageData<FriendSquareBean>
        val currentType = (pair.first as Number).toInt()
        if (pageData.page <= 1 && genderType == currentType) {
            binding.refreshLayout.finishRefresh()
        }
        when (currentType) {
            0 -> if (allAdapter?.weakRecyclerView != null) allAdapter?.addPageData(pageData)
            1 -> if (maleAdapter?.weakRecyclerView != null) maleAdapter?.addPageData(pageData)
            2 -> if (femaleAdapter?.weakRecyclerView != null) femaleAdapter?.addPageData(pageData)
        }
    }

    private fun createAdapter(): FriendSquareAdapter {
        val adapter = FriendSquareAdapter(context!!)
        adapter.isShowEmptyView = true
        // Load more asks for adapter.page with the genderType current at scroll time, which
        // matches this adapter while it is the one shown.
        adapter.getLoadMoreModule().setOnLoadMoreListener {
            viewModel.loadNearbyPage(adapter.page, genderType)
        }
        adapter.setOnItemChildClickListener { _, view, position ->
            val data = adapter.getItemOrNull(position) ?: return@setOnItemChildClickListener
            // The avatar opens the user's profile; the room icon joins the room only when roomId
            // is non-empty.
            when (view.id) {
                R.id.image_avatar -> UserDetailActivity.start(context, data.userId)
                R.id.image_room_state -> {
                    if (!TextUtils.isEmpty(data.roomId)) {
                        ChatRoomNavigator.joinRoom(context, data.roomId)
                    }
                }
                else -> {}
            }
        }
        adapter.setOnItemClickListener { _, _, position ->
            val data = adapter.getItemOrNull(position) ?: return@setOnItemClickListener
            // When the "user_say_hi_status" preference is false (it defaults to true), a tap
            // offers to open settings instead of greeting.
            if (!AppHelper.getBoolean("user_say_hi_status", true)) {
                showSayHiSettingDialog()
                return@setOnItemClickListener
            }
            showGreetDialog(data)
            AnalyticsTracker.getInstance().logEventByMode(
                "SC_Popular_Social_SayHi_Male",
                "SC_Popular_Social_SayHi_Female"
            )
        }
        return adapter
    }

    /**
     * @return true 表示如果之前没有请求过当前 type 会开启刷新
     */
    private fun switchAdapter(): Boolean {
        // isFirst is read before the lazy creation, so it is true once per type. Values outside 0
        // to 2 leave the adapter unchanged and return false.
        when (genderType) {
            1 -> {
                val isFirst = maleAdapter == null
                if (maleAdapter == null) maleAdapter = createAdapter()
                binding.recyclerView.setAdapter(maleAdapter)
                return isFirst
            }
            2 -> {
                val isFirst = femaleAdapter == null
                if (femaleAdapter == null) femaleAdapter = createAdapter()
                binding.recyclerView.setAdapter(femaleAdapter)
                return isFirst
            }
            0 -> {
                val isFirst = allAdapter == null
                if (allAdapter == null) allAdapter = createAdapter()
                binding.recyclerView.setAdapter(allAdapter)
                return isFirst
            }
            else -> return false
        }
    }

    private fun showSayHiSettingDialog() {
        DialogUtils.showCancelableConfirm(
            context,
            getString(R.string.sure),
            getString(R.string.open_say_hi_status_tips),
            true
        ) {
            startActivity(Intent(activity, SetActivity::class.java))
        }
    }

    private fun showGreetDialog(bean: FriendSquareBean) {
        GreetDialogFragment.newInstance(bean)
            .show(childFragmentManager, GreetDialogFragment::class.java.simpleName)
    }

    /**
     * Keeps the service instance from a LocalBinder; when the connection is lost, the service is
     * taken out of the foreground and its notification removed.
     */
    class LocationServiceConnection : ServiceConnection {
        private var locationsServer: LocationsServer? = null

        override fun onServiceConnected(name: ComponentName, service: IBinder) {
            if (service is LocationsServer.LocalBinder) {
                locationsServer = service.getService()
            }
        }

        override fun onServiceDisconnected(name: ComponentName) {
            locationsServer?.stopForeground(true)
        }
    }

    private fun unbindLocationService() {
        try {
            // The catch stops an unbindService failure from crashing the fragment, and the field
            // is cleared only after a successful unbind.
            if (locationConnection != null && activity != null) {
                activity?.unbindService(locationConnection!!)
                locationConnection = null
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun bindLocationService() {
        if (locationConnection != null) return
        val hostActivity = activity ?: return
        val conn = LocationServiceConnection()
        locationConnection = conn
        // BIND_AUTO_CREATE starts the service if it is not running. The connection is stored
        // before binding, so a repeat call returns early.
        hostActivity.bindService(Intent(hostActivity, LocationsServer::class.java), conn, Context.BIND_AUTO_CREATE)
    }

    private fun removeUserFromLists(userId: String) {
        // Removes at most the first matching entry from each adapter. The notified position adds
        // headerLayoutCount because adapter positions count header views; for example, with one
        // header a match at data index 3 is notified at position 4.
        fun removeFromAdapter(adapter: FriendSquareAdapter?) {
            adapter ?: return
            val iterator = adapter.data.listIterator()
            while (iterator.hasNext()) {
                val index = iterator.nextIndex()
                val element = iterator.next()
                if (element.userId == userId) {
                    iterator.remove()
                    adapter.notifyItemRemoved(adapter.headerLayoutCount + index)
                    break
                }
            }
        }
        removeFromAdapter(allAdapter)
        removeFromAdapter(femaleAdapter)
        removeFromAdapter(maleAdapter)
    }

    companion object
}

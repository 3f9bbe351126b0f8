/*
 * Lists lockable apps. It reads a parcelable list of lock entries from the "data" argument and
 * keeps the full list in lockInfos. It then copies the non-system entries into userApps and gives
 * that list to a LockAdapter inside a vertical RecyclerView.
 */
package app.support

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.huawei.jncell.jndcgj.R

class LockAppListFragment2 : BaseFragment() {

    var recyclerView: RecyclerView? = null
    var adapter: LockAdapter? = null
    val cachedViews = mutableMapOf<Any, Any>()
    var lockInfos = arrayListOf<com.calvetec.saver.controller.lock.model.LockInfoComm>()
    var userApps = arrayListOf<com.calvetec.saver.controller.lock.model.LockInfoComm>()

    override fun getLayoutId(): Int = R.layout.fragment_lock_app_list

    override fun onViewCreated(rootView: View) {
        recyclerView = rootLayout.findViewById<View>(R.id.recycler_view) as RecyclerView
        recyclerView?.layoutManager = LinearLayoutManager(activity)

        // A missing arguments bundle or key gives an empty list, so the adapter shows no rows.
        lockInfos = arguments?.getParcelableArrayList("data") ?: arrayListOf()

        adapter = LockAdapter(requireContext())
        recyclerView?.adapter = adapter

        // Show only user apps
        userApps = lockInfos.filter { !it.isSysApp } as ArrayList<com.calvetec.saver.controller.lock.model.LockInfoComm>
        adapter?.updateLockInfos(userApps)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cached entries are dropped together with the view.
        cachedViews.clear()
    }
}

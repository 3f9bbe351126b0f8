/*
 * Shows the system-app entries of a lock list passed in the fragment arguments under "data".
 * onViewCreated reads that list and keeps only the entries flagged isSysApp. It then hands them to
 * a LockAdapter inside a vertical RecyclerView.
 */
package app.support

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.calvetec.saver.controller.lock.model.LockInfoComm
import com.huawei.jncell.jndcgj.R

class LockAppListFragment : BaseFragment() {

    var recyclerView: RecyclerView? = null
    var adapter: LockAdapter? = null
    val viewCache = mutableMapOf<Int, View?>()

    var dataList: ArrayList<LockInfoComm> = arrayListOf()
    var sysAppList: ArrayList<LockInfoComm> = arrayListOf()

    override fun getLayoutId(): Int = R.layout.fragment_lock_app_list

    override fun onViewCreated(rootView: View) {
        recyclerView = rootLayout.findViewById<View>(R.id.recycler_view) as RecyclerView
        recyclerView?.layoutManager = LinearLayoutManager(activity)

        // Missing arguments or a missing key give an empty list, so the adapter then shows
        // nothing.
        dataList = arguments?.getParcelableArrayList("data") ?: arrayListOf()

        val adapter = LockAdapter(requireContext())
        this.adapter = adapter
        recyclerView?.adapter = adapter

        // sysAppList is replaced on each view creation, so entries from an earlier view are not
        // added twice.
        sysAppList = arrayListOf()
        for (item in dataList) {
            if (item.isSysApp) {
                sysAppList.add(item)
            }
        }
        adapter.updateLockInfos(sysAppList)
    }
    override fun onDestroyView() {
        super.onDestroyView()
        // Clears the cached views when the view hierarchy is destroyed, so cached views are not
        // kept after it is gone.
        viewCache.clear()
    }


}

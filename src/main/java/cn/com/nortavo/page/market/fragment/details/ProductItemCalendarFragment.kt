/*
 * Shows economic-calendar entries related to one product in a two-column grid and lets the user
 * toggle a reminder on each. initParam reads the product's English name from the arguments and
 * requests related items. The response replaces dataList, which the adapter shares by reference,
 * and refreshAdapter then shows either the grid or an empty-state view. Tapping an item opens a
 * detail screen, and an OK result from it triggers a reload. Tapping follow sends a user without a
 * stored accountCd to the landing screen; otherwise it calls the set or cancel endpoint and, on
 * success, flips isRemind locally and posts a refresh event.
 */
package cn.com.nortavo.page.market.fragment.details

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import cn.com.nortavo.R
import cn.com.nortavo.common.http.HttpUtils
import cn.com.nortavo.common.http.utils.RetrofitHelper
import cn.com.nortavo.common.mvpframe.common.BaseFragment
import cn.com.nortavo.common.mvpframe.rx.BaseObserver
import cn.com.nortavo.databinding.FragmentProductItemNewsBinding
import cn.com.nortavo.models.responsemodels.BaseBean
import cn.com.nortavo.page.landing.LandingActivity
import cn.com.nortavo.page.market.adapter.ProdItemCalendarRecyclerAdapter
import cn.com.nortavo.page.market.bean.ProductItemBean
import cn.com.nortavo.page.market.bean.ProductItemBean.DataBean.ObjBean.FinIndexBean
import cn.com.nortavo.page.wisdomnest.activity.EconomyCalendarDetailActivity
import cn.com.nortavo.util.ToastUtils

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

import org.greenrobot.eventbus.EventBus

/**
 * Description: 产品详情 相关经济日历
 */
class ProductItemCalendarFragment : BaseFragment() {
    companion object {
        /**
         * Request code that onActivityResult matches to reload the list after the detail screen
         * returns OK.
         */
        private const val REQUEST_CALENDAR = 10
    }

    /**
     * Non-null only between onCreateView and onDestroyView; later uses go through ?. so network
     * callbacks arriving after the view is gone leave the UI untouched.
     */
    private var mBinding : FragmentProductItemNewsBinding ?= null
    private var adapter: ProdItemCalendarRecyclerAdapter? = null
    private var nameEn: String? = null
    private var nameCn: String? = null
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        mBinding = FragmentProductItemNewsBinding.inflate(inflater, container, false)
        return mBinding!!.root
    }


    override fun initParam() {
        super.initParam()
        // nameEn is forced non-null when passed to the query, so a missing "product_name_en"
        // argument throws here.
        nameEn = requireArguments()["product_name_en"] as String?
        nameCn = requireArguments()["product_name_cn"] as String?
        queryRelateItem(nameEn!!)
    }

    override fun initData() {
        super.initData()
    }

    override fun initView() {
        super.initView()
        val context = requireContext()
        mBinding?.recyclerview?.layoutManager = GridLayoutManager(context, 2, RecyclerView.VERTICAL, false)
        // The adapter receives this same dataList instance, so setData's clear and addAll change
        // what it shows and only a notification is needed afterwards.
        adapter = ProdItemCalendarRecyclerAdapter(context, dataList)
        mBinding?.recyclerview?.adapter = adapter
    }

    override fun initListener() {
        super.initListener()
        adapter?.setOnItemClickListener(object : ProdItemCalendarRecyclerAdapter.OnItemClickListener {
            override fun onItemClick(position: Int) {
                val bundle = Bundle()
                // dataId is forced non-null, so tapping an entry without one throws.
                bundle.putInt("dataId", dataList[position].dataId!!)
                openActivity(EconomyCalendarDetailActivity::class.java, bundle, REQUEST_CALENDAR)
            }

            override fun onFollowClick(position: Int) {
                // The presence of "accountCd" in preferences serves as the signed-in check.
                if (!spUtils.contains("accountCd")) {
                    openActivity(LandingActivity::class.java)
                    return
                }
                // isRemind 0 triggers setting a reminder and 1 cancels it; any other value makes
                // the tap do nothing.
                if (dataList[position].isRemind == 0) {
                    setUpRemind(position)
                } else if (dataList[position].isRemind == 1) {
                    cancelRemind(position)
                }
            }
        })
    }



    /**
     * Only the related-items subscription is added here; the remind requests do not add theirs.
     */
    private val disposables = CompositeDisposable()
    private fun queryRelateItem(nameEn: String) {
        val map = java.util.HashMap<String, Any>()
        // Only the text before the first '-' is sent, so "ABC-D" becomes "ABC"; a name without '-'
        // passes unchanged, and productName below gets the same value.
        map["productCode"] = if (nameEn.contains('-')) nameEn.split('-').dropLastWhile { it.isEmpty() }.toTypedArray()[0] else nameEn
        map["productName"] = if (nameEn.contains('-')) nameEn.split('-').dropLastWhile { it.isEmpty() }.toTypedArray()[0] else nameEn
        map["userToken"] = spUtils.getString("token")
        HttpUtils.loadData(RetrofitHelper.getHttpService().listRelatedItems(map), object : BaseObserver<ProductItemBean>() {
            override fun onHandleSubscribe(d: Disposable) {
                disposables.add(d)
            }

            override fun onNext(itemBean: ProductItemBean) {
                // Any result code other than "00000000" leaves the current list as it is, and
                // errors are ignored in onError.
                if ("00000000" != itemBean.resultCode) return
                setData(itemBean.data.obj.finIndex)
            }

            override fun onError(e: Throwable) {}
        })
    }

    /**
     * Backing list for the adapter; setData replaces it wholesale and the remind callbacks change
     * single entries.
     */
    var dataList: MutableList<FinIndexBean> = mutableListOf()

    /***
     * 设置提醒日历
     */
    private fun setUpRemind(position: Int) {
        // The dialog is hidden in both onNext and onError, so it closes whichever way the request
        // ends.
        showNetProgressDialog()
        val map2: HashMap<String, String> = HashMap()
        val token = spUtils.getString("token")
        map2["userToken"] = token
        map2["dataId"] = dataList[position].dataId.toString()
        HttpUtils.loadData(RetrofitHelper.getHttpService().setUpRemind(map2),
            object : BaseObserver<BaseBean>() {
                override fun onNext(remindBean: BaseBean) {
                    hideNetProgressDialog()
                    // When the code is "00000000", resultType "1" only shows the message, "2"
                    // opens the landing screen and "3" stops silently; any other resultType,
                    // including null, falls through and is treated as success.
                    if ("00000000" != remindBean.resultCode)return
                    when(remindBean.resultType){
                        "1" -> {
                            ToastUtils.showToast(remindBean.msgInfo)
                            return
                        }
                        "2" -> {
                            openActivity(LandingActivity::class.java)
                            return
                        }
                        "3" -> {
                            return
                        }
                    }

                    // Flipping the flag locally avoids a refetch, notifyItemChanged redraws only
                    // that cell, and the posted string lets EventBus subscribers refresh their
                    // follow state.
                    dataList[position].isRemind = 1
                    ToastUtils.showToast(remindBean.msgInfo)
                    adapter?.notifyItemChanged(position)
                    EventBus.getDefault().post("refresh_economy_calendar_follow")
                }

                // This subscription is not added to disposables.
                override fun onHandleSubscribe(d: Disposable) {
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    hideNetProgressDialog()
                }
            })
    }

    /***
     * 取消日历提醒
     * @param position
     */
    private fun cancelRemind(position: Int) {
        showNetProgressDialog()
        val map2: HashMap<String, String> = HashMap()
        val token = spUtils.getString("token")
        map2["userToken"] = token
        map2["dataId"] = dataList[position].dataId.toString()
        HttpUtils.loadData(
            RetrofitHelper.getHttpService().cancelRemind(map2),
            object : BaseObserver<BaseBean>() {
                override fun onNext(remindBean: BaseBean) {
                    hideNetProgressDialog()
                    if ("00000000" != remindBean.resultCode) return
                    // resultType is handled exactly as in setUpRemind; on success the flag goes
                    // back to 0.
                    when (remindBean.resultType) {
                        "1" -> {
                            ToastUtils.showToast(remindBean.msgInfo)
                            return
                        }
                        "2" -> {
                            openActivity(LandingActivity::class.java)
                            return
                        }
                        "3" -> {
                            return
                        }
                    }
                    dataList[position].isRemind = 0
                    ToastUtils.showToast(remindBean.msgInfo)
                    adapter?.notifyItemChanged(position)
                    EventBus.getDefault().post("refresh_economy_calendar_follow")
                }

                override fun onHandleSubscribe(d: Disposable) {
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    hideNetProgressDialog()

                }
            })
    }

    /**
     * data is forced non-null, so a null list throws; clearing first means each response fully
     * replaces the earlier entries.
     */
    fun setData(data: List<FinIndexBean>?) {
        dataList.clear()
        dataList.addAll(data!!)
        refreshAdapter()
    }

    /**
     * 数据填充
     */
    private fun refreshAdapter() {
        // A non-empty list shows the grid; an empty one hides it and shows llEmpty with the
        // no-calendar text.
        if (dataList.size > 0) {
            mBinding?.recyclerview?.visibility = View.VISIBLE
            mBinding?.llEmpty?.visibility = View.GONE

            adapter?.notifyDataSetChanged()
        } else {
            mBinding?.recyclerview?.visibility = View.GONE
            mBinding?.llEmpty?.visibility = View.VISIBLE
            mBinding?.tvNodata?.text = getString(R.string.no_economy_calendar)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding releases the view hierarchy; the ?. accesses elsewhere then do
        // nothing.
        mBinding = null
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any other request code or result leaves the list alone; a match reloads the whole list
        // from the server using the stored nameEn.
        if (requestCode == REQUEST_CALENDAR && resultCode == Activity.RESULT_OK) {
            queryRelateItem(nameEn!!)
        }
    }

}

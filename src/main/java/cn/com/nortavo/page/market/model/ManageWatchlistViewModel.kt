/*
 * Backs a screen for managing a user's watchlist. It keeps the selected, unselected and locally
 * saved product lists, and sends add, delete, update and list requests to the network service.
 * Each request method fills a private trigger LiveData. A switchMap then starts a coroutine that
 * makes one network call and emits one Result to observers. initData must run first, because every
 * request method dereferences spUtils with a non-null assertion.
 */
package cn.com.nortavo.page.market.model

import android.text.TextUtils
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import cn.com.nortavo.common.http.utils.RetrofitHelper
import cn.com.nortavo.page.common.bean.ShareGoodsBean
import cn.com.nortavo.page.market.bean.EditProdListBean
import cn.com.nortavo.page.market.bean.ManageOptionalNetBean
import cn.com.nortavo.page.market.bean.UserProductBean
import cn.com.nortavo.util.LogUtils
import cn.com.nortavo.util.SPUtils
import cn.com.nortavo.util.VFXSdkUtils

class ManageWatchlistViewModel : ViewModel() {
    var spUtils: SPUtils? = null
    var selectedDataList = arrayListOf<UserProductBean.DataBean.ObjBean>()
    var myProdDataList = arrayListOf<String>()
    var unselectedDataList = arrayListOf<ShareGoodsBean.DataBean>()
    var netBean = ManageOptionalNetBean()

    private var addMyProductParam = MutableLiveData<HashMap<String, String>>()
    /**
     * switchMap starts a fresh liveData block for each new parameter map and drops the output of
     * the earlier block. Any exception is logged and emitted as Result.failure, with no retry.
     */
    val addMyProductLiveData: LiveData<Result<EditProdListBean>> =
        Transformations.switchMap(addMyProductParam) { requestParam ->
            liveData {
                val netResult: Result<EditProdListBean> = try {
                    val baseBean: EditProdListBean = RetrofitHelper.getNetService().addOptionalProd(requestParam)
                    Result.success(baseBean)
                } catch (e: Exception) {
                    LogUtils.e("addMyProductLiveData > Exception: $e")
                    Result.failure(e)
                }
                emit(netResult)
            }
        }

    private var delMyProductParam = MutableLiveData<HashMap<String, String>>()
    val delMyProductLiveData: LiveData<Result<EditProdListBean>> =
        Transformations.switchMap(delMyProductParam) { requestParam ->
            liveData {
                val netResult: Result<EditProdListBean> = try {
                    val baseBean: EditProdListBean = RetrofitHelper.getNetService().delOptionalProd(requestParam)
                    Result.success(baseBean)
                } catch (e: Exception) {
                    LogUtils.e("delMyProductLiveData > Exception: $e")
                    Result.failure(e)
                }
                emit(netResult)
            }
        }

    private var updMyProductParam = MutableLiveData<HashMap<String, String>>()
    val updMyProductLiveData: LiveData<Result<EditProdListBean>> =
        Transformations.switchMap(updMyProductParam) { requestParam ->
            liveData {
                val netResult: Result<EditProdListBean> = try {
                    val baseBean: EditProdListBean = RetrofitHelper.getNetService().updOptionalProd(requestParam)
                    Result.success(baseBean)
                } catch (e: Exception) {
                    LogUtils.e("updMyProductLiveData > Exception: $e")
                    Result.failure(e)
                }
                emit(netResult)
            }
        }

    private var userProductListParam = MutableLiveData<HashMap<String, String>>()
    val userProductListLiveData: LiveData<Result<UserProductBean>> =
        Transformations.switchMap(userProductListParam) { requestParam ->
            liveData {
                val netResult: Result<UserProductBean> = try {
                    val baseBean: UserProductBean = RetrofitHelper.getNetService().optionalProdList(requestParam)
                    Result.success(baseBean)
                } catch (e: Exception) {
                    LogUtils.e("userProductListLiveData > Exception: $e")
                    Result.failure(e)
                }
                emit(netResult)
            }
        }

    /**
     * Without this call, every request method below throws NullPointerException on spUtils.
     */
    fun initData() {
        spUtils = SPUtils.getInstance("UserUID")
    }

    /**
     * 获取选中的(已添加自选的产品)
     */
    fun userProductList() {
        val param: HashMap<String, String> = hashMapOf()
        param["login"] = spUtils!!.getString("accountCd")
        param["serverId"] = VFXSdkUtils.getServerId()
        param["type"] = ""
        userProductListParam.value = param
    }

    var addPosition = 0
    /**
     * 添加自选产品
     */
    fun addMyProduct(position: Int) {
        val param: HashMap<String, String> = hashMapOf()
        param["login"] = spUtils!!.getString("accountCd")
        param["prodCode"] = unselectedDataList[position].nameEn
        // Saved so that the observer of addMyProductLiveData can match the response to its row in
        // unselectedDataList. A position out of range throws before anything is saved or sent.
        addPosition = position
        addMyProductParam.value = param
    }

    var delPosition = 0
    /**
     * 删除自选产品
     */
    fun delMyProduct(position: Int) {
        val param: HashMap<String, String> = hashMapOf()
        param["login"] = spUtils!!.getString("accountCd")
        param["prodCode"] = selectedDataList[position].prodCode
        // Saved for the observer of delMyProductLiveData. updMyProductList also overwrites it for
        // "del" and "delProd".
        delPosition = position
        delMyProductParam.value = param
    }

    /**
     * 更新
     */
    fun updMyProductList(changePosition:Int,doing: String,clickedData:ShareGoodsBean.DataBean? ) {
        val param: HashMap<String, String> = hashMapOf()
        param["login"] = spUtils!!.getString("accountCd")
        param["serverId"] = VFXSdkUtils.getServerId()
        param["token"] = spUtils!!.getString("mt4Token")
        var productStr = ""
        // With no action, symbols come from selectedDataList in its current order, each code
        // followed by a comma; codes A and B give "A,B,". myProdDataList is neither changed nor
        // saved in this case.
        if(TextUtils.isEmpty(doing)){
            for(item in selectedDataList.indices){
                productStr += "${selectedDataList[item].prodCode},"
            }
        }else{
            when(doing){
                "add"->{
                    // The contains check keeps duplicate codes out. clickedData must be non-null
                    // for "add" and "del", or the assertion throws.
                    if(!myProdDataList.contains(clickedData!!.nameEn)){
                        myProdDataList.add(clickedData.nameEn)
                        clickedData.setIsAddOptional(true)
                    }
                }
                "del" -> {
                    delPosition = changePosition
                    // remove drops only the first match and does nothing if the code is absent,
                    // but the flag on clickedData is still cleared.
                    myProdDataList.remove(clickedData!!.nameEn)
                    clickedData.setIsAddOptional(false)
                }

                "delProd" -> {
                    delPosition = changePosition
                    // The index range is fixed before the loop, so the loop runs once for each
                    // original entry. Each pass removes at most one occurrence of the code at
                    // changePosition in selectedDataList. clickedData is not read here.
                    for(i in myProdDataList.indices){
                        myProdDataList.remove(selectedDataList[changePosition].prodCode)
                    }

                }
            }
            // "delProd" does not persist the local list
            if (doing != "delProd") {
                // Each code is followed by a comma, so ["A","B"] is stored as "A,B,". Any unknown
                // action string is also saved here.
                spUtils!!.put("optional_prod", myProdDataList.joinToString("") { "$it," })
            }

            // After an action, symbols are built from the updated myProdDataList, not from
            // selectedDataList.
            for(item in myProdDataList.indices){
                productStr += "${myProdDataList[item]},"
            }

        }

        param["symbols"] = productStr
        // Set before the request is fired. Nothing in this class sets it back to false when the
        // response arrives.
        netBean.isNetRunning = true
        updMyProductParam.value = param
    }

}

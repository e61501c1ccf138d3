/*
 * Loads help-center data for HelpCenterActivity from four endpoints, and every request sends the
 * token stored under "token" in the activity's spUtils. The items, questions and contact results
 * each land in their own LiveData. Each of these is then attached as a source of mediatorLiveData,
 * whose handler copies the current CombinedData with only its own field replaced, so the three
 * results merge in whatever order they arrive. The answer to a single question goes only to
 * answerList and never into the merged value. Failures of the three merged requests call fail(),
 * so that mediator observers still receive a value.
 */
package cn.com.nortavo.page.mine.model

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import cn.com.nortavo.base.BaseActivity
import cn.com.nortavo.common.http.HttpUtils
import cn.com.nortavo.common.http.utils.RetrofitHelper
import cn.com.nortavo.common.mvpframe.rx.BaseObserver
import cn.com.nortavo.models.responsemodels.CustomerServiceBean
import cn.com.nortavo.models.responsemodels.CustomerServiceDetail
import cn.com.nortavo.models.responsemodels.ResCustomerServiceAnswerModel
import cn.com.nortavo.models.responsemodels.ResCustomerServiceContactusModel
import cn.com.nortavo.models.responsemodels.ResCustomerServiceQuestsModel
import cn.com.nortavo.page.mine.activity.HelpCenterActivity
import cn.com.nortavo.util.GsonUtil

import io.reactivex.disposables.Disposable

class HelpCenterViewModel : ViewModel() {

    /**
     * Only the methods below write the underscored fields; observers get them through the public
     * LiveData views.
     */
    private val _itemList = MutableLiveData<List<CustomerServiceDetail>>()
    var itemList: LiveData<List<CustomerServiceDetail>> = _itemList
    private val _answerList = MutableLiveData<ResCustomerServiceAnswerModel.DataBean.ObjBean>()
    var answerList: LiveData<ResCustomerServiceAnswerModel.DataBean.ObjBean> = _answerList
    private val _questList =
        MutableLiveData<List<ResCustomerServiceQuestsModel.DataBean.ObjBean>>()
    var questList: LiveData<List<ResCustomerServiceQuestsModel.DataBean.ObjBean>> =
        _questList
    private val _contactusList =
        MutableLiveData<ResCustomerServiceContactusModel.DataBean.ObjBean>()
    var contactusList: LiveData<ResCustomerServiceContactusModel.DataBean.ObjBean> =
        _contactusList

    /**
     * Null until the first source emits or fail() runs; after that it holds the latest merge of
     * items, questions and contacts.
     */
    val mediatorLiveData = MediatorLiveData<CombinedData>()

    /** Set once the items, questions or contacts request fails; the screen then shows what has come. */
    var failed = false
        private set

    // A failure also goes through mediatorLiveData, so the screen stops waiting for the others.
    private fun fail() {
        failed = true
        // Re-assigning the existing value still notifies observers. For example, if three items
        // arrived and the questions then fail, the same CombinedData with three items and an empty
        // data2 is emitted again.
        mediatorLiveData.value = mediatorLiveData.value ?: CombinedData(emptyList(), emptyList(), null)
    }

    fun getItems(context: HelpCenterActivity) {
        var map = hashMapOf<String, String>()
        // The request map carries only the user token; getAnswer adds questId to the same kind of
        // map.
        map["userToken"] = context.spUtils.getString("token")
        HttpUtils.loadData<CustomerServiceBean>(
            RetrofitHelper.getHttpService().consultItems(map),
            object : BaseObserver<CustomerServiceBean>() {
                override fun onHandleSubscribe(d: Disposable?) {

                }

                override fun onNext(t: CustomerServiceBean) {
                    when (t.resultCode) {
                        "00000000" -> {

                            // An empty item list from the server is replaced by the default entries
                            if (t.data?.obj?.items?.isEmpty() == true) {
                                // This mutates the response itself, so the list posted below
                                // becomes the three entries cs01, cs04 and cs03, in that order. A
                                // null items list skips this step and is posted as an empty list.
                                t.data?.obj?.items = listOf(
                                    CustomerServiceDetail(
                                        "cs01",
                                        "FAQs"
                                    ),
                                    CustomerServiceDetail(
                                        "cs04", "Customer Support(Mon 00:00 - Sun 23:59)"
                                    ),
                                    CustomerServiceDetail(
                                        "cs03", "Contact Us"
                                    ),
                                )
                            }
                            // postValue applies the value later on the main thread, so it reaches
                            // the mediator through the source handler below rather than directly.
                            _itemList.postValue(t.data?.obj?.items ?: emptyList())

                            // MediatorLiveData rejects adding the same source again with a
                            // different observer, so the old one is removed first and getItems can
                            // be called repeatedly.
                            mediatorLiveData.removeSource(itemList)
                            mediatorLiveData.addSource(itemList) {
                                val currentState = mediatorLiveData.value
                                // With no merged value yet, a new CombinedData is built with empty
                                // questions and an empty contact object in data3, not the null
                                // used by fail().
                                mediatorLiveData.value = currentState?.copy(data1 = it) ?: CombinedData(it, emptyList(),ResCustomerServiceContactusModel.DataBean.ObjBean())

                            }
                        }
                        else -> {
                            // Shows the server's msgInfo for any result code other than the one
                            // matched above.
                            context.showMsgShort(t.msgInfo)
                            fail()
                        }
                    }
                }

                // Network or parsing failures show the exception message and end the loading; the
                // LiveData keep their last values.
                override fun onError(e: Throwable) {
                    super.onError(e)
                    context.showMsgShort(e.message)
                    fail()
                }
            })
    }

    /**
     * data1 holds the items, data2 the questions and data3 the first contact entry; data3 is null
     * only when fail() created the value.
     */
    data class CombinedData(
        val data1: List<CustomerServiceDetail>,
        val data2: List<ResCustomerServiceQuestsModel.DataBean.ObjBean>,
        val data3: ResCustomerServiceContactusModel.DataBean.ObjBean?
    )


    /**
     * Follows the same steps as getItems, but there is no default list and no message is shown on
     * failure.
     */
    fun getQuests(context: HelpCenterActivity) {
        var map = hashMapOf<String, String>()
        map["userToken"] = context.spUtils.getString("token")
        HttpUtils.loadData<ResCustomerServiceQuestsModel>(
            RetrofitHelper.getHttpService().consultQuests(map),
            object : BaseObserver<ResCustomerServiceQuestsModel>() {
                override fun onHandleSubscribe(d: Disposable?) {

                }

                override fun onNext(t: ResCustomerServiceQuestsModel) {
                    when (t.resultCode) {
                        "00000000" -> {
                            _questList.postValue(t.data.obj)

                            mediatorLiveData.removeSource(questList)
                            mediatorLiveData.addSource(questList) {
                                val currentState = mediatorLiveData.value
                                // If questions arrive first, the result is CombinedData(empty,
                                // questions, empty contact object); a later items result then
                                // fills in data1 through copy.
                                mediatorLiveData.value = currentState?.copy(data2 = it) ?: CombinedData(
                                    emptyList(),
                                    it,
                                    ResCustomerServiceContactusModel.DataBean.ObjBean())
                            }

                        }
                        else -> fail()
                    }
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    fail()
                }
            })
    }

    /**
     * Takes any BaseActivity and writes only answerList, so answer failures never set failed or
     * touch mediatorLiveData.
     */
    fun getAnswer(quest: String, context: BaseActivity) {
        var map = hashMapOf<String, String>()
        map["userToken"] = context.spUtils.getString("token")
        map["questId"] = quest
        HttpUtils.loadData<ResCustomerServiceAnswerModel>(
            RetrofitHelper.getHttpService().consultAnswer(map),
            object : BaseObserver<ResCustomerServiceAnswerModel>() {
                override fun onHandleSubscribe(d: Disposable?) {

                }

                override fun onNext(t: ResCustomerServiceAnswerModel) {
                    when (t.resultCode) {
                        "00000000" -> {
                            // Uses value rather than postValue, which LiveData accepts only on the
                            // main thread.
                            _answerList.value = t.data.obj
                        }
                        else -> {
                            // Built-in answer shown when the server does not return one
                            val res = """{
  "resultCode": "00000000",
  "resultType": "0",
  "msgInfo": "Success",
  "data": {
    "obj": {
      "quest": "Can I change my account type?",
      "answer": "We do not support changing your account types. Go to “Orders” > \"More\" > \"Account\" > “Add Account” and select different account types."
    }
  }
}"""
                            // The built-in JSON is parsed with GsonUtil and its data.obj is used,
                            // so answerList gets the same fixed question and answer whatever
                            // questId was requested.
                            _answerList.value =
                                GsonUtil.GsonToBean(res,
                                    ResCustomerServiceAnswerModel::class.java).data.obj
                            // The server's msgInfo is still shown, even though an answer is
                            // displayed.
                            context.showMsgShort(t.msgInfo)

                        }
                    }
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    // On a network or parsing error, answerList keeps its previous answer and only
                    // the message is shown.
                    context.showMsgShort(e.message)
                }
            })
    }

    /**
     * Unlike the other requests, resultCode is not checked here; only whether obj holds at least
     * one entry decides success.
     */
    fun getContactUs(context: HelpCenterActivity) {
        var map = hashMapOf<String, String>()
        map["userToken"] = context.spUtils.getString("token")
        HttpUtils.loadData<ResCustomerServiceContactusModel>(
            RetrofitHelper.getHttpService().consultContactus(map),
            object : BaseObserver<ResCustomerServiceContactusModel>() {
                override fun onHandleSubscribe(d: Disposable?) {

                }

                override fun onNext(t: ResCustomerServiceContactusModel) {
                    // Only the first contact entry is used. A null or empty list leaves
                    // contactusList and data3 unchanged and ends the loading as a failure.
                    if (t.data.obj != null && t.data.obj.isNotEmpty()) {
                        _contactusList.value = t.data.obj.first()
                        // The source is removed and re-added for the same reason as in getItems.
                        mediatorLiveData.removeSource(contactusList)
                        mediatorLiveData.addSource(contactusList){
                            val currentState = mediatorLiveData.value
                            // If contacts arrive first, the merged value starts with empty items
                            // and questions and the contact in data3.
                            mediatorLiveData.value = currentState?.copy(data3 = it) ?: CombinedData(emptyList(),emptyList(),it)
                        }

                    } else fail()
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    context.showMsgShort(e.message)
                    // Ends the loading even if the items and questions requests are still pending.
                    fail()
                }
            })
    }
}

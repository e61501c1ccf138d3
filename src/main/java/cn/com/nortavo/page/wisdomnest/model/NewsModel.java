/*
 * Loads the news list page by page for NewsFragment, links each item to quoted symbols, and
 * records that a news item was viewed. queryNewsList reads the createTime cursor from netBean and
 * writes the last item's createTime back. It sets the load-more ban for short pages, then replaces
 * or extends dataList before setPerChangeData and fragment.refreshAdapter run. Unlike the analyses
 * request, no language parameter is sent.
 */
package cn.com.nortavo.page.wisdomnest.model;

import cn.com.nortavo.common.http.HttpUtils;
import cn.com.nortavo.common.http.utils.RetrofitHelper;
import cn.com.nortavo.page.common.bean.ShareGoodsBean;
import cn.com.nortavo.page.wisdomnest.bean.AnalysesListBean;
import cn.com.nortavo.page.wisdomnest.bean.NewsListBean;
import cn.com.nortavo.page.wisdomnest.bean.NewsNetBean;
import cn.com.nortavo.page.wisdomnest.fragment.NewsFragment;
import cn.com.nortavo.util.CommonUtil;
import cn.com.nortavo.util.ParamUtils;
import cn.com.nortavo.util.VFXSdkUtils;
import cn.com.nortavo.view.TimeSelection.utils.TextUtil;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class NewsModel {

    private final NewsFragment fragment;
    private final NewsNetBean netBean;
    private final List<NewsListBean.DataBean.ObjBean> dataList;
    private String createTime;

    public NewsModel(NewsFragment fragment, NewsNetBean netBean, List<NewsListBean.DataBean.ObjBean> dataList) {
        this.fragment = fragment;
        this.netBean =netBean;
        this.dataList = dataList;
    }

    public void refreshNewsList(){
        queryNewsList(true);
    }

    public void loadMoreNewsList(){
        queryNewsList(false);
    }

    /**
     * 获取财经列表
     */
    public void queryNewsList(boolean isRefresh) {

        HashMap<String, Object> param = new HashMap<>(16);
        // 时区
        param.put("timeZone", CommonUtil.getTimeZone());
        //如果日期不为空（刷新不带游标，游标留到新的一页到来）
        if (!isRefresh && !TextUtil.isEmpty(netBean.getDate())){
            param.put("createTime", netBean.getDate());
        }
        HttpUtils.getData(RetrofitHelper.getHttpService().queryNewsList(param), new Observer<NewsListBean>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(NewsListBean bean) {
                String status = bean.getResultCode();
                if (!"00000000".equals(status)) {
                    fragment.refreshAdapter(false);
                    return;
                }
                List<NewsListBean.DataBean.ObjBean> newData = bean.getData().getObj();
                // Fewer than 10 items ends paging: 3 items set banLoadMore to true, while 10 leave
                // it false.
                netBean.setBanLoadMore(newData.size() < 10);

                // An empty page resets the cursor to "", so a later load more goes out without
                // createTime.
                if (newData.size() < 1){
                    netBean.setDate("");
                }else {
                    netBean.setDate(newData.get(newData.size() - 1).getCreateTime() + "");
                }

                // Refresh drops earlier pages before adding the new one; load more keeps them.
                if (isRefresh){
                    dataList.clear();
                }
                dataList.addAll(newData);

                setPerChangeData();
                fragment.refreshAdapter(true);
            }


            @Override
            public void onError(Throwable e) {
                fragment.refreshAdapter(false);
            }

            @Override
            public void onComplete() {

            }
        });

    }

    /**
     * Rebuilds perChangeData and the H5 JSON string for every item in dataList, earlier pages
     * included; clearing first keeps repeated calls from adding the same symbols twice.
     */
    private void setPerChangeData() {

        for (int i = 0; i < dataList.size(); i++) {
            dataList.get(i).getPerChangeData().clear();
            JsonArray jsonArray = new JsonArray();
            // Items with a null newsProduct keep an empty perChangeData, and their H5 string is
            // not touched.
            if (dataList.get(i).getNewsProduct() != null) {
                // Each product in newsProduct is matched against every enabled symbol, so one item
                // can gather symbols for several products.
                for (int k = 0; k < dataList.get(i).getNewsProduct().size(); k++) {
                    for (ShareGoodsBean.DataBean listBean : VFXSdkUtils.symbolList) {
                        if (listBean.getEnable() == 2 || listBean.getEnable() == 1) {

                            //只添加前缀
                            if (listBean.getNameEn().indexOf(dataList.get(i).getNewsProduct().get(k)) == 0) {
                                // indexOf == 0 tests for a prefix: product "GBP" matches "GBPUSD"
                                // but not "EURGBP".
                                AnalysesListBean.PerChangeData perChangeData = new AnalysesListBean.PerChangeData();
                                perChangeData.setSymbolEn(listBean.getNameEn());
                                perChangeData.setSymbolCn(listBean.getNameCn());
                                perChangeData.setRate(listBean.getRose());
                                dataList.get(i).getPerChangeData().add(perChangeData);

                                JsonObject jsonObject = new JsonObject();
                                jsonObject.addProperty("symbol", listBean.getNameEn());
                                jsonObject.addProperty("rate", ParamUtils.format(listBean.getRose(), 2, false) + "%");
                                jsonArray.add(jsonObject);
                                // Rewritten after every match, so it ends as the JSON of all
                                // symbols matched for this item; unlike the analyses list, no
                                // single rate is stored on the item.
                                dataList.get(i).setH5JsonArrayStr(jsonArray.toString());
                            }

                        }
                    }
                }
            }

        }
    }

    /**
     * 记录用户是否浏览
     *
     * @param newsID newsID
     */
    public void addRecord(String newsID) {
        // Sends only the news id; the response is not read and no callback changes any state.
        HashMap<String, Object> map = new HashMap<>();
        map.put("newsId", newsID);


        HttpUtils.getData(RetrofitHelper.getHttpService().addRecord(map), new Observer<Object>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(Object result) {


            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {

            }
        });

    }

}

/*
 * Loads the analyses list page by page for AnalysesFragment and links each item to quoted symbols.
 * The fragment, the paging bean and the list come from the caller and are changed in place.
 * queryAnalysesList reads the cursor from netBean and writes back the new cursor and the load-more
 * ban. It then fills dataList, runs setPerChangeData against VFXSdkUtils.symbolList, and reports
 * success or failure through fragment.refreshAdapter. refreshNewsList replaces the list, while
 * loadMoreNewsList appends to it.
 */
package cn.com.nortavo.page.wisdomnest.model;

import cn.com.nortavo.common.http.HttpUtils;
import cn.com.nortavo.common.http.utils.RetrofitHelper;
import cn.com.nortavo.page.common.bean.ShareGoodsBean;
import cn.com.nortavo.page.wisdomnest.bean.AnalysesListBean;
import cn.com.nortavo.page.wisdomnest.bean.AnalysesNetBean;
import cn.com.nortavo.page.wisdomnest.fragment.AnalysesFragment;
import cn.com.nortavo.util.CommonUtil;
import cn.com.nortavo.util.LanguageUtils;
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

public class AnalysesModel{

    private final AnalysesFragment fragment;
    private final AnalysesNetBean netBean;
    private final List<AnalysesListBean.DataBean.ObjBean> dataList;


    public AnalysesModel(AnalysesFragment fragment,AnalysesNetBean netBean,List<AnalysesListBean.DataBean.ObjBean> dataList) {

        this.fragment = fragment;
        this.netBean =netBean;
        this.dataList = dataList;

    }

    public void refreshNewsList(){
        queryAnalysesList(true);
    }

    public void loadMoreNewsList(){
        queryAnalysesList(false);
    }

    /**
     * 获取财经列表
     */
    public void queryAnalysesList(boolean isRefresh) {
        HashMap<String, Object> param = new HashMap<>(16);
        param.put("timeZone", CommonUtil.getTimeZone());
        param.put("language",LanguageUtils.getSetLanguageLocaleStr());
        // A refresh or an empty date sends no cursor, so the server is asked for the newest items;
        // the cursor is kept until a page arrives.
        if (!isRefresh && !TextUtil.isEmpty(netBean.getDate())){
            param.put("createTime", netBean.getDate());
        }
            HttpUtils.getData(RetrofitHelper.getHttpService().queryAnalysesList(param), new Observer<AnalysesListBean>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(AnalysesListBean bean) {
                String status = bean.getResultCode();
                // Any result code other than "00000000" ends the refresh or load more as failed,
                // leaving the list and cursor unchanged.
                if (!"00000000".equals(status)) {
                    fragment.refreshAdapter(false);
                    return;
                }
                List<AnalysesListBean.DataBean.ObjBean> newData = bean.getData().getObj();
                // A page of fewer than 10 items is taken as the last one: 7 items set banLoadMore
                // to true, while exactly 10 leave it false.
                netBean.setBanLoadMore(newData.size() < 10);

                // The cursor becomes the last item's createTime, so the next load more continues
                // after it; an empty page resets it to "" and a later load more then goes out
                // without createTime.
                if (newData.size() < 1){
                    netBean.setDate("");
                }else {
                    netBean.setDate(newData.get(newData.size() - 1).getCreateTime() + "");
                }

                if (isRefresh){
                    dataList.clear();
                }
                dataList.addAll(newData);
                // Runs over the whole list, earlier pages included, so every item picks up the
                // current symbolList.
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
     * Rebuilds each item's perChangeData and H5 JSON string from scratch; clearing first is what
     * keeps the repeated call after every page from adding the same symbols twice.
     */
    private void setPerChangeData() {
        for (int i = 0; i < dataList.size(); i++) {
            dataList.get(i).getPerChangeData().clear();
            JsonArray jsonArray = new JsonArray();

            for (ShareGoodsBean.DataBean listBean : VFXSdkUtils.symbolList) {
                // Only symbols whose enable is 1 or 2 take part.
                if (listBean.getEnable() == 2 || listBean.getEnable() == 1) {

                    //只添加前缀
                    if (listBean.getNameEn().indexOf(dataList.get(i).getProduct()) == 0) {
                        // indexOf == 0 is a prefix test: product "EUR" matches "EURUSD" and
                        // "EURJPY" but not "USDEUR".
                        AnalysesListBean.PerChangeData perChangeData = new AnalysesListBean.PerChangeData();
                        perChangeData.setSymbolEn(listBean.getNameEn());
                        perChangeData.setSymbolCn(listBean.getNameCn());
                        perChangeData.setRate(listBean.getRose());
                        dataList.get(i).getPerChangeData().add(perChangeData);

                        JsonObject jsonObject = new JsonObject();
                        jsonObject.addProperty("symbol", listBean.getNameEn());
                        jsonObject.addProperty("rate", ParamUtils.format(listBean.getRose(), 2, false) + "%");
                        jsonArray.add(jsonObject);
                        // Both setters run on every match, so rate ends as the last matching
                        // symbol's value while the JSON string lists all matches so far.
                        dataList.get(i).setRate(ParamUtils.format(listBean.getRose(), 2, false));
                        dataList.get(i).setH5JsonArrayStr(jsonArray.toString());
                    }

                }
            }

        }
    }



}

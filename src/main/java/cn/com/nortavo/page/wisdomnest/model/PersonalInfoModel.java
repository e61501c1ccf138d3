/*
 * Loads and saves the signed-in user's profile for PersonalInfoActivity. queryUserInfo reads the
 * token and user id from the activity's spUtils, copies the reply into netBean and asks the
 * activity to redraw. The activity edits netBean, then checkUserInfoParam validates it and calls
 * updateUserInfo. The save goes either as a plain parameter map or as a multipart body with the
 * avatar file, depending on whether the picture is a web address. On success it posts
 * "refresh_user_info" on the default EventBus and closes the activity.
 */
package cn.com.nortavo.page.wisdomnest.model;

import android.text.TextUtils;

import cn.com.nortavo.R;
import cn.com.nortavo.common.http.HttpUtils;
import cn.com.nortavo.common.http.utils.OkHttpHelper;
import cn.com.nortavo.common.http.utils.RetrofitHelper;
import cn.com.nortavo.common.mvpframe.rx.BaseObserver;
import cn.com.nortavo.page.wisdomnest.activity.PersonalInfoActivity;
import cn.com.nortavo.page.wisdomnest.bean.HomeUserInfoBean;
import cn.com.nortavo.page.wisdomnest.bean.PersonalInfoNetBean;
import cn.com.nortavo.page.wisdomnest.bean.UserInfoUpdateBean;
import cn.com.nortavo.view.MyLoadingView;
import cn.com.nortavo.view.TimeSelection.utils.TextUtil;

import io.reactivex.disposables.Disposable;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;

public class PersonalInfoModel {

    private final PersonalInfoActivity context;
    private final PersonalInfoNetBean netBean;

    public PersonalInfoModel(PersonalInfoActivity context, PersonalInfoNetBean netBean){

        this.context = context;
        this.netBean = netBean;
    }

    /**
     * 查询用户信息
     */
    public void queryUserInfo() {

        // Closed in onNext and onError; both exits must keep that call or the dialog stays up.
        MyLoadingView.showProgressDialog(context);

        HashMap<String, Object> param = new HashMap<>(16);
        param.put("token", context.spUtils.getString("token"));
        param.put("userid", context.spUtils.getString("userId"));

        HttpUtils.loadData(RetrofitHelper.getHttpService().getUserForum(param), new BaseObserver<HomeUserInfoBean>() {

            @Override
            protected void onHandleSubscribe(Disposable d) {

            }

            @Override
            public void onNext(HomeUserInfoBean bean) {

                MyLoadingView.closeProgressDialog(context);

                // This service answers success with "V00000", not "00000000"; any other code shows
                // the server message and leaves netBean untouched.
                if(!bean.getResultCode().equals("V00000")){
                    context.showMsgShort(bean.getMsgInfo());
                    return;
                }

                HomeUserInfoBean.DataBean.ObjBean objBean = bean.getData().getObj();
                netBean.setPic(objBean.getPic());
                netBean.setName(objBean.getUserNick());
                netBean.setSignContent(objBean.getSigncontent());
                // Sex is derived from the level field: "1" gives the male string, and anything
                // else, null included, gives female.
                netBean.setSex("1".equals(objBean.getLevel()) ? context.getString(R.string.male) : context.getString(R.string.female));
                netBean.setCountry(objBean.getCountry());
                // Province and city come from userAddr1 and userAddr2, and updateUserInfo writes
                // them back under the same keys.
                netBean.setProvince(objBean.getUserAddr1());
                netBean.setCity(objBean.getUserAddr2());
                context.refrreshViewData();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                MyLoadingView.closeProgressDialog(context);
            }
        });

    }

    /**
     * 检查用户信息数据
     */
    public void checkUserInfoParam() {
        //名称
        if (TextUtils.isEmpty(netBean.getName())) {
            context.showMsgShort(context.getString(R.string.account_name_empty));
            return;
        }

        //签名
        if (TextUtils.isEmpty(netBean.getSignContent())) {
            context.showMsgShort(context.getString(R.string.intro_empty));
            return;
        }


        // Reached only when both name and signature are non-empty; country, province, city and
        // picture may be empty and are then left out of the request.
        updateUserInfo();
    }

    /**
     * 修改用户信息
     */
    private void updateUserInfo() {
        MyLoadingView.showProgressDialog(context);
        HashMap<String, Object> param = new HashMap<>();
        param.put("token", context.spUtils.getString("token"));
        // Files and their part names are kept in two parallel lists, so the n-th key names the
        // n-th file; pic is the only entry added here.
        List<File> list = new ArrayList<>();
        List<String> key = new ArrayList<>();
        // A non-empty pic is queued as a file even when it is a web address; the branch below
        // decides whether the list is used at all.
        if (!TextUtils.isEmpty(netBean.getPic())) {
            list.add(new File(netBean.getPic()));
            key.add("pic");
        }
        //用户昵称
        param.put("userNick", netBean.getName());
        //签名
        param.put("signcontent", netBean.getSignContent());
        //国家
        if (!TextUtils.isEmpty(netBean.getCountry())) {
            param.put("country", netBean.getCountry());
        }
        //省
        if (!TextUtils.isEmpty(netBean.getProvince())) {
            param.put("userAddr1", netBean.getProvince());
        }
        //市
        if (!TextUtil.isEmpty(netBean.getCity())){
            param.put("userAddr2", netBean.getCity());
        }

        // 头像已是网络地址时不上传文件
        if (!TextUtils.isEmpty(netBean.getPic()) && (netBean.getPic().startsWith("http://") || netBean.getPic().startsWith("https://"))) {

            // The picture is already a URL, so the map is sent without any file and without a pic
            // entry.
            HttpUtils.loadData(RetrofitHelper.getHttpService().updateUserInfo(param), new BaseObserver<UserInfoUpdateBean>() {
                @Override
                protected void onHandleSubscribe(Disposable d) {

                }

                @Override
                public void onNext(UserInfoUpdateBean resultData) {
                    MyLoadingView.closeProgressDialog(context);
                    // On "V00000" the save is announced, subscribers to the "refresh_user_info"
                    // string are notified and the activity closes; "V50000" shows the server
                    // message.
                    if ("V00000".equals(resultData.getResultCode())) {
                        context.showMsgShort(context.getString(R.string.saved_successfully));
                        EventBus.getDefault().post("refresh_user_info");
                        context.finish();
                    } else if ("V50000".equals(resultData.getResultCode())) {
                        context.showMsgShort(resultData.getMsgInfo());
                    }
                }

                @Override
                public void onError(Throwable e) {
                    super.onError(e);
                    MyLoadingView.closeProgressDialog(context);
                }
            });

        } else {

            // A local path or empty picture takes this branch: OkHttpHelper.paramBuilder packs the
            // map together with new copies of the file and key lists into one RequestBody.
            RequestBody requestBody = OkHttpHelper.getInstance().paramBuilder(param, new ArrayList<>(list), new ArrayList<>(key));
            HttpUtils.loadData(RetrofitHelper.getHttpService().updateUserInfo(requestBody), new BaseObserver<UserInfoUpdateBean>() {
                @Override
                protected void onHandleSubscribe(Disposable d) {

                }

                @Override
                public void onNext(UserInfoUpdateBean resultData) {
                    MyLoadingView.closeProgressDialog(context);
                    if ("V00000".equals(resultData.getResultCode())) {
                        context.showMsgShort(context.getString(R.string.saved_successfully));
                        EventBus.getDefault().post("refresh_user_info");
                        context.finish();
                    } else if ("V50000".equals(resultData.getResultCode())) {
                        context.showMsgShort(resultData.getMsgInfo());
                    }
                }

                @Override
                public void onError(Throwable e) {
                    super.onError(e);
                    MyLoadingView.closeProgressDialog(context);
                }
            });

        }

    }
}

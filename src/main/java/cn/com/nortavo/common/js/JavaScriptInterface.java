/*
 * Connects JavaScript running in the page shown by a DetailsPageActivity to native screens and
 * actions. Each annotated method is called from the page, and most of them read stored login and
 * account values from VFXSdkUtils.spUtils to choose which activity to start. Some actions post
 * plain string events on EventBus for other components to handle. webEvent is the main dispatcher:
 * it parses a JSON payload, maps its code to an Enums.WebEventType and acts on that. For the
 * QR-code download, webEvent stores the decoded bitmap in decodedByte before asking for storage
 * permission, and permissionListener saves that same field when the grant arrives.
 */
package cn.com.nortavo.common.js;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Base64;
import android.webkit.JavascriptInterface;

import cn.com.nortavo.R;
import cn.com.nortavo.common.Enums;
import cn.com.nortavo.models.responsemodels.MT4AccountTypeBean;
import cn.com.nortavo.page.common.activity.PhotoActivity;
import cn.com.nortavo.page.common.fm.AcountManager.AccountManagerActivity;
import cn.com.nortavo.page.common.fm.openAccountFirst.OpenAccountFirstActivity;
import cn.com.nortavo.page.common.fm.register.RegisterByMobileActivity;
import cn.com.nortavo.page.landing.LandingActivity;
import cn.com.nortavo.page.market.activity.ProductDetailsActivity;
import cn.com.nortavo.page.mine.activity.AccountVerificationActivity;
import cn.com.nortavo.page.mine.activity.CouponManageActivity;
import cn.com.nortavo.page.mine.activity.UpdateFundPwdActivity;
import cn.com.nortavo.page.wisdomnest.activity.DetailsPageActivity;
import cn.com.nortavo.util.BitmapUtil;
import cn.com.nortavo.util.ButtonUtils;
import cn.com.nortavo.util.ToastUtils;
import cn.com.nortavo.util.VFXSdkUtils;
import cn.com.nortavo.view.TimeSelection.utils.TextUtil;

import com.google.gson.Gson;
import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.Permission;
import com.yanzhenjie.permission.PermissionListener;
import com.yanzhenjie.permission.Rationale;
import com.yanzhenjie.permission.RationaleListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

public class JavaScriptInterface {
    /**
     * Every intent, toast, dialog and finish call goes through this activity, so this object is
     * tied to that activity's lifetime.
     */
    private final DetailsPageActivity mContext;
    /**
     * Request code passed to AndPermission for the storage request; both listener callbacks check
     * it, so only this request saves the image or reports the result.
     */
    private static final int REQUEST_CODE_PERMISSION_SINGLE = 100;
    /**
     * Request code for the settings dialog that is shown once storage permission has been
     * permanently denied.
     */
    private static final int REQUEST_CODE_SETTING = 300;
    /**
     * Holds the QR bitmap between its decoding in webEvent and its saving in onSucceed; each
     * download overwrites it, so the save always uses the bitmap decoded last.
     */
    private Bitmap decodedByte;

    public JavaScriptInterface(DetailsPageActivity context) {
        this.mContext = context;
    }

    /**
     * 放大图片
     */
    @JavascriptInterface
    public void startPhotoActivity(String[] arr, int imagesPosition) {
        // Copies the page's array into an ArrayList because putStringArrayListExtra needs one;
        // imagesPosition is passed unchanged as images_position.
        ArrayList<String> list = new ArrayList<>();
        list.clear();
        for (int i = 0; i < arr.length; i++) {
            list.add(arr[i]);
        }
        Intent intent = new Intent(mContext, PhotoActivity.class);
        intent.putStringArrayListExtra("imageslist", list);
        intent.putExtra("images_position", imagesPosition);
        mContext.startActivity(intent);
    }

    @JavascriptInterface
    public void showLoginDialog() {
        // Hands the navigation to the host activity's showSkipActivity with LandingActivity as the
        // target.
        mContext.showSkipActivity(LandingActivity.class);
    }


    @JavascriptInterface
    public void startMarketPage() {
        // Posts the bare string show_market; this class never handles the event itself, it only
        // relies on a subscriber that listens for that string.
        EventBus.getDefault().post("show_market");
    }

    @JavascriptInterface
    public void startOpenAccountFirstActivity(String data) {
        Gson gson = new Gson();
        // Parses the page's JSON into MT4AccountTypeBean; any result code other than V00000 makes
        // the method return without doing anything.
        MT4AccountTypeBean mT4AccountTypeBean = gson.fromJson(data, MT4AccountTypeBean.class);
        if (!"V00000".equals(mT4AccountTypeBean.getResultCode())) {
            return;
        }
        // applyType picks the action: 0 shows the under-review toast, 1 stores enterTheSource as 2
        // and opens OpenAccountFirstActivity, and any other value does nothing.
        int obj = mT4AccountTypeBean.getData().getObj().getApplyType();
        Bundle bundle = new Bundle();
        switch (obj) {
            case 0:
                ToastUtils.showToast(mContext.getString(R.string.account_under_review));
                break;
            case 1:
                VFXSdkUtils.spUtils.put("enterTheSource", 2);
                Intent intent = new Intent(mContext, OpenAccountFirstActivity.class);
                mContext.startActivity(intent);
                break;

        }

    }

    @JavascriptInterface
    public String getUserId() {
        // Starts from a default bean; only when a non-empty accountCd is stored are the fields
        // filled from preferences. A logged-out user therefore still gets a JSON string, built
        // from the default bean.
        H5UserInfoBean bean = new H5UserInfoBean();
        if (!TextUtils.isEmpty(VFXSdkUtils.spUtils.getString("accountCd")))
            bean = new H5UserInfoBean(
                    VFXSdkUtils.spUtils.getString("userId"),
                    VFXSdkUtils.spUtils.getString("token"),
                    VFXSdkUtils.spUtils.getString("user_type"),
                    VFXSdkUtils.spUtils.getString("tel"),
                    VFXSdkUtils.spUtils.getString("accountCd"),
                    VFXSdkUtils.spUtils.getString("mt4Token"),
                    VFXSdkUtils.spUtils.getString("mt4State"),
                    VFXSdkUtils.spUtils.getString("country_code"),
                    VFXSdkUtils.spUtils.getString("country_tel_num"));
        Gson gson = new Gson();
        return gson.toJson(bean);
    }


    /**
     * Always returns an empty string; any exception raised while parsing or handling the event is
     * printed and swallowed, so the page never receives an error.
     */
    @JavascriptInterface
    public String webEvent(String data) {
        try {
            JSONObject json = new JSONObject(data);

            // optString returns an empty string for a missing key instead of throwing; the url
            // field is used as the share text in one case and as a URI to open in another.
            String code = json.optString("code");
            String message = json.optString("message");
            String imgSrc = json.optString("url");
            String title = json.optString("title");
            String symbol = json.optString("symbol");
            Bundle bundle = new Bundle();
            Enums.WebEventType eventType = Enums.WebEventType.fromId(code);
            switch (eventType) {
                case LandingWebEventType://登录页
                    Intent intent = new Intent(mContext, LandingActivity.class);
                    mContext.startActivity(intent);
                    break;
                case RegisterWebEventType://注册
                    // isFastDoubleClick(2000L) gates this action. Without a stored accountCd it
                    // opens registration; otherwise it posts open_account_guide.
                    if (!ButtonUtils.isFastDoubleClick(2000L)) {
                        if (TextUtils.isEmpty(VFXSdkUtils.spUtils.getString("accountCd"))) {
                            Intent intent3 = new Intent(mContext, RegisterByMobileActivity.class);
                            mContext.startActivity(intent3);
                        } else EventBus.getDefault().post("open_account_guide");
                    }
                    break;
                case AlternateCouponManageWebEventType://优惠券管理
                case CouponManageWebEventType://优惠券管理
                    // The coupon screen opens only when accountCd is stored and mt4State is "2";
                    // in every other case the event is ignored.
                    if (!TextUtils.isEmpty(VFXSdkUtils.spUtils.getString("accountCd")) && VFXSdkUtils.spUtils.getString("mt4State").equals("2")) {
                        Intent intent5 = new Intent(mContext, CouponManageActivity.class);
                        mContext.startActivity(intent5);
                    }
                    break;
                case DepositWebEventType://充值
                    // Deposit has three routes: no accountCd opens LandingActivity, mt4State "2"
                    // opens another DetailsPageActivity with type 19, and any other state opens
                    // AccountManagerActivity with an isFrom flag.
                    if (TextUtils.isEmpty(VFXSdkUtils.spUtils.getString("accountCd"))) {
                        Intent intent6 = new Intent(mContext, LandingActivity.class);
                        mContext.startActivity(intent6);
                    } else {
                        if (VFXSdkUtils.spUtils.getString("mt4State").equals("2")) { //账号已激活
                            bundle.putInt("type", 19);
                            Intent intent6 = new Intent(mContext, DetailsPageActivity.class);
                            mContext.startActivity(intent6.putExtras(bundle));
                        } else { //未激活
                            if (!TextUtils.isEmpty(VFXSdkUtils.spUtils.getString("accountCd"))) {
                                bundle.putInt("isFrom", 2);
                            } else {
                                bundle.putInt("isFrom", 1);
                            }
                            Intent intent6 = new Intent(mContext, AccountManagerActivity.class);
                            mContext.startActivity(intent6.putExtras(bundle));
                        }
                    }
                    break;
                case WalletStatementWebEventType://钱包
                    // Finishes the current page before posting open_wallet.
                    mContext.finish();
                    EventBus.getDefault().post("open_wallet");
                    break;
                case ProductDetailsWebEventType://商品详情
                    Intent intent8 = new Intent(mContext, ProductDetailsActivity.class);
                    intent8.putExtra("product_name_en", symbol);
                    intent8.putExtra("isRankingTade", false);
                    mContext.startActivity(intent8);
                    break;
                case FundPasswordWebEventType://资金密码
                    Intent intent9 = new Intent(mContext, UpdateFundPwdActivity.class);
                    mContext.startActivity(intent9);
                    break;
                case AccountManagerWebEventType://账户管理激活账户跳转
                    // isFrom is 2 when an accountCd is stored and 1 when it is not.
                    if (!TextUtils.isEmpty(VFXSdkUtils.spUtils.getString("accountCd"))) {
                        bundle.putInt("isFrom", 2);
                    } else {
                        bundle.putInt("isFrom", 1);
                    }
                    Intent intent10 = new Intent(mContext, AccountManagerActivity.class);
                    mContext.startActivity(intent10.putExtras(bundle));
                    break;
                case ShareWebEventType://分享链接
                    // Shares the url value as plain text, adding title as the subject only when it
                    // is non-empty, through a chooser titled Share to.
                    Intent share = new Intent(Intent.ACTION_SEND);
                    share.setType("text/plain");
                    if (!TextUtil.isEmpty(title)) {
                        share.putExtra(Intent.EXTRA_SUBJECT, title);
                    }
                    share.putExtra(Intent.EXTRA_TEXT, imgSrc);
                    mContext.startActivity(Intent.createChooser(share, "Share to"));
                    break;
                case ShareEventWebEventType://分享文本
                    json.optString("imageUrl");
                    String textInfo = json.optString("textInfo");
                    // Sends textInfo as plain text without a chooser.
                    Intent share1 = new Intent(Intent.ACTION_SEND);
                    share1.setType("text/plain");
                    share1.putExtra(Intent.EXTRA_TEXT, textInfo);
                    mContext.startActivity(share1);
                    break;
                case ToastMessageWebEventType://全局Toast
                    if (!TextUtils.isEmpty(message))
                        ToastUtils.showToast(message);
                    break;
                case DownloadDepositQRCodeWebEventType:
                    // Removes the data-URI prefix so that only the base64 payload is decoded; for
                    // example, "data:image/png;base64,XYZ" becomes "XYZ".
                    String prefix = "data:image/png;base64,";
                    String imgString = json.optString("base64").replace(prefix, "");
                    byte[] decodedString = Base64.decode(imgString, Base64.DEFAULT);
                    decodedByte = BitmapFactory.decodeByteArray(decodedString, 0, decodedString.length);
                    // The bitmap is decoded before the permission request, and the save happens
                    // later in permissionListener. The rationale callback shows AndPermission's
                    // default rationale dialog.
                    AndPermission.with(mContext)
                            .requestCode(REQUEST_CODE_PERMISSION_SINGLE)
                            .permission(Permission.STORAGE)
                            .callback(permissionListener)
                            .rationale(new RationaleListener() {
                                @Override
                                public void showRequestPermissionRationale(int requestCode, Rationale rationale) {
                                    AndPermission.rationaleDialog(mContext, rationale).show();
                                }
                            })
                            .start();
                    break;
                case POAVerificationWebEventType:
                    // Finishes this page first, then starts the verification screen from the same
                    // activity context.
                    mContext.finish();
                    Intent intent11 = new Intent(mContext, AccountVerificationActivity.class);
                    mContext.startActivity(intent11);
                    break;
                case CloseWebViewWebEventType:
                    mContext.finish();
                    break;
                case MarketWebEventType:
                    // Closes the page and reuses startMarketPage, so show_market is posted exactly
                    // as it is for the direct call.
                    mContext.finish();
                    startMarketPage();
                    break;
                case RouteFromDepositWebEventType:
                    // Opens the url value with ACTION_VIEW, so the system chooses which app
                    // handles it.
                    Uri uri = Uri.parse(imgSrc);
                    Intent intent12 = new Intent(Intent.ACTION_VIEW, uri);
                    mContext.startActivity(intent12);
                    break;
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        return "";
    }

    /**
     * Receives the result of the storage request started in webEvent; both callbacks act only for
     * REQUEST_CODE_PERMISSION_SINGLE, except the settings prompt.
     */
    private PermissionListener permissionListener = new PermissionListener() {
        @Override
        public void onSucceed(int requestCode, List<String> grantedPermissions) {
            if (requestCode == REQUEST_CODE_PERMISSION_SINGLE) {
                // Saves whatever decodedByte currently holds to the gallery, then shows a short
                // success message.
                BitmapUtil.saveImageToGallery(mContext, decodedByte);
                mContext.showMsgShort(mContext.getString(R.string.success));
            }
        }

        @Override
        public void onFailed(int requestCode, List<String> deniedPermissions) {
            // Reports failure for this request. If any denied permission is marked as always
            // denied, it also opens the settings dialog with REQUEST_CODE_SETTING.
            if (requestCode == REQUEST_CODE_PERMISSION_SINGLE) {
                mContext.showMsgShort(mContext.getString(R.string.failure));
            }
            if (AndPermission.hasAlwaysDeniedPermission(mContext, deniedPermissions)) {
                AndPermission.defaultSettingDialog(mContext, REQUEST_CODE_SETTING).show();
            }
        }
    };

}

/*
 * Shows and edits the user's profile (avatar, nickname, intro, location), all kept in one
 * PersonalInfoNetBean that is shared with PersonalInfoModel. onCreate registers for events,
 * creates the bean and model, wires the clicks, then asks the model to query the user info, and
 * refrreshViewData paints the bean into the views. Nickname and intro are edited in
 * ModifyInfoActivity and return through onActivityResult under 103 and 104. The avatar comes from
 * PictureSelector, and the location arrives as an AddressEvent. Save hands the bean to the model's
 * checkUserInfoParam.
 */
package cn.com.nortavo.page.wisdomnest.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.StrictMode;
import android.util.Log;
import android.view.Gravity;
import android.view.View;

import cn.com.nortavo.R;
import cn.com.nortavo.base.BaseActivity;
import cn.com.nortavo.common.pictureSelector.CompressFileEngineUtils;
import cn.com.nortavo.common.pictureSelector.GlideEngine;
import cn.com.nortavo.databinding.ActivityPersonalInfoBinding;
import cn.com.nortavo.models.eventbus.event.AddressEvent;
import cn.com.nortavo.page.wisdomnest.bean.PersonalInfoNetBean;
import cn.com.nortavo.page.wisdomnest.model.PersonalInfoModel;
import cn.com.nortavo.util.AttrResourceUtil;
import cn.com.nortavo.util.ButtonUtils;
import cn.com.nortavo.util.ScreenUtils;
import cn.com.nortavo.view.CropCircleTransformation;
import cn.com.nortavo.view.Popup.BottomListPopup;
import cn.com.nortavo.view.Popup.CameraAlbumSelectionPopup;
import cn.com.nortavo.view.Popup.PersonalInfoSexPopup;
import cn.com.nortavo.view.TimeSelection.TimeWorkSelector;
import cn.com.nortavo.view.TimeSelection.utils.TextUtil;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.config.SelectModeConfig;
import com.luck.picture.lib.entity.LocalMedia;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PersonalInfoActivity extends BaseActivity implements View.OnClickListener {
    SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
    Calendar calendar = Calendar.getInstance();
    private ActivityPersonalInfoBinding binding;
    private TimeWorkSelector timeWorkSelector;
    private PersonalInfoSexPopup personalInfoSexPopup;
    private CameraAlbumSelectionPopup cameraAlbumSelectionPopup;
    /**
     * Two entries in a fixed order: index 0 (camera) and 1 (album) match the cases in
     * onFinishSelect.
     */
    private List<String> mSelectPhotoList;

    /**
     * Single instance shared with the model. Edits made here, such as name, intro, picture and
     * location, are what the model later checks and submits.
     */
    private PersonalInfoNetBean netBean;
    private PersonalInfoModel model;

    private List<LocalMedia> selectList = new ArrayList<>();
    private BottomListPopup bottomListPopup;

    /**
     * Must equal the codes ModifyInfoActivity passes to setResult, or the edited value is never
     * applied.
     */
    public static final int REQUEST_CODE_NICKNAME = 103;
    public static final int REQUEST_CODE_AUTOGRAPH = 104;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ActivityPersonalInfoBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // Paired with the unregister in onDestroy. Events are delivered to onDataSynAddressEvent
        // on the main thread.
        EventBus.getDefault().register(this);
        StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
        StrictMode.setVmPolicy(builder.build());
        builder.detectFileUriExposure();

        // Order matters: initParam creates the bean and model that the later steps use, and
        // initData's query needs the model.
        initParam();
        initView();
        initListener();
        initData();
    }

    private void initParam() {
        netBean = new PersonalInfoNetBean();
        model = new PersonalInfoModel(PersonalInfoActivity.this, netBean);
        mSelectPhotoList = Arrays.asList(getString(R.string.function_camera), getString(R.string.phone_album));
    }

    private void initView() {
        initTitleLeft(getString(R.string.personal_info), R.drawable.ic_back);

        binding.titleLayout.titleBar.setBackgroundColor(AttrResourceUtil.getInstance().getColor(context, R.attr.bgColorFour));

        bottomListPopup = new BottomListPopup(this);
    }

    private void initData() {
        model.queryUserInfo();
    }

    private void initListener() {
        binding.rlUserPic.setOnClickListener(this);
        binding.rlUserNickName.setOnClickListener(this);
        binding.rlUserIntro.setOnClickListener(this);
        binding.tvSavePersonalInfo.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Taps that ButtonUtils counts as a fast double click are dropped before any branch runs.
        Bundle bundle = new Bundle();
        if (ButtonUtils.isFastDoubleClick()) return;
        switch (v.getId()) {
            case R.id.rl_UserPic:
                bottomListPopup.setBottomListData("", 1, mSelectPhotoList);
                bottomListPopup.showAtLocation((View) findViewById(R.id.ll_Personal), Gravity.BOTTOM, 0, 0);
                // Set again on every tap, which replaces the previous listener, so only one
                // selection handler is ever active.
                bottomListPopup.setOnSelectListener(new BottomListPopup.OnSelectListener() {
                    @Override
                    public void onFinishSelect(int index) {
                        switch (index) {
                            case 0:
                                // Camera and gallery both use PictureConfig.CHOOSE_REQUEST.
                                // onActivityResult matches the literal 188, which must equal that
                                // constant for the chosen image to be handled.
                                PictureSelector.create(PersonalInfoActivity.this)
                                        .openCamera(SelectMimeType.ofImage())
                                        .setCompressEngine(CompressFileEngineUtils.getCompressEngine())
                                        .forResultActivity(PictureConfig.CHOOSE_REQUEST);
                                break;
                            case 1:
                                PictureSelector.create(PersonalInfoActivity.this)
                                        .openGallery(SelectMimeType.ofImage())
                                        .setImageEngine(GlideEngine.createGlideEngine())
                                        .setSelectionMode(SelectModeConfig.SINGLE)
                                        .setCompressEngine(CompressFileEngineUtils.getCompressEngine())
                                        .forResult(PictureConfig.CHOOSE_REQUEST);
                                break;
                        }
                    }
                });
                break;
            case R.id.rl_UserNickName:
                bundle.putString("type", "nickName");
                // The current name and intro are passed so the editor opens prefilled.
                bundle.putString("name", netBean.getName());
                showSkipActivityForResult(ModifyInfoActivity.class, bundle, REQUEST_CODE_NICKNAME);
                break;
            case R.id.rl_UserIntro:
                bundle.putString("type", "autograph");
                bundle.putString("intro", netBean.getSignContent());
                showSkipActivityForResult(ModifyInfoActivity.class, bundle, REQUEST_CODE_AUTOGRAPH);
                break;
            case R.id.tv_SavePersonalInfo:
                // Validation and submission are left entirely to the model, which reads the shared
                // bean.
                model.checkUserInfoParam();
                break;
        }
    }

    public void refrreshViewData() {
        RequestOptions options = new RequestOptions()
                .placeholder(AttrResourceUtil.getInstance().getDrawable(this, R.attr.profile_default_image_theme))
                .error(AttrResourceUtil.getInstance().getDrawable(this, R.attr.profile_default_image_theme));
        // Returns before Glide.with, which refuses an activity that is already destroyed, for
        // example when a network reply arrives after the screen closed.
        if (isDestroyed()) return;
        Glide.with(this).load(netBean.getPic()).apply(options).into(binding.civHead);

        binding.tvUserNickName.setText(netBean.getName());
        binding.tvUserIntro.setText(netBean.getSignContent());

        // The email row appears only when a non-empty email is stored.
        if (!TextUtil.isEmpty(spUtils.getString("user_email"))) {
            binding.rlUserEmail.setVisibility(View.VISIBLE);
            binding.tvUserEmail.setText(spUtils.getString("user_email", "---"));
        } else {
            binding.rlUserEmail.setVisibility(View.GONE);
        }

        // Repeated levels collapse: "Singapore/Singapore/Singapore" shows "Singapore", and country
        // "China" with "Guangdong/Shenzhen" shows all three. When only country and province match,
        // province and city are shown. onDataSynAddressEvent repeats this rule, so both places
        // must change together.
        if (netBean.getCountry().equals(netBean.getProvince())) {
            if (netBean.getProvince().equals(netBean.getCity())) {
                binding.tvUserLocation.setText(netBean.getCity());
            } else {
                binding.tvUserLocation.setText(netBean.getProvince() + " " + netBean.getCity());
            }
        } else {
            binding.tvUserLocation.setText(netBean.getCountry() + " " + netBean.getProvince() + " " + netBean.getCity());
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // -1 is Activity.RESULT_OK, so a cancelled pick or capture leaves the avatar unchanged.
        if (resultCode == -1) {
            switch (requestCode) {
                case 188:
                    selectList.clear();
                    selectList = PictureSelector.obtainSelectorList(data);
                    for (LocalMedia media : selectList) {
                        Log.i("图片-----》", media.getPath());
                        if (media.isCompressed())
                            Log.i("压缩图片-----》", media.getCompressPath());
                        // The compressed path is stored when compression ran, otherwise the
                        // original file path; the preview shows the original path.
                        netBean.setPic(media.isCompressed() ? media.getCompressPath() : media.getRealPath());
                        Glide.with(this).load(media.getPath())
                                .apply(RequestOptions.bitmapTransform(new CropCircleTransformation()))
                                .into(binding.civHead);
                    }
                    break;
            }
        }

        // Checked separately from the result code. A back press in ModifyInfoActivity returns no
        // data and changes nothing, and the picker's data matches neither case.
        if (data != null) {
            Bundle bundle = data.getExtras();
            switch (requestCode) {
                case REQUEST_CODE_NICKNAME:
                    String nickName = bundle.getString("nickName");
                    binding.tvUserNickName.setText(nickName);
                    netBean.setName(nickName);
                    break;
                case REQUEST_CODE_AUTOGRAPH:
                    String intro = bundle.getString("autograph");
                    binding.tvUserIntro.setText(intro);
                    netBean.setSignContent(intro);
                    break;
            }
        }
    }

    @Override
    protected void leftBtnClick() {
        ScreenUtils.closeKeyboard(this);
        finish();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDataSynAddressEvent(AddressEvent event) {
        // The bean is updated before the label, so a later save sends the new location.
        netBean.setCountry(event.getCountryName());
        netBean.setProvince(event.getProvinceName());
        netBean.setCity(event.getCityName());

        if (netBean.getCountry().equals(netBean.getProvince())) {
            if (netBean.getProvince().equals(netBean.getCity())) {
                binding.tvUserLocation.setText(netBean.getCity());
            } else {
                binding.tvUserLocation.setText(netBean.getProvince() + " " + netBean.getCity());
            }
        } else {
            binding.tvUserLocation.setText(netBean.getCountry() + " " + netBean.getProvince() + " " + netBean.getCity());
        }
    }

    @Override
    protected void onDestroy() {
        // Releases the input method manager's hold on this activity before teardown. Unregistering
        // after super.onDestroy stops further address events from reaching the destroyed views.
        ScreenUtils.fixInputMethodManagerLeak(this);
        super.onDestroy();

        EventBus.getDefault().unregister(this);
    }
}

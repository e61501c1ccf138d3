/*
 * Reads the image URLs from the launching Intent and builds one PhotoFragment per URL. It hands
 * the fragments to a ViewPager through MsgFragmentPagerAdapter and keeps the counter label in step
 * with the page shown. The total is fixed once the list is read, so the page listener and the
 * first label both use it.
 */
package cn.com.nortavo.page.common.activity;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import cn.com.nortavo.base.BaseActivity;
import cn.com.nortavo.databinding.CommonActivityPhotoBinding;
import cn.com.nortavo.page.common.adapter.MsgFragmentPagerAdapter;
import cn.com.nortavo.page.common.fragment.PhotoFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * Full-screen pager of zoomable images. Extras: "imageslist" (ArrayList<String> of image URLs) and
 * "images_position" (the image to open on). Shows "n/total" and closes on back or a tap on the
 * photo.
 */
public class PhotoActivity extends BaseActivity {
    private CommonActivityPhotoBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = CommonActivityPhotoBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        ArrayList<String> images = getIntent().getStringArrayListExtra("imageslist");
        // A missing extra becomes an empty list, so the pager starts with zero pages instead of
        // failing on null.
        if (images == null) images = new ArrayList<>();
        int position = getIntent().getIntExtra("images_position", 0);
        List<Fragment> fragments = new ArrayList<>();
        for (String url : images) fragments.add(PhotoFragment.newInstance(url));
        final int total = fragments.size();

        binding.viewpager.setAdapter(new MsgFragmentPagerAdapter(getSupportFragmentManager(), fragments));
        binding.viewpager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int p) {
                // p is zero-based, so selecting the third of three pages (p = 2) shows "3/3".
                binding.tvNum.setText((p + 1) + "/" + total);
            }
        });
        // An out-of-range start, such as 5 with 3 images or a negative index, falls back to the
        // first page.
        if (position < 0 || position >= total) position = 0;
        binding.viewpager.setCurrentItem(position);
        // The label is set here because calling setCurrentItem on the page that is already
        // current, such as page 0, fires no onPageSelected. With no images, the label stays empty
        // rather than showing "1/0".
        binding.tvNum.setText(total == 0 ? "" : (position + 1) + "/" + total);
        binding.ivBack.setOnClickListener(v -> finish());
    }
}

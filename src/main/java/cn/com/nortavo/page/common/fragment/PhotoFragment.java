/*
 * Shows one image, fetched by URL with Glide, inside a zoomable PhotoView, and closes the hosting
 * PhotoActivity when the photo is tapped. newInstance puts the URL into the arguments bundle under
 * "url", onCreate reads it back, and onCreateView starts the load. The fragment therefore has to
 * be created through newInstance.
 */
package cn.com.nortavo.page.common.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import cn.com.nortavo.R;
import cn.com.nortavo.page.common.activity.PhotoActivity;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import uk.co.senab.photoview.PhotoView;
import uk.co.senab.photoview.PhotoViewAttacher;

public class PhotoFragment extends Fragment {

    private String url;
    private PhotoView mPhotoView;

    /**
     * The URL goes into arguments rather than a field so that the framework can restore it when it
     * recreates the fragment.
     */
    public static PhotoFragment newInstance(String url) {
        PhotoFragment fragment = new PhotoFragment();
        Bundle bundle=new Bundle();
        bundle.putString("url",url);
        fragment.setArguments(bundle);
        return fragment;
    }

    public PhotoFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getArguments() returns null for a fragment not built by newInstance, and the call here
        // would then throw NullPointerException.
        url=getArguments().getString("url");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // Inflate the layout for this fragment
        View view=inflater.inflate(R.layout.fragment_img, container, false);
        mPhotoView = view.findViewById(R.id.photoview);
        mPhotoView.setScaleType(ImageView.ScaleType.CENTER);
        // The cast assumes the host is PhotoActivity; under any other activity a tap throws
        // ClassCastException.
        mPhotoView.setOnPhotoTapListener(new PhotoViewAttacher.OnPhotoTapListener() {
            @Override
            public void onPhotoTap(View view, float x, float y) {
                ((PhotoActivity)getActivity()).finish();
            }
        });

        RequestOptions requestOptions = new RequestOptions()
                .placeholder(R.mipmap.app_global_bitmap) // 资源加载中显示的占位图, 默认为空
                .fitCenter()
                .error(R.mipmap.app_global_bitmap); // 失败加载显示的图片, 默认为空
        // The same bitmap serves as both placeholder and error image, so a failed load looks the
        // same as one still in progress.
        Glide.with(getContext())
                .load(url)
                .apply(requestOptions)
                .into(mPhotoView);

        return view;
    }

}

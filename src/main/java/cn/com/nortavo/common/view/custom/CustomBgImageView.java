/*
 * Places its drawable with an image matrix that is recomputed on every frame change.
 */
package cn.com.nortavo.common.view.custom;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * Background picture of the login screens: scaled to the view's width and pinned to the top, so
 * the top of the artwork stays visible whatever the screen's aspect ratio.
 */
public class CustomBgImageView extends AppCompatImageView {
    public CustomBgImageView(Context context) {
        this(context, null);
    }

    public CustomBgImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.MATRIX);
    }

    @Override
    protected boolean setFrame(int l, int t, int r, int b) {
        Drawable d = getDrawable();
        // Drawables without an intrinsic size, such as plain colours, keep the previous matrix.
        if (d != null && d.getIntrinsicWidth() > 0 && d.getIntrinsicHeight() > 0) {
            // The larger of the two ratios is used so the image covers the view and the overflow
            // is cropped: a 1080 x 1920 image in a 1080 x 2000 view scales by about 1.042.
            float scale = Math.max((r - l) / (float) d.getIntrinsicWidth(), (b - t) / (float) d.getIntrinsicHeight());
            Matrix m = new Matrix();
            m.setScale(scale, scale);
            // Horizontal overflow is split evenly between left and right, here (1080 - 1125) / 2 =
            // -22.5. With no vertical shift, the top edge stays at the top.
            m.postTranslate(((r - l) - d.getIntrinsicWidth() * scale) / 2f, 0);
            setImageMatrix(m);
        }
        return super.setFrame(l, t, r, b);
    }
}

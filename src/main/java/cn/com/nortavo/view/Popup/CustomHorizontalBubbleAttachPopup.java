/*
 * Shows a horizontal bubble attached to a view. It displays the tips string and closes when that
 * text is tapped. Colors, shadow and corner radius are applied in onCreate, where the views from
 * popup_horizontal_attach can be found.
 */
package cn.com.nortavo.view.Popup;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import cn.com.nortavo.R;

import com.lxj.xpopup.core.BubbleHorizontalAttachPopupView;
import com.lxj.xpopup.util.XPopupUtils;
import com.scwang.smart.refresh.layout.util.SmartUtil;

public class CustomHorizontalBubbleAttachPopup extends BubbleHorizontalAttachPopupView {
    private Context context;
    private String tips;
    public CustomHorizontalBubbleAttachPopup(@NonNull Context context, String tips) {
        super(context);
        this.context = context;
        this.tips = tips;
    }

    @Override
    protected void onCreate() {
        super.onCreate();

        setBubbleBgColor(context.getColor(R.color.cdaf1f0));
        setBubbleShadowSize(XPopupUtils.dp2px(getContext(),3));
        setBubbleShadowColor(context.getColor(R.color.cdaf1f0));
        // The radius is converted with SmartUtil.dp2px and the shadow with XPopupUtils.dp2px; both
        // turn dp values into pixels.
        setBubbleRadius(SmartUtil.dp2px(12.0f));

        ((TextView) findViewById(R.id.tv_comment)).setText(tips);

        findViewById(R.id.tv_comment).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_horizontal_attach;
    }
}

/*
 * Renders a styled bubble attached to a view, showing one or two tip texts, each with an optional
 * title. The constructors only store the strings. onCreate applies the bubble colors and arrow
 * sizes, then finds the views from popup_down_bubble and fills them. For each non-empty title, the
 * title view is shown and its tip is re-constrained to sit below it.
 */
package cn.com.nortavo.view.Popup;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;

import cn.com.nortavo.R;

import com.lxj.xpopup.core.BubbleAttachPopupView;
import com.lxj.xpopup.util.XPopupUtils;

public class CustomDownbubblePopup extends BubbleAttachPopupView {
    private Context context;
    private String tips;
    private String title;
    private String title2;
    private String tips2;

    //自定义显示 提示信息
    public CustomDownbubblePopup(@NonNull Context context, String tips) {
        super(context);
        this.context = context;
        this.tips = tips;
    }

    //自定义显示 标题和提示信息
    public CustomDownbubblePopup(@NonNull Context context, String tips, String title) {
        super(context);
        this.context = context;
        this.tips = tips;
        this.title = title;
    }

    //自定义显示 标题和提示信息
    public CustomDownbubblePopup(@NonNull Context context, String tips, String title, String tips2, String title2) {
        super(context);
        this.context = context;
        this.tips = tips;
        this.title = title;
        this.tips2 = tips2;
        this.title2 = title2;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // Sizes go through dp2px, so the 6dp shadow, the 8dp by 9dp arrow and the 2dp arrow radius
        // scale with screen density.
        setBubbleBgColor(context.getColor(R.color.cdaf1f0));
        setBubbleShadowSize(XPopupUtils.dp2px(getContext(), 6));
        setBubbleShadowColor(context.getColor(R.color.cdaf1f0));
        setArrowWidth(XPopupUtils.dp2px(getContext(), 8));
        setArrowHeight(XPopupUtils.dp2px(getContext(), 9));
        setArrowRadius(XPopupUtils.dp2px(getContext(), 2));

        TextView tvTips = findViewById(R.id.tv);
        TextView tvTips2 = findViewById(R.id.tv2);


        TextView tvTitle = findViewById(R.id.tvTitle);
        TextView tvTitle2 = findViewById(R.id.tvTitle2);

        // Null or empty tips leave tv with its layout text; tv is never hidden here.
        if (!TextUtils.isEmpty(tips)) {
            tvTips.setText(tips);
        }

        // A non-empty title is made visible, and the tip view is attached to the parent's start
        // and the title's bottom, so the tip sits under the title. The margin of 4 is in raw
        // pixels, not converted with dp2px.
        if (!TextUtils.isEmpty(title)) {
            tvTitle.setVisibility(View.VISIBLE);
            // 使用ConstraintSet 设置
            ConstraintLayout.LayoutParams textParams = (ConstraintLayout.LayoutParams) tvTips.getLayoutParams();
            textParams.topMargin = 4;
            ConstraintSet set = new ConstraintSet();
            set.clone((ConstraintLayout) tvTips.getParent());
            set.connect(tvTips.getId(), ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START);
            set.connect(tvTips.getId(), ConstraintSet.TOP, R.id.tvTitle, ConstraintSet.BOTTOM);
            set.applyTo((ConstraintLayout) tvTips.getParent());
            tvTips.setLayoutParams(textParams);
            tvTitle.setText(title);
        }

        // tips2 and title2 are handled separately. A title2 without tips2 still re-constrains tv2
        // but does not make it visible here.
        if (!TextUtils.isEmpty(tips2)) {
            tvTips2.setVisibility(View.VISIBLE);
            tvTips2.setText(tips2);
        }


        if (!TextUtils.isEmpty(title2)) {
            tvTitle2.setVisibility(View.VISIBLE);
            tvTitle2.setText(title2);
            //重置约束布局
            ConstraintLayout.LayoutParams textParams = (ConstraintLayout.LayoutParams) tvTips2.getLayoutParams();
            textParams.topMargin = 4;
            ConstraintSet set = new ConstraintSet();

            set.clone((ConstraintLayout) tvTips2.getParent());
            set.connect(tvTips2.getId(), ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START);
            set.connect(tvTips2.getId(), ConstraintSet.TOP, R.id.tvTitle2, ConstraintSet.BOTTOM);

            set.applyTo((ConstraintLayout) tvTips2.getParent());
            tvTips2.setLayoutParams(textParams);
        }

    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_down_bubble;
    }
}

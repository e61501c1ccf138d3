/*
 * Shows a centered message popup with one finish button handled by the caller's listener. It fills
 * the screen over a background colour taken from the current theme.
 */
package cn.com.nortavo.view.Popup;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import cn.com.nortavo.R;

public class RegisterX1Popup extends PopupWindow {
    private Context mContext;
    private LayoutInflater layoutInflater;
    private View mView;
    private TextView tv_Enter;
    private TextView tv_Message;

    public RegisterX1Popup(Context context, View.OnClickListener itemsOnClick) {
        mContext = context;
        layoutInflater =  LayoutInflater.from(context);
        mView = layoutInflater.inflate(R.layout.popup_registerx1_fromcenter, null);
        tv_Enter = (TextView) mView.findViewById(R.id.tv_Finish);
        // The button does not dismiss the popup itself; the caller's listener is responsible for
        // that.
        tv_Enter.setOnClickListener(itemsOnClick);


        this.setContentView(mView);

        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);

        this.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);

        this.setFocusable(true);

        this.setAnimationStyle(R.style.PopupAnimaFade);


        // Resolves bgColorMain from the context's theme with references followed, and uses the
        // resulting data word as the ARGB colour. The backdrop therefore follows the active theme
        // rather than a fixed tint.
        TypedValue typedValue2 = new TypedValue();
        context.getTheme().resolveAttribute(R.attr.bgColorMain, typedValue2, true);
        int color2 = typedValue2.data;
        ColorDrawable dw = new ColorDrawable(color2);
        this.setBackgroundDrawable(dw);
    }


}

/*
 * Shows a message with a single confirm button in a full-screen popup over a translucent black
 * backdrop. The textTips argument becomes the title text and the caller's listener handles the
 * button. No touch handler is set on the root.
 */
package cn.com.nortavo.view.Popup;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import cn.com.nortavo.R;

public class PublicSingleSelectionPopup extends PopupWindow {
    private Context mContext;
    private LayoutInflater layoutInflater;
    private View mView;
    private TextView tv_Yes;
    private TextView tv_Title;



    public PublicSingleSelectionPopup(Context context, String textTips, View.OnClickListener itemsOnClick) {
        mContext = context;
        layoutInflater =  LayoutInflater.from(context);
        mView = layoutInflater.inflate(R.layout.popup_public_single_selection_fromcenter, null);
        tv_Yes = (TextView) mView.findViewById(R.id.tv_Yes);
        tv_Title = (TextView) mView.findViewById(R.id.tv_Title);
        tv_Title.setText(textTips);
        // Tapping Yes does not dismiss the popup by itself; that is up to the listener.
        tv_Yes.setOnClickListener(itemsOnClick);
        this.setContentView(mView);

        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);

        this.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);

        this.setFocusable(true);

        this.setAnimationStyle(R.style.PopupAnimaFade);



        ColorDrawable dw = new ColorDrawable(0xb0000000);
        this.setBackgroundDrawable(dw);
    }


}

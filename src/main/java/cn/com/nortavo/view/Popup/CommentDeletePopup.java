/*
 * Shows a full-screen popup with a delete action. Tapping delete forwards to a caller-supplied
 * listener, while the cancel text or the view_top area dismisses the popup.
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

public class CommentDeletePopup extends PopupWindow {
    private Context mContext;
    private LayoutInflater layoutInflater;
    private View mView;
    private TextView popup_Delete;
    private TextView popup_dismiss;
    private View topView;

    public CommentDeletePopup(Context context){
        mContext = context;
        layoutInflater = LayoutInflater.from(mContext);
        mView = layoutInflater.inflate(R.layout.popup_commentdelete_frombottom, null);
        topView = (View)mView.findViewById(R.id.view_top);
        popup_Delete = (TextView)mView.findViewById(R.id.popup_Delete);
        popup_dismiss = (TextView)mView.findViewById(R.id.popup_dismiss);

        popup_Delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is read at click time, so it can be set after construction. With
                // none set, delete does nothing, and delete never dismisses the popup itself; that
                // is left to the listener.
                if (listener != null) {
                    listener.setDialogPositiveButtonListener();
                }
            }
        });
        popup_dismiss.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        // Tapping the view_top area dismisses the popup the same way the cancel text does.
        topView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });


        setContentView(mView);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        setFocusable(true);
        setAnimationStyle(R.style.PopupAnimaFade);
        setBackgroundDrawable(new ColorDrawable(0xB0000000));

    }

    private DialogPositiveButtonListener listener;
    public void setDialogPositiveButtonListener(DialogPositiveButtonListener listener) {
        this.listener = listener;
    }
    /**
     * Single callback fired by the delete text. Its method shares its name with the popup's
     * setter, so implementers override setDialogPositiveButtonListener().
     */
    public interface DialogPositiveButtonListener {
        void setDialogPositiveButtonListener();
    }

}

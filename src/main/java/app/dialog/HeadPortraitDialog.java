/*
 * Dialog built from the head_portrait_dialog layout, with three views wired to
 * HeadPortraitCameraClickListener, HeadPortraitAlbumClickListener and
 * HeadPortraitDismissClickListener. Each listener gets this dialog. The constructor keeps the
 * context for inflating the layout, and callback is stored where those listeners can reach it.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.example.xiangxue.R;

public class HeadPortraitDialog extends Dialog {

    public interface HeadPortraitDialogCallback {
    }




    public Context context;

    public HeadPortraitDialogCallback callback;

    public HeadPortraitDialog(Context context, int theme) {
        super(context, theme);
        this.context = context;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // An outside touch cancels the dialog the same way the third view dismisses it, without
        // calling any listener.
        setCanceledOnTouchOutside(true);

        View view = View.inflate(this.context, R.layout.head_portrait_dialog, null);
        //图片对话框
        TextView text1 = (TextView) view.findViewById(R.id.text1);
        TextView text2 = (TextView) view.findViewById(R.id.text2);
        TextView text3 = (TextView) view.findViewById(R.id.text3);

        text1.setOnClickListener(new HeadPortraitCameraClickListener(this));
        text2.setOnClickListener(new HeadPortraitAlbumClickListener(this));
        text3.setOnClickListener(new HeadPortraitDismissClickListener(this));

        setContentView(view);
    }



}

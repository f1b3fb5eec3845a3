package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.xiangxue.R;

import app.util.ShareHelper;

public class ShareDialog extends Dialog {
    public interface ShareDialogCallback {
    }

    public Context context;
    public ShareHelper shareHelper;
    public static String title;
    public static String description;
    public static String shareId = "";

    public ShareDialog(Context context, int theme) {
        super(context, theme);
        this.context = context;
    }

    public static void share(ShareDialog instance, int type) {
        String string = instance.context.getResources().getString(R.string.app_name);
        String str;
        // without an id the download page is shared
        if (shareId == null || shareId.isEmpty()) {
            str = "https://service.example/h5/#/pages/download/download";
            instance.shareHelper.share(str,"["+string+"]"+title,description,instance.context, type);
        } else {
            String share = "https://service.example/h5/#/?id=" + shareId;
            instance.shareHelper.share(share,"["+string+"]"+title,description,instance.context, type);
        }
    }


    public static ShareDialog showDialog(
            Context activity,
            ShareDialog.ShareDialogCallback callback,
            String title,

            String description,
            String shareId
    ) {
        ShareDialog localShareDialog = new ShareDialog(activity, com.example.xiangxue.R.style.BottomDialogStyle);
        ShareDialog.shareId = shareId;

        ShareDialog.title = title;
        ShareDialog.description = description;

        if (!localShareDialog.isShowing()) {
            localShareDialog.show();
            WindowManager.LayoutParams windowManagerParams = localShareDialog.getWindow().getAttributes();
            windowManagerParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
            windowManagerParams.width = WindowManager.LayoutParams.MATCH_PARENT;
            localShareDialog.getWindow().setAttributes(windowManagerParams);
            localShareDialog.getWindow().setGravity(Gravity.BOTTOM);
        }
        return localShareDialog;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setCanceledOnTouchOutside(true);


        View view = View.inflate(this.context, com.example.xiangxue.R.layout.share_dialog, null);
        TextView pqy = (TextView) view.findViewById(com.example.xiangxue.R.id.pqy);
        TextView hy = (TextView) view.findViewById(com.example.xiangxue.R.id.hy);
        ImageView delete = (ImageView) view.findViewById(com.example.xiangxue.R.id.delete);

        shareHelper = new ShareHelper(context);

        delete.setOnClickListener(new ShareCloseClickListener(this));
        pqy.setOnClickListener(new ShareTimelineClickListener(this));
        hy.setOnClickListener(new ShareFriendClickListener(this));
        setContentView(view);

    }


}

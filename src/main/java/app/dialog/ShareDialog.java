/*
 * Bottom sheet that shares a link through ShareHelper. showDialog() stores title, description and
 * shareId in static fields, then shows the dialog full width at the bottom. onCreate() creates the
 * ShareHelper and wires pqy to the timeline listener (type 1) and hy to the friend listener (type
 * 0). Each listener calls share(), which builds the link from shareId and the prefixed title,
 * before dismissing.
 */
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
    /**
     * These are static, so each showDialog() call overwrites the values for every ShareDialog,
     * including one already on screen.
     */
    public static String title;
    public static String description;
    public static String shareId = "";

    public ShareDialog(Context context, int theme) {
        super(context, theme);
        this.context = context;
    }

    /**
     * shareHelper is created in onCreate(), so share() only works on a dialog that has been shown.
     * Example: app name "App" and title "Tips" give the share title "[App]Tips".
     */
    public static void share(ShareDialog dialog, int type) {
        String appName = dialog.context.getResources().getString(R.string.app_name);
        String url;
        // without an id the download page is shared
        if (shareId == null || shareId.isEmpty()) {
            url = "https://service.example/h5/#/pages/download/download";
            dialog.shareHelper.share(url,"["+appName+"]"+title,description,dialog.context, type);
        } else {
            // The id is appended as the query value, so shareId "42" yields a link ending in
            // "?id=42".
            String shareUrl = "https://service.example/h5/#/?id=" + shareId;
            dialog.shareHelper.share(shareUrl,"["+appName+"]"+title,description,dialog.context, type);
        }
    }


    public static ShareDialog showDialog(
            Context activity,
            ShareDialog.ShareDialogCallback callback,
            String title,

            String description,
            String shareId
    ) {
        ShareDialog dialog = new ShareDialog(activity, com.example.xiangxue.R.style.BottomDialogStyle);
        // The statics are set before show() so the share listeners see these values when tapped.
        ShareDialog.shareId = shareId;

        ShareDialog.title = title;
        ShareDialog.description = description;

        if (!dialog.isShowing()) {
            dialog.show();
            WindowManager.LayoutParams windowManagerParams = dialog.getWindow().getAttributes();
            windowManagerParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
            windowManagerParams.width = WindowManager.LayoutParams.MATCH_PARENT;
            dialog.getWindow().setAttributes(windowManagerParams);
            dialog.getWindow().setGravity(Gravity.BOTTOM);
        }
        return dialog;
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

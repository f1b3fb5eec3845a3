package app.dialog;

import android.view.View;

public class SharePlatformClickListener implements View.OnClickListener{

    public final ShareDialog dialog;



    public SharePlatformClickListener(ShareDialog dialog) {
        this.dialog = dialog;
    }


    @Override
    public void onClick(View v) {
        ShareDialog.share(dialog,1);
        dialog.dismiss();
    }
}

package app.dialog;

import android.view.View;

import app.callback.SexSelectListener;

public class HeadPortraitSecondClickListener implements View.OnClickListener{

    public final HeadPortraitDialog dialog;

    public HeadPortraitSecondClickListener(HeadPortraitDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        ((SexSelectListener)this.dialog.callback).onSexSelected("1");
        this.dialog.dismiss();
    }
}

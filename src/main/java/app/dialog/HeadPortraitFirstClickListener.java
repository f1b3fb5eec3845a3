package app.dialog;

import android.view.View;

import app.callback.SexSelectListener;

public class HeadPortraitFirstClickListener implements View.OnClickListener {

    public final HeadPortraitDialog dialog;

    public HeadPortraitFirstClickListener(HeadPortraitDialog dialog) {
        this.dialog = dialog;
    }


    @Override
    public void onClick(View v) {
        ((SexSelectListener)this.dialog.callback).onSexSelected("0");

        this.dialog.dismiss();
    }
}

package app.dialog;

import android.view.View;

import com.example.businessvideotwo.ui.activity.FootPrintCallback;

public class FootPrintOneClickListener implements View.OnClickListener{

    public final FootPrintDialog dialog;

    public FootPrintOneClickListener(FootPrintDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {

        ((FootPrintCallback)this.dialog.callback).onSelected("1");

        dialog.dismiss();
    }
}

/*
 * Two-choice dialog built from the renew_dialog layout. text_delete reports "0" and cg reports "1"
 * to the stored callback, and each then closes the dialog. An outside touch closes it with no
 * report.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.example.xiangxue.R;

public class RenewDialog extends Dialog {

    public interface RenewDialogCallback {
    }

    /**
     * Both listeners cast this to RenewCallback, so it must be assigned before either button is
     * tapped.
     */
    public RenewDialogCallback callback;

    public Context context;

    public RenewDialog(Context context, int theme) {
        super(context, theme);
        this.context = context;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setCanceledOnTouchOutside(true);

        View view = View.inflate(this.context, R.layout.renew_dialog, null);
        TextView text_delete = (TextView) view.findViewById(R.id.text_delete);
        TextView cg = (TextView) view.findViewById(R.id.cg);
        text_delete.setOnClickListener(new RenewDeleteClickListener(this));
        cg.setOnClickListener(new RenewConfirmClickListener(this));
        setContentView(view);
    }



}

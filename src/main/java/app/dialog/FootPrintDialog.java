/*
 * Confirmation dialog built from the footprint_dialog layout. qx is wired to the cancel listener,
 * which reports "", and qd to the confirm listener, which reports "1". Both close the dialog after
 * reporting, and an outside touch closes it with no report.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.example.xiangxue.R;

public class FootPrintDialog extends Dialog {

    public interface FootPrintDialogCallback {
    }

    /**
     * Both listeners cast this to FootPrintCallback, so it must be set before either button is
     * tapped.
     */
    public FootPrintDialogCallback callback;

    public Context context;

    public FootPrintDialog(Context context, int theme) {
        super(context, theme);
        this.context = context;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setCanceledOnTouchOutside(true);

        View view = View.inflate(this.context, R.layout.footprint_dialog, null);
        TextView qx = (TextView) view.findViewById(R.id.qx);
        TextView qd = (TextView) view.findViewById(R.id.qd);
        qx.setOnClickListener(new FootPrintCancelClickListener(this));
        qd.setOnClickListener(new FootPrintConfirmClickListener(this));
        setContentView(view);
    }



}

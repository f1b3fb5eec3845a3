/*
 * Builds a dialog from the consulting_dialog layout, where only the "open" view is wired, to a
 * ConsultDialogClickListener. A static flag is reset to 0 whenever the dialog is dismissed.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.example.xiangxue.R;

public class ConsultingDialog extends Dialog {

    public static int shownFlag = 0;

    /**
     * Marker type with no methods. ConsultDialogClickListener casts the stored callback to
     * ConsultCallback, so callback must be of that type before "open" is tapped.
     */
    public interface ConsultingDialogCallback {}

    public Context context;

    public ConsultingDialogCallback callback;

    public ConsultingDialog(Context context, int theme) {
        super(context, theme);
        this.context = context;
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // This runs after super.dismiss(). cancel(), from back or an outside touch, also ends in
        // dismiss(), so the flag is cleared on every close path.
        ConsultingDialog.shownFlag = 0;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setCanceledOnTouchOutside(true);

        View view = View.inflate(this.context, R.layout.consulting_dialog, null);
        ((TextView) view.findViewById(R.id.open)).setOnClickListener(new ConsultDialogClickListener(this));
        setContentView(view);

    }




}

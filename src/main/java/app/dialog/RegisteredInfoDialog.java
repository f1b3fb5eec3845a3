/*
 * Shows a full-width dialog anchored at the bottom, built from the registered_info_dialog layout,
 * and fills its name view from a server request. show() displays the dialog only while the static
 * shownFlag is 0, then sets the flag to 1; dismiss() puts it back to 0. onCreate() binds the views
 * into public fields, reads the stored token and posts it. RegisteredNameCallback later writes the
 * returned name into nameView or handles the failure.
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
import com.zhy.http.okhttp.builder.PostFormBuilder;
import com.zhy.http.okhttp.request.PostFormRequest;
import com.zhy.http.okhttp.request.RequestCall;

import common.utils.AppUtils;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class RegisteredInfoDialog extends Dialog {

    public TextView qrcodeTextView;
    public ImageView qrcodeView;

    public TextView copyQrcodeView;
    public TextView nameView;

    public static int shownFlag = 0;

    /**
     * When shownFlag is already 1, a new dialog is still created and returned but is never shown.
     */
    public static RegisteredInfoDialog show(Context context) {
        RegisteredInfoDialog dialog = new RegisteredInfoDialog(context,R.style.CenterDialogStyle);
        if (0 == ((RegisteredInfoDialog.shownFlag))) {
            if (!dialog.isShowing()) {
                dialog.show();
                // Applied after show(): width becomes MATCH_PARENT, height WRAP_CONTENT and
                // gravity BOTTOM, so the dialog spans the screen width at the bottom edge.
                WindowManager.LayoutParams windowManagerParams = dialog.getWindow().getAttributes();
                windowManagerParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
                windowManagerParams.width = WindowManager.LayoutParams.MATCH_PARENT;
                dialog.getWindow().setAttributes(windowManagerParams);
                dialog.getWindow().setGravity(Gravity.BOTTOM);
            }
            RegisteredInfoDialog.shownFlag = 1;
        }
        return dialog;
    }

    public Context context;

    public RegisteredInfoDialog(Context context, int theme) {

        super(context, theme);
        this.context = context;

    }

    @Override
    public void dismiss() {
        super.dismiss();
        RegisteredInfoDialog.shownFlag = 0;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setCanceledOnTouchOutside(true);


        View view = View.inflate(this.context, R.layout.registered_info_dialog, null);

        ImageView close = (ImageView) view.findViewById(R.id.close);
        // The views are stored in fields before the request goes out, so RegisteredNameCallback
        // can reach nameView when the response arrives.
        copyQrcodeView = (TextView) view.findViewById(R.id.copy_qcode_tv);
        qrcodeView = (ImageView) view.findViewById(R.id.qcode_img_iv1);
        qrcodeTextView = (TextView) view.findViewById(R.id.qcode_text_iv1);
        nameView = (TextView) view.findViewById(R.id.name);

        close.setOnClickListener(new RegisteredInfoCloseClickListener(this));

        String token  = AppUtils.getParam(context,"token", "").toString();

        // request the registered name for this token
        Map<String, String> params = new LinkedHashMap<>();
        params.put("token", token);
        List<PostFormBuilder.FileInput> files = new ArrayList<>();
        // Posted as a form with this dialog as tag, no headers, an empty file list and request id
        // 0, which is passed back to the callback.
        PostFormRequest request = new PostFormRequest("https://service.example/api/index/baoMingName", this, params, null, files, 0);
        RequestCall call = new RequestCall(request);
        call.execute(new RegisteredNameCallback(this));



        setContentView(view);

    }

}

/*
 * Logs the outcome of a user page-view statistics request under the tag "TAG". It logs the
 * exception message on failure and the raw body on success, and nothing else happens.
 */
package app.callback;

import okhttp3.Call;
import com.zhy.http.okhttp.callback.StringCallback;
import android.util.Log;

import com.example.businessvideotwo.ui.activity.MessageCoreActivity;

public class MessageCorePvStatCallback extends StringCallback {

    public MessageCorePvStatCallback(MessageCoreActivity messageCoreActivity) {

    }

    @Override
    public void onError(Call call, Exception e, int id) {

        Log.e("TAG", "用户pv数据统计Exception~~~~~~~~    " + e.getMessage());
    }

    @Override
    public void onResponse(String response, int id) {

        Log.e("TAG", "用户pv数据统计onResponse~~~~~~~~    " + response);
    }
}

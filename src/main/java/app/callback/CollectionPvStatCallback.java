/*
 * Logs the outcome of a page-view statistics request under the tag "TAG". It logs the exception
 * message on failure and the raw body on success, and does nothing else.
 */
package app.callback;

import okhttp3.Call;
import com.zhy.http.okhttp.callback.StringCallback;
import android.util.Log;

import com.example.businessvideotwo.ui.activity.CollectionActivity;

public class CollectionPvStatCallback extends StringCallback {

    public CollectionPvStatCallback(CollectionActivity activity) {

    }

    @Override
    public void onError(Call call, Exception e, int id) {

        Log.e("TAG", "广告pv数据统计统计Exception~~~~~~~~    " + e.getMessage());
    }

    @Override
    public void onResponse(String response, int id) {

        Log.e("TAG", "广告pv数据统计统计onResponse~~~~~~~~    " + response);
    }
}

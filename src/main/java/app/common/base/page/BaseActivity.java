/*
 * Sets getLayoutId() as the content in onCreate and calls initData from onPostCreate, after the
 * subclass's onCreate and onStart have run, so views set up there are ready when initData reads
 * them.
 */
package app.common.base.page;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

/** Shows getLayoutId(); initData() runs after the subclass's onCreate. */
public abstract class BaseActivity extends AppCompatActivity {

    public abstract int getLayoutId();

    public void initData() {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        initData();
    }
}

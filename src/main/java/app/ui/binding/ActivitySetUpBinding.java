package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

/**
 * Binding with an image, a switch and several text views.
 */
public final class ActivitySetUpBinding implements ViewBinding {
    /**
     * This class has no inflate; callers construct it and pass zhuxiao last, after the toolbar.
     */
    public final LinearLayout rootView;
    public final ImageView back;
    /**
     * toggleSwitch is a framework Switch, so the view passed in must be of that type.
     */
    public final Switch toggleSwitch;
    public final TextView edit;
    public final TextView textAbout;
    public final TextView zhuxiao;

    /**
     * title and the toolbar sit between textAbout and zhuxiao and are not stored, so
     * zhuxiao is the last argument.
     */
    public ActivitySetUpBinding(LinearLayout rootView, ImageView back, Switch toggleSwitch, TextView edit, TextView textAbout, TextView title, Toolbar toolbar, TextView zhuxiao) {
        this.rootView = rootView;
        this.back = back;
        this.toggleSwitch = toggleSwitch;
        this.edit = edit;
        this.textAbout = textAbout;
        this.zhuxiao = zhuxiao;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }
}

/*
 * Holds typed references to the views of activity_user_information. inflate builds the layout with
 * no parent, finds eleven children by id and passes them with the root, in order, to the
 * constructor. The constructor stores eleven of its twelve arguments and drops the toolbar. The
 * four row fields come from ids line1 to line4 in that order, so avatarRow is line1 and memberRow
 * is line4.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.example.xiangxue.R;

import com.example.businessvideotwo.view.ImageViewPlus;

/**
 * Binding with images, four menu rows, labels and a toolbar.
 */
public final class ActivityUserInformationBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final ImageView back;
    public final TextView headTitle;
    public final ImageViewPlus imgSrc;
    public final LinearLayout avatarRow;
    public final LinearLayout nameRow;
    public final LinearLayout phoneRow;
    public final LinearLayout memberRow;
    public final TextView name;
    public final TextView phone;
    public final TextView status;

    /**
     * The argument order has to match the id order in inflate. The four rows are all LinearLayouts
     * and the three labels are all TextViews, so swapping two of the same type still compiles but
     * binds the wrong view.
     */
    public ActivityUserInformationBinding(LinearLayout rootView, ImageView back, TextView headTitle, ImageViewPlus imgSrc, LinearLayout avatarRow, LinearLayout nameRow, LinearLayout phoneRow, LinearLayout memberRow, TextView name, TextView phone, TextView status, Toolbar toolbar) {
        this.rootView = rootView;
        this.back = back;
        this.headTitle = headTitle;
        this.imgSrc = imgSrc;
        this.avatarRow = avatarRow;
        this.nameRow = nameRow;
        this.phoneRow = phoneRow;
        this.memberRow = memberRow;
        this.name = name;
        this.phone = phone;
        this.status = status;
    }

    public static ActivityUserInformationBinding inflate(LayoutInflater inflater) {
        View root = inflater.inflate(R.layout.activity_user_information, null, false);
        // The root must be a LinearLayout or the cast throws; an id missing from the layout yields
        // a null field.
        return new ActivityUserInformationBinding((LinearLayout) root, root.findViewById(R.id.back), root.findViewById(R.id.head_title), root.findViewById(R.id.img_src), root.findViewById(R.id.line1), root.findViewById(R.id.line2), root.findViewById(R.id.line3), root.findViewById(R.id.line4), root.findViewById(R.id.name), root.findViewById(R.id.phone), root.findViewById(R.id.status), root.findViewById(R.id.toolbar));
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }
}

/*
 * Dialog from the topic_page_dialog layout that shows two "label:value" lines read from static
 * fields and offers three actions. delete and miss only close it, while open goes through
 * TopicVipClickListener.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.xiangxue.R;

public class TopicPageDialog extends Dialog {

    public interface TopicPageDialogCallback {}


    /**
     * TopicVipClickListener casts this to TopicPageCallback and reads its activity, so it must be
     * set before open is tapped.
     */
    public TopicPageDialogCallback callback;

    /**
     * These are static and read in onCreate(), so all four must be set before show(); a null one
     * is rendered as the text "null".
     */
    public static String secondValue;
    public static String firstValue;
    public static String secondLabel;
    public static String firstLabel;

    public Context context;

    public TopicPageDialog(Context context, int theme) {
        super(context, theme);
        this.context = context;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setCanceledOnTouchOutside(true);

        View view = View.inflate(this.context, R.layout.topic_page_dialog, null);

        TextView text = (TextView) view.findViewById(R.id.text);
        TextView text1 = (TextView) view.findViewById(R.id.text1);
        TextView open = (TextView) view.findViewById(R.id.open);
        TextView miss = (TextView) view.findViewById(R.id.miss);
        ImageView delete = (ImageView) view.findViewById(R.id.delete);

        delete.setOnClickListener(new TopicCloseClickListener(this));

        // Example: firstLabel "Topic" and firstValue "A" give "Topic:A".
        text.setText(firstLabel+":"+firstValue);
        text1.setText(secondLabel+":"+secondValue);

        open.setOnClickListener(new TopicVipClickListener(this));

        miss.setOnClickListener(new TopicMissClickListener(this));
        setContentView(view);
    }



}

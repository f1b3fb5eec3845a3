package app.callback

import android.graphics.drawable.Drawable
import android.net.Uri
import com.davemorrissey.labs.subscaleview.ImageSource
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView
import f.e.a.q.h.c_2
import f.e.a.q.i.b_2
import java.io.File

class SubsamplingImageTargetA(view: SubsamplingScaleImageView) : c_2<SubsamplingScaleImageView, File>(view) {
    override fun b(resource: File, transition: b_2<in File>?) {
        // b is non-null once the view is bound, and the downloaded file is handed to the view as a
        // file URI.
        b!!.setImage(ImageSource.uri(Uri.fromFile(resource)))
    }

    /**
     * No placeholder or error image is shown. The view keeps what it had.
     */
    override fun k(drawable: Drawable?) {

    }

    override fun c(drawable: Drawable?) {

    }
}

/*
 * Click listener that sends its item and position to LikesAdapter's listener; when no listener is
 * set, the click does nothing.
 */
package app.ui.adapter

import android.view.View

class ItemClickHandler(val adapter: LikesAdapter, val item: Any, val position: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        adapter.listener?.onItemClick(item, position)
    }
}

/*
 * Row holder that accepts any ViewBinding and passes it unchanged to BindingViewHolder.
 */
package app.ui.adapter

import androidx.viewbinding.ViewBinding

class CommentViewHolder(binding: ViewBinding) : BindingViewHolder<ViewBinding>(binding)

/*
 * Holds one home banner item view and exposes it as view.
 */
package com.welvenex.growup.ui.home

import android.view.View
import androidx.recyclerview.widget.RecyclerView

class HomeBannerViewHolder(val view: View) : RecyclerView.ViewHolder(view)

/*
 * Holds one RecyclerView row and finds its R.id.list_item TextView once at creation, so bind only
 * sets each item's string.
 */
package com.stock.marketchallenge.stockmarketchallenge;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

public class TextItemViewHolder extends RecyclerView.ViewHolder {
    private TextView textView;

    public TextItemViewHolder(View itemView) {
        super(itemView);
        textView = itemView.findViewById(R.id.list_item);
    }

    public void bind(String text) {
        textView.setText(text);
    }
}

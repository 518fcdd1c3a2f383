/*
 * Reports a clicked view together with an int position chosen by the caller.
 */
package com.lanmero.client.intefaces;

import android.view.View;

public interface IOnRecyclerViewClickListener {
    void onClick(View v, int position);
}

package com.lanmero.client.intefaces;

/**
 * The type is a code; MainActivity handles only 257, 258 and 259.
 */
public interface IOnFragmentClickListener {
    void onTypeClick(int type);
}

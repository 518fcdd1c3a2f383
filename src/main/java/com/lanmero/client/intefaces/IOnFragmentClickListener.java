package com.lanmero.client.intefaces;

/**
 * The type is a code; MainActivity handles only the three ConstantUtil.Event codes.
 */
public interface IOnFragmentClickListener {
    void onTypeClick(int type);
}

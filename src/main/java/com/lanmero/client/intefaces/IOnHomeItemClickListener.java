/*
 * Receives home-screen clicks: a part-time item by position, a banner with its data and position,
 * or a job view.
 */
package com.lanmero.client.intefaces;

import android.view.View;

import com.lanmero.client.data.bean.BannerBean;

public interface IOnHomeItemClickListener {

    void onPartTimeItemClick(int position);

    void onBannerClick(BannerBean bannerBean, int position);

    void onJobItemClick(View v);
}

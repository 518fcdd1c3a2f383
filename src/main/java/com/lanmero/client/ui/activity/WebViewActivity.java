/*
 * Shows a web page in a WebView under a header whose title comes, with the page URL, from the
 * launching Intent's extras "url" and "title". onCreate binds the views, then initView sets up the
 * WebView's settings, initData sets the title and calls loadUrl, and event installs the progress
 * and navigation clients. Those clients are set after loadUrl has been called. A progress bar
 * follows page loading and hides at 100. onDestroy destroys the WebView before unbinding, because
 * unbind sets contentWV to null and the call could not be made after it.
 */
package com.lanmero.client.ui.activity;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.blankj.utilcode.util.ObjectUtils;
import com.lanmero.client.R;
import com.lanmero.client.ui.BaseActivity;

public class WebViewActivity extends BaseActivity {


    private static final String TAG = "WebViewActivity";
    @BindView(R.id.imgBtn_head_back)
    ImageButton backImgBtn;
    @BindView(R.id.tv_head_title)
    TextView titleTV;
    @BindView(R.id.pb_web_view_progress)
    ProgressBar progressPB;
    @BindView(R.id.wv_web_view_content)
    WebView contentWV;

    private Unbinder mUnbinder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        super.setContentView(R.layout.activity_web_view);
        mUnbinder = ButterKnife.bind(this);
        initView();
        initData();
        event();
    }

    private void initView() {
        //把创建的Activity添加到设计模式当中
        mDesignManager.addDesign(this);

        WebSettings webSettings = contentWV.getSettings();
        webSettings.setJavaScriptEnabled(true);//支持js
        webSettings.setAppCacheEnabled(false);//是否使用缓存
        webSettings.setDomStorageEnabled(true);//开启本地DOM存储
        webSettings.setDatabaseEnabled(true);// 开启 database storage API 功能
        // Pages start zoomed out so their content fits the view's width.
        webSettings.setLoadWithOverviewMode(true);
    }


    private void initData() {
        Bundle bundle = getIntent().getExtras();
        // ObjectUtils.isEmpty is true for a null or empty Bundle; then nothing is loaded and the
        // title stays as the layout set it.
        if (ObjectUtils.isEmpty(bundle)) {
            return;
        }
        String webviewContent = bundle.getString("url");
        String webviewTitle = bundle.getString("title");
        titleTV.setText(webviewTitle);
        contentWV.loadUrl(webviewContent);
    }

    private void event() {
        contentWV.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // unbind sets progressPB to null; this check stops a callback that runs after that
                // from failing.
                if (null == progressPB) {
                    return;
                }

                if (newProgress == 100) {
                    if (null != progressPB) {
                        progressPB.setVisibility(View.GONE);
                    }
                } else {
                    if (View.GONE == progressPB.getVisibility()) {
                        if (null != progressPB) {
                            progressPB.setVisibility(View.VISIBLE);
                        }
                    }
                    if (null != progressPB) {
                        progressPB.setProgress(newProgress);
                    }
                }
            }
        });

        contentWV.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                if (null != contentWV) {
                    contentWV.loadUrl(url);
                }
                return true;
            }
        });
    }

    /**
     * Only the back button is bound here, so the switch has a single case.
     */
    @OnClick({R.id.imgBtn_head_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.imgBtn_head_back:
                goBack(this);
                break;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key calls goBack, and the event still passes on to super.onKeyDown.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            goBack(this);
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the page and its scripts before the view is unbound.
        if (contentWV != null) {
            contentWV.destroy();
        }
        if (mUnbinder != null) {
            mUnbinder.unbind();
        }
        if (mDesignManager != null) {
            //从设计模式中移除Activity
            mDesignManager.removeDesign(this);
        }
    }


}

/*
 * Shows the official QQ and WeChat contact numbers and a QR code image fetched from the server,
 * and lets the user save that image to external storage. onCreate binds the views, then initData
 * requests the consulting data. Its success callback fills the views and stores the QR code URL in
 * qrCode, which the save button reads later. Saving happens in two stages: saveToDCIM downloads
 * the image body over the network, then ImageDownloadAsy copies the bytes to a file off the main
 * thread and asks the media scanner to index it. onDestroy undoes the view binding and the design
 * registration made in initView.
 */
package com.lanmero.client.ui.activity;

import android.media.MediaScannerConnection;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.lanmero.client.R;
import com.lanmero.client.LANMEROApplication;
import com.lanmero.client.data.bean.ConsultingBean;
import com.lanmero.client.data.net.mine.MineNetWorkDataOperation;
import com.lanmero.client.intefaces.INetWorkListener;
import com.lanmero.client.ui.BaseActivity;
import com.lanmero.client.util.ConstantUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.ArrayList;

import okhttp3.ResponseBody;

/**
 * 兼职服务页面(官方咨询：QQ/微信+二维码，图片可下载保存)
 */
public class PartTimeServiceActivity extends BaseActivity {

    private static final String TAG = "PartTimeServiceActivity";

    @BindView(R.id.imgBtn_head_back)
    ImageButton backImgBtn;         //返回按钮

    @BindView(R.id.tv_head_title)
    TextView titleTV;               //标题

    @BindView(R.id.iv_part_time_qr_code)
    ImageView qrCodeIV;             //二维码图片

    @BindView(R.id.tv_part_time_service_official_qq_number)
    TextView qqNumberTV;            //官方QQ号码

    @BindView(R.id.tv_part_time_service_official_wechat_number)
    TextView wechatNumberTV;        //官方微信号码

    @BindView(R.id.btn_part_time_save_picture)
    Button savePictureButton;       //保存图片按钮

    private Unbinder mUnbinder;
    private String qrCode;                      //二维码地址

    //图片格式集合
    private static ArrayList<String> imgFormatList = new ArrayList<>();

    static {
        imgFormatList.add(".jpg");
        imgFormatList.add(".jpeg");
        imgFormatList.add(".png");
        imgFormatList.add(".gif");
        imgFormatList.add(".bmp");
        imgFormatList.add(".svg");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        super.setContentView(R.layout.activity_part_time_service);
        mUnbinder = ButterKnife.bind(this);

        initView();
        initData();
    }

    /**
     * 初始化视图
     */
    private void initView() {
        // Registered here and removed in onDestroy, so the two calls must stay paired.
        mDesignManager.addDesign(this);
        titleTV.setText(R.string.text_mine_server);
    }

    /**
     * 初始化页面数据
     */
    private void initData() {
        // The request is asynchronous, so the views stay empty until onSuccess fills them; on
        // failure only a toast appears.
        MineNetWorkDataOperation.getInstance().requestServiceData(new INetWorkListener<ConsultingBean>() {
            @Override
            public void onSuccess(ConsultingBean consultingBean) {
                showConsultingData(consultingBean);
            }

            @Override
            public void onFailure() {
                ToastUtils.showShort(R.string.text_loading_data_failure);
            }
        });
    }

    /**
     * 显示服务数据
     *
     * @param consultingBean
     */
    private void showConsultingData(ConsultingBean consultingBean) {
        String qqNumber = consultingBean.getQq();
        String wechatNumber = consultingBean.getWeChat();
        // Kept in a field because the save button reuses this URL; until this line runs it stays
        // null and tapping save does nothing.
        qrCode = consultingBean.getQrCode();


        // The bound views become null once onDestroy unbinds, so these checks skip a response that
        // arrives after the page is gone.
        if (qqNumberTV != null) {
            qqNumberTV.setText(qqNumber);
        }

        if (wechatNumberTV != null) {
            wechatNumberTV.setText(wechatNumber);
        }

        if (qrCodeIV != null) {
            // Uses the application context rather than the activity, so the Glide request follows
            // the application's lifecycle instead of this activity's.
            Glide.with(LANMEROApplication.getContext())
                    .load(qrCode)
                    .crossFade()
                    .into(qrCodeIV);
        }
    }

    @OnClick({R.id.imgBtn_head_back, R.id.btn_part_time_save_picture})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.imgBtn_head_back:
                goBack(this);
                break;

            case R.id.btn_part_time_save_picture:         //保存图片
                // Skips the download while the consulting data has not arrived or has returned no
                // QR code URL.
                if (!ObjectUtils.isEmpty(qrCode)) {
                    saveToDCIM(qrCode);
                }
                break;
        }
    }

    /**
     * 保存图片至SD卡
     *
     * @param imgPath
     */
    private void saveToDCIM(final String imgPath) {
        // The image body comes back in the callback, and the file write is handed to an AsyncTask.
        // The URL is passed along too so the file extension can be taken from it.
        MineNetWorkDataOperation.getInstance().requestNetImageData(imgPath, new INetWorkListener<ResponseBody>() {
            @Override
            public void onSuccess(ResponseBody responseBody) {
                new ImageDownloadAsy().execute(imgPath, responseBody);
            }

            @Override
            public void onFailure() {

            }
        });
    }

    /**
     * 获取图片格式
     *
     * @param imgPath
     * @return
     */
    private String getImgFormat(String imgPath) {
        if (ObjectUtils.isEmpty(imgPath)) {
            return "";
        }

        String imgFormat = imgPath.substring(imgPath.lastIndexOf("."));

        return imgFormatList.contains(imgFormat) ? imgFormat : ".jpg";
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mUnbinder != null) {
            mUnbinder.unbind();
        }

        if (mDesignManager != null) {
            mDesignManager.removeDesign(this);
        }
    }


    //加载图片异步类
    private class ImageDownloadAsy extends AsyncTask<Object, Long, Void> {
        @Override
        protected Void doInBackground(Object... params) {
            String mainDirStr = Environment.getExternalStorageDirectory().toString() + File.separator + ConstantUtil.IMAGE_DIR_NAME;
            File mainDir = new File(mainDirStr);
            if (!mainDir.exists()) {
                mainDir.mkdirs();
            }

            String imgPath = String.valueOf(params[0]);
            ResponseBody responseBody = (ResponseBody) params[1];

            InputStream inputStream = null;
            FileOutputStream fileOutputStream = null;
            // The millisecond timestamp gives each save a new name, so repeated saves do not
            // overwrite earlier files.
            File imgFile = new File(mainDirStr + File.separator + "image_" + System.currentTimeMillis() + getImgFormat(imgPath));

            try {
                inputStream = responseBody.byteStream();

                // Copies in 4096-byte chunks and writes only the count read each time, so the last
                // partial chunk is not padded.
                byte fileReader[] = new byte[4096];
                fileOutputStream = new FileOutputStream(imgFile);

                while (true) {
                    int read = inputStream.read(fileReader);

                    if (read == -1) {
                        break;
                    }

                    fileOutputStream.write(fileReader, 0, read);

                }

                fileOutputStream.flush();
                ToastUtils.showShort(R.string.text_server_save_success);

                // Asks the media scanner to index the new file so that it appears in gallery apps.
                MediaScannerConnection.scanFile(PartTimeServiceActivity.this, new String[]{imgFile.getAbsolutePath()}, null, null);

            } catch (Exception e) {
                e.printStackTrace();
                ToastUtils.showShort(R.string.text_server_save_failure);
            } finally {
                if (fileOutputStream != null) {
                    try {
                        fileOutputStream.close();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                if (inputStream != null) {
                    try {
                        inputStream.close();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
            return null;
        }
    }
}

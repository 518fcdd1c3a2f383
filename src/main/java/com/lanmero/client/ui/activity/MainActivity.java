/*
 * Hosts the five main pages in a ViewPager and keeps a bottom menu of radio buttons and a task
 * image button in step with it. onCreate binds the views, asks MineNetWorkDataOperation for the
 * user's data keyed by the device ID and saves a successful result to shared preferences, builds
 * the pages, then listens for page changes. Menu clicks, swipes and onTypeClick calls from pages
 * all end in switchFragment, which checks the matching menu button and picks the status bar mode
 * for that page. The back key sends the task to the background instead of closing the activity.
 */
package com.lanmero.client.ui.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RadioButton;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.lanmero.client.R;
import com.lanmero.client.data.bean.MessageCodeBean;
import com.lanmero.client.data.bean.UserInfoBean;
import com.lanmero.client.data.net.mine.MineNetWorkDataOperation;
import com.lanmero.client.intefaces.INetWorkListener;
import com.lanmero.client.intefaces.IOnFragmentClickListener;
import com.lanmero.client.ui.BaseActivity;
import com.lanmero.client.ui.adapter.MainViewAdapter;
import com.lanmero.client.ui.fragment.FindFragment;
import com.lanmero.client.ui.fragment.HomeFragment;
import com.lanmero.client.ui.fragment.MineFragment;
import com.lanmero.client.ui.fragment.NewsFragment;
import com.lanmero.client.ui.fragment.TaskFragment;
import com.lanmero.client.util.ConstantUtil;

import java.util.ArrayList;

public class MainActivity extends BaseActivity implements IOnFragmentClickListener {
    private static final String TAG = "MainActivity";

    @BindView(R.id.rbtn_main_menu_home)
    RadioButton homeRBtn;
    @BindView(R.id.rbtn_main_menu_find)
    RadioButton findRBtn;
    @BindView(R.id.rbtn_main_menu_news)
    RadioButton newsRBtn;
    @BindView(R.id.rbtn_main_menu_mine)
    RadioButton mineRBtn;
    @BindView(R.id.rbtn_main_menu_empty)
    RadioButton emptyRbtn;
    @BindView(R.id.imgBtn_main_menu_task)
    ImageButton taskImgBtn;
    @BindView(R.id.vp_main_content)
    ViewPager contentVP;

    private Unbinder mUnbinder;
    private HomeFragment mHomeFragment;
    private FindFragment mFindFragment;
    private TaskFragment mTaskFragment;
    private NewsFragment mNewsFragment;
    private MineFragment mMineFragment;
    private MainViewAdapter mMainViewAdapter;

    @Override
    protected void onCreate ( Bundle savedInstanceState ) {
        super.onCreate ( savedInstanceState );
        super.setContentView ( R.layout.activity_main );
        // Views must be bound before initView and event, which both use contentVP.
        mUnbinder = ButterKnife.bind ( this );
        initData ();
        initView ();
        event ();
    }

    private void initData () {
        mDesignManager.addDesign ( this );

        MessageCodeBean messageCodeBean = new MessageCodeBean ();
        // The request is keyed by the device ID constant, carried as the message code.
        messageCodeBean.setCode ( ConstantUtil.DeviceInfo.DEVICE_ID );

        // Results arrive through the listener. A failure only shows a short toast and saves
        // nothing, so any previously stored values stay in place.
        MineNetWorkDataOperation.getInstance ().requestMineData ( messageCodeBean, new INetWorkListener<UserInfoBean> () {
            @Override
            public void onSuccess ( UserInfoBean bean ) {
                saveUserInfoData ( bean );
            }

            @Override
            public void onFailure () {
                ToastUtils.showShort ( R.string.text_loading_data_failure );
            }
        } );
    }

    /**
     * Throws if the response has no user object. The ConstantUtil.UserInfo keys are how these values
     * are read back from the preferences file, so changing one leaves the stored value unreachable.
     */
    private void saveUserInfoData ( UserInfoBean bean ) {
        String nickname = bean.getUser ().getName ();
        String userId = bean.getUser ().getUserId ();
        String signature = bean.getUser ().getSign ();
        // The token comes from the response itself; the other four values come from its user
        // object.
        String token = bean.getAccessToken ();
        String deviceCode = bean.getUser ().getCode ();

        // All five values go into the one preferences file named by ConstantUtil.SP_NAME, and each
        // put replaces any earlier value under that key.
        SPUtils.getInstance ( ConstantUtil.SP_NAME ).put ( ConstantUtil.UserInfo.ACCESS_TOKEN, token );
        SPUtils.getInstance ( ConstantUtil.SP_NAME ).put ( ConstantUtil.UserInfo.NICK_NAME, nickname );
        SPUtils.getInstance ( ConstantUtil.SP_NAME ).put ( ConstantUtil.UserInfo.USER_ID, userId );
        SPUtils.getInstance ( ConstantUtil.SP_NAME ).put ( ConstantUtil.UserInfo.SIGNATURE, signature );
        SPUtils.getInstance ( ConstantUtil.SP_NAME ).put ( ConstantUtil.UserInfo.DEVICE_CODE, deviceCode );

    }

    private void initView () {
        // The adapter opens on page 0, the home page, and onPageSelected does not fire for that
        // first page. The home page's status bar mode is therefore set here, overriding the light
        // mode that BaseActivity turned on.
        BarUtils.setStatusBarLightMode ( this, false );
        ArrayList<Fragment> fragments = new ArrayList<> ( 5 );

        mHomeFragment = new HomeFragment ();
        mFindFragment = new FindFragment ();
        mTaskFragment = new TaskFragment ();
        mNewsFragment = new NewsFragment ();
        mMineFragment = new MineFragment ();

        // List order is the page index. setCurrentItem and switchFragment treat the FragmentType
        // constants as these indices, so reordering the list requires changing those constants to
        // match.
        fragments.add ( mHomeFragment );
        fragments.add ( mFindFragment );
        fragments.add ( mTaskFragment );
        fragments.add ( mNewsFragment );
        fragments.add ( mMineFragment );

        // The adapter receives the support fragment manager and the five pages to serve to the
        // ViewPager.
        mMainViewAdapter = new MainViewAdapter ( getSupportFragmentManager (), fragments );
        contentVP.setAdapter ( mMainViewAdapter );
    }

    private void event () {
        // Swipes reach switchFragment only through onPageSelected; the other two callbacks are
        // left empty.
        contentVP.addOnPageChangeListener ( new ViewPager.OnPageChangeListener () {
            @Override
            public void onPageScrolled ( int position, float positionOffset, int positionOffsetPixels ) {

            }

            @Override
            public void onPageSelected ( int position ) {
                switchFragment ( position );
            }

            @Override
            public void onPageScrollStateChanged ( int state ) {

            }
        } );
    }

    @OnClick({R.id.rbtn_main_menu_home, R.id.rbtn_main_menu_find, R.id.rbtn_main_menu_news,
            R.id.rbtn_main_menu_mine, R.id.imgBtn_main_menu_task})
    public void onViewClicked ( View view ) {
        switch (view.getId ()) {
            case R.id.rbtn_main_menu_home:
                if (contentVP != null) {
                    contentVP.setCurrentItem ( ConstantUtil.FragmentType.HOME_FRAGMENT_TYPE );
                }
                switchFragment ( ConstantUtil.FragmentType.HOME_FRAGMENT_TYPE );
                break;
            case R.id.rbtn_main_menu_find:
                if (contentVP != null) {
                    contentVP.setCurrentItem ( ConstantUtil.FragmentType.FIND_FRAGMENT_TYPE );
                }
                switchFragment ( ConstantUtil.FragmentType.FIND_FRAGMENT_TYPE );
                break;
            case R.id.imgBtn_main_menu_task:
                if (contentVP != null) {
                    contentVP.setCurrentItem ( ConstantUtil.FragmentType.TASK_FRAGMENT_TYPE );
                }
                switchFragment ( ConstantUtil.FragmentType.TASK_FRAGMENT_TYPE );
                break;
            case R.id.rbtn_main_menu_news:
                if (contentVP != null) {
                    contentVP.setCurrentItem ( ConstantUtil.FragmentType.NEWS_FRAGMENT_TYPE );
                }
                switchFragment ( ConstantUtil.FragmentType.NEWS_FRAGMENT_TYPE );
                break;
            case R.id.rbtn_main_menu_mine:
                if (contentVP != null) {
                    contentVP.setCurrentItem ( ConstantUtil.FragmentType.MINE_FRAGMENT_TYPE );
                }
                switchFragment ( ConstantUtil.FragmentType.MINE_FRAGMENT_TYPE );
                break;
        }
    }

    /**
     * Maps a page index to its menu button and status bar mode. Home and mine turn light mode off;
     * find, task and news turn it on. The isChecked tests skip buttons that are already checked,
     * and an index outside the five FragmentType constants changes nothing.
     */
    public void switchFragment ( int position ) {
        switch (position) {
            case ConstantUtil.FragmentType.HOME_FRAGMENT_TYPE:
                if (!homeRBtn.isChecked ()) {
                    homeRBtn.setChecked ( true );
                }
                BarUtils.setStatusBarLightMode ( this, false );
                break;
            case ConstantUtil.FragmentType.FIND_FRAGMENT_TYPE:
                if (!findRBtn.isChecked ()) {
                    findRBtn.setChecked ( true );
                }
                BarUtils.setStatusBarLightMode ( this, true );
                break;
            case ConstantUtil.FragmentType.TASK_FRAGMENT_TYPE:
                // The task page is opened by an ImageButton, which has no checked state, so
                // emptyRbtn is checked in its place.
                if (!emptyRbtn.isChecked ()) {
                    emptyRbtn.setChecked ( true );
                }
                BarUtils.setStatusBarLightMode ( this, true );
                break;
            case ConstantUtil.FragmentType.NEWS_FRAGMENT_TYPE:
                if (!newsRBtn.isChecked ()) {
                    newsRBtn.setChecked ( true );
                }
                BarUtils.setStatusBarLightMode ( this, true );
                break;
            case ConstantUtil.FragmentType.MINE_FRAGMENT_TYPE:
                if (!mineRBtn.isChecked ()) {
                    mineRBtn.setChecked ( true );
                }
                BarUtils.setStatusBarLightMode ( this, false );
                break;
        }
    }

    @Override
    public void onTypeClick ( int type ) {
        // Today's recommendations and weekend jobs both open the find page, and short-term jobs
        // the task page; any other type is ignored.
        switch (type) {
            case ConstantUtil.Event.TODAY_RECOMMEND_TYPE:
                if (contentVP != null) {
                    contentVP.setCurrentItem ( ConstantUtil.FragmentType.FIND_FRAGMENT_TYPE );
                }
                switchFragment ( ConstantUtil.FragmentType.FIND_FRAGMENT_TYPE );
                break;
            case ConstantUtil.Event.SHORT_PART_TIME_TYPE:
                if (contentVP != null) {
                    contentVP.setCurrentItem ( ConstantUtil.FragmentType.TASK_FRAGMENT_TYPE );
                }
                switchFragment ( ConstantUtil.FragmentType.TASK_FRAGMENT_TYPE );
                break;
            case ConstantUtil.Event.WEEKEND_PART_TIME_TYPE:
                if (contentVP != null) {
                    contentVP.setCurrentItem ( ConstantUtil.FragmentType.FIND_FRAGMENT_TYPE );
                }
                switchFragment ( ConstantUtil.FragmentType.FIND_FRAGMENT_TYPE );
                break;
        }
    }

    @Override
    public boolean onKeyDown ( int keyCode, KeyEvent event ) {
        // 将程序切换到后台，不销毁
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Because the argument is true, the whole task moves to the back even when this
            // activity is not its root. The activity and its pages stay alive.
            moveTaskToBack ( true );
            // Returning true consumes the key without calling super, so the framework does not go
            // on to onBackPressed and BaseActivity's goBack, which would finish the activity.
            return true;
        }
        return super.onKeyDown ( keyCode, event );
    }

    @Override
    protected void onDestroy () {
        super.onDestroy ();

        // Unbinding nulls the bound view fields and detaches the menu click listeners.
        if (mUnbinder != null) {
            mUnbinder.unbind ();
        }

        if (mDesignManager != null) {
            // The back key bypasses goBack here, so this is where the activity leaves
            // DesignManager when it is destroyed.
            mDesignManager.removeDesign ( this );
        }
    }
}

/*
 * Opens the position, task and news detail screens with an int "id" extra, once MainActivity has
 * stored an access token. Each test polls until the server's answer fills a known view, then
 * compares several TextViews at once as one "|"-joined string. Footprints are checked by asking
 * for the first page of the token's footprint list until the article comes first. The contact
 * popup is checked through the application shadow and the clipboard. The getJobRangeTime branches
 * the server data cannot reach are driven by calling the private show methods through reflection.
 */
package com.lanmero.client.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.blankj.utilcode.util.SPUtils;
import com.lanmero.client.AppTestSupport;
import com.lanmero.client.R;
import com.lanmero.client.data.bean.ArticleDetailBean;
import com.lanmero.client.data.bean.ArticlesListBean;
import com.lanmero.client.data.net.mine.MineNetWorkDataOperation;
import com.lanmero.client.intefaces.INetWorkListener;
import com.lanmero.client.util.ConstantUtil;

import java.lang.reflect.Method;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * The details screens against the stand-in; an unknown id; getJobRangeTime.
 */
@RunWith(RobolectricTestRunner.class)
public class DetailsActivitiesTest {

    /**
     * Runs before every test, so each one starts with the host up.
     */
    @Before
    public void setUp() {
        AppTestSupport.startHost();
    }

    /** Position fields, footprint, sign-up popup copies the phone. */
    @Test
    public void positionDetailsShowFieldsRecordFootprintAndCopyPhone() {
        Activity a = open(PositionDetailsActivity.class, 101);
        await(a, R.id.tv_position_details_title, "商场饮品促销员");
        // The expected range is built with range(), which formats both ends in the JVM's default
        // time zone, so no calendar date is written into the test.
        assertEquals(range(1721491200000L, 1724083200000L), text(a, R.id.tv_position_details_time));
        // The texts are joined in the order of the ids that follow, so one mismatch shows every
        // field at once.
        assertEquals("日结|150元/天|6人|周六、周日|10:00-18:00|包午餐，表现好可长期合作|电话报名|13800138001，王经理"
                        + "|上海市徐汇区漕溪北路88号商场一楼|周末商场饮料促销，形象好、口齿清晰者优先",
                texts(a, R.id.tv_position_details_pay_method, R.id.tv_position_details_salary,
                        R.id.tv_position_details_recruitment, R.id.tv_position_details_part_time_date,
                        R.id.tv_position_details_part_time_period, R.id.tv_position_details_welfare_guarantee,
                        R.id.tv_position_details_registration_method, R.id.tv_position_details_contact_method,
                        R.id.tv_position_details_venue, R.id.tv_position_details_dec));
        // The count is not fixed, so only its bounds of 10 to 100 are checked.
        assertViewCount(a, R.id.tv_position_details_view_count);
        assertFootprint(101);
        assertContactPopupCopies(a, R.id.btn_position_details_sign_up_immediately, "王经理", "13800138001");
    }

    /** Task fields, footprint, contact popup copies the phone. */
    @Test
    public void taskDetailsShowFieldsRecordFootprintAndCopyPhone() {
        Activity a = open(TaskDetailsActivity.class, 201);
        await(a, R.id.tv_task_details_title, "新应用注册体验");
        assertEquals("不限|完成即结|5元/单|约10分钟|13900139001，小杨|线上任务|下载指定应用并完成注册和新手引导，截图提交",
                texts(a, R.id.tv_task_details_time, R.id.tv_task_details_pay_method, R.id.tv_task_details_salary,
                        R.id.tv_task_details_task_period, R.id.tv_task_details_contact_method,
                        R.id.tv_task_details_venue, R.id.tv_task_details_dec));
        assertViewCount(a, R.id.tv_task_details_view_count);
        assertFootprint(201);
        assertContactPopupCopies(a, R.id.btn_task_details_sign_up_contact, "小杨", "13900139001");
    }

    /** News title, date, payment, view count, image from the stand-in, content; footprint. */
    @Test
    public void newsDetailsShowFieldsAndImageAndRecordFootprint() {
        Activity a = open(NewsDetailsActivity.class, 301);
        await(a, R.id.tv_news_details_title, "暑期兼职防骗指南");
        // The news screen shows a single formatted date, not a start-to-end range.
        assertEquals(new SimpleDateFormat("yyyy/MM/dd").format(new Date(1721430000000L)) + "|无|交押金、办卡费、刷单返利都是常见骗局，求职时要多留个心眼。",
                texts(a, R.id.tv_news_details_time, R.id.tv_news_details_pay_method, R.id.tv_news_details_content));
        assertViewCount(a, R.id.tv_news_details_view_count);
        ImageView image = a.findViewById(R.id.iv_news_details_img);
        // The image loads asynchronously, so the test polls until the ImageView has a drawable.
        AppTestSupport.await("news image", () -> image.getDrawable() != null);
        assertFootprint(301);
    }

    /** Unknown id: the detail and footprint requests each toast the 404 text; the fields stay empty. */
    @Test
    public void unknownIdToastsNotFoundAndLeavesFieldsEmpty() {
        Activity a = open(PositionDetailsActivity.class, 999);
        // The test waits for exactly two toasts, one from the detail request and one from the
        // footprint request, and then reads the latest.
        AppTestSupport.await("toasts", () -> ShadowToast.shownToastCount() == 2);
        assertEquals("服务器无法根据客户端的请求找到资源（网页）", ShadowToast.getTextOfLatestToast());
        // Both fields stay empty, so joining the two empty strings gives just the separator.
        assertEquals("|", texts(a, R.id.tv_position_details_title, R.id.tv_position_details_contact_method));
    }

    /** getJobRangeTime (both screens): null or 0 show the range, 1 the no-limit text, others hide the row. */
    @Test
    public void jobRangeTimeBranches() throws Exception {
        // Only this first screen goes through open(); later screens reuse the stored token and are
        // built directly with details().
        Activity p = open(PositionDetailsActivity.class, 104);
        await(p, R.id.tv_position_details_time, range(1721232000000L, 1726416000000L));
        await(details(PositionDetailsActivity.class, 102), R.id.tv_position_details_time, "不限");
        Activity t = details(TaskDetailsActivity.class, 207);
        await(t, R.id.tv_task_details_time, range(1720886400000L, 1722614400000L));
        await(details(TaskDetailsActivity.class, 203), R.id.tv_task_details_time, range(1721318400000L, 1723910400000L));

        // A bean with only effective set to 2 is passed straight into each screen's private show
        // method, which reaches the branch that hides the row.
        ArticleDetailBean other = new ArticleDetailBean();
        other.setEffective(2);
        show(p, "showPositionDetailInfo", other);
        show(t, "showTaskDetailInfo", other);
        assertEquals(View.GONE, p.findViewById(R.id.tv_position_details_time).getVisibility());
        assertEquals(View.GONE, t.findViewById(R.id.tv_task_details_time).getVisibility());
    }

    private static void show(Activity a, String name, ArticleDetailBean bean) throws Exception {
        // getDeclaredMethod looks only at the runtime class, so the method must be declared on the
        // activity itself with exactly one ArticleDetailBean parameter.
        Method m = a.getClass().getDeclaredMethod(name, ArticleDetailBean.class);
        m.setAccessible(true);
        m.invoke(a, bean);
    }

    /** Starts the app (MainActivity stores the user's token), then the details screen. */
    private static Activity open(Class<? extends Activity> type, int id) {
        Robolectric.buildActivity(MainActivity.class).setup();
        // The detail screens need the token, so this polls until MainActivity has written a
        // non-empty accessToken.
        AppTestSupport.await("token", () -> !SPUtils.getInstance(ConstantUtil.SP_NAME).getString("accessToken").isEmpty());
        return details(type, id);
    }

    private static Activity details(Class<? extends Activity> type, int id) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), type).putExtra("id", id);
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    private static String range(long start, long end) {
        SimpleDateFormat f = new SimpleDateFormat("yyyy/MM/dd");
        return f.format(new Date(start)) + "至" + f.format(new Date(end));
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /**
     * The texts are joined in argument order with "|"; for example, two empty views give "|".
     */
    private static String texts(Activity a, int... ids) {
        String[] all = new String[ids.length];
        for (int i = 0; i < ids.length; i++) {
            all[i] = text(a, ids[i]);
        }
        return String.join("|", all);
    }

    private static void await(Activity a, int id, String expected) {
        // The expected text doubles as the label of the wait.
        AppTestSupport.await(expected, () -> text(a, id).equals(expected));
    }

    private static void assertViewCount(Activity a, int id) {
        // The "人浏览" suffix is stripped before parsing; any other leftover text makes parseInt
        // throw, which fails the test.
        int count = Integer.parseInt(text(a, id).replace("人浏览", ""));
        assertTrue(count >= 10 && count <= 100);
    }

    /** The stand-in lists the article first among the stored token's footprints. */
    private static void assertFootprint(int id) {
        // One-element arrays act as mutable holders, because the lambda and the listener can only
        // capture effectively final locals.
        int[] first = {0};
        boolean[] asking = {false};
        // Recording a footprint happens asynchronously, so this may take several rounds. The
        // asking flag allows only one request at a time. Success stores the first id, or 0 for an
        // empty page. Failure just clears the flag so the next poll asks again. The wait ends once
        // the first id equals the expected one.
        AppTestSupport.await("footprint " + id, () -> {
            if (!asking[0]) {
                asking[0] = true;
                MineNetWorkDataOperation.getInstance().requestMineFootPrintListData(0, 10, new INetWorkListener<ArticlesListBean>() {
                    @Override
                    public void onSuccess(ArticlesListBean bean) {
                        first[0] = bean.getData().isEmpty() ? 0 : bean.getData().get(0).getId();
                        asking[0] = false;
                    }

                    @Override
                    public void onFailure() {
                        asking[0] = false;
                    }
                });
            }
            return first[0] == id;
        });
    }

    private static void assertContactPopupCopies(Activity a, int button, String contact, String phone) {
        a.findViewById(button).performClick();
        // The popup appears asynchronously; it is then read from the application shadow as the
        // most recently shown PopupWindow.
        AppTestSupport.await("popup", () -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null);
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(popup.isShowing());
        assertEquals("联系人：" + contact + "\n联系电话：" + phone,
                ((TextView) popup.getContentView().findViewById(R.id.tv_pop_content)).getText().toString());
        // Confirming copies the phone, shows the copied toast and dismisses the popup; the next
        // three checks cover each of these.
        popup.getContentView().findViewById(R.id.tv_pop_confirm).performClick();
        AppTestSupport.await("copied toast", () -> "号码已复制".equals(ShadowToast.getTextOfLatestToast()));
        ClipboardManager clipboard = (ClipboardManager) a.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(phone, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertFalse(popup.isShowing());
    }
}

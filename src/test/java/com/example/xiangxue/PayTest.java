/*
 * Drives the member centre (VipActivity) and the video pay dialog end to end against Backend. The
 * flow covers listing packages, the agreement and pay-type checks, order creation, Alipay results
 * set through PayTask's test hook, WeChat requests caught by a proxy IWXAPI, and the WeChat result
 * routed through WXPayEntryActivity. Every test starts from a reset Backend with a user already
 * logged in. Tests that change the Alipay status restore it in finally.
 */
package com.example.xiangxue;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static com.example.xiangxue.testing.Backend.idle;
import static com.example.xiangxue.testing.Backend.started;
import static com.example.xiangxue.testing.Backend.waitForToast;

import android.content.Intent;
import android.view.View;

import com.alipay.sdk.app.PayTask;
import com.example.businessvideotwo.ui.activity.AgreementActivity;
import com.example.businessvideotwo.ui.activity.VideoDetailVerActivity;
import com.example.businessvideotwo.ui.activity.VipActivity;
import com.example.xiangxue.testing.Backend;
import com.example.xiangxue.wxapi.WXPayEntryActivity;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.modelpay.PayResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import app.callback.VideoPayCallback;
import app.comment.click.PayDialog;
import common.utils.AppUtils;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class PayTest {

    @Before
    public void setUp() {
        Backend.reset();
        // Logging in before any activity is built lets each screen find a token as soon as it
        // starts.
        Backend.login("13800000009", "张同学");
    }

    /** ButterKnife's click listeners take one click per main-looper turn. */
    private static void click(View view) {
        view.performClick();
        // Idling after each click lets the click listener accept the next click, so consecutive
        // clicks in one test all register.
        idle();
    }

    private static VipActivity memberCentre() {
        VipActivity activity = Robolectric.buildActivity(VipActivity.class).setup().get();
        // The package list arrives asynchronously. Tests may only touch rows once the adapter has
        // been set.
        Backend.waitFor(() -> activity.recyclerView.getAdapter() != null);
        return activity;
    }

    @Test
    public void memberCentreListsPackagesRulesAndAgreements() {
        VipActivity activity = memberCentre();
        assertEquals(2, activity.recyclerView.getAdapter().getItemCount());
        // Before any tap, the first package (id "1") is the selected one.
        assertEquals("1", activity.taocanId);
        assertTrue(shadowOf(activity.text7).getLastLoadDataWithBaseURL().data.contains("自动续费"));

        // An explicit measure and layout create the row views. Without them
        // findViewHolderForAdapterPosition would return null.
        activity.recyclerView.measure(0, 0);
        activity.recyclerView.layout(0, 0, 1000, 1000);
        click(activity.recyclerView.findViewHolderForAdapterPosition(1).itemView);
        // Tapping the second row moves the selection index, the package id and the price together.
        assertEquals(1, activity.selectedPosition);
        assertEquals("2", activity.taocanId);
        assertEquals("198", activity.price);

        click(activity.text2);
        // The agreement link opens AgreementActivity, passing the page title in the titleName
        // extra.
        assertEquals("会员用户服务协议", started(AgreementActivity.class).getStringExtra("titleName"));
    }

    @Test
    public void payNeedsTheAgreementAndAPayType() {
        VipActivity activity = memberCentre();
        click(activity.pay);
        // Paying with the agreement box unticked is blocked first, with the agreement message.
        assertEquals("请先勾选《会员用户服务协议》和《自动续费规则》", ShadowToast.getTextOfLatestToast());
        activity.trueXz.setChecked(true);
        click(activity.pay);
        // With the box ticked but no pay type chosen, the pay-type message follows.
        assertEquals("请先选择支付方式", ShadowToast.getTextOfLatestToast());
        // Neither blocked attempt may reach the order endpoint or leave an order behind.
        assertEquals(0, Backend.hits("api/pay/order"));
        assertNull(Backend.lastOrder());
    }

    @Test
    public void alipayOrderIsCreatedAndTheStandInAnswersUnpaid() {
        VipActivity activity = memberCentre();
        activity.trueXz.setChecked(true);
        click(activity.zfb);
        click(activity.pay);
        // With the Alipay status left at its default, the first payment ends in the cancel toast.
        waitForToast("支付宝支付取消！");
        Map<String, String> order = Backend.lastParams("api/pay/order");
        assertEquals("支付宝", order.get("type"));
        assertEquals("1", order.get("taocan_id"));

        // Status "4000" makes the next payment end in the failure toast. finally restores "6001"
        // so later tests start from the same default.
        PayTask.setResultStatusForTest("4000");
        try {
            click(activity.pay);
            waitForToast("支付宝支付失败！");
        } finally {
            PayTask.setResultStatusForTest("6001");
        }
        // Each pay tap created its own order, 2 in all. Since neither was paid, the user index was
        // never reloaded.
        assertEquals(2, Backend.hits("api/pay/order"));
        assertEquals(0, Backend.hits("api/user/userIndex"));
    }

    @Test
    public void paidAlipayShowsSuccessAndReloadsTheUserIndex() throws InterruptedException {
        // The success status is set before the activity exists, so the very first payment sees it.
        PayTask.setResultStatusForTest("9000");
        try {
            VipActivity activity = memberCentre();
            activity.trueXz.setChecked(true);
            click(activity.zfb);
            click(activity.pay);
            // Polls for the created order for at most 500 × 10 ms = 5 s, sleeping rather than
            // idling the looper.
            for (int i = 0; i < 500 && Backend.lastOrder() == null; i++) Thread.sleep(10);
            // Marking the order paid lets the app's follow-up checks see it as paid. The member
            // type saved from the reloaded user index then becomes the member value.
            Backend.markPaid(Backend.lastOrder());
            Backend.waitFor(() -> "会员".equals(AppUtils.getParam(activity, "type_hy", "")));
            assertEquals("支付成功", ShadowToast.getTextOfLatestToast());
        } finally {
            PayTask.setResultStatusForTest("6001");
        }
    }

    @Test
    public void wechatOrderGoesToWxApiAndTheCancelComesBackThroughWXPayEntryActivity() {
        VipActivity activity = memberCentre();
        List<PayReq> sent = new ArrayList<>();
        // The activity's WeChat API is replaced by a proxy that records every request and reports
        // failure. The test then reads the prepay id the app built.
        activity.wxApi = (IWXAPI) Proxy.newProxyInstance(IWXAPI.class.getClassLoader(), new Class<?>[]{IWXAPI.class},
                (proxy, method, args) -> {
                    sent.add((PayReq) args[0]); // only sendReq is called
                    return false;
                });
        activity.trueXz.setChecked(true);
        click(activity.wx);
        click(activity.pay);
        Backend.waitFor(() -> !sent.isEmpty());
        // The prepay id sent to WeChat is "wx" followed by the order Backend created.
        assertEquals("wx" + Backend.lastOrder(), sent.get(0).prepayId);
        assertEquals("微信", Backend.lastParams("api/pay/order").get("type"));

        WXPayEntryActivity entry = Robolectric.buildActivity(WXPayEntryActivity.class).setup().get();
        PayResp resp = new PayResp();
        resp.errCode = BaseResp.ErrCode.ERR_USER_CANCEL;
        // A cancelled PayResp delivered straight to the entry activity must produce the cancel
        // toast and close that activity.
        entry.onResp(resp);
        idle();
        assertEquals("微信支付取消！", ShadowToast.getTextOfLatestToast());
        assertTrue(entry.isFinishing());
    }

    @Test
    public void payDialogOnAVideoPageCreatesVideoOrdersThatStayUnpaid() {
        VideoDetailVerActivity page = Robolectric.buildActivity(VideoDetailVerActivity.class,
                new Intent().putExtra("ids", "1")).setup().get();
        // The dialog is wired up on a video page with an amount, an age range used as order id,
        // and a VideoPayCallback.
        PayDialog dialog = new PayDialog(page, page); // as SubscribeClickListener opens it
        dialog.setAmount(1);
        dialog.setOrderId("18-25");
        dialog.setListener(new VideoPayCallback(page, "18-25"));
        dialog.show();
        dialog.findViewById(R.id.wechat_pay).performClick();
        // The WeChat button creates exactly one video order with pay_type wxpay. The dialog stays
        // open because nothing answers the WeChat request.
        Backend.waitFor(() -> Backend.hits("api/yzx/apply_order/createOrder") == 1);
        assertEquals("wxpay", Backend.lastParams("api/yzx/apply_order/createOrder").get("pay_type"));
        assertTrue(dialog.isShowing()); // no WeChat app answers here
        // The Alipay button then creates a second order. Its params carry the page's video id "1",
        // the age range and alipay.
        dialog.findViewById(R.id.ali_pay).performClick();
        waitForToast("支付失败！");
        Map<String, String> order = Backend.lastParams("api/yzx/apply_order/createOrder");
        assertEquals("1", order.get("video_id"));
        assertEquals("18-25", order.get("age_range"));
        assertEquals("alipay", order.get("pay_type"));
    }
}

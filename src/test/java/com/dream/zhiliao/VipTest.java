/*
 * Drives MainActivity's membership tab under Robolectric against the test backend, logging in
 * first as the same seeker number in both tests. The helper vip opens tab 2 and waits for three
 * cards. One test selects the second card and buys it, then checks the backend's unpaid orders and
 * the profile tab. The other checks the open button's two toast refusals and the agreement link.
 */
package com.dream.zhiliao;

import static com.dream.zhiliao.ProfileTest.main;
import static com.dream.zhiliao.ProfileTest.tab;
import static com.dream.zhiliao.ProfileTest.tap;
import static com.dream.zhiliao.ProfileTest.text;
import static com.dream.zhiliao.ProfileTest.title;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.dream.zhiliao.ui.activity.main.MainActivity;
import com.dream.zhiliao.ui.activity.web.WebActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** The 会员 tab: cards, the agreement, and buying one, which WeChat pay never completes here. */
public class VipTest extends AppTest {

    private View vip(MainActivity main) {
        View vip = tab(main, 2);
        RecyclerView cards = vip.findViewById(R.id.rv_type);
        // The card rows appear only once the list has been filled, so without this wait later
        // getChildAt calls could find no row.
        waitFor("cards", () -> cards.getChildCount() == 3);
        return vip;
    }

    @Test
    public void buyingACardLeavesTheUserUnpaid() throws Exception {
        loginAs("13800000001", false);
        MainActivity main = main();
        View vip = vip(main);
        RecyclerView cards = vip.findViewById(R.id.rv_type);
        assertEquals("季卡", text(cards.getChildAt(1), R.id.tv_type));
        assertEquals("80", text(cards.getChildAt(1), R.id.tv_price));
        tap(vip.findViewById(R.id.ll_xy));
        tap(cards.getChildAt(1));
        tap(vip.findViewById(R.id.tv_open));
        // the server takes the order only when the amount is the card's price
        waitFor("order", () -> backend.unpaidMemberOrders() == 1);
        idle();
        assertNull("WeChat is not installed", nextStarted());
        View my = tab(main, 3);
        waitFor("profile", () -> text(my, R.id.tv_name).equals("李四"));
        // Waiting for the name first means the badge is checked after the profile data has loaded;
        // the badge stays hidden because the order is never paid.
        assertEquals(View.GONE, my.findViewById(R.id.iv_vip).getVisibility());
    }

    @Test
    public void openNeedsTheAgreementAndACard() throws Exception {
        loginAs("13800000001", false);
        MainActivity main = main();
        View vip = vip(main);
        // The agreement toggles: two taps leave it unchecked, so the first refusal names the
        // agreement, and the third tap checks it so the next refusal names the missing card.
        tap(vip.findViewById(R.id.ll_xy));
        tap(vip.findViewById(R.id.ll_xy));
        tap(vip.findViewById(R.id.tv_open));
        assertEquals("请阅读并同意协议", ShadowToast.getTextOfLatestToast());
        tap(vip.findViewById(R.id.ll_xy));
        tap(vip.findViewById(R.id.tv_open));
        assertEquals("请选择服务类型", ShadowToast.getTextOfLatestToast());
        assertEquals(0, backend.unpaidMemberOrders());
        tap(vip.findViewById(R.id.tv_xy));
        assertEquals("会员服务协议", title(follow(WebActivity.class)));
    }
}

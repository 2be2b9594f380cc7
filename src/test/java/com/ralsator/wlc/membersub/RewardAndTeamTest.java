/*
 * Covers the reward-detail list, its reload after a failed page, and the team screen's two level
 * tabs. Each test answers the userDetail paths before opening a screen from the member tab. It
 * then uses waitFor to poll until the load shows in the adapter or in the backend's request log,
 * read through last() or requests(). Team replies come from team(count): one row with the given
 * total, so that total decides whether a later page can still be loaded.
 */
package com.ralsator.wlc.membersub;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.dallazo.network.error.ErrorConnetActivity;
import com.ralsator.wlc.R;
import com.ralsator.wlc.activity.ui.customer.CustomerMessageBoardActivity;
import com.ralsator.wlc.activity.ui.member.MemberGroupActivity;
import com.ralsator.wlc.activity.ui.member.fragment.MemberLowerOneFragment;
import com.ralsator.wlc.activity.ui.member.fragment.MemberLowerTwoFragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class RewardAndTeamTest extends MemberSubBase {

    /**
     * One detail row with a total count of 1.
     */
    private static final String ROWS = "{\"result\":\"true\",\"data\":{\"count\":1,\"list\":[{\"detailNumber\":12.5,\"remarks\":\"入职奖励\","
            + "\"updateDate\":\"2024-01-01\",\"state\":\"1\",\"computType\":\"1\"}]}}";

    @Test
    public void rewardAndCashLists() {
        backend.answer("members/api/userDetail/listData", ROWS);
        Activity reward = fromMember(R.id.tv_member_reward);
        // The first reward page asks with fromTo 4. Moving the pager to item 1 must send fromTo 3.
        assertEquals("4", request("members/api/userDetail/listData").query.get("fromTo"));
        waitFor(() -> ((RecyclerView) view(reward, R.id.rv_reward_detail)).getAdapter().getItemCount() == 1);

        ((ViewPager) view(reward, R.id.vp_reward)).setCurrentItem(1);
        waitFor(() -> "3".equals(backend.last("members/api/userDetail/listData").query.get("fromTo")));
    }

    @Test
    public void reloadAfterErrorAsksTheSamePage() {
        // The listData path is answered first with a false result and then with ROWS, so the
        // reload after the error gets data.
        backend.answer("members/api/userDetail/listData", "{\"result\":\"false\",\"message\":\"忙\"}", ROWS);
        Activity reward = fromMember(R.id.tv_member_reward);
        request("members/api/userDetail/listData");
        // The failed result opens the error screen, and its reload button must repeat the request.
        Activity error = next(reward);
        assertTrue(error instanceof ErrorConnetActivity);
        click(view(error, R.id.tv_reload));
        // The test waits for a second listData request, then checks pageNo 1: the reload asks for
        // the first page again.
        waitFor(() -> backend.requests().stream().filter(r -> r.path.equals("members/api/userDetail/listData")).count() == 2);
        assertEquals("1", backend.last("members/api/userDetail/listData").query.get("pageNo"));
    }

    private static final String TEAM = "members/api/userDetail/findMyTeam";

    /** A team page with {@code count} members in all, holding one row. */
    private static String team(int count) {
        // The count is spliced into the JSON, while the list always holds a single user row.
        return "{\"result\":\"true\",\"data\":{\"count\":" + count + ",\"list\":[{\"userCode\":\"u002\",\"state\":\"1\","
                + "\"isActive\":\"1\",\"updateDate\":\"2024-01-01\",\"user\":{\"userName\":\"李四\",\"avatar\":\"\"}}]}}";
    }

    @Test
    public void teamListSearchAndChat() {
        // getMyTeam supplies invite code ID001, which the first tab sends as parentCode and the
        // second as parentParentCode.
        backend.answer("members/api/userDetail/getMyTeam", "{\"result\":\"true\",\"data\":{\"inviteCode\":\"ID001\",\"oneCount\":1,\"twoCount\":0}}");
        backend.answer(TEAM, team(1));
        MemberGroupActivity group = (MemberGroupActivity) fromMember(R.id.rl_member_group);
        waitFor(() -> backend.requests().stream().anyMatch(r -> "ID001".equals(r.query.get("parentCode"))));
        RecyclerView list = (RecyclerView) view(group, R.id.rv_member_lower);
        waitFor(() -> list.getAdapter().getItemCount() == 1);

        type(group, R.id.et_chat_search, "李");
        click(view(group, R.id.tv_group_search));
        // The search uses the field's text at the moment of the tap. The reply of one row keeps
        // the list at one item.
        waitFor(() -> "李".equals(backend.last(TEAM).query.get("searchName")));
        waitFor(() -> list.getAdapter().getItemCount() == 1);
        // text typed but not searched stays out of the next page's request
        type(group, R.id.et_chat_search, "王");
        ((MemberLowerOneFragment) group.fragmentList.get(0)).refreshLayout.autoLoadMore();
        // autoLoadMore is called on the first tab's refresh layout directly to request page 2.
        waitFor(() -> "2".equals(backend.last(TEAM).query.get("pageNo")));
        assertEquals("李", backend.last(TEAM).query.get("searchName"));

        // Exact measure specs give the list a real size, so row 0 is laid out and its chat icon
        // can be clicked.
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 720, 1280);
        click(list.getChildAt(0).findViewById(R.id.iv_lower_chat));
        assertTrue(next(group) instanceof CustomerMessageBoardActivity);

        ((ViewPager) view(group, R.id.tab_viewpager)).setCurrentItem(1);
        waitFor(() -> backend.requests().stream().anyMatch(r -> "ID001".equals(r.query.get("parentParentCode"))));
        // its only page was the last; a new search with two pages loads the second
        MemberLowerTwoFragment two = (MemberLowerTwoFragment) group.fragmentList.get(1);
        waitFor(() -> two.lowerList.size() == 1);
        // A total of 31 against one row shown means more pages remain. The reply is set before the
        // search so the search receives it.
        backend.answer(TEAM, team(31));
        two.etChatSearch.setText("张");
        click(two.getView().findViewById(R.id.tv_group_search));
        waitFor(() -> two.lowerList.size() == 1);
        assertEquals("张", backend.last(TEAM).query.get("searchName"));
        // autoLoadMore must return true here, and the load must then ask for page 2.
        assertTrue(two.refreshLayout.autoLoadMore());
        waitFor(() -> "2".equals(backend.last(TEAM).query.get("pageNo")));
    }

    /** The team screen comes back after the system recreates it, its lists asking for the same team. */
    @Test
    public void teamListRecreated() {
        backend.answer("members/api/userDetail/getMyTeam", "{\"result\":\"true\",\"data\":{\"inviteCode\":\"ID001\",\"oneCount\":1,\"twoCount\":0}}");
        backend.answer(TEAM, team(1));
        login("JL001");
        Activity main = launch();
        click(main.findViewById(R.id.tv_tab_member));
        click(main.findViewById(R.id.rl_member_group));
        // The group screen is built through an ActivityController from the intent the member row
        // started, so the test can recreate it.
        ActivityController<MemberGroupActivity> controller = Robolectric.buildActivity(MemberGroupActivity.class,
                Shadows.shadowOf(main).getNextStartedActivity()).setup();
        request(TEAM);
        // The request count before recreation marks the start point. Only requests after it must
        // show a new team load with parentCode ID001.
        int sent = backend.requests().size();
        controller.recreate();
        waitFor(() -> backend.requests().stream().skip(sent).anyMatch(r -> r.path.equals(TEAM) && "ID001".equals(r.query.get("parentCode"))));
    }
}

package com.telratia.moudule_tuandui_manager;

import static com.telratia.moudule_tuandui_manager.Screens.next;
import static com.telratia.moudule_tuandui_manager.Screens.row;
import static com.telratia.moudule_tuandui_manager.Screens.tap;
import static com.telratia.moudule_tuandui_manager.Screens.tapWhenShown;
import static com.telratia.moudule_tuandui_manager.Screens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.EditText;
import android.widget.Switch;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonObject;
import com.nortaro.host.Host;
import com.nortaro.host.admin.AdminServer;
import com.nortaro.host.nativehost.NativeHostTestRunner;
import com.telratia.moudule_tuandui_manager.ui.KemuActivity;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;

/** Team management from the school-affairs tab: the member list, adding, details, editing, subjects. */
@RunWith(NativeHostTestRunner.class)
public class TuanduiJobsTest {

    private AdminServer admin;

    @Before
    public void setUp() throws Exception {
        admin = Screens.signIn("1");
    }

    @Test
    public void memberListPagesRefreshesAndDeletes() throws Exception {
        for (int i = 1; i <= 15; i++) Screens.member(admin, "成员" + i, "5");
        Activity list = Screens.openList();
        BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) ((RecyclerView) list.findViewById(R.id.recycleView)).getAdapter();
        Host.waitFor(() -> adapter.getData().size() == 15);
        assertEquals("团队成员（16）", text(list, R.id.tvTitle));
        // the last row on screen asks for page 2
        Screens.layout(list);
        Host.waitFor(() -> adapter.getData().size() == 16);

        Screens.member(admin, "新成员", "4");
        java.lang.reflect.Field pull = SwipeRefreshLayout.class.getDeclaredField("mListener");
        pull.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) pull.get(list.findViewById(R.id.swipeLayout))).onRefresh();
        Host.waitFor(() -> "团队成员（17）".equals(text(list, R.id.tvTitle)));
        assertEquals(15, adapter.getData().size());

        JsonObject gone = admin.where("user", u -> u.get("realName").getAsString().equals("成员3")).get(0);
        tap(row(list, "成员3").findViewById(R.id.ivDelete));
        assertEquals("确定删除成员3吗？", text(list, R.id.tvContent));
        tap(list, "删除");
        Host.waitFor(() -> row(list, "成员3") == null);
        assertNull(admin.find("user", gone.get("id").getAsString()));
        assertTrue(admin.where("userDeptRole", r -> r.get("userId").equals(gone.get("userId"))).isEmpty());
    }

    @Test
    public void addMemberWithRoleCampusAndCourses() {
        Activity list = Screens.openList();
        Host.waitFor(() -> row(list, "王老师") != null);
        tap(list, R.id.ivRight);
        Activity add = next();
        ((EditText) add.findViewById(R.id.etName)).setText("李四");
        tap(add, R.id.tvXingbie);
        tapWhenShown(add, "女");
        tap(add, R.id.tvJuese);
        tapWhenShown(add, "教师");
        ((EditText) add.findViewById(R.id.etPhone)).setText("13900000002");
        ((EditText) add.findViewById(R.id.etZhanghao)).setText("lisi");
        ((EditText) add.findViewById(R.id.etPsd)).setText("abc123");
        tap(add, R.id.flAddXiaoqu);
        tapWhenShown(add, Screens.CAMPUS);
        assertEquals(Screens.CAMPUS, text(add, R.id.tvXiaoquItem));
        tap(add, R.id.btnNext);

        Host.waitFor(() -> !admin.where("user", u -> u.has("realName") && u.get("realName").getAsString().equals("李四")).isEmpty());
        JsonObject user = admin.where("user", u -> u.get("realName").getAsString().equals("李四")).get(0);
        assertEquals("13900000002", user.get("mobile").getAsString());
        assertEquals("1", user.get("sex").getAsString());
        List<JsonObject> roles = admin.where("userDeptRole", r -> r.get("userId").equals(user.get("userId")));
        assertEquals(1, roles.size());
        assertEquals("教师", roles.get(0).get("roleName").getAsString());
        assertEquals("101", roles.get(0).get("deptId").getAsString());

        // next: the courses the new member teaches
        Activity lessons = next();
        Host.waitFor(() -> row(lessons, "创意美术 一级") != null);
        assertTrue(admin.table("userCourse").isEmpty());
        tap(lessons, R.id.ivRight);
        tap(row(lessons, "创意美术 一级"));
        tap(lessons, R.id.tvRight);
        Host.waitFor(lessons::isFinishing);
        assertTrue(add.isFinishing());
        assertFalse(admin.where("userCourse", c -> c.get("userId").getAsString().equals(user.get("userId").getAsString())
                && c.get("courseId").getAsString().equals("111") && c.get("isAllSelect").getAsString().equals("0")).isEmpty());

        // the list, told of the new member, shows them with their role
        Host.waitFor(() -> row(list, "李四") != null);
        assertNotNull(Screens.find(row(list, "李四"), "教师"));
    }

    @Test
    public void detailsStopAndDeleteARoleAndShowCampuses() {
        JsonObject member = Screens.member(admin, "王五", "4", "5");
        Activity list = Screens.openList();
        Host.waitFor(() -> row(list, "王五") != null);
        tap(row(list, "王五"));
        Activity details = next();
        assertEquals("王五", text(details, R.id.tvName));
        assertEquals("男", text(details, R.id.tvXingbie));
        assertEquals(Screens.CAMPUS, text(details, R.id.tvXiaoqu));

        Switch jiaowu = row(details, "教务").findViewById(R.id.swiStop);
        Switch jiaoshi = row(details, "教师").findViewById(R.id.swiStop);
        tap(jiaowu);
        Host.waitFor(() -> role(member, "教务").get("status").getAsString().equals("1"));
        Screens.idle();
        assertFalse(jiaowu.isChecked());
        assertTrue(jiaoshi.isChecked());

        tap(row(details, "教师").findViewById(R.id.ivDeleteRole));
        assertEquals("确定删除角色吗？", text(details, R.id.tvContent));
        tap(details, "删除");
        Host.waitFor(() -> row(details, "教师") == null);
        assertNull(role(member, "教师"));
        assertNotNull(role(member, "教务"));

        tap(details, R.id.flXiaoqu);
        Activity campuses = next();
        assertNotNull(row(campuses, Screens.CAMPUS));
    }

    @Test
    public void editNameGenderAndPhone() {
        JsonObject member = Screens.member(admin, "赵六", "5");
        Activity list = Screens.openList();
        Host.waitFor(() -> row(list, "赵六") != null);
        tap(row(list, "赵六"));
        Activity details = next();
        tap(details, R.id.ivBianji);
        Activity change = next();
        assertEquals("赵六", text(change, R.id.etName));
        ((EditText) change.findViewById(R.id.etName)).setText("赵小六");
        tap(change, R.id.tvXingbie);
        tapWhenShown(change, "女");
        ((EditText) change.findViewById(R.id.etPhone)).setText("13900000009");
        tap(change, R.id.tvRight);

        Host.waitFor(change::isFinishing);
        assertEquals("操作成功", Screens.toast());
        assertTrue(details.isFinishing());
        JsonObject user = admin.find("user", member.get("id").getAsString());
        assertEquals("赵小六", user.get("realName").getAsString());
        assertEquals("1", user.get("sex").getAsString());
        assertEquals("13900000009", user.get("mobile").getAsString());
        Host.waitFor(() -> row(list, "赵小六") != null);
    }

    @Test
    public void subjectsOfAMember() {
        JsonObject member = Screens.member(admin, "孙七", "5");
        Activity list = Screens.openList();
        Host.waitFor(() -> row(list, "孙七") != null);
        tap(row(list, "孙七"));
        Activity details = next();
        KemuActivity.action(details, member.get("userId").getAsString());
        Activity subjects = next();
        Host.waitFor(() -> row(subjects, "美术") != null);
        assertEquals("授课科目", text(subjects, R.id.tvTitle));
        assertNotNull(Screens.find(row(subjects, "美术"), "创意美术"));
        assertNotNull(Screens.find(row(subjects, "美术"), "素描"));
        assertNotNull(Screens.find(row(subjects, "书法"), "硬笔书法"));
    }

    private JsonObject role(JsonObject member, String roleName) {
        List<JsonObject> rows = admin.where("userDeptRole", r -> r.get("userId").equals(member.get("userId"))
                && r.get("roleName").getAsString().equals(roleName));
        return rows.isEmpty() ? null : rows.get(0);
    }
}

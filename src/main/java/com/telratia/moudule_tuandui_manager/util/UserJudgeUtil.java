/*
 * Decides whether the logged-in user may change a team member with the given roleId and roleType.
 * Each refusal shows an XPopup confirm dialog in the given context with the reason and returns
 * false. Role type "1" may change anyone. Other users may not change their own account, type "5"
 * may change nobody, and types "6", "2", "3" and "4" may not change members whose role type is in
 * their listed set. Every other combination returns true.
 */
package com.telratia.moudule_tuandui_manager.util;

import android.content.Context;

import com.lxj.xpopup.XPopup;
import com.selmelor.mybase.user.UserInfoUtil;

public class UserJudgeUtil {

    public static boolean canChangeXiaowuUser(Context context,String roleId,String roleType) {
        String superId = UserInfoUtil.getUserId();
        String superRoleType = UserInfoUtil.getRoleType();
            // UserInfoUtil.getRoleType and getUserId must return non-null values here, or these
            // equals calls throw.
            if (superRoleType.equals("1")) {// 1可以修改所有角色,返回true可点击
                return true;
            } else {
                // The own-account check runs before any role rule, so a type "5" user editing
                // themselves sees the own-account message.
                if (superId.equals(roleId)) {
                    new XPopup.Builder(context)
                            .asConfirm("", "本人账户请在后台修改", "", "", null, null, true)
                            .show();
                    return false;
                } else if (superRoleType.equals("5")) {// 5为教师
                    new XPopup.Builder(context)
                            .asConfirm("", "教师没有修改或添加权限", "", "", null, null, true)
                            .show();
                    return false;
                } else if (superRoleType.equals("6") && (roleType.equals("6") || roleType.equals("1"))) {// 6为平台管理员
                    new XPopup.Builder(context)
                            .asConfirm("", "平台管理员只能修改、删除、停用或添加,总校长、校长、教务和老师", "", "", null, null, true)
                            .show();
                    return false;
                } else if (superRoleType.equals("2") && (roleType.equals("6") || roleType.equals("2") || roleType.equals("1"))) {
                    new XPopup.Builder(context)
                            .asConfirm("", "总校长只能修改、删除、停用或添加,校长、教务和老师", "", "", null, null, true)
                            .show();
                    return false;
                } else if (superRoleType.equals("3") && (roleType.equals("6") || roleType.equals("2") || roleType.equals("3") || roleType.equals("1"))) {
                    new XPopup.Builder(context)
                            .asConfirm("", "校长只能修改、删除、停用或添加,教务和老师", "", "", null, null, true)
                            .show();
                    return false;
                } else if (superRoleType.equals("4") && (roleType.equals("6") || roleType.equals("2") || roleType.equals("3") || roleType.equals("4") || roleType.equals("1"))) {
                    new XPopup.Builder(context)
                            .asConfirm("", "教务只能修改、删除、停用或添加教师", "", "", null, null, true)
                            .show();
                    return false;
                }
            }
        // Also reached for any role type not named above.
        return true;
    }
}

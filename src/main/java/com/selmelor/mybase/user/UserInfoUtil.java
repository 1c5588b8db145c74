/*
 * Reads and writes the signed-in user's profile and the selected campus, organisation and feature
 * as strings, one key each, in the SharedPreferences file named by ConsNormal.FILE_NAME. Every
 * accessor goes through sp(), so they all share that file, and getters return whatever SPUtils
 * gives for a missing key. Gender is stored as a code and turned into a display name by isGender
 * and getGender.
 */
package com.selmelor.mybase.user;

import com.blankj.utilcode.util.SPUtils;
import com.selmelor.mybase.cons.ConsNormal;

/**
 * 登录用户和当前校区的信息，存在SP "share2019"中，退出登录时整个清空
 */
public class UserInfoUtil {

    /**
     * 性别的取值，下标0为男，1为女；genderSignName为对应的名称
     */
    public static final String[] genderSign = {"0", "1"};
    /**
     * Kept index-aligned with genderSign, so the same index gives both the code and its name.
     */
    public static final String[] genderSignName = {"男", "女"};

    private static SPUtils sp() {
        return SPUtils.getInstance(ConsNormal.FILE_NAME);
    }

    /**
     * 保存个人信息
     */
    public static void save(UserInfoBean.DataBean data) {
        sp().put(ConsNormal.USER_ID, data.userId);
        sp().put(ConsNormal.REALNAME, data.realName);
        sp().put(ConsNormal.PHOTO, data.photo);
        sp().put(ConsNormal.MOBILE, data.mobile);
        sp().put(ConsNormal.ROLE_TYPE, data.roleType);
        sp().put(ConsNormal.ROLE_NAME, data.roleName);
    }

    /**
     * Uses the same key that save writes from DataBean.userId; getUserUserId and
     * getUserIdForKecheng return this value too.
     */
    public static String getUserId() {
        return sp().getString(ConsNormal.USER_ID);
    }

    /**
     * 修改密码用的用户id，与getUserId相同
     */
    public static String getUserUserId() {
        return getUserId();
    }

    /**
     * 课程常用工具按用户保存，用的是登录用户的id
     */
    public static String getUserIdForKecheng() {
        return getUserId();
    }

    public static String getRealName() {
        return sp().getString(ConsNormal.REALNAME);
    }

    public static String getPhoto() {
        return sp().getString(ConsNormal.PHOTO);
    }

    /**
     * Overwrites only the photo key, leaving the rest of the saved profile as it was.
     */
    public static void setPhoto(String photo) {
        sp().put(ConsNormal.PHOTO, photo);
    }

    public static String getMobile() {
        return sp().getString(ConsNormal.MOBILE);
    }

    public static String getRoleType() {
        return sp().getString(ConsNormal.ROLE_TYPE);
    }

    public static String getRoleName() {
        return sp().getString(ConsNormal.ROLE_NAME);
    }

    //校区(部门)id
    public static String getCampusId() {
        return sp().getString(ConsNormal.CAMPUSID);
    }

    /**
     * Campus id, organisation id, name, logo, intro and address each have their own key, so
     * callers update them one at a time.
     */
    public static void saveCampusId(String campusId) {
        sp().put(ConsNormal.CAMPUSID, campusId);
    }

    //机构id
    public static String getXiaoquId() {
        return sp().getString(ConsNormal.XIAOQU_ID);
    }

    public static void saveXiaoquId(String xiaoquId) {
        sp().put(ConsNormal.XIAOQU_ID, xiaoquId);
    }

    public static String getCampusName() {
        return sp().getString(ConsNormal.CAMPUS);
    }

    public static void saveCampusName(String name) {
        sp().put(ConsNormal.CAMPUS, name);
    }

    public static String getCampusLogo() {
        return sp().getString(ConsNormal.CAMPUS_LOGO);
    }

    public static void saveCampusLogo(String logo) {
        sp().put(ConsNormal.CAMPUS_LOGO, logo);
    }

    public static void saveCampusIntro(String intro) {
        sp().put(ConsNormal.CAMPUS_INTRO, intro);
    }

    public static String getCampusAddress() {
        return sp().getString(ConsNormal.CAMPUS_ADDRESS);
    }

    public static void saveCampusAddress(String address) {
        sp().put(ConsNormal.CAMPUS_ADDRESS, address);
    }

    //提升里选中的功能
    public static String getTishengFunctionId() {
        return sp().getString(ConsNormal.TISHENG_ID);
    }

    public static void setTishengFunctionId(String id) {
        sp().put(ConsNormal.TISHENG_ID, id);
    }

    /**
     * 是否为男，只有"1"是女
     */
    public static boolean isGender(String sex) {
        // Anything other than "1" counts as male, including null, "" or unknown codes;
        // isGender(null) is true, so getGender(null) gives the male name.
        return !genderSign[1].equals(sex);
    }

    /**
     * 性别的名称
     */
    public static String getGender(String sex) {
        return isGender(sex) ? genderSignName[0] : genderSignName[1];
    }

    /**
     * These only return the code for male or female, "0" or "1"; nothing is written.
     */
    public static String setGenderNan() {
        return genderSign[0];
    }

    public static String setGenderNv() {
        return genderSign[1];
    }

    /**
     * 退出登录时解除推送的别名；本应用没有接入推送，无需处理
     */
    public static void unregiestJiguang() {
    }
}

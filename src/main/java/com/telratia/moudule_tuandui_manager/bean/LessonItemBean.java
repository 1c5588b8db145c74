/*
 * Holds as plain strings the ids and flags that also appear on ChildrenBean.
 */
package com.telratia.moudule_tuandui_manager.bean;

public class LessonItemBean {
public String userId,classType,deptId,isAllSelect,courseId;
}

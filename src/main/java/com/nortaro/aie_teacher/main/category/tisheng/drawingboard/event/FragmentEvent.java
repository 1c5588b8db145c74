package com.nortaro.aie_teacher.main.category.tisheng.drawingboard.event;

/**
 * 画板面板发给 DrawingActivity 的选择事件
 */
public class FragmentEvent {
}

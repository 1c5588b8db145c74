package com.nortaro.module_read.result.entity;

import java.util.ArrayList;

/**
 * sylls has no initializer, so it stays null until assigned. Check it before iterating.
 */
public class Word {
    public String content;           //文本
    public int index;                 //顺序
    public int global_index;          //索引
    public int beg_pos;               //起点
    public int end_pos;               //终点
    public int time_len;              //音频时长
    public float total_score;         //总分
    public String symbol;             //音素
    public int dp_message;            //扣分标志
    public ArrayList<Syll> sylls;    //音节
}

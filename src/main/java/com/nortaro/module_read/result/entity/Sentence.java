package com.nortaro.module_read.result.entity;

import java.util.ArrayList;

/**
 * words has no initializer, so it stays null until assigned. Check it before iterating.
 */
public class Sentence {
    public String content;         //文本
    public int index;               //顺序
    public int beg_pos;             //起点
    public int end_pos;             //终点
    public int time_len;            //音频时长
    public float total_score;       //总分
    public int word_count;          //字数
    public ArrayList<Word> words;  //单词
}

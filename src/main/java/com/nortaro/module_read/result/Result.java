package com.nortaro.module_read.result;

import com.nortaro.module_read.result.entity.Sentence;

import java.util.ArrayList;

/**
 * Fields shared by all results. Subclasses set category and choose which fields toString prints.
 */
public class Result {
    public String category; //类型
    public String language; //语言
    public String content;  //文本
    public boolean is_rejected;  //是否乱读
    public String except_info; //异常信息
    public int time_len;         //音频时长
    public float total_score;    //总分
    public float accuracy_score; //准确度
    public float fluency_score; //流畅度
    public int beg_pos; //起点
    public int end_pos; //终点
    public float integrity_score; //完整度
    public ArrayList<Sentence> sentences;          //句子
}

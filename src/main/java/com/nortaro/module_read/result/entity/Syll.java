package com.nortaro.module_read.result.entity;

/**
 * 单词中的一个音节
 */
public class Syll {
    public String content;   //文本
    public int beg_pos;      //起点
    public int end_pos;      //终点
}

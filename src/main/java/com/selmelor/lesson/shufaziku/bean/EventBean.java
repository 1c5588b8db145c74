/*
 * Wraps a single public text value, set once through the constructor.
 */
package com.selmelor.lesson.shufaziku.bean;

public class EventBean {
  public String words;

  public EventBean(String words) {
    this.words = words;
  }
}

/*
 * Wraps one integer code; equal codes make equal instances.
 */
package com.selmelor.module_jiameng.bean

data class EventBean(val code:Int)

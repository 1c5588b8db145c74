package com.nortaro.aie_teacher.main.bean

/**
 * 广告信息接口(system/info/getById)的data，未被读取
 */
class Data

package com.nortaro.module_sports.bean

//gender: 性别
data class EventSportBean(
    var sign: Int,
    var gender: String? = "0",
    var dataString: String? = "",
)

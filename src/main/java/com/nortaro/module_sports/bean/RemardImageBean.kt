/*
 * Pairs a nullable type label with a nullable image URL.
 */
package com.nortaro.module_sports.bean

data class RemardImageBean (
    val type: String?,
    val imageUrl: String?
)

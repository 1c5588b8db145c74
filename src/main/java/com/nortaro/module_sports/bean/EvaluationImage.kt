/*
 * Holds an image's type, URL and a separate type string, all nullable.
 */
package com.nortaro.module_sports.bean

data class EvaluationImage(
    val imageType: String?,
    val imageUrl: String?,
    val type: String?
)

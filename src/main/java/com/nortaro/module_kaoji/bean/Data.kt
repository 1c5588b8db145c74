/*
 * Declares an empty class with no fields or behavior.
 */
package com.nortaro.module_kaoji.bean

class Data

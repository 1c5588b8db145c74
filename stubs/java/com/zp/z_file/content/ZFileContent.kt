// Stand-in for ZFileManager's top-level accessors (Kotlin, as callers import them by name).
package com.zp.z_file.content

val zFileHelp: ZFileManager
    get() = ZFileManager.INSTANCE

val zFileConfig: ZFileConfiguration
    get() = zFileHelp.configuration

/*
 * Gives the absolute path of the app's base file directory and creates the directory when it is
 * missing.
 */
package com.belvito.common.ext.download

import com.belvito.common.base.appContext
import java.io.File

/**
 * 文件工具
 */
object FileTool {

    /**
     * 应用的文件根目录（优先外部私有目录），不存在时创建
     */
    fun getBasePath(): String {
        // getExternalFilesDir returns null when external storage is unavailable, and the internal
        // files directory is used instead.
        val dir: File = appContext.getExternalFilesDir(null) ?: appContext.filesDir
        if (!dir.exists()) {
            dir.mkdirs()
        }
        return dir.absolutePath
    }
}

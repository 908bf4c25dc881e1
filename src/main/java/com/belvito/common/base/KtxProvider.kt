/*
 * Uses a ContentProvider purely as a startup hook: when the system creates it, onCreate stores the
 * Application in Ktx.app and registers a KtxLifeCycleCallBack on it. Every query and write method
 * returns null or 0, so the provider serves no data.
 */
package com.belvito.common.base

import android.app.Application
import android.content.ContentProvider
import android.content.ContentValues
import android.database.Cursor
import android.net.Uri
import com.belvito.common.ext.lifecycle.KtxLifeCycleCallBack

/**
 * 随应用启动（在 Application.onCreate 之前）由系统创建的 ContentProvider，
 * 保存全局的 Application（见 [appContext]）并开始记录 Activity 栈。
 * 需要在 AndroidManifest 中注册：
 * <provider android:name="com.belvito.common.base.Ktx" android:authorities="${applicationId}.KtxInstaller" android:exported="false" />
 */
class Ktx : ContentProvider() {

    companion object {
        /**
         * Reading app before this provider's onCreate has run throws
         * UninitializedPropertyAccessException.
         */
        lateinit var app: Application
    }

    override fun onCreate(): Boolean {
        // The application context is cast to Application, and returning true reports that the
        // provider loaded.
        install(context!!.applicationContext as Application)
        return true
    }

    private fun install(application: Application) {
        app = application
        application.registerActivityLifecycleCallbacks(KtxLifeCycleCallBack())
    }

    override fun query(
        uri: Uri,
        projection: Array<out String>?,
        selection: String?,
        selectionArgs: Array<out String>?,
        sortOrder: String?
    ): Cursor? = null

    override fun getType(uri: Uri): String? = null

    override fun insert(uri: Uri, values: ContentValues?): Uri? = null

    override fun delete(uri: Uri, selection: String?, selectionArgs: Array<out String>?): Int = 0

    override fun update(
        uri: Uri,
        values: ContentValues?,
        selection: String?,
        selectionArgs: Array<out String>?
    ): Int = 0
}

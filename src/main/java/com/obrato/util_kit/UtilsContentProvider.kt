package com.obrato.util_kit

import android.app.Application
import android.content.ContentProvider
import android.content.ContentValues
import android.database.Cursor
import android.net.Uri
import android.util.Log
import androidx.lifecycle.ProcessLifecycleOwner
import app.lifecycle.ActivityStackManager
import app.util4.AppGlobals
import Strings.StringDecoder as Strings
import com.obrato.util_kit.app.ApplicationObserver

class UtilsContentProvider : ContentProvider() {

    private fun initApplication(context: Application) {
        //注册前后台监听
        ProcessLifecycleOwner.get().lifecycle.addObserver(ApplicationObserver {
            AppGlobals.setForeground(it)
            Log.d(
                Strings.decode(byteArrayOf(), byteArrayOf()),
                Strings.decode(byteArrayOf(), byteArrayOf()) + it
            )
        })

        //初始化Activity栈
        ActivityStackManager.init(context)
    }

    override fun onCreate(): Boolean {
        val application = context as Application
        AppGlobals.application = application

        //初始化
        initApplication(application)

        return true
    }

    override fun query(
        uri: Uri,
        projection: Array<out String>?,
        selection: String?,
        selectionArgs: Array<out String>?,
        sortOrder: String?
    ): Cursor? {
        return null
    }

    override fun getType(uri: Uri): String? {
        return null
    }

    override fun insert(uri: Uri, values: ContentValues?): Uri? {
        return null
    }

    override fun delete(uri: Uri, selection: String?, selectionArgs: Array<out String>?): Int {
        return 0
    }

    override fun update(uri: Uri, values: ContentValues?, selection: String?, selectionArgs: Array<out String>?): Int {
        return 0
    }
}

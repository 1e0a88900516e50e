package com.zy.openchat.util

import android.os.Build
import android.view.View
import java.util.HashMap

object FastClickUtil {

    /**
     * Shared by all views and keyed by view id, so views with the same id throttle each other;
     * only the third element, the last accepted click time in milliseconds, is read.
     */
    private val clickMap: HashMap<Int, Triple<Int/** 单击次数 */, Int /** 双击次数 */, Long /** 上次点击时间 */>> by lazy { hashMapOf() }

    @JvmStatic
    fun isFastClick(view: View?): Boolean = isFastClick(view, MIN_CLICK_DELAY_TIME)

    fun isFastClick(view: View?, delayTime: Int): Boolean {
        if (view == null) return false
        val viewId = getViewId(view)
        val info = clickMap.get(viewId)
        val currentTimeMillis = System.currentTimeMillis()
        // The stored time is not updated on a rejected click, so the window counts from the last
        // accepted one: with 800, clicks at 0, 500 and 900 give false, true, false.
        if (info != null && currentTimeMillis - info.third < delayTime) {
            return true
        }
        /**  第一次点击或者两次点击时间大于项目设置值构建新的Triple */
        clickMap[viewId] = Triple(1, 1, currentTimeMillis)
        return false
    }

    /**
     * 获取view的id，没有id时生成一个并设置给view
     *
     * @param view view
     * @return view id
     */
    private fun getViewId(view: View): Int {
        val id = view.id
        return if (id == View.NO_ID) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                // The generated id is stored on the view so later calls find the same map key.
                View.generateViewId().also { view.id = it }
            } else {
                view.hashCode()
            }
        } else id
    }

    /**
     * Milliseconds.
     */
    private const val MIN_CLICK_DELAY_TIME = 800

}

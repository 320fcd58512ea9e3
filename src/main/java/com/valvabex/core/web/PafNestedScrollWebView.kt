package com.valvabex.core.web

import android.annotation.SuppressLint
import android.content.Context
import android.view.MotionEvent
import android.webkit.WebView

class PafNestedScrollWebView(context: Context) : WebView(context) {

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent?): Boolean {
        // Stop parent views from taking over the gesture so the page itself scrolls
        if (event?.action == MotionEvent.ACTION_DOWN) {
            // Parents clear this flag at each gesture start, so it is set again on every down.
            requestDisallowInterceptTouchEvent(true)
        }
        return super.onTouchEvent(event)
    }
}

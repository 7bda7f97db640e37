/*
 * Toolbar view that inflates its own layout into itself and fills a title, a navigation icon and
 * one optional action icon from XML attributes, with Widget_SimpleToolbarStyle as the fallback
 * style. After construction, the host changes those child views only through the setters, which
 * set text, visibility, enabled state or click handlers.
 */
package com.quasalor.wr1.videoedit.widget

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.StringRes
import com.quasalor.wr1.R
import com.quasalor.wr1.videoedit.dp

class SimpleToolbar@JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : FrameLayout(context, attrs, defStyleAttr) {
    /**
     * Lazy, so the lookup runs on first use in init after the layout is inflated; a plain
     * initializer would run before init and find nothing.
     */
    private val viewTextTitle by lazy { findViewById<TextView>(R.id.viewTextTitle) }
    private val viewActionReturn by lazy { findViewById<ImageView>(R.id.viewActionReturn) }
    private val viewAction1 by lazy { findViewById<ImageView>(R.id.viewAction1) }

    init {
        LayoutInflater.from(context).inflate(R.layout.view_simple_toolbar, this, true)
        // Values come from the XML first, then the theme style named by defStyleAttr, then
        // Widget_SimpleToolbarStyle when defStyleAttr is 0 or resolves to nothing.
        val a = context.obtainStyledAttributes(attrs, R.styleable.SimpleToolbar, defStyleAttr,
                R.style.Widget_SimpleToolbarStyle)
        viewTextTitle.text = a.getString(R.styleable.SimpleToolbar_title)
        viewTextTitle.setTextColor(a.getColor(R.styleable.SimpleToolbar_titleColor, Color.WHITE))
        if (a.hasValue(R.styleable.SimpleToolbar_navigationIcon)) viewActionReturn.setImageDrawable(a.getDrawable(R.styleable.SimpleToolbar_navigationIcon))
        // The icon is made visible only when action1Icon is given; without it, visibility stays as
        // the layout sets it.
        if (a.hasValue(R.styleable.SimpleToolbar_action1Icon)) {
            viewAction1.visibility = View.VISIBLE
            viewAction1.setImageDrawable(a.getDrawable(R.styleable.SimpleToolbar_action1Icon))
        }
        if (a.hasValue(R.styleable.SimpleToolbar_navigationPadding)) {
            // The 5.dp fallback is never reached, because hasValue has already confirmed the
            // attribute. The same padding goes on all four sides.
            val padding = a.getDimensionPixelSize(
                    R.styleable.SimpleToolbar_navigationPadding, 5.dp)
            viewActionReturn.setPadding(padding, padding, padding, padding)
        }
        if (a.hasValue(R.styleable.SimpleToolbar_action1Padding)) {
            val padding = a.getDimensionPixelSize(
                    R.styleable.SimpleToolbar_action1Padding, 5.dp)
            viewAction1.setPadding(padding, padding, padding, padding)
        }
        // Must follow the last read, since the TypedArray goes back to a shared pool.
        a.recycle()
    }

    fun setNavigationOnClickListener(listener: View.OnClickListener) = viewActionReturn.setOnClickListener(listener)

    /**
     * The lambda overloads wrap the function in an OnClickListener, and each call replaces the
     * earlier listener on that view.
     */
    fun setAction1OnClickListener(listener: (view: View) -> Unit) = viewAction1.setOnClickListener { l -> listener.invoke(l) }

    fun setNavigationOnClickListener(listener: (view: View) -> Unit) = viewActionReturn.setOnClickListener { l -> listener.invoke(l) }

    fun setTitle(title: String) {
        viewTextTitle.text = title
    }
    fun setTitle(@StringRes title: Int) {
        viewTextTitle.setText(title)
    }

    fun setTitleViewVisible(visible: Boolean) {
        // GONE rather than INVISIBLE, so the hidden view also gives up its layout space.
        viewTextTitle.visibility = if (visible) View.VISIBLE else View.GONE
    }
    fun setActionViewVisible(visible: Boolean) {
        viewAction1.visibility = if (visible) View.VISIBLE else View.GONE
    }
    fun setActionViewEnable(enable: Boolean) {
        // A disabled icon stays shown but no longer delivers clicks to its listener.
        viewAction1.isEnabled = enable
    }


}

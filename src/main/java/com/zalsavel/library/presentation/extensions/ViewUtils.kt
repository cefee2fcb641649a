package com.zalsavel.library.presentation.extensions

import android.annotation.SuppressLint
import android.graphics.Rect
import android.os.SystemClock
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.TouchDelegate
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.annotation.LayoutRes
import androidx.annotation.StringRes
import androidx.appcompat.widget.TooltipCompat
import com.zalsavel.R
import com.zalsavel.deprecation.SoftDeprecated
import com.zalsavel.library.concurrent.Action
import com.zalsavel.library.concurrent.TaskRunner
import com.zalsavel.library.resources.extensions.getDrawableFromAttr
import com.zalsavel.library.resources.extensions.getDrawableResFromAttr
import kotlin.jvm.internal.Ref

/**
 * Расширяет touch area fromView, с помощью [TouchDelegate],
 * размером [parent]. Полезен, когда нужно увеличить размер
 * area под touch, но нет возможности задать паддинг для view.
 *
 * @param parent View, к размеру которого нужно привестись
 */
fun View.expandTouchAreaToParent(parent: View, expandWidth: Boolean = true, expandHeight: Boolean = true) {
    // Posted so that both hit rects are read after the parent's layout; before layout they would
    // be empty.
    parent.post {
        val parentRect = Rect()
        val childRect = Rect()

        parent.getHitRect(parentRect)
        this.getHitRect(childRect)

        // The delegate area starts at the parent's top-left corner. Example: parent 200x100 with
        // the child's right edge at 150 and expandWidth false gives 0,0 to 150,100.
        childRect.left = 0
        childRect.top = 0

        childRect.right = if (expandWidth) parentRect.width() else childRect.right
        childRect.bottom = if (expandHeight) parentRect.height() else childRect.bottom

        // A parent holds a single touch delegate, so this replaces any earlier one.
        parent.touchDelegate = TouchDelegate(childRect, this)
    }
}

/**
 * Дает расположение view родительского контейнера.
 */
fun View.getBoundsIn(parent: ViewGroup): Rect {
    val outBounds = Rect()
    getDrawingRect(outBounds)
    // Converts the child's drawing rect into the parent's coordinates; the view must be a
    // descendant of parent.
    parent.offsetDescendantRectToMyCoords(this, outBounds)
    return outBounds
}

/**
 * Возвращает пару из координаты View на экране
 */
val View.locationOnScreen: Pair<Int, Int>
    get() {
        val location = IntArray(2)
        this.getLocationOnScreen(location)
        return location[0] to location[1]
    }

/**
 * Возвращает координаты View на экране, как прямоугольник ([Rect])
 */
val View.locationOnScreenRect: Rect
    get() {
        val (left, top) = this.locationOnScreen
        return Rect(
            /* left = */ left,
            /* top = */ top,
            /* right = */ left + width,
            /* bottom = */ top + height
        )
    }

/**
 * Внедряет view из layoutResId и добавляет в разметку
 * @param attachToRoot нужно ли во вью имплементировать этот лайаут
 */
fun ViewGroup.inflate(@LayoutRes layoutResId: Int, attachToRoot: Boolean = false): View =
    LayoutInflater.from(context).inflate(layoutResId, this, attachToRoot)

/**
 * Удобное расширение для установки ссылки, которая будет вызвана
 * в момент нажатия на [View]
 */
@SoftDeprecated("Используйте setOnSingleClickListener напрямую")
fun View.setClickListener(listener: () -> Unit) {
    setOnSingleClickListener { listener() }
}

/**
 * Устанавливает колбэк для того, чтобы узнать кол-во нажатий на view
 * [listener] - в скобках количество нажатий
 */
fun View.setMultipleClickListener(listener: (Int) -> Unit) {
    // These refs hold state shared between the click listener and the delayed action.
    val lastClickTime = Ref.LongRef()
    val clicksCount = Ref.IntRef()
    val isBusy = Ref.BooleanRef()
    val handlerClicksRunnable = object : Action {
        override fun invoke() {
            val nowTime = SystemClock.elapsedRealtime()
            // A series is reported only if more than 600 ms have passed since the last report;
            // otherwise its count is dropped.
            if (nowTime - lastClickTime.element > 600L) {
                lastClickTime.element = nowTime
                listener(clicksCount.element)
            }
            // The count resets whether or not the listener was called.
            clicksCount.element = 0
        }
    }

    setOnClickListener {
        if (!isBusy.element) {
            isBusy.element = true
            clicksCount.element++

            TaskRunner.cancel(handlerClicksRunnable)
            TaskRunner.runDelayed(DEFAULT_INTERVAL_MS, action = handlerClicksRunnable)
            isBusy.element = false
        }
    }
}

/**
 * Устанавливает значение view и делает видимым, если [value] не `null`.
 * В противном случае делает view невидимым.
 *
 * @param value значение сеттера.
 * @param setValue способ задания значения.
 */
inline fun <T : View, V> T.setNonNullOrHide(value: V?, setValue: T.(value: V) -> Unit) {
    // GONE rather than INVISIBLE, so a hidden view takes no space; setValue is never called with
    // null.
    visibility = if (value != null) View.VISIBLE else View.GONE
    if (value != null) setValue(value)
}

/**
 * Устанавливает в качестве фона стандартные параметры, в зависимости от темы.
 */
fun View.setSelectableItemBackground() {
    val res =
        getDrawableResFromAttr(R.attr.selectableItemBackground)
    // When the attribute does not resolve, 0 clears the background.
    setBackgroundResource(res ?: 0)
}

/**
 * Устанавливает в качестве фона стандартные параметры, в зависимости от темы.
 */
fun View.setSelectableItemBackgroundBorderless() {
    val res =
        getDrawableResFromAttr(R.attr.selectableItemBackgroundBorderless)
    setBackgroundResource(res ?: 0)
}

/**
 * Устанавливает в качестве фона стандартные параметры, в зависимости от темы.
 */
fun FrameLayout.setSelectableItemForeground() {
    val drawable =
        getDrawableFromAttr(R.attr.selectableItemBackground)
    foreground = drawable
}

/**
 * Функция для установки всплывающей подсказки. В зависимости от версии системы выполнит
 * в качестве tooltip стандартный [android.view.View.setTooltipText]
 * или метод из androidx, который выполнит это для версии ниже Android O.
 */
fun View.setTooltipTextCompat(tooltip: CharSequence?) {
    TooltipCompat.setTooltipText(this, tooltip)
}

/**
 * Функция для установки всплывающей подсказки. В зависимости от версии системы выполнит
 * в качестве tooltip стандартный [android.view.View.setTooltipText]
 * или метод из androidx, который выполнит это для версии ниже Android O.
 */
fun View.setTooltipTextCompat(@StringRes tooltipRes: Int) {
    setTooltipTextCompat(context.getString(tooltipRes))
}

/**
 * Создание пары из View-контейнера для метода [androidx.navigation.NavController.navigate]
 * с аргументом [NavigatorExtras]
 */
fun View.toFragmentNavigatorExtra(): Pair<View, String> {
    return this to transitionName
}

/**
 * Функция безопасно изменяет layoutParams у view, скипая обновление через [setLayoutParams], в
 * том случае если он null.
 *
 * @param block блок кода, который нужно выполнить над параметрами.
 */
inline fun <reified T : ViewGroup.LayoutParams> View.updateLayoutParamsSafe(block: T.() -> Unit) {
    // Null layout params skip the block entirely; params of another type make the cast throw.
    layoutParams?.let { params ->
        block(params as T)
        // Reassigning the params requests a new layout.
        layoutParams = params
    }
}

@SuppressLint("ClickableViewAccessibility")
fun View.setTouchClickListener(onClick: (() -> Unit)?) {
    // A null onClick leaves any existing touch listener in place.
    if (onClick != null) setOnTouchListener { _, event ->
        when (event.action) {
            MotionEvent.ACTION_DOWN -> isPressed = true
            // ACTION_MOVE keeps the pressed state, so ACTION_UP fires onClick even after the
            // finger leaves the view.
            MotionEvent.ACTION_CANCEL, MotionEvent.ACTION_OUTSIDE -> isPressed = false
            MotionEvent.ACTION_UP -> {
                isPressed = false
                onClick()
            }
        }
        // Every event is consumed, so the view's own click and long-click handling never runs.
        true
    }
}

/**
 * Delay after the last click before setMultipleClickListener reports the series.
 */
private const val DEFAULT_INTERVAL_MS = 300L

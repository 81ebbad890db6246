package unnamed

import android.view.View
import android.view.ViewGroup

/*
 * View visibility helpers, in the forms the app calls them: the extensions show / hide (moved here
 * from ViewAnimator.kt) with their aliases visible / gone / invisible, removeAll on a ViewGroup,
 * and the ViewUtils and ViewAnimator objects, whose members are more names for the same calls.
 */

fun View?.show(){
    if(this != null && this.visibility != View.VISIBLE) visibility = View.VISIBLE
}

fun View?.hide(){
    if(this != null && this.visibility != View.GONE) visibility = View.GONE
}

fun View?.visible() = show()

fun View?.gone() = hide()

fun View?.invisible() {
    if (this != null && this.visibility != View.INVISIBLE) visibility = View.INVISIBLE
}

/** Removes every child of this group. */
fun ViewGroup.removeAll() = removeAllViews()

/** Visibility calls on one view, as the pages name them. */
object ViewUtils {
    fun show(view: View?) = view.show()

    fun hide(view: View?) = view.hide()

    fun invisible(view: View?) = view.invisible()

    /** Shown form: the item's alternate look is the visible view. */
    fun applyAltStyle(view: View?) = view.show()

    /** Plain form: the view is gone (a cover once its video is loaded, a channel label). */
    fun applyStyle(view: View?) = view.hide()

    /** The action view is taken away (a record whose action has nothing to do). */
    fun decorate(view: View?) = view.hide()

    /** The action view is back. */
    fun reset(view: View?) = view.show()

    fun clearViews(group: ViewGroup) = group.removeAll()
}

/** Shows and hides a view, under the names the tab and ad code use. */
object ViewAnimator {
    fun animateIn(view: View?) = view.show()

    fun activate(view: View?) = view.show()

    fun deactivate(view: View?) = view.hide()

    /** A theme-list row's cover is shown. */
    fun animateTitle(view: View?) = view.show()
}

/*
 * Makes links inside a TextView open through baseData.openUrl instead of the default link action.
 * On a touch down or up, the touch point is mapped to a character offset and checked for a URLSpan
 * there. If a link is hit, both the down and the up are consumed, but only the up opens the URL.
 * Touches that miss every link, and all other actions, go to LinkMovementMethod.
 */
package studio.norvavel.iKnowlegeAnswer.free.study;

import android.content.Context;
import android.text.Layout;
import android.text.Spannable;
import android.text.method.LinkMovementMethod;
import android.text.style.URLSpan;
import android.view.MotionEvent;
import android.widget.TextView;

import studio.norvavel.iKnowlegeAnswer.free.baseData;

public class CustomLinkMovementMethod extends LinkMovementMethod {
    private Context context;

    public CustomLinkMovementMethod(Context context) {
        this.context = context;
    }

    @Override
    public boolean onTouchEvent(TextView widget,
                                Spannable buffer, MotionEvent event) {
        int action = event.getAction();
        if (action == MotionEvent.ACTION_UP ||
                action == MotionEvent.ACTION_DOWN) {
            int x = (int) event.getX();
            int y = (int) event.getY();
            // Convert from view coordinates to text-layout coordinates by removing padding and
            // adding the scroll offset; for example, a tap at x=50 with 16 px left padding and 10
            // px scrolled gives x=44.
            x -= widget.getTotalPaddingLeft();
            y -= widget.getTotalPaddingTop();
            x += widget.getScrollX();
            y += widget.getScrollY();
            Layout layout = widget.getLayout();
            int line = layout.getLineForVertical(y);
            int off = layout.getOffsetForHorizontal(line, x);
            // A zero-length range at off returns the spans covering that character; if several
            // overlap, only the first one is used.
            URLSpan[] link = buffer.getSpans(off, off, URLSpan.class);
            if (link.length != 0) {
                if (action == MotionEvent.ACTION_UP) {
                    String url = link[0].getURL();
                    baseData.openUrl(widget.getContext(),url);
                }
                return true;
            }
        }
        return super.onTouchEvent(widget, buffer, event);
    }
}

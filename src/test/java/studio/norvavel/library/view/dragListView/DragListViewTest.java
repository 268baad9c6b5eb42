/*
 * Lays out a DragListView of three map rows by hand, drives one drag with synthetic touch events,
 * then checks the adapter's order and ids. The helpers share one fixed 400 by 800 frame and one x
 * of 100, so only the y positions differ between events.
 */
package studio.norvavel.library.view.dragListView;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class DragListViewTest {

    @Test
    public void draggingARowReordersTheListAndEachItemKeepsItsId() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        List<Map> items = new ArrayList<>();
        for (String word : new String[] { "zero", "one", "two" }) {
            Map item = new HashMap();
            // The id is the list size before the add, so the rows get ids 0, 1 and 2 in word
            // order.
            item.put("id", items.size());
            item.put("text", word);
            items.add(item);
        }
        DragListView list = new DragListView(activity, null);
        list.setDragOnItemAnywhere(true);
        DragListAdapter adapter = new DragListAdapter(activity, 30, -1, items);
        list.setAdapter(adapter);
        activity.setContentView(list);
        // An explicit measure and layout gives the rows bounds at once, so getChildAt and the tops
        // and heights read below are real values.
        layout(list);

        // Hold "zero" and move it down onto the last row.
        View first = list.getChildAt(0), last = list.getChildAt(2);
        touch(list, MotionEvent.ACTION_DOWN, first.getTop() + first.getHeight() / 2f);
        touch(list, MotionEvent.ACTION_MOVE, last.getTop() + last.getHeight() / 2f);
        // A second pass lets the list place its rows after the move; the release then reads the
        // last child's position again.
        layout(list);
        touch(list, MotionEvent.ACTION_UP, last.getTop() + last.getHeight() / 2f);

        String[] order = { "one", "two", "zero" };
        // Moving zero from position 0 to 2 shifts one and two up by one; the ids 1, 2, 0 show that
        // each id follows its item, not its slot.
        long[] ids = { 1, 2, 0 };
        for (int pos = 0; pos < 3; pos++) {
            assertEquals(order[pos], adapter.getItem(pos).get("text"));
            assertEquals(ids[pos], adapter.getItemId(pos));
        }
    }

    private static void layout(View list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 400, 800);
    }

    private static void touch(View list, int action, float y) {
        long now = SystemClock.uptimeMillis();
        MotionEvent ev = MotionEvent.obtain(now, now, action, 100, y, 0);
        list.dispatchTouchEvent(ev);
        ev.recycle();
    }
}

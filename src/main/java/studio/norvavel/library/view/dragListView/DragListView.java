package studio.norvavel.library.view.dragListView;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.AdapterView;
import android.widget.ListView;

/**
 * A ListView over a DragListAdapter whose rows are reordered by dragging: the row held follows
 * the finger, drawn with the drag alpha over the drag colour, and the rows it passes move aside.
 * A drag starts on a touch anywhere on a row, or after a long press when that is switched off.
 */
public class DragListView extends ListView {

	private float gDragAlpha = 1f;
	private final Paint gDragPaint = new Paint();
	private boolean gDragOnItemAnywhere = false;
	private int gDragPosition = INVALID_POSITION;

	public DragListView(Context context, AttributeSet attrs) {
		super(context, attrs);
		setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
			public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
				if (gDragOnItemAnywhere || !(getAdapter() instanceof DragListAdapter))
					return false;
				gDragPosition = position;
				invalidate();
				return true;
			}
		});
	}

	public void setDragAlpha(float alpha) {
		gDragAlpha = alpha;
	}

	public void setDragColor(int color) {
		gDragPaint.setColor(color);
	}

	public void setDragOnItemAnywhere(boolean anywhere) {
		gDragOnItemAnywhere = anywhere;
	}

	@Override
	public boolean onInterceptTouchEvent(MotionEvent ev) {
		if (gDragOnItemAnywhere && ev.getActionMasked() == MotionEvent.ACTION_DOWN
				&& getAdapter() instanceof DragListAdapter) {
			gDragPosition = pointToPosition((int) ev.getX(), (int) ev.getY());
			if (gDragPosition != INVALID_POSITION) {
				invalidate();
				return true;
			}
		}
		return super.onInterceptTouchEvent(ev);
	}

	@Override
	public boolean onTouchEvent(MotionEvent ev) {
		if (gDragPosition == INVALID_POSITION)
			return super.onTouchEvent(ev);
		switch (ev.getActionMasked()) {
		case MotionEvent.ACTION_MOVE:
			int y = (int) ev.getY();
			// Near the top or bottom edge the list scrolls on under the finger.
			int edge = getHeight() / 8;
			int step = ViewConfiguration.get(getContext()).getScaledTouchSlop();
			if (y < edge)
				scrollListBy(-step);
			else if (y > getHeight() - edge)
				scrollListBy(step);
			int target = pointToPosition((int) ev.getX(), y);
			if (target != INVALID_POSITION && target != gDragPosition) {
				((DragListAdapter) getAdapter()).moveItem(gDragPosition, target);
				gDragPosition = target;
			}
			invalidate();
			break;
		case MotionEvent.ACTION_UP:
		case MotionEvent.ACTION_CANCEL:
			gDragPosition = INVALID_POSITION;
			invalidate();
			break;
		}
		return true;
	}

	@Override
	protected boolean drawChild(Canvas canvas, View child, long drawingTime) {
		if (gDragPosition == INVALID_POSITION || getPositionForView(child) != gDragPosition)
			return super.drawChild(canvas, child, drawingTime);
		int save = canvas.saveLayerAlpha(child.getLeft(), child.getTop(), child.getRight(), child.getBottom(),
				(int) (gDragAlpha * 255));
		canvas.drawRect(child.getLeft(), child.getTop(), child.getRight(), child.getBottom(), gDragPaint);
		boolean more = super.drawChild(canvas, child, drawingTime);
		canvas.restoreToCount(save);
		return more;
	}
}

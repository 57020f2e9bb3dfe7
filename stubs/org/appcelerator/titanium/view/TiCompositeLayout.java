/*
 * Stand-in for the JavaScript app runtime, which no registry serves: a layout that stacks its
 * children vertically or horizontally as its arrangement says (DEFAULT stacks them vertically).
 */
package org.appcelerator.titanium.view;

import android.content.Context;
import android.widget.LinearLayout;

public class TiCompositeLayout extends LinearLayout
{
	public enum LayoutArrangement
	{
		DEFAULT, VERTICAL, HORIZONTAL
	}

	public static class LayoutParams extends LinearLayout.LayoutParams
	{
		public boolean autoFillsHeight;
		public boolean autoFillsWidth;

		public LayoutParams()
		{
			super(WRAP_CONTENT, WRAP_CONTENT);
		}
	}

	private final LayoutArrangement arrangement;

	public TiCompositeLayout(Context context, LayoutArrangement arrangement)
	{
		super(context);
		this.arrangement = arrangement;
		setOrientation(arrangement == LayoutArrangement.HORIZONTAL ? HORIZONTAL : VERTICAL);
	}

	public LayoutArrangement getArrangement()
	{
		return arrangement;
	}
}

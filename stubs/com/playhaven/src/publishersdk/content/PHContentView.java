/*
 * Child 0 is the text unit, whose tap runs onTap; the close button runs onClose.
 */
package com.playhaven.src.publishersdk.content;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * Stand-in for the PlayHaven SDK's content view: plain text in a border, with a close control.
 */
public class PHContentView extends FrameLayout {

	public enum PHButtonState { Up, Down }

	PHContentView(Context context, PHContent content, int borderColor, Bitmap closeImage, Runnable onTap, Runnable onClose) {
		super(context);
		setBackgroundColor(borderColor);
		setPadding(8, 8, 8, 8);
		TextView unit = new TextView(context);
		unit.setText(content.toString());
		unit.setTextColor(Color.BLACK);
		unit.setBackgroundColor(Color.WHITE);
		unit.setOnClickListener(v -> onTap.run());
		addView(unit);
		Button close = new Button(context);
		close.setText("Close");
		if (closeImage != null) {
			close.setBackground(new BitmapDrawable(getResources(), closeImage));
		}
		close.setOnClickListener(v -> onClose.run());
		addView(close, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END));
	}
}

/*
 * Static helpers that build Android views in code and append them to a caller-supplied
 * LinearLayout: containers, a banner with an image and a version line, single-line text fields,
 * buttons, bold labels and empty spacers. Each add method creates its views from the given
 * Context, configures them and adds them as the last child, so the order of calls sets the
 * on-screen order from top to bottom. The class holds no state, so calls share only the layouts
 * passed in. Sizes, colours and paddings are fixed in the code.
 */
package com.weldenia.singpass.android.mobile.layout;

import android.app.Activity;
import android.content.Context;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.InputFilter;
import android.text.InputType;
import android.text.SpannableString;
import android.text.method.PasswordTransformationMethod;
import android.text.style.StyleSpan;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.weldenia.singpass.android.crypto.Base64;
import com.weldenia.singpass.android.mobile.R;

/**
 * Builds the UI in code; every layout value is hard-coded.
 */
public final class LayoutHelper {

	/**
	 * Hides the soft keyboard shown for the given view.
	 */
	public static void hideKeyboard(final Activity context, final View view) {
		// Any failure in this block, such as a null view, is caught and only printed, so callers
		// never see an exception from hiding the keyboard.
		try {
			InputMethodManager inputManager = (InputMethodManager) context
					.getSystemService(Context.INPUT_METHOD_SERVICE);
			// A flags value of 0 hides the keyboard unconditionally rather than only when it was
			// opened implicitly.
			inputManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Full-width, wrap-content height, vertical and white, so children stack top to bottom;
	 * stylePaddedContainer does the same and also adds padding.
	 */
	public static void styleContainer(final LinearLayout container) {
		container.setLayoutParams(new LayoutParams(
				LayoutParams.FILL_PARENT, LayoutParams.WRAP_CONTENT));
		container.setOrientation(LinearLayout.VERTICAL);
		container.setBackgroundColor(Color.WHITE);
	}

	public static void addVersionBanner(final LinearLayout layout,
			final Context context) {
		final LinearLayout versionLabelLayout = new LinearLayout(context);
		versionLabelLayout.setLayoutParams(new LayoutParams(
				LayoutParams.FILL_PARENT, LayoutParams.WRAP_CONTENT));
		versionLabelLayout.setOrientation(LinearLayout.VERTICAL);
		// CENTER already contains the horizontal bits, so this combined value is the same as
		// Gravity.CENTER.
		versionLabelLayout.setGravity(Gravity.CENTER_HORIZONTAL
				| Gravity.CENTER);

		ImageView banner = new ImageView(context);
		banner.setLayoutParams(new LayoutParams(LayoutParams.FILL_PARENT,
				LayoutParams.WRAP_CONTENT));
		// The banner image is embedded as Base64 text and decoded at runtime.
		String customImage = "iVBORw0KGgoAAAANSUhEUgAAAGYAAAAsCAIAAAAYflo/AAAAA3NCSVQFBgUzC42AAAAMIUlEQVRoge1aT2gbVxr/7TKFb0ALb0CFGZDBAw50gg2VSaESzcGCHKySg2VyaEwLXeHArnYLW7w9tCGHrJpDGufQoi20aANdnMAGK7AiY1izyiGLVEiwAjGZQANjqGEGVqAHHdAHO9A9jCz/k+LITZvt4t9BjJ5m3nzv977/T7/4/vvvcYRh8MsXLcDPD0eUDY0jyobGEWVD40ekjJmZ+ceb/0Xhh1LGASMc8BNz837z/4+1w1PGzJWbldmzs6XPSxzwnp+YeenGkogLhBjE6c8UysG3dBfMAKBQb0RKef7i+bZsO45j6Eb2dJYUiubjgIuXiuYxUxOaDKRO+iEkky3Zlm0oUBU1GulwBwAzy0CSQiIutJhGRBSjQ8x/aDyVshBgxoqNe3W0PGzAH1N1XYdh8rtzIiYAaDGtHbRrd2vWhGWNWQCcdWfhw4XMVCY7ne1wRyX1cJK1g7brus31puu60UgymTTiBgApZf1eHSGISHtZy83krFesw73lEPjFU7J/Xm/SewtoroEIMRUAQiBoMxv45jbpZumz0uKniwCy09m5s3NCiPrdevmr8tzZucxUBgApZOjGD9SCyq2KXbV1XV/4YEEI0Rtv/Kux/Pdl2ZJEVPhtwRr/iVgbrGWbLs0X8MTFxSJOZRDToABBB4GE65IwEGLurVlDN5wnLilYur601lybnJgsXiwaLxtSSiGEFtd+uNUYLxtQwLw3zqTeSAkhFj9dZOal60sL7y+IuBgwx/PEAMpC8C0bD5q4voTpbDRGRMwMGDSeZGbZ8r2W15bttXt1z/OOW8fPf3Desiy/5ctA6rpuxA2i5+FlFEQ2uF9Ya9zKTGVqd2p+73u+90IpA1O1grjg6SwRuRuuv+l7//YAtGVbtmT7uzYA9SXVHDXz83lN00ghAH7LF0IQUZcvBQh7cYMRbgUQMMI+FAAMbEUYZcc9Cjjsn82kXkvV7tSgwPnG+WlscxBlhG89kBqpiTlqGnHDDEyE23vOIQOo363bVduasNKpNClk6gKKJmKCmbdWS1GewSEoulbQ5QVb4ViJLpgZUDiKvMzYpaMDMhWVVFKIQ27L9g9m45kwUMswYaFq860KprORvgghovyLw25a35btK59ecTdcdVXlczz39pwQOhQgkLRSQyoJ3UTIuLGEhw4FEu+cxYlJQGy/WdmKy1WbV22EoNNZns4Sgxp1Ppkmoqdndh3uRJunxbTuUAh301VJFTHRx5OGkFK2gzZCGIldrkO2ZLQuIfo9eBBl5L9fEKt1OlfgL8qYSpMQzBxN1HMrHe5IKaOL5cpydjobScmbHr1/Be/N8nSG5gt47EA3EDJuLuPD8/hDHsq20+GWT+cKuFsj3QDAK2s4tYxzeeTehLOGhPV0h9i41wBAClmWxQHbq7az7nT+05FSElH2VDYzlemt0vf929XbUKAJzXnseN961oRVmC9IKZduLGlCoxg5jx3P8yzLKswX+tIzUMv08Un8fgF/WqB3FnAyzVcLGN0nvQLq+ibIQDrfOEZCI+ikEOCj3abfFKCqWK0hYXDQoa/KuFjGiSSmMgAQMhh0qYhVm68WMZ0jAhpNOldAwIDZ3T0iIuIQvE/XnHWnfreOEKZlanGt9GVJxER+Pi9iwvO90p9LlWrFPGaaoyYA2ZJXLl9Jp9K5mVwUgu2qba/Y7rRb+nNpcmLy7FtnoYADrt2pVaoVKWXfeDKgYFKAmMDFAv/jnzxKuLNEVpYuFLHhDuKcmb1Nz/PbW94K+LqBTR8XiziRRFynMRNn5xBrY93ZcmHEGw5uLmMqQ28XaNRE3MB0Fn8pY8VG4BDv2VbmgGVLSillS9bu1EpflDhkXdfzb+eXby27rjt7ZlbXdYqROWZaExYH7G/6XX4fO1JK85gZTUhE2emsZVmNRkO2pDVhdcdjlJnKWMesQdXxYPcffZ5M08oybtn4SxmffIwbZXxwHvN5EDGzqqg9LUMIGUgOmJm7QbG5hotFeiO1TaLQEFPhed2vIai5Bt/HTA6R74jUdjqDU1lUK0xdOThkUgBABvJ29bbzjSNbEoCIi+ypbDqV9nyv3qhPTkzuzHVVUjthp/OfTvS13W53wo7necnxZI+d3Jlcs9nshB3XdZOvJnus5M7kdk71LJRtMUeEhInfFDAzi6tXcHOJP1jAap2ulylGRFDV7Xqo0+lwyL0pKUY4nd3luWMCsd1yrNQwZuJUZu9WncmiWiHe4QdCIISe0Ofenov4ggI9rkevW3u4dtw6npvJ7ZG/V58CMEYMLabZVRtA+rV0ZHTmqCmlVEmt3amRQulUWsQFEUW23BfP0MmIdCSh43KRV2p0MkPVinu5yMxEYtvaFagvqaSAeruQSEM3oAzeFwXwfQBIaMBWBgcA4ISJrZhFRNu6DBCRntD1hK7rem/mzFTmoz9+ZI5118nMjX81HjmPOmGn96D1ipU5lWHmyq1K8XKx9HnJ3XARwnrFyp3OccCVaqV4qVj+suw+cdFNeQ5HWZSOhoBCNG7xp1cwaph/vU6+F4We7kqUfanpawYOzP67VrMj7YguXtrWjp2acoCcAAfc+LpRvlamGB0/dnzn70SUm8kV3itYloUQzXvNjy99XKlWSKHs6WzhvUJyIgkFjUZj8epi5WZl5z7te8/B0ux4eNREKonVGqSkhGmObCswkQBoO001B+r2Nn6ldRWt6+8YIITAd23s6cGFvFNl+kJKWfq8LGI099aciAvHcfbfk3w1mRxP+i2/frdur9p21RZCZKYyu8ZXbHvVFnERNRf24Klati+oMzMRYdQCMwcMBds2v9Mknx1EAGTL3aqHCJE3fNzsI8zghJaZpZSlz0qkID+f75sc9DJVKNB1PXcml38nDwW1O7Vui7Q3/us8gMbXjb62OVxXlhRCyHjQgBCk6whhbqkSKQSFhq7DU2lseuKhGz0OAAoxM321DICVbYn7luURooWVr5U9z8udyXXLMgC7jbreqDuPd+ld8kTSHDFlS7q7k6dovPNdp+8mPZUyZe/GciC5aqOxBus4xzUo6O2n9rKmiWG7iSxPppkIN66DZVePAqZLJX6yvbauPe4TpgciklJ633pRZRrV8M37zUcPHwHdp/xNn2IUKVRPd6IkGQrsFXtnL56IdF03jP6dmMGU3W/iyzI2XPZd2XKldHG/SR+ep1/n/RjhQpFiAiGMuBEVd3pcJ2XonjK9YtHMLP66hAvn8cTBEwcXFvBJEfMFCEEMd8NtNpvMHEU0e8VuPmhGVdouhN0DB3ulUrlVKV8rc8hvZt8EEDms26s1c8R0HKd8rdyj3ll3OOTcTM513fK1cvfoJ4Tz2PF9f3ZmdoiCiZnpixJuLCEAwaAxYBPgDgRj3NI/WcSJVOSticgYMdpO29ANIYQWdSKB7SCwj6Xd3wgXPoLs4KaNa0uAgRhw+QqdPI5r5UqzyUAn6KRSKTWmIoTne57vMXOqK0AXkat2HjtRJ3J2ZlbXdWZOPky6rtt80IyqqMxUxn3iLn62mBxPRs2F/Lt5EROyJdcerpU+L5mjphDCb/n5+byu9z+yGNzI3nB50yfnEb51ETBGDMQFJiaRMLHbuc7mZuv36r8797vU66nJ1yaFEGDGAxcJDYndbw2BdQeC0AsaUaBkxoaLgBEyC0FjJu43cSqD5hrGhmiBRRa3y5pCRGcrPfXvnq6G21a5azzagAF5f4TBQW7UpFETr29tZjjw9qihqCd09Vdqbwiv91uqArxq7R2J7o/OO8KtCqndptCUcW2oNmsf16PsXX+XqX7PPmPsOigvUPZd7IMmNGPEMOKGiIlB6d9A9Dz6zvaZAlqx8apB9FM0pofF8/iDgQJz1Ix2aVj3zyEj6t9G3IXM0seKjaqNXPY5yPYj4CAtCxkHKQ4RWccsVVUPc2S56flXF3UFsJIAw/No3cGdOt56k9/ND62zPwkONMyDhSaiKFwe4jyJSNV9F66Lqo0QIGBEx4UF+e4cEUHhwZH3heEQNc5eaJpmjBiIuj3DIqHjb8tghmSEHQ5BCQP/mz5sC8+BMnPUEkLsajcOJwIhRohF4XKrLH8Ocv1YeB6UmUZ0MnaYh3fmLjsP6/6H8bT/ZByhL47++Dk0jigbGkeUDY0jyobGi6WMu/8n/Vnhv/bcn3vCpqYjAAAAAElFTkSuQmCC";

		byte[] imageBytes = Base64.decodeBase64(customImage);

		// BitmapFactory returns null for bytes it cannot decode, and the ImageView is then left
		// without an image instead of failing.
		banner.setImageBitmap(BitmapFactory.decodeByteArray(imageBytes, 0,
				imageBytes.length));

		TextView versionLabel = new TextView(context);
		versionLabel.setLayoutParams(new LayoutParams(
				LayoutParams.FILL_PARENT, LayoutParams.WRAP_CONTENT));
		versionLabel.setText("Mobile Version 1.1");
		// 10 in scaled pixels, so the label follows the user's font-size setting.
		versionLabel.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
		versionLabel.setTextColor(Color.BLACK);
		versionLabel.setGravity(Gravity.CENTER_HORIZONTAL);
		// The image is added before the text, so it sits above the version line; the wrapper is
		// added to the caller's layout only once both children are in place.
		versionLabelLayout.addView(banner);
		versionLabelLayout.addView(versionLabel);
		layout.addView(versionLabelLayout);
	}

	/**
	 * inputType selects the field kind: 1 gives masked password input, 2 gives numeric input, and
	 * any other value keeps EditText's default class. A maxLength of 0 means no length limit.
	 */
	public static void addEditText(final LinearLayout layout,
			final Context context, final int id, final int inputType,
			final int maxLength) {

		final EditText editText = new EditText(context);
		editText.setLayoutParams(new LayoutParams(
				LayoutParams.FILL_PARENT, LayoutParams.WRAP_CONTENT));
		// Keeps the field at one line of height.
		editText.setLines(1);
		editText.setId(id);
		// This must run before the OR below, because that line reads the current type and adds
		// flags to it.
		if (inputType == 2) {
			editText.setInputType(InputType.TYPE_CLASS_NUMBER);
		}
		// For inputType 2 the result is TYPE_CLASS_NUMBER with the visible-password variation and
		// the no-suggestions flag; other values get the same two bits on top of the default type.
		editText.setInputType(editText.getInputType()
				| InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
				| InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS);
		if (inputType == 1) {
			// Only the display is masked; the stored text is unchanged, which is why the
			// visible-password bit above can stay set.
			editText.setTransformationMethod(PasswordTransformationMethod
					.getInstance());
		}
		if (maxLength != 0) {
			// setFilters replaces every existing filter, so the length limit is the only one on
			// the field; for example, maxLength 8 stops input after eight characters.
			editText.setFilters(
					new InputFilter[] { new InputFilter.LengthFilter(maxLength) });
		}
		layout.addView(editText);
	}

	/**
	 * The button wraps its text in both directions, so its width depends on the label.
	 */
	public static void addButton(final LinearLayout layout,
			final Context context, final int id, final String value) {
		final Button button = new Button(context);
		button.setId(id);
		button.setLayoutParams(new LayoutParams(
				LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
		button.setText(value);
		layout.addView(button);
	}

	public static void addLabel(final LinearLayout layout,
			final Context context, final int id, final String label,
			final int gravity) {
		final TextView textView = new TextView(context);
		textView.setLayoutParams(new LayoutParams(
				LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
		textView.setTextColor(Color.BLACK);
		textView.setText(label);
		// Padding is in raw pixels, 3 on each side.
		textView.setPadding(3, 3, 3, 3);
		textView.setId(id);
		// A gravity of 0 keeps the TextView's default gravity. Any other value is passed to
		// setGravity as is.
		if (gravity != 0) {
			textView.setGravity(gravity);
		}
		// The text set earlier is replaced by this styled copy whose bold span covers the whole
		// label, from 0 to its length.
		SpannableString str = new SpannableString(label);
		str.setSpan(new StyleSpan(Typeface.BOLD), 0, str.length(), 0);
		textView.setText(str);
		layout.addView(textView);
	}

	/**
	 * Lays out two wrap-content buttons side by side, centred in a full-width horizontal row that
	 * is added to the caller's layout as one child.
	 */
	public static void addButtonPair(final LinearLayout layout,
			final Context context, final int id, final String label,
			final String cancelLabel) {
		final LinearLayout buttonLayout = new LinearLayout(context);
		buttonLayout.setLayoutParams(new LayoutParams(
				LayoutParams.FILL_PARENT, LayoutParams.WRAP_CONTENT));
		buttonLayout.setOrientation(LinearLayout.HORIZONTAL);
		buttonLayout.setGravity(Gravity.CENTER_HORIZONTAL
				| Gravity.CENTER);
		// The first button takes the caller's id.
		addButton(buttonLayout, context, id, label);
		// The second button always gets R.id.singpassLogin_signInError_expandButton, so callers
		// locate it by that id.
		addButton(buttonLayout, context,
				R.id.singpassLogin_signInError_expandButton, cancelLabel);
		layout.addView(buttonLayout);
	}

	public static void stylePaddedContainer(final LinearLayout container) {
		container.setLayoutParams(new LayoutParams(
				LayoutParams.FILL_PARENT, LayoutParams.WRAP_CONTENT));
		container.setOrientation(LinearLayout.VERTICAL);
		container.setBackgroundColor(Color.WHITE);
		// Padding is 10 raw pixels on every side.
		container.setPadding(10, 10, 10, 10);
	}

	/**
	 * Inserts an empty, wrap-content TextView whose measured height leaves a gap between the views
	 * added before and after it.
	 */
	public static void addSpacer(final LinearLayout layout, final Context context) {
		final TextView spacer = new TextView(context);
		spacer.setLayoutParams(new LayoutParams(
				LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
		layout.addView(spacer);
	}
}

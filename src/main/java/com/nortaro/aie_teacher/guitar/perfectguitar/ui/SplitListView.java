/*
 * Builds a two-pane view: a scrollable column of clickable text tabs on the left, built from a
 * TabDataSource, beside the list view of a wrapped BaseListView that fills the rest. Selecting a
 * tab highlights it, clears the wrapped list and refills it with the data source's list for that
 * index. Clicks do not select on their own; they only pass the tab index to the registered
 * OnTabClickListener, which must call selectTab to change the view.
 */
package com.nortaro.aie_teacher.guitar.perfectguitar.ui;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.nortaro.aie_teacher.R;

import java.util.ArrayList;
import java.util.List;

public final class SplitListView extends BaseListView implements View.OnClickListener {

	private Paint paint;
	private int drum_hor_padding;
	/**
	 * Vertical tab padding; after buildLeftView it holds the value used for the last tab, which
	 * selectTab reapplies to every tab it restyles.
	 */
	private int tabVerPadding;
	private int drum_ver_padding;
	private LinearLayout container;
	private ViewGroup scrollview;
	private BaseListView baseListView;
	private int drum_left_width;
	/**
	 * Index and view id of the highlighted tab; it starts at 0, so the first selectTab call resets
	 * tab 0.
	 */
	private int selectedIndex = 0;
	private List<TextView> textViews;
	private TabDataSource dataSource;
	private OnTabClickListener tabSelectListener;
	private int drum_margin;
	private int drum_ver_padding_no_image;

	public SplitListView(Context context, BaseListView baselist,
			TabDataSource dataSource, int initIndex) {
		super(context);
		this.baseListView = baselist;
		this.dataSource = dataSource;
		paint = new Paint();
		paint.setAntiAlias(true);
		paint.setColor(Color.GRAY);
		paint.setStyle(Paint.Style.FILL);
		container = new HorLinearLayout(this, this.context);
		textViews = new ArrayList<TextView>();
		Resources resource = this.context.getResources();
		drum_left_width = resource
				.getDimensionPixelSize(R.dimen.drum_left_width);
		drum_margin = resource.getDimensionPixelSize(R.dimen.drum_margin);
		drum_hor_padding = resource
				.getDimensionPixelSize(R.dimen.drum_hor_padding);
		drum_ver_padding = resource
				.getDimensionPixelSize(R.dimen.drum_ver_padding);
		drum_ver_padding_no_image = resource.getDimensionPixelSize(R.dimen.drum_ver_padding_no_image);

		scrollview = null;

		if (scrollview == null) {
			// Must run before the addView calls below, because it assigns scrollview.
			buildLeftView();
		}

		// The left column gets the fixed drum_left_width and the wrapped list takes the remaining
		// width.
		container.addView(scrollview, new LinearLayout.LayoutParams(
				drum_left_width, LinearLayout.LayoutParams.MATCH_PARENT));
		container.addView(baseListView.getListView(),
				new LinearLayout.LayoutParams(
						LinearLayout.LayoutParams.MATCH_PARENT,
						LinearLayout.LayoutParams.MATCH_PARENT));

		// Highlights the initial tab and loads its list; scrollview must already exist because
		// selectTab looks tabs up by id inside it.
		selectTab(initIndex);
	}

	private void buildLeftView() {
		String[] tabValues = dataSource.getStrings();
		// A null label array is rejected; an empty one yields an empty column.
		if (tabValues == null) {
			throw new RuntimeException("leftView is null");
		}

		ScrollView scrollView = new ScrollView(context);
		scrollView.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
		scrollView.setBackgroundResource(R.drawable.my_song_left);
		scrollView.setFillViewport(true);
		scrollView.setScrollbarFadingEnabled(false);

		LinearLayout linearLayout = new LinearLayout(context);
		linearLayout.setOrientation(LinearLayout.VERTICAL);

		Drawable tranColor = dataSource.getTranColor();
		int[] resArray = dataSource.getResArray();
		Resources resource = context.getResources();

		for (int i = 0; i < tabValues.length; i++) {
			TextView tab = new TextView(context);
			// The tab index doubles as the view id, which selectTab looks up and onClick reports.
			tab.setId(i);
			tab.setGravity(Gravity.CENTER);
			tab.setText(tabValues[i]);
			tab.setTextSize(15);
			tab.setTextColor(resource
					.getColor(R.color.song_listpage_tab_textcolor));
			tab.setOnClickListener(this);
			
			tabVerPadding = drum_ver_padding_no_image;
			// When icons are supplied, resArray needs at least as many entries as there are
			// labels, and the tab switches to drum_ver_padding.
			if (resArray != null) {
				Drawable icon = resource.getDrawable(resArray[i]);
				tab.setCompoundDrawablesWithIntrinsicBounds(icon, null,
						null, null);
				tabVerPadding = drum_ver_padding;
			}
			tab.setCompoundDrawablePadding(10);
			tab.setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);

			tab.setBackgroundDrawable(tranColor);
			// Left padding is twice the right; selectTab repeats this exact padding when
			// restyling.
			tab.setPadding(drum_hor_padding * 2, tabVerPadding,
					drum_hor_padding, tabVerPadding);
			textViews.add(tab);

			linearLayout.addView(tab, new LinearLayout.LayoutParams(
					LinearLayout.LayoutParams.MATCH_PARENT,
					LinearLayout.LayoutParams.WRAP_CONTENT));
			// A divider image follows each tab, including the last one.
			ImageView divider = new ImageView(context);
			divider.setBackgroundResource(R.drawable.drum_list_divider);
			linearLayout.addView(divider, new LinearLayout.LayoutParams(
					LinearLayout.LayoutParams.MATCH_PARENT,
					LinearLayout.LayoutParams.WRAP_CONTENT));
		}
		scrollView.addView(linearLayout, new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.MATCH_PARENT,
				LinearLayout.LayoutParams.MATCH_PARENT));

		this.scrollview = scrollView;

	}

	@Override
	public void clearListView() {
		// Drops the tab references and clears the wrapped list; the tab views stay in the column.
		textViews.clear();
		baseListView.clearListView();
	}

	public void selectTab(int tabIndex) {
		Drawable tranColor = dataSource.getTranColor();
		Drawable midColor = dataSource.getBtPressBg();

		if (tranColor != null) {
			// Resets the previously selected tab to transparent; if no view has that id, the
			// method returns before any list is loaded.
			View previous = scrollview.findViewById(selectedIndex);
			if (previous == null) {
				return;
			}
			previous.setBackgroundColor(context.getResources().getColor(R.color.transparent));
			previous.setPadding(drum_hor_padding * 2, tabVerPadding,
					drum_hor_padding, tabVerPadding);
		}

		// The highlight is skipped when the data source gives no pressed background, but the list
		// is still loaded.
		if (midColor != null) {
			View select = scrollview.findViewById(tabIndex);
			if (select == null) {
				return;
			}
			select.setBackgroundDrawable(midColor);
			select.setPadding(drum_hor_padding * 2, tabVerPadding,
					drum_hor_padding, tabVerPadding);
		}

		// Old rows are cleared before the new index's list is shown, and selectedIndex updates
		// last so the next call resets this tab.
		baseListView.clearListView();
		baseListView.showList(dataSource.getListByIndex(tabIndex), tabIndex);
		this.selectedIndex = tabIndex;
		
	}

	public void setTabSelectListener(OnTabClickListener listener) {
		this.tabSelectListener = listener;
	}

	@Override
	public View getListView() {
		return container;
	}

	static final class HorLinearLayout extends LinearLayout {

		final SplitListView owner;

		public HorLinearLayout(SplitListView owner, Context context) {
			super(context);

			this.owner = owner;
			setWillNotDraw(false);
			setOrientation(LinearLayout.HORIZONTAL);
		}

		@Override
		protected void onDraw(Canvas canvas) {
			super.onDraw(canvas);
		}
	}

	@Override
	public void onClick(View view) {
		// Reports the clicked view's id, which equals its tab index; nothing happens when no
		// listener is set.
		if (tabSelectListener != null) {
			tabSelectListener.onTabClick(view.getId());
		}
	}
}

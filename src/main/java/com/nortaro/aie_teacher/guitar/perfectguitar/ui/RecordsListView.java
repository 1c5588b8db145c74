package com.nortaro.aie_teacher.guitar.perfectguitar.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.nortaro.aie_teacher.R;
import com.nortaro.aie_teacher.guitar.perfectguitar.DirUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * The recordings in DirUtils.getGuitarDir(), newest first. Tapping one hands it to the FileHandler
 * with code PLAY.
 */
public final class RecordsListView extends BaseListView {
	/** Code handed on with a tapped file: play it. */
	public static final int PLAY = 1;
	private final FileHandler handler;
	private final List<File> files = new ArrayList<>();
	private final ListView listView;
	private final BaseAdapter adapter = new BaseAdapter() {
		@Override
		public int getCount() {
			return files.size();
		}

		@Override
		public File getItem(int position) {
			return files.get(position);
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			if (convertView == null) {
				convertView = LayoutInflater.from(context).inflate(R.layout.recordings_list_item, parent, false);
			}
			((TextView) convertView.findViewById(R.id.title)).setText(getItem(position).getName());
			return convertView;
		}
	};

	private RecordsListView(Context context, FileHandler handler) {
		super(context);
		this.handler = handler;
		listView = new ListView(context);
		listView.setAdapter(adapter);
		listView.setOnItemClickListener((parent, view, position, id) ->
				this.handler.getResponseObj(new Object[]{PLAY, files.get(position)}));
		String dir = DirUtils.getGuitarDir();
		File[] found = dir == null ? null : new File(dir).listFiles(File::isFile);
		showList(found == null ? new ArrayList<File>() : Arrays.asList(found), 0);
	}

	/**
	 * A new list for the screen that shows it. insKey names the instrument whose recordings are
	 * asked for; the guitar keeps all of its recordings in one folder.
	 */
	public static RecordsListView getInstance(Context context, int insKey, FileHandler handler) {
		return new RecordsListView(context, handler);
	}

	@Override
	public void clearListView() {
		files.clear();
		adapter.notifyDataSetChanged();
	}

	@Override
	public View getListView() {
		return listView;
	}

	@Override
	public void showList(List list, int index) {
		files.clear();
		for (Object o : list) {
			files.add((File) o);
		}
		Collections.sort(files, (a, b) -> Long.compare(b.lastModified(), a.lastModified()));
		adapter.notifyDataSetChanged();
	}
}

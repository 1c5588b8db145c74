// Stand-in for FilePicker's file list screen: lists the files of the asked types on external storage; the checked ones go back as EssFiles under "extra_result_selection".
package com.ess.filepicker.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.util.SparseBooleanArray;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.Toast;

import com.ess.filepicker.model.EssFile;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

public class SelectFileByScanActivity extends Activity {

    public static final String EXTRA_MAX_COUNT = "extra_max_count";
    public static final String EXTRA_FILE_TYPES = "extra_file_types";
    public static final String EXTRA_RESULT_SELECTION = "extra_result_selection";

    private final ArrayList<EssFile> files = new ArrayList<>();
    private ListView listView;
    private Button confirm;
    private int maxCount;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        maxCount = getIntent().getIntExtra(EXTRA_MAX_COUNT, 1);
        String[] types = getIntent().getStringArrayExtra(EXTRA_FILE_TYPES);
        scan(Environment.getExternalStorageDirectory(), types == null ? new ArrayList<String>() : Arrays.asList(types), 0);

        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        confirm = new Button(this);
        layout.addView(confirm);
        listView = new ListView(this);
        listView.setChoiceMode(ListView.CHOICE_MODE_MULTIPLE);
        listView.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_multiple_choice, files));
        layout.addView(listView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
        setContentView(layout);

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (listView.getCheckedItemCount() > maxCount) {
                    listView.setItemChecked(position, false);
                    Toast.makeText(SelectFileByScanActivity.this, "最多选择" + maxCount + "个文件", Toast.LENGTH_SHORT).show();
                }
                showCount();
            }
        });
        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ArrayList<EssFile> selected = new ArrayList<>();
                SparseBooleanArray checked = listView.getCheckedItemPositions();
                for (int i = 0; i < files.size(); i++) {
                    if (checked.get(i)) selected.add(files.get(i));
                }
                setResult(RESULT_OK, new Intent().putParcelableArrayListExtra(EXTRA_RESULT_SELECTION, selected));
                finish();
            }
        });
        showCount();
    }

    private void showCount() {
        confirm.setText("确定(" + listView.getCheckedItemCount() + "/" + maxCount + ")");
    }

    private void scan(File dir, List<String> types, int depth) {
        File[] children = dir == null || depth > 6 ? null : dir.listFiles();
        if (children == null) return;
        for (File child : children) {
            if (child.isDirectory()) {
                scan(child, types, depth + 1);
            } else {
                String name = child.getName();
                String extension = name.substring(name.lastIndexOf('.') + 1).toLowerCase(Locale.ROOT);
                if (types.isEmpty() || types.contains(extension)) files.add(new EssFile(child.getAbsolutePath()));
            }
        }
    }
}

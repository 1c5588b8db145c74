/*
 * Shows a full-screen list of recordings and acts as the list's file handler. onCreate builds a
 * RecordsListView for the instrument key from the intent, with this activity as handler, and
 * places its list view in the container. When the list reports a chosen file, getResponseObj opens
 * the floating audio player for some type codes and, for the rest, posts the file's name and path
 * on the default EventBus and closes the list.
 */
package com.nortaro.aie_teacher.guitar.perfectguitar;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.nortaro.aie_teacher.R;
import com.nortaro.aie_teacher.guitar.perfectguitar.audio.AudioPlayerFloatingActivity;
import com.nortaro.aie_teacher.guitar.perfectguitar.ui.FileHandler;
import com.nortaro.aie_teacher.guitar.perfectguitar.ui.NameAndPathEvent;
import com.nortaro.aie_teacher.guitar.perfectguitar.ui.RecordsListView;

import java.io.File;

import org.greenrobot.eventbus.EventBus;

public class RecordingsListActivity extends Activity implements
  FileHandler {
  private ImageView iv_back;
  private LinearLayout ll_container;
  private RecordsListView recordsListView;

  /**
   * Maps a name to a type code by its ending, case-sensitively: "a.aac" gives 2, "a.mid" gives 3,
   * "a.pat" gives 4, and "a.MID" or "a.wav" falls through to 1.
   */
  public static int getFileType(String fileName) {
    if (fileName.endsWith(".aac"))
      return 2;
    if (fileName.endsWith(".drum"))
      return 3;
    if (fileName.endsWith(".pattern"))
      return 3;
    if (fileName.endsWith(".mid"))
      return 3;
    if (fileName.endsWith(".recording"))
      return 3;
    if (fileName.endsWith(".pat"))
      return 4;
    return 1;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    requestWindowFeature(Window.FEATURE_NO_TITLE);
    getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
      WindowManager.LayoutParams.FLAG_FULLSCREEN);
    Bundle extras = getIntent().getExtras();
    // Stays 0 when the intent has no extras or lacks the key.
    int insKey = 0;
    if (extras != null)
      insKey = extras.getInt("RECORD_INS_KEY");
    recordsListView = RecordsListView.getInstance(this, insKey, this);
    setContentView(R.layout.activity_guitar_recordlist);
    iv_back = (ImageView) findViewById(R.id.iv_back);
    ll_container = (LinearLayout) findViewById(R.id.ll_container);
    iv_back.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        finish();
      }
    });
    // Added only after setContentView, since ll_container comes from the inflated layout.
    ll_container.addView(recordsListView.getListView());
  }

public final void getResponseObj(Object[] objs) {
    Integer i = (Integer) objs[0];
    File file = (File) objs[1];
    // Codes 1, 3, 6, 8, 9, 11, 13 and 14 all open the player with the same path and name extras; a
    // null code throws on unboxing.
    if ((i == 1) || (i == 3) || (i == 6) || (i == 11)) {
      Intent intent = new Intent(this, AudioPlayerFloatingActivity.class);
      intent.putExtra("FULLNAME", file.getPath());
      intent.putExtra("FILENAME", file.getName());
      startActivity(intent);
    } else if (i == 8) {
      Intent intent1 = new Intent(this, AudioPlayerFloatingActivity.class);
      intent1.putExtra("FULLNAME", file.getPath());
      intent1.putExtra("FILENAME", file.getName());
      startActivity(intent1);

    } else  if (i == 9) {
      Intent intent1 = new Intent(this, AudioPlayerFloatingActivity.class);
      intent1.putExtra("FULLNAME", file.getPath());
      intent1.putExtra("FILENAME", file.getName());
      startActivity(intent1);
    } else if((i==13)||(i==14)){
        Intent intent1 = new Intent(this, AudioPlayerFloatingActivity.class);
        intent1.putExtra("FULLNAME", file.getPath());
        intent1.putExtra("FILENAME", file.getName());
        startActivity(intent1);
    }
    else {
      // Any other code hands the file to EventBus subscribers of NameAndPathEvent and closes this
      // list.
      EventBus.getDefault().post(new NameAndPathEvent(file.getName(), file.getPath()));
      finish();

    }
  }
}

/*
 * Text editing dialog. show() packs the starting text and colour into arguments, shows the dialog
 * under TAG and returns it so the caller can attach a TextEditor. On done the dialog dismisses and
 * passes non-empty text back with the same colour it was opened with.
 */
package com.nortaro.aie_teacher.main.category.tisheng.zhuangbiao.ui.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.nortaro.aie_teacher.R;

/**
 * 改文字的对话框：带着原文字和颜色打开，点完成把改好的文字交给 TextEditor
 */
public class TextEditorDialogFragment extends DialogFragment {
    public static final String TAG = TextEditorDialogFragment.class.getSimpleName();
    private static final String EXTRA_INPUT_TEXT = "extra_input_text";
    private static final String EXTRA_COLOR_CODE = "extra_color_code";
    /**
     * This field is not kept in the arguments, so a recreated fragment has it null and then skips
     * the done callback.
     */
    private TextEditor textEditor;

    public interface TextEditor {
        void onDone(String inputText, int colorCode);
    }

    public static TextEditorDialogFragment show(FragmentActivity activity, String inputText, int colorCode) {
        Bundle args = new Bundle();
        args.putString(EXTRA_INPUT_TEXT, inputText);
        args.putInt(EXTRA_COLOR_CODE, colorCode);
        TextEditorDialogFragment fragment = new TextEditorDialogFragment();
        fragment.setArguments(args);
        // The dialog is shown before the caller sets the listener; this works because textEditor
        // is read only when done is tapped.
        fragment.show(activity.getSupportFragmentManager(), TAG);
        return fragment;
    }

    public void setOnTextEditorListener(TextEditor textEditor) {
        this.textEditor = textEditor;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_zhuangbiao_text_editor, container, false);
        EditText et_text = view.findViewById(R.id.et_text);
        TextView tv_done = view.findViewById(R.id.tv_done);
        int colorCode = requireArguments().getInt(EXTRA_COLOR_CODE);
        et_text.setText(requireArguments().getString(EXTRA_INPUT_TEXT));
        et_text.setTextColor(colorCode);
        tv_done.setOnClickListener(v -> {
            dismiss();
            String inputText = et_text.getText().toString();
            // Empty text is dropped silently, and the dialog still closes.
            if (!TextUtils.isEmpty(inputText) && textEditor != null) {
                textEditor.onDone(inputText, colorCode);
            }
        });
        return view;
    }
}

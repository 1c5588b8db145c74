/*
 * Lets the user edit text that starts from the passed name, author and content, or from the last
 * saved text. A live character count is shown, and the cleaned text is passed to one of two
 * activities. initView registers with EventBus, fills the editor, installs the count watcher and
 * applies the typeface. onDestroy unregisters and saves the trimmed text under
 * "font_save_content", which setEtcontent reads back when name, author and content are all blank.
 * EventFontBean events of type 1 replace the text. EventChange events with fontChange 2 reapply
 * the typeface and show the new font name.
 */
package com.nortaro.aie_teacher.main.category.tisheng.xiezibaiban.frag;

import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.OnClick;

import com.nortaro.aie_teacher.R;
import com.nortaro.aie_teacher.main.category.tisheng.xiezibaiban.ui.FontLinmoActivity;
import com.nortaro.aie_teacher.main.category.tisheng.xiezibaiban.ui.FontMobanActivity;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.SPUtils;
import com.selmelor.calligraphy.workbook.bean.EventFontBean;
import com.selmelor.mybase.util.FontUtil;
import com.selmelor.mybase.MyFragment;
import com.selmelor.mybase.bean.EventChange;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class FontWordFragment extends MyFragment {

    private static final String EXERCISE_NAME = "exercise_name";
    private static final String EXERCISE_AUTHOR = "exercise_author";
    private static final String EXERCISE_CONTENT = "exercise_content";
    private static final String TYPE = "type";
    private String mName;
    private String mAuthor;
    private String mContent;

    @BindView(R.id.ll_1)
    LinearLayout mLl1;
    @BindView(R.id.ll_2)
    LinearLayout mLl2;
    @BindView(R.id.ev_content)
    EditText mEvContent;
    @BindView(R.id.tv_count)
    TextView mTvCount;
    @BindString(R.string.str_font_content)
    String mFontContent;
    @BindView(R.id.tv_font_name)
    TextView mTvFontName;


    /**
     * Any of the three strings may be null; setEtcontent replaces a null with "".
     */
    public static FontWordFragment instance(String name, String author, String content) {
        Bundle args = new Bundle();
        args.putString(EXERCISE_NAME, name);
        args.putString(EXERCISE_AUTHOR, author);
        args.putString(EXERCISE_CONTENT, content);
        FontWordFragment fragment = new FontWordFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initView() {
        // Registration here is balanced by the unregister call in onDestroy.
        EventBus.getDefault().register(this);
        Bundle arguments = getArguments();
        mName = arguments.getString(EXERCISE_NAME);
        mAuthor = arguments.getString(EXERCISE_AUTHOR);
        mContent = arguments.getString(EXERCISE_CONTENT);
        setEtcontent();

        //默认拷贝字帖
        mLl1.setVisibility(View.VISIBLE);
        mLl2.setVisibility(View.GONE);

        // The watcher is installed after the first fill, so setEtcontent sets the initial count
        // itself.
        setContent();

        setTypeface();
    }

    private void setTypeface() {
        Typeface tf = FontUtil.getFontTypeface(mContext);
        if(tf != null){
            mEvContent.setTypeface(tf);
            mTvFontName.setTypeface(tf);
        }
    }

    @OnClick({R.id.llFont, R.id.ll_1, R.id.ll_2, R.id.tv_clear})
    public void onViewClicked(View view) {
        enable(view);

        switch (view.getId()) {
            case R.id.llFont:
                ARouter.getInstance().build("/workbook/ui/ZitiActivity").navigation();
                break;
            case R.id.ll_1:
                if (isEmpty()) return;
                // Only spaces are removed here; newlines stay in the text passed to the template
                // screen.
                FontMobanActivity.action(getActivity(), getContent().replace(" ", ""));
                break;
            case R.id.ll_2:
                if (isEmpty()) return;
                // Spaces, newlines and Unicode punctuation are all stripped. For example,
                // "静夜思\n李白\n床前明月光，" becomes "静夜思李白床前明月光".
                String copyText = getContent()
                        .replace(" ", "")
                        .replace("\n", "")
                        .replaceAll("\\p{P}", "");
                // nothing left after stripping punctuation
                if (TextUtils.isEmpty(copyText)) {
                    toast("请先编辑内容!");
                    return;
                }
                // Passes the whole cleaned text plus its first character.
                FontLinmoActivity.action(getActivity(), copyText, copyText.substring(0, 1), 0);
                break;
            case R.id.tv_clear:
                mEvContent.setText("");
                break;
        }
    }

    String getContent(){
        // Leading and trailing whitespace is excluded from both the emptiness check and the count.
        return mEvContent.getText().toString().trim();
    }

    private boolean isEmpty() {
        if (TextUtils.isEmpty(getContent())) {
            toast("请先编辑内容!");
            return true;
        }
        return false;
    }

    private void setContent() {
        mEvContent.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                // The count uses the trimmed text but keeps inner spaces and newlines, so " ab\ncd
                // " counts 5.
                int length = getContent().length();
                mTvCount.setText(getResources().getString(R.string.str_word_count, length));
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }

    /**
     * Replaces the fields and refills the editor, so the views must already be bound.
     */
    public void setInfo(String name, String author, String content) {
        mName = name;
        mAuthor = author;
        mContent = content;
        setEtcontent();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventFontBean bean) {
        if (bean.type == 1) {
            mName = bean.name;
            mAuthor = bean.author;
            mContent = bean.body;
            setEtcontent();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventFont(EventChange bean) {
        if (bean.fontChange == 2) {
            setTypeface();
            mTvFontName.setText(bean.fontName);
        }
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);

        // The current editor text is saved here so that the next setEtcontent with blank inputs
        // can restore it.
        String content = getContent();
        SPUtils.getInstance().put("font_save_content", content);
        super.onDestroy();
    }

    /**
     * Builds "name\nauthor\ncontent". If that text is blank after trim, the saved content is used
     * instead. If the saved content is also empty, the default string from resources is used. For
     * name "静夜思" with empty author and content, the built text "静夜思\n\n" is not blank and shows as
     * "静夜思".
     */
    void setEtcontent(){
        if (mName == null) mName = "";
        if (mAuthor == null) mAuthor = "";
        if (mContent == null) mContent = "";
        String saveContent = SPUtils.getInstance().getString("font_save_content");
        String s = mName + "\n" + mAuthor + "\n" + mContent;
        if (!TextUtils.isEmpty(s.trim())) {
            saveContent = s;
        }
        if (TextUtils.isEmpty(saveContent)) {
            mEvContent.setText(mFontContent);
        } else {
            mEvContent.setText(saveContent.trim());
        }
        //设置光标位置
        mEvContent.setSelection(mEvContent.getText().length());

        // This count uses the editor's full length. For the trimmed saved or built text it matches
        // the watcher's trimmed count, but the untrimmed default string may differ.
        mTvCount.setText(getResources().getString(R.string.str_word_count, mEvContent.getText().length()));
    }

    @Override
    public void showLoading() {
        startLoading();
    }

    @Override
    public void hideLoading() {
        finishLoading();
    }

    /**
     * Only shows a toast; no retry is offered here.
     */
    @Override
    public void onError(Throwable e) {
        toast("网络错误");
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_word;
    }
}

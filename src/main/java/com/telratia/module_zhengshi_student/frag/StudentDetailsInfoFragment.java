/*
 * Shows one student's lesson schedule for a course as a month calendar, with lesson days marked,
 * above a list of the lessons on the selected day. Three zero-padded string fields hold the
 * tracked year, month and day, and the calendar callbacks update them. getRili sends the year and
 * month to fetch that month's lesson days and marks them through initData. On success it then
 * calls getDayLesson, which sends year, month and day to fetch the day's lessons. A month change
 * refetches both, a day selection refetches only the day list, and changeCourse refetches both for
 * a new course id.
 */
package com.telratia.module_zhengshi_student.frag;

import android.content.res.Resources;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.GsonUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.reflect.TypeToken;
import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.CalendarView;
import com.telratia.module_zhengshi_student.R;
import com.telratia.module_zhengshi_student.R2;
import com.telratia.module_zhengshi_student.RetrofitClient;
import com.telratia.module_zhengshi_student.bean.PaikeCalendarBean;
import com.telratia.module_zhengshi_student.bean.PaikeCalendarDayBean;
import com.selmelor.mybase.MyFragment;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class StudentDetailsInfoFragment extends MyFragment implements CalendarView.OnMonthChangeListener, CalendarView.OnCalendarInterceptListener, CalendarView.OnCalendarSelectListener {

    @BindView(R2.id.rvKebiao)
    RecyclerView mRvKebiao;
    @BindView(R2.id.tvPreMonth)
    ImageView mTvPreMonth;
    @BindView(R2.id.tvCurrDate)
    TextView mTvCurrDate;
    @BindView(R2.id.tvNextMonth)
    ImageView mTvNextMonth;
    @BindView(R2.id.calendarView)
    CalendarView mCalendarView;

    private KebiaoAdapter mKebiaoAdapter;
    private String mStudentId;
    private String mCourseId;
    /**
     * The year, month and day are stored as the strings the server requests are built from:
     * toString(int) pads the month and day to two digits, so month 3 is stored as "03" and day 12
     * as "12".
     */
    private String mChangeYear;
    private String mChangeMonth;
    private String mChangeDay;
    /**
     * Collects every subscription made by getRili and getDayLesson so that onDestroyView can
     * cancel all of them at once.
     */
    private final CompositeDisposable mDisposables = new CompositeDisposable();

    /**
     * initView reads these two arguments back. A fragment made without this factory has a null
     * arguments Bundle, and reading from it in initView would throw.
     */
    public static StudentDetailsInfoFragment instance(String studentId, String courseId) {
        StudentDetailsInfoFragment fragment = new StudentDetailsInfoFragment();
        Bundle bundle = new Bundle();
        bundle.putString("studentId", studentId);
        bundle.putString("courseId", courseId);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * The two arrays are used in parallel. A lesson's courseType, taken modulo the array length,
     * picks both the label and the badge drawable, so entry i of each array must describe the same
     * state.
     */
    private String[] lessonState = {"未上课", "已上课", "正在上课"};
    private int[] lessonColorState = {R.drawable.r_20_1bb749, R.drawable.r_20_ccc, R.drawable.r_20_ffaa00};

    @Override
    public int getLayoutId() {
        return R.layout.frag_student_details_kebiao;
    }

    @Override
    public void initView() {
        Bundle arguments = getArguments();
        mStudentId = arguments.getString("studentId");
        mCourseId = arguments.getString("courseId");

        mRvKebiao.setLayoutManager(new LinearLayoutManager(mContext));

        mKebiaoAdapter = new KebiaoAdapter(R.layout.adapter_student_kebiao, null);
        mRvKebiao.setAdapter(mKebiaoAdapter);
        mKebiaoAdapter.openLoadAnimation(1);

        // Starts the tracked date at today, so the first getRili call asks for the current month
        // and getDayLesson asks for today.
        mChangeYear = mCalendarView.getCurYear() + "";
        mChangeMonth = toString(mCalendarView.getCurMonth());
        mChangeDay = toString(mCalendarView.getCurDay());
        mTvCurrDate.setText(getResources().getString(R.string.date, mCalendarView.getCurYear() + "", toString(mCalendarView.getCurMonth()), toString(mCalendarView.getCurDay())));

        mCalendarView.setOnMonthChangeListener(this);
        mCalendarView.setOnCalendarInterceptListener(this);
        mCalendarView.setOnCalendarSelectListener(this);

        // First load: the month's lesson days, then the day list if that request succeeds.
        getRili();
    }

    @OnClick({R2.id.tvCurrDate, R2.id.tvPreMonth, R2.id.tvNextMonth})
    public void onClick(View view) {
        // Integer.parseInt accepts the padded strings, so "03" parses to 3.
        int year = Integer.parseInt(mChangeYear);
        int month = Integer.parseInt(mChangeMonth);
        int day = Integer.parseInt(mChangeDay);
        int id = view.getId();
        if (id == R.id.tvCurrDate) {
            mCalendarView.scrollToCurrent();
        } else if (id == R.id.tvPreMonth) {
            // When the month rolls over, the year changes too, and the day is clamped so that it
            // exists in the target month. For example, from day 31 of month 3, tapping previous
            // scrolls to month 2 with day min(31, 28), or 29 in a leap year.
            if (month == 1) {
                mCalendarView.scrollToCalendar(year - 1, 12, Math.min(day, getMonthDays(year - 1, 12)));
            } else {
                mCalendarView.scrollToCalendar(year, month - 1, Math.min(day, getMonthDays(year, month - 1)));
            }
        } else if (id == R.id.tvNextMonth) {
            if (month == 12) {
                mCalendarView.scrollToCalendar(year + 1, 1, Math.min(day, getMonthDays(year + 1, 1)));
            } else {
                mCalendarView.scrollToCalendar(year, month + 1, Math.min(day, getMonthDays(year, month + 1)));
            }
        }
    }

    /**
     * GregorianCalendar counts months from zero, hence month - 1. getActualMaximum returns 28 to
     * 31 and accounts for leap Februaries.
     */
    private int getMonthDays(int year, int month) {
        return new java.util.GregorianCalendar(year, month - 1, 1).getActualMaximum(java.util.Calendar.DAY_OF_MONTH);
    }

    /**
     * Keeps the tracked date and reloads both the month marks and the day list for the new course.
     */
    public void changeCourse(String courseId) {
        this.mCourseId = courseId;
        getRili();
    }

    //多个月份切换中的年月设置：
    @Override
    public void onMonthChange(int year, int month) {
        // Stores the new year and month but keeps mChangeDay as it was. The header takes its day
        // from the calendar's current selection, and the marks for the new month are then fetched.
        mChangeYear = year + "";
        mChangeMonth = toString(month);
        Calendar calendar = mCalendarView.getSelectedCalendar();
        mTvCurrDate.setText(getResources().getString(R.string.date, mChangeYear, mChangeMonth, toString(calendar.getDay())));
        getRili();
    }

    //日历显示信息设置：
    @Override
    public void onCalendarSelect(Calendar calendar, boolean isClick) {
        // A selection stores the full date but fetches only that day's lessons. The month marks
        // stay as they are.
        mChangeYear = calendar.getYear() + "";
        mChangeMonth = toString(calendar.getMonth());
        mChangeDay = toString(calendar.getDay());
        //查询当天的课表
        getDayLesson();
    }

    @Override
    public boolean onCalendarIntercept(Calendar calendar) {
        // Returning false for every date means no date is intercepted, so any date can be
        // selected.
        return false;
    }

    @Override
    public void onCalendarInterceptClick(Calendar calendar, boolean isClick) {
    }

    @Override
    public void onCalendarOutOfRange(Calendar calendar) {

    }

    private void getRili() {
        // The first argument is the year followed by the two-digit month, for example the year
        // then "03". The tracked day is not part of this request.
        mDisposables.add(RetrofitClient.getInstance().getApi().studentPaikeCalendar(mChangeYear + mChangeMonth, "0", mCourseId, mStudentId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<PaikeCalendarBean>() {
                               @Override
                               public void accept(PaikeCalendarBean paikeCalendarBean) throws Exception {
                                   // Only code 200 updates the marks and triggers the day list.
                                   // Any other code shows the empty view and leaves the old marks
                                   // in place, and a network failure only shows a toast.
                                   if (paikeCalendarBean.code == 200) {
                                       List<Integer> integerList = GsonUtils.fromJson(GsonUtils.toJson(paikeCalendarBean.data), new TypeToken<List<Integer>>() {
                                       }.getType());
                                       initData(integerList);
                                       getDayLesson();
                                   } else {
                                       showNoContentView(getResources().getString(R.string.non), R.mipmap.no_thing);
                                   }
                               }
                           },
                        new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                toast(getResources().getString(R.string.bad_network));
                            }
                        }));
    }

    private void getDayLesson() {
        // Removes any empty or error overlay left by an earlier request before the new one starts.
        hideNoContentView();
        mDisposables.add(RetrofitClient.getInstance().getApi().studentPaikeDayList(getYearAndMonthAndDay(), mCourseId, mStudentId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<PaikeCalendarDayBean>() {
                               @Override
                               public void accept(PaikeCalendarDayBean paikeCalendarDayBean) throws Exception {
                                   // The list is replaced only on code 200. With any other code
                                   // the previous day's items remain, and the empty view appears
                                   // only if that list is already empty.
                                   if (paikeCalendarDayBean.code == 200) {
                                       List<PaikeCalendarDayBean.DataBean> dataBeans = GsonUtils.fromJson(GsonUtils.toJson(paikeCalendarDayBean.data), new TypeToken<List<PaikeCalendarDayBean.DataBean>>() {
                                       }.getType());
                                       mKebiaoAdapter.setNewData(dataBeans);
                                       mKebiaoAdapter.loadMoreEnd(true);
                                   }
                                   if (mKebiaoAdapter.getData().size() <= 0) {
                                       showNoContentView(getResources().getString(R.string.non), R.mipmap.no_thing);
                                   }
                               }
                           },
                        new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                toast(getResources().getString(R.string.bad_network));
                                // The retry view reruns only the day request, not the month marks.
                                showBadNetworkView(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        getDayLesson();
                                    }
                                });
                            }
                        }));
    }

    private String getYearAndMonthAndDay() {
        // Joins the three parts into one string: the year, then "03", then "07" for day 7 of month
        // 3.
        return mChangeYear + mChangeMonth + mChangeDay;
    }

    // Past lesson days are marked grey, upcoming ones green; today gets no mark.
    private void initData(List<Integer> integerList) {
        // Each server day is combined with the tracked year and month and compared with today. For
        // example, if today is day 10 of the tracked month and the list is [5, 10, 15], day 5 is
        // grey, day 15 is green, and day 10 matches neither branch and gets no entry.
        Map<String, Calendar> map = new HashMap<>();
        int curYear = mCalendarView.getCurYear();
        int curMonth = mCalendarView.getCurMonth();
        int curDay = mCalendarView.getCurDay();
        // An empty list still calls setSchemeDate with an empty map, so marks from the previously
        // shown month are cleared.
        if (integerList.size() <= 0) {
            mCalendarView.setSchemeDate(map);
            return;
        }
        for (int i = 0; i < integerList.size(); i++) {
            int year = Integer.parseInt(mChangeYear);
            int month = Integer.parseInt(mChangeMonth);
            Integer day = integerList.get(i);
            if (year > curYear) {
                // The map key is the string form of a Calendar built with the same fields as the
                // stored value, so a repeated day in the list overwrites its entry instead of
                // adding a second one.
                map.put(getSchemeCalendar(year, month, day, 0xFF1BB749, "").toString(), getSchemeCalendar(year, month, day, 0xFF1BB749, ""));
            } else if (year < curYear) {
                map.put(getSchemeCalendar(year, month, day, 0xFFB3B3B3, "").toString(), getSchemeCalendar(year, month, day, 0xFFB3B3B3, ""));
            } else {
                if (month > curMonth) {
                    map.put(getSchemeCalendar(year, month, day, 0xFF1BB749, "").toString(), getSchemeCalendar(year, month, day, 0xFF1BB749, ""));
                } else if (month < curMonth) {
                    map.put(getSchemeCalendar(year, month, day, 0xFFB3B3B3, "").toString(), getSchemeCalendar(year, month, day, 0xFFB3B3B3, ""));
                } else {
                    if (day < mCalendarView.getCurDay()) {
                        map.put(getSchemeCalendar(year, month, day, 0xFFB3B3B3, "").toString(), getSchemeCalendar(year, month, day, 0xFFB3B3B3, ""));
                    } else if (day > mCalendarView.getCurDay()) {
                        map.put(getSchemeCalendar(year, month, day, 0xFF1BB749, "").toString(), getSchemeCalendar(year, month, day, 0xFF1BB749, ""));
                    }
                }
            }
        }
        mCalendarView.setSchemeDate(map);

    }


    private Calendar getSchemeCalendar(int year, int month, int day, int color, String text) {
        Calendar calendar = new Calendar();
        calendar.setYear(year);
        calendar.setMonth(month);
        calendar.setDay(day);
        calendar.setSchemeColor(color);//如果单独标记颜色、则会使用这个颜色
        // Every caller passes an empty text, so only the colour set above distinguishes past days
        // from upcoming ones.
        calendar.setScheme(text);
        return calendar;
    }

    /**
     * Binds one lesson row: its time, teacher and classroom, plus a state badge driven by
     * courseType.
     */
    class KebiaoAdapter extends BaseQuickAdapter<PaikeCalendarDayBean.DataBean, BaseViewHolder> {

        public KebiaoAdapter(int layoutResId, List<PaikeCalendarDayBean.DataBean> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, PaikeCalendarDayBean.DataBean item) {
            FrameLayout flKebiaoItem = helper.getView(R.id.flKebiaoItem);
            TextView tvClassState = helper.getView(R.id.tvClassState);
            // A null or empty courseTime is shown as an empty string.
            helper.setText(R.id.tvTime, TextUtils.isEmpty(item.courseTime) ? "" : item.courseTime)
                    .setText(R.id.tvClassroomTeacher, "任课老师：" + item.realName)
                    .setText(R.id.tvClassroomName, getResources().getString(R.string.classroom_name, item.classroomName));

            // Without a courseType the badge is hidden. Otherwise the value is parsed as an int,
            // and the modulo keeps the index in range, so 4 maps to index 1. The row frame is
            // marked selected only for type 0.
            if (!TextUtils.isEmpty(item.courseType)) {
                tvClassState.setVisibility(View.VISIBLE);
                int parseInt = Integer.parseInt(item.courseType);
                tvClassState.setBackgroundResource(lessonColorState[parseInt % lessonColorState.length]);
                tvClassState.setText(lessonState[parseInt % lessonState.length]);
                flKebiaoItem.setSelected(parseInt == 0);
            } else
                tvClassState.setVisibility(View.GONE);
        }
    }

    /**
     * Pads values below 10 with a leading zero, so 7 becomes "07" and 12 stays "12". These strings
     * go straight into request parameters.
     */
    public String toString(int data) {
        return (data < 10) ? ("0" + data) : (data + "");
    }

    @Override
    public void showLoading() {
        startLoading();
    }

    @Override
    public void hideLoading() {
        finishLoading();
    }

    @Override
    public void onDestroyView() {
        // Clearing before the parent teardown disposes pending requests, so no response callback
        // runs after the views are gone.
        mDisposables.clear();
        super.onDestroyView();
    }

    @Override
    public void onError(Throwable e) {
        toast(getResources().getString(R.string.bad_network));
    }
}

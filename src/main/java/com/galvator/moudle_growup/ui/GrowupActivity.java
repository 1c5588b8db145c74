/*
 * Shows a month calendar of courses and, for the selected day, the course entries with their
 * pending-review counts, and lets the user open an entry's review list or send reminders. Control
 * flows from initView to getData (month summary), then to onSuccessCalendar, which marks days on
 * the calendar and calls getDayData; its result goes to onSuccessDayList, which fills one list for
 * role "5" or splits entries into three lists for other roles. The selected date lives in
 * mChangeYear, mChangeMonth and mChangeDay, which the calendar listeners and navigation buttons
 * update before requesting again. Every request is added to mDisposables and handled on the main
 * thread, and onDestroy clears them and unregisters from EventBus.
 */
package com.galvator.moudle_growup.ui;

import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.CalendarView;
import com.galvator.moudle_growup.R;
import com.galvator.moudle_growup.RetrofitClient;
import com.galvator.moudle_growup.bean.BaseGrowupBean;
import com.galvator.moudle_growup.bean.CalendarBean;
import com.galvator.moudle_growup.bean.CalendarDayBean;
import com.galvator.moudle_growup.bean.EventUploadRecordBean;
import com.selmelor.mybase.MyActivity;
import com.selmelor.mybase.user.UserInfoUtil;
import com.selmelor.mybase.util.ReloginUtil;
import com.umeng.analytics.MobclickAgent;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class GrowupActivity extends MyActivity implements
        CalendarView.OnMonthChangeListener,
        CalendarView.OnCalendarSelectListener,
        BaseQuickAdapter.OnItemChildClickListener {

    @BindView(R.id.imageBack)
    ImageView mImageBack;
    @BindView(R.id.tvCurrDate)
    TextView mTvCurrDate;
    @BindView(R.id.calendarViewGrowup)
    CalendarView mCalendarViewGrowup;
    @BindView(R.id.rvGrowup)
    RecyclerView mRvGrowup;
    @BindView(R.id.llHadDone)
    LinearLayout mLlHadDone;
    @BindView(R.id.llMine)
    LinearLayout mLlMine;
    @BindView(R.id.llNotDone)
    LinearLayout mLlNotDone;
    @BindView(R.id.refreshLayout)
    SwipeRefreshLayout mRefreshLayout;
    @BindView(R.id.tvTitle)
    TextView mTvTitle;
    @BindView(R.id.tvRight)
    TextView mTvRight;
    @BindView(R.id.rvNotDone)
    RecyclerView mRrvNotDone;
    @BindView(R.id.rvHadDone)
    RecyclerView mRvHadDone;
    @BindView(R.id.rvMine)
    RecyclerView mRvMine;
    @BindView(R.id.flBaseTitle)
    FrameLayout mFlBaseTitle;

    /**
     * Selected year, two-digit month and two-digit day as strings. initView seeds them with today,
     * and the requests, the month-step buttons and setDate all read them, so they must stay
     * parseable as integers.
     */
    private String mChangeYear = "";
    private String mChangeMonth = "";
    private String mChangeDay = "";
    /**
     * In role "5" this adapter backs the single list; for other roles it backs the list of entries
     * with nothing left to review.
     */
    private KebiaoAdapter mKebiaoAdapter;
    private KebiaoNotAdapter mKebiaoNotAdapter;
    private KebiaoAdapter mMineAdapter;
    private List<CalendarDayBean.DataBean> mNotDoneList = new ArrayList<>();//未点评的课程表
    private List<CalendarDayBean.DataBean> mHadDoneList = new ArrayList<>();//已点评/不需要点评的课程表
    private List<CalendarDayBean.DataBean> mMineList = new ArrayList<>();//我的课程表
    private String mUserLevel;//角色类型
    private String mUserId;
    /**
     * Row of the not-done list whose reminder label was last tapped; onItemChildClick writes it
     * and the ducu callback reads it to update that row.
     */
    private int mClickPosition = 0;
    private final CompositeDisposable mDisposables = new CompositeDisposable();
    /**
     * ARGB scheme colours for calendar days; setDate picks mMoreDianping when a day's isEvaluate
     * is 0 and mHadDianping for any other value.
     */
    private int mHadDianping = 0xff1bb749;//已点评或没有点评
    private int mMoreDianping = 0xfffe6c6c;//还有点评

    @Override
    public void showLoading() {
        startLoading();
    }

    @Override
    public void hideLoading() {
        // Ends the pull-to-refresh spinner as well as the base loading indicator, so a refresh
        // started by a swipe stops when any request succeeds or fails.
        if (mRefreshLayout != null) {
            mRefreshLayout.setRefreshing(false);
        }
        finishLoading();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_growup;
    }

    @Override
    public void initView() {
        // Paired with the unregister in onDestroy; it lets onEvent receive upload notifications.
        EventBus.getDefault().register(this);
        setSwipeColor(mRefreshLayout);
        setStatusBarBlue();
        mUserLevel = UserInfoUtil.getRoleType();
        mUserId = UserInfoUtil.getUserId();
        // The history link on the right is shown only for role types "5", "4" and "3"; mUserLevel
        // is compared with equals, so getRoleType must not return null here.
        mTvRight.setVisibility((mUserLevel.equals("5") ||mUserLevel.equals("4")  ||mUserLevel.equals("3") ) ? View.VISIBLE : View.GONE);
        mTvRight.setText("以往动态");
        mTvRight.setTextColor(getResources().getColor(R.color.color_fff));
        mImageBack.setColorFilter(getResources().getColor(R.color.color_fff));
        mTvTitle.setText("成长档案");
        mTvTitle.setTextColor(getResources().getColor(R.color.color_fff));
        mFlBaseTitle.setBackgroundColor(getResources().getColor(R.color.color_266efe));
        mRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                getData();//重新请求课程表
            }
        });
        // The selected date is seeded with today before the listeners are set and before getData,
        // since getData and getCurrDate build their request strings from these fields.
        mChangeYear = mCalendarViewGrowup.getCurYear() + "";
        mChangeMonth = toString(mCalendarViewGrowup.getCurMonth());
        mChangeDay = toString(mCalendarViewGrowup.getCurDay());
        mCalendarViewGrowup.setOnMonthChangeListener(this);//月份改变
        mCalendarViewGrowup.setOnCalendarSelectListener(this);//月历点击
        mTvCurrDate.setText(getResources().getString(R.string.date_growup, mCalendarViewGrowup.getCurYear() + "", toString(mCalendarViewGrowup.getCurMonth())));
        mLlNotDone.setVisibility(View.GONE);
        mLlHadDone.setVisibility(View.GONE);
        mLlMine.setVisibility(View.GONE);
        mRvGrowup.setVisibility(View.GONE);
        // Role "5" sees one list in mRvGrowup; every other role sees three sections (reviewed,
        // own, not reviewed), each kept hidden until onSuccessDayList finds entries for it.
        if(mUserLevel.equals("5")) {
            mRvGrowup.setVisibility(View.VISIBLE);
            setTeacherData(mRvGrowup);
            // The whole day arrives in one response, so a load-more request immediately reports
            // that there is no more data.
            mKebiaoAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
                @Override
                public void onLoadMoreRequested() {
                    mKebiaoAdapter.loadMoreEnd(true);
                }
            }, mRvGrowup);
        }else{
            // setTeacherData assigns mKebiaoAdapter here too, so in this branch that adapter holds
            // the reviewed list rather than the role "5" list.
            setTeacherData(mRvHadDone);  //已点评
            setXiaozhangTeacherData(mRvMine);//我的
            setXiaozhangNotDoneData(mRrvNotDone); //未点评
        }
        getData();//请求课程表
    }

    /**
     * Builds mKebiaoAdapter on the given list; a tap on the row and a tap on its state label both
     * open the review list for that entry.
     */
    private void setTeacherData(RecyclerView rv) {
        rv.setLayoutManager(new LinearLayoutManager(this));
        mKebiaoAdapter = new KebiaoAdapter(R.layout.adapter_kebiao, null);
        mKebiaoAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                toDianpingList(view, mKebiaoAdapter.getData().get(position));
            }
        });
        mKebiaoAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                toDianpingList(view, mKebiaoAdapter.getData().get(position));
            }
        });
        rv.setAdapter(mKebiaoAdapter);
    }

    /**
     * Same wiring as setTeacherData, but for mMineAdapter, which holds the current user's own
     * entries that still wait for review.
     */
    private void setXiaozhangTeacherData(RecyclerView rv) {
        rv.setLayoutManager(new LinearLayoutManager(this));
        mMineAdapter = new KebiaoAdapter(R.layout.adapter_kebiao, null);
        mMineAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                toDianpingList(view, mMineAdapter.getData().get(position));
            }
        });
        mMineAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                toDianpingList(view, mMineAdapter.getData().get(position));
            }
        });
        rv.setAdapter(mMineAdapter);
    }

    /**
     * Opens the review list screen for one entry, passing its class name and its id converted to a
     * string.
     */
    private void toDianpingList(View view, CalendarDayBean.DataBean d) {
        enable(view);
        DianpingListActivity.action(this, d.className, d.id + "");
    }

    /**
     * In the not-done list a tap on the row opens the review list, while a tap on the state label
     * goes to this activity's onItemChildClick, which sends a reminder instead.
     */
    private void setXiaozhangNotDoneData(RecyclerView rv) {
        rv.setLayoutManager(new LinearLayoutManager(this));
        mKebiaoNotAdapter = new KebiaoNotAdapter(R.layout.adapter_kebiao, null);
        mKebiaoNotAdapter.setOnItemChildClickListener(this);
        mKebiaoNotAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                toDianpingList(view, mKebiaoNotAdapter.getData().get(position));
            }
        });
        rv.setAdapter(mKebiaoNotAdapter);
    }

    /**
     * The relogin check runs with the response code first, and its callback repeats getData after
     * a new login. When data is present the month's days are marked (skipped for an empty list)
     * and the selected day is always loaded next; null data only shows the server message.
     */
    private void onSuccessCalendar(CalendarBean bean) {
        ReloginUtil.reLoginWithCode(bean.code, bean.msg, new ReloginUtil.OnReLoginListener() {
            @Override
            public void reLogin() {
                getData();
            }
        });
        if (bean.data != null) {
            List<CalendarBean.DataBean> list = bean.data;
            if (bean.data.size() > 0) {
                setDate(list);
            }
            getDayData();
        } else {
            toast(bean.msg);
        }
    }

    /**
     * Requests the entries for the date from getCurrDate. A failure shows the bad-network view,
     * whose retry runs the full getData and so reloads the month marks before the day list.
     */
    private void getDayData() {
        showLoading();
        mDisposables.add(RetrofitClient.getInstance().getApi().calendarDayList(getCurrDate())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<CalendarDayBean>() {
                    @Override
                    public void accept(CalendarDayBean calendarDayBean) throws Exception {
                        hideLoading();
                        onSuccessDayList(calendarDayBean);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        hideLoading();
                        showBadNetworkView(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                getData();
                            }
                        });
                    }
                }));
    }

    private void onSuccessDayList(CalendarDayBean calendarDayBean) {
        if (calendarDayBean.data != null) {
            if(mUserLevel.equals("5")){
                mKebiaoAdapter.setNewData(calendarDayBean.data);
            }else{
                mNotDoneList.clear();
                mHadDoneList.clear();
                mMineList.clear();
                // Each entry is sorted by waitEvaluationNum: above 0 and taught by the current
                // user goes to mMineList; above 0 for another teacher, or exactly -1, goes to
                // mNotDoneList; any other value goes to mHadDoneList. For example, counts 3 (own),
                // 2 (other teacher), -1 and 0 land in mine, not done, not done and reviewed.
                for (int i = 0; i < calendarDayBean.data.size(); i++) {
                    CalendarDayBean.DataBean d = calendarDayBean.data.get(i);
                    if (d.waitEvaluationNum > 0) {//需要点评
                        // teacher is compared as a string with mUserId, so a numeric teacher id of
                        // 12 matches a user id of "12".
                        if (String.valueOf(d.teacher).equals(mUserId)) {//本人需要点评的课程
                            mMineList.add(d);
                        } else {
                            // hadDucu is reset on every reload, so a reminder marked earlier shows
                            // as not sent again after the list is refreshed.
                            d.hadDucu = false;
                            mNotDoneList.add(d);
                        }
                    } else {//需要点评小于0 或者等于0
                        if (d.waitEvaluationNum == -1) {
                            d.hadDucu = false;
                            mNotDoneList.add(d);
                        } else {
                            mHadDoneList.add(d);
                        }
                    }
                }
                mKebiaoAdapter.setNewData(mHadDoneList);
                mMineAdapter.setNewData(mMineList);
                mKebiaoNotAdapter.setNewData(mNotDoneList);
            }
        }
        // Null data leaves the adapters as they were, and the checks below decide visibility from
        // whatever they hold. The empty view appears only when every list used for the role is
        // empty.
        if(mUserLevel.equals("5")){
            if (mKebiaoAdapter.getData().size() > 0) {
            }else{
                showNoContentView(getResources().getString(R.string.no_growup), R.mipmap.no_thing);
            }
        }else{
            if (mKebiaoAdapter.getData().size() > 0) {
                mLlHadDone.setVisibility(View.VISIBLE);
            } else {
                mLlHadDone.setVisibility(View.GONE);
            }
            if (mKebiaoNotAdapter.getData().size() > 0) {
                mLlNotDone.setVisibility(View.VISIBLE);
            } else {
                mLlNotDone.setVisibility(View.GONE);
            }
            if (mMineAdapter.getData().size() > 0) {
                mLlMine.setVisibility(View.VISIBLE);
            } else {
                mLlMine.setVisibility(View.GONE);
            }
            if (mMineAdapter.getData().size() <= 0 && mKebiaoAdapter.getData().size() <= 0
                    && mKebiaoNotAdapter.getData().size() <= 0) {
                showNoContentView(getResources().getString(R.string.no_growup), R.mipmap.no_thing);
            }
        }
    }

    /**
     * Handles failures of the month request from getData; the retry button runs getData again.
     */
    @Override
    public void onError(Throwable throwable) {
        toast("网络错误");
        showBadNetworkView(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getData();
            }
        });
    }

    /**
     * The selected year, month and day are parsed before any branch, so every click on these views
     * needs numeric values in the three fields; caWeekVp is the parsed year.
     */
    @OnClick({R.id.tvRight, R.id.tvPreMonth, R.id.tvNextMonth, R.id.tvCurrDate, R.id.imageBack, R.id.tvDucu})
    public void onViewClicked(View view) {
        enable(view);
        int caWeekVp, caMonthVp, caDayVp;
        caWeekVp = Integer.parseInt(mChangeYear);
        caMonthVp = Integer.parseInt(mChangeMonth);
        caDayVp = Integer.parseInt(mChangeDay);
        if (view.getId() == R.id.tvRight) {
            DianpingHistoryActivity.action(this);
        } else if (view.getId() == R.id.imageBack) {
            finish();
        } else if (view.getId() == R.id.tvCurrDate) {
            // Tapping the date title scrolls the calendar back to today.
            mCalendarViewGrowup.scrollToCurrent();
        } else if (view.getId() == R.id.tvPreMonth) {
            // Stepping back from month 1 goes to month 12 of the previous year, and stepping
            // forward from 12 goes to month 1 of the next year; the selected day number is passed
            // unchanged.
            if (caMonthVp == 1) {
                mCalendarViewGrowup.scrollToCalendar((caWeekVp - 1), 12, caDayVp);
            } else {
                mCalendarViewGrowup.scrollToCalendar((caWeekVp), (caMonthVp - 1), caDayVp);
            }
        } else if (view.getId() == R.id.tvNextMonth) {
            if (caMonthVp == 12) {
                mCalendarViewGrowup.scrollToCalendar((caWeekVp + 1), 1, caDayVp);
            } else {
                mCalendarViewGrowup.scrollToCalendar((caWeekVp), (caMonthVp + 1), caDayVp);
            }
        } else if (view.getId() == R.id.tvDucu) {
            // Sends reminders for every pending entry of the selected day in one request.
            ducuAll();
        }
    }

    @Override
    public void onMonthChange(int year, int month) {
        // Only the year and month change here. mChangeDay keeps its previous value, so the day
        // request issued after the month summary uses that day number within the new month.
        mChangeYear = year + "";
        mChangeMonth = toString(month);
        mCalendarViewGrowup.getSelectedCalendar();
        mTvCurrDate.setText(getResources().getString(R.string.date_growup, mChangeYear, mChangeMonth));
        getData();
    }

    @Override
    public void onCalendarOutOfRange(Calendar calendar) {

    }

    @Override
    public void onCalendarSelect(Calendar calendar, boolean isClick) {
        // Stores the tapped date, with month and day padded by toString, and reloads only the day
        // list; the month marks are not fetched again.
        mChangeYear = calendar.getYear() + "";
        mChangeMonth = toString(calendar.getMonth());
        mChangeDay = toString(calendar.getDay());
        getDayData();

    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // This listener is registered only on mKebiaoNotAdapter, so position indexes the not-done
        // list. An entry already reminded just shows a toast; otherwise the position is saved for
        // ducu's callback and the request is sent with the entry id.
        enable(view);
        mClickPosition = position;
        CalendarDayBean.DataBean bean = mKebiaoNotAdapter.getData().get(position);
        if (bean.hadDucu) {
            toast("已提醒");
        } else {
            ducu(bean.id + "");
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventUploadRecordBean bean) {
        // Upload events with code "sb" reload the selected day's list and other codes are ignored;
        // bean.code must not be null.
        if (bean.code.equals("sb")) {
            getDayData();
        }
    }

    public String toString(int i) {
        // Pads to two digits for request strings and labels: 7 becomes "07", while 12 stays "12".
        return i < 10 ? "0" + i : i + "";
    }

    private void getData() {
        showLoading();
        // The year and month are captured at request time so a reply that arrives after the user
        // has moved to another month is dropped: a request for month "03" answered after
        // onMonthChange set "04" returns before onSuccessCalendar. The loading state is cleared
        // first either way.
        final String requestYear = mChangeYear;
        final String requestMonth = mChangeMonth;
        // The month key is the year followed by the two-digit month, with no separator.
        mDisposables.add(RetrofitClient.getInstance().getApi().couresCalendar(mChangeYear + mChangeMonth)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<CalendarBean>() {
                    @Override
                    public void accept(CalendarBean bean) throws Exception {
                        hideLoading();
                        if (!requestYear.equals(mChangeYear) || !requestMonth.equals(mChangeMonth)) {
                            return;
                        }
                        onSuccessCalendar(bean);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        hideLoading();
                        onError(throwable);
                    }
                }));
    }

    private String getCurrDate() {
        // Year, month and day are joined by hyphens from the selected-date fields; the day list
        // and the remind-all request both use this string.
        return mChangeYear + "-" + mChangeMonth + "-" + mChangeDay;
    }

    /**
     * Sends a reminder for one entry. On code 200 the row at mClickPosition is marked reminded and
     * redrawn; the toast shows the server message, or a default text when it is empty, for any
     * code.
     */
    private void ducu(String id) {
        showLoading();
        mDisposables.add(RetrofitClient.getInstance().getApi().ducu(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<BaseGrowupBean>() {
                    @Override
                    public void accept(BaseGrowupBean bean) throws Exception {
                        hideLoading();
                        if (bean.code == 200) {
                            CalendarDayBean.DataBean d = mKebiaoNotAdapter.getData().get(mClickPosition);
                            d.hadDucu = true;
                            mKebiaoNotAdapter.getData().set(mClickPosition, d);
                            mKebiaoNotAdapter.notifyItemChanged(mClickPosition);
                        }
                        toast(TextUtils.isEmpty(bean.msg) ? "成功" : bean.msg);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        hideLoading();
                        toast("提醒失败");
                    }
                }));
    }

    /**
     * Sends reminders for the whole selected day. On code 200 every row of the not-done list is
     * marked reminded and the list is redrawn; for other codes the toast falls back to a text that
     * includes the code.
     */
    private void ducuAll() {
        showLoading();
        mDisposables.add(RetrofitClient.getInstance().getApi().ducuAll(getCurrDate())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<BaseGrowupBean>() {
                    @Override
                    public void accept(BaseGrowupBean bean) throws Exception {
                        hideLoading();
                        if (bean.code == 200) {
                            for (int i = 0; i < mKebiaoNotAdapter.getData().size(); i++) {
                                CalendarDayBean.DataBean d = mKebiaoNotAdapter.getData().get(i);
                                d.hadDucu = true;
                                mKebiaoNotAdapter.getData().set(i, d);
                            }
                            mKebiaoNotAdapter.notifyDataSetChanged();
                            toast(TextUtils.isEmpty(bean.msg) ? "提醒成功" : bean.msg);
                        } else {
                            toast(TextUtils.isEmpty(bean.msg) ? "提醒失败， code = " + bean.code : bean.msg);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        hideLoading();
                        toast("提醒失败");
                    }
                }));
    }

    /**
     * Builds one scheme per day in the response using the current year and month, keyed by the
     * scheme calendar's toString, with isEvaluate as the scheme text. The whole map is handed to
     * setSchemeDate at once.
     */
    private void setDate(List<CalendarBean.DataBean> dataBeans) {
        Map<String, Calendar> map = new HashMap<>();
        for (int i = 0; i < dataBeans.size(); i++) {
            CalendarBean.DataBean d = dataBeans.get(i);
            map.put(getSchemeCalendar(Integer.valueOf(mChangeYear), Integer.valueOf(mChangeMonth), d.day,
                    d.isEvaluate == 0 ? mMoreDianping : mHadDianping, "" + d.isEvaluate).toString(),
                    getSchemeCalendar(Integer.valueOf(mChangeYear), Integer.valueOf(mChangeMonth), d.day,
                    d.isEvaluate == 0 ? mMoreDianping : mHadDianping, "" + d.isEvaluate));
        }
        mCalendarViewGrowup.setSchemeDate(map);
    }

    /**
     * The scheme colour and text set here are what the calendar view draws on that day.
     */
    private Calendar getSchemeCalendar(int year, int month, int day, int color, String text) {
        Calendar calendar = new Calendar();
        calendar.setYear(year);
        calendar.setMonth(month);
        calendar.setDay(day);
        calendar.setSchemeColor(color);//如果单独标记颜色、则会使用这个颜色
        calendar.setScheme(text);
        return calendar;
    }

    @Override
    protected void onDestroy() {
        // Clearing the disposables drops pending callbacks so replies arriving after destruction
        // do not touch the views; EventBus is unregistered to match initView.
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        mDisposables.clear();
    }

    @Override
    public void onResume() {
        // Umeng analytics session timing is paired between onResume and onPause.
        super.onResume();
        MobclickAgent.onResume(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    /**
     * Row adapter for the single role "5" list and for the reviewed and own lists.
     */
    class KebiaoAdapter extends BaseQuickAdapter<CalendarDayBean.DataBean, BaseViewHolder> {

        public KebiaoAdapter(int layoutResId, List<CalendarDayBean.DataBean> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, CalendarDayBean.DataBean item) {
            FrameLayout flKebiaoGrowup = helper.getView(R.id.flKebiaoGrowup);
            TextView tvClassState = helper.getView(R.id.tvClassState);
            TextView tvDianping = helper.getView(R.id.tvDianping);
            tvClassState.setBackgroundResource(R.drawable.r_20_266efe);

            // Rows with nothing left to review (0 or -1) use the frame's selected state; -1 hides
            // the count and reads "未点名", 0 reads "已完成", and any positive count reads "去点评".
            flKebiaoGrowup.setSelected(item.waitEvaluationNum <= 0 ? true : false);
            tvDianping.setVisibility(View.VISIBLE);
            if (item.waitEvaluationNum == -1) {//未点名
                tvDianping.setVisibility(View.GONE);
                tvClassState.setText("未点名");
            }else if (item.waitEvaluationNum == 0) {//已完成
                tvClassState.setText("已完成");
            }else{
                tvClassState.setText("去点评");
            }
            // Negative counts are shown as 0. The state label is registered as a child view, so
            // taps on it reach the adapter's OnItemChildClickListener.
            helper.setText(R.id.tvTime, item.courseTime)
                    .setText(R.id.tvDianping, getResources().getString(R.string.count_growup, item.waitEvaluationNum < 0 ? 0 : item.waitEvaluationNum))
                    .setText(R.id.tvClassroomTeacher, item.teacherName == null ? "" : item.teacherName)
                    .setText(R.id.tvClassTopic, "课程名称：" + item.courseMotif)
                    .setText(R.id.tvClassroomName, "教室：" + item.className)
                    .addOnClickListener(R.id.tvClassState);
        }
    }

    /**
     * Row adapter for the not-done list, where the state label acts as a reminder button.
     */
    class KebiaoNotAdapter extends BaseQuickAdapter<CalendarDayBean.DataBean, BaseViewHolder> {

        public KebiaoNotAdapter(int layoutResId, List<CalendarDayBean.DataBean> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, CalendarDayBean.DataBean item) {
            FrameLayout flKebiaoGrowup = helper.getView(R.id.flKebiaoGrowup);
            TextView tvClassState = helper.getView(R.id.tvClassState);
            TextView tvDianping = helper.getView(R.id.tvDianping);
            // Selection follows hadDucu so reminded rows look different, except that -1 rows are
            // always selected, hide their count and use the second background drawable.
            flKebiaoGrowup.setSelected(item.hadDucu);
            tvDianping.setVisibility(View.VISIBLE);
            tvClassState.setBackgroundResource(R.drawable.r_20_266efe);
            if (item.waitEvaluationNum == -1) {//未点名
                tvDianping.setVisibility(View.GONE);
                flKebiaoGrowup.setSelected(true);
                tvClassState.setBackgroundResource(R.drawable.r_20_d1e0ff);
                tvClassState.setText("未点名");
            } else {
                tvClassState.setText("立即提醒");
            }
            // Unlike KebiaoAdapter, the count is shown unclamped, and the room line uses the "班级："
            // label.
            helper.setText(R.id.tvTime, item.courseTime)
                    .setText(R.id.tvDianping, getResources().getString(R.string.count_growup, item.waitEvaluationNum))
                    .setText(R.id.tvClassTopic, "课程名称：" + item.courseMotif)
                    .setText(R.id.tvClassroomTeacher, TextUtils.isEmpty(item.teacherName) ? "" : item.teacherName)
                    .setText(R.id.tvClassroomName, "班级：" + item.className)
                    .addOnClickListener(R.id.tvClassState);
        }
    }
}

/*
 * Shows a list of department entries that arrives as JSON in the launching intent, and returns the
 * entry the user picks. action() starts the screen for a result with request code 1112. initView()
 * parses the list, stores in choosePosition the index of the entry whose id equals
 * UserInfoUtil.getXiaoquId(), and binds an adapter that highlights that row. Picking a row sends
 * the entry back as JSON under the "dataItem" extra with RESULT_OK and closes the screen.
 */
package com.nortaro.aie_teacher.main.category.jiaoxue.ui;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.nortaro.aie_teacher.R;
import com.nortaro.aie_teacher.main.category.jiaoxue.bean.CampusInfoBean;
import com.blankj.utilcode.util.GsonUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.reflect.TypeToken;
import com.selmelor.mybase.MyActivity;
import com.selmelor.mybase.user.UserInfoUtil;
import com.selmelor.mybase.weight_tv.CenterLayoutManager;

import java.util.List;

public class JiaoxueAllCampusActivity extends MyActivity {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerViewAllCampus;
    /**
     * Index of the row that is highlighted and focused when the list first appears. It stays 0
     * when no entry id matches, so in that case the first row gets the highlight.
     */
    private int choosePosition=0;

    /**
     * The caller must pass a JSON array of DeptBean. The picked entry comes back in the caller's
     * onActivityResult under request code 1112.
     */
    public static void action(Activity activity,String json) {
        activity.startActivityForResult(new Intent(activity,JiaoxueAllCampusActivity.class)
                .putExtra("data", json),1112);
    }

    @Override
    public void initView() {

        // The TypeToken makes Gson build a List of DeptBean objects rather than generic maps.
        List<CampusInfoBean.DeptBean> campusInfoBeans = GsonUtils.fromJson(getIntent().getStringExtra("data"), new TypeToken<List<CampusInfoBean.DeptBean>>() {}.getType());
        if (campusInfoBeans.size()<=0){
           //无数据提示
            showNoContentView(getString(R.string.nothing),R.mipmap.no_thing);
        }else {
           //检查是否是当前校区
            for (int i=0;i<campusInfoBeans.size();i++){
                // The comparison calls equals on the stored id, so that id must not be null. The
                // first match wins: with ids [a, b, b] and stored id b, choosePosition becomes 1.
                if (UserInfoUtil.getXiaoquId().equals(campusInfoBeans.get(i).id)){
                    choosePosition=i;
                    break;
                }
            }

            //显示数据
            recyclerViewAllCampus.setLayoutManager(new CenterLayoutManager(this));
            XiaoquAdapter adapter=new XiaoquAdapter(R.layout.adapter_campus_item_tv,campusInfoBeans);
            recyclerViewAllCampus.setAdapter(adapter);
            adapter.setOnItemClickListener((adapter1, view, position) -> {
                CampusInfoBean.DeptBean itemBean = adapter.getData().get(position);
                //返回数据
                setResult(RESULT_OK,getIntent().putExtra("dataItem",GsonUtils.toJson(itemBean)));
                finish();
            });
        }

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
    public void onError(Throwable e) {
        // Any error reported to this screen shows the bad-network message.
        toast(getString(R.string.bad_network));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_jiaoxue_all_campus;
    }


    /**
     * Binds each DeptBean row and keeps its text colour in step with choosePosition and with
     * focus.
     */
    private class XiaoquAdapter extends BaseQuickAdapter<CampusInfoBean.DeptBean, BaseViewHolder> {
        public XiaoquAdapter(int layout, List<CampusInfoBean.DeptBean> mListBeans) {
            super(layout,mListBeans);
        }

        @Override
        protected void convert(BaseViewHolder baseViewHolder, CampusInfoBean.DeptBean makeBean) {
            // The row text is the xiaoqu_name format string filled with deptName and then
            // roleName.
            baseViewHolder.setText(R.id.tvXiaoqu, getResources().getString(R.string.xiaoqu_name, makeBean.deptName,makeBean.roleName));
            TextView view = baseViewHolder.getView(R.id.tvXiaoqu);
            // The chosen row requests focus and takes the highlight colour. Other rows are reset
            // to the default colour only when they do not hold focus, so a recycled row that still
            // has focus keeps its highlight.
            if (baseViewHolder.getAdapterPosition()==choosePosition){
                baseViewHolder.itemView.requestFocus();
                view.setTextColor(getResources().getColor(R.color.color_266efe));
            }else if (!baseViewHolder.itemView.hasFocus()){
                view.setTextColor(getResources().getColor(R.color.color_333));
            }
            // From here on, the colour follows focus as it moves between rows.
            baseViewHolder.itemView.setOnFocusChangeListener((view1, hasFocus) -> {
                if (hasFocus){
                    view.setTextColor(getResources().getColor(R.color.color_266efe));
                }else {
                    view.setTextColor(getResources().getColor(R.color.color_333));
                }
            });
            // The position is read when the click happens, not when the row was bound, so the
            // entry returned is the one currently at that row.
            baseViewHolder.itemView.setOnClickListener(v -> {
                CampusInfoBean.DeptBean dataSchoolbean = getData().get(baseViewHolder.getAdapterPosition());
                //返回数据
                setResult(RESULT_OK,getIntent().putExtra("dataItem",GsonUtils.toJson(dataSchoolbean)));
                finish();
            });
        }
    }
}

/*
 * Searches GkXxInfo records and shows the results in a RecyclerView. Every query goes through
 * BaseApp.appViewModel.getXxList: the initial unfiltered load, a press of the search button, and
 * clearing the text box. Results arrive only through the shared gkXxInfoList LiveData observed
 * here, which refills resultInfos in place and refreshes the adapter. Tapping a row opens
 * XuexiaoDetailActivity with that record.
 */
package com.obvetro.zhangzhonggaokao.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Toast;

import androidx.lifecycle.Observer;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.hjq.toast.Toaster;
import com.obvetro.zhangzhonggaokao.R;
import com.obvetro.zhangzhonggaokao.adapter.CustomItemDecoration;
import com.obvetro.zhangzhonggaokao.adapter.SousuoXuexiaoResultAdapter;
import com.obvetro.zhangzhonggaokao.base.BaseActivity;
import com.obvetro.zhangzhonggaokao.base.BaseApp;
import com.obvetro.zhangzhonggaokao.databinding.ActivitySousuoXuexiaoBinding;
import com.obvetro.zhangzhonggaokao.entity.GkXxInfo;
import com.obvetro.zhangzhonggaokao.utils.CommonUtil;

import java.util.ArrayList;
import java.util.List;

public class SuosouXuexiaoActivity extends BaseActivity {

    private ActivitySousuoXuexiaoBinding mBind;
    /**
     * The adapter is built on this list and the click handler indexes it, so the observer refills
     * it in place rather than replacing it.
     */
    private List<GkXxInfo> resultInfos = new ArrayList<>();
    private SousuoXuexiaoResultAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mBind = ActivitySousuoXuexiaoBinding.inflate(LayoutInflater.from(this));
        setContentView(mBind.getRoot());

        mBind.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        adapter = new SousuoXuexiaoResultAdapter(R.layout.item_sousuo_xuexiao_result, resultInfos, null);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {

            }
        });
        mBind.recyclerView.addItemDecoration(new CustomItemDecoration(0, 0, 0, 0));
        mBind.recyclerView.setAdapter(adapter);

        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // The adapter position is used directly as an index into resultInfos, the list the
                // adapter was built on.
                GkXxInfo gkXxInfo = resultInfos.get(position);

                Intent intent = new Intent(SuosouXuexiaoActivity.this, XuexiaoDetailActivity.class);
                // Sent as a Serializable extra under "gkXxInfo", the key XuexiaoDetailActivity
                // reads.
                intent.putExtra("gkXxInfo", gkXxInfo);
                startActivity(intent);
            }
        });

        mBind.etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Clearing the box reloads the unfiltered list, so the results go back to all
                // records without pressing search.
                if (TextUtils.isEmpty(mBind.etSearch.getText().toString())) {
                    BaseApp.appViewModel.getXxList(null, null, null, null);
                }
            }
        });
        mBind.tvSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String search = mBind.etSearch.getText().toString();
                // An empty query shows a toast and sends no request; whitespace-only text is not
                // empty and is sent as typed.
                if (TextUtils.isEmpty(search)) {
                    Toast.makeText(SuosouXuexiaoActivity.this, "请输入搜索内容", Toast.LENGTH_SHORT).show();
                    return;
                }
                CommonUtil.hideSoftInput(mBind.etSearch);

                // Only the first filter argument carries the query; the other three stay null.
                BaseApp.appViewModel.getXxList(search, null, null, null);
            }
        });

        // Because the LiveData is app-wide, results from getXxList calls made elsewhere, such as
        // the splash screen, also land here, and any value it already holds is delivered once this
        // screen starts.
        BaseApp.appViewModel.gkXxInfoList.observe(this, new Observer<List<GkXxInfo>>() {
            @Override
            public void onChanged(List<GkXxInfo> gkXxInfos) {
                resultInfos.clear();
                resultInfos.addAll(gkXxInfos);
                adapter.notifyDataSetChanged();
            }
        });

        Toaster.show("院校获取中...");
        // The first load uses all-null filters, the same request that clearing the search box
        // sends.
        BaseApp.appViewModel.getXxList(null, null, null, null);
    }
}

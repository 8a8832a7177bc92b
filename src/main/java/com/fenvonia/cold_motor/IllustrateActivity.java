/*
 * Shows a screen listing twenty numbered tip entries and closes it when the back view is tapped.
 * onCreate inflates the view binding, fills the list, hands it to a TipsAdapter on the lvTips list
 * view, then registers this activity as the back view's click listener. initView needs both the
 * binding and the data to exist, so this call order matters.
 */
package com.fenvonia.cold_motor;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.fenvonia.cold_motor.adapter.TipsAdapter;
import com.fenvonia.cold_motor.beans.TipsBean;
import com.fenvonia.cold_motor.databinding.ActivityIllustrateBinding;

import java.util.ArrayList;
import java.util.List;

public class IllustrateActivity extends AppCompatActivity implements View.OnClickListener {

    /**
     * Holds the layout inflated in onCreate. Every later method reads views through it, so none
     * may run before it is set.
     */
    private ActivityIllustrateBinding binding;
    //说明数据
    private final List<TipsBean> list = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //视图绑定
        binding= ActivityIllustrateBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        //数据初始化
        initData();
        //视图初始化
        initView();
        //监听器初始化
        initListener();
    }

    /**
     * Entries are appended in display order, so calling this twice would show all twenty rows
     * twice.
     */
    private void initData() {
        list.add(new TipsBean(1, "产品检查"));
        list.add(new TipsBean(2, "安全须知"));
        list.add(new TipsBean(3, "产品特性"));
        list.add(new TipsBean(4, "马达尺寸"));
        list.add(new TipsBean(5, "状态显示"));
        list.add(new TipsBean(6, "软件安装"));
        list.add(new TipsBean(7, "接线图"));
        list.add(new TipsBean(8, "参数设定"));
        list.add(new TipsBean(9, "门动作曲线"));
        list.add(new TipsBean(10, "注意事项："));
        list.add(new TipsBean(11, "自学习功能"));
        list.add(new TipsBean(12, "自检"));
        list.add(new TipsBean(13, "遥控器："));
        list.add(new TipsBean(14, "简易调试"));
        list.add(new TipsBean(15, "指示灯功能"));
        list.add(new TipsBean(16, "使用环境"));
        list.add(new TipsBean(17, "其他功能"));
        list.add(new TipsBean(18, "外部接线应用"));
        list.add(new TipsBean(19, "接线图"));
        list.add(new TipsBean(20, "故障排除"));
    }

    private void initView() {
        TipsAdapter adapter=new TipsAdapter(this,list);
        binding.lvTips.setAdapter(adapter);
    }

    private void initListener() {
        binding.back.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Compares by identity with the binding's back view, so clicks from any other view are
        // ignored.
        if(v==binding.back){
            finish();
        }
    }
}

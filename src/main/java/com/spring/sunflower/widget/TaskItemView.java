package com.spring.sunflower.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.ui.feature.TaskItemAdapter;
import com.spring.sunflower.bean.TaskItemBean;
import com.yansedd.xh.R;

import java.util.ArrayList;
import java.util.List;

/** A titled list of tasks in the task centre (newbie tasks, daily tasks). */
public class TaskItemView extends LinearLayout {
    public List<TaskItemBean> taskList = new ArrayList<>();
    public TaskItemAdapter adapter;
    public TextView titleView;
    public OnTaskItemClickListener listener;

    public TaskItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.layout_task_item_view, this, true);
        titleView = findViewById(R.id.tvTitle);
        RecyclerView recyclerView = findViewById(R.id.rvRecyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        adapter = new TaskItemAdapter(R.layout.adapter_item_taks_item, taskList);
        recyclerView.setAdapter(adapter);
    }

    public void setTitle(String title) {
        titleView.setText(title);
    }

    public void setData(List<TaskItemBean> tasks) {
        taskList.clear();
        taskList.addAll(tasks);
        adapter.notifyDataSetChanged();
    }

    public void setOnTaskItemClickListener(OnTaskItemClickListener listener) {
        this.listener = listener;
    }

    public interface OnTaskItemClickListener {
    }
}

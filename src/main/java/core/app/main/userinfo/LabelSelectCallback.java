package core.app.main.userinfo;

import android.widget.TextView;

import com.spring.sunflower.userinfo.UserInfoEditActivity;

import java.util.List;

import core.app.main.listener.OnOptionSelectListener;

/** A dictionary option (education, occupation, marital status, income, housing) chosen on the profile screen. */
public class LabelSelectCallback implements OnOptionSelectListener {
    public final UserInfoEditActivity activity;
    public final String type;
    public final List list;

    public LabelSelectCallback(UserInfoEditActivity activity, String type, List list) {
        this.activity = activity;
        this.type = type;
        this.list = list;
    }

    @Override
    public void onSelected(String index, String name) {
        UserInfoEditActivity.onLabelSelected(activity, index, name, type, textView(), list);
    }

    public TextView textView() {
        switch (type) {
            case "maritalStatus":
                return activity.emotionText;
            case "occupation":
                return activity.jobText;
            case "education":
                return activity.educationText;
            case "income":
                return activity.incomeText;
            default:
                return activity.houseText;
        }
    }
}

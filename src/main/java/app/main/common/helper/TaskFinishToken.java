package app.main.common.helper;

import com.google.gson.reflect.TypeToken;
import com.spring.sunflower.bean.IMBaseBean;
import com.spring.sunflower.event.TaskFinishEvent;

/** IM push type 24: a task was finished (TaskFinishEvent). */
public class TaskFinishToken extends TypeToken<IMBaseBean<TaskFinishEvent>> {
    public TaskFinishToken(ImGsonHelper helper) {
    }
}

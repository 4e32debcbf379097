/*
 * Shows each key of EmojiUtils.emojiMap in a seven-column grid through EmotionAdapter, with a
 * delete button that sends a backspace to the chat input field given to the constructor.
 * onCreateView does all the work: it finds the grid and delete views, copies the map's keys into
 * emojiKeys, gives that list to the adapter and wires the delete click.
 */
package app.ui.home.input;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.yansedd.xh.R;

import java.util.ArrayList;
import java.util.List;

import solsavex.torvera.ub9c8uc74c.tri.BaseFragment;
import app.main.home.chat.EmotionAdapter;

public class EmotionGridFragment extends BaseFragment {
    public RecyclerView recyclerView;
    public LinearLayout deleteLayout;
    public int pageIndex;
    public List<String> emojiKeys = new ArrayList<>();
    public EmotionAdapter emojiAdapter;
    /**
     * Stays null when the no-argument constructor is used, and the delete button then does
     * nothing.
     */
    public EditText inputEditText;

    public EmotionGridFragment() {
    }

    public EmotionGridFragment(EditText inputEdit) {
        inputEditText = inputEdit;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_emotion_vertical, container, false);

        recyclerView = view.findViewById(R.id.rvRecyclerViewEmotion);
        deleteLayout = view.findViewById(R.id.llDelete);
        pageIndex = 1;
        // Keys go in the map's own iteration order, so the grid's cell order follows the ordering
        // of emojiMap's type.
        for (String key : EmojiUtils.emojiMap.keySet()) {
            emojiKeys.add(key);
        }

        // Seven cells per row; for example, 21 keys fill exactly three rows and a 22nd starts a
        // fourth.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(activity, 7);
        recyclerView.setLayoutManager(gridLayoutManager);
        emojiAdapter = new EmotionAdapter(activity, emojiKeys);
        recyclerView.setAdapter(emojiAdapter);
        deleteLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 输入框为空时不发送删除键
                if (inputEditText == null || TextUtils.isEmpty(inputEditText.getText().toString().trim())) {
                    return;
                }
                // Only a key-down event is sent, which the EditText handles as a single backspace
                // at the cursor.
                inputEditText.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL));
            }
        });
        return view;
    }
}

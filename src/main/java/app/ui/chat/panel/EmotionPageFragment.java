package app.ui.chat.panel;

import androidx.fragment.app.Fragment;

/** Type of the emoji page field EmotionMainFragment declares but never fills. */
public class EmotionPageFragment extends Fragment {
}

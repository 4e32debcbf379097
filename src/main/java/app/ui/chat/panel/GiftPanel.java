package app.ui.chat.panel;

import androidx.fragment.app.Fragment;

/** Type of an input-bar panel field EmotionMainFragment declares but never fills (the panels it shows are EmotionMainFragment's giftFragment / moreFragment). */
public class GiftPanel extends Fragment {
}

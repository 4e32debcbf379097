package app.torvera.main.tri;

import solsavex.torvera.ub9c8uc74c.tri.BaseFragment;

/** The plain fragment base (BaseFragment) under the name the quick-phrase page uses. */
public class BaseSimpleFragment extends BaseFragment {
}

package app.torvera.home.trypanocidal.lively;

// Placeholder until src/main/java/app/torvera/home/trypanocidal/lively/MeFragment.java enters the build (tab 3 of MainActivity).
public class MeFragment extends androidx.fragment.app.Fragment {
}

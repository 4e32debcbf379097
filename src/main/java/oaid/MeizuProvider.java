package oaid;

/**
 * 改类主要用于兼容 mz 机制内的 Oaid 处理。
 *
 */
public class MeizuProvider extends AbstractProvider {
    public MeizuProvider() {
        // Only the package name is supplied here; the second argument is left empty.
        super("com.meizu.flyme.openidsdk", "");
    }
}

/*
 * A ProxySelector that sends every connection direct, whatever proxy settings apply.
 */
package app.torvera.home.trypaneid;

import java.io.IOException;
import java.net.Proxy;
import java.net.ProxySelector;
import java.net.SocketAddress;
import java.net.URI;
import java.util.Collections;
import java.util.List;

public class NoProxySelector extends ProxySelector {

    /**
     * The RetrofitClient argument is accepted but not stored or used.
     */
    public NoProxySelector(RetrofitClient retrofitClient) {
    }

    @Override
    public List<Proxy> select(URI uri) {
        // One NO_PROXY entry per URI means a direct connection.
        return Collections.singletonList(Proxy.NO_PROXY);
    }

    @Override
    public void connectFailed(URI uri, SocketAddress sa, IOException e) {

    }
}

// Stand-in for the Baidu location SDK (com.baidu.location), not on Maven Central: only the members this app needs.
package com.baidu.location;

public abstract class BDAbstractLocationListener {
    public abstract void onReceiveLocation(BDLocation location);
}

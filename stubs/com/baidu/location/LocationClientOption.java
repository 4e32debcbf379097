// Stand-in for the Baidu location SDK (com.baidu.location), not on Maven Central: only the members this app needs.
package com.baidu.location;

public class LocationClientOption {
    int scanSpan;
    boolean needAddress;
    String addrType;
    boolean onceLocation;

    public void setScanSpan(int scanSpan) {
        this.scanSpan = scanSpan;
    }

    public void setIsNeedAddress(boolean needAddress) {
        this.needAddress = needAddress;
    }

    public void setAddrType(String addrType) {
        this.addrType = addrType;
    }

    public void setOnceLocation(boolean onceLocation) {
        this.onceLocation = onceLocation;
    }
}

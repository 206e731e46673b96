// Stand-in for Connect SDK: the service of a TV that speaks ECP, found by the search target roku:ecp.
package com.connectsdk.service;

public class RokuService extends DeviceService {
    public static final String ID = "Roku";
    public static final String SEARCH_TARGET = "roku:ecp";
}

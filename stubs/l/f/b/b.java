// Stand-in for RxHttp's cache modes (RxHttp is not served here), under the name the code calls.
package l.f.b;

public enum b {
    /** Requests go to the network, and the cache is read when the network fails. */
    REQUEST_NETWORK_FAILED_READ_CACHE
}

package w4;

import libv2ray.V2RayPoint;

// Holds the one V2Ray core point of the process.
public final class V2RayCore {

    public static final V2RayPoint point = new V2RayPoint();

    private V2RayCore() {
    }
}

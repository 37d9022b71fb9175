/*
 * Holds one V2RayPoint, created when the class first loads.
 */
package w4;

import libv2ray.V2RayPoint;

public final class V2RayCore {

    public static final V2RayPoint point = new V2RayPoint();
}

// Stand-in for Material's SwipeDismissBehavior: its alpha swipe distances and swipe direction.
package com.google.android.material.behavior;

public class SwipeDismissBehavior {

    public float J9Mq_B2lKX;
    public float Y7u_6HdWfp;
    public int R0z_lTxPqM;
}

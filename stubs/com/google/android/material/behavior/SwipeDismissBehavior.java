// Stand-in for Material's SwipeDismissBehavior: its alpha swipe distances and swipe direction.
package com.google.android.material.behavior;

public class SwipeDismissBehavior {

    /**
     * Unclamped here; Material's setters clamp these to 0–1.
     */
    public float alphaStartSwipeDistance;
    public float alphaEndSwipeDistance;
    public int swipeDirection;
}
